/*
 * Holds the splash layout's logo image, root frame and splash image as public final references set
 * once by a subclass constructor. Its static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_splash layout, using
 * DataBindingUtil's default component when none is given. The object they return is whatever
 * binding data binding creates for that layout, typed as this class.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding base for activity_splash: the root frame, the overlay image that slides in and the logo
 * that fades in after it. SplashScreenBinding2 is the implementation the mapper returns.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
 @NonNull
 public final AppCompatImageView logo;

 @NonNull
 public final FrameLayout rootLayout;

 @NonNull
 public final AppCompatImageView splash;

 /**
  * _localFieldCount is passed on to ViewDataBinding and gives the number of observed local fields
  * the subclass tracks.
  */
 protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
  AppCompatImageView logo, FrameLayout rootLayout, AppCompatImageView splash) {
  super(_bindingComponent, _root, _localFieldCount);
  this.logo = logo;
  this.rootLayout = rootLayout;
  this.splash = splash;
 }

 @NonNull
 public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root is not attached, and its layout parameters from the XML are
  // not applied.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
 }

 @Nullable
 @Deprecated
 public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
 }

 public static SplashActivityBinding bind(@NonNull View view) {
  // Uses the default component set through DataBindingUtil, which is null when none was installed.
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static SplashActivityBinding bind(@NonNull View view, Object component) {
  return (SplashActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
 }
}
