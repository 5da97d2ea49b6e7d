/*
 * Exposes a button container, a RecyclerView, a heading TextView and a ViewStubProxy for the
 * home_screen_saved_search_section layout. Static factories inflate that layout or bind to an
 * existing instance of it. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with the default DataBindingUtil component unless one is given.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class HomeScreenSavedSearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSavedSearch;

  @NonNull
  public final RecyclerView rvSavedSearches;

  @NonNull
  public final TextView tvHeading;

  /**
   * A ViewStubProxy, not a View: the stub's layout is not inflated until its ViewStub is, and
   * getRoot and getBinding return null before that.
   */
  @NonNull
  public final ViewStubProxy viewStubShimmer;

  protected HomeScreenSavedSearchSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSavedSearch, RecyclerView rvSavedSearches,
      TextView tvHeading, ViewStubProxy viewStubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavedSearch = btnSavedSearch;
    this.rvSavedSearches = rvSavedSearches;
    this.tvHeading = tvHeading;
    this.viewStubShimmer = viewStubShimmer;
  }

  @NonNull
  public static HomeScreenSavedSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenSavedSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true and root is non-null, the inflated
    // view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenSavedSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen_saved_search_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeScreenSavedSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen_saved_search_section, null, false, component);
  }

  public static HomeScreenSavedSearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenSavedSearchSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if view belongs to a different layout's binding.
    return (HomeScreenSavedSearchSectionBinding)bind(component, view, R.layout.home_screen_saved_search_section);
  }
}
