/*
 * Declares the views and nested bindings of the property details screen as public final fields, so
 * screen code can reach each one without calling findViewById. The class is abstract and only
 * takes references that are already resolved. A subclass passes them to the protected constructor,
 * which hands the binding component, root and local field count to ViewDataBinding and then stores
 * each reference once. Three fields hold nested bindings rather than views: the error layout, the
 * icons row and the six IconTitleBindingBase sections. Each of these exposes its own views, so
 * callers go one level deeper to reach them.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.databinding.IconTitleBindingBase;
import com.ixrotor.main.databinding.LayoutErrorBinding;
import com.ixrotor.main.databinding.PropertyDetailsIconsBinding;

/**
 * Holder for R.layout.activity_property_details_new as this module lays it out: the image pager
 * and top bar, the price, address and details table, the section buttons (six includes of
 * property_details_section_button_layout), floor plans, amenities, the contact person, report
 * link, recommended properties and lead buttons. ActivityPropertyDetailsNewBindingImpl fills it;
 * the fields follow its constructor order.
 */
public abstract class ActivityPropertyDetailsNewBinding extends ViewDataBinding {
  /**
   * A Material AppBarLayout; code that needs to follow the collapse can register with
   * addOnOffsetChangedListener on this reference.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnUpdate;

  @NonNull
  public final android.widget.TextView btnViewFloorplan;

  @NonNull
  public final android.widget.TextView btnViewVideos;

  @NonNull
  public final android.widget.TextView btnViewVirtualTour;

  /**
   * Typed as an ImageButton, which has no checked state of its own, so any on/off look must come
   * from changing its image, selection or similar state.
   */
  @NonNull
  public final android.widget.ImageButton cbFav;

  /**
   * Declared as a RelativeLayout, so views added to it at run time need
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final android.widget.RelativeLayout clContactPerson;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLinkedFloorPlanSection;

  /**
   * Holds a nested binding object, not a View; the views of the included error layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutErrorBinding constraintError;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility or
   * setBackground apply.
   */
  @NonNull
  public final android.view.View deviderAgentName;

  @NonNull
  public final android.widget.FrameLayout flBlankView;

  @NonNull
  public final android.widget.FrameLayout flPropertyAmenities;

  @NonNull
  public final android.widget.FrameLayout flRecommendedProperties;

  /**
   * A HorizontalScrollView accepts only one direct child, so chips added at run time must go into
   * that child, not into this view.
   */
  @NonNull
  public final android.widget.HorizontalScrollView hsvChipsContainer;

  /**
   * A CollapsingToolbarLayout draws a title set through its own setTitle and shrinks it as the app
   * bar collapses.
   */
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final android.widget.ImageButton ibCancel;

  @NonNull
  public final android.widget.ImageButton ibNext;

  @NonNull
  public final android.widget.ImageButton ibPrevious;

  @NonNull
  public final android.widget.ImageButton ibShare;

  /**
   * Typed as plain View, like loader below, so showing or hiding it is done through setVisibility.
   */
  @NonNull
  public final android.view.View imageSliderLoader;

  @NonNull
  public final android.widget.ImageView ivAgentLogo;

  @NonNull
  public final android.widget.ImageView ivAgentPhoto;

  @NonNull
  public final android.widget.ImageView ivReviewsArrow;

  /**
   * This is the first of six section fields that share the IconTitleBindingBase type, so one
   * helper taking that type can set up any of them.
   */
  @NonNull
  public final IconTitleBindingBase layoutCommuteSection;

  @NonNull
  public final IconTitleBindingBase layoutFloorPlanSection;

  @NonNull
  public final IconTitleBindingBase layoutLocationNearbySection;

  @NonNull
  public final IconTitleBindingBase layoutMapsSection;

  @NonNull
  public final IconTitleBindingBase layoutMortgageSection;

