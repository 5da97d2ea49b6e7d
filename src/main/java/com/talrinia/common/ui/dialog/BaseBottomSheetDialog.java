package com.talrinia.common.ui.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom sheets: opens fully expanded and, when swiped down, closes instead of
 * stopping half way.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(Context context) {
        super(context);
        init();
    }

    public BaseBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        setOnShowListener(dialog -> {
            BottomSheetBehavior<?> behavior = getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }
}
