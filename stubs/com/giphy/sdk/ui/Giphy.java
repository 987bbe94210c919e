// Stand-in for the Giphy SDK's com.giphy.sdk.ui.Giphy entry point, called members only. There is no Giphy account
// here: configure does nothing; searches go to the local catalog (GPHApiClient).
package com.giphy.sdk.ui;

import android.content.Context;

public final class Giphy {
    private Giphy() {
    }

    public static void configure(Context context, String apiKey, boolean verificationMode) {
    }
}
