/*
 * Binds one group of features from R.layout.item_add_property_amenities_group: a title TextView
 * and a Material ChipGroup. There are no bindable variables, so nothing in this class feeds data
 * to the views. The static bind and inflate overloads all end in ViewDataBinding, using
 * DataBindingUtil's default component unless a deprecated form passes another.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lamudi.gamoraid.R;

public abstract class ItemAddPropertyAmenitiesGroupBinding extends ViewDataBinding {
  /**
   * ChipGroup lays its Chip children out in rows and can limit checking to a single chip. This
   * class does not set which chips it holds.
   */
  public final ChipGroup chipsGroupFeatures;

  public final TextView tvFeatureTitle;

  protected ItemAddPropertyAmenitiesGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipsGroupFeatures, TextView tvFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsGroupFeatures = chipsGroupFeatures;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  public static ItemAddPropertyAmenitiesGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddPropertyAmenitiesGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPropertyAmenitiesGroupBinding bind(View view, Object component) {
    return (ItemAddPropertyAmenitiesGroupBinding)bind(component, view, R.layout.item_add_property_amenities_group);
  }

  @NonNull
  @Deprecated
  public static ItemAddPropertyAmenitiesGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemAddPropertyAmenitiesGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_property_amenities_group,
      root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPropertyAmenitiesGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPropertyAmenitiesGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemAddPropertyAmenitiesGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_property_amenities_group, null, false, component);
  }
}
