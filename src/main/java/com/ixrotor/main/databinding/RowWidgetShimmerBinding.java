/*
 * Holds typed references to the views of row_widget_shimmer, a row that contains a
 * ShimmerFrameLayout alongside image and text views. Callers get an instance from inflate or bind.
 * They then drive the shimmer through shimmer2 and reach the other views directly. The class has
 * no variables, so nothing in the row is set through binding expressions.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;

/**
 * Exposes nine views and no variables; any change to their content is made by the caller.
 */
public abstract class RowWidgetShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView ivLamudi;

    @NonNull
    public final ImageView ivLamudi2;

    /**
     * ShimmerFrameLayout from the shimmer library, whose animation is controlled through its own
     * methods such as startShimmer and stopShimmer.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer2;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDays2;

    @NonNull
    public final TextView tvw2;

    /**
     * Parameters come in alphabetical field order. Names that differ only by a trailing digit,
     * such as tvDays and tvDays2, are easy to swap when the types also match.
     */
    protected RowWidgetShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
             ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3,
             ImageView ivLamudi,  ImageView ivLamudi2,  ShimmerFrameLayout shimmer2,
             TextView tv2,  TextView tvDays,  TextView tvDays2,  TextView tvw2) {
        // _localFieldCount is passed through unchanged, which keeps the base class's observer
        // table in line with the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.ivLamudi = ivLamudi;
        this.ivLamudi2 = ivLamudi2;
        this.shimmer2 = shimmer2;
        this.tv2 = tv2;
        this.tvDays = tvDays;
        this.tvDays2 = tvDays2;
        this.tvw2 = tvw2;
    }

    /**
     * root supplies layout parameters, and attachToRoot controls whether the row is added to root
     * at once.
     */
    @NonNull
    public static RowWidgetShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root layout parameters stay unresolved until the caller adds
     * the view somewhere.
     */
    @NonNull
    public static RowWidgetShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWidgetShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowWidgetShimmerBinding>inflateInternal(inflater, R.layout.row_widget_shimmer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowWidgetShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowWidgetShimmerBinding>inflateInternal(inflater, R.layout.row_widget_shimmer, null, false, component);
    }

    /**
     * The view must be the root of a row_widget_shimmer tree, because binding is looked up by that
     * layout id.
     */
    public static RowWidgetShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWidgetShimmerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowWidgetShimmerBinding)bind(component, view, R.layout.row_widget_shimmer);
    }
}
