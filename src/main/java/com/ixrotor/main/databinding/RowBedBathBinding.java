/*
 * Wraps the row_bed_bath layout and exposes its single CheckBox. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding, filling in DataBindingUtil's default
 * component when none is given.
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

public abstract class RowBedBathBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox frequencyCb;

  protected RowBedBathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox frequencyCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyCb = frequencyCb;
  }

  @NonNull
  public static RowBedBathBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes via the component overload and inflates without a parent, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBedBathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBedBathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the root element's layout_ attributes
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_bed_bath, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBedBathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_bed_bath, null, false, component);
  }

  public static RowBedBathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBedBathBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a binding of another type.
    return (RowBedBathBinding)bind(component, view, R.layout.row_bed_bath);
  }
}
