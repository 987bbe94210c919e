package com.bumptech.glide;

import android.view.inputmethod.InputConnection;

/**
 * Hands recognised speech from SpeechRecognitionHandler to the keyboard: the text waiting to be
 * typed and the keyboard's current input connection.
 */
public final class d_2 {

    public static String a = "";

    public static InputConnection b;
}
