/*
 * Gives typed access to every view in the activity_property_details_new layout, either by
 * inflating that layout or by wrapping a view that was already inflated from it. Each static
 * factory ends in one of two ViewDataBinding calls, both keyed by
 * R.layout.activity_property_details_new: inflateInternal creates new views, and bind wraps
 * existing ones. The constructor takes each resolved view as an argument and stores it in a final
 * field, so callers reach widgets through these fields instead of looking them up by id. Sections
 * of the screen that come from nested layouts are held as their own binding objects rather than as
 * bare views.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.browselisting.ui.HTMLExpandableTextView;
import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

/**
 * Callers get instances through the static inflate and bind methods below, since the constructor
 * is protected and the class cannot be instantiated directly.
 */
public abstract class ActivityPropertyDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bathValueTv;

  @NonNull
  public final ImageButton btnDotsMenu;

  @NonNull
  public final ImageButton cbFav;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLinkedFloorPlanSection;

  /**
   * The type is LayoutErrorBinding, not a View. The error section's widgets are therefore reached
   * through that object's own members rather than through a field of this class.
   */
  @NonNull
  public final LayoutErrorBinding constraintError;

  @NonNull
  public final FrameLayout flBlankView;

  @NonNull
  public final FrameLayout flPropertyActionHolder;

  @NonNull
  public final FrameLayout flPropertyAmenities;

  @NonNull
  public final FrameLayout flRecommendedProperties;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final ImageButton ibShare;

  /**
   * imageSliderLoader, loader, lytReportProperty, toolbarGradient and the dividers are typed only
   * as View. Without a cast, callers can use only View methods on them, such as setVisibility.
   */
  @NonNull
  public final View imageSliderLoader;

  /**
   * layoutCommuteSection, layoutLocationNearbySection and layoutMapsSection share the type
   * IconTitleBindingBase. Code that fills one of these sections can be written once against that
   * type and applied to all three.
   */
  @NonNull
  public final IconTitleBindingBase layoutCommuteSection;

  @NonNull
  public final IconTitleBindingBase layoutLocationNearbySection;

  @NonNull
  public final IconTitleBindingBase layoutMapsSection;

  @NonNull
  public final View linkedFloorPlanDivider;

  /**
   * A Guideline is a ConstraintLayout anchor that other views constrain against and that is not
   * drawn. Moving one at runtime through its ConstraintLayout.LayoutParams shifts every view tied
   * to it in the linked floor-plan section.
   */
  @NonNull
  public final Guideline linkedFloorPlanGuidelineLeft;

  @NonNull
  public final Guideline linkedFloorPlanGuidelineRight;

  @NonNull
  public final Guideline linkedFloorPlanPagerGuidelineLeft;

  @NonNull
  public final Guideline linkedFloorPlanPagerGuidelineRight;

  /**
   * This androidx ViewPager is separate from viewPager at the end of the field list, which is a
   * VideoWebViewPager. An adapter or page listener set on one does not affect the other.
   */
  @NonNull
  public final ViewPager linkedFloorPlanViewPager;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBedsBath;

  @NonNull
  public final LinearLayout llDetailsTable;

  @NonNull
  public final LinearLayout llLeadButtons;

  @NonNull
  public final LinearLayout llPropertyArea;

  @NonNull
  public final LinearLayout llPropertyBaths;

  @NonNull
  public final LinearLayout llPropertyBeds;

  @NonNull
  public final LinearLayout llPropertyLocation;

  @NonNull
  public final LinearLayout llPropertyPrice;

  @NonNull
  public final LinearLayout llPropertyPurpose;

  @NonNull
  public final LinearLayout llPropertyType;

  @NonNull
  public final LinearLayout llTypePurpose;

  @NonNull
  public final View loader;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View lytReportProperty;

  @NonNull
  public final NestedScrollView nsDetails;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final PropertyDetailsIconsBinding propertyDetailIcon;

  @NonNull
  public final RadioButton rb2d;

  @NonNull
  public final RadioButton rb3d;

  @NonNull
  public final RadioButton rb3dLive;

  @NonNull
  public final RadioGroup rgPlanDimension;

  @NonNull
  public final RelativeLayout rlAddressPrice;

  @NonNull
  public final RelativeLayout rlBottomDetails;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlFeatureMain;

  @NonNull
  public final RelativeLayout rlFeaturedAmenities;

  /**
   * Despite the rl prefix, rlFeaturedProperties is a FrameLayout and rlPrice is a
   * ConstraintLayout. Go by the declared type whenever casting these views or building layout
   * params for their children, because a child's LayoutParams class follows its parent's type.
   */
  @NonNull
  public final FrameLayout rlFeaturedProperties;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ConstraintLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSectionButtons;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final TextView titleTvTb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarGradient;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvBaths;

  @NonNull
  public final TextView tvBathsLabel;

  @NonNull
  public final TextView tvBeds;

  @NonNull
  public final TextView tvBedsLabel;

  @NonNull
  public final TextView tvBedsValue;

  /**
   * The description has two distinct widgets: tvDescription is an ExpandableTextView and
   * tvDescriptionHtml is an HTMLExpandableTextView. Both are always available as fields, whichever
   * one the screen shows.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final HTMLExpandableTextView tvDescriptionHtml;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final AppCompatTextView tvEditProperty;

  @NonNull
  public final TextView tvFloorPlanImageCount;

  @NonNull
  public final TextView tvLblFloorPlans;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeLabel;

  @NonNull
  public final TextView tvPurposeValue;

  @NonNull
  public final TextView tvRentalFrequency;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView txtFeatureTitle;

  @NonNull
  public final View vAddressDivider;

  @NonNull
  public final View vAddressDivider2;

  @NonNull
  public final View vDescriptionDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final VideoWebViewPager viewPager;

  /**
   * Receives every view already resolved from the inflated hierarchy, in a fixed parameter order
   * that mirrors the field list. Two arguments of the same type, for example two TextViews, could
   * be swapped and still compile, which would wire the wrong widget to a field.
   */
  protected ActivityPropertyDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView bathValueTv, ImageButton btnDotsMenu,
      ImageButton cbFav, ConstraintLayout clContent, ConstraintLayout clLinkedFloorPlanSection,
      LayoutErrorBinding constraintError, FrameLayout flBlankView,
      FrameLayout flPropertyActionHolder, FrameLayout flPropertyAmenities,
      FrameLayout flRecommendedProperties, CollapsingToolbarLayout htabCollapseToolbar,
      ImageButton ibCancel, ImageButton ibNext, ImageButton ibPrevious, ImageButton ibShare,
      View imageSliderLoader, IconTitleBindingBase layoutCommuteSection,
      IconTitleBindingBase layoutLocationNearbySection, IconTitleBindingBase layoutMapsSection,
      View linkedFloorPlanDivider, Guideline linkedFloorPlanGuidelineLeft,
      Guideline linkedFloorPlanGuidelineRight, Guideline linkedFloorPlanPagerGuidelineLeft,
      Guideline linkedFloorPlanPagerGuidelineRight, ViewPager linkedFloorPlanViewPager,
      LinearLayout llAddress, LinearLayout llBedsBath, LinearLayout llDetailsTable,
      LinearLayout llLeadButtons, LinearLayout llPropertyArea, LinearLayout llPropertyBaths,
      LinearLayout llPropertyBeds, LinearLayout llPropertyLocation, LinearLayout llPropertyPrice,
      LinearLayout llPropertyPurpose, LinearLayout llPropertyType, LinearLayout llTypePurpose,
      View loader, ImageView locationIcon, View lytReportProperty, NestedScrollView nsDetails,
      ProgressBar progressBarTitle, PropertyDetailsIconsBinding propertyDetailIcon,
      RadioButton rb2d, RadioButton rb3d, RadioButton rb3dLive, RadioGroup rgPlanDimension,
      RelativeLayout rlAddressPrice, RelativeLayout rlBottomDetails, RelativeLayout rlDetails,
      RelativeLayout rlFeatureMain, RelativeLayout rlFeaturedAmenities,
      FrameLayout rlFeaturedProperties, RelativeLayout rlMain, ConstraintLayout rlPrice,
      RelativeLayout rlSectionButtons, RelativeLayout rlTitle, RelativeLayout rlTopBar,
      RelativeLayout rlViewPager, TextView titleTvTb, Toolbar toolbar, View toolbarGradient,
      View topDivider, TextView tvAddress, TextView tvArea, TextView tvAreaLabel,
      TextView tvAreaValue, TextView tvBaths, TextView tvBathsLabel, TextView tvBeds,
      TextView tvBedsLabel, TextView tvBedsValue, ExpandableTextView tvDescription,
      HTMLExpandableTextView tvDescriptionHtml, TextView tvDescriptionLabel,
      TextView tvDetailsLabel, AppCompatTextView tvEditProperty, TextView tvFloorPlanImageCount,
      TextView tvLblFloorPlans, TextView tvLocationLabel, TextView tvLocationValue, TextView tvPrice,
      TextView tvPriceLabel, TextView tvPriceValue, TextView tvPurpose, TextView tvPurposeLabel,
      TextView tvPurposeValue, TextView tvRentalFrequency, TextView tvTitle, TextView tvType,
      TextView tvTypeLabel, TextView tvTypeValue, TextView txtFeatureTitle, View vAddressDivider,
      View vAddressDivider2, View vDescriptionDivider, View viewDivider2,
      VideoWebViewPager viewPager) {
    // _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding. The base
    // class keeps _root as the view that getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only store references: no view is created, looked up or changed here. The
    // fields are therefore usable as soon as the constructor returns.
    this.appbar = appbar;
    this.bathValueTv = bathValueTv;
    this.btnDotsMenu = btnDotsMenu;
    this.cbFav = cbFav;
    this.clContent = clContent;
    this.clLinkedFloorPlanSection = clLinkedFloorPlanSection;
    this.constraintError = constraintError;
    this.flBlankView = flBlankView;
    this.flPropertyActionHolder = flPropertyActionHolder;
    this.flPropertyAmenities = flPropertyAmenities;
    this.flRecommendedProperties = flRecommendedProperties;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.ibCancel = ibCancel;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.ibShare = ibShare;
    this.imageSliderLoader = imageSliderLoader;
    this.layoutCommuteSection = layoutCommuteSection;
    this.layoutLocationNearbySection = layoutLocationNearbySection;
    this.layoutMapsSection = layoutMapsSection;
    this.linkedFloorPlanDivider = linkedFloorPlanDivider;
    this.linkedFloorPlanGuidelineLeft = linkedFloorPlanGuidelineLeft;
    this.linkedFloorPlanGuidelineRight = linkedFloorPlanGuidelineRight;
    this.linkedFloorPlanPagerGuidelineLeft = linkedFloorPlanPagerGuidelineLeft;
    this.linkedFloorPlanPagerGuidelineRight = linkedFloorPlanPagerGuidelineRight;
    this.linkedFloorPlanViewPager = linkedFloorPlanViewPager;
    this.llAddress = llAddress;
    this.llBedsBath = llBedsBath;
    this.llDetailsTable = llDetailsTable;
    this.llLeadButtons = llLeadButtons;
    this.llPropertyArea = llPropertyArea;
    this.llPropertyBaths = llPropertyBaths;
    this.llPropertyBeds = llPropertyBeds;
    this.llPropertyLocation = llPropertyLocation;
    this.llPropertyPrice = llPropertyPrice;
    this.llPropertyPurpose = llPropertyPurpose;
    this.llPropertyType = llPropertyType;
    this.llTypePurpose = llTypePurpose;
    this.loader = loader;
    this.locationIcon = locationIcon;
    this.lytReportProperty = lytReportProperty;
    this.nsDetails = nsDetails;
    this.progressBarTitle = progressBarTitle;
    this.propertyDetailIcon = propertyDetailIcon;
    this.rb2d = rb2d;
    this.rb3d = rb3d;
    this.rb3dLive = rb3dLive;
    this.rgPlanDimension = rgPlanDimension;
    this.rlAddressPrice = rlAddressPrice;
    this.rlBottomDetails = rlBottomDetails;
    this.rlDetails = rlDetails;
    this.rlFeatureMain = rlFeatureMain;
    this.rlFeaturedAmenities = rlFeaturedAmenities;
    this.rlFeaturedProperties = rlFeaturedProperties;
    this.rlMain = rlMain;
    this.rlPrice = rlPrice;
    this.rlSectionButtons = rlSectionButtons;
    this.rlTitle = rlTitle;
    this.rlTopBar = rlTopBar;
    this.rlViewPager = rlViewPager;
    this.titleTvTb = titleTvTb;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvAreaValue = tvAreaValue;
    this.tvBaths = tvBaths;
    this.tvBathsLabel = tvBathsLabel;
    this.tvBeds = tvBeds;
    this.tvBedsLabel = tvBedsLabel;
    this.tvBedsValue = tvBedsValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionHtml = tvDescriptionHtml;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvEditProperty = tvEditProperty;
    this.tvFloorPlanImageCount = tvFloorPlanImageCount;
    this.tvLblFloorPlans = tvLblFloorPlans;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationValue = tvLocationValue;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceValue = tvPriceValue;
    this.tvPurpose = tvPurpose;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvPurposeValue = tvPurposeValue;
    this.tvRentalFrequency = tvRentalFrequency;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
    this.txtFeatureTitle = txtFeatureTitle;
    this.vAddressDivider = vAddressDivider;
    this.vAddressDivider2 = vAddressDivider2;
    this.vDescriptionDivider = vDescriptionDivider;
    this.viewDivider2 = viewDivider2;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the two-argument overload with the default component. That overload inflates with
   * no parent and attachToRoot false, so the returned root gets no layout params from a parent,
   * which suits a call such as setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPropertyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the usual LayoutInflater rules. With a non-null root and attachToRoot false, root only
   * supplies layout params. With attachToRoot true, the new view is also added to root.
   */
  @NonNull
  public static ActivityPropertyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so the caller does not have to pass a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated inflate overloads reach here or the
   * two-argument form, and both forward to inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this class's type, so no cast is
    // needed, unlike the bind path.
    return ViewDataBinding.<ActivityPropertyDetailsNewBinding>inflateInternal(inflater, R.layout.activity_property_details_new, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailsNewBinding>inflateInternal(inflater, R.layout.activity_property_details_new, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component. The view passed in is expected to be the root of activity_property_details_new.
   */
  public static ActivityPropertyDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind returns a ViewDataBinding for the layout id, so the result is
    // cast down to this type here.
    return (ActivityPropertyDetailsNewBinding)bind(component, view, R.layout.activity_property_details_new);
  }
}
