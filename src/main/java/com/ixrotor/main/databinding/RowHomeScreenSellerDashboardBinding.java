/*
 * Exposes the widgets of a dashboard row from R.layout.row_home_screen_seller_dashboard. These are
 * two line charts, four progress bars, a spinner, a constraint Group, a ViewStubProxy for a
 * shimmer layout, and assorted text, image and layout views. No bindable variables are declared,
 * so all content and visibility go through these thirty public fields. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.github.mikephil.charting.charts.LineChart;
import com.lamudi.gamoraid.R;

public abstract class RowHomeScreenSellerDashboardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Visibility set
   * directly on such a child can be overridden when the group's visibility is set.
   */
  public final Group group;

  public final AppCompatImageView ivChangeLeads;

  /**
   * ivChangeLeads is an AppCompatImageView while ivChangeViews is a plain ImageView. Code that
   * treats them alike should use only the ImageView API.
   */
  public final ImageView ivChangeViews;

  public final LinearLayout lLinear;

  /**
   * This LineChart is MPAndroidChart's type, so only that class's API
   * applies to both chart fields.
   */
  public final LineChart lineChartLeads;

  public final LineChart lineChartViews;

  /**
   * lLinear and llLinear are different LinearLayouts whose names differ by one letter, so check
   * which one is meant before editing.
   */
  public final LinearLayout llLinear;

  /**
   * The four ProgressBars are independent fields, and none is tied to a chart or count by this
   * class. Showing and hiding each one is up to the code holding the binding.
   */
  public final ProgressBar progressActiveCount;

  public final ProgressBar progressChartLeads;

  public final ProgressBar progressChartViews;

  public final ProgressBar progressHighlightedCount;

  public final RelativeLayout rlActiveCount;

  public final RelativeLayout rlHighlightedCount;

  public final RelativeLayout rlLeads;

  public final RelativeLayout rlViews;

  /**
   * This class gives the spinner no adapter and no selection listener. Its items and selection
   * handling must come from code that holds this binding.
   */
  public final AppCompatSpinner spDays;

  public final TextView spinnerAnchor;

  public final AppCompatTextView tv4;

  public final AppCompatTextView tvCount;

  public final AppCompatTextView tvCountActive;

  public final AppCompatTextView tvCountHighlighted;

  public final AppCompatTextView tvHeadCount;

  public final AppCompatTextView tvHeadHighCount;

  public final AppCompatTextView tvLeadsCount;

  public final AppCompatTextView tvPercentChangeLeads;

  public final AppCompatTextView tvPercentChangeViews;

  public final AppCompatTextView tvStats;

  public final AppCompatTextView tvTotal;

  public final AppCompatTextView tvViewsCount;

  /**
   * Until the stub is inflated, ViewStubProxy.getBinding() and getRoot() return null, so check
   * isInflated() before touching the shimmer views. A ViewStub inflates only once, and afterwards
   * getViewStub() returns null.
   */
  public final ViewStubProxy viewStubShimmer;

  protected RowHomeScreenSellerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, AppCompatImageView ivChangeLeads, ImageView ivChangeViews,
      LinearLayout lLinear, LineChart lineChartLeads, LineChart lineChartViews,
      LinearLayout llLinear, ProgressBar progressActiveCount, ProgressBar progressChartLeads,
      ProgressBar progressChartViews, ProgressBar progressHighlightedCount,
      RelativeLayout rlActiveCount, RelativeLayout rlHighlightedCount, RelativeLayout rlLeads,
      RelativeLayout rlViews, AppCompatSpinner spDays, TextView spinnerAnchor, AppCompatTextView tv4,
      AppCompatTextView tvCount, AppCompatTextView tvCountActive,
      AppCompatTextView tvCountHighlighted, AppCompatTextView tvHeadCount,
      AppCompatTextView tvHeadHighCount, AppCompatTextView tvLeadsCount,
      AppCompatTextView tvPercentChangeLeads, AppCompatTextView tvPercentChangeViews,
      AppCompatTextView tvStats, AppCompatTextView tvTotal, AppCompatTextView tvViewsCount,
      ViewStubProxy viewStubShimmer) {
    // Arguments arrive in the same order as the fields. Many share a type, so a swapped pair would
    // still compile and point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivChangeLeads = ivChangeLeads;
    this.ivChangeViews = ivChangeViews;
    this.lLinear = lLinear;
    this.lineChartLeads = lineChartLeads;
    this.lineChartViews = lineChartViews;
    this.llLinear = llLinear;
    this.progressActiveCount = progressActiveCount;
    this.progressChartLeads = progressChartLeads;
    this.progressChartViews = progressChartViews;
    this.progressHighlightedCount = progressHighlightedCount;
    this.rlActiveCount = rlActiveCount;
    this.rlHighlightedCount = rlHighlightedCount;
    this.rlLeads = rlLeads;
    this.rlViews = rlViews;
    this.spDays = spDays;
    this.spinnerAnchor = spinnerAnchor;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvCountActive = tvCountActive;
    this.tvCountHighlighted = tvCountHighlighted;
    this.tvHeadCount = tvHeadCount;
    this.tvHeadHighCount = tvHeadHighCount;
    this.tvLeadsCount = tvLeadsCount;
    this.tvPercentChangeLeads = tvPercentChangeLeads;
    this.tvPercentChangeViews = tvPercentChangeViews;
    this.tvStats = tvStats;
    this.tvTotal = tvTotal;
    this.tvViewsCount = tvViewsCount;
    this.viewStubShimmer = viewStubShimmer;
  }

  public static RowHomeScreenSellerDashboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeScreenSellerDashboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeScreenSellerDashboardBinding bind(View view, Object component) {
    return (RowHomeScreenSellerDashboardBinding)bind(component, view, R.layout.row_home_screen_seller_dashboard);
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenSellerDashboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RowHomeScreenSellerDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_seller_dashboard,
      root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeScreenSellerDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenSellerDashboardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation, with a null root and attachToRoot false. The row has no parent and no
    // parent-derived layout params until it is added to one.
    return (RowHomeScreenSellerDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_seller_dashboard, null, false, component);
  }
}
