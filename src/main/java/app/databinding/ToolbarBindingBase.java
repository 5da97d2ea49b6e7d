/*
 * Declares a toolbar binding's two view references, the Toolbar and its navigation ImageButton,
 * plus a nullable icon variable that concrete bindings such as ToolbarBinding store through
 * setIcon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton navigationButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until a subclass's setIcon stores a drawable.
     */
    @Nullable
    protected Drawable icon;

    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageButton navigationButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationButton = navigationButton;
        this.toolbar = toolbar;
    }

}