  @NonNull
  public final IconTitleBindingBase layoutTrendIndicesSection;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that never draws. Moving it, for example
   * with setGuidelinePercent, shifts every view constrained to it; this one and the right
   * guideline below frame the linked floor plan pager.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline linkedFloorPlanPagerGuidelineLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline linkedFloorPlanPagerGuidelineRight;

  /**
   * This is the older androidx ViewPager, so it takes a PagerAdapter and not the RecyclerView
   * adapter that ViewPager2 uses.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager linkedFloorPlanViewPager;

  @NonNull
  public final android.view.View listingProvidedDivider;

  @NonNull
  public final android.view.View listingReportDivider;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.LinearLayout llAgencyDetail;

  @NonNull
  public final android.widget.LinearLayout llAgentDetails;

  @NonNull
  public final android.widget.LinearLayout llAgentInfoHolder;

  @NonNull
  public final android.widget.LinearLayout llBedsBath;

  @NonNull
  public final android.widget.LinearLayout llChipsContainer;

  @NonNull
  public final android.widget.LinearLayout llDetailsTable;

  @NonNull
  public final android.widget.LinearLayout llLeadButtons;

  @NonNull
  public final android.widget.LinearLayout llPropertyReference;

  @NonNull
  public final android.widget.LinearLayout llPropertyType;

  @NonNull
  public final android.widget.LinearLayout llReportAds;

  @NonNull
  public final android.widget.LinearLayout llTypePurpose;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final android.view.View loader;

  @NonNull
  public final android.widget.ImageView locationIcon;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsDetails;

  @NonNull
  public final android.widget.ProgressBar progressBarTitle;

  /**
   * Holds a nested binding object, not a View; the icons inside it are reached through that
   * binding's fields.
   */
  @NonNull
  public final PropertyDetailsIconsBinding propertyDetailIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rb2d;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rb3d;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rb3dLive;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. Its
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final android.widget.RadioGroup rgPlanDimension;

  @NonNull
  public final android.widget.RelativeLayout rlAddressPrice;

  @NonNull
  public final android.widget.RelativeLayout rlBottomDetails;

  @NonNull
  public final android.widget.RelativeLayout rlDetails;

  @NonNull
  public final android.widget.RelativeLayout rlFeatureMain;

  @NonNull
  public final android.widget.RelativeLayout rlFeaturedAmenities;

  /**
   * Declared as a FrameLayout despite its prefix, so children added at run time take
   * FrameLayout.LayoutParams and stack by gravity.
   */
  @NonNull
  public final android.widget.FrameLayout rlFeaturedProperties;

  @NonNull
  public final android.widget.RelativeLayout rlMain;

  /**
   * Declared as a ConstraintLayout, so views added to it at run time need constraints or they are
   * placed at its top-left corner.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlPrice;

  @NonNull
  public final android.widget.RelativeLayout rlSectionButtons;

  @NonNull
  public final android.widget.RelativeLayout rlTopBar;

  @NonNull
  public final android.widget.RelativeLayout rlViewPager;

  /**
   * A RecyclerView lays out and shows nothing until both a LayoutManager and an Adapter are set on
   * it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAreaAndBuildingGuides;

  @NonNull
  public final android.widget.TextView titleTvTb;

  /**
   * An appcompat Toolbar; for it to act as the action bar it has to be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View toolbarGradient;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAgentName;

  @NonNull
  public final android.widget.TextView tvAgenyBottomName;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvBaths;

  @NonNull
  public final android.widget.TextView tvBeds;

  @NonNull
  public final android.widget.TextView tvContactName;

  @NonNull
  public final android.widget.TextView tvDedNumber;

  /**
   * Typed as the common module's ExpandableTextView, while tvDescriptionHtml below is this
   * module's HTMLExpandableTextView. The two are separate views, so text set on one does not
   * appear in the other.
   */
  @NonNull
  public final com.talrinia.common.ui.ExpandableTextView tvDescription;

  @NonNull
  public final com.talrinia.browselisting.ui.HTMLExpandableTextView tvDescriptionHtml;

  @NonNull
  public final android.widget.TextView tvFloorPlanImageCount;

