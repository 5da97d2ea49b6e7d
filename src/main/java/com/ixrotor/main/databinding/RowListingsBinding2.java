/*
 * Gives typed access to the views of the row_listings layout. Every inflate and bind overload here
 * uses that layout id, R.layout.row_listings. The views are a ConstraintLayout, a
 * ShapeableImageView, eleven AppCompatTextViews, a plain ImageView, a LinearLayout, a divider View
 * and a Guideline. There are no bindable variables, so the code that owns the binding writes each
 * value into these views itself. The concrete subclass supplies every view exactly once through
 * the constructor, and the fields are final.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public abstract class RowListingsBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView bathTv;

  @NonNull
  public final AppCompatTextView bedTv;

  @NonNull
  public final View divider;

  /**
   * This is typed as a plain ImageView, so any checked or toggled state has to be tracked by the
   * caller rather than read from this view.
   */
  @NonNull
  public final ImageView favouriteCb;

  @NonNull
  public final AppCompatTextView frequencyTv;

  /**
   * A Guideline draws nothing. Moving it through its layout parameters shifts every view that is
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineThumbnail;

  @NonNull
  public final AppCompatTextView imageCountTv;

  @NonNull
  public final ConstraintLayout itemCardListing;

  @NonNull
  public final LinearLayout llLeadButtons;

  @NonNull
  public final AppCompatTextView priceTv;

  /**
   * A ShapeableImageView can clip its image to a Material shape, set through its
   * shapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView thumbIv;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvViewedStatus;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Eleven parameters share the AppCompatTextView type, so the compiler cannot catch two of them
   * passed in swapped order; the subclass must follow this exact sequence.
   */
  protected RowListingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTv, AppCompatTextView areaTv, AppCompatTextView bathTv,
      AppCompatTextView bedTv, View divider, ImageView favouriteCb,
      AppCompatTextView frequencyTv, Guideline guidelineThumbnail,
      AppCompatTextView imageCountTv, ConstraintLayout itemCardListing,
      LinearLayout llLeadButtons, AppCompatTextView priceTv, ShapeableImageView thumbIv,
      AppCompatTextView tvLastUpdated, AppCompatTextView tvProduct, AppCompatTextView tvViewedStatus,
      AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bathTv = bathTv;
    this.bedTv = bedTv;
    this.divider = divider;
    this.favouriteCb = favouriteCb;
    this.frequencyTv = frequencyTv;
    this.guidelineThumbnail = guidelineThumbnail;
    this.imageCountTv = imageCountTv;
    this.itemCardListing = itemCardListing;
    this.llLeadButtons = llLeadButtons;
    this.priceTv = priceTv;
    this.thumbIv = thumbIv;
    this.tvLastUpdated = tvLastUpdated;
    this.tvProduct = tvProduct;
    this.tvViewedStatus = tvViewedStatus;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RowListingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with row_listings fixed as the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_listings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowListingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching turned off returns a root that the caller must add to a parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_listings, null, false, component);
  }

  public static RowListingsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListingsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a row_listings hierarchy.
    return (RowListingsBinding2)bind(component, view, R.layout.row_listings);
  }
}
