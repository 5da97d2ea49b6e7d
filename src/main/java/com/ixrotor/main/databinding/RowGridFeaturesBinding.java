/*
 * Declares the binding type for the row_grid_features layout: an ImageButton for removal, the
 * LinearLayout rlMain and the feature title text. It only stores these views and has no bindable
 * variables. Its static factories supply DataBindingUtil.getDefaultComponent() when no component
 * is passed. They forward to deprecated overloads that call ViewDataBinding.inflateInternal or
 * bind with the layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowGridFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvFeatureTitle;

  protected RowGridFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibRemove, LinearLayout rlMain, TextView tvFeatureTitle) {
    // The subclass maps the three views from the inflated layout and passes them here, and they
    // stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibRemove = ibRemove;
    this.rlMain = rlMain;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @NonNull
  public static RowGridFeaturesBinding inflate(@NonNull final LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so a list adapter can attach
    // the row itself later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGridFeaturesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<RowGridFeaturesBinding>inflateInternal(inflater, R.layout.row_grid_features, null, false, component);
  }

  @NonNull
  public static RowGridFeaturesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGridFeaturesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<RowGridFeaturesBinding>inflateInternal(inflater, R.layout.row_grid_features, root, attachToRoot, component);
  }

  @NonNull
  public static RowGridFeaturesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGridFeaturesBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casting assumes the view was inflated from row_grid_features, whose id chooses the binding.
    return (RowGridFeaturesBinding)bind(component, view, R.layout.row_grid_features);
  }
}
