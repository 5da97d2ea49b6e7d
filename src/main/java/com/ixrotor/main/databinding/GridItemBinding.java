/*
 * Binds the item_gridview tile, a LinearLayout with a description TextView and a name
 * AppCompatTextView, to two variables: a SearchItem and a LanguageEnum. Each variable lives in its
 * own @Bindable field, is written by an abstract setter and is read back by a plain getter.
 * Instances are created by the inflate overloads or attached to an existing tile root with bind.
 * The short overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.lamudi.gamoraid.R;

public abstract class GridItemBinding extends ViewDataBinding {
 @NonNull
 public final LinearLayout tileRoot;
 @NonNull
 public final TextView txtDescription;
 @NonNull
 public final AppCompatTextView txtName;

 @Bindable
 protected SearchItem mSearchItem;
 @Bindable
 protected LanguageEnum mLanguageEnum;

 protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
  LinearLayout tileRoot, TextView txtDescription, AppCompatTextView txtName) {
  super(_bindingComponent, _root, _localFieldCount);
  this.tileRoot = tileRoot;
  this.txtDescription = txtDescription;
  this.txtName = txtName;
 }

 /**
  * Implemented by the concrete binding. Null is allowed, and getSearchItem then reports null.
  */
 public abstract void setSearchItem(@Nullable SearchItem searchItem);

 @Nullable
 public SearchItem getSearchItem() {
  return mSearchItem;
 }

 /**
  * Independent of setSearchItem, so the two calls can come in either order before the bindings
  * run.
  */
 public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

 @Nullable
 public LanguageEnum getLanguageEnum() {
  return mLanguageEnum;
 }

 @NonNull
 public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Delegates with the default component; the result is annotated non-null while the delegate is
  // marked nullable.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // No parent and attachToRoot false, so the tile root is returned detached for the caller, for
  // example an adapter, to place.
  return ViewDataBinding.<GridItemBinding>inflateInternal(inflater, R.layout.item_gridview, null, false, component);
 }

 @Nullable
 @Deprecated
 public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<GridItemBinding>inflateInternal(inflater, R.layout.item_gridview, root, attachToRoot, component);
 }

 public static GridItemBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static GridItemBinding bind(@NonNull View view, Object component) {
  // The item_gridview layout id selects the binding class, so view must be a root inflated from
  // that layout.
  return (GridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_gridview);
 }
}
