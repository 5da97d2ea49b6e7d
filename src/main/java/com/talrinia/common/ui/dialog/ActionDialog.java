package com.talrinia.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.talrinia.common.R;

/**
 * Tells the user something (an error, a result) with an OK button. The callback, when given,
 * hears the OK (positive) and a cancel by back or outside touch (negative).
 */
public class ActionDialog extends AlertDialog {

    public interface ActionDialogCallBack {
        default void onDialogPositiveButton() {
        }

        default void onDialogNegativeButton() {
        }

        default void onDialogNeutralButton() {
        }
    }

    public ActionDialog(Context context, String message, ActionDialogCallBack callBack, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.common_dialog_ok), (dialog, which) -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.onDialogPositiveButton();
            }
        });
        setOnCancelListener(dialog -> {
            if (callBack != null) {
                callBack.onDialogNegativeButton();
            }
        });
    }
}
