/*
 * Declares the binding type for the row_item_range layout, exposing rangesCb. It holds two
 * bindable variables: an ItemSelectionModel of String and a plain String value. Their setters are
 * abstract, so a concrete subclass stores them and decides how the checkbox shows them, while the
 * getters only return the stored fields. The static factories add
 * DataBindingUtil.getDefaultComponent() when no component is given. They delegate to
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.adapter.SelectionAdapter;
import com.lamudi.gamoraid.R;

public abstract class RowItemRangeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rangesCb;

  @Bindable
  protected SelectionAdapter.ItemSelectionModel<String> mItemModel;

  @Bindable
  protected String mValueData;

  protected RowItemRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rangesCb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the checkbox the subclass mapped; both variables start unset.
    this.rangesCb = rangesCb;
  }

  /**
   * Implemented by the concrete binding; getItemModel returns what it stored, or null before any
   * call.
   */
  public abstract void setItemModel(
      @Nullable SelectionAdapter.ItemSelectionModel<String> itemModel);

  @Nullable
  public SelectionAdapter.ItemSelectionModel<String> getItemModel() {
    return mItemModel;
  }

  /**
   * Implemented by the concrete binding, which assigns mValueData.
   */
  public abstract void setValueData(@Nullable String valueData);

  @Nullable
  public String getValueData() {
    return mValueData;
  }

  @NonNull
  public static RowItemRangeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, which suits rows created for list adapters.
    return ViewDataBinding.<RowItemRangeBinding>inflateInternal(inflater, R.layout.row_item_range, null, false, component);
  }

  @NonNull
  public static RowItemRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<RowItemRangeBinding>inflateInternal(inflater, R.layout.row_item_range, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRangeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRangeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view coming from row_item_range, whose id is passed so the matching
    // binding is built.
    return (RowItemRangeBinding)bind(component, view, R.layout.row_item_range);
  }
}
