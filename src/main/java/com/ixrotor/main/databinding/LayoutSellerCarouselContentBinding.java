/*
 * Wraps layout_seller_carousel_content, whose single exposed view is a ComposeView, so Jetpack
 * Compose content can sit inside a view-based screen. The binding has no bindable variables.
 * Callers inflate or bind it, then give myComposable its content through ComposeView.setContent.
 * All inflate overloads reach ViewDataBinding.inflateInternal with this layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutSellerCarouselContentBinding extends ViewDataBinding {
  /**
   * Shows nothing until content is set on it, because this binding never supplies any.
   */
  @NonNull
  public final ComposeView myComposable;

  /**
   * The constructor only assigns the field; the subclass passes in the ComposeView it found in the
   * layout.
   */
  protected LayoutSellerCarouselContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView myComposable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myComposable = myComposable;
  }

  @NonNull
  public static LayoutSellerCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellerCarouselContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_carousel_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSellerCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller decides where the returned root is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_carousel_content, null, false, component);
  }

  public static LayoutSellerCarouselContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerCarouselContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting requires that view was inflated from layout_seller_carousel_content.
    return (LayoutSellerCarouselContentBinding)bind(component, view, R.layout.layout_seller_carousel_content);
  }
}
