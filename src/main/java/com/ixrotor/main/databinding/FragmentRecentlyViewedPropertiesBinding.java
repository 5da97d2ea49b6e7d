/*
 * Wraps the recently viewed properties layout, a LinearLayout and a RecyclerView, in typed fields.
 * Inflation and binding use R.layout.fragment_recently_viewed_properties. The plain overloads
 * delegate to the deprecated ones with DataBindingUtil's default component. No bindable variables
 * are declared.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class FragmentRecentlyViewedPropertiesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lytRootViewedProperties;
    /**
     * The RecyclerView is stored as it is; this class sets no adapter or layout manager on it, so
     * callers must do so before items can appear.
     */
    @NonNull
    public final RecyclerView recyclerViewedProperties;

    protected FragmentRecentlyViewedPropertiesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout lytRootViewedProperties,
            RecyclerView recyclerViewedProperties) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRootViewedProperties = lytRootViewedProperties;
        this.recyclerViewedProperties = recyclerViewedProperties;
    }

    @NonNull
    public static FragmentRecentlyViewedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the possibly null default component unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentlyViewedPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentlyViewedPropertiesBinding bind(@NonNull View view) {
        // Expects a view from fragment_recently_viewed_properties.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentlyViewedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentRecentlyViewedPropertiesBinding>inflateInternal(inflater, R.layout.fragment_recently_viewed_properties, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecentlyViewedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentlyViewedPropertiesBinding>inflateInternal(inflater, R.layout.fragment_recently_viewed_properties, null, false, component);
    }

    @Deprecated
    public static FragmentRecentlyViewedPropertiesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed since the inherited bind returns ViewDataBinding.
        return (FragmentRecentlyViewedPropertiesBinding)bind(component, view, R.layout.fragment_recently_viewed_properties);
    }
}
