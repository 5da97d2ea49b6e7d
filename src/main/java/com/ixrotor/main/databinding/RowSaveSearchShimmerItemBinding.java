/*
 * Holds typed references to the views of the row_save_search_shimmer_item layout: an outer
 * relative container, a linear card listing, six circle views, seven line views and one separator.
 * Instances come from the static factories, which inflate the layout or bind an inflated root
 * through ViewDataBinding and cast the result to this type. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). No @Bindable fields are declared, so a binding
 * pass has no variable to push into these views.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowSaveSearchShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemCardListing;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final View vCircle1;

  @NonNull
  public final View vCircle2;

  @NonNull
  public final View vCircle3;

  @NonNull
  public final View vCircle4;

  @NonNull
  public final View vCircle5;

  @NonNull
  public final View vCircle6;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine21;

  @NonNull
  public final View vLine31;

  @NonNull
  public final View vLine41;

  @NonNull
  public final View vLine51;

  @NonNull
  public final View vLine61;

  @NonNull
  public final View vSeparator1;

  /**
   * The superclass is set up with the component, root and local field count first, and then each
   * of the sixteen views is stored once in its final field.
   */
  protected RowSaveSearchShimmerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemCardListing, RelativeLayout parentContainer,
      View vCircle1, View vCircle2, View vCircle3, View vCircle4, View vCircle5, View vCircle6,
      View vLine1, View vLine2, View vLine21, View vLine31, View vLine41, View vLine51,
      View vLine61, View vSeparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardListing = itemCardListing;
    this.parentContainer = parentContainer;
    this.vCircle1 = vCircle1;
    this.vCircle2 = vCircle2;
    this.vCircle3 = vCircle3;
    this.vCircle4 = vCircle4;
    this.vCircle5 = vCircle5;
    this.vCircle6 = vCircle6;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine21 = vLine21;
    this.vLine31 = vLine31;
    this.vLine41 = vLine41;
    this.vLine51 = vLine51;
    this.vLine61 = vLine61;
    this.vSeparator1 = vSeparator1;
  }

  @NonNull
  public static RowSaveSearchShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the root takes layout params
    // from the parent but is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSaveSearchShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the root is inflated
    // with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSaveSearchShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes inflateInternal return a binding of this type for the
    // cast.
    return (RowSaveSearchShimmerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_save_search_shimmer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSaveSearchShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (RowSaveSearchShimmerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_save_search_shimmer_item, null, false, component);
  }

  @NonNull
  public static RowSaveSearchShimmerItemBinding bind(@NonNull View view) {
    // Meant for the root of a view inflated from row_save_search_shimmer_item, since the layout id
    // passed to ViewDataBinding.bind selects the binding.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSaveSearchShimmerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSaveSearchShimmerItemBinding)ViewDataBinding.bind(component, view, R.layout.row_save_search_shimmer_item);
  }
}
