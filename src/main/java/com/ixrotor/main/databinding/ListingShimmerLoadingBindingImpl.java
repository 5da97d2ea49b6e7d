/*
 * Binds a screen whose parent class holds an error layout, a progress bar, a pull-to-refresh view,
 * a RecyclerView, a RelativeLayout root and a shimmer container. Inside the LinearLayout in slot 1
 * sit seven copies of one shimmer row layout, each held as a child binding. No variables are
 * declared, and the only observed field is the error layout's binding. executeBindings pushes no
 * values of its own: it clears the flags and runs each child. invalidateAll, hasPendingBindings
 * and setLifecycleOwner cover the same eight children, so they stay in step with this binding.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ListingShimmerLoadingBindingImpl extends FragmentMyPropertiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 the row container, 2–8 the shimmer rows, 9 the error include
        // and 10–13 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {9},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        // The seven identical row includes go to slots 2–8 in order. Example: the fourth entry
        // goes to slot 5 and is stored in mboundView14.
        sIncludes.setIncludes(1, 
            new String[] {"row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer, com.lamudi.gamoraid.R.layout.row_listing_shimmer});
        // These views have ids but no expressions, so they are found by id into slots 10–13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.pull_to_refresh, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.recycler_myproperties, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.shimmer_view_container, 12);
        sViewsWithIds.put(com.talrinia.locations.R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView11;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView12;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView13;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView14;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView15;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView16;
    @NonNull
    private final app.binding.ShimmerRowBinding mboundView17;

    public ListingShimmerLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListingShimmerLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the error layout binding, which is localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutErrorBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (com.yalantis.phoenix.PullToRefreshView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            );
        setContainedBinding(this.constraintError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (app.binding.ShimmerRowBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (app.binding.ShimmerRowBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (app.binding.ShimmerRowBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (app.binding.ShimmerRowBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (app.binding.ShimmerRowBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (app.binding.ShimmerRowBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (app.binding.ShimmerRowBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is set only by changes in the error layout.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated in the same order in which executeBindings later runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the eight children has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; every id is still reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child so that all of them share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // Only the whole-object change (fieldId 0) sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so 0x1 and 0x2 lead to the same pass.
            mDirtyFlags = 0;
        }
        // Running each child here is what applies that child's own pending bindings.
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): null
    flag mapping end*/
}
