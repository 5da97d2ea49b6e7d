/*
 * Holds typed references to the static information page layout: an app bar with a collapsing
 * toolbar, a toolbar and its title, heading blocks, listing containers with plain View items,
 * property rows, hover images, separators, a cancel button and a send button. The heading and row
 * parts are stored as binding objects, ShimmerBinding and RowListingsBinding2, rather than as
 * views. The factories inflate or bind R.layout.activity_static_information_page, and the plain
 * overloads supply DataBindingUtil's default component to the deprecated ones. No bindable
 * variables are declared, so callers set content through these fields.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ShimmerBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

/**
 * Abstract and declares 45 view and binding fields, all final and non-null, each assigned only in
 * the constructor.
 */
public abstract class StaticInformationPageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    /**
     * Typed ShimmerBinding rather than View, so the included views are reached through this
     * object's own fields.
     */
    @NonNull
    public final ShimmerBinding containerHeading1;
    @NonNull
    public final ShimmerBinding containerHeading2;
    @NonNull
    public final ShimmerBinding containerHeading3;
    @NonNull
    public final ShimmerBinding containerHeading4;
    @NonNull
    public final FrameLayout containerLayout1;
    @NonNull
    public final FrameLayout containerLayout2;
    @NonNull
    public final FrameLayout containerLayout3;
    @NonNull
    public final LinearLayout containerListing1;
    @NonNull
    public final LinearLayout containerListing2;
    @NonNull
    public final LinearLayout containerListing3;
    @NonNull
    public final LinearLayout containerListing4;
    /**
     * containerPropertyItem1 is a RelativeLayout while items 2 to 4 are FrameLayouts, so code that
     * treats them alike must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final RelativeLayout containerPropertyItem1;
    @NonNull
    public final FrameLayout containerPropertyItem2;
    @NonNull
    public final FrameLayout containerPropertyItem3;
    @NonNull
    public final FrameLayout containerPropertyItem4;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton ibCancel;
    @NonNull
    public final ImageView imgHover1;
    @NonNull
    public final ImageView imgHover2;
    /**
     * Each itemProperty field is a RowListingsBinding2 for an included row, so its views are
     * reached through that binding and not through this class's view fields.
     */
    @NonNull
    public final RowListingsBinding2 itemProperty1;
    @NonNull
    public final RowListingsBinding2 itemProperty2;
    @NonNull
    public final RowListingsBinding2 itemProperty3;
    @NonNull
    public final RowListingsBinding2 itemProperty4;
    /**
     * The listing item fields are typed as plain View, so without a cast only generic View
     * operations such as visibility apply.
     */
    @NonNull
    public final View listing1Item1;
    @NonNull
    public final View listing1Item2;
    @NonNull
    public final View listing1Item3;
    @NonNull
    public final View listing2Item1;
    @NonNull
    public final View listing2Item2;
    @NonNull
    public final View listing3Item1;
    @NonNull
    public final View listing4Item1;
    @NonNull
    public final View listing4Item2;
    @NonNull
    public final View listing4Item3;
    @NonNull
    public final View listing4Item4;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final TextView titleTvTb;
    /**
     * This is the androidx.appcompat Toolbar, not the platform one, so it is the type that
     * AppCompat's setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtHeading1;
    @NonNull
    public final TextView txtHeading2;
    @NonNull
    public final View viewSeparator1;
    @NonNull
    public final View viewSeparator2;
    @NonNull
    public final View viewSeparator3;
    @NonNull
    public final View viewSeparator4;

    protected StaticInformationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, CollapsingToolbarLayout collapseToolbar,
            ShimmerBinding containerHeading1, ShimmerBinding containerHeading2,
            ShimmerBinding containerHeading3, ShimmerBinding containerHeading4,
            FrameLayout containerLayout1, FrameLayout containerLayout2, FrameLayout containerLayout3,
            LinearLayout containerListing1, LinearLayout containerListing2,
            LinearLayout containerListing3, LinearLayout containerListing4,
            RelativeLayout containerPropertyItem1, FrameLayout containerPropertyItem2,
            FrameLayout containerPropertyItem3, FrameLayout containerPropertyItem4,
            Guideline guideline, ImageButton ibCancel, ImageView imgHover1, ImageView imgHover2,
            RowListingsBinding2 itemProperty1, RowListingsBinding2 itemProperty2,
            RowListingsBinding2 itemProperty3, RowListingsBinding2 itemProperty4,
            View listing1Item1, View listing1Item2, View listing1Item3,
            View listing2Item1, View listing2Item2, View listing3Item1,
            View listing4Item1, View listing4Item2, View listing4Item3,
            View listing4Item4, RelativeLayout rlMain, Button sendBtn,
            TextView titleTvTb, Toolbar toolbar, TextView txtHeading1, TextView txtHeading2,
            View viewSeparator1, View viewSeparator2, View viewSeparator3, View viewSeparator4
    ) {
        // Constructor parameters arrive in the same order as the fields are declared; if that
        // order shifted, same-typed arguments such as the View fields would be swapped silently.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapseToolbar = collapseToolbar;
        this.containerHeading1 = containerHeading1;
        this.containerHeading2 = containerHeading2;
        this.containerHeading3 = containerHeading3;
        this.containerHeading4 = containerHeading4;
        this.containerLayout1 = containerLayout1;
        this.containerLayout2 = containerLayout2;
        this.containerLayout3 = containerLayout3;
        this.containerListing1 = containerListing1;
        this.containerListing2 = containerListing2;
        this.containerListing3 = containerListing3;
        this.containerListing4 = containerListing4;
        this.containerPropertyItem1 = containerPropertyItem1;
        this.containerPropertyItem2 = containerPropertyItem2;
        this.containerPropertyItem3 = containerPropertyItem3;
        this.containerPropertyItem4 = containerPropertyItem4;
        this.guideline = guideline;
        this.ibCancel = ibCancel;
        this.imgHover1 = imgHover1;
        this.imgHover2 = imgHover2;
        this.itemProperty1 = itemProperty1;
        this.itemProperty2 = itemProperty2;
        this.itemProperty3 = itemProperty3;
        this.itemProperty4 = itemProperty4;
        this.listing1Item1 = listing1Item1;
        this.listing1Item2 = listing1Item2;
        this.listing1Item3 = listing1Item3;
        this.listing2Item1 = listing2Item1;
        this.listing2Item2 = listing2Item2;
        this.listing3Item1 = listing3Item1;
        this.listing4Item1 = listing4Item1;
        this.listing4Item2 = listing4Item2;
        this.listing4Item3 = listing4Item3;
        this.listing4Item4 = listing4Item4;
        this.rlMain = rlMain;
        this.sendBtn = sendBtn;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.txtHeading1 = txtHeading1;
        this.txtHeading2 = txtHeading2;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
        this.viewSeparator4 = viewSeparator4;
    }

    @NonNull
    public static StaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StaticInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the page tree with no parent, unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StaticInformationPageBinding bind(@NonNull View view) {
        // Binds an existing view inflated from activity_static_information_page.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is named activity_static_information_page, not
        // static_information_page, so search for that name when editing the layout.
        return ViewDataBinding.<StaticInformationPageBinding>inflateInternal(inflater, R.layout.activity_static_information_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StaticInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the tree gets no layout parameters from a parent.
        return ViewDataBinding.<StaticInformationPageBinding>inflateInternal(inflater, R.layout.activity_static_information_page, null, false, component);
    }

    @Deprecated
    public static StaticInformationPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the inherited bind's ViewDataBinding result to this type.
        return (StaticInformationPageBinding)bind(component, view, R.layout.activity_static_information_page);
    }
}
