/*
 * Gives access to a banner's views from R.layout.lead_management_banner_view: an illustration
 * image, info and detail texts, an action text, a FrameLayout and a tap-target ConstraintLayout.
 * It holds three bindable values: the button text, the illustration Drawable and the info text.
 * Each value has an abstract setter left to a subclass, and a getter that returns the protected
 * field as it stands. The static bind and inflate overloads resolve the layout through
 * ViewDataBinding, defaulting the component from DataBindingUtil.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public abstract class LeadManagementBannerViewBinding extends ViewDataBinding {
  /**
   * The mixed capitals are part of the public field name, so callers must spell it exactly as
   * addPRopertyShimmer.
   */
  public final AppCompatTextView addPRopertyShimmer;

  public final AppCompatTextView btnAction;

  public final FrameLayout clMain;

  public final ShapeableImageView icIllustration;

  /**
   * The ConstraintLayout tapTargetView is exposed separately from the FrameLayout clMain, so code
   * can set listeners on it or measure it alone.
   */
  public final ConstraintLayout tapTargetView;

  public final AppCompatTextView tvDetail;

  public final AppCompatTextView tvInfo;

  @Bindable
  protected String mBtnText;

  /**
   * Holds a Drawable object rather than a resource id. getIllustrationIcon returns that same
   * reference.
   */
  @Bindable
  protected Drawable mIllustrationIcon;

  @Bindable
  protected String mInfoText;

  protected LeadManagementBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addPRopertyShimmer, AppCompatTextView btnAction,
      FrameLayout clMain, ShapeableImageView icIllustration, ConstraintLayout tapTargetView,
      AppCompatTextView tvDetail, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPRopertyShimmer = addPRopertyShimmer;
    this.btnAction = btnAction;
    this.clMain = clMain;
    this.icIllustration = icIllustration;
    this.tapTargetView = tapTargetView;
    this.tvDetail = tvDetail;
    this.tvInfo = tvInfo;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setIllustrationIcon(@Nullable Drawable illustrationIcon);

  @Nullable
  public Drawable getIllustrationIcon() {
    return mIllustrationIcon;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    // Returns null until a subclass or same-package code assigns mInfoText, because nothing in
    // this class writes it.
    return mInfoText;
  }

  public static LeadManagementBannerViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeadManagementBannerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadManagementBannerViewBinding bind(View view, Object component) {
    return (LeadManagementBannerViewBinding)bind(component, view, R.layout.lead_management_banner_view);
  }

  @NonNull
  @Deprecated
  public static LeadManagementBannerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (LeadManagementBannerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lead_management_banner_view,
      root, attachToRoot, component);
  }

  @NonNull
  public static LeadManagementBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadManagementBannerViewBinding inflate(LayoutInflater inflater, Object component) {
    // Builds the banner detached, with a null root and attachToRoot false. Its root view has no
    // parent until the caller adds it.
    return (LeadManagementBannerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lead_management_banner_view, null, false, component);
  }
}
