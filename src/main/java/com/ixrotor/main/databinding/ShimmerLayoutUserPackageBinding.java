package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ShimmerLayoutUserPackageBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvUserPackage;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Both parameters are TextViews, so the subclass must pass the package view before the role
   * view. A reversed order would still compile.
   */
  protected ShimmerLayoutUserPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUserPackage, TextView tvUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserPackage = tvUserPackage;
    this.tvUserRole = tvUserRole;
  }

  /**
   * The parent supplies layout params. attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ShimmerLayoutUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the shimmer_layout_user_package id. The two fields are valid only for that
    // layout.
    return ViewDataBinding.<ShimmerLayoutUserPackageBinding>inflateInternal(inflater, R.layout.shimmer_layout_user_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the deprecated overload that takes a
   * component.
   */
  @NonNull
  public static ShimmerLayoutUserPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerLayoutUserPackageBinding>inflateInternal(inflater, R.layout.shimmer_layout_user_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout through the default component.
   */
  public static ShimmerLayoutUserPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutUserPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view's layout is shimmer_layout_user_package.
    return (ShimmerLayoutUserPackageBinding)bind(component, view, R.layout.shimmer_layout_user_package);
  }
}
