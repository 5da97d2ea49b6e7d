/*
 * Backs RowWidgetShimmerBinding for the row_widget_shimmer layout: the constructor finds nine
 * views by id (two ConstraintLayouts, two ImageViews, a ShimmerFrameLayout and four TextViews) and
 * passes them to the superclass in slot order. The binding sets nothing on these views and does
 * not start or stop the shimmer; executeBindings only clears the dirty bit that invalidateAll set.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The binding that the mapper makes for row_widget_shimmer.xml: it finds the layout's views by their ids and
 * hands them to RowWidgetShimmerBinding.
 */
public class ShimmerLoadingBinding extends RowWidgetShimmerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 9 in name order, and each number is the index the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout2, 1);
        sViewsWithIds.put(R.id.constraint_layout3, 2);
        sViewsWithIds.put(R.id.iv_lamudi, 3);
        sViewsWithIds.put(R.id.iv_lamudi2, 4);
        sViewsWithIds.put(R.id.shimmer2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv_days, 7);
        sViewsWithIds.put(R.id.tv_days2, 8);
        sViewsWithIds.put(R.id.tvw2, 9);
    }

    private long mDirtyFlags = -1;

    public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is not read, so the array is one longer than the number of ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, for example the four TextViews from slots 6 to 9, so a
        // wrong order would compile and only show as fields pointing at the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ShimmerFrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        setRootTag(root);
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

    /**
     * No observable fields exist, so no change notification causes a rebind.
     */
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
