package viewbindings;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the login module's layouts.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows the bound text; a null text empties the view. */
    @BindingAdapter("bindText")
    public static void bindText(TextView view, String text) {
        view.setText(text);
    }
}
