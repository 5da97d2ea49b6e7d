/*
 * Binds a saved-searches section with a heading, a recycler list, a button and a lazily inflated
 * shimmer stub. The private constructor wraps the stub in a ViewStubProxy and links it back to
 * this binding. Once the stub has inflated its own binding, executeBindings here runs that inner
 * binding too. The only other state is the dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.locations.R;

public class SavedSearchesBinding extends HomeScreenSavedSearchSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids come from two resource packages. Slot 0 is the root and the four ids take slots 1 to
        // 4, so the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rvSavedSearches, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.btnSavedSearch, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.viewStubShimmer, 4);
    }

    public SavedSearchesBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // getBinding is null until the stub has inflated, so the shimmer binding only runs after
        // inflation.
        if (viewStubShimmer.getBinding() != null) {
            executeBindingsOn(viewStubShimmer.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    private SavedSearchesBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {
        // The ViewStub at slot 4 is wrapped in a proxy because a stub replaces itself when
        // inflated and cannot hold the resulting binding.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1],
                new ViewStubProxy((ViewStub) bindings[4])
                );
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding so that an inflated shimmer layout is bound as part of
        // this binding.
        this.viewStubShimmer.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
