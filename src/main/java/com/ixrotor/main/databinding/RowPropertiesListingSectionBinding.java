/*
 * Provides typed access to a section row made of a title text and a RecyclerView. The row is
 * inflated from R.layout.row_properties_lisitng_section, or bound to a tree already inflated from
 * that layout. The binding has no variables, so callers set the title text and give the
 * RecyclerView its adapter themselves.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class RowPropertiesListingSectionBinding extends ViewDataBinding {
  /**
   * A nested list whose items are created by the adapter the caller attaches, not by this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewPropertiesListing;

  @NonNull
  public final TextView tvSecctionTitle;

  /**
   * Both views are stored once and never reassigned, so a recycled row keeps pointing at the same
   * list and title.
   */
  protected RowPropertiesListingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPropertiesListing, TextView tvSecctionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPropertiesListing = recyclerViewPropertiesListing;
    this.tvSecctionTitle = tvSecctionTitle;
  }

  /**
   * root gives the section row its layout parameters; pass false for attachToRoot when a list adds
   * the row itself.
   */
  @NonNull
  public static RowPropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is the one every inflate and bind overload in this class uses, so a
   * rename must keep all of them in step.
   */
  @NonNull
  @Deprecated
  public static RowPropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPropertiesListingSectionBinding>inflateInternal(inflater, R.layout.row_properties_lisitng_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPropertiesListingSectionBinding>inflateInternal(inflater, R.layout.row_properties_lisitng_section, null, false, component);
  }

  /**
   * The view must be the root of that section layout, because the lookup uses the layout id.
   */
  public static RowPropertiesListingSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPropertiesListingSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowPropertiesListingSectionBinding)bind(component, view, R.layout.row_properties_lisitng_section);
  }
}
