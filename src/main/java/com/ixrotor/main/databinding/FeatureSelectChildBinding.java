/*
 * Holds direct references to three views of a feature-selection row: its ConstraintLayout parent,
 * a spinner and a title text. Every static inflate method ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and bind wraps a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component. The constructor sets up the
 * base class with the local field count and then stores the views it is given.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class FeatureSelectChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkChildParent;

  @NonNull
  public final AppCompatSpinner spinnerFeatureCheckedChild;

  @NonNull
  public final TextView titleFeatureCheckedChild;

  /**
   * Each view argument is stored in a final field, so the binding keeps the same views for its
   * whole lifetime.
   */
  protected FeatureSelectChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkChildParent, AppCompatSpinner spinnerFeatureCheckedChild,
      TextView titleFeatureCheckedChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChildParent = checkChildParent;
    this.spinnerFeatureCheckedChild = spinnerFeatureCheckedChild;
    this.titleFeatureCheckedChild = titleFeatureCheckedChild;
  }

  @NonNull
  public static FeatureSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatureSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated unattached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSelectChildBinding>inflateInternal(inflater, R.layout.add_property_feature_select_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeatureSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatureSelectChildBinding>inflateInternal(inflater, R.layout.add_property_feature_select_child, null, false, component);
  }

  @NonNull
  public static FeatureSelectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureSelectChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view against this layout id, and the cast expects the result to
    // be a binding built for that layout.
    return (FeatureSelectChildBinding)bind(component, view, R.layout.add_property_feature_select_child);
  }
}
