/*
 * Gives typed access to the app bar, collapsing toolbar, drawer toggle, tab strip with its
 * container group and divider, toolbar and ViewPager2 of the fragment_favourite_saved_searches
 * layout. Callers get an instance from inflate, which builds the view tree, or from bind, which
 * wraps a view tree already built from that layout. Both paths converge on ViewDataBinding and use
 * DataBindingUtil's default component unless one is passed. The eight view fields are final and
 * assigned once in the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;

public abstract class FragmentFavouriteSavedSearchesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView drawerToggle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Group tabLayoutContainer;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentFavouriteSavedSearchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ImageView drawerToggle, TabLayout tabLayout, Group tabLayoutContainer, View tabLayoutDivider,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerToggle = drawerToggle;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutDivider = tabLayoutDivider;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true and a non-null root, LayoutInflater
    // adds the new view to root, and with false root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite_saved_searches, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so whichever
    // container the caller later adds the root to decides its sizing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite_saved_searches, null, false, component);
  }

  public static FragmentFavouriteSavedSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteSavedSearchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from fragment_favourite_saved_searches; the cast throws ClassCastException if
    // the binding found for it is some other type.
    return (FragmentFavouriteSavedSearchesBinding)bind(component, view, R.layout.fragment_favourite_saved_searches);
  }
}
