/*
 * Binds a shimmer placeholder row that shows no data. mapBindings fills an array from the sixteen
 * ids in the static table, and the private constructor casts each slot and hands the views to the
 * base class in slot order. The binding methods only keep a one-bit dirty flag, because nothing is
 * ever written to the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The binding that the mapper makes for row_save_search_shimmer_item.xml: it finds the layout's views by their ids and
 * hands them to RowSaveSearchShimmerItemBinding.
 */
public class TimelineBinding extends RowSaveSearchShimmerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index is the position of its view among the base constructor's view arguments.
        // Adding a view needs a new id with the next index, a higher count for mapBindings and a
        // new cast in the constructor.
        sViewsWithIds.put(R.id.item_card_listing, 1);
        sViewsWithIds.put(R.id.parent_container, 2);
        sViewsWithIds.put(R.id.v_circle1, 3);
        sViewsWithIds.put(R.id.v_circle2, 4);
        sViewsWithIds.put(R.id.v_circle3, 5);
        sViewsWithIds.put(R.id.v_circle4, 6);
        sViewsWithIds.put(R.id.v_circle5, 7);
        sViewsWithIds.put(R.id.v_circle6, 8);
        sViewsWithIds.put(R.id.v_line1, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.v_line21, 11);
        sViewsWithIds.put(R.id.v_line31, 12);
        sViewsWithIds.put(R.id.v_line41, 13);
        sViewsWithIds.put(R.id.v_line51, 14);
        sViewsWithIds.put(R.id.v_line61, 15);
        sViewsWithIds.put(R.id.v_separator1, 16);
    }

    private long mDirtyFlags = -1;

    public TimelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for each index from 1 to 16, plus slot 0, which this constructor never
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold a LinearLayout and a RelativeLayout, or the cast fails while the
        // binding is built. Slots 3 to 16 are taken as plain Views, so any view type passes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is scheduled even though
        // that pass writes nothing.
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
