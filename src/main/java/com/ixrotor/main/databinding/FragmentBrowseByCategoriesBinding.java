/*
 * Gives typed access to the browse-by-categories screen: a TabLayout, a ViewPager2, an MKLoader, a
 * category TextView and a separator view. Inflate builds the tree from
 * R.layout.fragment_browse_by_categories, and bind wraps an existing tree. The plain overloads
 * forward DataBindingUtil's default component to the deprecated ones. No bindable variables are
 * declared, so the class holds only view references.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Abstract, so instances come from inflate or bind.
 */
public abstract class FragmentBrowseByCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final MKLoader mkLoaderBrowseProperties;
    /**
     * tabLayout and tabViewPager are stored as independent fields; nothing in this class links the
     * tabs to the pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 tabViewPager;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final View viewSeparator;

    protected FragmentBrowseByCategoriesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout mainLayout, MKLoader mkLoaderBrowseProperties,
            TabLayout tabLayout, ViewPager2 tabViewPager, TextView tvCategory,
            View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.mkLoaderBrowseProperties = mkLoaderBrowseProperties;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.tvCategory = tvCategory;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static FragmentBrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null and is forwarded as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowseByCategoriesBinding bind(@NonNull View view) {
        // The view must come from fragment_browse_by_categories for this binding to match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root;
        // otherwise root only lends layout parameters.
        return ViewDataBinding.<FragmentBrowseByCategoriesBinding>inflateInternal(inflater, R.layout.fragment_browse_by_categories, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBrowseByCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<FragmentBrowseByCategoriesBinding>inflateInternal(inflater, R.layout.fragment_browse_by_categories, null, false, component);
    }

    @Deprecated
    public static FragmentBrowseByCategoriesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding.
        return (FragmentBrowseByCategoriesBinding)bind(component, view, R.layout.fragment_browse_by_categories);
    }
}
