/*
 * Binds tab_item_favourite_saved_searches, a layout with one TextView, and carries a single
 * bindable string for the tab title. setTabTitle is abstract, so the subclass decides how a title
 * reaches tvTabTitle, while getTabTitle reads back the protected field. Instances come from the
 * inflate or bind overloads, which all resolve to this layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class TabItemFavouriteSavedSearchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * The field has no initial value, so it is null until the subclass setter stores a title.
   */
  @Bindable
  protected String mTabTitle;

  protected TabItemFavouriteSavedSearchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Accepts null; what the view then shows is up to the subclass.
   */
  public abstract void setTabTitle(@Nullable String tabTitle);

  /**
   * Returns the stored title rather than reading tvTabTitle, so text set directly on the view is
   * not reflected here.
   */
  @Nullable
  public String getTabTitle() {
    return mTabTitle;
  }

  @NonNull
  public static TabItemFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_favourite_saved_searches, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItemFavouriteSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_favourite_saved_searches, null, false, component);
  }

  public static TabItemFavouriteSavedSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemFavouriteSavedSearchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from tab_item_favourite_saved_searches.
    return (TabItemFavouriteSavedSearchesBinding)bind(component, view, R.layout.tab_item_favourite_saved_searches);
  }
}
