package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public abstract class RowRecentListingsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView bathTv;

  @NonNull
  public final AppCompatTextView bedTv;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * A plain View rather than a widget, so the only fields on it are its layout, background and
   * visibility.
   */
  @NonNull
  public final View mainActionBg;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * One of two ProgressBars. progressBarMainAction is the other, and the two are separate fields,
   * so each has to be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar progressBarAction;

  @NonNull
  public final ProgressBar progressBarMainAction;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView tvMainAction;

  @NonNull
  public final AppCompatTextView tvStatusFeatured;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Takes the thirteen views in alphabetical field order. Nine are AppCompatTextViews and two are
   * ProgressBars, so the subclass's argument order alone decides which text view becomes priceTv,
   * statusTv and so on. A swap would not fail at compile time.
   */
  protected RowRecentListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTv, AppCompatTextView areaTv, AppCompatTextView bathTv,
      AppCompatTextView bedTv, ShapeableImageView ivImage, View mainActionBg,
      AppCompatTextView priceTv, ProgressBar progressBarAction, ProgressBar progressBarMainAction,
      AppCompatTextView statusTv, AppCompatTextView tvMainAction, AppCompatTextView tvStatusFeatured,
      AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bathTv = bathTv;
    this.bedTv = bedTv;
    this.ivImage = ivImage;
    this.mainActionBg = mainActionBg;
    this.priceTv = priceTv;
    this.progressBarAction = progressBarAction;
    this.progressBarMainAction = progressBarMainAction;
    this.statusTv = statusTv;
    this.tvMainAction = tvMainAction;
    this.tvStatusFeatured = tvStatusFeatured;
    this.typeTv = typeTv;
  }

  /**
   * attachToRoot false with a parent gives the row the parent's layout params, and adding it stays
   * the caller's job.
   */
  @NonNull
  public static RowRecentListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through row_recent_listings, so these fields match only that layout.
    return ViewDataBinding.<RowRecentListingsBinding>inflateInternal(inflater, R.layout.row_recent_listings, root, attachToRoot, component);
  }

  /**
   * The no-parent form passes null and false, so the root keeps no parent layout params.
   */
  @NonNull
  public static RowRecentListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentListingsBinding>inflateInternal(inflater, R.layout.row_recent_listings, null, false, component);
  }

  /**
   * Returns a binding over views already on screen instead of inflating new ones.
   */
  public static RowRecentListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecentListingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecentListingsBinding)bind(component, view, R.layout.row_recent_listings);
  }
}
