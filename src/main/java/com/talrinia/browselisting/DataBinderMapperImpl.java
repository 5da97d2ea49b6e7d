/*
 * Resolves which binding class wraps a view inflated from one of this module's 47 layouts, in two
 * directions: from a layout resource id to a binding object, and from a root-view tag string back
 * to the layout resource id. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small internal id, which selects a switch case that checks the root view's tag and
 * constructs the matching binding. getLayoutId runs the reverse path through the string-keyed
 * table in InnerLayoutIdLookup, and the resource id it returns is one that getDataBinder accepts.
 * Both tables are static, filled once when their class is first initialized and only read
 * afterwards.
 */
package com.talrinia.browselisting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrinia.browselisting.databinding.ActivityApplyForLoanBindingImpl;
import com.talrinia.browselisting.databinding.ActivityNearbyLocationBinding;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBinding;
import com.talrinia.browselisting.databinding.ActivityGalleryImagesBinding;
import com.talrinia.browselisting.databinding.ActivitySendReportAdsBinding;
import com.talrinia.browselisting.databinding.ActivityWebViewBinding;
import com.talrinia.browselisting.databinding.AmenitiesGroupLayoutBinding;
import com.talrinia.browselisting.databinding.AmenityGridItemMoreBinding;
import com.talrinia.browselisting.databinding.AmenityGridItemNewBinding;
import com.talrinia.browselisting.databinding.AmenityRowBinding;
import com.talrinia.browselisting.databinding.BottomSheetSmartShareLoginFailureBinding;
import com.talrinia.browselisting.databinding.BottomSheetSmartShareUpdateSuccessBinding;
import com.talrinia.browselisting.databinding.FloorPlanItemBinding;
import com.talrinia.browselisting.databinding.FloorPlanListHeaderBinding;
import com.talrinia.browselisting.databinding.FloorPlanListItemBinding;
import com.talrinia.browselisting.databinding.FloorPlanParentListItemBinding;
import com.talrinia.browselisting.databinding.FloorPlanSearchListItemBinding;
import com.talrinia.browselisting.databinding.FragmentAgentReviewBinding;
import com.talrinia.browselisting.databinding.FragmentFloorPlanParentListBinding;
import com.talrinia.browselisting.databinding.FragmentMapBaseSearchBinding;
import com.talrinia.browselisting.databinding.FragmentPropertyAmenitiesBinding;
import com.talrinia.browselisting.databinding.FragmentQrCodeWebViewBinding;
import com.talrinia.browselisting.databinding.FragmentReportAdSuccessBinding;
import com.talrinia.browselisting.databinding.FragmentSendReportAdsV1Binding;
import com.talrinia.browselisting.databinding.ItemReportPropertyOptionBinding;
import com.talrinia.browselisting.databinding.ItemSelectProblemBinding;
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBinding;
import com.talrinia.browselisting.databinding.ProgressbarBlackTransparentBinding;
import com.talrinia.browselisting.databinding.PropertyDetailDldVerificationBottomSheetBinding;
import com.talrinia.browselisting.databinding.PropertyDetailInfoBottomSheetBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailRev2BottomSheetAmenitiesBindingImpl;
import com.talrinia.browselisting.databinding.PropertyVerificationBottomsheetLayoutBinding;
import com.talrinia.browselisting.databinding.RowListingsBinding;
import com.talrinia.browselisting.databinding.SmsDialogListItemBinding;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.browselisting.databinding.AlertEmailDialogBinding;
import com.talrinia.browselisting.databinding.InfoDisplayDialogBinding;
import com.talrinia.browselisting.databinding.AppliedFilterChipItemBinding;
import com.talrinia.browselisting.databinding.AppliedFilterClearAllItemBinding;
import com.talrinia.browselisting.databinding.AppliedFilterExcludedLocItemBinding;
import com.talrinia.browselisting.databinding.BottomSheetMoreFilterLayoutBinding;
import com.talrinia.browselisting.databinding.QuickFilterItemBinding;
import com.talrinia.browselisting.databinding.QuickFilterItemDummyBinding;
import com.talrinia.browselisting.databinding.QuickFilterItemSortBinding;
import com.talrinia.browselisting.databinding.RowListingHorizontalBinding;
import com.talrinia.browselisting.databinding.RowListingRemarketingBinding;
import com.talrinia.browselisting.databinding.RowPopularAreaItemBinding;

