package com.syvizo.fonts.collections.util;

import android.view.inputmethod.InputConnection;

/**
 * Hands recognised speech from SpeechRecognitionHandler to the keyboard: the text waiting to be
 * typed and the keyboard's current input connection.
 */
public final class PendingSpeech {

    public static String text = "";

    public static InputConnection inputConnection;
}
