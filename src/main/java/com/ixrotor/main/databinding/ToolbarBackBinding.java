/*
 * Implements ToolbarWithCrossButtonBinding for a layout of two mapped views: a Toolbar at index 0
 * and an ImageButton at index 1. The constructor maps the views, clears their tags and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock. When that bit is set, it loads R.drawable.ic_cross_btn into
 * ibBack. The icon variable is accepted through setVariable and setIcon but only stored.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class ToolbarBackBinding extends ToolbarWithCrossButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra views looked up
     * by plain id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers 2 views by their binding tags into the array handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        // Tags are cleared once the views are mapped. setRootTag links root back to this binding,
        // so DataBindingUtil.getBinding can find it later.
        this.ibBack.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits already set are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 91 is recognised. Any other id changes nothing and returns false.
        if (91 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Only stores the drawable. It sets no dirty bit, so it requests no rebind by itself.
        this.mIcon = Icon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to; the local field count
        // passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so an invalidation that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ibBackandroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableResAndroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableRes1 = null;
        // Example: after construction the flags are 0x2, so this block loads the drawable. A later
        // pass with flags 0 skips it, and ibBack keeps the drawable already set.
        if ((dirtyFlags & 0x2L) != 0) {

            // AppCompatResources.getDrawable can also load vector drawables on older platform
            // versions, using ibBack's context for theme and resources.
            ibBackandroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableResAndroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableRes1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibBack.getContext(), R.drawable.ic_cross_btn);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibBack, ibBackandroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableResAndroidSrcContextGetResourcesCompatGetDrawableIbBackandroidContextDrawableRes1);
        }
    }
}
