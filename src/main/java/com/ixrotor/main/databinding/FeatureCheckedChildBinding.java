/*
 * Binds a constraint layout holding a title and a spinner to the fields of its superclass. Because
 * the layout has no expressions, the binding work is limited to mapping views and tracking a dirty
 * flag. mapBindings fills a four-slot array, and the private constructor casts slots 1 to 3 into
 * the superclass and keeps slot 0 as the root. invalidateAll sets the flag and executeBindings
 * clears it.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class FeatureCheckedChildBinding extends FeatureSelectChildBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is the root view and the three ids take slots 1 to 3, which is why the count
        // passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_child_parent, 1);
        sViewsWithIds.put(R.id.title_feature_checked_child, 2);
        sViewsWithIds.put(R.id.spinner_feature_checked_child, 3);
    }

    public FeatureCheckedChildBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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

    private FeatureCheckedChildBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                 (ConstraintLayout) bindings[1], (AppCompatSpinner) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Reports every variable id as applied and stores nothing.
        return true;
    }
}
