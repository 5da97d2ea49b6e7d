/*
 * Wraps an inflated add-location screen so callers get its six id'd views, including a toolbar, a
 * SearchView, a RecyclerView and a progress bar, as typed fields. mapBindings fills a 7-slot
 * array, and the private constructor casts slots 1 to 6 into the superclass in that order. There
 * are no variables, so the dirty-flag methods only cycle mDirtyFlags between 1 and 0.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding that the mapper makes for activity_add_location.xml: it finds the layout's views by their ids and
 * hands them to ActivityAddLocationBinding.
 */
public class LocationSearchBinding extends ActivityAddLocationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are in the order the constructor casts them. For example, type_loc_et sits in
     * slot 6 and is cast to the appcompat SearchView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done_tv, 1);
        sViewsWithIds.put(R.id.progress_bar_title, 2);
        sViewsWithIds.put(R.id.recycler_location, 3);
        sViewsWithIds.put(R.id.title_tv_tb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.type_loc_et, 6);
    }

    /**
     * Begins at -1, and the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1;

    public LocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[5]
            , (SearchView) bindings[6]);
        // Both run after super has assigned the view fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single dirty state before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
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
        // Always false, since no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pass without touching a view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
