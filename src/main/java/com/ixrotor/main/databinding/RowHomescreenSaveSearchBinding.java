package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.lamudi.gamoraid.R;

public abstract class RowHomescreenSaveSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPropertyType;

  @NonNull
  public final RelativeLayout rowSavedSearch;

  @NonNull
  public final TextView tvLocationAndPropertyType;

  @NonNull
  public final TextView tvSavedSearchTitle;

  /**
   * Null until setSaveSearchInfo runs, and null again if the setter is given null.
   */
  @Bindable
  protected SavedSearchInfo mSaveSearchInfo;

  /**
   * The two TextView parameters come in a fixed order, location-and-type and then title. Because
   * both have the same type, passing them the other way round would still compile but would swap
   * which text goes where.
   */
  protected RowHomescreenSaveSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPropertyType, RelativeLayout rowSavedSearch,
      TextView tvLocationAndPropertyType, TextView tvSavedSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropertyType = ivPropertyType;
    this.rowSavedSearch = rowSavedSearch;
    this.tvLocationAndPropertyType = tvLocationAndPropertyType;
    this.tvSavedSearchTitle = tvSavedSearchTitle;
  }

  /**
   * The subclass decides how the stored value is turned into view state. Only the field reaches
   * back to callers.
   */
  public abstract void setSaveSearchInfo(@Nullable SavedSearchInfo saveSearchInfo);

  @Nullable
  public SavedSearchInfo getSaveSearchInfo() {
    return mSaveSearchInfo;
  }

  /**
   * With attachToRoot false, the returned row takes its layout params from root but is not yet
   * added to it.
   */
  @NonNull
  public static RowHomescreenSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomescreenSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here or at the overload without a parent. Both use
    // row_homescreen_save_search.
    return ViewDataBinding.<RowHomescreenSaveSearchBinding>inflateInternal(inflater, R.layout.row_homescreen_save_search, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the view is created detached.
   */
  @NonNull
  public static RowHomescreenSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomescreenSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomescreenSaveSearchBinding>inflateInternal(inflater, R.layout.row_homescreen_save_search, null, false, component);
  }

  /**
   * Binds an existing view from this layout through the default component.
   */
  public static RowHomescreenSaveSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomescreenSaveSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing a RowHomescreenSaveSearchBinding for this layout
    // id.
    return (RowHomescreenSaveSearchBinding)bind(component, view, R.layout.row_homescreen_save_search);
  }
}
