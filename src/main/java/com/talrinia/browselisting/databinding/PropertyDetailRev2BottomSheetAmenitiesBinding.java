/*
 * Gives typed access to five views of R.layout.property_detail_rev_2_bottom_sheet_amenities: the
 * root RelativeLayout, two FrameLayouts, a close ImageView and a RecyclerView for amenities. The
 * subclass supplies them through the protected constructor. Every static factory reaches
 * ViewDataBinding with that layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;

public abstract class PropertyDetailRev2BottomSheetAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBlankView;

  @NonNull
  public final FrameLayout framelayoutTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout propertyDetailBottomSheetRev2;

  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * The two FrameLayout arguments come first and share a type, so swapping them compiles but
   * stores each view in the other's field.
   */
  protected PropertyDetailRev2BottomSheetAmenitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout flBlankView, @NonNull FrameLayout framelayoutTop,
      @NonNull ImageView ivClose, @NonNull RelativeLayout propertyDetailBottomSheetRev2,
      @NonNull RecyclerView rvAmenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlankView = flBlankView;
    this.framelayoutTop = framelayoutTop;
    this.ivClose = ivClose;
    this.propertyDetailBottomSheetRev2 = propertyDetailBottomSheetRev2;
    this.rvAmenities = rvAmenities;
  }

  @NonNull
  public static PropertyDetailRev2BottomSheetAmenitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailRev2BottomSheetAmenitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. attachToRoot
    // decides whether the root is added to root.
    return ViewDataBinding.<PropertyDetailRev2BottomSheetAmenitiesBinding>inflateInternal(inflater, R.layout.property_detail_rev_2_bottom_sheet_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailRev2BottomSheetAmenitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailRev2BottomSheetAmenitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the layout params written on the XML root are not applied
    // until the view is added.
    return ViewDataBinding.<PropertyDetailRev2BottomSheetAmenitiesBinding>inflateInternal(inflater, R.layout.property_detail_rev_2_bottom_sheet_amenities, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout.
   */
  public static PropertyDetailRev2BottomSheetAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailRev2BottomSheetAmenitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (PropertyDetailRev2BottomSheetAmenitiesBinding)bind(component, view, R.layout.property_detail_rev_2_bottom_sheet_amenities);
  }
}
