/*
 * Provides the views of one layout_drawer_item row together with five bindable inputs: an
 * Activity, a current position, an ExpandableMenuItem, a logged-in flag and the selected position.
 * Each input has an abstract setter that the concrete subclass implements, and a getter that
 * returns the matching protected field. The selected position is an ObservableInt, a holder whose
 * later changes can be observed, rather than a fixed number. As in the other bindings, the inflate
 * and bind overloads resolve to the layout_drawer_item id, using DataBindingUtil's default
 * component when none is given.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

import com.ixrotor.main.models.ExpandableMenuItem;
import com.talrinia.common.ui.CheckableImageView;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.lamudi.gamoraid.R;

public abstract class LayoutDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeTv;

  /**
   * drawerItemParent and itemTextLayout share a type, so only the order of the constructor
   * parameters decides which view each field refers to.
   */
  @NonNull
  public final CheckableLinearLayout drawerItemParent;

  @NonNull
  public final CheckableImageView itemImage;

  @NonNull
  public final CheckedTextView itemText;

  @NonNull
  public final CheckableLinearLayout itemTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tagTv;

  /**
   * The type is Activity rather than any Context, so only an Activity can be supplied through the
   * setter.
   */
  @Bindable
  protected Activity mContext;

  /**
   * This is a boxed Integer, so unlike mIsUserLoggedIn it can be null before it is set.
   */
  @Bindable
  protected Integer mCurrentPosition;

  @Bindable
  protected ExpandableMenuItem mDrawerItem;

  /**
   * This is a primitive, so it reads false until setIsUserLoggedIn is called.
   */
  @Bindable
  protected boolean mIsUserLoggedIn;

  /**
   * Storing the ObservableInt holder, rather than its int, means code that keeps the same instance
   * can read its current value later through get().
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  /**
   * Besides the view fields, the subclass uses _localFieldCount to tell the superclass how many
   * observable fields it tracks.
   */
  protected LayoutDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeTv, CheckableLinearLayout drawerItemParent, CheckableImageView itemImage,
      CheckedTextView itemText, CheckableLinearLayout itemTextLayout, ProgressBar progressBar,
      TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTv = badgeTv;
    this.drawerItemParent = drawerItemParent;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemTextLayout = itemTextLayout;
    this.progressBar = progressBar;
    this.tagTv = tagTv;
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

  public abstract void setDrawerItem(@Nullable ExpandableMenuItem drawerItem);

  @Nullable
  public ExpandableMenuItem getDrawerItem() {
    return mDrawerItem;
  }

  public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

  /**
   * Never null; the result is false unless a true value has been stored.
   */
  public boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

  @Nullable
  public ObservableInt getSelectedPosition() {
    // Returns the holder rather than its value. Check it for null, then call get() to read the
    // int.
    return mSelectedPosition;
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_item, null, false, component);
  }

  public static LayoutDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_drawer_item for the cast to succeed.
    return (LayoutDrawerItemBinding)bind(component, view, R.layout.layout_drawer_item);
  }
}
