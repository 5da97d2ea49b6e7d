/*
 * Exposes the views of the contact_us_address layout as final fields of a binding that has no
 * bindable variables: an ImageView, a map LinearLayout and two TextViews. Callers create it
 * through the inflate overloads or attach it to an existing root with bind. Every path ends in a
 * ViewDataBinding call keyed by R.layout.contact_us_address. The short overloads forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ContactUsAddressBinding extends ViewDataBinding {
 @NonNull
 public final ImageView imageView3;
 @NonNull
 public final LinearLayout mapLayout;
 @NonNull
 public final TextView textView16;
 @NonNull
 public final TextView textView18;

 /**
  * Only stores the view references it receives. The superclass call records the root and the
  * number of observed local fields.
  */
 protected ContactUsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
  ImageView imageView3, LinearLayout mapLayout, TextView textView16, TextView textView18) {
  super(_bindingComponent, _root, _localFieldCount);
  this.imageView3 = imageView3;
  this.mapLayout = mapLayout;
  this.textView16 = textView16;
  this.textView18 = textView18;
 }

 @NonNull
 public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Delegates with the default component. The non-null annotation here differs from the nullable
  // delegate.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates detached, with no parent and attachToRoot false, using the default component; the
  // caller attaches the returned root.
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // A null parent means no layout params from a container are applied to the root at inflation.
  return ViewDataBinding.<ContactUsAddressBinding>inflateInternal(inflater, R.layout.contact_us_address, null, false, component);
 }

 @Nullable
 @Deprecated
 public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ContactUsAddressBinding>inflateInternal(inflater, R.layout.contact_us_address, root, attachToRoot, component);
 }

 public static ContactUsAddressBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ContactUsAddressBinding bind(@NonNull View view, Object component) {
  // view must be the root of an inflated contact_us_address layout, because that layout id selects
  // the binding class before the cast.
  return (ContactUsAddressBinding) ViewDataBinding.bind(component, view, R.layout.contact_us_address);
 }
}
