package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the included toolbar with a close (cross) button (toolbar_with_cross_btn) that the login
 * forms include; the screens take the toolbar from it.
 */
public abstract class ToolbarWithBackBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
