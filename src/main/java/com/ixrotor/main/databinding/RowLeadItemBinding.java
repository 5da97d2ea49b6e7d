/*
 * Holds typed references to the views of the row_lead_item layout, each given once by a subclass
 * constructor and kept in a final field. It also offers static factories that inflate that layout
 * or bind an inflated one. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_lead_item and cast the
 * result to this type. No @Bindable fields are declared here.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public abstract class RowLeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineThumbnail;

  @NonNull
  public final LinearLayout llLeadButtons;

  @NonNull
  public final ShapeableImageView thumbIv;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLeadSource;

  @NonNull
  public final AppCompatTextView tvLeadStatus;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPropertyTitle;

  /**
   * The _localFieldCount value goes to ViewDataBinding, which sizes its table of observed fields
   * with it; the views are stored after that call.
   */
  protected RowLeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View divider, Guideline guidelineThumbnail,
      LinearLayout llLeadButtons, ShapeableImageView thumbIv, AppCompatTextView tvDate,
      AppCompatTextView tvLeadSource, AppCompatTextView tvLeadStatus, AppCompatTextView tvLocation,
      AppCompatTextView tvName, AppCompatTextView tvPropertyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.guidelineThumbnail = guidelineThumbnail;
    this.llLeadButtons = llLeadButtons;
    this.thumbIv = thumbIv;
    this.tvDate = tvDate;
    this.tvLeadSource = tvLeadSource;
    this.tvLeadStatus = tvLeadStatus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPropertyTitle = tvPropertyTitle;
  }

  @NonNull
  public static RowLeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowLeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lead_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowLeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply layout params written on the row's root in the
    // layout file.
    return (RowLeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lead_item, null, false, component);
  }

  @NonNull
  public static RowLeadItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from row_lead_item; the layout id passed to
    // ViewDataBinding.bind selects which binding is created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLeadItemBinding)ViewDataBinding.bind(component, view, R.layout.row_lead_item);
  }
}
