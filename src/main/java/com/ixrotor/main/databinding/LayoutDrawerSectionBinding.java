/*
 * Binds the layout_drawer_section layout, exposing a CheckableLinearLayout and a header TextView,
 * and holds three bound variables: an Activity, a TitleItem and a login flag. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding. The getters return whatever
 * the implementation of the abstract setters has stored.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.TitleItem;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.lamudi.gamoraid.R;

public abstract class LayoutDrawerSectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckableLinearLayout drawerItemParent;

  @NonNull
  public final TextView headerTextTv;

  /**
   * Object fields start null and the boolean starts false until their setters run, so getContext
   * and getDrawerItemSection may return null.
   */
  protected Activity mContext;

  protected TitleItem mDrawerItemSection;

  protected boolean mIsUserLoggedIn;

  protected LayoutDrawerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableLinearLayout drawerItemParent, TextView headerTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerItemParent = drawerItemParent;
    this.headerTextTv = headerTextTv;
  }

  @NonNull
  public static LayoutDrawerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller is responsible for adding the root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_section, null, false, component);
  }

  public static LayoutDrawerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was bound as another layout's binding.
    return (LayoutDrawerSectionBinding)bind(component, view, R.layout.layout_drawer_section);
  }

  @Nullable
  public Activity getContext() {
    return mContext;
  }

  @Nullable
  public TitleItem getDrawerItemSection() {
    return mDrawerItemSection;
  }

  /**
   * Reads false before setIsUserLoggedIn has been called, since that is the Java default for a
   * boolean field.
   */
  public boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  /**
   * The three setters are abstract; the concrete binding decides how each value reaches the views,
   * and the getters only mirror the fields it writes.
   */
  public abstract void setContext(@Nullable Activity context);

  public abstract void setDrawerItemSection(@Nullable TitleItem drawerItemSection);

  public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);
}
