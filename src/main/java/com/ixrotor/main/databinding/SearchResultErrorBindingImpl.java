/*
 * Backs LayoutErrorAdManagementBinding for the layout_error_ad_management layout: the constructor
 * finds the views with ids btnRetry, constraint_error, guideline13, search_result_error_detail,
 * search_result_error_detail_2 and search_result_error_iv and passes them, in that slot order, as
 * a Button, a ConstraintLayout, a Guideline, two TextViews and an ImageView. The binding writes
 * nothing to these views; its one dirty bit only records that a rebind was requested.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for layout_error_ad_management.xml: it finds the layout's views by their ids and
 * hands them to LayoutErrorAdManagementBinding.
 */
public class SearchResultErrorBindingImpl extends LayoutErrorAdManagementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 1);
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.guideline13, 3);
        sViewsWithIds.put(R.id.search_result_error_detail, 4);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 5);
        sViewsWithIds.put(R.id.search_result_error_iv, 6);
    }

    private long mDirtyFlags = -1;

    public SearchResultErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is not read, and slots 1 to 6 follow the numbering in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters as well as the
        // slot numbers; swapping the two TextViews would compile but give the fields the wrong
        // views.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]);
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

    /**
     * Returns false for every id, telling a caller of the generic setter that the variable was not
     * applied.
     */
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
