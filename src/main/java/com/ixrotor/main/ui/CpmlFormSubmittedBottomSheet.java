/*
 * Shows a bottom sheet confirming a submitted form, inflated from a data-binding layout. Its one
 * Explore button reports taps to the caller's listener as onExplore(true).
 */
package com.ixrotor.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixrotor.main.databinding.BottomSheetCpmlFormSubmittedBinding;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.lamudi.gamoraid.R;

import listeners.BottomSheetEventListener;

public class CpmlFormSubmittedBottomSheet extends BaseBottomSheetDialog {

    public CpmlFormSubmittedBottomSheet(@NonNull Context context,final BottomSheetEventListener bottomSheetEventListener) {
        super(context);

        // Inflated with a null parent and no attach, so the root joins the hierarchy only through
        // setContentView on the next line.
        BottomSheetCpmlFormSubmittedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_sheet_cpml_form_submitted,null,false);
        // Must come before the background step, because the root has no parent until it is set as
        // content.
        setContentView(binding.getRoot());
        // Set bottom view background to transparent
        ((View) binding.getRoot().getParent()).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        binding.btnExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case a tap does nothing here.
                if (bottomSheetEventListener!=null) {
                    bottomSheetEventListener.onExplore(true);
                }
            }
        });


    }
}
