/*
 * Shows a bottom sheet with three option rows. Each row gets a BottomSheetOptionClickListener
 * built from this sheet and the row's position, 0, 1 or 2, which lets a single listener class tell
 * the rows apart.
 */
package com.syvizo.fonts.collections.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvizo.fonts.collections.R;

import listeners.BottomSheetOptionClickListener;

public class MyBottomSheetDialog extends BottomSheetDialogFragment {
    public RelativeLayout firstOption;
    public RelativeLayout secondOption;
    public RelativeLayout thirdOption;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; container
        // only supplies layout params.
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_3slots, container, false);
        this.firstOption = (RelativeLayout) view.findViewById(R.id.first_dialog_option1);
        this.secondOption = (RelativeLayout) view.findViewById(R.id.first_dialog_option2);
        this.thirdOption = (RelativeLayout) view.findViewById(R.id.first_dialog_option3);
        // A layout missing any of the three IDs leaves that field null, and its setOnClickListener
        // call throws.
        this.firstOption.setOnClickListener(new BottomSheetOptionClickListener(this, 0));
        this.secondOption.setOnClickListener(new BottomSheetOptionClickListener(this, 1));
        this.thirdOption.setOnClickListener(new BottomSheetOptionClickListener(this, 2));
        return view;
    }
}
