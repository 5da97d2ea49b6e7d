/*
 * Binds a single home tab layout through two bindable variables, an icon resource id and a label,
 * and exposes no view fields at all. Both setters are abstract, so storing a value and updating
 * the views happen in a concrete subclass. The getters return the stored fields. The static
 * inflate and bind methods all end in overloads that give layout_home_tabs to ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutHomeTabsBinding extends ViewDataBinding {
  /**
   * Defaults to 0 until setTabIcon runs; 0 is never a valid resource id, so a tab with no icon set
   * has no image to resolve.
   */
  @Bindable
  protected int mTabIcon;

  /**
   * Null until setTabText is called, so getTabText returns null for a tab that has never been
   * labelled.
   */
  @Bindable
  protected String mTabText;

  /**
   * There are no view fields, so the tab's views are reached only through getRoot() or through the
   * two bound variables.
   */
  protected LayoutHomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTabIcon(int tabIcon);

  public int getTabIcon() {
    return mTabIcon;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits a custom tab view
    // handed to a tab strip.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeTabsBinding bind(@NonNull View view) {
    // view must come from layout_home_tabs for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabsBinding>inflateInternal(inflater, R.layout.layout_home_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabsBinding>inflateInternal(inflater, R.layout.layout_home_tabs, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (LayoutHomeTabsBinding)bind(component, view, R.layout.layout_home_tabs);
  }
}
