package com.talrinia.common.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrinia.common.R;

/**
 * A bottom sheet with a title, a message and one action button (quota used up, confirm delete,
 * ...). The button dismisses the sheet and tells the listener.
 */
public class DialogBottomMessage extends BottomSheetDialog {

    /** DIALOG_STYLE_DEFAULT aligns the texts to the start, DIALOG_STYLE_2 centres them. */
    public enum DIALOG_STYLE {
        DIALOG_STYLE_DEFAULT,
        DIALOG_STYLE_2
    }

    public interface OnClickListener {
        void onPositiveButtonClick(View v);
    }

    private final Button positiveButton;
    private int positiveButtonBackground;

    public DialogBottomMessage(Activity activity, boolean cancelable, String title, String message,
                               String positiveButtonText, DIALOG_STYLE style, OnClickListener listener) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_message, null, false);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        TextView messageView = view.findViewById(R.id.tv_dialog_message);
        positiveButton = view.findViewById(R.id.btn_dialog_positive);

        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        messageView.setText(message);
        positiveButton.setText(positiveButtonText);
        if (style == DIALOG_STYLE.DIALOG_STYLE_2) {
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick(v);
            }
        });
    }

    /** Replaces the action button's background (a drawable resource), e.g. red for delete. */
    public int getPositiveButtonBackground() {
        return positiveButtonBackground;
    }

    public void setPositiveButtonBackground(int drawableRes) {
        positiveButtonBackground = drawableRes;
        positiveButton.setBackgroundTintList(null);
        positiveButton.setBackgroundResource(drawableRes);
    }
}
