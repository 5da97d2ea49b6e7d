/*
 * Exposes the views of the home screen favorites section: a heading, a view-all LinearLayout, a
 * RecyclerView for the items, a constraint barrier and a view named viewStubShimmer. The class
 * declares no variables or setters, so it serves only as typed view access. Callers obtain it by
 * binding an existing root or inflating home_screen_favorites_section, with the short overloads
 * passing the library's default binding component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class HomeScreenFavoritesSectionBinding extends ViewDataBinding {
    /**
     * A Barrier draws nothing and only moves with its referenced views, so changing it affects
     * layout, not content.
     */
    public final Barrier barrier2;
    public final LinearLayout btnViewFavorites;
    /**
     * This class does not populate the list; filling it is left to whatever holds the binding.
     */
    public final RecyclerView rvFavorites;
    public final TextView tvHeading;
    public final View viewStubShimmer;

    protected HomeScreenFavoritesSectionBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier2, LinearLayout btnViewFavorites, RecyclerView rvFavorites, TextView tvHeading, View viewStubShimmer) {
        super(bindingComponent, view, localFieldCount);
        this.barrier2 = barrier2;
        this.btnViewFavorites = btnViewFavorites;
        this.rvFavorites = rvFavorites;
        this.tvHeading = tvHeading;
        this.viewStubShimmer = viewStubShimmer;
    }

    /**
     * Use this when the root view already exists, for example after a fragment inflated it by
     * layout id; the default component is filled in.
     */
    public static HomeScreenFavoritesSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenFavoritesSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeScreenFavoritesSectionBinding bind(View view, Object bindingComponent) {
        return (HomeScreenFavoritesSectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_screen_favorites_section);
    }

    @Deprecated
    public static HomeScreenFavoritesSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (HomeScreenFavoritesSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_screen_favorites_section, viewGroup, attachToParent, bindingComponent);
    }

    public static HomeScreenFavoritesSectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeScreenFavoritesSectionBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (HomeScreenFavoritesSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_screen_favorites_section, null, false, bindingComponent);
    }
}
