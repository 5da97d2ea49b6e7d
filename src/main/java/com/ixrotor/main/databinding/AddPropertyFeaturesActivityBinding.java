/*
 * Holds typed references to the views of the add_property_features_activity layout and offers
 * static factories that either inflate that layout or bind an already inflated view to it. Every
 * inflate and bind overload ends in one of two calls, ViewDataBinding.inflateInternal or the
 * inherited bind, both keyed to the same layout resource. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * protected constructor, so a subclass must supply every view when it is built.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class AddPropertyFeaturesActivityBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageButton backArrow;

    @NonNull
    public final LayoutErrorBinding constraintError;

    @NonNull
    public final View loader;

    @NonNull
    public final RecyclerView propertyFeaturesRecyclerView;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final TextView titleTvTb;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout topLayout;

    protected AddPropertyFeaturesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backArrow, LayoutErrorBinding constraintError, View loader, RecyclerView propertyFeaturesRecyclerView, TextView resetTv, TextView titleTvTb, Toolbar toolbar, ConstraintLayout topLayout) {
        // The base class receives the root view and the number of observed local fields; the view
        // arguments are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.constraintError = constraintError;
        this.loader = loader;
        this.propertyFeaturesRecyclerView = propertyFeaturesRecyclerView;
        this.resetTv = resetTv;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    public static AddPropertyFeaturesActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters, and adding the
        // inflated view to a parent is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddPropertyFeaturesActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root view carries no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPropertyFeaturesActivityBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the binding found for the view
        // belongs to this layout, and one of another class fails here with ClassCastException.
        return (AddPropertyFeaturesActivityBinding) bind(bindingComponent, view, R.layout.add_property_features_activity);
    }

    public static AddPropertyFeaturesActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPropertyFeaturesActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so this layout resource id is the one place that ties the
        // class to its layout.
        return (AddPropertyFeaturesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_property_features_activity, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static AddPropertyFeaturesActivityBinding inflate(LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false match the single-argument inflate above.
        return (AddPropertyFeaturesActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_property_features_activity, (ViewGroup)null, false, dataBindingComponent);
    }
}
