/*
 * Declares the binding type for the property_details_icons layout, exposing a check icon and a
 * highlighted-state layout. It also exposes a separator, a status text, image and video count
 * texts, and a remaining-duration text. It stores the views only and declares no bindable
 * variables. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * when none is given, then delegate to ViewDataBinding.inflateInternal or bind with the layout id.
 * A concrete subclass performs the actual binding passes.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class PropertyDetailsIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrucheck;

  @NonNull
  public final LinearLayout layoutHighlighted;

  @NonNull
  public final View separatorHighlightExpiry;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvRemainingHighlightDuration;

  @NonNull
  public final TextView tvVideoCount;

  protected PropertyDetailsIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrucheck, LinearLayout layoutHighlighted, View separatorHighlightExpiry,
      AppCompatTextView statusTv, TextView tvImageCount, TextView tvRemainingHighlightDuration,
      TextView tvVideoCount) {
    // The superclass receives the root and observed-field count, and the views follow in the
    // subclass's mapping order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrucheck = ivTrucheck;
    this.layoutHighlighted = layoutHighlighted;
    this.separatorHighlightExpiry = separatorHighlightExpiry;
    this.statusTv = statusTv;
    this.tvImageCount = tvImageCount;
    this.tvRemainingHighlightDuration = tvRemainingHighlightDuration;
    this.tvVideoCount = tvVideoCount;
  }

  @NonNull
  public static PropertyDetailsIconsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyDetailsIconsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<PropertyDetailsIconsBinding>inflateInternal(inflater, R.layout.property_details_icons, null, false, component);
  }

  @NonNull
  public static PropertyDetailsIconsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyDetailsIconsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The fixed layout id selects the XML to inflate and the binding class to create.
    return ViewDataBinding.<PropertyDetailsIconsBinding>inflateInternal(inflater, R.layout.property_details_icons, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailsIconsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyDetailsIconsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from property_details_icons, whose id is
    // passed to pick the binding.
    return (PropertyDetailsIconsBinding)bind(component, view, R.layout.property_details_icons);
  }
}
