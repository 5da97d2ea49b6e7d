/*
 * Gives typed access to the fragment_ad_management screen. That screen has a snackbar coordinator,
 * a horizontal list of ad states inside a scroll view, a main recycler, pull-to-refresh, shimmer
 * placeholders and included error, toolbar and widget-shimmer bindings. The class declares no
 * bindable variables, so it has only final view fields and the usual static bind and inflate
 * factories. The non-deprecated factories delegate to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;
import com.yalantis.phoenix.PullToRefreshView;

import layout.binding.SearchToolbarBindingBase;

public abstract class FragmentAdManagementBinding extends ViewDataBinding {
  /**
   * A CoordinatorLayout can serve as the parent view for a Snackbar, which places it in relation
   * to the coordinator's children.
   */
  public final CoordinatorLayout clSnackbar;

  public final View divider;

  /**
   * Nested binding for an included error layout. Its own views are reached through this object,
   * not through this class.
   */
  public final LayoutErrorAdManagementBinding errorLayout;

  public final ConstraintLayout fragmentAdManagementLayout;

  public final RecyclerView horizontalRv;

  /**
   * The toolbar is typed as SearchToolbarBindingBase, a binding class from another package.
   * Changing the included layout must keep it compatible with that type.
   */
  public final SearchToolbarBindingBase layoutToolbar;

  /**
   * Three plain View rows plus the nested RowWidgetShimmerBinding make up the placeholder content.
   * The ShimmerFrameLayout shimmer holds the animating container that callers start and stop.
   */
  public final View llShimmerRow1;

  public final View llShimmerRow2;

  public final View llShimmerRow3;

  public final RowWidgetShimmerBinding llWidgetShimmer;

  /**
   * Wraps the refreshable content. The refresh callback is set by the caller, not here.
   */
  public final PullToRefreshView pullToRefresh;

  public final RecyclerView recyclerAdManagement;

  public final RelativeLayout rlHorizontal;

  public final ShimmerFrameLayout shimmer;

  /**
   * The horizontal state list sits both in svAdStates and in rlHorizontal with horizontalRv. Check
   * the XML before moving either one.
   */
  public final HorizontalScrollView svAdStates;

  /**
   * _localFieldCount is passed to the ViewDataBinding superclass, which uses it to size its table
   * of observed fields.
   */
  protected FragmentAdManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clSnackbar, View divider,
      LayoutErrorAdManagementBinding errorLayout, ConstraintLayout fragmentAdManagementLayout,
      RecyclerView horizontalRv, SearchToolbarBindingBase layoutToolbar, View llShimmerRow1,
      View llShimmerRow2, View llShimmerRow3, RowWidgetShimmerBinding llWidgetShimmer,
      PullToRefreshView pullToRefresh, RecyclerView recyclerAdManagement,
      RelativeLayout rlHorizontal, ShimmerFrameLayout shimmer, HorizontalScrollView svAdStates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSnackbar = clSnackbar;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.fragmentAdManagementLayout = fragmentAdManagementLayout;
    this.horizontalRv = horizontalRv;
    this.layoutToolbar = layoutToolbar;
    this.llShimmerRow1 = llShimmerRow1;
    this.llShimmerRow2 = llShimmerRow2;
    this.llShimmerRow3 = llShimmerRow3;
    this.llWidgetShimmer = llWidgetShimmer;
    this.pullToRefresh = pullToRefresh;
    this.recyclerAdManagement = recyclerAdManagement;
    this.rlHorizontal = rlHorizontal;
    this.shimmer = shimmer;
    this.svAdStates = svAdStates;
  }

  /**
   * Expects a root view inflated from fragment_ad_management.
   */
  public static FragmentAdManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdManagementBinding bind(View view, Object bindingComponent) {
    return (FragmentAdManagementBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ad_management);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  public static FragmentAdManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdManagementBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentAdManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_management, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentAdManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FragmentAdManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_management, root, attachToRoot, bindingComponent);
  }
}
