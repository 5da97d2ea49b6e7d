package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import layout.binding.SearchToolbarBindingBase;

/**
 * Binding for fragment_about: the root frame and the included toolbar (layout_toolbar), which is
 * bound by its own binding. There are no variables.
 */
public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: 0 is the root, 1 the toolbar included directly under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {1},
                new int[] {com.talrinia.locations.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;

    // flag 0 (0x1L): layoutToolbar; flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included toolbar binding.
        super(bindingComponent, root, 1, (SearchToolbarBindingBase) bindings[1]);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar; a change of any of its properties (BR._all is 0) marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
}