/**
 * Maps this module's layout ids and tags to its bindings; the app's mapper lists it among its
 * dependencies. Each layout has a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder and a tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 in the alphabetical order of the layout names. 0 is never used: the
   * lookup answers 0 for a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYFLOORPLANSEARCH = 1;
  private static final int LAYOUT_ACTIVITYGALLERYIMAGES = 2;
  private static final int LAYOUT_ACTIVITYSENDREPORTADS = 3;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;
  private static final int LAYOUT_AMENITIESGROUPLAYOUT = 5;
  private static final int LAYOUT_AMENITYGRIDITEMMORE = 6;
  private static final int LAYOUT_AMENITYGRIDITEMNEW = 7;
  private static final int LAYOUT_AMENITYROW = 8;
  private static final int LAYOUT_BOTTOMSHEETSMARTSHARELOGINFAILURE = 9;
  private static final int LAYOUT_BOTTOMSHEETSMARTSHAREUPDATESUCCESS = 10;
  private static final int LAYOUT_FLOORPLANITEM = 11;
  private static final int LAYOUT_FLOORPLANLISTHEADER = 12;
  private static final int LAYOUT_FLOORPLANLISTITEM = 13;
  private static final int LAYOUT_FLOORPLANPARENTLISTITEM = 14;
  private static final int LAYOUT_FLOORPLANSEARCHLISTITEM = 15;
  private static final int LAYOUT_FRAGMENTAGENTREVIEW = 16;
  private static final int LAYOUT_FRAGMENTFLOORPLANPARENTLIST = 17;
  private static final int LAYOUT_FRAGMENTPROPERTYAMENITIES = 18;
  private static final int LAYOUT_FRAGMENTQRCODEWEBVIEW = 19;
  private static final int LAYOUT_FRAGMENTREPORTADSUCCESS = 20;
  private static final int LAYOUT_FRAGMENTSENDREPORTADSV1 = 21;
  private static final int LAYOUT_ITEMREPORTPROPERTYOPTION = 22;
  private static final int LAYOUT_ITEMSELECTPROBLEM = 23;
  private static final int LAYOUT_LAYOUTFILTERPROPERTYTYPETABS = 24;
  private static final int LAYOUT_PROGRESSBARBLACKTRANSPARENT = 25;
  private static final int LAYOUT_PROPERTYDETAILDLDVERIFICATIONBOTTOMSHEET = 26;
  private static final int LAYOUT_PROPERTYDETAILINFOBOTTOMSHEET = 27;
  private static final int LAYOUT_PROPERTYDETAILREV2BOTTOMSHEETAMENITIES = 28;
  private static final int LAYOUT_PROPERTYVERIFICATIONBOTTOMSHEETLAYOUT = 29;
  private static final int LAYOUT_ROWLISTINGS = 30;
  private static final int LAYOUT_SMSDIALOGLISTITEM = 31;
  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON = 32;
  /**
   * Ids 33 and 34 follow 32 even though these two names would sort among the first entries, so the
   * numbering is not strictly in name order; the lookup only needs each id to be unique and above
   * zero, since getDataBinder uses them solely as switch labels.
   */
  private static final int LAYOUT_ACTIVITYAPPLYFORLOAN = 33;
  private static final int LAYOUT_ACTIVITYNEARBYLOCATION = 34;
  // Listing layouts, added after the alphabetical block.
  private static final int LAYOUT_ALERTEMAILDIALOG = 35;
  private static final int LAYOUT_APPLIEDFILTERCHIPITEM = 36;
  private static final int LAYOUT_APPLIEDFILTERCLEARALLITEM = 37;
  private static final int LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM = 38;
  private static final int LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT = 39;
  private static final int LAYOUT_QUICKFILTERITEM = 40;
  private static final int LAYOUT_QUICKFILTERITEMDUMMY = 41;
  private static final int LAYOUT_QUICKFILTERITEMSORT = 42;
  private static final int LAYOUT_ROWLISTINGHORIZONTAL = 43;
  private static final int LAYOUT_ROWLISTINGREMARKETING = 44;
  private static final int LAYOUT_ROWPOPULARAREAITEM = 45;
  /**
   * info_display_dialog (46) and fragment_map_base_search (47) come after the row_ names, so this
   * second block is not in name order either; as above, only uniqueness matters.
   */
  private static final int LAYOUT_INFODISPLAYDIALOG = 46;
  /**
   * 47 is the highest id and also the number of layouts; the capacity hints of 47 on
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match it, so a new layout would take
   * 48 and both tables would simply grow on the extra put.
   */
  private static final int LAYOUT_FRAGMENTMAPBASESEARCH = 47;

  /**
   * Keys are this module's R.layout resource ids and values are the internal ids above;
   * SparseIntArray.get returns 0 for an absent key, which is why no constant uses 0. Values are
   * stored as plain ints, so a lookup on each binding request boxes nothing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once in the static initializer, which runs before any instance exists and so before
    // any getDataBinder call. SparseIntArray keeps its keys sorted, so the order of these puts
    // does not affect lookups; a second put for the same resource id would silently replace the
    // first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_search, LAYOUT_ACTIVITYFLOORPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_images, LAYOUT_ACTIVITYGALLERYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_report_ads, LAYOUT_ACTIVITYSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_group_layout, LAYOUT_AMENITIESGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_grid_item_more, LAYOUT_AMENITYGRIDITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_grid_item_new, LAYOUT_AMENITYGRIDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_row, LAYOUT_AMENITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_smart_share_login_failure, LAYOUT_BOTTOMSHEETSMARTSHARELOGINFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_smart_share_update_success, LAYOUT_BOTTOMSHEETSMARTSHAREUPDATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_item, LAYOUT_FLOORPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_list_header, LAYOUT_FLOORPLANLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_list_item, LAYOUT_FLOORPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_parent_list_item, LAYOUT_FLOORPLANPARENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_search_list_item, LAYOUT_FLOORPLANSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_review, LAYOUT_FRAGMENTAGENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_parent_list, LAYOUT_FRAGMENTFLOORPLANPARENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_amenities, LAYOUT_FRAGMENTPROPERTYAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_web_view, LAYOUT_FRAGMENTQRCODEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_ad_success, LAYOUT_FRAGMENTREPORTADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report_ads_v1, LAYOUT_FRAGMENTSENDREPORTADSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_property_option, LAYOUT_ITEMREPORTPROPERTYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_problem, LAYOUT_ITEMSELECTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_property_type_tabs, LAYOUT_LAYOUTFILTERPROPERTYTYPETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_black_transparent, LAYOUT_PROGRESSBARBLACKTRANSPARENT);
    // Each put must pair a layout with the constant whose switch case builds that layout's
    // binding; pairing property_detail_dld_verification_bottom_sheet with 27, for example, would
    // send its views to the info bottom sheet case, whose tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_detail_dld_verification_bottom_sheet, LAYOUT_PROPERTYDETAILDLDVERIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_detail_info_bottom_sheet, LAYOUT_PROPERTYDETAILINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_detail_rev_2_bottom_sheet_amenities, LAYOUT_PROPERTYDETAILREV2BOTTOMSHEETAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_verification_bottomsheet_layout, LAYOUT_PROPERTYVERIFICATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_dialog_list_item, LAYOUT_SMSDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_and_back_button, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON);
    // These two entries supply ids 33 and 34, the pair numbered after the first run; their
    // position inside the static block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_loan, LAYOUT_ACTIVITYAPPLYFORLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_location, LAYOUT_ACTIVITYNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_email_dialog, LAYOUT_ALERTEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_chip_item, LAYOUT_APPLIEDFILTERCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_clear_all_item, LAYOUT_APPLIEDFILTERCLEARALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_excluded_loc_item, LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more_filter_layout, LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item, LAYOUT_QUICKFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item_dummy, LAYOUT_QUICKFILTERITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item_sort, LAYOUT_QUICKFILTERITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_horizontal, LAYOUT_ROWLISTINGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_remarketing, LAYOUT_ROWLISTINGREMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_area_item, LAYOUT_ROWPOPULARAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_display_dialog, LAYOUT_INFODISPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_base_search, LAYOUT_FRAGMENTMAPBASESEARCH);
  }

  /**
   * Called with a view inflated from layout resource layoutId. It returns null when that id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP; otherwise it either returns the layout's binding or throws,
   * because every internal id from 1 to 47 has a case below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign resource id comes back as 0 here. Example: R.layout.row_listings yields 30, while
    // a layout from another module yields 0 and drops straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout is listed here; the lookup never yields a negative value, so this
    // is the same as a nonzero test.
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views of other modules'
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if (tag == null) {
        // A view of one of these layouts without a tag cannot be matched to its binding class, so
        // the call stops here instead of returning null as it does for a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the whole tag with the string "layout/" plus the
      // layout name plus "_0" using equals, construct the binding on a match, and otherwise throw
      // with the received tag in the message.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYFLOORPLANSEARCH: {
          // equals is called on the literal, so a tag of any type can be tested without a cast; a
          // tag that is not a String, or the String of another layout, fails the check and reaches
          // the throw.
          if ("layout/activity_floor_plan_search_0".equals(tag)) {
            // component and view are passed through unchanged, so the binding is built on the same
            // root view whose tag was just checked.
            return new ActivityFloorPlanSearchBinding(component, view);
          }
          // The message names the layout that was expected and appends the tag actually found, so
          // a mismatch shows both sides at once.
          throw new IllegalArgumentException("The tag for activity_floor_plan_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERYIMAGES: {
          if ("layout/activity_gallery_images_0".equals(tag)) {
            return new ActivityGalleryImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_images is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSENDREPORTADS: {
          if ("layout/activity_send_report_ads_0".equals(tag)) {
            return new ActivitySendReportAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_report_ads is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_AMENITIESGROUPLAYOUT: {
          if ("layout/amenities_group_layout_0".equals(tag)) {
            return new AmenitiesGroupLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for amenities_group_layout is invalid. Received: " + tag);
        }
        case LAYOUT_AMENITYGRIDITEMMORE: {
          if ("layout/amenity_grid_item_more_0".equals(tag)) {
            return new AmenityGridItemMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_grid_item_more is invalid. Received: " + tag);
        }
        case LAYOUT_AMENITYGRIDITEMNEW: {
          if ("layout/amenity_grid_item_new_0".equals(tag)) {
            return new AmenityGridItemNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_grid_item_new is invalid. Received: " + tag);
        }
        case LAYOUT_AMENITYROW: {
          if ("layout/amenity_row_0".equals(tag)) {
            return new AmenityRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_row is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETSMARTSHARELOGINFAILURE: {
          if ("layout/bottom_sheet_smart_share_login_failure_0".equals(tag)) {
            return new BottomSheetSmartShareLoginFailureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_smart_share_login_failure is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETSMARTSHAREUPDATESUCCESS: {
          if ("layout/bottom_sheet_smart_share_update_success_0".equals(tag)) {
            return new BottomSheetSmartShareUpdateSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_smart_share_update_success is invalid. Received: " + tag);
        }
        case LAYOUT_FLOORPLANITEM: {
          if ("layout/floor_plan_item_0".equals(tag)) {
            return new FloorPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_item is invalid. Received: " + tag);
        }
        case LAYOUT_FLOORPLANLISTHEADER: {
          if ("layout/floor_plan_list_header_0".equals(tag)) {
            return new FloorPlanListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_list_header is invalid. Received: " + tag);
        }
        case LAYOUT_FLOORPLANLISTITEM: {
          if ("layout/floor_plan_list_item_0".equals(tag)) {
            return new FloorPlanListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_FLOORPLANPARENTLISTITEM: {
          if ("layout/floor_plan_parent_list_item_0".equals(tag)) {
            return new FloorPlanParentListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_parent_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_FLOORPLANSEARCHLISTITEM: {
          if ("layout/floor_plan_search_list_item_0".equals(tag)) {
            return new FloorPlanSearchListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_search_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAGENTREVIEW: {
          if ("layout/fragment_agent_review_0".equals(tag)) {
            return new FragmentAgentReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_review is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFLOORPLANPARENTLIST: {
          if ("layout/fragment_floor_plan_parent_list_0".equals(tag)) {
            return new FragmentFloorPlanParentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_parent_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROPERTYAMENITIES: {
          if ("layout/fragment_property_amenities_0".equals(tag)) {
            return new FragmentPropertyAmenitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_amenities is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTQRCODEWEBVIEW: {
          if ("layout/fragment_qr_code_web_view_0".equals(tag)) {
            return new FragmentQrCodeWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREPORTADSUCCESS: {
          if ("layout/fragment_report_ad_success_0".equals(tag)) {
            return new FragmentReportAdSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_ad_success is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSENDREPORTADSV1: {
          if ("layout/fragment_send_report_ads_v1_0".equals(tag)) {
            return new FragmentSendReportAdsV1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_report_ads_v1 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREPORTPROPERTYOPTION: {
          if ("layout/item_report_property_option_0".equals(tag)) {
            return new ItemReportPropertyOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_property_option is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTPROBLEM: {
          if ("layout/item_select_problem_0".equals(tag)) {
            return new ItemSelectProblemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_problem is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFILTERPROPERTYTYPETABS: {
          if ("layout/layout_filter_property_type_tabs_0".equals(tag)) {
            return new LayoutFilterPropertyTypeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_property_type_tabs is invalid. Received: " + tag);
        }
        case LAYOUT_PROGRESSBARBLACKTRANSPARENT: {
          if ("layout/progressbar_black_transparent_0".equals(tag)) {
            return new ProgressbarBlackTransparentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_black_transparent is invalid. Received: " + tag);
        }
        case LAYOUT_PROPERTYDETAILDLDVERIFICATIONBOTTOMSHEET: {
          if ("layout/property_detail_dld_verification_bottom_sheet_0".equals(tag)) {
            return new PropertyDetailDldVerificationBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_detail_dld_verification_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_PROPERTYDETAILINFOBOTTOMSHEET: {
          if ("layout/property_detail_info_bottom_sheet_0".equals(tag)) {
            // The class constructed here is PropertyDetailInfoBottomSheetBindingImpl, whose name
            // ends in Impl; the rev 2 amenities sheet and the apply-for-loan activity do the same,
            // so adding a layout means checking which class name its binding actually uses.
            return new PropertyDetailInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_detail_info_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_PROPERTYDETAILREV2BOTTOMSHEETAMENITIES: {
          if ("layout/property_detail_rev_2_bottom_sheet_amenities_0".equals(tag)) {
            return new PropertyDetailRev2BottomSheetAmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_detail_rev_2_bottom_sheet_amenities is invalid. Received: " + tag);
        }
        case LAYOUT_PROPERTYVERIFICATIONBOTTOMSHEETLAYOUT: {
          if ("layout/property_verification_bottomsheet_layout_0".equals(tag)) {
            return new PropertyVerificationBottomsheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_verification_bottomsheet_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ROWLISTINGS: {
          if ("layout/row_listings_0".equals(tag)) {
            return new RowListingsBinding(component, view);
          }
          // Example: a row_listings view whose tag reads "layout/amenity_row_0" passes the lookup
          // with id 30, lands in this case, fails the equals test and throws with that tag in the
          // message.
          throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
        }
        case LAYOUT_SMSDIALOGLISTITEM: {
          if ("layout/sms_dialog_list_item_0".equals(tag)) {
            return new SmsDialogListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_dialog_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON: {
          if ("layout/toolbar_with_title_and_back_button_0".equals(tag)) {
            return new ToolbarWithTitleAndBackButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYFORLOAN: {
          if ("layout/activity_apply_for_loan_0".equals(tag)) {
            return new ActivityApplyForLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_loan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEARBYLOCATION: {
          if ("layout/activity_nearby_location_0".equals(tag)) {
            return new ActivityNearbyLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
        }
        // The cases for ids 35 to 47 follow the same tag rule; the order of cases has no effect on
        // dispatch, but keeping them in id order makes a missing case easy to see.
        case LAYOUT_ALERTEMAILDIALOG: {
          if ("layout/alert_email_dialog_0".equals(tag)) {
            return new AlertEmailDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_email_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_APPLIEDFILTERCHIPITEM: {
          if ("layout/applied_filter_chip_item_0".equals(tag)) {
            return new AppliedFilterChipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_chip_item is invalid. Received: " + tag);
        }
        case LAYOUT_APPLIEDFILTERCLEARALLITEM: {
          if ("layout/applied_filter_clear_all_item_0".equals(tag)) {
            return new AppliedFilterClearAllItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_clear_all_item is invalid. Received: " + tag);
        }
        case LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM: {
          if ("layout/applied_filter_excluded_loc_item_0".equals(tag)) {
            return new AppliedFilterExcludedLocItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_excluded_loc_item is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT: {
          if ("layout/bottom_sheet_more_filter_layout_0".equals(tag)) {
            return new BottomSheetMoreFilterLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_filter_layout is invalid. Received: " + tag);
        }
        case LAYOUT_QUICKFILTERITEM: {
          if ("layout/quick_filter_item_0".equals(tag)) {
            return new QuickFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item is invalid. Received: " + tag);
        }
        case LAYOUT_QUICKFILTERITEMDUMMY: {
          if ("layout/quick_filter_item_dummy_0".equals(tag)) {
            return new QuickFilterItemDummyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item_dummy is invalid. Received: " + tag);
        }
        case LAYOUT_QUICKFILTERITEMSORT: {
          if ("layout/quick_filter_item_sort_0".equals(tag)) {
            return new QuickFilterItemSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item_sort is invalid. Received: " + tag);
        }
        case LAYOUT_ROWLISTINGHORIZONTAL: {
          if ("layout/row_listing_horizontal_0".equals(tag)) {
            return new RowListingHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listing_horizontal is invalid. Received: " + tag);
        }
        case LAYOUT_ROWLISTINGREMARKETING: {
          if ("layout/row_listing_remarketing_0".equals(tag)) {
            return new RowListingRemarketingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listing_remarketing is invalid. Received: " + tag);
        }
        case LAYOUT_ROWPOPULARAREAITEM: {
          if ("layout/row_popular_area_item_0".equals(tag)) {
            return new RowPopularAreaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popular_area_item is invalid. Received: " + tag);
        }
        case LAYOUT_INFODISPLAYDIALOG: {
          if ("layout/info_display_dialog_0".equals(tag)) {
            return new InfoDisplayDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_display_dialog is invalid. Received: " + tag);
        }
        // Last case, id 47; with it every constant from 1 to 47 has a case, so an id found in the
        // lookup never falls out of the switch without a result.
        case LAYOUT_FRAGMENTMAPBASESEARCH: {
          if ("layout/fragment_map_base_search_0".equals(tag)) {
            return new FragmentMapBaseSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_base_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of this module's; null
    // reports that this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; it returns null on every path that does
   * not throw, and it still throws when a view of one of these layouts has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has a merge root, so there is no binding for several views.
    if (views == null || views.length == 0) {
      // An empty or null array is answered here, before views[0] is read, which would otherwise
      // fail on the index or the null reference.
      return null;
    }
    // Same translation as in the single-view method; a foreign layout gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including this module's own layouts, since none of
    // them yields a binding built from several views.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout's R.layout resource id, not to the internal
   * id. Example: "layout/amenity_row_0" gives R.layout.amenity_row, which getDataBinder would then
   * translate to 8.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the same unknown value the method returns below for a tag that is not in the table.
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes the nested class, so the
    // string map is built on the first tag lookup and not when the mapper itself is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a missing key gives null, which is turned into 0 here
    // before auto-unboxing could throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Always null, whatever localId is passed, so no id, valid or not, is resolved to a name by this
   * class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR names come from the app's mapper, which holds the full table.
    return null;
  }

  /**
   * Builds a fresh list holding two new mapper instances on every call; the first is the data
   * binding library's base adapters mapper, the second comes from the com.common.common package.
   * Nothing in this class reads the list itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-resource map; as a separate nested class, its static block runs on first
   * access from getLayoutId and not when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 is the initial capacity: HashMap rounds it up to 64 buckets, whose resize threshold at
     * the default 0.75 load factor is 48, so all 47 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // getDataBinder case; a key with a typo would let getLayoutId resolve a tag that
      // getDataBinder then rejects, or the other way round.
      sKeys.put("layout/activity_floor_plan_search_0", R.layout.activity_floor_plan_search);
      sKeys.put("layout/activity_gallery_images_0", R.layout.activity_gallery_images);
      sKeys.put("layout/activity_send_report_ads_0", R.layout.activity_send_report_ads);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/amenities_group_layout_0", R.layout.amenities_group_layout);
      sKeys.put("layout/amenity_grid_item_more_0", R.layout.amenity_grid_item_more);
      sKeys.put("layout/amenity_grid_item_new_0", R.layout.amenity_grid_item_new);
      sKeys.put("layout/amenity_row_0", R.layout.amenity_row);
      sKeys.put("layout/bottom_sheet_smart_share_login_failure_0", R.layout.bottom_sheet_smart_share_login_failure);
      sKeys.put("layout/bottom_sheet_smart_share_update_success_0", R.layout.bottom_sheet_smart_share_update_success);
      sKeys.put("layout/floor_plan_item_0", R.layout.floor_plan_item);
      sKeys.put("layout/floor_plan_list_header_0", R.layout.floor_plan_list_header);
      sKeys.put("layout/floor_plan_list_item_0", R.layout.floor_plan_list_item);
      sKeys.put("layout/floor_plan_parent_list_item_0", R.layout.floor_plan_parent_list_item);
      sKeys.put("layout/floor_plan_search_list_item_0", R.layout.floor_plan_search_list_item);
      sKeys.put("layout/fragment_agent_review_0", R.layout.fragment_agent_review);
      sKeys.put("layout/fragment_floor_plan_parent_list_0", R.layout.fragment_floor_plan_parent_list);
      sKeys.put("layout/fragment_property_amenities_0", R.layout.fragment_property_amenities);
      sKeys.put("layout/fragment_qr_code_web_view_0", R.layout.fragment_qr_code_web_view);
      sKeys.put("layout/fragment_report_ad_success_0", R.layout.fragment_report_ad_success);
      sKeys.put("layout/fragment_send_report_ads_v1_0", R.layout.fragment_send_report_ads_v1);
      sKeys.put("layout/item_report_property_option_0", R.layout.item_report_property_option);
      sKeys.put("layout/item_select_problem_0", R.layout.item_select_problem);
      sKeys.put("layout/layout_filter_property_type_tabs_0", R.layout.layout_filter_property_type_tabs);
      sKeys.put("layout/progressbar_black_transparent_0", R.layout.progressbar_black_transparent);
      sKeys.put("layout/property_detail_dld_verification_bottom_sheet_0", R.layout.property_detail_dld_verification_bottom_sheet);
      sKeys.put("layout/property_detail_info_bottom_sheet_0", R.layout.property_detail_info_bottom_sheet);
      sKeys.put("layout/property_detail_rev_2_bottom_sheet_amenities_0", R.layout.property_detail_rev_2_bottom_sheet_amenities);
      sKeys.put("layout/property_verification_bottomsheet_layout_0", R.layout.property_verification_bottomsheet_layout);
      sKeys.put("layout/row_listings_0", R.layout.row_listings);
      sKeys.put("layout/sms_dialog_list_item_0", R.layout.sms_dialog_list_item);
      sKeys.put("layout/toolbar_with_title_and_back_button_0", R.layout.toolbar_with_title_and_back_button);
      sKeys.put("layout/activity_apply_for_loan_0", R.layout.activity_apply_for_loan);
      // Keys are distinct strings; a repeated key would overwrite the earlier resource id without
      // any error.
      sKeys.put("layout/activity_nearby_location_0", R.layout.activity_nearby_location);
      sKeys.put("layout/alert_email_dialog_0", R.layout.alert_email_dialog);
      sKeys.put("layout/applied_filter_chip_item_0", R.layout.applied_filter_chip_item);
      sKeys.put("layout/applied_filter_clear_all_item_0", R.layout.applied_filter_clear_all_item);
      sKeys.put("layout/applied_filter_excluded_loc_item_0", R.layout.applied_filter_excluded_loc_item);
      sKeys.put("layout/bottom_sheet_more_filter_layout_0", R.layout.bottom_sheet_more_filter_layout);
      sKeys.put("layout/quick_filter_item_0", R.layout.quick_filter_item);
      sKeys.put("layout/quick_filter_item_dummy_0", R.layout.quick_filter_item_dummy);
      sKeys.put("layout/quick_filter_item_sort_0", R.layout.quick_filter_item_sort);
      sKeys.put("layout/row_listing_horizontal_0", R.layout.row_listing_horizontal);
      sKeys.put("layout/row_listing_remarketing_0", R.layout.row_listing_remarketing);
      sKeys.put("layout/row_popular_area_item_0", R.layout.row_popular_area_item);
      sKeys.put("layout/info_display_dialog_0", R.layout.info_display_dialog);
      // This final entry completes the 47 tags, one for each internal id, so both tables cover the
      // same set of layouts.
      sKeys.put("layout/fragment_map_base_search_0", R.layout.fragment_map_base_search);
    }
  }
}
