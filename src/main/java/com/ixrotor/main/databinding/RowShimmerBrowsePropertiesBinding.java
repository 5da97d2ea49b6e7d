/*
 * Binds row_shimmer_browse_properties, whose only exposed view is the LinearLayout cardHighlight.
 * It has no bindable variables and no logic beyond creating the binding. Its inflate overloads
 * lead into ViewDataBinding.inflateInternal with this layout id, supplying DataBindingUtil's
 * default component when none is given. The bind overloads wrap a view that was already inflated
 * from that layout.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowShimmerBrowsePropertiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardHighlight;

  /**
   * The constructor only assigns the single view field, after the superclass constructor has run.
   */
  protected RowShimmerBrowsePropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHighlight = cardHighlight;
  }

  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_shimmer_browse_properties, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowShimmerBrowsePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned hierarchy stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_shimmer_browse_properties, null, false, component);
  }

  public static RowShimmerBrowsePropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShimmerBrowsePropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from row_shimmer_browse_properties for the cast to hold.
    return (RowShimmerBrowsePropertiesBinding)bind(component, view, R.layout.row_shimmer_browse_properties);
  }
}
