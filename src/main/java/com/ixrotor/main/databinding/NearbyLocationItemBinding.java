/*
 * Exposes the views of row_nearby_location_item, three text views inside a container and a frame,
 * plus three nullable string variables: distance, slug and title. Callers set the variables
 * through abstract setters that a concrete subclass implements, and read them back through getters
 * that return the protected fields directly. The static factories mirror one another: overloads
 * without a component look up DataBindingUtil's default and forward to overloads that pass the
 * fixed layout id to the base class and cast the result.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class NearbyLocationItemBinding extends ViewDataBinding {
  public final FrameLayout itemNearbySearch;

  public final LinearLayout nearbyLocationContainer;

  public final TextView tvLocationDistance;

  public final TextView tvLocationParent;

  public final TextView tvLocationTitle;

  @Bindable
  protected String mLocationDistance;

  @Bindable
  protected String mLocationSlug;

  @Bindable
  protected String mLocationTitle;

  protected NearbyLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemNearbySearch, LinearLayout nearbyLocationContainer,
      TextView tvLocationDistance, TextView tvLocationParent, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNearbySearch = itemNearbySearch;
    this.nearbyLocationContainer = nearbyLocationContainer;
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationParent = tvLocationParent;
    this.tvLocationTitle = tvLocationTitle;
  }

  public static NearbyLocationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyLocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyLocationItemBinding bind(View view, Object component) {
    return (NearbyLocationItemBinding)bind(component, view, R.layout.row_nearby_location_item);
  }

  @Deprecated
  public static NearbyLocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (NearbyLocationItemBinding)inflateInternal(inflater, R.layout.row_nearby_location_item, root, attachToRoot, component);
  }

  public static NearbyLocationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyLocationItemBinding inflate(LayoutInflater inflater, Object component) {
    return (NearbyLocationItemBinding)inflateInternal(inflater, R.layout.row_nearby_location_item, null, false, component);
  }

  /**
   * Abstract: storing the value and updating the views are left to the subclass; null is a
   * permitted value, as the annotation says.
   */
  public abstract void setLocationDistance(@Nullable String locationDistance);

  @Nullable
  public String getLocationDistance() {
    return mLocationDistance;
  }

  public abstract void setLocationSlug(@Nullable String locationSlug);

  @Nullable
  public String getLocationSlug() {
    return mLocationSlug;
  }

  public abstract void setLocationTitle(@Nullable String locationTitle);

  @Nullable
  public String getLocationTitle() {
    return mLocationTitle;
  }
}
