/*
 * Abstract binding for the tab item layout that exposes its single title TextView as a public
 * final field. All of the inflate overloads reach inflateInternal with tab_item_my_properties, and
 * the bind overloads attach to an existing view. Each overload uses DataBindingUtil's default
 * component when none is passed.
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

import com.lamudi.gamoraid.R;

public abstract class TabItemMyPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * The subclass passes in the title view it located. _localFieldCount is how many observable
   * fields it tracks.
   */
  protected TabItemMyPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemMyPropertiesBinding>inflateInternal(inflater, R.layout.tab_item_my_properties, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tab view is returned unattached for the caller to place.
    return ViewDataBinding.<TabItemMyPropertiesBinding>inflateInternal(inflater, R.layout.tab_item_my_properties, null, false, component);
  }

  public static TabItemMyPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemMyPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind reuses or creates the binding for this view under the tab layout id,
    // and the result is cast to this type.
    return (TabItemMyPropertiesBinding)bind(component, view, R.layout.tab_item_my_properties);
  }
}
