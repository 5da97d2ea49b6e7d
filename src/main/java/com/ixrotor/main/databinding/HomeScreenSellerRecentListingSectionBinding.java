/*
 * Gives typed access to the views of row_home_screen_seller_recent_listing_section: a heading, a
 * "view all" text, a listings RecyclerView, a constraint Group and a shimmer stub. The static bind
 * and inflate methods resolve the default component from DataBindingUtil and delegate to overloads
 * that hand the fixed layout id to the base class and cast the returned binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class HomeScreenSellerRecentListingSectionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references at once.
   */
  public final Group group;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvListings;

  public final AppCompatTextView tvHead;

  public final TextView tvViewAll;

  /**
   * Stub proxy: its view exists only after the stub has been inflated, so check or inflate through
   * this object before using it.
   */
  public final ViewStubProxy viewStubShimmer;

  /**
   * Views arrive in parameter order and are stored in final fields, so this binding never points
   * at a different view after construction.
   */
  protected HomeScreenSellerRecentListingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, ConstraintLayout rootLayout, RecyclerView rvListings,
      AppCompatTextView tvHead, TextView tvViewAll, ViewStubProxy viewStubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rootLayout = rootLayout;
    this.rvListings = rvListings;
    this.tvHead = tvHead;
    this.tvViewAll = tvViewAll;
    this.viewStubShimmer = viewStubShimmer;
  }

  public static HomeScreenSellerRecentListingSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root immediately; false only borrows root's layout
   * parameters.
   */
  public static HomeScreenSellerRecentListingSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenSellerRecentListingSectionBinding bind(View view, Object component) {
    return (HomeScreenSellerRecentListingSectionBinding)bind(component, view, R.layout.row_home_screen_seller_recent_listing_section);
  }

  @Deprecated
  public static HomeScreenSellerRecentListingSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HomeScreenSellerRecentListingSectionBinding)inflateInternal(inflater, R.layout.row_home_screen_seller_recent_listing_section, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, the same as passing a null root with attachToRoot false.
   */
  public static HomeScreenSellerRecentListingSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenSellerRecentListingSectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (HomeScreenSellerRecentListingSectionBinding)inflateInternal(inflater, R.layout.row_home_screen_seller_recent_listing_section, null, false, component);
  }
}
