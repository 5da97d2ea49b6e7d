/*
 * Shows a title-less dialog with two tappable options. Each option reports the choice through the
 * caller's callback and then closes the dialog. The layout is inflated with data binding in
 * onCreate, so binding must be set before any tap reaches onClick.
 */
package com.talrinia.pm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.binding.TextTripleBinding;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

public class AddImageDialog extends Dialog implements View.OnClickListener {


    TextTripleBinding binding;
    AddImageDialogCallBack dialogCallBack;

    public AddImageDialog(@NonNull Context context, AddImageDialogCallBack dialogCallBack) {
        super(context);
        this.dialogCallBack = dialogCallBack;
        // Window features have to be requested before content is set, and content is only set
        // later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClick(View view) {
        // A new fade from full to 80% opacity is built for each tap and started on the tapped row.
        AlphaAnimation buttonClickLite = new AlphaAnimation(1F, 0.8F);

        // The callback fires before dismiss, and any id that matches neither option only closes
        // the dialog.
        if (view.getId() == ViewIds.cameraOption) {
            binding.title.startAnimation(buttonClickLite);
            dialogCallBack.onDialogCamera();
            dismiss();
        } else if (view.getId() == ViewIds.galleryOption) {
            binding.subtitle.startAnimation(buttonClickLite);
            dialogCallBack.onDialogGallery();
            dismiss();
        } else {
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.dialogAddImage, null, false);
        setContentView(binding.getRoot());
        binding.title.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);

        if (getWindow() != null) {
            // A transparent window lets the inflated layout's own background show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface AddImageDialogCallBack {
        void onDialogCamera();

        void onDialogGallery();
    }
}
