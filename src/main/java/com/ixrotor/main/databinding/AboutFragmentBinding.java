/*
 * Wraps the fragment_about layout in a data-binding object that exposes the layout's toolbar as
 * its own nested binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_about. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import layout.binding.SearchToolbarBindingBase;

public abstract class AboutFragmentBinding extends ViewDataBinding {
 @NonNull
 public final SearchToolbarBindingBase layoutToolbar;

 protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
  SearchToolbarBindingBase layoutToolbar) {
  super(_bindingComponent, _root, _localFieldCount);
  this.layoutToolbar = layoutToolbar;
 }

 @NonNull
 public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Uses the process-wide default component, which is whatever DataBindingUtil.setDefaultComponent
  // last stored and may be null.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // Passes a null parent and attachToRoot false, so the root comes back detached and without
  // parent layout params.
  return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
 }

 @Nullable
 @Deprecated
 public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
 }

 public static AboutFragmentBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static AboutFragmentBinding bind(@NonNull View view, Object component) {
  // The layout id selects which binding class the library builds before the cast, so view must be
  // the root of an inflated fragment_about layout.
  return (AboutFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_about);
 }
}
