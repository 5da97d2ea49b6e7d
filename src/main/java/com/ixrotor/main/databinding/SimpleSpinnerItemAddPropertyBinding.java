/*
 * Binds a single text view from the simple_spinner_item_add_property layout and declares one
 * bindable string, mValue, which is read through getValue and written through the abstract
 * setValue. The static factories inflate that layout or bind an existing root through
 * ViewDataBinding, and then cast the result to this type.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class SimpleSpinnerItemAddPropertyBinding extends ViewDataBinding {
  @NonNull
  public final TextView spinnerItemText;

  @Bindable
  protected String mValue;

  protected SimpleSpinnerItemAddPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView spinnerItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerItemText = spinnerItemText;
  }

  @NonNull
  public static SimpleSpinnerItemAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleSpinnerItemAddPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerItemAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimpleSpinnerItemAddPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_spinner_item_add_property, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerItemAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SimpleSpinnerItemAddPropertyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_spinner_item_add_property, null, false, component);
  }

  @NonNull
  public static SimpleSpinnerItemAddPropertyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleSpinnerItemAddPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind creates for the view before the
    // cast.
    return (SimpleSpinnerItemAddPropertyBinding)ViewDataBinding.bind(component, view, R.layout.simple_spinner_item_add_property);
  }

  @Nullable
  public String getValue() {
    // Returns the stored field, or null if none was set; it does not read the text from
    // spinnerItemText.
    return mValue;
  }

  /**
   * Left abstract, so the concrete binding decides how a new value is stored and pushed into
   * spinnerItemText.
   */
  public abstract void setValue(@Nullable String value);
}
