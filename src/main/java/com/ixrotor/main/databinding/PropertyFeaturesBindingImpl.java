/*
 * Wraps the inflated add-property-features screen. The constructor has the data binding library
 * collect eight tagged views into a nine-slot array and binds the error container as its own
 * LayoutErrorBinding. The results go to the parent class as typed fields. The layout declares no
 * variables and no expressions, so the only state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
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
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding that the mapper makes for add_property_features_activity.xml: it finds the layout's views by their ids and
 * hands them to AddPropertyFeaturesActivityBinding.
 */
public class PropertyFeaturesBindingImpl extends AddPropertyFeaturesActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        // This view is wrapped by LayoutErrorBinding.bind in the constructor, not cast to a widget
        // type.
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.property_features_recycler_view, 4);
        sViewsWithIds.put(R.id.reset_tv, 5);
        sViewsWithIds.put(R.id.title_tv_tb, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
    }

    private long mDirtyFlags = -1;

    public PropertyFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, the highest being top_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PropertyFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes a LayoutErrorBinding, or null when the id was absent, and slot 3, the
        // loader, is passed as a plain View. A wrong widget class in any other slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , bindings[2] != null ? LayoutErrorBinding.bind((View) bindings[2]) : null
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[7]
            , (ConstraintLayout) bindings[8]);
        setRootTag(root);
        // Puts the flag at 1 and requests the first binding pass.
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

    /**
     * Returns false for every id, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
