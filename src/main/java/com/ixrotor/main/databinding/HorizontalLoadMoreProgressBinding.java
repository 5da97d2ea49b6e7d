/*
 * Wraps the horizontal_load_more_progress layout, giving typed access to its single ProgressBar,
 * and has no bindable properties. The static bind and inflate methods pass that layout id to
 * ViewDataBinding and cast the result. The subclass hands the ProgressBar to the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class HorizontalLoadMoreProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressSmall;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its array of local field
   * observers from it.
   */
  protected HorizontalLoadMoreProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSmall = progressSmall;
  }

  @NonNull
  public static HorizontalLoadMoreProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalLoadMoreProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of horizontal_load_more_progress.
    return (HorizontalLoadMoreProgressBinding)bind(component, view, R.layout.horizontal_load_more_progress);
  }

  @Deprecated
  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HorizontalLoadMoreProgressBinding)inflateInternal(inflater, R.layout.horizontal_load_more_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HorizontalLoadMoreProgressBinding)inflateInternal(inflater, R.layout.horizontal_load_more_progress, null, false, component);
  }
}
