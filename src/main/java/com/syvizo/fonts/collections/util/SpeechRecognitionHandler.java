/*
 * Runs one speech-to-text round as its own activity: it gets microphone permission if needed,
 * launches the system recognizer, and hands the top result to the shared PendingSpeech state.
 * Request code 200 is used for both the permission request and the recognizer launch, but their
 * answers arrive in separate callbacks, so they do not clash. A denial, a cancellation, a missing
 * recognizer and each recognizer result with code 200 all end in finish.
 */
package com.syvizo.fonts.collections.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.widget.Toast;


import java.util.ArrayList;
import java.util.Locale;

public class SpeechRecognitionHandler extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check for audio permission first
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back in onRequestPermissionsResult, and recognition starts there if
            // it is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    200);
        } else {
            startRecognition();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecognition();
            } else {
                Toast.makeText(this, "Microphone permission is required for speech recognition", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
    public final void startRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

// Set language model and preferences
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Locale.ENGLISH carries no country, so the tag sent is plain English, while the
            // supported list below names regional variants.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());

// Enable multiple supported languages/accents if needed
            intent.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES,
                    new String[]{
                            Locale.US.toLanguageTag(),    // US English
                            Locale.UK.toLanguageTag(),    // British English
                            new Locale("en", "AU").toLanguageTag(), // Australian
                            new Locale("en", "CA").toLanguageTag(), // Canadian
                            new Locale("en", "IN").toLanguageTag()  // Indian English
                    });

            // Caps the recognizer at five alternatives; the handler below sends on only the first
            // and logs the rest.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak clearly in English (multiple accents supported)");

            // Throws ActivityNotFoundException when no app handles the recognize action, and the
            // catch turns that into a message and finish.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Log.e("SpeechRecognitionHandler", "Speech recognition not supported", e);
            Toast.makeText(this, "Speech recognition is not supported on this device",
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                float[] confidenceScores = data.getFloatArrayExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES);

                if (results != null && !results.isEmpty()) {
                    // Alternatives come ordered by confidence, best first, so index zero is the
                    // one sent on.
                    String text = results.get(0);

// Log each result with its confidence score
                    if (confidenceScores != null) {
                        // Stops at the shorter array; e.g. five results with three scores logs
                        // indices 0 to 2 only.
                        for (int i = 0; i < results.size() && i < confidenceScores.length; i++) {
                            Log.d("SpeechRecognitionHandler",
                                    "Result " + i + ": " + results.get(i) + " (Confidence: " + confidenceScores[i] + ")");
                        }
                    }

                    // Stored before committing, so the text is kept when PendingSpeech.inputConnection is null or no longer
                    // accepts it; onStartInput then types it once the field is back.
                    PendingSpeech.text = text;
                    System.out.println("Recognized text: " + text);

// Send text back to keyboard
                    if (PendingSpeech.inputConnection != null && PendingSpeech.inputConnection.commitText(text, 1)) {
                        // Reached only when commitText returned true; its cursor argument of 1
                        // leaves the cursor just after the inserted text.
                        PendingSpeech.text = "";
                    }
                } else {
                    Toast.makeText(this, "Could not recognize speech",
                            Toast.LENGTH_SHORT).show();
                }
                // Runs after both the recognized and the empty-result cases, so the activity ends
                // with the round.
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Speech recognition canceled",
                        Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // A recognizer error code, or success with no data.
                finish();
            }
        }
    }
}
