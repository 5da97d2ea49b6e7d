package com.ixrotor.main.databinding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * The app's adapter for {@code android:text} in its layouts: sets the text only when it differs
 * from what the view shows, so that rebinding keeps the cursor and spans of unchanged text.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
