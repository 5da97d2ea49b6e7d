/*
 * Holds the views of layout_error_favourite_saved_searches: a ConstraintLayout container, an
 * ImageView, two detail TextViews, a search-again Button and a Guideline. The binding carries no
 * bindable data. Anything shown or handled on these views must therefore be set through the fields
 * directly, after the binding is created with inflate or bind. Every factory overload resolves
 * R.layout.layout_error_favourite_saved_searches, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ErrorSavedSearchesBinding extends ViewDataBinding {
 @NonNull
 public final ConstraintLayout constraintError;
 @NonNull
 public final Guideline guideline13;
 @NonNull
 public final Button searchAgainBtn;
 @NonNull
 public final TextView searchResultErrorDetail;
 @NonNull
 public final TextView searchResultErrorDetail2;
 @NonNull
 public final ImageView searchResultErrorIv;

 /**
  * Arguments are stored one-to-one in the same order as declared. Swapping the two TextView
  * arguments would still compile and would silently exchange searchResultErrorDetail with
  * searchResultErrorDetail2.
  */
 protected ErrorSavedSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
  ConstraintLayout constraintError, Guideline guideline13, Button searchAgainBtn,
  TextView searchResultErrorDetail, TextView searchResultErrorDetail2,
  ImageView searchResultErrorIv) {
  super(_bindingComponent, _root, _localFieldCount);
  this.constraintError = constraintError;
  this.guideline13 = guideline13;
  this.searchAgainBtn = searchAgainBtn;
  this.searchResultErrorDetail = searchResultErrorDetail;
  this.searchResultErrorDetail2 = searchResultErrorDetail2;
  this.searchResultErrorIv = searchResultErrorIv;
 }

 @NonNull
 public static ErrorSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Forwards to the four-argument overload with the default component, which may be null if none
  // was ever set.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static ErrorSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates detached through the two-argument overload, so the caller must add the root to a
  // parent.
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static ErrorSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // A null parent and attachToRoot false give a root with no parent layout params.
  return ViewDataBinding.<ErrorSavedSearchesBinding>inflateInternal(inflater, R.layout.layout_error_favourite_saved_searches, null, false, component);
 }

 @Nullable
 @Deprecated
 public static ErrorSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ErrorSavedSearchesBinding>inflateInternal(inflater, R.layout.layout_error_favourite_saved_searches, root, attachToRoot, component);
 }

 public static ErrorSavedSearchesBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ErrorSavedSearchesBinding bind(@NonNull View view, Object component) {
  // Casts after the library builds a binding for this layout id, so view must be the root of that
  // layout.
  return (ErrorSavedSearchesBinding) ViewDataBinding.bind(component, view, R.layout.layout_error_favourite_saved_searches);
 }
}
