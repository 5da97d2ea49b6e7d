/*
 * Abstract data binding for a layout made of a container, an icon and a title view. It exposes the
 * views as fields and leaves setTitle to a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BindingWithToolbar extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    /**
     * Bound title text, written by a subclass's setTitle and read when that subclass executes its
     * bindings.
     */
    protected String mTitle;

    protected BindingWithToolbar(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , ImageView icon
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }
    public abstract void setTitle(String title);
}
