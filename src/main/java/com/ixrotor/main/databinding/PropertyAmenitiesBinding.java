/*
 * Binds the fragment_property_amenities_revision1 layout and exposes its single RecyclerView. The
 * layout has no bindable variables, so callers set the adapter and layout manager themselves. The
 * static factories inflate or wrap the layout through ViewDataBinding, and the non-deprecated ones
 * use DataBindingUtil's default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class PropertyAmenitiesBinding extends ViewDataBinding {
  /**
   * The only view with an id field. The recycler needs an adapter and layout manager from the
   * caller before it shows any item.
   */
  public final RecyclerView amenitiesRecyclerView;

  protected PropertyAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amenitiesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesRecyclerView = amenitiesRecyclerView;
  }

  /**
   * Expects a root view inflated from fragment_property_amenities_revision1.
   */
  public static PropertyAmenitiesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PropertyAmenitiesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyAmenitiesBinding bind(View view, Object bindingComponent) {
    return (PropertyAmenitiesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_property_amenities_revision1);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  public static PropertyAmenitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyAmenitiesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (PropertyAmenitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_amenities_revision1, null, false, bindingComponent);
  }

  @Deprecated
  public static PropertyAmenitiesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (PropertyAmenitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_property_amenities_revision1, root, attachToRoot, bindingComponent);
  }
}
