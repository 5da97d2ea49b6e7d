/*
 * Binds the fragment_project_listing_webview screen: a Toolbar with a title and two icons, an
 * AdvancedWebView, a ProgressBar, a loader view, and a nested error binding inside a
 * ConstraintLayout. It carries two variables, a String title and an ObservableBoolean for
 * toShowHamburgerMenu, each in a @Bindable field written by an abstract setter. Data binding
 * observes an ObservableBoolean, so calling set() on the held object can update bound views
 * without another call to setToShowHamburgerMenu. Every creation path resolves
 * R.layout.fragment_project_listing_webview, and the short overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class ProjectListingWebviewBinding extends ViewDataBinding {
 @NonNull
 public final ConstraintLayout clMain;
 /**
  * Binding of a nested layout rather than a View. Its views are reached through its own fields,
  * and its root through constraintError.getRoot().
  */
 @NonNull
 public final LayoutErrorBinding constraintError;
 @NonNull
 public final ImageView drawerToggle;
 @NonNull
 public final ImageView ivSearchById;
 /**
  * Declared as a plain View, so only View-level calls such as setVisibility apply without a cast.
  */
 @NonNull
 public final View loader;
 @NonNull
 public final ProgressBar pvProgressBar;
 @NonNull
 public final AppCompatTextView tbTitle;
 @NonNull
 public final Toolbar toolbar;
 @NonNull
 public final AdvancedWebView webview;

 @Bindable
 protected String mTitle;
 @Bindable
 protected ObservableBoolean mToShowHamburgerMenu;

 protected ProjectListingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
  ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView drawerToggle,
  ImageView ivSearchById, View loader, ProgressBar pvProgressBar, AppCompatTextView tbTitle,
  Toolbar toolbar, AdvancedWebView webview) {
  super(_bindingComponent, _root, _localFieldCount);
  this.clMain = clMain;
  this.constraintError = constraintError;
  this.drawerToggle = drawerToggle;
  this.ivSearchById = ivSearchById;
  this.loader = loader;
  this.pvProgressBar = pvProgressBar;
  this.tbTitle = tbTitle;
  this.toolbar = toolbar;
  this.webview = webview;
 }

 /**
  * Abstract; the concrete binding stores the String and schedules a rebind. Null is allowed.
  */
 public abstract void setTitle(@Nullable String title);

 @Nullable
 public String getTitle() {
  return mTitle;
 }

 /**
  * Passing a new ObservableBoolean replaces the observed object. Later set() calls on the old
  * object no longer reach this binding through this variable.
  */
 public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);

 @Nullable
 public ObservableBoolean getToShowHamburgerMenu() {
  return mToShowHamburgerMenu;
 }

 @NonNull
 public static ProjectListingWebviewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Delegates with the default component; annotated non-null although the delegate is marked
  // nullable.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static ProjectListingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static ProjectListingWebviewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
  // container layout params.
  return ViewDataBinding.<ProjectListingWebviewBinding>inflateInternal(inflater, R.layout.fragment_project_listing_webview, null, false, component);
 }

 @Nullable
 @Deprecated
 public static ProjectListingWebviewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ProjectListingWebviewBinding>inflateInternal(inflater, R.layout.fragment_project_listing_webview, root, attachToRoot, component);
 }

 public static ProjectListingWebviewBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ProjectListingWebviewBinding bind(@NonNull View view, Object component) {
  // view must be the root of a fragment_project_listing_webview inflation, since that layout id
  // picks the binding class before the cast.
  return (ProjectListingWebviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_project_listing_webview);
 }
}
