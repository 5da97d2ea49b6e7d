/*
 * Holds the four views of the layout_trend_row layout and five bindable inputs for one trend row:
 * an index string, a TypedArray, an Integer color position, the selected language, and the trend
 * wrapped in SelectionAdapter.ItemSelectionModel. Callers get an instance from the static bind or
 * inflate methods, which pass the layout id to ViewDataBinding and cast the result. They then
 * supply values through the abstract setters the subclass implements, and the getters return the
 * stored fields. Views are fixed at construction, while the bindable fields change only through
 * subclass or same-package code.
 */
package com.ixrotor.main.databinding;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api7.Trend;
import com.lamudi.gamoraid.R;

public abstract class TrendRowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTrendIndex;

  @NonNull
  public final ConstraintLayout trendRoot;

  @NonNull
  public final AppCompatImageView tvTrendOneRightArrow;

  @NonNull
  public final TextView tvTrendOneText;

  /**
   * Boxed, so it can be null. Unboxing a null value, for example to use it as an int index, throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mIndexCircleColorPosition;

  /**
   * Only a reference is stored. A TypedArray must not be read after recycle, so this one is usable
   * only until its owner recycles it.
   */
  @Bindable
  protected TypedArray mIndexColors;

  @Bindable
  protected String mItemIndex;

  @Bindable
  protected LanguageEnum mSelectedLanguage;

  /**
   * Typed as ItemSelectionModel<Trend>, so a bare Trend must be wrapped before it can be passed to
   * setTrend.
   */
  @Bindable
  protected SelectionAdapter.ItemSelectionModel<Trend> mTrend;

  protected TrendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTrendIndex, ConstraintLayout trendRoot,
      AppCompatImageView tvTrendOneRightArrow, TextView tvTrendOneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTrendIndex = flTrendIndex;
    this.trendRoot = trendRoot;
    this.tvTrendOneRightArrow = tvTrendOneRightArrow;
    this.tvTrendOneText = tvTrendOneText;
  }

  public abstract void setIndexCircleColorPosition(@Nullable Integer indexCircleColorPosition);

  @Nullable
  public Integer getIndexCircleColorPosition() {
    return mIndexCircleColorPosition;
  }

  public abstract void setIndexColors(@Nullable TypedArray indexColors);

  @Nullable
  public TypedArray getIndexColors() {
    return mIndexColors;
  }

  public abstract void setItemIndex(@Nullable String itemIndex);

  @Nullable
  public String getItemIndex() {
    return mItemIndex;
  }

  public abstract void setSelectedLanguage(@Nullable LanguageEnum selectedLanguage);

  @Nullable
  public LanguageEnum getSelectedLanguage() {
    return mSelectedLanguage;
  }

  public abstract void setTrend(@Nullable SelectionAdapter.ItemSelectionModel<Trend> trend);

  @Nullable
  public SelectionAdapter.ItemSelectionModel<Trend> getTrend() {
    return mTrend;
  }

  @NonNull
  public static TrendRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a row in a list, pass the list as root with attachToRoot false so the row gets
   * LayoutParams from it without being added.
   */
  @NonNull
  public static TrendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrendRowBinding)bind(component, view, R.layout.layout_trend_row);
  }

  @Deprecated
  @NonNull
  public static TrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrendRowBinding)inflateInternal(inflater, R.layout.layout_trend_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent and no LayoutParams taken from one.
    return (TrendRowBinding)inflateInternal(inflater, R.layout.layout_trend_row, null, false, component);
  }
}
