/*
 * Holds an icon, a title text, a subtitle text and two linear layouts as public final fields. A
 * subclass that has located these views fills them once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout footer;

    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass watches.
     */
    protected BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, LinearLayout container, TextView title, TextView subtitle,
            LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
