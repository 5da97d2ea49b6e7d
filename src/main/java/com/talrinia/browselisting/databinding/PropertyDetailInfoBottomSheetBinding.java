/*
 * Holds typed references to the two id views of R.layout.property_detail_info_bottom_sheet: a
 * handle view and a text view for the message. Every static inflate and bind factory ends in
 * ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

public abstract class PropertyDetailInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View handle;

  @NonNull
  public final AppCompatTextView infoMessage;

  /**
   * Both fields are final and set only here. handle is typed as View, so only View methods are
   * available on it without a cast.
   */
  protected PropertyDetailInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View handle, @NonNull AppCompatTextView infoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handle = handle;
    this.infoMessage = infoMessage;
  }

  @NonNull
  public static PropertyDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<PropertyDetailInfoBottomSheetBinding>inflateInternal(inflater, R.layout.property_detail_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the layout params written on the XML root are not applied.
    return ViewDataBinding.<PropertyDetailInfoBottomSheetBinding>inflateInternal(inflater, R.layout.property_detail_info_bottom_sheet, null, false, component);
  }

  public static PropertyDetailInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast depends on the layout id
    // resolving to this type.
    return (PropertyDetailInfoBottomSheetBinding)bind(component, view, R.layout.property_detail_info_bottom_sheet);
  }
}
