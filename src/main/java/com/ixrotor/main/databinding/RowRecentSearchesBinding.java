/*
 * Declares the binding type for the row_recent_searches layout, exposing the root FrameLayout and
 * the filters, location and purpose texts. It holds five bindable variables: an AreaRepository, a
 * Context, a LanguageEnum, a PropertySearchQueryModel and a PropertyTypeNameProvider. Each has an
 * abstract setter that a concrete subclass implements to store the value and fill the text views.
 * Each getter returns the stored field, which is null before its setter runs. The static inflate
 * and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.utils.PropertyTypeNameProvider;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.lamudi.gamoraid.R;

public abstract class RowRecentSearchesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lytRootRecentSearches;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPurpose;

  @Bindable
  protected AreaRepository mAreaUtils;

  @Bindable
  protected Context mContext;

  @Bindable
  protected LanguageEnum mLanguageEnum;

  @Bindable
  protected PropertySearchQueryModel mPropertySearchQueryModel;

  @Bindable
  protected PropertyTypeNameProvider mRecentSearchesHelper;

  protected RowRecentSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lytRootRecentSearches, TextView tvFilters, TextView tvLocation,
      TextView tvPurpose) {
    // Only the four views are set here; all five variables stay null until their setters are
    // called.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRootRecentSearches = lytRootRecentSearches;
    this.tvFilters = tvFilters;
    this.tvLocation = tvLocation;
    this.tvPurpose = tvPurpose;
  }

  /**
   * Implemented by the concrete binding; getAreaUtils returns what it stored.
   */
  public abstract void setAreaUtils(@Nullable AreaRepository areaUtils);

  @Nullable
  public AreaRepository getAreaUtils() {
    return mAreaUtils;
  }

  /**
   * Implemented by the concrete binding; getContext returns the stored value rather than a context
   * taken from the views.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Implemented by the concrete binding; getLanguageEnum returns what it stored, or null before
   * the first call.
   */
  public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

  @Nullable
  public LanguageEnum getLanguageEnum() {
    return mLanguageEnum;
  }

  /**
   * Implemented by the concrete binding, which stores the query model read by
   * getPropertySearchQueryModel.
   */
  public abstract void setPropertySearchQueryModel(
      @Nullable PropertySearchQueryModel propertySearchQueryModel);

  @Nullable
  public PropertySearchQueryModel getPropertySearchQueryModel() {
    return mPropertySearchQueryModel;
  }

  /**
   * Implemented by the concrete binding; note the setter name differs from the
   * PropertyTypeNameProvider type it takes.
   */
  public abstract void setRecentSearchesHelper(
      @Nullable PropertyTypeNameProvider recentSearchesHelper);

  @Nullable
  public PropertyTypeNameProvider getRecentSearchesHelper() {
    return mRecentSearchesHelper;
  }

  @NonNull
  public static RowRecentSearchesBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards with the default component, a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<RowRecentSearchesBinding>inflateInternal(inflater, R.layout.row_recent_searches, null, false, component);
  }

  @NonNull
  public static RowRecentSearchesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<RowRecentSearchesBinding>inflateInternal(inflater, R.layout.row_recent_searches, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentSearchesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentSearchesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from row_recent_searches, whose id is passed to
    // select the binding.
    return (RowRecentSearchesBinding)bind(component, view, R.layout.row_recent_searches);
  }
}
