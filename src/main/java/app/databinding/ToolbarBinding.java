/*
 * Binds a toolbar layout whose two views, the root Toolbar and a navigation ImageButton, are found
 * by their binding tags. It observes nothing, and each full invalidation sets the button's image
 * from a drawable resource. The icon variable can be set but is only stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarBinding extends ToolbarBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Only bit 0x2, set by invalidateAll, is ever tested; the initial -1 is replaced in the
     * constructor.
     */
    private long dirtyFlags = -1L;
    public ToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local observer slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.navigationButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the icon id is accepted; any other id returns false.
        if (res.DataBindingVariables.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Loaded through AppCompatResources so that vector drawables also resolve on older
            // platform versions.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.navigationButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.navigationButton.getContext(), res.DrawableRes.navigationIcon));
        }
    }

    /**
     * Stores the drawable without marking anything dirty, and executeBindings does not read it.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
    }
}
