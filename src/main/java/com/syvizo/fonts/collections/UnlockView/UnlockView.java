/*
 * Inflates the unlock layout under a keyboard theme into this ConstraintLayout and gives its
 * unlock button a click handler, throwing at once if the button is absent.
 */
package com.syvizo.fonts.collections.UnlockView;

import unlock.UnlockActions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.syvizo.fonts.collections.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class UnlockView extends ConstraintLayout {


    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context wrapper = new ContextThemeWrapper(context, R.style.AppTheme_KeyboardView);
        LayoutInflater inflater = LayoutInflater.from(wrapper);
        // With attachToRoot false, the inflated view itself is returned while its layout params
        // are still made for this parent, so it is then added explicitly.
        View inflatedView = inflater.inflate(R.layout.unlock_android_12, this, false);
        addView(inflatedView);

        MaterialButton unlock = (MaterialButton) inflatedView.findViewById(R.id.unlockPopup);
        if (unlock == null) {
            String resourceName = inflatedView.getResources().getResourceName(R.id.unlockPopup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The handler gets the constructor's context, not the themed wrapper.
        unlock.setOnClickListener(
                new UnlockActions(context, 2)
        );

    }

}
