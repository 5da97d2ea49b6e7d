/*
 * Declares a header row's divider, icon, title and container views plus a nullable text value. The
 * abstract setText supplies the text, and ItemHeaderBindingImpl writes it into the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout container;
    // variables
    @Nullable
    protected String text;

    protected ItemHeaderBinding(@Nullable Object component, @NonNull View root, int localFieldCount, View divider, ImageView icon, TextView title, LinearLayout container) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.container = container;
    }

    /**
     * Returns the last value given to setText, or null before any call.
     */
    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setText(@Nullable String Text);

}
