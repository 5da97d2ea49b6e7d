/*
 * Binds one row of a frequency filter list: a single checkbox plus two bindable models, a
 * selection model and a key-value model. Both setters are abstract, so storing the models and
 * reflecting them in the checkbox happen in a concrete subclass, and the getters return the stored
 * fields. The static inflate and bind methods all end in overloads that give row_filter_frequency
 * to ViewDataBinding.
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
import com.talrinia.common.model.KeyValueModel;
import com.lamudi.gamoraid.R;

public abstract class RowFilterFrequencyBinding extends ViewDataBinding {
  /**
   * setChecked fires any OnCheckedChangeListener when the state changes, so a recycled row should
   * update its checked state before a listener is attached, or it will report a change the user
   * did not make.
   */
  @NonNull
  public final CheckBox frequencyCb;

  /**
   * The two models have different type arguments, String here and Integer below, so a value from
   * one cannot be passed to the other without converting it.
   */
  @Bindable
  protected SelectionAdapter.ItemSelectionModel<String> mItemModel;

  /**
   * Null until setKeyValueModel is called.
   */
  @Bindable
  protected KeyValueModel<Integer> mKeyValueModel;

  protected RowFilterFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox frequencyCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyCb = frequencyCb;
  }

  /**
   * Takes null, which leaves getItemModel returning null afterwards.
   */
  public abstract void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> itemModel);

  @Nullable
  public SelectionAdapter.ItemSelectionModel<String> getItemModel() {
    return mItemModel;
  }

  /**
   * Takes null, which leaves getKeyValueModel returning null afterwards.
   */
  public abstract void setKeyValueModel(@Nullable KeyValueModel<Integer> keyValueModel);

  @Nullable
  public KeyValueModel<Integer> getKeyValueModel() {
    return mKeyValueModel;
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilterFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterFrequencyBinding>inflateInternal(inflater, R.layout.row_filter_frequency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowFilterFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFilterFrequencyBinding>inflateInternal(inflater, R.layout.row_filter_frequency, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowFilterFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (RowFilterFrequencyBinding)bind(component, view, R.layout.row_filter_frequency);
  }
}
