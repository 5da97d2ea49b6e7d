/*
 * Declares the binding type for the layout_check_alert_similar_properties layout, whose one
 * exposed view is autoAlertCheckBox. It also offers static inflate and bind factories. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants. Those call ViewDataBinding.inflateInternal or bind with the fixed
 * layout id. Nothing here tracks variables, so the concrete subclass decides how binding passes
 * run.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutCheckAlertSimilarPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoAlertCheckBox;

  protected LayoutCheckAlertSimilarPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox autoAlertCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the checkbox reference the subclass mapped from the inflated view tree; the field is
    // final, so it never changes for this binding.
    this.autoAlertCheckBox = autoAlertCheckBox;
  }

  @NonNull
  public static LayoutCheckAlertSimilarPropertiesBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckAlertSimilarPropertiesBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflation with no parent means layout params from a parent are not applied until the caller
    // adds the root somewhere.
    return ViewDataBinding.<LayoutCheckAlertSimilarPropertiesBinding>inflateInternal(inflater, R.layout.layout_check_alert_similar_properties, null, false, component);
  }

  @NonNull
  public static LayoutCheckAlertSimilarPropertiesBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckAlertSimilarPropertiesBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LayoutCheckAlertSimilarPropertiesBinding>inflateInternal(inflater, R.layout.layout_check_alert_similar_properties, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckAlertSimilarPropertiesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckAlertSimilarPropertiesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects the view to belong to layout_check_alert_similar_properties, whose id is
    // passed to pick the binding.
    return (LayoutCheckAlertSimilarPropertiesBinding)bind(component, view, R.layout.layout_check_alert_similar_properties);
  }
}
