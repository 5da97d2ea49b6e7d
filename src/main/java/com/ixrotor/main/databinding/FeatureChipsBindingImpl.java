/*
 * Finds an amenities group's ChipGroup and title TextView by id and passes them to
 * ItemAddPropertyAmenitiesGroupBinding. Construction tags the root and marks the binding dirty.
 * With no variables or expressions, the later rebind only clears the flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.chip.ChipGroup;

/**
 * The binding that the mapper makes for item_add_property_amenities_group.xml: it finds the layout's views by their ids and
 * hands them to ItemAddPropertyAmenitiesGroupBinding.
 */
public class FeatureChipsBindingImpl extends ItemAddPropertyAmenitiesGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the ChipGroup argument and slot 2 the TextView. A view whose id is absent
        // leaves its slot null, and the matching field is then null.
        sViewsWithIds.put(R.id.chips_group_features, 1);
        sViewsWithIds.put(R.id.tv_feature_title, 2);
    }

    private long mDirtyFlags = -1;

    public FeatureChipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two mapped views at 1 and 2, with slot 0 unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeatureChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[1]
            , (TextView) bindings[2]);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs, even though that pass has nothing to
        // write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
