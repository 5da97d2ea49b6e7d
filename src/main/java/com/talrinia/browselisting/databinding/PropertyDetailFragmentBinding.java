/*
 * Exposes typed, final references to the views of R.layout.property_detail_fragment, so callers
 * reach them without looking up ids. A concrete subclass finds the views and hands them to the
 * protected constructor. Every static factory either inflates the layout or binds an already
 * inflated view, and each one ends in ViewDataBinding with this layout id. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so
 * creation follows one path.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;

import layout.binding.ErrorStateBindingBase;

public abstract class PropertyDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetCollapseArea;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the only reference declared nullable, and it is a nested binding for an included
   * layout rather than a View, so its views are reached through it.
   */
  @Nullable
  public final ErrorStateBindingBase constraintError;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ibBackButton;

  @NonNull
  public final ImageView ibFavouriteButton;

  @NonNull
  public final ImageView ibShareButton;

  @NonNull
  public final View imageSliderLoader;

  @NonNull
  public final LinearLayout llLeadButtons;

  @NonNull
  public final View loader;

  @NonNull
  public final LinearLayout noRailImage;

  @NonNull
  public final LinearLayout propertyAvailabilityLayout;

  @NonNull
  public final TextView propertyAvailabilityTitle;

  @NonNull
  public final RecyclerView rvMediaRail;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  /**
   * Each argument is stored once in a final field. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks. Several arguments share a type (three ImageViews, three
   * Views, three LinearLayouts), so a call with the order swapped still compiles but puts views in
   * the wrong fields.
   */
  protected PropertyDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bottomSheetCollapseArea, @NonNull ConstraintLayout clContent,
      @Nullable ErrorStateBindingBase constraintError, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ibBackButton, @NonNull ImageView ibFavouriteButton,
      @NonNull ImageView ibShareButton, @NonNull View imageSliderLoader,
      @NonNull LinearLayout llLeadButtons, @NonNull View loader, @NonNull LinearLayout noRailImage,
      @NonNull LinearLayout propertyAvailabilityLayout, @NonNull TextView propertyAvailabilityTitle,
      @NonNull RecyclerView rvMediaRail, @NonNull AppCompatTextView tvNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCollapseArea = bottomSheetCollapseArea;
    this.clContent = clContent;
    this.constraintError = constraintError;
    this.coordinatorLayout = coordinatorLayout;
    this.ibBackButton = ibBackButton;
    this.ibFavouriteButton = ibFavouriteButton;
    this.ibShareButton = ibShareButton;
    this.imageSliderLoader = imageSliderLoader;
    this.llLeadButtons = llLeadButtons;
    this.loader = loader;
    this.noRailImage = noRailImage;
    this.propertyAvailabilityLayout = propertyAvailabilityLayout;
    this.propertyAvailabilityTitle = propertyAvailabilityTitle;
    this.rvMediaRail = rvMediaRail;
    this.tvNotAvailable = tvNotAvailable;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params for the root but does
   * not receive it, so adding it is left to the caller.
   */
  @NonNull
  public static PropertyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<PropertyDetailFragmentBinding>inflateInternal(inflater, R.layout.property_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout params written on the XML root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<PropertyDetailFragmentBinding>inflateInternal(inflater, R.layout.property_detail_fragment, null, false, component);
  }

  /**
   * Use this on a view already inflated from property_detail_fragment; the default component is
   * filled in.
   */
  public static PropertyDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (PropertyDetailFragmentBinding)bind(component, view, R.layout.property_detail_fragment);
  }
}
