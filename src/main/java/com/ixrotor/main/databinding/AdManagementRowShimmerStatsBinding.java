/*
 * Holds typed references to the views of the ad_management_row_shimmer_stats layout and offers
 * static factories that either inflate that layout or attach to one that is already inflated.
 * Every factory ends in one of the two deprecated overloads, which pass the layout id to the data
 * binding library; the library builds the concrete subclass and returns it, cast to this type. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;

public abstract class AdManagementRowShimmerStatsBinding extends ViewDataBinding {
  public final View div;

  @NonNull
  public final ImageView ivLamudi;

  @NonNull
  public final ImageView ivLamudi2;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Each view argument goes into a final field, so the references are fixed for the life of the
   * binding; _localFieldCount tells the base class how many observed-field slots to reserve.
   */
  protected AdManagementRowShimmerStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div, ImageView ivLamudi, ImageView ivLamudi2,
      ShimmerFrameLayout shimmer2, TextView tv1, TextView tv2, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.ivLamudi = ivLamudi;
    this.ivLamudi2 = ivLamudi2;
    this.shimmer2 = shimmer2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static AdManagementRowShimmerStatsBinding bind(@NonNull View view) {
    // view is expected to be the root of ad_management_row_shimmer_stats.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdManagementRowShimmerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdManagementRowShimmerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdManagementRowShimmerStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdManagementRowShimmerStatsBinding)bind(component, view, R.layout.ad_management_row_shimmer_stats);
  }

  @Deprecated
  @NonNull
  public static AdManagementRowShimmerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdManagementRowShimmerStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ad_management_row_shimmer_stats, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdManagementRowShimmerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached, and the caller
    // must add it to a parent.
    return (AdManagementRowShimmerStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ad_management_row_shimmer_stats, null, false, component);
  }
}
