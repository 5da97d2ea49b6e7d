/*
 * Binds the row_homescreen_popular_search layout, giving typed access to an ImageView, the
 * ConstraintLayout cell and a title TextView. It also carries two bindable inputs: a
 * PropertyTypeInfo2 model and a location name. The view fields are final and set only by the
 * constructor, while the inputs live in protected fields that only a subclass can assign, because
 * their setters are abstract. Every factory ends in ViewDataBinding with
 * R.layout.row_homescreen_popular_search, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.PropertyTypeInfo2;
import com.lamudi.gamoraid.R;

public abstract class RowHomescreenPopularSearchBinding extends ViewDataBinding {
    public final ImageView ivPropertyType;
    public final ConstraintLayout popularSearchCell;
    public final TextView tvPopularSearchTitle;
    protected PropertyTypeInfo2 mPopularSearchModel;
    /**
     * Held apart from mPopularSearchModel and null until a subclass assigns it, so getLocationName
     * can return null.
     */
    protected String mLocationName;

    protected RowHomescreenPopularSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivPropertyType, ConstraintLayout popularSearchCell,
            TextView tvPopularSearchTitle) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
        // observable local fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPropertyType = ivPropertyType;
        this.popularSearchCell = popularSearchCell;
        this.tvPopularSearchTitle = tvPopularSearchTitle;
    }

    public abstract void setPopularSearchModel(PropertyTypeInfo2 popularSearchModel);

    public PropertyTypeInfo2 getPopularSearchModel() {
        return mPopularSearchModel;
    }

    public abstract void setLocationName(String locationName);

    public String getLocationName() {
        return mLocationName;
    }

    public static RowHomescreenPopularSearchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowHomescreenPopularSearchBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout params that depend on a parent are not applied to
        // the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomescreenPopularSearchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((RowHomescreenPopularSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_homescreen_popular_search, root, attachToRoot, component));
    }

    @Deprecated
    public static RowHomescreenPopularSearchBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((RowHomescreenPopularSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_homescreen_popular_search, null, false, component));
    }

    public static RowHomescreenPopularSearchBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomescreenPopularSearchBinding bind(View view,
            Object component) {
        return (RowHomescreenPopularSearchBinding)bind(component, view, R.layout.row_homescreen_popular_search);
    }
}
