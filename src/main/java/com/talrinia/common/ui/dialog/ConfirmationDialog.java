package com.talrinia.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.talrinia.common.R;

/**
 * Asks the user to confirm an action: the message with Yes / No buttons, answered through the
 * callback.
 */
public class ConfirmationDialog extends AlertDialog {

    /** Answer of a confirmation. A negative answer needs no handling unless overridden. */
    public interface ConfirmationDialogCallBack {
        void onDialogPositiveButtonResponse();

        default void onDialogNegativeButton() {
        }
    }

    public ConfirmationDialog(Context context, String message, ConfirmationDialogCallBack callBack) {
        super(context);
        setMessage(message);
        setCancelable(true);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.common_dialog_yes), (dialog, which) -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.onDialogPositiveButtonResponse();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.common_dialog_no), (dialog, which) -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.onDialogNegativeButton();
            }
        });
    }
}
