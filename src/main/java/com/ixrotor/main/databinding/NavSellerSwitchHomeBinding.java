/*
 * Binds a navigation item made of a seller-mode switch and two text views. There are no bindable
 * variables, so the switch state and the texts are read and set through the public fields. Every
 * static factory ends in the deprecated overloads that give nav_seller_switch_home to
 * ViewDataBinding, and the plain overloads supply the default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lamudi.gamoraid.R;

public abstract class NavSellerSwitchHomeBinding extends ViewDataBinding {
  /**
   * setChecked also fires any attached OnCheckedChangeListener when the state actually changes, so
   * setting the initial state before a listener is attached avoids a callback that the user did
   * not trigger.
   */
  @NonNull
  public final SwitchMaterial switchSeller;

  @NonNull
  public final TextView tvSellerMode;

  @NonNull
  public final TextView tvSellerMode2;

  /**
   * The three view arguments are assigned by position, matching the order of the fields above.
   */
  protected NavSellerSwitchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchSeller, TextView tvSellerMode, TextView tvSellerMode2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSeller = switchSeller;
    this.tvSellerMode = tvSellerMode;
    this.tvSellerMode2 = tvSellerMode2;
  }

  @NonNull
  public static NavSellerSwitchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is added to only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavSellerSwitchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container such as a
    // navigation header.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavSellerSwitchHomeBinding bind(@NonNull View view) {
    // view must be the root of a nav_seller_switch_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavSellerSwitchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavSellerSwitchHomeBinding>inflateInternal(inflater, R.layout.nav_seller_switch_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavSellerSwitchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavSellerSwitchHomeBinding>inflateInternal(inflater, R.layout.nav_seller_switch_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NavSellerSwitchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding for this layout id.
    return (NavSellerSwitchHomeBinding)bind(component, view, R.layout.nav_seller_switch_home);
  }
}
