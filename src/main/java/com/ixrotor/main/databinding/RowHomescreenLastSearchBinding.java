/*
 * Binds row_homescreen_last_search and exposes one variable that the layout's expressions read: an
 * observable last-search string. After inflate or bind, the caller passes an ObservableField
 * through setLastSearch. From then on, setting a new string on that field updates the row's views
 * with no further call on the binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowHomescreenLastSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingContinueLastSearch;

  @NonNull
  public final LinearLayout lastSearchButton;

  @NonNull
  public final ImageView propertyTypeIv;

  @NonNull
  public final TextView textLastSearch;

  /**
   * Null until setLastSearch runs. getLastSearch returns this same field object, so writing a
   * value to it updates the views.
   */
  protected ObservableField<String> mLastSearch;

  /**
   * The four views are assigned once from the subclass, in the same order as the fields.
   */
  protected RowHomescreenLastSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headingContinueLastSearch, LinearLayout lastSearchButton,
      ImageView propertyTypeIv, TextView textLastSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingContinueLastSearch = headingContinueLastSearch;
    this.lastSearchButton = lastSearchButton;
    this.propertyTypeIv = propertyTypeIv;
    this.textLastSearch = textLastSearch;
  }

  /**
   * Implemented by the concrete binding, which stores the field in mLastSearch, follows its
   * changes and requests a rebind. Null is accepted.
   */
  public abstract void setLastSearch(@Nullable ObservableField<String> lastSearch);

  @Nullable
  public ObservableField<String> getLastSearch() {
    return mLastSearch;
  }

  /**
   * root supplies layout parameters for the row; attachToRoot decides whether the row is added to
   * root now.
   */
  @NonNull
  public static RowHomescreenLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomescreenLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomescreenLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomescreenLastSearchBinding>inflateInternal(inflater, R.layout.row_homescreen_last_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomescreenLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomescreenLastSearchBinding>inflateInternal(inflater, R.layout.row_homescreen_last_search, null, false, component);
  }

  /**
   * The view must be the root of a row_homescreen_last_search tree, and the variable starts unset
   * until setLastSearch is called.
   */
  public static RowHomescreenLastSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomescreenLastSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHomescreenLastSearchBinding)bind(component, view, R.layout.row_homescreen_last_search);
  }
}
