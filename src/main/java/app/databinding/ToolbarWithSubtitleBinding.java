package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the included toolbar layout with a title (toolbar_with_title):
 * the screens take the toolbar from it to set it as their action bar.
 */
public abstract class ToolbarWithSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    /** The title text inside the toolbar, which screens retitle when a sub-page opens. */
    @NonNull
    public final TextView toolbarTitle;
    /** The navigation (back) icon and the title the including layout binds. */
    @Nullable
    protected Drawable icon;
    @Nullable
    protected String title;

    protected ToolbarWithSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
                                         TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);
}