  @NonNull
  public final android.widget.TextView tvLblFloorPlans;

  /**
   * An AppCompatTextView is a TextView subclass, so it can go wherever a TextView is expected.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNotAvailable;

  @NonNull
  public final android.widget.TextView tvPermitsNumber;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPurpose;

  @NonNull
  public final android.widget.TextView tvReferenceNumber;

  @NonNull
  public final android.widget.TextView tvRefnoLabel;

  @NonNull
  public final android.widget.TextView tvRefnoValue;

  @NonNull
  public final android.widget.TextView tvRentalFrequency;

  @NonNull
  public final android.widget.TextView tvReportAds;

  @NonNull
  public final android.widget.TextView tvReraNumber;

  @NonNull
  public final android.widget.TextView tvReviews;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvTypeLabel;

  @NonNull
  public final android.widget.TextView tvTypeValue;

  @NonNull
  public final android.widget.TextView txtFeatureTitle;

  @NonNull
  public final android.widget.TextView txtProvidedByTitle;

  @NonNull
  public final android.view.View vAddressDivider;

  @NonNull
  public final android.view.View vAddressDivider2;

  @NonNull
  public final android.view.View viewDivider2;

  /**
   * Typed as the common module's VideoWebViewPager. Adapter and page handling come from that
   * class, not from this binding.
   */
  @NonNull
  public final com.talrinia.common.ui.VideoWebViewPager viewPager;

