/*
 * Binds two views of R.layout.drawer_view_revision2 to final fields: a RecyclerView and an
 * ImageView. Every bind and inflate overload ends in one of two ViewDataBinding calls,
 * bind(component, view, layoutId) or inflateInternal. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(), and each result is cast down to this class.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class DrawerViewRevision2Binding extends ViewDataBinding {
  /**
   * Only the reference is held here. This class sets no adapter or layout manager, and a
   * RecyclerView without a layout manager lays out no items.
   */
  public final RecyclerView drawerRv;

  public final ImageView imageView;

  protected DrawerViewRevision2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drawerRv, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRv = drawerRv;
    this.imageView = imageView;
  }

  public static DrawerViewRevision2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerViewRevision2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerViewRevision2Binding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view. The
    // ViewDataBinding it returns is then cast to this class.
    return (DrawerViewRevision2Binding)bind(component, view, R.layout.drawer_view_revision2);
  }

  @NonNull
  @Deprecated
  public static DrawerViewRevision2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DrawerViewRevision2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_view_revision2,
        root, attachToRoot, component);
  }

  @NonNull
  public static DrawerViewRevision2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerViewRevision2Binding inflate(LayoutInflater inflater, Object component) {
    return (DrawerViewRevision2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_view_revision2, null, false, component);
  }
}
