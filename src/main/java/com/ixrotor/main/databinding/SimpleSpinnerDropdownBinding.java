/*
 * Declares the binding type for the simple_spinner_dropdown layout, whose one exposed view is the
 * CheckedTextView text1. It has no bindable variables. The static factories supply
 * DataBindingUtil.getDefaultComponent() when no component is passed. They forward to deprecated
 * overloads that inflate through ViewDataBinding.inflateInternal or attach through bind, always
 * with the same layout id. A concrete subclass carries out any binding passes.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class SimpleSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView text1;

  protected SimpleSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view the subclass mapped; it never changes for this binding.
    this.text1 = text1;
  }

  @NonNull
  public static SimpleSpinnerDropdownBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerDropdownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<SimpleSpinnerDropdownBinding>inflateInternal(inflater, R.layout.simple_spinner_dropdown, null, false, component);
  }

  @NonNull
  public static SimpleSpinnerDropdownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerDropdownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<SimpleSpinnerDropdownBinding>inflateInternal(inflater, R.layout.simple_spinner_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerDropdownBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerDropdownBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects the view to come from simple_spinner_dropdown, whose id selects the binding
    // built here.
    return (SimpleSpinnerDropdownBinding)bind(component, view, R.layout.simple_spinner_dropdown);
  }
}
