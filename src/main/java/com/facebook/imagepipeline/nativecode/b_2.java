package com.facebook.imagepipeline.nativecode;

import com.syvizo.fonts.collections.R;

public final class b_2 {

    /**
     * Keyboard XML of the letter layout.
     */
    public static int f() {
        return R.xml.keyboard_letters;
    }
}
