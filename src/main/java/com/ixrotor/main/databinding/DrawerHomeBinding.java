/*
 * Holds the views of the drawer_home layout: a RecyclerView plus two nested bindings for included
 * sections. It has no bindable properties of its own. Instances come from the static bind and
 * inflate methods, which pass the drawer_home layout id to ViewDataBinding and cast the result.
 * The subclass hands the located child view and nested bindings to the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class DrawerHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawerRv;

  /**
   * This is a binding rather than a plain view, so the section's views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final NavSellerSwitchHomeBinding layoutSellersSection;

  @NonNull
  public final NavHeaderHomeBinding navTopSection;

  protected DrawerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drawerRv, NavSellerSwitchHomeBinding layoutSellersSection,
      NavHeaderHomeBinding navTopSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRv = drawerRv;
    this.layoutSellersSection = layoutSellersSection;
    this.navTopSection = navTopSection;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set with
   * setDefaultComponent.
   */
  @NonNull
  public static DrawerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHomeBinding)bind(component, view, R.layout.drawer_home);
  }

  @Deprecated
  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerHomeBinding)inflateInternal(inflater, R.layout.drawer_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's parent-dependent layout attributes produce no LayoutParams.
    // Use the four-argument overload with a root to get them.
    return (DrawerHomeBinding)inflateInternal(inflater, R.layout.drawer_home, null, false, component);
  }
}
