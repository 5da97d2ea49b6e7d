/*
 * Declares the abstract binding for the nearby-locations row: a recycler list, a heading, and two
 * view-stub proxies for a permission view and a shimmer view. Each static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the
 * row_homescreen_nearby_location layout id. When no component is given, DataBindingUtil's default
 * component is used. The binding object returned is a concrete subclass that fills these final
 * fields through the protected constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class RowHomescreenNearbyLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNearbyLocations;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final ViewStubProxy viewStubPermission;

  @NonNull
  public final ViewStubProxy viewStubShimmer;

  protected RowHomescreenNearbyLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerNearbyLocations, TextView tvHeading,
      ViewStubProxy viewStubPermission, ViewStubProxy viewStubShimmer) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNearbyLocations = recyclerNearbyLocations;
    this.tvHeading = tvHeading;
    this.viewStubPermission = viewStubPermission;
    this.viewStubShimmer = viewStubShimmer;
  }

  @NonNull
  public static RowHomescreenNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomescreenNearbyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row is left for a caller such as a
    // RecyclerView adapter to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomescreenNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_homescreen_nearby_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomescreenNearbyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_homescreen_nearby_location, null, false, component);
  }

  public static RowHomescreenNearbyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomescreenNearbyLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from row_homescreen_nearby_location, since
    // the layout id decides which binding class bind builds.
    return (RowHomescreenNearbyLocationBinding)bind(component, view, R.layout.row_homescreen_nearby_location);
  }
}
