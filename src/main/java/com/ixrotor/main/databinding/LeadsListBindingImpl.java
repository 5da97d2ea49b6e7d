/*
 * Binds a lead-management screen that includes a toolbar layout and an error layout as child
 * bindings, along with a count text, a recycler list, a shimmer placeholder and a constraint
 * group. Dirty bits track three things: 0x1 for the error binding, 0x2 for the toolbar binding and
 * 0x4 for a full invalidate. Invalidation, pending checks, execution and the lifecycle owner are
 * all passed on to the two child bindings, so the whole tree rebinds together. The screen has no
 * variables of its own.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class LeadsListBindingImpl extends ActivityLeadManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has ten slots in all; slot 0 includes the toolbar layout at slot 2 and the
        // error layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[]{"layout_toolbar", "layout_error"},
            new int[]{2, 3},
            new int[]{R.layout.layout_toolbar,
                R.layout.layout_error});
        // Views found by id fill slots 4 to 9. Slots 0 and 1, the root and the inner LinearLayout,
        // are read by position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_count, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.divider2, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rv_leads, 7);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.layout_shimmer, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.group_recycle, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentContainer;

    public LeadsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeadsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases, 0 and 1, handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.ixrotor.main.databinding.LayoutErrorBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (layout.binding.SearchToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included bindings as contained in this one, so that their rebinding is driven
        // from this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutToolbar);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set here; the children are invalidated through
                // their own invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending if it or either child still has changes that are not applied; the
        // children are checked only once its own flags are zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a notification from the toolbar binding arrives as localFieldId 1 and sets bit
        // 0x2. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.ixrotor.main.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((layout.binding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.ixrotor.main.databinding.LayoutErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the error binding dirty; any other field
            // id is ignored and false is returned.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(layout.binding.SearchToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression of its own is bound. After the flags are cleared, the remaining work is
        // running each child's pending bindings, the toolbar first and then the error layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so they use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
