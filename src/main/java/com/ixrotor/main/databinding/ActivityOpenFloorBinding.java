/*
 * Holds typed references to a RecyclerView and a nested toolbar binding for the
 * activity_open_floor layout, plus static factories that either inflate that layout or bind to a
 * view already inflated from it. Each factory ends in one of two ViewDataBinding calls,
 * inflateInternal or bind. DataBindingUtil's default component is supplied when the caller passes
 * none.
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

public abstract class ActivityOpenFloorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFloorPlans;

  @NonNull
  public final ToolbarBindingBase toolbar;

  protected ActivityOpenFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFloorPlans, ToolbarBindingBase toolbar) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observer slots for observable
    // variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFloorPlans = rvFloorPlans;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOpenFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_floor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_floor, null, false, component);
  }

  public static ActivityOpenFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ActivityOpenFloorBinding.
    return (ActivityOpenFloorBinding)bind(component, view, R.layout.activity_open_floor);
  }
}
