/*
 * Exposes the views of the home_screen_popular_search_section layout: a radio group holding two
 * radio buttons, plus a RecyclerView. It also carries two bindable values, a location name and a
 * PropertySearchQueryModel. The setters for those values are abstract, so the concrete subclass
 * decides how each new value reaches the views, and the getters only read back the protected
 * fields. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an already inflated view.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.lamudi.gamoraid.R;

public abstract class HomeScreenPopularSearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup buyRentRg;

  @NonNull
  public final AppCompatRadioButton rbForSale;

  @NonNull
  public final AppCompatRadioButton rbToRent;

  @NonNull
  public final RecyclerView rvPopularLocations;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected PropertySearchQueryModel mPropertySearchQueryModel;

  /**
   * Both radio buttons share one type, so a subclass must pass them in parameter order, or
   * rbForSale and rbToRent would hold each other's views.
   */
  protected HomeScreenPopularSearchSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup buyRentRg, AppCompatRadioButton rbForSale,
      AppCompatRadioButton rbToRent, RecyclerView rvPopularLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRentRg = buyRentRg;
    this.rbForSale = rbForSale;
    this.rbToRent = rbToRent;
    this.rvPopularLocations = rvPopularLocations;
  }

  public abstract void setLocationName(@Nullable String locationName);

  /**
   * Returns whatever the subclass last stored, or null if nothing was ever set.
   */
  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setPropertySearchQueryModel(
      @Nullable PropertySearchQueryModel propertySearchQueryModel);

  /**
   * Returns the stored model object itself, not a copy of it.
   */
  @Nullable
  public PropertySearchQueryModel getPropertySearchQueryModel() {
    return mPropertySearchQueryModel;
  }

  @NonNull
  public static HomeScreenPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is where every inflate path ends, with this layout id fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen_popular_search_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeScreenPopularSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root detached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen_popular_search_section, null, false, component);
  }

  public static HomeScreenPopularSearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenPopularSearchSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view is the root of a hierarchy inflated from
    // home_screen_popular_search_section.
    return (HomeScreenPopularSearchSectionBinding)bind(component, view, R.layout.home_screen_popular_search_section);
  }
}
