package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.lamudi.gamoraid.R;

public abstract class RowGridCitySelectionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds what setAdInfo stored, and is returned as is by getAdInfo.
   */
  @Bindable
  protected AdInfo mAdInfo;

  @Bindable
  protected String mLanguage;

  /**
   * Backing field for getLocation. Null is allowed, as the setter's annotation shows.
   */
  @Bindable
  protected LocationInfo mLocation;

  /**
   * Only the subclass calls this, passing the LinearLayout it found in the inflated row.
   */
  protected RowGridCitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  /**
   * The concrete binding implements this, so the way the value reaches the views depends on that
   * implementation.
   */
  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    return mAdInfo;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setLocation(@Nullable LocationInfo location);

  @Nullable
  public LocationInfo getLocation() {
    return mLocation;
  }

  /**
   * Passing a parent with attachToRoot false gives the row the parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static RowGridCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGridCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_grid_city_selection by resource id. A different layout id here would cause a
    // mismatch with the fields this class expects.
    return ViewDataBinding.<RowGridCitySelectionBinding>inflateInternal(inflater, R.layout.row_grid_city_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container.
   */
  @NonNull
  public static RowGridCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGridCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGridCitySelectionBinding>inflateInternal(inflater, R.layout.row_grid_city_selection, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout. It returns a binding over the existing views
   * and does not create new ones.
   */
  public static RowGridCitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGridCitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGridCitySelectionBinding)bind(component, view, R.layout.row_grid_city_selection);
  }
}
