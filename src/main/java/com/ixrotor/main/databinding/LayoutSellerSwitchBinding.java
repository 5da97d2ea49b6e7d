/*
 * Gives typed access to the views of the layout_seller_switch layout: a RelativeLayout container,
 * a SwitchMaterial and three AppCompatTextView labels. It declares no bound variables, so callers
 * work with the view fields directly. They obtain an instance from inflate or bind, both of which
 * delegate to ViewDataBinding with the default DataBindingUtil component unless one is passed.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lamudi.gamoraid.R;

public abstract class LayoutSellerSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSellerView;

  @NonNull
  public final SwitchMaterial switchSeller;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvSubhead;

  protected LayoutSellerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSellerView, SwitchMaterial switchSeller, AppCompatTextView tvHead,
      AppCompatTextView tvNew, AppCompatTextView tvSubhead) {
    // The fields are final, so the five view references fixed here stay the same for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSellerView = rlSellerView;
    this.switchSeller = switchSeller;
    this.tvHead = tvHead;
    this.tvNew = tvNew;
    this.tvSubhead = tvSubhead;
  }

  @NonNull
  public static LayoutSellerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSellerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, the inflated view joins root at once; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSellerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_seller_switch, null, false, component);
  }

  public static LayoutSellerSwitchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; view is expected to be the root
    // of a layout_seller_switch tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSellerSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for view is of another class.
    return (LayoutSellerSwitchBinding)bind(component, view, R.layout.layout_seller_switch);
  }
}