  /**
   * The arguments are positional and follow the field order. Many neighbours share a type, such as
   * the runs of TextView, LinearLayout, RelativeLayout and IconTitleBindingBase. Swapping two of
   * them therefore still compiles but ties each field name to the other view. Adding or removing a
   * view means changing the field, this parameter list, the assignment below and every caller of
   * this constructor together.
   */
  protected ActivityPropertyDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnUpdate,
      android.widget.TextView btnViewFloorplan,
      android.widget.TextView btnViewVideos,
      android.widget.TextView btnViewVirtualTour,
      android.widget.ImageButton cbFav,
      android.widget.RelativeLayout clContactPerson,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clLinkedFloorPlanSection,
      LayoutErrorBinding constraintError,
      android.view.View deviderAgentName,
      android.widget.FrameLayout flBlankView,
      android.widget.FrameLayout flPropertyAmenities,
      android.widget.FrameLayout flRecommendedProperties,
      android.widget.HorizontalScrollView hsvChipsContainer,
      com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar,
      android.widget.ImageButton ibCancel,
      android.widget.ImageButton ibNext,
      android.widget.ImageButton ibPrevious,
      android.widget.ImageButton ibShare,
      android.view.View imageSliderLoader,
      android.widget.ImageView ivAgentLogo,
      android.widget.ImageView ivAgentPhoto,
      android.widget.ImageView ivReviewsArrow,
      IconTitleBindingBase layoutCommuteSection,
      IconTitleBindingBase layoutFloorPlanSection,
      IconTitleBindingBase layoutLocationNearbySection,
      IconTitleBindingBase layoutMapsSection,
      IconTitleBindingBase layoutMortgageSection,
      IconTitleBindingBase layoutTrendIndicesSection,
      androidx.constraintlayout.widget.Guideline linkedFloorPlanPagerGuidelineLeft,
      androidx.constraintlayout.widget.Guideline linkedFloorPlanPagerGuidelineRight,
      androidx.viewpager.widget.ViewPager linkedFloorPlanViewPager,
      android.view.View listingProvidedDivider,
      android.view.View listingReportDivider,
      android.widget.LinearLayout llAddress,
      android.widget.LinearLayout llAgencyDetail,
      android.widget.LinearLayout llAgentDetails,
      android.widget.LinearLayout llAgentInfoHolder,
      android.widget.LinearLayout llBedsBath,
      android.widget.LinearLayout llChipsContainer,
      android.widget.LinearLayout llDetailsTable,
      android.widget.LinearLayout llLeadButtons,
      android.widget.LinearLayout llPropertyReference,
      android.widget.LinearLayout llPropertyType,
      android.widget.LinearLayout llReportAds,
      android.widget.LinearLayout llTypePurpose,
      android.view.View loader,
      android.widget.ImageView locationIcon,
      androidx.core.widget.NestedScrollView nsDetails,
      android.widget.ProgressBar progressBarTitle,
      PropertyDetailsIconsBinding propertyDetailIcon,
      androidx.appcompat.widget.AppCompatRadioButton rb2d,
      androidx.appcompat.widget.AppCompatRadioButton rb3d,
      androidx.appcompat.widget.AppCompatRadioButton rb3dLive,
      android.widget.RadioGroup rgPlanDimension,
      android.widget.RelativeLayout rlAddressPrice,
      android.widget.RelativeLayout rlBottomDetails,
      android.widget.RelativeLayout rlDetails,
      android.widget.RelativeLayout rlFeatureMain,
      android.widget.RelativeLayout rlFeaturedAmenities,
      android.widget.FrameLayout rlFeaturedProperties,
      android.widget.RelativeLayout rlMain,
      androidx.constraintlayout.widget.ConstraintLayout rlPrice,
      android.widget.RelativeLayout rlSectionButtons,
      android.widget.RelativeLayout rlTopBar,
      android.widget.RelativeLayout rlViewPager,
      androidx.recyclerview.widget.RecyclerView rvAreaAndBuildingGuides,
      android.widget.TextView titleTvTb,
      androidx.appcompat.widget.Toolbar toolbar,
      android.view.View toolbarGradient,
      android.view.View topDivider,
      android.widget.TextView tvAddress,
      android.widget.TextView tvAgentName,
      android.widget.TextView tvAgenyBottomName,
      android.widget.TextView tvArea,
      android.widget.TextView tvBaths,
      android.widget.TextView tvBeds,
      android.widget.TextView tvContactName,
      android.widget.TextView tvDedNumber,
      com.talrinia.common.ui.ExpandableTextView tvDescription,
      com.talrinia.browselisting.ui.HTMLExpandableTextView tvDescriptionHtml,
      android.widget.TextView tvFloorPlanImageCount,
      android.widget.TextView tvLblFloorPlans,
      androidx.appcompat.widget.AppCompatTextView tvNotAvailable,
      android.widget.TextView tvPermitsNumber,
      android.widget.TextView tvPrice,
      android.widget.TextView tvPurpose,
      android.widget.TextView tvReferenceNumber,
      android.widget.TextView tvRefnoLabel,
      android.widget.TextView tvRefnoValue,
      android.widget.TextView tvRentalFrequency,
      android.widget.TextView tvReportAds,
      android.widget.TextView tvReraNumber,
      android.widget.TextView tvReviews,
      android.widget.TextView tvTitle,
      android.widget.TextView tvType,
      android.widget.TextView tvTypeLabel,
      android.widget.TextView tvTypeValue,
      android.widget.TextView txtFeatureTitle,
      android.widget.TextView txtProvidedByTitle,
      android.view.View vAddressDivider,
      android.view.View vAddressDivider2,
      android.view.View viewDivider2,
      com.talrinia.common.ui.VideoWebViewPager viewPager) {
    // ViewDataBinding keeps the root and sizes its table of observed local fields from
    // _localFieldCount. A subclass that watches observables under ids 0 to n-1 must pass n; for
    // example, one observable at id 0 needs a count of 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly once, and the fields are final. If a view is later replaced
    // in the tree, this binding keeps the old reference, so a new binding is needed.
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.btnViewFloorplan = btnViewFloorplan;
    this.btnViewVideos = btnViewVideos;
    this.btnViewVirtualTour = btnViewVirtualTour;
    this.cbFav = cbFav;
    this.clContactPerson = clContactPerson;
    this.clContent = clContent;
    this.clLinkedFloorPlanSection = clLinkedFloorPlanSection;
    // The nested error binding is stored as the object itself, so its views stay reachable through
    // constraintError.
    this.constraintError = constraintError;
    this.deviderAgentName = deviderAgentName;
    this.flBlankView = flBlankView;
    this.flPropertyAmenities = flPropertyAmenities;
    this.flRecommendedProperties = flRecommendedProperties;
    this.hsvChipsContainer = hsvChipsContainer;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.ibCancel = ibCancel;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.ibShare = ibShare;
    this.imageSliderLoader = imageSliderLoader;
    this.ivAgentLogo = ivAgentLogo;
    this.ivAgentPhoto = ivAgentPhoto;
    this.ivReviewsArrow = ivReviewsArrow;
    // The six section bindings are assigned in the same order as their parameters, so a swap here
    // shows one section's icon and title in another's place.
    this.layoutCommuteSection = layoutCommuteSection;
    this.layoutFloorPlanSection = layoutFloorPlanSection;
    this.layoutLocationNearbySection = layoutLocationNearbySection;
    this.layoutMapsSection = layoutMapsSection;
    this.layoutMortgageSection = layoutMortgageSection;
    this.layoutTrendIndicesSection = layoutTrendIndicesSection;
    this.linkedFloorPlanPagerGuidelineLeft = linkedFloorPlanPagerGuidelineLeft;
    this.linkedFloorPlanPagerGuidelineRight = linkedFloorPlanPagerGuidelineRight;
    this.linkedFloorPlanViewPager = linkedFloorPlanViewPager;
    this.listingProvidedDivider = listingProvidedDivider;
    this.listingReportDivider = listingReportDivider;
    this.llAddress = llAddress;
    this.llAgencyDetail = llAgencyDetail;
    this.llAgentDetails = llAgentDetails;
    this.llAgentInfoHolder = llAgentInfoHolder;
    this.llBedsBath = llBedsBath;
    this.llChipsContainer = llChipsContainer;
    this.llDetailsTable = llDetailsTable;
    this.llLeadButtons = llLeadButtons;
    this.llPropertyReference = llPropertyReference;
    this.llPropertyType = llPropertyType;
    this.llReportAds = llReportAds;
    this.llTypePurpose = llTypePurpose;
    this.loader = loader;
    this.locationIcon = locationIcon;
    this.nsDetails = nsDetails;
    this.progressBarTitle = progressBarTitle;
    // The icons-row binding is stored whole, like constraintError above.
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
    this.rlTopBar = rlTopBar;
    this.rlViewPager = rlViewPager;
    this.rvAreaAndBuildingGuides = rvAreaAndBuildingGuides;
    this.titleTvTb = titleTvTb;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvAgentName = tvAgentName;
    this.tvAgenyBottomName = tvAgenyBottomName;
    this.tvArea = tvArea;
    this.tvBaths = tvBaths;
    this.tvBeds = tvBeds;
    this.tvContactName = tvContactName;
    this.tvDedNumber = tvDedNumber;
    this.tvDescription = tvDescription;
    this.tvDescriptionHtml = tvDescriptionHtml;
    this.tvFloorPlanImageCount = tvFloorPlanImageCount;
    this.tvLblFloorPlans = tvLblFloorPlans;
    this.tvNotAvailable = tvNotAvailable;
    this.tvPermitsNumber = tvPermitsNumber;
    this.tvPrice = tvPrice;
    this.tvPurpose = tvPurpose;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvRefnoLabel = tvRefnoLabel;
    this.tvRefnoValue = tvRefnoValue;
    this.tvRentalFrequency = tvRentalFrequency;
    this.tvReportAds = tvReportAds;
    this.tvReraNumber = tvReraNumber;
    this.tvReviews = tvReviews;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
    this.txtFeatureTitle = txtFeatureTitle;
    this.txtProvidedByTitle = txtProvidedByTitle;
    this.vAddressDivider = vAddressDivider;
    this.vAddressDivider2 = vAddressDivider2;
    this.viewDivider2 = viewDivider2;
    this.viewPager = viewPager;
  }
}
