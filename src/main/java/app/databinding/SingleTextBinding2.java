/*
 * Holds one TextView and the text meant for it. The abstract setText is the only declared way to
 * change the text, and SingleTextBindingImpl writes it into textView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    // views
    public final TextView textView;
    // variables
    protected String text;

    protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String Text);
}
