/*
 * Holds the toolbar and image button of toolbar_with_cross_button, together with one nullable
 * Drawable variable, icon. setIcon is abstract, so storing and applying the drawable is left to a
 * subclass, while getIcon returns the field as last stored. The static factories resolve the
 * default component and pass the fixed layout id to the base class, casting what it returns.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ToolbarWithCrossButtonBinding extends ViewDataBinding {
  public final ImageButton ibBack;

  public final Toolbar toolbar;

  @Bindable
  protected Drawable mIcon;

  protected ToolbarWithCrossButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.toolbar = toolbar;
  }

  public static ToolbarWithCrossButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarWithCrossButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithCrossButtonBinding bind(View view, Object component) {
    return (ToolbarWithCrossButtonBinding)bind(component, view, R.layout.toolbar_with_cross_button);
  }

  @Deprecated
  public static ToolbarWithCrossButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ToolbarWithCrossButtonBinding)inflateInternal(inflater, R.layout.toolbar_with_cross_button, root, attachToRoot, component);
  }

  public static ToolbarWithCrossButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithCrossButtonBinding inflate(LayoutInflater inflater, Object component) {
    return (ToolbarWithCrossButtonBinding)inflateInternal(inflater, R.layout.toolbar_with_cross_button, null, false, component);
  }

  /**
   * Accepts null, as the annotation says; how the drawable reaches the views is decided by the
   * subclass.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }
}
