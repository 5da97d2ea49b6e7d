/*
 * Binds the amenities_group_layout, a GridLayout plus a group title TextView, to one Amenities
 * model. The model is held in the @Bindable field mAmenities, which the concrete binding fills
 * through setAmenities and which getAmenities reads back. Instances come from the inflate
 * overloads or, for an existing root, from bind. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to the longer one.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.talrinia.common.model.Amenities;
import com.lamudi.gamoraid.R;

public abstract class AmenitiesGroupBinding extends ViewDataBinding {
 @NonNull
 public final GridLayout gridlayoutAmenities;
 @NonNull
 public final TextView tvAmenitiesGroupTitle;

 @Bindable
 protected Amenities mAmenities;

 protected AmenitiesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
  GridLayout gridlayoutAmenities, TextView tvAmenitiesGroupTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.gridlayoutAmenities = gridlayoutAmenities;
  this.tvAmenitiesGroupTitle = tvAmenitiesGroupTitle;
 }

 /**
  * Left abstract so the concrete binding decides how storing the model schedules a rebind. The
  * annotation allows null.
  */
 public abstract void setAmenities(@Nullable Amenities amenities);

 @Nullable
 public Amenities getAmenities() {
  return mAmenities;
 }

 @NonNull
 public static AmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  // Same as the four-argument form with the default component. This overload is annotated
  // non-null, while its delegate is marked nullable.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static AmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static AmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  // Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
  // ViewGroup.
  return ViewDataBinding.<AmenitiesGroupBinding>inflateInternal(inflater, R.layout.amenities_group_layout, null, false, component);
 }

 @Nullable
 @Deprecated
 public static AmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<AmenitiesGroupBinding>inflateInternal(inflater, R.layout.amenities_group_layout, root, attachToRoot, component);
 }

 public static AmenitiesGroupBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static AmenitiesGroupBinding bind(@NonNull View view, Object component) {
  // Attaches a binding to an already inflated amenities_group_layout root; the layout id picks the
  // binding class before the cast to this type.
  return (AmenitiesGroupBinding) ViewDataBinding.bind(component, view, R.layout.amenities_group_layout);
 }
}
