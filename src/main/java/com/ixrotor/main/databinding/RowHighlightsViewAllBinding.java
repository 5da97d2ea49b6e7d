/*
 * Exposes the two views of the view-all row: an ImageView and a TextView. The class has no
 * variables, so it only gives typed access to these views. Each factory method ends in one library
 * call on row_highlights_view_all, with the short overloads supplying the default binding
 * component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowHighlightsViewAllBinding extends ViewDataBinding {
    public final ImageView ivViewAll;
    public final TextView tvViewAll;

    /**
     * The localFieldCount argument goes straight to ViewDataBinding, which uses it as the number
     * of observable fields to track; the views themselves are stored once here.
     */
    protected RowHighlightsViewAllBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivViewAll, TextView tvViewAll) {
        super(bindingComponent, view, localFieldCount);
        this.ivViewAll = ivViewAll;
        this.tvViewAll = tvViewAll;
    }

    public static RowHighlightsViewAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For parent-aware inflation, as in a RecyclerView adapter, pass the RecyclerView as viewGroup
     * with attachToParent false.
     */
    public static RowHighlightsViewAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHighlightsViewAllBinding bind(View view, Object bindingComponent) {
        return (RowHighlightsViewAllBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_highlights_view_all);
    }

    @Deprecated
    public static RowHighlightsViewAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (RowHighlightsViewAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_highlights_view_all, viewGroup, attachToParent, bindingComponent);
    }

    public static RowHighlightsViewAllBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHighlightsViewAllBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (RowHighlightsViewAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_highlights_view_all, null, false, bindingComponent);
    }
}
