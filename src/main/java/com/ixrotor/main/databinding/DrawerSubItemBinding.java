/*
 * Holds the three views of one drawer sub-item row from layout_drawer_sub_item and four bindable
 * inputs: an Activity, the row's current position, its ChildMenuItem and an ObservableInt selected
 * position. Each input is written through an abstract setter that the subclass implements and read
 * back through a plain getter. The static bind and inflate methods resolve the layout id, hand it
 * to ViewDataBinding and cast the result. The constructor takes the views the subclass has already
 * located.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

import com.ixrotor.main.models.ChildMenuItem;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.lamudi.gamoraid.R;

public abstract class DrawerSubItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckableLinearLayout drawerItemParent;

  @NonNull
  public final CheckedTextView itemText;

  @NonNull
  public final CheckableLinearLayout layoutItemsContainer;

  /**
   * A strong reference to the Activity, kept for as long as this field holds it.
   */
  @Bindable
  protected Activity mContext;

  /**
   * Boxed Integer, so it can be null, unlike the int inside selectedPosition. Unboxing a null
   * value throws NullPointerException.
   */
  @Bindable
  protected Integer mCurrentPosition;

  @Bindable
  protected ChildMenuItem mDrawerItem;

  /**
   * Unlike the other three inputs, an ObservableInt can report later changes to its int value to
   * registered callbacks. One instance can therefore be shared by several rows and updated in
   * place with set.
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  protected DrawerSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableLinearLayout drawerItemParent, CheckedTextView itemText,
      CheckableLinearLayout layoutItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerItemParent = drawerItemParent;
    this.itemText = itemText;
    this.layoutItemsContainer = layoutItemsContainer;
  }

  public abstract void setContext(@Nullable Activity context);

  @Nullable
  public Activity getContext() {
    return mContext;
  }

  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setDrawerItem(@Nullable ChildMenuItem drawerItem);

  @Nullable
  public ChildMenuItem getDrawerItem() {
    return mDrawerItem;
  }

  /**
   * Passing a new ObservableInt replaces the stored object, which is different from calling set on
   * the existing one. getSelectedPosition then returns the new instance.
   */
  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

  @Nullable
  public ObservableInt getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static DrawerSubItemBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument overload, so both entry points end in the same
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerSubItemBinding)bind(component, view, R.layout.layout_drawer_sub_item);
  }

  @Deprecated
  @NonNull
  public static DrawerSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the ViewDataBinding base type. It holds
    // as long as layout_drawer_sub_item maps to this class.
    return (DrawerSubItemBinding)inflateInternal(inflater, R.layout.layout_drawer_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrawerSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DrawerSubItemBinding)inflateInternal(inflater, R.layout.layout_drawer_sub_item, null, false, component);
  }
}
