/*
 * Binds one row_similar_properties row and also declares four data-binding variables: an
 * AppManager, an AreaRepository, a CurrencyRepository and a PropertyInfo. The constructor stores
 * the views once in final fields. The variables live in @Bindable protected fields that plain
 * getters read back. Their setters are abstract, so any instance belongs to a subclass that
 * implements them. The factories follow the same inflateInternal and bind paths as the other row
 * bindings, keyed by R.layout.row_similar_properties.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.managers.AppManager;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.lamudi.gamoraid.R;

public abstract class RowSimilarPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bathTv;

  @NonNull
  public final TextView bedTv;

  @NonNull
  public final TextView currencyUnitTv;

  @NonNull
  public final ImageView favouriteCb;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView imageCountTv;

  @NonNull
  public final CardView itemCardListing;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected AppManager mAppManager;

  @Bindable
  protected AreaRepository mAreaUtils;

  @Bindable
  protected CurrencyRepository mCurrencyUtils;

  @Bindable
  protected PropertyInfo mPropertyInfo;

  /**
   * Only the views are set here. mAppManager, mAreaUtils, mCurrencyUtils and mPropertyInfo are
   * left at their default of null.
   */
  protected RowSimilarPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView areaTv, TextView bathTv, TextView bedTv, TextView currencyUnitTv,
      ImageView favouriteCb, TextView frequencyTv, Guideline guideline3, TextView imageCountTv,
      CardView itemCardListing, TextView priceTv, ImageView thumbIv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bathTv = bathTv;
    this.bedTv = bedTv;
    this.currencyUnitTv = currencyUnitTv;
    this.favouriteCb = favouriteCb;
    this.frequencyTv = frequencyTv;
    this.guideline3 = guideline3;
    this.imageCountTv = imageCountTv;
    this.itemCardListing = itemCardListing;
    this.priceTv = priceTv;
    this.thumbIv = thumbIv;
    this.typeTv = typeTv;
  }

  public abstract void setAppManager(@Nullable AppManager appManager);

  /**
   * Returns the field directly, with no computation or copy, so the result reflects whatever was
   * last stored in mAppManager.
   */
  @Nullable
  public AppManager getAppManager() {
    return mAppManager;
  }

  public abstract void setAreaUtils(@Nullable AreaRepository areaUtils);

  @Nullable
  public AreaRepository getAreaUtils() {
    return mAreaUtils;
  }

  public abstract void setCurrencyUtils(@Nullable CurrencyRepository currencyUtils);

  @Nullable
  public CurrencyRepository getCurrencyUtils() {
    return mCurrencyUtils;
  }

  /**
   * Once the variables for a row are set, executePendingBindings(), inherited from
   * ViewDataBinding, applies pending view updates immediately instead of waiting for the next
   * frame.
   */
  public abstract void setPropertyInfo(@Nullable PropertyInfo propertyInfo);

  /**
   * Returns null until a PropertyInfo has been stored in mPropertyInfo.
   */
  @Nullable
  public PropertyInfo getPropertyInfo() {
    return mPropertyInfo;
  }

  @NonNull
  public static RowSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSimilarPropertiesBinding>inflateInternal(inflater, R.layout.row_similar_properties, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSimilarPropertiesBinding>inflateInternal(inflater, R.layout.row_similar_properties, null, false, component);
  }

  /**
   * Wraps an existing row view using the default component. The view is expected to be the root of
   * row_similar_properties.
   */
  public static RowSimilarPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSimilarPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns a ViewDataBinding for the layout id, which is cast to this
    // type.
    return (RowSimilarPropertiesBinding)bind(component, view, R.layout.row_similar_properties);
  }
}
