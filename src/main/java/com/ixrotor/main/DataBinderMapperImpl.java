/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for this module's layouts. It also answers the two reverse lookups a data binding mapper must
 * offer: tag string to layout id, and binding variable id to name. getDataBinder maps the R.layout
 * id to a small internal id through a static sparse table and requires the root view to carry a
 * tag. It then hands off to one of four switch methods, chosen by blocks of 50 ids, where each
 * case compares the tag string and constructs one binding class. The tag map and the variable-name
 * table sit in nested holder classes, so each is built on first use, and every table is only read
 * after its static initializer has run. collectDependencies returns new instances of eight other
 * mappers: one from the androidx base adapters and seven from other packages.
 */
package com.ixrotor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.databinding.AdPostFragmentBinding;
import com.ixrotor.main.databinding.FragmentContainerBinding;
import com.ixrotor.main.databinding.CpmlFormBindingImpl;
import com.ixrotor.main.databinding.HomeDrawerBinding;
import com.ixrotor.main.databinding.WebViewBinding;
import com.ixrotor.main.databinding.PackageHighlightBinding;
import com.ixrotor.main.databinding.MainToolbarBinding;
import com.ixrotor.main.databinding.SmallProgressBinding;
import com.ixrotor.main.databinding.TabTitleBindingImpl;
import com.ixrotor.main.databinding.LoginOptionsBinding;
import com.ixrotor.main.databinding.ContactButtonBinding;
import com.ixrotor.main.databinding.AdManagementBinding;
import com.ixrotor.main.databinding.ContactButtonsBinding;
import com.ixrotor.main.databinding.AmenitiesBinding;
import com.ixrotor.main.databinding.QuotaBinding;
import com.ixrotor.main.databinding.SplashScreenBinding;
import com.ixrotor.main.databinding.LoginProfileBinding;
import com.ixrotor.main.databinding.DraftListingItemBinding;
import com.ixrotor.main.databinding.LastSearchBinding;
import com.ixrotor.main.databinding.PropertiesListingSectionBinding;
import com.ixrotor.main.databinding.ShimmerLoadingBinding;
import com.ixrotor.main.databinding.ToolbarBinding;
import com.ixrotor.main.databinding.SplashScreenBinding2;
import com.ixrotor.main.databinding.HomeScreenBinding;
import com.ixrotor.main.databinding.ContactFormBinding;
import com.ixrotor.main.databinding.WebViewScreenBinding;
import com.ixrotor.main.databinding.WebViewWithTitleBinding;
import com.ixrotor.main.databinding.CategoryTabsBinding;
import com.ixrotor.main.databinding.StatsBinding;
import com.ixrotor.main.databinding.TabItemBinding;
import com.ixrotor.main.databinding.SellerModeBinding;
import com.ixrotor.main.databinding.FrequencyCheckBoxBinding;
import com.ixrotor.main.databinding.LocationSearchBinding;
import com.ixrotor.main.databinding.NearbyLocationsBinding;
import com.ixrotor.main.databinding.QuotaCardBinding;
import com.ixrotor.main.databinding.VideoItemBinding;
import com.ixrotor.main.databinding.ListingsPageBindingImpl;
import com.ixrotor.main.databinding.SendEmailFormBindingImpl;
import com.ixrotor.main.databinding.CustomerComplaintsButtonBinding;
import com.ixrotor.main.databinding.BrowsePropertiesBinding;
import com.ixrotor.main.databinding.ProfileMenuBinding;
import com.ixrotor.main.databinding.ViewedPropertiesBinding;
import com.ixrotor.main.databinding.ViewAllBinding;
import com.ixrotor.main.databinding.UserProfileMenuBinding;
import com.ixrotor.main.databinding.PhoneEditTextBinding;
import com.ixrotor.main.databinding.AgencyCloseBinding;
import com.ixrotor.main.databinding.PopularSearchCellBinding;
import com.ixrotor.main.databinding.QuotaWidgetsBinding;
import com.ixrotor.main.databinding.QuotaDrawerItemBinding;
import com.ixrotor.main.databinding.WebViewFragmentBindingImpl;
import com.ixrotor.main.databinding.BottomSheetDialogBindingImpl;
import com.ixrotor.main.databinding.BottomNavContainerBindingImpl;
import com.ixrotor.main.databinding.WebViewScreenBinding2;
import com.ixrotor.main.databinding.WebViewLoaderBinding;
import com.ixrotor.main.databinding.SendReportAdsFragmentBinding;
import com.ixrotor.main.databinding.MobileNumberInputBindingImpl;
import com.ixrotor.main.databinding.ProfileMenuBindingImpl;
import com.ixrotor.main.databinding.AlertDialogBindingImpl;
import com.ixrotor.main.databinding.RowGridCitySelectionBinding2;
import com.ixrotor.main.databinding.SavedSearchItemBindingImpl;
import com.ixrotor.main.databinding.ListingCardBindingImpl;
import com.ixrotor.main.databinding.UserInfoBindingImpl;
import com.ixrotor.main.databinding.ContainerBindingImpl;
import com.ixrotor.main.databinding.BottomSheetPhoneInputBindingImpl;
import com.ixrotor.main.databinding.PhoneFieldBindingImpl;
import com.ixrotor.main.databinding.ContactUsFragmentBindingImpl;
import com.ixrotor.main.databinding.ListingShimmerLoadingBindingImpl;
import com.ixrotor.main.databinding.WebViewActivityBindingImpl;
import com.ixrotor.main.databinding.AutoAlertCheckBoxBindingImpl;
import com.ixrotor.main.databinding.UserProfileBinding;
import com.ixrotor.main.databinding.HighlightItemBinding;
import com.ixrotor.main.databinding.FeatureItemBinding;
import com.ixrotor.main.databinding.FrameContainerBinding;
import com.ixrotor.main.databinding.CheckableItemBinding;
import com.ixrotor.main.databinding.RecentSearchesBinding;
import com.ixrotor.main.databinding.CheckedTextItemBinding;
import com.ixrotor.main.databinding.AdManagementRowShimmerStatsBinding2;
import com.ixrotor.main.databinding.BottomSheetCpmlFormSubmittedBinding2;
import com.ixrotor.main.databinding.FormFieldSelectBindingImpl;
import com.ixrotor.main.databinding.ContactUsBindingImpl;
import com.ixrotor.main.databinding.PerformanceStatsBindingImpl;
import com.ixrotor.main.databinding.WebViewActivityBindingImpl2;
import com.ixrotor.main.databinding.DrawerItemBindingImpl;
import com.ixrotor.main.databinding.PropertyCategoryGridBindingImpl;
import com.ixrotor.main.databinding.IconTitleBinding;
import com.ixrotor.main.databinding.AdInfoBinding;
import com.ixrotor.main.databinding.GetStartedBinding;
import com.ixrotor.main.databinding.NewsItemBinding;
import com.ixrotor.main.databinding.RecentSearchesBinding3;
import com.ixrotor.main.databinding.CheckedTextBinding;
import com.ixrotor.main.databinding.ContentStateBindingImpl;
import com.ixrotor.main.databinding.BottomSheetHistoryBindingImpl;
import com.ixrotor.main.databinding.FormFieldBindingImpl;
import com.ixrotor.main.databinding.WebViewActivityBindingImpl3;
import com.ixrotor.main.databinding.WebViewScreenBinding3;
import com.ixrotor.main.databinding.FavoritesBinding;
import com.ixrotor.main.databinding.DrawerItemBinding;
import com.ixrotor.main.databinding.SearchByIdBinding;
import com.ixrotor.main.databinding.QuotaBinding3;
import com.ixrotor.main.databinding.ViewAllBinding2;
import com.ixrotor.main.databinding.LeadItemBinding;
import com.ixrotor.main.databinding.TimelineBinding;
import com.ixrotor.main.databinding.SpinnerItemBinding;
import com.ixrotor.main.databinding.FeatureGroupItemBinding;
import com.ixrotor.main.databinding.MainContentBinding;
import com.ixrotor.main.databinding.TextFieldBinding;
import com.ixrotor.main.databinding.EmailAlertsBinding;
import com.ixrotor.main.databinding.WebViewBinding2;
import com.ixrotor.main.databinding.BuyRentLocationBinding;
import com.ixrotor.main.databinding.DrawerItemBinding2;
import com.ixrotor.main.databinding.ComposeViewBinding;
import com.ixrotor.main.databinding.BreakdownHeaderBinding;
import com.ixrotor.main.databinding.EmptyHomeScreenBindingImpl;
import com.ixrotor.main.databinding.LeadsListBindingImpl;
import com.ixrotor.main.databinding.ListingCardBindingImpl2;
import com.ixrotor.main.databinding.CardHighlightBindingImpl;
import com.ixrotor.main.databinding.FeatureCheckedChildBinding;
import com.ixrotor.main.databinding.ProBottomSheetBinding;
import com.ixrotor.main.databinding.DialogFeedbackInitiateBinding;
import com.ixrotor.main.databinding.CollapsingTabsBinding;
import com.ixrotor.main.databinding.WebViewActivityBinding2;
import com.ixrotor.main.databinding.SavedSearchesBinding;
import com.ixrotor.main.databinding.DrawerItemBinding3;
import com.ixrotor.main.databinding.SellerSwitchBinding;
import com.ixrotor.main.databinding.FrequencyCheckBoxBinding2;
import com.ixrotor.main.databinding.CollapsingToolbarBinding;
import com.ixrotor.main.databinding.FloorPlansToolbarBinding;
import com.ixrotor.main.databinding.LeadButtonsBinding2;
import com.ixrotor.main.databinding.ImageCardBinding;
import com.ixrotor.main.databinding.TabTitleBinding;
import com.ixrotor.main.databinding.AddPropertyFeatureTextChildBinding2;
import com.ixrotor.main.databinding.BottomsheetFeedbackBinding;
import com.ixrotor.main.databinding.DrawerHomeBinding2;
import com.ixrotor.main.databinding.FragmentGetStartedPageBinding;
import com.ixrotor.main.databinding.DrawerItemBinding4;
import com.ixrotor.main.databinding.TrendItemBinding;
import com.ixrotor.main.databinding.BlogCardBinding;
import com.ixrotor.main.databinding.QuotaCreditBinding;
import com.ixrotor.main.databinding.FragmentContainerBinding2;
import com.ixrotor.main.databinding.AlertItemBinding;
import com.ixrotor.main.databinding.ThumbnailCardBinding;
import com.ixrotor.main.databinding.ToolbarBinding2;
import com.ixrotor.main.databinding.PropertyFeaturesBindingImpl;
import com.ixrotor.main.databinding.RateOnPlaystoreBinding;
import com.ixrotor.main.databinding.DrawerBindingImpl;
import com.ixrotor.main.databinding.WebViewBindingImpl;
import com.ixrotor.main.databinding.WebViewWithDrawerBindingImpl;
import com.ixrotor.main.databinding.FeatureChipsBindingImpl;
import com.ixrotor.main.databinding.SearchResultErrorBindingImpl;
import com.ixrotor.main.databinding.IllustrationMessageBinding;
import com.ixrotor.main.databinding.TileGroupBinding;
import com.ixrotor.main.databinding.DashboardStatsBinding;
import com.ixrotor.main.databinding.PropertyDetailsBinding;
import com.ixrotor.main.databinding.RowMyPropertiesBinding2;
import com.ixrotor.main.databinding.RowSimilarPropertiesBinding2;
import com.ixrotor.main.databinding.ToolbarWithBackButtonBinding2;
import com.ixrotor.main.databinding.IconTextItemBinding;
import com.ixrotor.main.databinding.PropertyTypeTabsBinding;
import com.ixrotor.main.databinding.HomeHeaderBinding;
import com.ixrotor.main.databinding.ProfileBinding;
import com.ixrotor.main.databinding.FrequencyCheckBinding;
import com.ixrotor.main.databinding.SearchResultErrorBinding;
import com.ixrotor.main.databinding.ListingIconsBinding2;
import com.ixrotor.main.databinding.RowBrowseShortcutsSectionBinding;
import com.ixrotor.main.databinding.RowHomeScreenSellerRecentListingSectionBinding;
import com.ixrotor.main.databinding.ActivitySendEmailBinding;
import com.ixrotor.main.databinding.RowNearbyLocationItemBinding;
import com.ixrotor.main.databinding.RowSpinnerItemBinding;
import com.ixrotor.main.databinding.ToolbarBackBinding;
import com.ixrotor.main.databinding.AmenitiesGroupBindingImpl;
import com.ixrotor.main.databinding.MapLayoutBindingImpl;
import com.ixrotor.main.databinding.AboutFragmentBindingImpl;
import com.ixrotor.main.databinding.HomeScreenBinding2;
import com.ixrotor.main.databinding.ProjectListingWebviewBindingImpl;
import com.ixrotor.main.databinding.SearchItemTileBinding;
import com.ixrotor.main.databinding.SearchResultErrorBinding2;
import com.ixrotor.main.databinding.ManageAlertListItemBinding2;
import com.ixrotor.main.databinding.RowCellHeaderMypropertiesBinding;
import com.ixrotor.main.databinding.RowHomescreenBlogSectionBinding2;
import com.ixrotor.main.databinding.ActivitySendPhoneBinding2;
import com.ixrotor.main.databinding.RowNewsSectionBinding2;
import com.ixrotor.main.databinding.RowViewAllLatestNewsBinding2;
import com.ixrotor.main.databinding.ToolbarWithTitleAndBackButtonLowerCaseBinding2;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three structures here must agree: the LAYOUT_ constants, the resource-id lookup filled in the
 * static block, and the tag strings, which appear both in the switch cases and in LayoutKeys.
 * Adding a layout means a new constant with an unused value, one put in each static table, and a
 * case in the switch method that owns the constant's block of 50. Missing any one of these makes
 * the layout return null or throw at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not one of this module's layouts". If numbering started
     * at 0, the first layout could not be told apart from an unknown id.
     */
    private static final int LAYOUT_ACTIVITYAD = 1;
    private static final int LAYOUT_ACTIVITYADDLOCATION = 2;
    private static final int LAYOUT_ACTIVITYCONTAINER = 3;
    private static final int LAYOUT_ACTIVITYCPMLRETARGETING = 4;
    /**
     * Id 5. Like every id from 1 to 50, it gives (5 - 1) / 50 = 0, so its case sits in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYFAVORITES = 5;
    private static final int LAYOUT_ACTIVITYGETSTARTED = 6;
    private static final int LAYOUT_ACTIVITYHOME = 7;
    /**
     * Id 8 is the id that R.layout.activity_lead_management resolves to in the lookup, and its
     * case builds LeadsListBindingImpl.
     */
    private static final int LAYOUT_ACTIVITYLEADMANAGEMENT = 8;
    private static final int LAYOUT_ACTIVITYOPENFLOOR = 9;
    private static final int LAYOUT_ACTIVITYPROFILE = 10;
    private static final int LAYOUT_ACTIVITYPROPERTYDETAILSNEW = 11;
    private static final int LAYOUT_ACTIVITYSENDEMAIL = 12;
    /**
     * Id 13 is activity_send_phone, bound by ActivitySendPhoneBinding2; the block is (13 - 1) / 50
     * = 0.
     */
    private static final int LAYOUT_ACTIVITYSENDPHONE = 13;
    private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 14;
    private static final int LAYOUT_ACTIVITYSPLASH = 15;
    private static final int LAYOUT_ACTIVITYSTATICINFORMATIONPAGE = 16;
    private static final int LAYOUT_ACTIVITYWEBVIEWFRAGMENT = 17;
    /**
     * Id 18 ends the run of activity_ layouts. The next value, 19, goes to
     * ad_management_row_shimmer_stats, which is declared a few lines further down: the numbers
     * follow the layout file names in sorted order, while these declarations are listed by
     * constant name.
     */
    private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 18;
    /**
     * add_property_card_view takes 20. In file-name order, "ad_management..." (19) comes before
     * "add_property...", which is why 19 is skipped on this line.
     */
    private static final int LAYOUT_ADDPROPERTYCARDVIEW = 20;
    /**
     * Id 21 is the first of the add_property_feature layouts; 22 and 23 follow two lines down.
     */
    private static final int LAYOUT_ADDPROPERTYFEATUREGROUP = 21;
    /**
     * add_property_features_activity sorts after add_property_feature_select_child (22) and
     * add_property_feature_text_child (23), because "_" has a lower character code than "s" after
     * the shared "add_property_feature". It therefore receives 24 even though its constant is
     * declared before theirs.
     */
    private static final int LAYOUT_ADDPROPERTYFEATURESACTIVITY = 24;
    private static final int LAYOUT_ADDPROPERTYFEATURESELECTCHILD = 22;
    private static final int LAYOUT_ADDPROPERTYFEATURETEXTCHILD = 23;
    /**
     * Declared out of numeric order. Values here are unique but not sorted in the source, so a new
     * constant must take a value no other constant uses rather than the previous line's value plus
     * one; a duplicate value would send two layouts to the same case.
     */
    private static final int LAYOUT_ADMANAGEMENTROWSHIMMERSTATS = 19;
    /**
     * Id 25 resumes the plain sequence after the add_property group (20 to 24) and the shimmer row
     * (19).
     */
    private static final int LAYOUT_ALERTBUTTONDESIGN = 25;
    private static final int LAYOUT_AMENITIESGROUPLAYOUT = 26;
    private static final int LAYOUT_APPBARBLOG = 27;
    private static final int LAYOUT_APPBARHOME = 28;
    private static final int LAYOUT_ASKABOUTPROPERTYLAYOUT = 29;
    /**
     * bottomsheet_ad_republish_layout gets 35, after the five bottom_sheet_ layouts (30 to 34).
     * "bottom_" sorts before "bottoms" because "_" precedes "s", so every bottom_sheet_ file is
     * numbered ahead of every bottomsheet_ file.
     */
    private static final int LAYOUT_BOTTOMSHEETADREPUBLISHLAYOUT = 35;
    /**
     * First of the bottom_sheet_ group at 30. The group runs 30 to 34 (auto_renew_warning,
     * contact_agent, cpml_form_submitted, fragment_property_history, phone_verification), even
     * though the declarations interleave them with the bottomsheet_ constants.
     */
    private static final int LAYOUT_BOTTOMSHEETAUTORENEWWARNING = 30;
    private static final int LAYOUT_BOTTOMSHEETCONTACTAGENT = 31;
    private static final int LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED = 32;
    /**
     * bottomsheet_feedback is 36 and bottomsheet_feedback_playstore is 37: the shorter name is a
     * prefix of the longer one, so it sorts first.
     */
    private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 36;
    private static final int LAYOUT_BOTTOMSHEETFEEDBACKPLAYSTORE = 37;
    private static final int LAYOUT_BOTTOMSHEETFRAGMENTPROPERTYHISTORY = 33;
    /**
     * bottom_sheet_phone_verification is 34, the last bottom_sheet_ id. Its case builds
     * MainContentBinding.
     */
    private static final int LAYOUT_BOTTOMSHEETHIGHLIGHTCONFIRM = 38;
    private static final int LAYOUT_BOTTOMSHEETPHONEVERIFICATION = 34;
    /**
     * contact_us_ layouts take 39 to 42 in file-name order: address, call_card, form_layout,
     * whats_app_card.
     */
    private static final int LAYOUT_CONTACTUSADDRESS = 39;
    private static final int LAYOUT_CONTACTUSCALLCARD = 40;
    private static final int LAYOUT_CONTACTUSFORMLAYOUT = 41;
    private static final int LAYOUT_CONTACTUSWHATSAPPCARD = 42;
    /**
     * content_home at 43 sorts after the contact_us_ group because "contact" precedes "content"
     * ('a' before 'e' at the fifth letter).
     */
    private static final int LAYOUT_CONTENTHOME = 43;
    /**
     * The four cpml_form_field_ layouts take 44 to 47. text (46) precedes text_area (47) because
     * it is a prefix of it.
     */
    private static final int LAYOUT_CPMLFORMFIELDPHONE = 44;
    private static final int LAYOUT_CPMLFORMFIELDSELECT = 45;
    private static final int LAYOUT_CPMLFORMFIELDTEXT = 46;
    private static final int LAYOUT_CPMLFORMFIELDTEXTAREA = 47;
    /**
     * Id 48 gives (48 - 1) / 50 = 0, so dialog_feedback_initiate is still handled by the first
     * switch method.
     */
    private static final int LAYOUT_DIALOGFEEDBACKINITIATE = 48;
    private static final int LAYOUT_DRAWERHOME = 49;
    /**
     * Id 50 is the last id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while the
     * next id, 51, gives (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DRAWERVIEWREVISION2 = 50;
    /**
     * First id of the second block. (51 - 1) / 50 = 1, so its case lives in
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FILTERPROPERTYTYPES = 51;
    private static final int LAYOUT_FRAGMENTABOUT = 52;
    private static final int LAYOUT_FRAGMENTADMANAGEMENT = 53;
    private static final int LAYOUT_FRAGMENTBLOGWEBVIEW = 54;
    private static final int LAYOUT_FRAGMENTBROWSEBYCATEGORIES = 55;
    private static final int LAYOUT_FRAGMENTCAMPAIGNSWEBVIEW = 56;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 57;
    private static final int LAYOUT_FRAGMENTCONTACTUSPHONE = 58;
    private static final int LAYOUT_FRAGMENTDRAWERWEBVIEW = 59;
    /**
     * Id 60 gives (60 - 1) / 50 = 1, the second block.
     */
    private static final int LAYOUT_FRAGMENTEMAILALERTS = 60;
    private static final int LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES = 61;
    private static final int LAYOUT_FRAGMENTGETSTARTEDPAGE = 62;
    private static final int LAYOUT_FRAGMENTGUIDESWEBVIEW = 63;
    /**
     * fragment_home is 64 and fragment_home_revision_2 is 65; the shorter name is a prefix of the
     * longer one and sorts first.
     */
    private static final int LAYOUT_FRAGMENTHOME = 64;
    /**
     * Id 65; its case builds HomeScreenBinding2, a class separate from the HomeScreenBinding built
     * for app_bar_home at 28.
     */
    private static final int LAYOUT_FRAGMENTHOMEREVISION2 = 65;
    private static final int LAYOUT_FRAGMENTLEADBUTTONS = 66;
    private static final int LAYOUT_FRAGMENTLEARNINGCENTERWEBVIEW = 67;
    /**
     * Id 68 (fragment_more) builds ProfileMenuBinding, which is distinct from
     * ProfileMenuBindingImpl, used for id 108.
     */
    private static final int LAYOUT_FRAGMENTMORE = 68;
    private static final int LAYOUT_FRAGMENTMORTGAGEWEB = 69;
    private static final int LAYOUT_FRAGMENTMYPROPERTIES = 70;
    private static final int LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION = 71;
    private static final int LAYOUT_FRAGMENTMYSUBSCRIPTIONWEBVIEW = 72;
    /**
     * Id 73, fragment_new_projects. Its case constructs WebViewBinding2.
     */
    private static final int LAYOUT_FRAGMENTNEWPROJECTS = 73;
    private static final int LAYOUT_FRAGMENTNEWSWEBVIEW = 74;
    private static final int LAYOUT_FRAGMENTPAIDPACKAGESINFO = 75;
    private static final int LAYOUT_FRAGMENTPLOTFINDERWEBVIEW = 76;
    private static final int LAYOUT_FRAGMENTPROFILEREVISIONONE = 77;
    private static final int LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW = 78;
    private static final int LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1 = 79;
    private static final int LAYOUT_FRAGMENTPROPERTYTYPE = 80;
    private static final int LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES = 81;
    private static final int LAYOUT_FRAGMENTSENDREPORTADS = 82;
    /**
     * Id 83, fragment_webview, builds WebViewActivityBindingImpl. Ids 84 and 59 use the Impl2 and
     * Impl3 classes.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEW = 83;
    private static final int LAYOUT_FRAGMENTYOUTUBEWEBVIEW = 84;
    /**
     * The three home_screen_ section layouts take 85 to 87, still in block (85 - 1) / 50 = 1.
     */
    private static final int LAYOUT_HOMESCREENFAVORITESSECTION = 85;
    private static final int LAYOUT_HOMESCREENPOPULARSEARCHSECTION = 86;
    private static final int LAYOUT_HOMESCREENSAVEDSEARCHSECTION = 87;
    /**
     * Id 88, horizontal_load_more_progress, builds SmallProgressBinding.
     */
    private static final int LAYOUT_HORIZONTALLOADMOREPROGRESS = 88;
    private static final int LAYOUT_ITEMADDPROPERTYAMENITIESGROUP = 89;
    private static final int LAYOUT_ITEMADDPROPERTYBEDBATH = 90;
    private static final int LAYOUT_ITEMGRIDVIEW = 91;
    private static final int LAYOUT_ITEMQUOTAWIDGET = 92;
    private static final int LAYOUT_ITEMSTATSWIDGETMYADS = 93;
    private static final int LAYOUT_ITEMVIEWALL = 94;
    /**
     * layout_ layouts start at 95 and run to 114 in file-name order, crossing the block boundary
     * between 100 and 101.
     */
    private static final int LAYOUT_LAYOUTADCONTACTNUMBERS = 95;
    private static final int LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES = 96;
    private static final int LAYOUT_LAYOUTDRAWERAPPVERSIONITEM = 97;
    private static final int LAYOUT_LAYOUTDRAWERCUSTOMITEM = 98;
    /**
     * Id 99, layout_drawer_item, builds DrawerItemBinding2. The drawer layouts use several
     * separate binding classes from 97 to 101.
     */
    private static final int LAYOUT_LAYOUTDRAWERITEM = 99;
    /**
     * (100 - 1) / 50 = 1, so layout_drawer_section is the last case of
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_LAYOUTDRAWERSECTION = 100;
    /**
     * (101 - 1) / 50 = 2: the third block, served by internalGetViewDataBinding2, starts with
     * layout_drawer_sub_item.
     */
    private static final int LAYOUT_LAYOUTDRAWERSUBITEM = 101;
    /**
     * Id 102. Its resource id is taken from another module's R class in both static tables, but
     * its case still sits in this class's third block.
     */
    private static final int LAYOUT_LAYOUTERROR = 102;
    private static final int LAYOUT_LAYOUTERRORADMANAGEMENT = 103;
    private static final int LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES = 104;
    private static final int LAYOUT_LAYOUTHEADERONBOARDING = 105;
    private static final int LAYOUT_LAYOUTHOMETABS = 106;
    private static final int LAYOUT_LAYOUTPROFILEACTIONBLOCKS = 107;
    private static final int LAYOUT_LAYOUTPROFILEACTIONLIST = 108;
    /**
     * Id 109, layout_profile_top_info, builds UserProfileBinding.
     */
    private static final int LAYOUT_LAYOUTPROFILETOPINFO = 109;
    private static final int LAYOUT_LAYOUTPROPERTYCATEGORYITEM = 110;
    private static final int LAYOUT_LAYOUTSEARCHPROPERTYBYID = 111;
    private static final int LAYOUT_LAYOUTSELLERCAROUSELCONTENT = 112;
    private static final int LAYOUT_LAYOUTSELLERSWITCH = 113;
    /**
     * Id 114 closes the layout_ group that began at 95.
     */
    private static final int LAYOUT_LAYOUTTRENDROW = 114;
    private static final int LAYOUT_LEADMANAGEMENTBANNERVIEW = 115;
    private static final int LAYOUT_LISTINGICONS = 116;
    private static final int LAYOUT_MANAGEALERTLISTITEM = 117;
    /**
     * Id 118, nav_header_home, builds LoginProfileBinding.
     */
    private static final int LAYOUT_NAVHEADERHOME = 118;
    private static final int LAYOUT_NAVSELLERSWITCHHOME = 119;
    private static final int LAYOUT_PHONEEDITTEXTCOMPONENT = 120;
    private static final int LAYOUT_PRICECHECKDIALOG = 121;
    private static final int LAYOUT_PROPERTYDETAILSICONS = 122;
    private static final int LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT = 123;
    /**
     * quota (124) precedes quota_breakdown_dialog (125) because it is a prefix of it.
     */
    private static final int LAYOUT_QUOTA = 124;
    private static final int LAYOUT_QUOTABREAKDOWNDIALOG = 125;
    private static final int LAYOUT_ROWBEDBATH = 126;
    private static final int LAYOUT_ROWBLOGITEM = 127;
    /**
     * row_browse_shortcuts_section gets 129 and row_browse_shortcut_tile gets 128. After the
     * shared "row_browse_shortcut", "_" sorts before "s", so the tile is numbered first even
     * though its constant is declared second.
     */
    private static final int LAYOUT_ROWBROWSESHORTCUTSSECTION = 129;
    /**
     * Declared after the constant with value 129 but numbered 128. Switch case order does not
     * depend on value order, so this only matters when picking the next free value.
     */
    private static final int LAYOUT_ROWBROWSESHORTCUTTILE = 128;
    private static final int LAYOUT_ROWCELLHEADERMYPROPERTIES = 130;
    private static final int LAYOUT_ROWDRAFTS = 131;
    private static final int LAYOUT_ROWFILTERFREQUENCY = 132;
    private static final int LAYOUT_ROWGRIDAGENCY = 133;
    private static final int LAYOUT_ROWGRIDCITYSELECTION = 134;
    private static final int LAYOUT_ROWGRIDFEATURES = 135;
    private static final int LAYOUT_ROWGRIDSELECTIONHINT = 136;
    private static final int LAYOUT_ROWHIGHLIGHTSVIEWALL = 137;
    /**
     * The row_homescreen_ ids (143 to 147) come after all the row_home_screen_ ids (138 to 142).
     * Comparing "row_home_" with "row_homes", "_" has the lower character code.
     */
    private static final int LAYOUT_ROWHOMESCREENBLOGSECTION = 143;
    /**
     * Id 138 starts the row_home_screen_ group that ends at 142.
     */
    private static final int LAYOUT_ROWHOMESCREENEMPTYCONTENT = 138;
    private static final int LAYOUT_ROWHOMESCREENHEADERREVISION2 = 139;
    private static final int LAYOUT_ROWHOMESCREENLASTSEARCH = 144;
    private static final int LAYOUT_ROWHOMESCREENNEARBYLOCATION = 145;
    private static final int LAYOUT_ROWHOMESCREENPOPULARSEARCH = 146;
    /**
     * Id 140, row_home_screen_quota_credit_widget, builds QuotaCreditBinding.
     */
    private static final int LAYOUT_ROWHOMESCREENQUOTACREDITWIDGET = 140;
    private static final int LAYOUT_ROWHOMESCREENSAVESEARCH = 147;
    private static final int LAYOUT_ROWHOMESCREENSELLERDASHBOARD = 141;
    /**
     * Id 142 closes the row_home_screen_ group; the next value, 143, goes to
     * row_homescreen_blog_section.
     */
    private static final int LAYOUT_ROWHOMESCREENSELLERRECENTLISTINGSECTION = 142;
    private static final int LAYOUT_ROWITEMRANGE = 148;
    private static final int LAYOUT_ROWLATESTNEWS = 149;
    /**
     * (150 - 1) / 50 = 2, so row_lead_item closes internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ROWLEADITEM = 150;
    /**
     * (151 - 1) / 50 = 3: this is the first id of the fourth and last block.
     */
    private static final int LAYOUT_ROWLISTINGS = 151;
    private static final int LAYOUT_ROWLISTINGSLEADBUTTONS = 152;
    private static final int LAYOUT_ROWMANAGEALERT = 153;
    private static final int LAYOUT_ROWMYPROPERTIES = 154;
    private static final int LAYOUT_ROWNEARBYLOCATIONITEM = 155;
    private static final int LAYOUT_ROWNEWSSECTION = 156;
    private static final int LAYOUT_ROWPROPERTIESLISITNGSECTION = 157;
    /**
     * row_quota_widget (158) precedes row_quota_widget_my_ads (159) because it is a prefix of it.
     */
    private static final int LAYOUT_ROWQUOTAWIDGET = 158;
    private static final int LAYOUT_ROWQUOTAWIDGETMYADS = 159;
    private static final int LAYOUT_ROWRECENTLISTINGS = 160;
    private static final int LAYOUT_ROWRECENTSEARCHES = 161;
    private static final int LAYOUT_ROWRECENTSEARCHESSECTION = 162;
    private static final int LAYOUT_ROWSAVESEARCHSHIMMERITEM = 163;
    private static final int LAYOUT_ROWSHIMMERBROWSEPROPERTIES = 164;
    private static final int LAYOUT_ROWSHIMMERLATESTNEWS = 165;
    private static final int LAYOUT_ROWSHIMMERYOUTUBEVIDEO = 166;
    private static final int LAYOUT_ROWSIMILARPROPERTIES = 167;
    /**
     * Id 168, row_spinner_item, builds RowSpinnerItemBinding in the fourth block.
     */
    private static final int LAYOUT_ROWSPINNERITEM = 168;
    private static final int LAYOUT_ROWVIEWALLLATESTNEWS = 169;
    private static final int LAYOUT_ROWWIDGETSHIMMER = 170;
    private static final int LAYOUT_ROWYOUTUBEVIDEO = 171;
    private static final int LAYOUT_ROWZONEFACTORITEM = 172;
    /**
     * Id 173, shimmer_layout_user_package, builds UserInfoBindingImpl.
     */
    private static final int LAYOUT_SHIMMERLAYOUTUSERPACKAGE = 173;
    private static final int LAYOUT_SIMPLESPINNERDROPDOWN = 174;
    private static final int LAYOUT_SIMPLESPINNERDROPDOWNITEM = 175;
    private static final int LAYOUT_SIMPLESPINNERITEMADDPROPERTY = 176;
    private static final int LAYOUT_TABITEMFAVOURITESAVEDSEARCHES = 177;
    private static final int LAYOUT_TABITEMMYPROPERTIES = 178;
    /**
     * The toolbar_ layouts take 179 to 183. toolbar_layout sorts first because "l" precedes "w".
     */
    private static final int LAYOUT_TOOLBARLAYOUT = 179;
    private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 180;
    private static final int LAYOUT_TOOLBARWITHCROSSBUTTON = 181;
    private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE = 182;
    /**
     * toolbar_with_title_back_and_share_button at 183 closes the sorted run that began at 1 with
     * activity_ad. The ids 184 to 191 that follow are not in file-name order.
     */
    private static final int LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON = 183;
    /**
     * Like every id from 151 to 200, 184 falls in block 3, so its case sits in
     * internalGetViewDataBinding3. There it builds a binding class named by its full package path.
     */
    private static final int LAYOUT_ROWGALLERYPHOTO = 184;
    private static final int LAYOUT_ITEMCARD = 185;
    private static final int LAYOUT_SPINNERDROPDOWNITEM = 186;
    /**
     * Id 187, dropdown_item, builds a class from the package named binding.
     */
    private static final int LAYOUT_DROPDOWNITEM = 187;
    private static final int LAYOUT_ITEMPHOTOSLIDER = 188;
    // The shimmer row that the listing loading screens include seven times.
    private static final int LAYOUT_ROWLISTINGSHIMMER = 189;
    /**
     * Id 190, layout_item_static_page_heading, builds app.binding.ShimmerBindingImpl in the fourth
     * block.
     */
    private static final int LAYOUT_LAYOUTITEMSTATICPAGEHEADING = 190;
    /**
     * 191 is the highest id. Block 3 reaches up to 200, so nine more ids fit in
     * internalGetViewDataBinding3. Id 201 would give (201 - 1) / 50 = 4, which needs a fifth
     * method and a case 4 in getDataBinder; otherwise the switch there finds no case and the
     * layout returns null.
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 191;


    // Maps R.layout ids to the internal ids used by the switch tables below.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(183);

    static {
        // The key is the resource id from the R class and the value is the internal id. The puts
        // run through the internal ids 1 to 191 in order, one per line, even where the constant
        // declarations are out of order. SparseIntArray keeps its keys sorted and answers get by
        // binary search, so the put order has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
        // A put with a key that is already present replaces its value, so if two layouts ever
        // shared a resource id, only the later internal id would survive.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpml_retargeting, LAYOUT_ACTIVITYCPMLRETARGETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        // activity_lead_management maps to 8. getDataBinder will route it to block (8 - 1) / 50 =
        // 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_management, LAYOUT_ACTIVITYLEADMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_floor, LAYOUT_ACTIVITYOPENFLOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details_new, LAYOUT_ACTIVITYPROPERTYDETAILSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_phone, LAYOUT_ACTIVITYSENDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_information_page, LAYOUT_ACTIVITYSTATICINFORMATIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_fragment, LAYOUT_ACTIVITYWEBVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
        // Id 19 in sequence here, although its constant is declared after those for 20 to 24.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_management_row_shimmer_stats, LAYOUT_ADMANAGEMENTROWSHIMMERSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_card_view, LAYOUT_ADDPROPERTYCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_group, LAYOUT_ADDPROPERTYFEATUREGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_select_child, LAYOUT_ADDPROPERTYFEATURESELECTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_text_child, LAYOUT_ADDPROPERTYFEATURETEXTCHILD);
        // add_property_features_activity maps to 24, after select_child (22) and text_child (23),
        // in the same order its tag is registered in LayoutKeys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_features_activity, LAYOUT_ADDPROPERTYFEATURESACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_button_design, LAYOUT_ALERTBUTTONDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_group_layout, LAYOUT_AMENITIESGROUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_blog, LAYOUT_APPBARBLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_about_property_layout, LAYOUT_ASKABOUTPROPERTYLAYOUT);
        // The bottom_sheet_ entries 30 to 34 are registered before the bottomsheet_ entries 35 to
        // 38, matching the file-name order of the ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_auto_renew_warning, LAYOUT_BOTTOMSHEETAUTORENEWWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contact_agent, LAYOUT_BOTTOMSHEETCONTACTAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cpml_form_submitted, LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_property_history, LAYOUT_BOTTOMSHEETFRAGMENTPROPERTYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_phone_verification, LAYOUT_BOTTOMSHEETPHONEVERIFICATION);
        // bottomsheet_ad_republish_layout, internal id 35. Its case in the first switch method
        // builds ProBottomSheetBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_ad_republish_layout, LAYOUT_BOTTOMSHEETADREPUBLISHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_feedback_playstore, LAYOUT_BOTTOMSHEETFEEDBACKPLAYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_highlight_confirm, LAYOUT_BOTTOMSHEETHIGHLIGHTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_address, LAYOUT_CONTACTUSADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_call_card, LAYOUT_CONTACTUSCALLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_form_layout, LAYOUT_CONTACTUSFORMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_whats_app_card, LAYOUT_CONTACTUSWHATSAPPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_phone, LAYOUT_CPMLFORMFIELDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_select, LAYOUT_CPMLFORMFIELDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text, LAYOUT_CPMLFORMFIELDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text_area, LAYOUT_CPMLFORMFIELDTEXTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_initiate, LAYOUT_DIALOGFEEDBACKINITIATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_home, LAYOUT_DRAWERHOME);
        // drawer_view_revision2 maps to 50, the last id the first switch method handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_view_revision2, LAYOUT_DRAWERVIEWREVISION2);
        // filter_property_types maps to 51, the first id routed to the second switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_property_types, LAYOUT_FILTERPROPERTYTYPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_management, LAYOUT_FRAGMENTADMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_webview, LAYOUT_FRAGMENTBLOGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_by_categories, LAYOUT_FRAGMENTBROWSEBYCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns_web_view, LAYOUT_FRAGMENTCAMPAIGNSWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_phone, LAYOUT_FRAGMENTCONTACTUSPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer_webview, LAYOUT_FRAGMENTDRAWERWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_alerts, LAYOUT_FRAGMENTEMAILALERTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_saved_searches, LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started_page, LAYOUT_FRAGMENTGETSTARTEDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guides_webview, LAYOUT_FRAGMENTGUIDESWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        // fragment_home_revision_2 maps to 65. The "_2" is part of the file name, so the tag the
        // case expects is "layout/fragment_home_revision_2_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_revision_2, LAYOUT_FRAGMENTHOMEREVISION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead_buttons, LAYOUT_FRAGMENTLEADBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_center_webview, LAYOUT_FRAGMENTLEARNINGCENTERWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage_web, LAYOUT_FRAGMENTMORTGAGEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_properties, LAYOUT_FRAGMENTMYPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property_action_section, LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscription_webview, LAYOUT_FRAGMENTMYSUBSCRIPTIONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_projects, LAYOUT_FRAGMENTNEWPROJECTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_webview, LAYOUT_FRAGMENTNEWSWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_packages_info, LAYOUT_FRAGMENTPAIDPACKAGESINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plotfinder_webview, LAYOUT_FRAGMENTPLOTFINDERWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_revision_one, LAYOUT_FRAGMENTPROFILEREVISIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_listing_webview, LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW);
        // fragment_property_amenities_revision1 maps to 79. Its tag is
        // "layout/fragment_property_amenities_revision1_0", with "_0" appended directly after the
        // "1".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_amenities_revision1, LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_type, LAYOUT_FRAGMENTPROPERTYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_viewed_properties, LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report_ads, LAYOUT_FRAGMENTSENDREPORTADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_webview, LAYOUT_FRAGMENTYOUTUBEWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_favorites_section, LAYOUT_HOMESCREENFAVORITESSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_popular_search_section, LAYOUT_HOMESCREENPOPULARSEARCHSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_saved_search_section, LAYOUT_HOMESCREENSAVEDSEARCHSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_load_more_progress, LAYOUT_HORIZONTALLOADMOREPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_property_amenities_group, LAYOUT_ITEMADDPROPERTYAMENITIESGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_property_bed_bath, LAYOUT_ITEMADDPROPERTYBEDBATH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview, LAYOUT_ITEMGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quota_widget, LAYOUT_ITEMQUOTAWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats_widget_my_ads, LAYOUT_ITEMSTATSWIDGETMYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_contact_numbers, LAYOUT_LAYOUTADCONTACTNUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_alert_similar_properties, LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_app_version_item, LAYOUT_LAYOUTDRAWERAPPVERSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_custom_item, LAYOUT_LAYOUTDRAWERCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item, LAYOUT_LAYOUTDRAWERITEM);
        // layout_drawer_section maps to 100, the last id for the second switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_section, LAYOUT_LAYOUTDRAWERSECTION);
        // layout_drawer_sub_item maps to 101, the first id for the third switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_sub_item, LAYOUT_LAYOUTDRAWERSUBITEM);
        // layout_error is the one entry whose resource id comes from com.talrinia.locations.R
        // instead of this module's R. LayoutKeys uses the same id, so
        // getLayoutId("layout/layout_error_0") and getDataBinder agree on it, and the internal id
        // 102 leads to SearchResultErrorBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.locations.R.layout.layout_error, LAYOUT_LAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_ad_management, LAYOUT_LAYOUTERRORADMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_favourite_saved_searches, LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_on_boarding, LAYOUT_LAYOUTHEADERONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tabs, LAYOUT_LAYOUTHOMETABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_action_blocks, LAYOUT_LAYOUTPROFILEACTIONBLOCKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_action_list, LAYOUT_LAYOUTPROFILEACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_top_info, LAYOUT_LAYOUTPROFILETOPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_property_category_item, LAYOUT_LAYOUTPROPERTYCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_property_by_id, LAYOUT_LAYOUTSEARCHPROPERTYBYID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_carousel_content, LAYOUT_LAYOUTSELLERCAROUSELCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_switch, LAYOUT_LAYOUTSELLERSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trend_row, LAYOUT_LAYOUTTRENDROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_management_banner_view, LAYOUT_LEADMANAGEMENTBANNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_icons, LAYOUT_LISTINGICONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_alert_list_item, LAYOUT_MANAGEALERTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_seller_switch_home, LAYOUT_NAVSELLERSWITCHHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_edit_text_component, LAYOUT_PHONEEDITTEXTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_check_dialog, LAYOUT_PRICECHECKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_icons, LAYOUT_PROPERTYDETAILSICONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_section_button_layout, LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota, LAYOUT_QUOTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota_breakdown_dialog, LAYOUT_QUOTABREAKDOWNDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bed_bath, LAYOUT_ROWBEDBATH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blog_item, LAYOUT_ROWBLOGITEM);
        // The tile (128) is registered before the section (129), in id order, even though the
        // constants are declared the other way round.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcut_tile, LAYOUT_ROWBROWSESHORTCUTTILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcuts_section, LAYOUT_ROWBROWSESHORTCUTSSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cell_header_myproperties, LAYOUT_ROWCELLHEADERMYPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drafts, LAYOUT_ROWDRAFTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_frequency, LAYOUT_ROWFILTERFREQUENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_agency, LAYOUT_ROWGRIDAGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_city_selection, LAYOUT_ROWGRIDCITYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_features, LAYOUT_ROWGRIDFEATURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_selection_hint, LAYOUT_ROWGRIDSELECTIONHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_highlights_view_all, LAYOUT_ROWHIGHLIGHTSVIEWALL);
        // row_home_screen_empty_content starts the row_home_screen_ group at 138; the
        // row_homescreen_ group follows from 143.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_screen_empty_content, LAYOUT_ROWHOMESCREENEMPTYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_screen_header_revision_2, LAYOUT_ROWHOMESCREENHEADERREVISION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_screen_quota_credit_widget, LAYOUT_ROWHOMESCREENQUOTACREDITWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_screen_seller_dashboard, LAYOUT_ROWHOMESCREENSELLERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_screen_seller_recent_listing_section, LAYOUT_ROWHOMESCREENSELLERRECENTLISTINGSECTION);
        // row_homescreen_blog_section maps to 143 and is handled in the third block, since (143 -
        // 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_homescreen_blog_section, LAYOUT_ROWHOMESCREENBLOGSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_homescreen_last_search, LAYOUT_ROWHOMESCREENLASTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_homescreen_nearby_location, LAYOUT_ROWHOMESCREENNEARBYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_homescreen_popular_search, LAYOUT_ROWHOMESCREENPOPULARSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_homescreen_save_search, LAYOUT_ROWHOMESCREENSAVESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_range, LAYOUT_ROWITEMRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest_news, LAYOUT_ROWLATESTNEWS);
        // row_lead_item maps to 150, the last id for the third switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_item, LAYOUT_ROWLEADITEM);
        // row_listings maps to 151, the first id for the fourth switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings_lead_buttons, LAYOUT_ROWLISTINGSLEADBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manage_alert, LAYOUT_ROWMANAGEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_properties, LAYOUT_ROWMYPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nearby_location_item, LAYOUT_ROWNEARBYLOCATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_section, LAYOUT_ROWNEWSSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_properties_lisitng_section, LAYOUT_ROWPROPERTIESLISITNGSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quota_widget, LAYOUT_ROWQUOTAWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quota_widget_my_ads, LAYOUT_ROWQUOTAWIDGETMYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_listings, LAYOUT_ROWRECENTLISTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches, LAYOUT_ROWRECENTSEARCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches_section, LAYOUT_ROWRECENTSEARCHESSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_save_search_shimmer_item, LAYOUT_ROWSAVESEARCHSHIMMERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_browse_properties, LAYOUT_ROWSHIMMERBROWSEPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_latest_news, LAYOUT_ROWSHIMMERLATESTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_youtube_video, LAYOUT_ROWSHIMMERYOUTUBEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_similar_properties, LAYOUT_ROWSIMILARPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_item, LAYOUT_ROWSPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_all_latest_news, LAYOUT_ROWVIEWALLLATESTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_shimmer, LAYOUT_ROWWIDGETSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_youtube_video, LAYOUT_ROWYOUTUBEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_zonefactor_item, LAYOUT_ROWZONEFACTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout_user_package, LAYOUT_SHIMMERLAYOUTUSERPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown, LAYOUT_SIMPLESPINNERDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown_item, LAYOUT_SIMPLESPINNERDROPDOWNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_item_add_property, LAYOUT_SIMPLESPINNERITEMADDPROPERTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_favourite_saved_searches, LAYOUT_TABITEMFAVOURITESAVEDSEARCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_my_properties, LAYOUT_TABITEMMYPROPERTIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_cross_button, LAYOUT_TOOLBARWITHCROSSBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_and_back_button_lower_case, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE);
        // The last of the toolbar_ entries, id 183.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_back_and_share_button, LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON);
        // From here to the end, the eight puts use ids 184 to 191. Their cases build classes
        // written with fully qualified names, because those classes are not among the imports.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery_photo, LAYOUT_ROWGALLERYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dropdown_item, LAYOUT_SPINNERDROPDOWNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_item, LAYOUT_DROPDOWNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_slider, LAYOUT_ITEMPHOTOSLIDER);
        // row_listing_shimmer maps to 189, handled in the fourth block because (189 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_shimmer, LAYOUT_ROWLISTINGSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_static_page_heading, LAYOUT_LAYOUTITEMSTATICPAGEHEADING);
        // fragment_login gets 191, the highest internal id. With this put the table holds 191
        // keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    }

    /**
     * Holder class: its static initializer runs only when sKeys is first used, and in this class
     * only getLayoutId reads it, so the 191 string keys are built only when a non-null tag is
     * first looked up. The JVM runs that initializer once and makes other threads wait until it
     * finishes.
     */
    private static final class LayoutKeys {
        /**
         * Keys are root-view tag strings of the form "layout/" + file name + "_0"; values are
         * R.layout ids. The 183 passed in is only the map's starting capacity, and the HashMap
         * resizes as entries are added.
         */
        static final HashMap<String, Integer> sKeys =
                new HashMap<>(183);

        static {
            // Each key here must match, character for character, the string the corresponding
            // switch case compares against the view tag. For example, "layout/activity_ad_0"
            // appears both here and in the LAYOUT_ACTIVITYAD case.
            sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
            sKeys.put("layout/activity_add_location_0", R.layout.activity_add_location);
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            sKeys.put("layout/activity_cpml_retargeting_0", R.layout.activity_cpml_retargeting);
            sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
            sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
            // getLayoutId("layout/activity_home_0") returns R.layout.activity_home. Passing that
            // value to getDataBinder gives internal id 7.
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_lead_management_0", R.layout.activity_lead_management);
            sKeys.put("layout/activity_open_floor_0", R.layout.activity_open_floor);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_property_details_new_0", R.layout.activity_property_details_new);
            sKeys.put("layout/activity_send_email_0", R.layout.activity_send_email);
            sKeys.put("layout/activity_send_phone_0", R.layout.activity_send_phone);
            sKeys.put("layout/activity_social_login_0", R.layout.activity_social_login);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_static_information_page_0", R.layout.activity_static_information_page);
            sKeys.put("layout/activity_webview_fragment_0", R.layout.activity_webview_fragment);
            sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
            // The entries are listed in the same order as the internal-id lookup, with id 19 at
            // this position.
            sKeys.put("layout/ad_management_row_shimmer_stats_0", R.layout.ad_management_row_shimmer_stats);
            sKeys.put("layout/add_property_card_view_0", R.layout.add_property_card_view);
            sKeys.put("layout/add_property_feature_group_0", R.layout.add_property_feature_group);
            sKeys.put("layout/add_property_feature_select_child_0", R.layout.add_property_feature_select_child);
            sKeys.put("layout/add_property_feature_text_child_0", R.layout.add_property_feature_text_child);
            sKeys.put("layout/add_property_features_activity_0", R.layout.add_property_features_activity);
            sKeys.put("layout/alert_button_design_0", R.layout.alert_button_design);
            sKeys.put("layout/amenities_group_layout_0", R.layout.amenities_group_layout);
            sKeys.put("layout/app_bar_blog_0", R.layout.app_bar_blog);
            sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
            sKeys.put("layout/ask_about_property_layout_0", R.layout.ask_about_property_layout);
            sKeys.put("layout/bottom_sheet_auto_renew_warning_0", R.layout.bottom_sheet_auto_renew_warning);
            sKeys.put("layout/bottom_sheet_contact_agent_0", R.layout.bottom_sheet_contact_agent);
            sKeys.put("layout/bottom_sheet_cpml_form_submitted_0", R.layout.bottom_sheet_cpml_form_submitted);
            sKeys.put("layout/bottom_sheet_fragment_property_history_0", R.layout.bottom_sheet_fragment_property_history);
            sKeys.put("layout/bottom_sheet_phone_verification_0", R.layout.bottom_sheet_phone_verification);
            // "layout/bottomsheet_ad_republish_layout_0" resolves to the layout whose internal id
            // is 35.
            sKeys.put("layout/bottomsheet_ad_republish_layout_0", R.layout.bottomsheet_ad_republish_layout);
            sKeys.put("layout/bottomsheet_feedback_0", R.layout.bottomsheet_feedback);
            sKeys.put("layout/bottomsheet_feedback_playstore_0", R.layout.bottomsheet_feedback_playstore);
            sKeys.put("layout/bottomsheet_highlight_confirm_0", R.layout.bottomsheet_highlight_confirm);
            sKeys.put("layout/contact_us_address_0", R.layout.contact_us_address);
            sKeys.put("layout/contact_us_call_card_0", R.layout.contact_us_call_card);
            sKeys.put("layout/contact_us_form_layout_0", R.layout.contact_us_form_layout);
            sKeys.put("layout/contact_us_whats_app_card_0", R.layout.contact_us_whats_app_card);
            sKeys.put("layout/content_home_0", R.layout.content_home);
            sKeys.put("layout/cpml_form_field_phone_0", R.layout.cpml_form_field_phone);
            sKeys.put("layout/cpml_form_field_select_0", R.layout.cpml_form_field_select);
            sKeys.put("layout/cpml_form_field_text_0", R.layout.cpml_form_field_text);
            sKeys.put("layout/cpml_form_field_text_area_0", R.layout.cpml_form_field_text_area);
            sKeys.put("layout/dialog_feedback_initiate_0", R.layout.dialog_feedback_initiate);
            sKeys.put("layout/drawer_home_0", R.layout.drawer_home);
            sKeys.put("layout/drawer_view_revision2_0", R.layout.drawer_view_revision2);
            sKeys.put("layout/filter_property_types_0", R.layout.filter_property_types);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_ad_management_0", R.layout.fragment_ad_management);
            sKeys.put("layout/fragment_blog_webview_0", R.layout.fragment_blog_webview);
            sKeys.put("layout/fragment_browse_by_categories_0", R.layout.fragment_browse_by_categories);
            sKeys.put("layout/fragment_campaigns_web_view_0", R.layout.fragment_campaigns_web_view);
            sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_contact_us_phone_0", R.layout.fragment_contact_us_phone);
            sKeys.put("layout/fragment_drawer_webview_0", R.layout.fragment_drawer_webview);
            sKeys.put("layout/fragment_email_alerts_0", R.layout.fragment_email_alerts);
            sKeys.put("layout/fragment_favourite_saved_searches_0", R.layout.fragment_favourite_saved_searches);
            sKeys.put("layout/fragment_get_started_page_0", R.layout.fragment_get_started_page);
            sKeys.put("layout/fragment_guides_webview_0", R.layout.fragment_guides_webview);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            // The "_2" belongs to the file name and the trailing "_0" is the suffix, giving
            // "fragment_home_revision_2_0".
            sKeys.put("layout/fragment_home_revision_2_0", R.layout.fragment_home_revision_2);
            sKeys.put("layout/fragment_lead_buttons_0", R.layout.fragment_lead_buttons);
            sKeys.put("layout/fragment_learning_center_webview_0", R.layout.fragment_learning_center_webview);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
            sKeys.put("layout/fragment_mortgage_web_0", R.layout.fragment_mortgage_web);
            sKeys.put("layout/fragment_my_properties_0", R.layout.fragment_my_properties);
            sKeys.put("layout/fragment_my_property_action_section_0", R.layout.fragment_my_property_action_section);
            sKeys.put("layout/fragment_my_subscription_webview_0", R.layout.fragment_my_subscription_webview);
            sKeys.put("layout/fragment_new_projects_0", R.layout.fragment_new_projects);
            sKeys.put("layout/fragment_news_webview_0", R.layout.fragment_news_webview);
            sKeys.put("layout/fragment_paid_packages_info_0", R.layout.fragment_paid_packages_info);
            sKeys.put("layout/fragment_plotfinder_webview_0", R.layout.fragment_plotfinder_webview);
            sKeys.put("layout/fragment_profile_revision_one_0", R.layout.fragment_profile_revision_one);
            sKeys.put("layout/fragment_project_listing_webview_0", R.layout.fragment_project_listing_webview);
            sKeys.put("layout/fragment_property_amenities_revision1_0", R.layout.fragment_property_amenities_revision1);
            sKeys.put("layout/fragment_property_type_0", R.layout.fragment_property_type);
            sKeys.put("layout/fragment_recently_viewed_properties_0", R.layout.fragment_recently_viewed_properties);
            sKeys.put("layout/fragment_send_report_ads_0", R.layout.fragment_send_report_ads);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/fragment_youtube_webview_0", R.layout.fragment_youtube_webview);
            sKeys.put("layout/home_screen_favorites_section_0", R.layout.home_screen_favorites_section);
            sKeys.put("layout/home_screen_popular_search_section_0", R.layout.home_screen_popular_search_section);
            sKeys.put("layout/home_screen_saved_search_section_0", R.layout.home_screen_saved_search_section);
            sKeys.put("layout/horizontal_load_more_progress_0", R.layout.horizontal_load_more_progress);
            sKeys.put("layout/item_add_property_amenities_group_0", R.layout.item_add_property_amenities_group);
            sKeys.put("layout/item_add_property_bed_bath_0", R.layout.item_add_property_bed_bath);
            sKeys.put("layout/item_gridview_0", R.layout.item_gridview);
            sKeys.put("layout/item_quota_widget_0", R.layout.item_quota_widget);
            sKeys.put("layout/item_stats_widget_my_ads_0", R.layout.item_stats_widget_my_ads);
            sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
            sKeys.put("layout/layout_ad_contact_numbers_0", R.layout.layout_ad_contact_numbers);
            sKeys.put("layout/layout_check_alert_similar_properties_0", R.layout.layout_check_alert_similar_properties);
            sKeys.put("layout/layout_drawer_app_version_item_0", R.layout.layout_drawer_app_version_item);
            sKeys.put("layout/layout_drawer_custom_item_0", R.layout.layout_drawer_custom_item);
            sKeys.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
            sKeys.put("layout/layout_drawer_section_0", R.layout.layout_drawer_section);
            sKeys.put("layout/layout_drawer_sub_item_0", R.layout.layout_drawer_sub_item);
            // Stores the locations module's R id, the same value the internal lookup uses for
            // LAYOUT_LAYOUTERROR, so the round trip from tag to layout id to binding lands on
            // internal id 102.
            sKeys.put("layout/layout_error_0", com.talrinia.locations.R.layout.layout_error);
            sKeys.put("layout/layout_error_ad_management_0", R.layout.layout_error_ad_management);
            sKeys.put("layout/layout_error_favourite_saved_searches_0", R.layout.layout_error_favourite_saved_searches);
            sKeys.put("layout/layout_header_on_boarding_0", R.layout.layout_header_on_boarding);
            sKeys.put("layout/layout_home_tabs_0", R.layout.layout_home_tabs);
            sKeys.put("layout/layout_profile_action_blocks_0", R.layout.layout_profile_action_blocks);
            sKeys.put("layout/layout_profile_action_list_0", R.layout.layout_profile_action_list);
            sKeys.put("layout/layout_profile_top_info_0", R.layout.layout_profile_top_info);
            sKeys.put("layout/layout_property_category_item_0", R.layout.layout_property_category_item);
            sKeys.put("layout/layout_search_property_by_id_0", R.layout.layout_search_property_by_id);
            sKeys.put("layout/layout_seller_carousel_content_0", R.layout.layout_seller_carousel_content);
            sKeys.put("layout/layout_seller_switch_0", R.layout.layout_seller_switch);
            sKeys.put("layout/layout_trend_row_0", R.layout.layout_trend_row);
            sKeys.put("layout/lead_management_banner_view_0", R.layout.lead_management_banner_view);
            sKeys.put("layout/listing_icons_0", R.layout.listing_icons);
            sKeys.put("layout/manage_alert_list_item_0", R.layout.manage_alert_list_item);
            sKeys.put("layout/nav_header_home_0", R.layout.nav_header_home);
            sKeys.put("layout/nav_seller_switch_home_0", R.layout.nav_seller_switch_home);
            sKeys.put("layout/phone_edit_text_component_0", R.layout.phone_edit_text_component);
            sKeys.put("layout/price_check_dialog_0", R.layout.price_check_dialog);
            sKeys.put("layout/property_details_icons_0", R.layout.property_details_icons);
            sKeys.put("layout/property_details_section_button_layout_0", R.layout.property_details_section_button_layout);
            // The shortest key in the table. An exact match is required, so "layout/quota" without
            // the suffix returns 0 from getLayoutId.
            sKeys.put("layout/quota_0", R.layout.quota);
            sKeys.put("layout/quota_breakdown_dialog_0", R.layout.quota_breakdown_dialog);
            sKeys.put("layout/row_bed_bath_0", R.layout.row_bed_bath);
            sKeys.put("layout/row_blog_item_0", R.layout.row_blog_item);
            sKeys.put("layout/row_browse_shortcut_tile_0", R.layout.row_browse_shortcut_tile);
            sKeys.put("layout/row_browse_shortcuts_section_0", R.layout.row_browse_shortcuts_section);
            sKeys.put("layout/row_cell_header_myproperties_0", R.layout.row_cell_header_myproperties);
            sKeys.put("layout/row_drafts_0", R.layout.row_drafts);
            sKeys.put("layout/row_filter_frequency_0", R.layout.row_filter_frequency);
            sKeys.put("layout/row_grid_agency_0", R.layout.row_grid_agency);
            sKeys.put("layout/row_grid_city_selection_0", R.layout.row_grid_city_selection);
            sKeys.put("layout/row_grid_features_0", R.layout.row_grid_features);
            sKeys.put("layout/row_grid_selection_hint_0", R.layout.row_grid_selection_hint);
            sKeys.put("layout/row_highlights_view_all_0", R.layout.row_highlights_view_all);
            sKeys.put("layout/row_home_screen_empty_content_0", R.layout.row_home_screen_empty_content);
            sKeys.put("layout/row_home_screen_header_revision_2_0", R.layout.row_home_screen_header_revision_2);
            sKeys.put("layout/row_home_screen_quota_credit_widget_0", R.layout.row_home_screen_quota_credit_widget);
            sKeys.put("layout/row_home_screen_seller_dashboard_0", R.layout.row_home_screen_seller_dashboard);
            sKeys.put("layout/row_home_screen_seller_recent_listing_section_0", R.layout.row_home_screen_seller_recent_listing_section);
            sKeys.put("layout/row_homescreen_blog_section_0", R.layout.row_homescreen_blog_section);
            sKeys.put("layout/row_homescreen_last_search_0", R.layout.row_homescreen_last_search);
            sKeys.put("layout/row_homescreen_nearby_location_0", R.layout.row_homescreen_nearby_location);
            sKeys.put("layout/row_homescreen_popular_search_0", R.layout.row_homescreen_popular_search);
            sKeys.put("layout/row_homescreen_save_search_0", R.layout.row_homescreen_save_search);
            sKeys.put("layout/row_item_range_0", R.layout.row_item_range);
            sKeys.put("layout/row_latest_news_0", R.layout.row_latest_news);
            sKeys.put("layout/row_lead_item_0", R.layout.row_lead_item);
            sKeys.put("layout/row_listings_0", R.layout.row_listings);
            sKeys.put("layout/row_listings_lead_buttons_0", R.layout.row_listings_lead_buttons);
            sKeys.put("layout/row_manage_alert_0", R.layout.row_manage_alert);
            sKeys.put("layout/row_my_properties_0", R.layout.row_my_properties);
            sKeys.put("layout/row_nearby_location_item_0", R.layout.row_nearby_location_item);
            sKeys.put("layout/row_news_section_0", R.layout.row_news_section);
            // Stored with the same spelling as the file name and the LAYOUT_ constant; the case in
            // the fourth switch method compares against this exact string.
            sKeys.put("layout/row_properties_lisitng_section_0", R.layout.row_properties_lisitng_section);
            sKeys.put("layout/row_quota_widget_0", R.layout.row_quota_widget);
            sKeys.put("layout/row_quota_widget_my_ads_0", R.layout.row_quota_widget_my_ads);
            sKeys.put("layout/row_recent_listings_0", R.layout.row_recent_listings);
            sKeys.put("layout/row_recent_searches_0", R.layout.row_recent_searches);
            sKeys.put("layout/row_recent_searches_section_0", R.layout.row_recent_searches_section);
            sKeys.put("layout/row_save_search_shimmer_item_0", R.layout.row_save_search_shimmer_item);
            sKeys.put("layout/row_shimmer_browse_properties_0", R.layout.row_shimmer_browse_properties);
            sKeys.put("layout/row_shimmer_latest_news_0", R.layout.row_shimmer_latest_news);
            sKeys.put("layout/row_shimmer_youtube_video_0", R.layout.row_shimmer_youtube_video);
            sKeys.put("layout/row_similar_properties_0", R.layout.row_similar_properties);
            sKeys.put("layout/row_spinner_item_0", R.layout.row_spinner_item);
            sKeys.put("layout/row_view_all_latest_news_0", R.layout.row_view_all_latest_news);
            sKeys.put("layout/row_widget_shimmer_0", R.layout.row_widget_shimmer);
            sKeys.put("layout/row_youtube_video_0", R.layout.row_youtube_video);
            sKeys.put("layout/row_zonefactor_item_0", R.layout.row_zonefactor_item);
            sKeys.put("layout/shimmer_layout_user_package_0", R.layout.shimmer_layout_user_package);
            sKeys.put("layout/simple_spinner_dropdown_0", R.layout.simple_spinner_dropdown);
            sKeys.put("layout/simple_spinner_dropdown_item_0", R.layout.simple_spinner_dropdown_item);
            sKeys.put("layout/simple_spinner_item_add_property_0", R.layout.simple_spinner_item_add_property);
            sKeys.put("layout/tab_item_favourite_saved_searches_0", R.layout.tab_item_favourite_saved_searches);
            sKeys.put("layout/tab_item_my_properties_0", R.layout.tab_item_my_properties);
            sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
            sKeys.put("layout/toolbar_with_back_button_0", R.layout.toolbar_with_back_button);
            sKeys.put("layout/toolbar_with_cross_button_0", R.layout.toolbar_with_cross_button);
            sKeys.put("layout/toolbar_with_title_and_back_button_lower_case_0", R.layout.toolbar_with_title_and_back_button_lower_case);
            sKeys.put("layout/toolbar_with_title_back_and_share_button_0", R.layout.toolbar_with_title_back_and_share_button);
            sKeys.put("layout/row_gallery_photo_0", R.layout.row_gallery_photo);
            sKeys.put("layout/item_card_0", R.layout.item_card);
            sKeys.put("layout/spinner_dropdown_item_0", R.layout.spinner_dropdown_item);
            sKeys.put("layout/dropdown_item_0", R.layout.dropdown_item);
            sKeys.put("layout/item_photo_slider_0", R.layout.item_photo_slider);
            // row_listing_shimmer, internal id 189. Its tag must stay
            // "layout/row_listing_shimmer_0" to pass the check in internalGetViewDataBinding3.
            sKeys.put("layout/row_listing_shimmer_0", R.layout.row_listing_shimmer);
            sKeys.put("layout/layout_item_static_page_heading_0", R.layout.layout_item_static_page_heading);
            // The last entry; the map now holds 191 keys, the same layouts as the internal-id
            // lookup.
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
        }
    }


    /**
     * Builds the binding for internal ids 1 to 50. getDataBinder calls it only after checking that
     * the tag is non-null, so each case only compares the tag text. A matching tag yields a new
     * binding constructed with the given component and root view. A tag naming a different layout
     * makes the case throw instead of building anything.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case body ends in either a return or a throw, so no case falls through into the
        // next.
        switch (internalId) {
            // Id 1. The comparison is written as literal.equals(tag), so a tag of any type is a
            // legal argument: a non-String tag, or the string for another layout, simply compares
            // false.
            case LAYOUT_ACTIVITYAD: {
                // Only the exact "_0" form is accepted; a tag such as "layout/activity_ad_1"
                // compares unequal and leads to the throw below.
                if ("layout/activity_ad_0".equals(tag)) {
                    return new AdPostFragmentBinding(component, view);
                }
                // The message uses the bare file name, while the accepted tag is
                // "layout/activity_ad_0". String concatenation calls the tag's toString, and the
                // text can never read "null" because getDataBinder has already rejected a null
                // tag.
                throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
            }
            // Id 2, activity_add_location. The tag must equal the "layout/activity_add_location_0"
            // key that LayoutKeys stores for the same layout.
            case LAYOUT_ACTIVITYADDLOCATION: {
                if ("layout/activity_add_location_0".equals(tag)) {
                    return new LocationSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
            }
            // Id 3. activity_container builds FragmentContainerBinding, while activity_profile (id
            // 10) builds the separate FragmentContainerBinding2.
            case LAYOUT_ACTIVITYCONTAINER: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new FragmentContainerBinding(component, view);
                }
                // Nothing in this class catches this IllegalArgumentException; it propagates out
                // of getDataBinder to whoever asked for the binding.
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
            }
            // Id 4, activity_cpml_retargeting, which builds CpmlFormBindingImpl.
            case LAYOUT_ACTIVITYCPMLRETARGETING: {
                if ("layout/activity_cpml_retargeting_0".equals(tag)) {
                    return new CpmlFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cpml_retargeting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFAVORITES: {
                if ("layout/activity_favorites_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGETSTARTED: {
                if ("layout/activity_get_started_0".equals(tag)) {
                    return new GetStartedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
            }
            // Id 7, activity_home. Routed here because (7 - 1) / 50 = 0.
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomeDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLEADMANAGEMENT: {
                if ("layout/activity_lead_management_0".equals(tag)) {
                    return new LeadsListBindingImpl(component, view);
                }
                // The same pattern appears in every case: a mismatched tag for a known layout id
                // is reported as an argument error rather than returning null, so the caller sees
                // which tag arrived.
                throw new IllegalArgumentException("The tag for activity_lead_management is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOPENFLOOR: {
                if ("layout/activity_open_floor_0".equals(tag)) {
                    return new FloorPlansToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_floor is invalid. Received: " + tag);
            }
            // Id 10, activity_profile, which builds FragmentContainerBinding2.
            case LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new FragmentContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPROPERTYDETAILSNEW: {
                if ("layout/activity_property_details_new_0".equals(tag)) {
                    return new PropertyDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_property_details_new is invalid. Received: " + tag);
            }
            // Id 12. Its tag string is the "layout/activity_send_email_0" key that getLayoutId
            // resolves back to R.layout.activity_send_email.
            case LAYOUT_ACTIVITYSENDEMAIL: {
                if ("layout/activity_send_email_0".equals(tag)) {
                    return new ActivitySendEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSENDPHONE: {
                if ("layout/activity_send_phone_0".equals(tag)) {
                    return new ActivitySendPhoneBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_phone is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSOCIALLOGIN: {
                if ("layout/activity_social_login_0".equals(tag)) {
                    return new LoginOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Id 16, activity_static_information_page, which builds ListingsPageBindingImpl.
            case LAYOUT_ACTIVITYSTATICINFORMATIONPAGE: {
                if ("layout/activity_static_information_page_0".equals(tag)) {
                    return new ListingsPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_static_information_page is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWEBVIEWFRAGMENT: {
                if ("layout/activity_webview_fragment_0".equals(tag)) {
                    return new WebViewFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYYOUTUBEPLAYER: {
                if ("layout/activity_youtube_player_0".equals(tag)) {
                    return new ContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
            }
            // Id 19. This case sits after the case for 18 and before 20, so the switch follows id
            // order here even though the constant declarations do not.
            case LAYOUT_ADMANAGEMENTROWSHIMMERSTATS: {
                if ("layout/ad_management_row_shimmer_stats_0".equals(tag)) {
                    return new AdManagementRowShimmerStatsBinding2(component, view);
                }
                // Reported as ad_management_row_shimmer_stats, the file name without the "layout/"
                // prefix or "_0" suffix.
                throw new IllegalArgumentException("The tag for ad_management_row_shimmer_stats is invalid. Received: " + tag);
            }
            // Id 20, add_property_card_view, which builds ContentStateBindingImpl.
            case LAYOUT_ADDPROPERTYCARDVIEW: {
                if ("layout/add_property_card_view_0".equals(tag)) {
                    return new ContentStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_property_card_view is invalid. Received: " + tag);
            }
            case LAYOUT_ADDPROPERTYFEATUREGROUP: {
                if ("layout/add_property_feature_group_0".equals(tag)) {
                    return new FeatureGroupItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_property_feature_group is invalid. Received: " + tag);
            }
            case LAYOUT_ADDPROPERTYFEATURESELECTCHILD: {
                if ("layout/add_property_feature_select_child_0".equals(tag)) {
                    return new FeatureCheckedChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_property_feature_select_child is invalid. Received: " + tag);
            }
            case LAYOUT_ADDPROPERTYFEATURETEXTCHILD: {
                if ("layout/add_property_feature_text_child_0".equals(tag)) {
                    return new AddPropertyFeatureTextChildBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for add_property_feature_text_child is invalid. Received: " + tag);
            }
            // Id 24. Case order inside a switch does not affect which case is chosen, so this case
            // after 22 and 23 matches the id order.
            case LAYOUT_ADDPROPERTYFEATURESACTIVITY: {
                if ("layout/add_property_features_activity_0".equals(tag)) {
                    return new PropertyFeaturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_property_features_activity is invalid. Received: " + tag);
            }
            case LAYOUT_ALERTBUTTONDESIGN: {
                if ("layout/alert_button_design_0".equals(tag)) {
                    return new IconTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_button_design is invalid. Received: " + tag);
            }
            case LAYOUT_AMENITIESGROUPLAYOUT: {
                if ("layout/amenities_group_layout_0".equals(tag)) {
                    return new AmenitiesGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for amenities_group_layout is invalid. Received: " + tag);
            }
            // Id 27, app_bar_blog, which builds WebViewBinding. Ids 63 and 73 use the classes
            // WebViewBindingImpl and WebViewBinding2.
            case LAYOUT_APPBARBLOG: {
                if ("layout/app_bar_blog_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_blog is invalid. Received: " + tag);
            }
            case LAYOUT_APPBARHOME: {
                if ("layout/app_bar_home_0".equals(tag)) {
                    return new HomeScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
            }
            case LAYOUT_ASKABOUTPROPERTYLAYOUT: {
                if ("layout/ask_about_property_layout_0".equals(tag)) {
                    return new SendEmailFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ask_about_property_layout is invalid. Received: " + tag);
            }
            // Id 30 opens the bottom_sheet_ cases, which run to 34 before the bottomsheet_ cases
            // at 35 to 38.
            case LAYOUT_BOTTOMSHEETAUTORENEWWARNING: {
                if ("layout/bottom_sheet_auto_renew_warning_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_auto_renew_warning is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETCONTACTAGENT: {
                if ("layout/bottom_sheet_contact_agent_0".equals(tag)) {
                    return new BottomSheetPhoneInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_contact_agent is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED: {
                if ("layout/bottom_sheet_cpml_form_submitted_0".equals(tag)) {
                    return new BottomSheetCpmlFormSubmittedBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_cpml_form_submitted is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETFRAGMENTPROPERTYHISTORY: {
                if ("layout/bottom_sheet_fragment_property_history_0".equals(tag)) {
                    return new BottomSheetHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_fragment_property_history is invalid. Received: " + tag);
            }
            // Id 34, bottom_sheet_phone_verification, which builds MainContentBinding.
            case LAYOUT_BOTTOMSHEETPHONEVERIFICATION: {
                if ("layout/bottom_sheet_phone_verification_0".equals(tag)) {
                    return new MainContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_phone_verification is invalid. Received: " + tag);
            }
            // Id 35. Its case comes right after 34, following the id sequence.
            case LAYOUT_BOTTOMSHEETADREPUBLISHLAYOUT: {
                if ("layout/bottomsheet_ad_republish_layout_0".equals(tag)) {
                    return new ProBottomSheetBinding(component, view);
                }
                // The message names bottomsheet_ad_republish_layout without a separator between
                // "bottom" and "sheet", matching the file name.
                throw new IllegalArgumentException("The tag for bottomsheet_ad_republish_layout is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETFEEDBACK: {
                if ("layout/bottomsheet_feedback_0".equals(tag)) {
                    return new BottomsheetFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETFEEDBACKPLAYSTORE: {
                if ("layout/bottomsheet_feedback_playstore_0".equals(tag)) {
                    return new RateOnPlaystoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_feedback_playstore is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMSHEETHIGHLIGHTCONFIRM: {
                if ("layout/bottomsheet_highlight_confirm_0".equals(tag)) {
                    return new PackageHighlightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_highlight_confirm is invalid. Received: " + tag);
            }
            // Id 39, contact_us_address, which builds MapLayoutBindingImpl.
            case LAYOUT_CONTACTUSADDRESS: {
                if ("layout/contact_us_address_0".equals(tag)) {
                    return new MapLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_us_address is invalid. Received: " + tag);
            }
            case LAYOUT_CONTACTUSCALLCARD: {
                if ("layout/contact_us_call_card_0".equals(tag)) {
                    return new ContactButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_us_call_card is invalid. Received: " + tag);
            }
            case LAYOUT_CONTACTUSFORMLAYOUT: {
                if ("layout/contact_us_form_layout_0".equals(tag)) {
                    return new ContactFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_us_form_layout is invalid. Received: " + tag);
            }
            case LAYOUT_CONTACTUSWHATSAPPCARD: {
                if ("layout/contact_us_whats_app_card_0".equals(tag)) {
                    return new CustomerComplaintsButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_us_whats_app_card is invalid. Received: " + tag);
            }
            // Id 43, content_home, which builds BottomNavContainerBindingImpl.
            case LAYOUT_CONTENTHOME: {
                if ("layout/content_home_0".equals(tag)) {
                    return new BottomNavContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
            }
            case LAYOUT_CPMLFORMFIELDPHONE: {
                if ("layout/cpml_form_field_phone_0".equals(tag)) {
                    return new PhoneFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cpml_form_field_phone is invalid. Received: " + tag);
            }
            case LAYOUT_CPMLFORMFIELDSELECT: {
                if ("layout/cpml_form_field_select_0".equals(tag)) {
                    return new FormFieldSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cpml_form_field_select is invalid. Received: " + tag);
            }
            case LAYOUT_CPMLFORMFIELDTEXT: {
                if ("layout/cpml_form_field_text_0".equals(tag)) {
                    return new TextFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cpml_form_field_text is invalid. Received: " + tag);
            }
            // Id 47, cpml_form_field_text_area, which builds FormFieldBindingImpl; the plain text
            // field at 46 uses TextFieldBinding.
            case LAYOUT_CPMLFORMFIELDTEXTAREA: {
                if ("layout/cpml_form_field_text_area_0".equals(tag)) {
                    return new FormFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cpml_form_field_text_area is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFEEDBACKINITIATE: {
                if ("layout/dialog_feedback_initiate_0".equals(tag)) {
                    return new DialogFeedbackInitiateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feedback_initiate is invalid. Received: " + tag);
            }
            case LAYOUT_DRAWERHOME: {
                if ("layout/drawer_home_0".equals(tag)) {
                    return new DrawerHomeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for drawer_home is invalid. Received: " + tag);
            }
            // Id 50, the last case in this method: (50 - 1) / 50 = 0.
            case LAYOUT_DRAWERVIEWREVISION2: {
                if ("layout/drawer_view_revision2_0".equals(tag)) {
                    return new DrawerBindingImpl(component, view);
                }
                // The last throw in the first block; any later id is handled by another method.
                throw new IllegalArgumentException("The tag for drawer_view_revision2 is invalid. Received: " + tag);
            }
        }
        // Reached only when an id with no case here is routed to this method. The 50 cases cover
        // every id from 1 to 50, so this happens only if the tables change out of step.
        return null;
    }

    /**
     * Builds the binding for internal ids 51 to 100, which getDataBinder selects with (internalId
     * - 1) / 50 == 1. It uses the same tag check and throw-on-mismatch rule as the first block.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Holds 50 cases, one for each id from 51 to 100.
        switch (internalId) {
            // Id 51: (51 - 1) / 50 = 1. filter_property_types builds PropertyTypeTabsBinding.
            case LAYOUT_FILTERPROPERTYTYPES: {
                if ("layout/filter_property_types_0".equals(tag)) {
                    return new PropertyTypeTabsBinding(component, view);
                }
                // The received tag in the message helps identify which layout a view was really
                // inflated from when it reaches the wrong case.
                throw new IllegalArgumentException("The tag for filter_property_types is invalid. Received: " + tag);
            }
            // Id 52, fragment_about, which builds AboutFragmentBindingImpl.
            case LAYOUT_FRAGMENTABOUT: {
                if ("layout/fragment_about_0".equals(tag)) {
                    return new AboutFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADMANAGEMENT: {
                if ("layout/fragment_ad_management_0".equals(tag)) {
                    return new AdManagementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ad_management is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBLOGWEBVIEW: {
                if ("layout/fragment_blog_webview_0".equals(tag)) {
                    return new WebViewScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blog_webview is invalid. Received: " + tag);
            }
            // Id 55, fragment_browse_by_categories, which builds BrowsePropertiesBinding.
            case LAYOUT_FRAGMENTBROWSEBYCATEGORIES: {
                if ("layout/fragment_browse_by_categories_0".equals(tag)) {
                    return new BrowsePropertiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_browse_by_categories is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMPAIGNSWEBVIEW: {
                if ("layout/fragment_campaigns_web_view_0".equals(tag)) {
                    return new WebViewScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns_web_view is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTACTUS: {
                if ("layout/fragment_contact_us_0".equals(tag)) {
                    return new ContactUsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTACTUSPHONE: {
                if ("layout/fragment_contact_us_phone_0".equals(tag)) {
                    return new ContactUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_us_phone is invalid. Received: " + tag);
            }
            // Id 59, fragment_drawer_webview, which builds WebViewActivityBindingImpl3.
            case LAYOUT_FRAGMENTDRAWERWEBVIEW: {
                if ("layout/fragment_drawer_webview_0".equals(tag)) {
                    return new WebViewActivityBindingImpl3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drawer_webview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEMAILALERTS: {
                if ("layout/fragment_email_alerts_0".equals(tag)) {
                    return new EmailAlertsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_alerts is invalid. Received: " + tag);
            }
            // Id 61, fragment_favourite_saved_searches, which builds CollapsingTabsBinding.
            case LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES: {
                if ("layout/fragment_favourite_saved_searches_0".equals(tag)) {
                    return new CollapsingTabsBinding(component, view);
                }
                // Thrown when a view whose tag belongs to another layout is bound with the
                // fragment_favourite_saved_searches id.
                throw new IllegalArgumentException("The tag for fragment_favourite_saved_searches is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGETSTARTEDPAGE: {
                if ("layout/fragment_get_started_page_0".equals(tag)) {
                    return new FragmentGetStartedPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_get_started_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGUIDESWEBVIEW: {
                if ("layout/fragment_guides_webview_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guides_webview is invalid. Received: " + tag);
            }
            // Id 64, fragment_home, which builds HomeHeaderBinding.
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Id 65. The tag compared includes both the "_2" from the file name and the "_0"
            // suffix.
            case LAYOUT_FRAGMENTHOMEREVISION2: {
                if ("layout/fragment_home_revision_2_0".equals(tag)) {
                    return new HomeScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_revision_2 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEADBUTTONS: {
                if ("layout/fragment_lead_buttons_0".equals(tag)) {
                    return new ContactButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lead_buttons is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEARNINGCENTERWEBVIEW: {
                if ("layout/fragment_learning_center_webview_0".equals(tag)) {
                    return new WebViewWithTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_learning_center_webview is invalid. Received: " + tag);
            }
            // Id 68, fragment_more, which builds ProfileMenuBinding.
            case LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new ProfileMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMORTGAGEWEB: {
                if ("layout/fragment_mortgage_web_0".equals(tag)) {
                    return new WebViewLoaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mortgage_web is invalid. Received: " + tag);
            }
            // Id 70, fragment_my_properties, which builds ListingShimmerLoadingBindingImpl.
            case LAYOUT_FRAGMENTMYPROPERTIES: {
                if ("layout/fragment_my_properties_0".equals(tag)) {
                    return new ListingShimmerLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_properties is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION: {
                if ("layout/fragment_my_property_action_section_0".equals(tag)) {
                    return new PerformanceStatsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_property_action_section is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYSUBSCRIPTIONWEBVIEW: {
                if ("layout/fragment_my_subscription_webview_0".equals(tag)) {
                    return new WebViewScreenBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_subscription_webview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNEWPROJECTS: {
                if ("layout/fragment_new_projects_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_projects is invalid. Received: " + tag);
            }
            // Id 74, fragment_news_webview, which builds WebViewActivityBinding2.
            case LAYOUT_FRAGMENTNEWSWEBVIEW: {
                if ("layout/fragment_news_webview_0".equals(tag)) {
                    return new WebViewActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_webview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAIDPACKAGESINFO: {
                if ("layout/fragment_paid_packages_info_0".equals(tag)) {
                    return new MainToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paid_packages_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLOTFINDERWEBVIEW: {
                if ("layout/fragment_plotfinder_webview_0".equals(tag)) {
                    return new WebViewWithDrawerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plotfinder_webview is invalid. Received: " + tag);
            }
            // Id 77, fragment_profile_revision_one, which builds ProfileBinding.
            case LAYOUT_FRAGMENTPROFILEREVISIONONE: {
                if ("layout/fragment_profile_revision_one_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_revision_one is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW: {
                if ("layout/fragment_project_listing_webview_0".equals(tag)) {
                    return new ProjectListingWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_listing_webview is invalid. Received: " + tag);
            }
            // Id 79, fragment_property_amenities_revision1, which builds AmenitiesBinding.
            case LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1: {
                if ("layout/fragment_property_amenities_revision1_0".equals(tag)) {
                    return new AmenitiesBinding(component, view);
                }
                // The message keeps the digit "1" of the file name with no separator before the
                // suffix, matching the tag format.
                throw new IllegalArgumentException("The tag for fragment_property_amenities_revision1 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROPERTYTYPE: {
                if ("layout/fragment_property_type_0".equals(tag)) {
                    return new CategoryTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_property_type is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES: {
                if ("layout/fragment_recently_viewed_properties_0".equals(tag)) {
                    return new ViewedPropertiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recently_viewed_properties is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSENDREPORTADS: {
                if ("layout/fragment_send_report_ads_0".equals(tag)) {
                    return new SendReportAdsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_report_ads is invalid. Received: " + tag);
            }
            // Id 83, fragment_webview, which builds WebViewActivityBindingImpl.
            case LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new WebViewActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTYOUTUBEWEBVIEW: {
                if ("layout/fragment_youtube_webview_0".equals(tag)) {
                    return new WebViewActivityBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_youtube_webview is invalid. Received: " + tag);
            }
            // Id 85, home_screen_favorites_section, which builds FavoritesBinding.
            case LAYOUT_HOMESCREENFAVORITESSECTION: {
                if ("layout/home_screen_favorites_section_0".equals(tag)) {
                    return new FavoritesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_screen_favorites_section is invalid. Received: " + tag);
            }
            case LAYOUT_HOMESCREENPOPULARSEARCHSECTION: {
                if ("layout/home_screen_popular_search_section_0".equals(tag)) {
                    return new BuyRentLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_screen_popular_search_section is invalid. Received: " + tag);
            }
            case LAYOUT_HOMESCREENSAVEDSEARCHSECTION: {
                if ("layout/home_screen_saved_search_section_0".equals(tag)) {
                    return new SavedSearchesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_screen_saved_search_section is invalid. Received: " + tag);
            }
            case LAYOUT_HORIZONTALLOADMOREPROGRESS: {
                if ("layout/horizontal_load_more_progress_0".equals(tag)) {
                    return new SmallProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_load_more_progress is invalid. Received: " + tag);
            }
            // Id 89, item_add_property_amenities_group, which builds FeatureChipsBindingImpl.
            case LAYOUT_ITEMADDPROPERTYAMENITIESGROUP: {
                if ("layout/item_add_property_amenities_group_0".equals(tag)) {
                    return new FeatureChipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_property_amenities_group is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADDPROPERTYBEDBATH: {
                if ("layout/item_add_property_bed_bath_0".equals(tag)) {
                    return new FrequencyCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_property_bed_bath is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGRIDVIEW: {
                if ("layout/item_gridview_0".equals(tag)) {
                    return new SearchItemTileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gridview is invalid. Received: " + tag);
            }
            // Id 92, item_quota_widget, which builds QuotaBinding; quota (124) uses QuotaBinding3.
            case LAYOUT_ITEMQUOTAWIDGET: {
                if ("layout/item_quota_widget_0".equals(tag)) {
                    return new QuotaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quota_widget is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTATSWIDGETMYADS: {
                if ("layout/item_stats_widget_my_ads_0".equals(tag)) {
                    return new StatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stats_widget_my_ads is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVIEWALL: {
                if ("layout/item_view_all_0".equals(tag)) {
                    return new ViewAllBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
            }
            // Id 95 starts the layout_ cases; layout_ad_contact_numbers builds
            // MobileNumberInputBindingImpl.
            case LAYOUT_LAYOUTADCONTACTNUMBERS: {
                if ("layout/layout_ad_contact_numbers_0".equals(tag)) {
                    return new MobileNumberInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ad_contact_numbers is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES: {
                if ("layout/layout_check_alert_similar_properties_0".equals(tag)) {
                    return new AutoAlertCheckBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_check_alert_similar_properties is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDRAWERAPPVERSIONITEM: {
                if ("layout/layout_drawer_app_version_item_0".equals(tag)) {
                    return new DrawerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_app_version_item is invalid. Received: " + tag);
            }
            // Id 98, layout_drawer_custom_item, which builds DrawerItemBinding.
            case LAYOUT_LAYOUTDRAWERCUSTOMITEM: {
                if ("layout/layout_drawer_custom_item_0".equals(tag)) {
                    return new DrawerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_custom_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDRAWERITEM: {
                if ("layout/layout_drawer_item_0".equals(tag)) {
                    return new DrawerItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
            }
            // Id 100: (100 - 1) / 50 = 1, the last case here. layout_drawer_section builds
            // DrawerItemBinding3.
            case LAYOUT_LAYOUTDRAWERSECTION: {
                if ("layout/layout_drawer_section_0".equals(tag)) {
                    return new DrawerItemBinding3(component, view);
                }
                // The last throw of the second block.
                throw new IllegalArgumentException("The tag for layout_drawer_section is invalid. Received: " + tag);
            }
        }
        // Reached only if an id routed to this method has no case; every id from 51 to 100 has
        // one.
        return null;
    }

    /**
     * Builds the binding for internal ids 101 to 150, selected when (internalId - 1) / 50 == 2.
     * Each case accepts exactly one tag string and throws on any other.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Holds 50 cases, one for each id from 101 to 150.
        switch (internalId) {
            // Id 101: (101 - 1) / 50 = 2. layout_drawer_sub_item builds DrawerItemBinding4.
            case LAYOUT_LAYOUTDRAWERSUBITEM: {
                if ("layout/layout_drawer_sub_item_0".equals(tag)) {
                    return new DrawerItemBinding4(component, view);
                }
                // Drawer layouts 97 to 101 are split across two methods, so a drawer tag error can
                // come from this method or the previous one.
                throw new IllegalArgumentException("The tag for layout_drawer_sub_item is invalid. Received: " + tag);
            }
            // Id 102. The resource id for this layout comes from the locations module's R class,
            // but the tag checked is still "layout/layout_error_0".
            case LAYOUT_LAYOUTERROR: {
                if ("layout/layout_error_0".equals(tag)) {
                    return new SearchResultErrorBinding(component, view);
                }
                // Reported as layout_error, the same file name that the locations module's R id
                // refers to.
                throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
            }
            // Id 103, layout_error_ad_management, which builds SearchResultErrorBindingImpl.
            case LAYOUT_LAYOUTERRORADMANAGEMENT: {
                if ("layout/layout_error_ad_management_0".equals(tag)) {
                    return new SearchResultErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_error_ad_management is invalid. Received: " + tag);
            }
            // Id 104, layout_error_favourite_saved_searches, which builds
            // SearchResultErrorBinding2.
            case LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES: {
                if ("layout/layout_error_favourite_saved_searches_0".equals(tag)) {
                    return new SearchResultErrorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_error_favourite_saved_searches is invalid. Received: " + tag);
            }
            // Id 105, layout_header_on_boarding, which builds SplashScreenBinding; activity_splash
            // (15) uses SplashScreenBinding2.
            case LAYOUT_LAYOUTHEADERONBOARDING: {
                if ("layout/layout_header_on_boarding_0".equals(tag)) {
                    return new SplashScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_header_on_boarding is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMETABS: {
                if ("layout/layout_home_tabs_0".equals(tag)) {
                    return new TabItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_tabs is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPROFILEACTIONBLOCKS: {
                if ("layout/layout_profile_action_blocks_0".equals(tag)) {
                    return new UserProfileMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_action_blocks is invalid. Received: " + tag);
            }
            // Id 108, layout_profile_action_list, which builds ProfileMenuBindingImpl.
            case LAYOUT_LAYOUTPROFILEACTIONLIST: {
                if ("layout/layout_profile_action_list_0".equals(tag)) {
                    return new ProfileMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_action_list is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPROFILETOPINFO: {
                if ("layout/layout_profile_top_info_0".equals(tag)) {
                    return new UserProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_top_info is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPROPERTYCATEGORYITEM: {
                if ("layout/layout_property_category_item_0".equals(tag)) {
                    return new PropertyCategoryGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_property_category_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSEARCHPROPERTYBYID: {
                if ("layout/layout_search_property_by_id_0".equals(tag)) {
                    return new SearchByIdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_property_by_id is invalid. Received: " + tag);
            }
            // Id 112, layout_seller_carousel_content, which builds ComposeViewBinding.
            case LAYOUT_LAYOUTSELLERCAROUSELCONTENT: {
                if ("layout/layout_seller_carousel_content_0".equals(tag)) {
                    return new ComposeViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seller_carousel_content is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSELLERSWITCH: {
                if ("layout/layout_seller_switch_0".equals(tag)) {
                    return new SellerSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seller_switch is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTRENDROW: {
                if ("layout/layout_trend_row_0".equals(tag)) {
                    return new TrendItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_trend_row is invalid. Received: " + tag);
            }
            case LAYOUT_LEADMANAGEMENTBANNERVIEW: {
                if ("layout/lead_management_banner_view_0".equals(tag)) {
                    return new IllustrationMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for lead_management_banner_view is invalid. Received: " + tag);
            }
            // Id 116, listing_icons, which builds ListingIconsBinding2.
            case LAYOUT_LISTINGICONS: {
                if ("layout/listing_icons_0".equals(tag)) {
                    return new ListingIconsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listing_icons is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEALERTLISTITEM: {
                if ("layout/manage_alert_list_item_0".equals(tag)) {
                    return new ManageAlertListItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for manage_alert_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_NAVHEADERHOME: {
                if ("layout/nav_header_home_0".equals(tag)) {
                    return new LoginProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
            }
            case LAYOUT_NAVSELLERSWITCHHOME: {
                if ("layout/nav_seller_switch_home_0".equals(tag)) {
                    return new SellerModeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_seller_switch_home is invalid. Received: " + tag);
            }
            case LAYOUT_PHONEEDITTEXTCOMPONENT: {
                if ("layout/phone_edit_text_component_0".equals(tag)) {
                    return new PhoneEditTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_edit_text_component is invalid. Received: " + tag);
            }
            // Id 121, price_check_dialog, which builds AlertDialogBindingImpl.
            case LAYOUT_PRICECHECKDIALOG: {
                if ("layout/price_check_dialog_0".equals(tag)) {
                    return new AlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for price_check_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_PROPERTYDETAILSICONS: {
                if ("layout/property_details_icons_0".equals(tag)) {
                    return new HighlightItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for property_details_icons is invalid. Received: " + tag);
            }
            case LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT: {
                if ("layout/property_details_section_button_layout_0".equals(tag)) {
                    return new IconTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for property_details_section_button_layout is invalid. Received: " + tag);
            }
            // Id 124, the short file name quota. Its tag is "layout/quota_0".
            case LAYOUT_QUOTA: {
                if ("layout/quota_0".equals(tag)) {
                    return new QuotaBinding3(component, view);
                }
                // A view inflated from quota_breakdown_dialog carries
                // "layout/quota_breakdown_dialog_0" and therefore fails here if it arrives with id
                // 124.
                throw new IllegalArgumentException("The tag for quota is invalid. Received: " + tag);
            }
            case LAYOUT_QUOTABREAKDOWNDIALOG: {
                if ("layout/quota_breakdown_dialog_0".equals(tag)) {
                    return new BreakdownHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for quota_breakdown_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_ROWBEDBATH: {
                if ("layout/row_bed_bath_0".equals(tag)) {
                    return new FrequencyCheckBoxBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bed_bath is invalid. Received: " + tag);
            }
            case LAYOUT_ROWBLOGITEM: {
                if ("layout/row_blog_item_0".equals(tag)) {
                    return new BlogCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_blog_item is invalid. Received: " + tag);
            }
            // Id 128. Its case precedes the case for 129, in id order.
            case LAYOUT_ROWBROWSESHORTCUTTILE: {
                if ("layout/row_browse_shortcut_tile_0".equals(tag)) {
                    return new TileGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_browse_shortcut_tile is invalid. Received: " + tag);
            }
            // Id 129, row_browse_shortcuts_section, which builds RowBrowseShortcutsSectionBinding.
            case LAYOUT_ROWBROWSESHORTCUTSSECTION: {
                if ("layout/row_browse_shortcuts_section_0".equals(tag)) {
                    return new RowBrowseShortcutsSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_browse_shortcuts_section is invalid. Received: " + tag);
            }
            case LAYOUT_ROWCELLHEADERMYPROPERTIES: {
                if ("layout/row_cell_header_myproperties_0".equals(tag)) {
                    return new RowCellHeaderMypropertiesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cell_header_myproperties is invalid. Received: " + tag);
            }
            case LAYOUT_ROWDRAFTS: {
                if ("layout/row_drafts_0".equals(tag)) {
                    return new DraftListingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_drafts is invalid. Received: " + tag);
            }
            // Id 132, row_filter_frequency, which builds FrequencyCheckBoxBinding; row_bed_bath
            // (126) uses FrequencyCheckBoxBinding2.
            case LAYOUT_ROWFILTERFREQUENCY: {
                if ("layout/row_filter_frequency_0".equals(tag)) {
                    return new FrequencyCheckBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_frequency is invalid. Received: " + tag);
            }
            case LAYOUT_ROWGRIDAGENCY: {
                if ("layout/row_grid_agency_0".equals(tag)) {
                    return new AgencyCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_grid_agency is invalid. Received: " + tag);
            }
            case LAYOUT_ROWGRIDCITYSELECTION: {
                if ("layout/row_grid_city_selection_0".equals(tag)) {
                    return new RowGridCitySelectionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_grid_city_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ROWGRIDFEATURES: {
                if ("layout/row_grid_features_0".equals(tag)) {
                    return new FeatureItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_grid_features is invalid. Received: " + tag);
            }
            case LAYOUT_ROWGRIDSELECTIONHINT: {
                if ("layout/row_grid_selection_hint_0".equals(tag)) {
                    return new AdInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_grid_selection_hint is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHIGHLIGHTSVIEWALL: {
                if ("layout/row_highlights_view_all_0".equals(tag)) {
                    return new ViewAllBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_highlights_view_all is invalid. Received: " + tag);
            }
            // Id 138 opens the row_home_screen_ cases, which run to 142.
            case LAYOUT_ROWHOMESCREENEMPTYCONTENT: {
                if ("layout/row_home_screen_empty_content_0".equals(tag)) {
                    return new EmptyHomeScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_home_screen_empty_content is invalid. Received: " + tag);
            }
            // Id 139, row_home_screen_header_revision_2, which builds CollapsingToolbarBinding.
            case LAYOUT_ROWHOMESCREENHEADERREVISION2: {
                if ("layout/row_home_screen_header_revision_2_0".equals(tag)) {
                    return new CollapsingToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_home_screen_header_revision_2 is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHOMESCREENQUOTACREDITWIDGET: {
                if ("layout/row_home_screen_quota_credit_widget_0".equals(tag)) {
                    return new QuotaCreditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_home_screen_quota_credit_widget is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHOMESCREENSELLERDASHBOARD: {
                if ("layout/row_home_screen_seller_dashboard_0".equals(tag)) {
                    return new DashboardStatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_home_screen_seller_dashboard is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHOMESCREENSELLERRECENTLISTINGSECTION: {
                if ("layout/row_home_screen_seller_recent_listing_section_0".equals(tag)) {
                    return new RowHomeScreenSellerRecentListingSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_home_screen_seller_recent_listing_section is invalid. Received: " + tag);
            }
            // Id 143 opens the row_homescreen_ cases; (143 - 1) / 50 = 2 keeps it in this method.
            case LAYOUT_ROWHOMESCREENBLOGSECTION: {
                if ("layout/row_homescreen_blog_section_0".equals(tag)) {
                    return new RowHomescreenBlogSectionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_homescreen_blog_section is invalid. Received: " + tag);
            }
            // Id 144, row_homescreen_last_search, which builds LastSearchBinding.
            case LAYOUT_ROWHOMESCREENLASTSEARCH: {
                if ("layout/row_homescreen_last_search_0".equals(tag)) {
                    return new LastSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_homescreen_last_search is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHOMESCREENNEARBYLOCATION: {
                if ("layout/row_homescreen_nearby_location_0".equals(tag)) {
                    return new NearbyLocationsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_homescreen_nearby_location is invalid. Received: " + tag);
            }
            case LAYOUT_ROWHOMESCREENPOPULARSEARCH: {
                if ("layout/row_homescreen_popular_search_0".equals(tag)) {
                    return new PopularSearchCellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_homescreen_popular_search is invalid. Received: " + tag);
            }
            // Id 147, row_homescreen_save_search, which builds SavedSearchItemBindingImpl.
            case LAYOUT_ROWHOMESCREENSAVESEARCH: {
                if ("layout/row_homescreen_save_search_0".equals(tag)) {
                    return new SavedSearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_homescreen_save_search is invalid. Received: " + tag);
            }
            case LAYOUT_ROWITEMRANGE: {
                if ("layout/row_item_range_0".equals(tag)) {
                    return new CheckableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_range is invalid. Received: " + tag);
            }
            case LAYOUT_ROWLATESTNEWS: {
                if ("layout/row_latest_news_0".equals(tag)) {
                    return new NewsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_latest_news is invalid. Received: " + tag);
            }
            // Id 150: (150 - 1) / 50 = 2, the last case of the third block. row_lead_item builds
            // LeadItemBinding.
            case LAYOUT_ROWLEADITEM: {
                if ("layout/row_lead_item_0".equals(tag)) {
                    return new LeadItemBinding(component, view);
                }
                // The last throw of the third block.
                throw new IllegalArgumentException("The tag for row_lead_item is invalid. Received: " + tag);
            }
        }
        // Reached only if a routed id has no case here; ids 101 to 150 are all covered.
        return null;
    }

    /**
     * Builds the binding for internal ids 151 to 191, selected when (internalId - 1) / 50 == 3.
     * Values up to 200 would still be routed here, so a new id up to 200 needs its case added in
     * this method.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Holds 41 cases, one for each id from 151 to 191.
        switch (internalId) {
            // Id 151: (151 - 1) / 50 = 3. row_listings builds ListingCardBindingImpl2.
            case LAYOUT_ROWLISTINGS: {
                if ("layout/row_listings_0".equals(tag)) {
                    return new ListingCardBindingImpl2(component, view);
                }
                // The first throw of the fourth block.
                throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
            }
            case LAYOUT_ROWLISTINGSLEADBUTTONS: {
                if ("layout/row_listings_lead_buttons_0".equals(tag)) {
                    return new LeadButtonsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_listings_lead_buttons is invalid. Received: " + tag);
            }
            case LAYOUT_ROWMANAGEALERT: {
                if ("layout/row_manage_alert_0".equals(tag)) {
                    return new AlertItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_manage_alert is invalid. Received: " + tag);
            }
            // Id 154, row_my_properties, which builds RowMyPropertiesBinding2.
            case LAYOUT_ROWMYPROPERTIES: {
                if ("layout/row_my_properties_0".equals(tag)) {
                    return new RowMyPropertiesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_my_properties is invalid. Received: " + tag);
            }
            case LAYOUT_ROWNEARBYLOCATIONITEM: {
                if ("layout/row_nearby_location_item_0".equals(tag)) {
                    return new RowNearbyLocationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_nearby_location_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWNEWSSECTION: {
                if ("layout/row_news_section_0".equals(tag)) {
                    return new RowNewsSectionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_news_section is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPROPERTIESLISITNGSECTION: {
                if ("layout/row_properties_lisitng_section_0".equals(tag)) {
                    return new PropertiesListingSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_properties_lisitng_section is invalid. Received: " + tag);
            }
            case LAYOUT_ROWQUOTAWIDGET: {
                if ("layout/row_quota_widget_0".equals(tag)) {
                    return new QuotaCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_quota_widget is invalid. Received: " + tag);
            }
            case LAYOUT_ROWQUOTAWIDGETMYADS: {
                if ("layout/row_quota_widget_my_ads_0".equals(tag)) {
                    return new QuotaWidgetsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_quota_widget_my_ads is invalid. Received: " + tag);
            }
            // Id 160, row_recent_listings, which builds ListingCardBindingImpl, separate from the
            // Impl2 class used for id 151.
            case LAYOUT_ROWRECENTLISTINGS: {
                if ("layout/row_recent_listings_0".equals(tag)) {
                    return new ListingCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_recent_listings is invalid. Received: " + tag);
            }
            case LAYOUT_ROWRECENTSEARCHES: {
                if ("layout/row_recent_searches_0".equals(tag)) {
                    return new RecentSearchesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_recent_searches is invalid. Received: " + tag);
            }
            case LAYOUT_ROWRECENTSEARCHESSECTION: {
                if ("layout/row_recent_searches_section_0".equals(tag)) {
                    return new RecentSearchesBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for row_recent_searches_section is invalid. Received: " + tag);
            }
            // Id 163, row_save_search_shimmer_item, which builds TimelineBinding.
            case LAYOUT_ROWSAVESEARCHSHIMMERITEM: {
                if ("layout/row_save_search_shimmer_item_0".equals(tag)) {
                    return new TimelineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_save_search_shimmer_item is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSHIMMERBROWSEPROPERTIES: {
                if ("layout/row_shimmer_browse_properties_0".equals(tag)) {
                    return new CardHighlightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shimmer_browse_properties is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSHIMMERLATESTNEWS: {
                if ("layout/row_shimmer_latest_news_0".equals(tag)) {
                    return new ImageCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shimmer_latest_news is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSHIMMERYOUTUBEVIDEO: {
                if ("layout/row_shimmer_youtube_video_0".equals(tag)) {
                    return new ThumbnailCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shimmer_youtube_video is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSIMILARPROPERTIES: {
                if ("layout/row_similar_properties_0".equals(tag)) {
                    return new RowSimilarPropertiesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_similar_properties is invalid. Received: " + tag);
            }
            case LAYOUT_ROWSPINNERITEM: {
                if ("layout/row_spinner_item_0".equals(tag)) {
                    return new RowSpinnerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_spinner_item is invalid. Received: " + tag);
            }
            // Id 169, row_view_all_latest_news, which builds RowViewAllLatestNewsBinding2.
            case LAYOUT_ROWVIEWALLLATESTNEWS: {
                if ("layout/row_view_all_latest_news_0".equals(tag)) {
                    return new RowViewAllLatestNewsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_view_all_latest_news is invalid. Received: " + tag);
            }
            case LAYOUT_ROWWIDGETSHIMMER: {
                if ("layout/row_widget_shimmer_0".equals(tag)) {
                    return new ShimmerLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_widget_shimmer is invalid. Received: " + tag);
            }
            case LAYOUT_ROWYOUTUBEVIDEO: {
                if ("layout/row_youtube_video_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_youtube_video is invalid. Received: " + tag);
            }
            case LAYOUT_ROWZONEFACTORITEM: {
                if ("layout/row_zonefactor_item_0".equals(tag)) {
                    return new QuotaDrawerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_zonefactor_item is invalid. Received: " + tag);
            }
            // Id 173, shimmer_layout_user_package, which builds UserInfoBindingImpl.
            case LAYOUT_SHIMMERLAYOUTUSERPACKAGE: {
                if ("layout/shimmer_layout_user_package_0".equals(tag)) {
                    return new UserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_layout_user_package is invalid. Received: " + tag);
            }
            case LAYOUT_SIMPLESPINNERDROPDOWN: {
                if ("layout/simple_spinner_dropdown_0".equals(tag)) {
                    return new CheckedTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_spinner_dropdown is invalid. Received: " + tag);
            }
            case LAYOUT_SIMPLESPINNERDROPDOWNITEM: {
                if ("layout/simple_spinner_dropdown_item_0".equals(tag)) {
                    return new CheckedTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_spinner_dropdown_item is invalid. Received: " + tag);
            }
            case LAYOUT_SIMPLESPINNERITEMADDPROPERTY: {
                if ("layout/simple_spinner_item_add_property_0".equals(tag)) {
                    return new SpinnerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_spinner_item_add_property is invalid. Received: " + tag);
            }
            // Id 177, tab_item_favourite_saved_searches, which builds TabTitleBindingImpl;
            // tab_item_my_properties (178) uses TabTitleBinding.
            case LAYOUT_TABITEMFAVOURITESAVEDSEARCHES: {
                if ("layout/tab_item_favourite_saved_searches_0".equals(tag)) {
                    return new TabTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_item_favourite_saved_searches is invalid. Received: " + tag);
            }
            case LAYOUT_TABITEMMYPROPERTIES: {
                if ("layout/tab_item_my_properties_0".equals(tag)) {
                    return new TabTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_item_my_properties is invalid. Received: " + tag);
            }
            // Id 179 opens the toolbar_ cases, which run to 183.
            case LAYOUT_TOOLBARLAYOUT: {
                if ("layout/toolbar_layout_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARWITHBACKBUTTON: {
                if ("layout/toolbar_with_back_button_0".equals(tag)) {
                    return new ToolbarWithBackButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
            }
            // Id 181, toolbar_with_cross_button, which builds ToolbarBackBinding.
            case LAYOUT_TOOLBARWITHCROSSBUTTON: {
                if ("layout/toolbar_with_cross_button_0".equals(tag)) {
                    return new ToolbarBackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_cross_button is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE: {
                if ("layout/toolbar_with_title_and_back_button_lower_case_0".equals(tag)) {
                    return new ToolbarWithTitleAndBackButtonLowerCaseBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button_lower_case is invalid. Received: " + tag);
            }
            // Id 183, the last of the toolbar_ cases.
            case LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON: {
                if ("layout/toolbar_with_title_back_and_share_button_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_title_back_and_share_button is invalid. Received: " + tag);
            }
            // Id 184 opens the eight cases whose binding classes are named by full package path.
            case LAYOUT_ROWGALLERYPHOTO: {
                // The tag check has the same form as everywhere else, even though the class is not
                // in this module's databinding package.
                if ("layout/row_gallery_photo_0".equals(tag)) {
                    return new com.talrinia.browselisting.databinding.RowGalleryPhotoBinding(component, view);
                }
                // The exception is raised by this mapper, so the message is the same whichever
                // package the binding class lives in.
                throw new IllegalArgumentException("The tag for row_gallery_photo is invalid. Received: " + tag);
            }
            // Id 185, item_card, built from app.databinding.
            case LAYOUT_ITEMCARD: {
                if ("layout/item_card_0".equals(tag)) {
                    return new app.databinding.ItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
            }
            // Id 186, spinner_dropdown_item. The tag differs from simple_spinner_dropdown_item
            // (175) only by the "simple_" prefix, and each id accepts only its own string.
            case LAYOUT_SPINNERDROPDOWNITEM: {
                if ("layout/spinner_dropdown_item_0".equals(tag)) {
                    return new binding.SpinnerDropdownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_dropdown_item is invalid. Received: " + tag);
            }
            // Id 187, dropdown_item, built from the binding package.
            case LAYOUT_DROPDOWNITEM: {
                if ("layout/dropdown_item_0".equals(tag)) {
                    return new binding.DropdownItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dropdown_item is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPHOTOSLIDER: {
                if ("layout/item_photo_slider_0".equals(tag)) {
                    return new binding.ItemPhotoSliderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_slider is invalid. Received: " + tag);
            }
            // Id 189, row_listing_shimmer, built from app.binding.
            case LAYOUT_ROWLISTINGSHIMMER: {
                if ("layout/row_listing_shimmer_0".equals(tag)) {
                    return new app.binding.ShimmerRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_listing_shimmer is invalid. Received: " + tag);
            }
            // Id 190, layout_item_static_page_heading, built from app.binding.
            case LAYOUT_LAYOUTITEMSTATICPAGEHEADING: {
                if ("layout/layout_item_static_page_heading_0".equals(tag)) {
                    return new app.binding.ShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_static_page_heading is invalid. Received: " + tag);
            }
            // Id 191, the last case and the highest id.
            case LAYOUT_FRAGMENTLOGIN: {
                // The class is in this module's own databinding package but is written with its
                // full name, since it is not among the imports.
                if ("layout/fragment_login_0".equals(tag)) {
                    return new com.ixrotor.main.databinding.FragmentLoginBinding(component, view);
                }
                // The last throw in the class.
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
        }
        // Reached only if a routed id has no case here; ids 151 to 191 are all covered, and ids
        // 192 to 200 are unused.
        return null;
    }

    /**
     * Each call builds a fresh list holding new instances of eight mappers. Nothing is cached
     * here, so repeated calls produce distinct objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the exact number of adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The androidx base adapters mapper is added first; the other seven entries come from
        // other packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The order of the adds is the order of the returned list.
        result.add(new com.app.pm.DataBinderMapperImpl());
        result.add(new com.common.common.DataBinderMapperImpl());
        // The browselisting mapper belongs to the same package family as the
        // RowGalleryPhotoBinding class that this class constructs for id 184.
        result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
        // The locations mapper belongs to the package whose R class supplies the layout_error
        // resource id used here.
        result.add(new com.talrinia.locations.DataBinderMapperImpl());
        result.add(new com.talrinia.login.DataBinderMapperImpl());
        result.add(new com.talrinia.networking.DataBinderMapperImpl());
        // The last of the eight mappers.
        result.add(new com.talrinia.recommenderovation.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a single root view. The resource id is turned into an internal id, the tag
     * is required, and the work is passed to the switch method for the id's block. An unknown
     * layout id yields null rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. For example, R.layout.quota gives 124,
        // while a resource id not registered here gives 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are stored, so this test separates known layouts from unknown ones.
        if (internalId > 0) {
            // The tag is read from the view passed in; child views are not inspected.
            Object tag = view.getTag();
            // A missing tag makes binding impossible, because every case decides by comparing the
            // tag, so this check comes before any switch method runs.
            if (tag == null) {
                // Raised only for known layout ids. An unknown id returns null without ever
                // reading the tag.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split into blocks of 50 per lookup method.
            switch ((internalId - 1) / 50) {
                // Block 0: ids 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
                case 0:
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                // Block 1: ids 51 to 100.
                case 1:
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                // Block 2: ids 101 to 150. For example, id 143 gives 142 / 50 = 2 with integer
                // division.
                case 2:
                    return internalGetViewDataBinding2(component, view, internalId, tag);
                // Block 3: ids 151 to 200; the highest id in use, 191, gives 190 / 50 = 3.
                case 3:
                    return internalGetViewDataBinding3(component, view, internalId, tag);
            }
        }
        // Reached for unknown layout ids, and for any known id whose block number has no case in
        // the switch above.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout id. Null and unknown tags both return 0,
     * which is never a valid Android resource id, so callers can read 0 as "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here also avoids loading the LayoutKeys holder for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first use of LayoutKeys.sKeys here triggers the holder's static initializer. For
        // example, "layout/quota_0" yields R.layout.quota, while "layout/quota_1" or "quota"
        // yields null.
        Integer tmpVal = LayoutKeys.sKeys.get(tag);
        // The value is unboxed only when it is non-null, so a missing key never causes a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout whose root is several sibling views. A null or empty array returns null
     * before any lookup. For a known layout id it only checks that the first view has a tag,
     * throwing if it does not. No branch here builds a binding, so every path that does not throw
     * ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the length first makes the views[0] access below safe from an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view method, so an unknown id skips the tag check
        // entirely.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            // Only the first view's tag is read; the remaining views in the array are not
            // examined.
            Object tag = views[0].getTag();
            if (tag == null) {
                // Uses the same message as the single-view method, so a missing tag reads the same
                // in either path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached by every call that does not throw.
        return null;
    }

    /**
     * Maps a binding variable id to its name through BrIdKeys; the first call triggers that
     * holder's static initializer. An id outside 0 to 284 is absent from the SparseArray, whose
     * get then returns null, so the caller receives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, 261 returns "title" and 283 returns "vm".
        return BrIdKeys.sKeys.get(localId);
    }

    /**
     * Holds 285 entries, ids 0 to 284 with no gaps. The names rise in character-code order, so
     * uppercase letters sort before lowercase ones.
     */
    private static final class BrIdKeys {
        /**
         * The capacity of 285 equals the exact number of puts, so the array is not resized while
         * the static initializer runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(285);

        static {
            // Key 0 holds "_all", which sorts first because "_" has a lower character code than
            // every lowercase letter.
            sKeys.put(0, "_all");
            // The names from key 1 onward are in ascending order; "actionBackground" comes before
            // "actionText" because 'B' precedes 'T'.
            sKeys.put(1, "actionBackground");
            sKeys.put(2, "actionText");
            sKeys.put(3, "actionTxtColor");
            sKeys.put(4, "adInfo");
            sKeys.put(5, "adLatitude");
            sKeys.put(6, "adLongitude");
            sKeys.put(7, "adTypeInfo");
            sKeys.put(8, "agency");
            sKeys.put(9, "alertDetail");
            sKeys.put(10, "amenities");
            sKeys.put(11, "amenity");
            sKeys.put(12, "apiStatus");
            sKeys.put(13, "appManager");
            sKeys.put(14, "appUserManager");
            sKeys.put(15, "appVersion");
            sKeys.put(16, "applyForLoanModel");
            sKeys.put(17, "area");
            sKeys.put(18, "areaMax");
            sKeys.put(19, "areaMin");
            sKeys.put(20, "areaUnit");
            sKeys.put(21, "areaUnitTitle");
            sKeys.put(22, "areaUtils");
            sKeys.put(23, "baths");
            sKeys.put(24, "bgcolor");
            sKeys.put(25, "bottomSheetModel");
            sKeys.put(26, "btnText");
            sKeys.put(27, "buttonTag");
            sKeys.put(28, "buttonTitle");
            sKeys.put(29, "callButtonClickListener");
            sKeys.put(30, "callbackListener");
            sKeys.put(31, "category");
            sKeys.put(32, "cell");
            sKeys.put(33, "checked");
            sKeys.put(34, "city");
            sKeys.put(35, "cityErrorString");
            sKeys.put(36, "communicationModel");
            sKeys.put(37, "commuteClickListener");
            sKeys.put(38, "commuteLocationInfo");
            sKeys.put(39, "confirmPassword");
            sKeys.put(40, "confirmPasswordErrorString");
            sKeys.put(41, "context");
            sKeys.put(42, "convertedArea");
            sKeys.put(43, "cpmlFormData");
            sKeys.put(44, "creditAvailable");
            sKeys.put(45, "creditResponseModel");
            sKeys.put(46, "creditType");
            sKeys.put(47, "creditTypeBackground");
            sKeys.put(48, "creditsAvailable");
            sKeys.put(49, "creditsConsume");
            // Key 50 is "currencyUnit"; the next three keys continue the "currency" and "current"
            // names in character order.
            sKeys.put(50, "currencyUnit");
            sKeys.put(51, "currencyUnitTitle");
            sKeys.put(52, "currencyUtils");
            sKeys.put(53, "currentPosition");
            sKeys.put(54, "days");
            sKeys.put(55, "defaultAreaUnit");
            sKeys.put(56, "deposit");
            sKeys.put(57, "desc");
            sKeys.put(58, "description");
            sKeys.put(59, "detailAvailable");
            sKeys.put(60, "disableEditing");
            sKeys.put(61, "downPaymentPercentage");
            sKeys.put(62, "downPaymentSeekbarValue");
            sKeys.put(63, "downpayment");
            sKeys.put(64, "drawableInt");
            sKeys.put(65, "drawerItem");
            sKeys.put(66, "drawerItemSection");
            sKeys.put(67, "elevation");
            sKeys.put(68, "email");
            sKeys.put(69, "emailAlert");
            sKeys.put(70, "emailErrorString");
            sKeys.put(71, "errorEmail");
            sKeys.put(72, "errorResponse");
            sKeys.put(73, "errorString");
            sKeys.put(74, "errorViewVisibility");
            // "fNameErrorString" at 75 sorts before "favourite" at 76 because uppercase 'N' has a
            // lower code than lowercase 'a'.
            sKeys.put(75, "fNameErrorString");
            sKeys.put(76, "favourite");
            sKeys.put(77, "feature");
            sKeys.put(78, "featureValue");
            sKeys.put(79, "featuresCount");
            sKeys.put(80, "featuresList");
            sKeys.put(81, "fieldType");
            sKeys.put(82, "firstName");
            sKeys.put(83, "firstNameErrorString");
            sKeys.put(84, "floorPlan");
            sKeys.put(85, "floorPlans");
            sKeys.put(86, "focused");
            sKeys.put(87, "formFieldSchema");
            sKeys.put(88, "getStartedData");
            sKeys.put(89, "head");
            sKeys.put(90, "heading");
            sKeys.put(91, "icon");
            sKeys.put(92, "illustrationIcon");
            sKeys.put(93, "imagesCount");
            sKeys.put(94, "inDraft");
            sKeys.put(95, "indexCircleColorPosition");
            sKeys.put(96, "indexColors");
            sKeys.put(97, "infoText");
            sKeys.put(98, "interestRate");
            sKeys.put(99, "interestRateMaxValue");
            sKeys.put(100, "interestRateSeekBarValue");
            sKeys.put(101, "interestRateStr");
            sKeys.put(102, "introMessage");
            sKeys.put(103, "isAllowed");
            sKeys.put(104, "isChecked");
            sKeys.put(105, "isError");
            sKeys.put(106, "isFavourite");
            sKeys.put(107, "isFeedbackCompleted");
            sKeys.put(108, "isLoggedIn");
            sKeys.put(109, "isPressed");
            sKeys.put(110, "isPrimaryLocaleEnabled");
            // "isRTL" at 111 precedes "isRecommenderEnabled" at 112 because 'T' sorts before 'e'.
            sKeys.put(111, "isRTL");
            sKeys.put(112, "isRecommenderEnabled");
            sKeys.put(113, "isSearchSaved");
            sKeys.put(114, "isShowCloseButton");
            sKeys.put(115, "isShowNegativeButton");
            sKeys.put(116, "isSimilarPropertiesAvailable");
            sKeys.put(117, "isUserLoggedIn");
            sKeys.put(118, "isVerified");
            // "isWhatsAppEnabled" at 119 and "isWhatsappEnable" at 120 are separate keys; they
            // differ at the uppercase and lowercase 'a', and the uppercase form sorts first.
            sKeys.put(119, "isWhatsAppEnabled");
            sKeys.put(120, "isWhatsappEnable");
            sKeys.put(121, "isZoneFactorApplied");
            sKeys.put(122, "issueErrorString");
            sKeys.put(123, "itemIndex");
            sKeys.put(124, "itemModel");
            sKeys.put(125, "itemTitle");
            sKeys.put(126, "keyValueModel");
            // "lNameErrorString" at 127 comes before "language" at 128 for the same
            // uppercase-first reason.
            sKeys.put(127, "lNameErrorString");
            sKeys.put(128, "language");
            sKeys.put(129, "languageEnum");
            sKeys.put(130, "lastNameErrorString");
            sKeys.put(131, "lastSearch");
            sKeys.put(132, "leadButtonListener");
            sKeys.put(133, "listingContact");
            sKeys.put(134, "loanPeroid");
            sKeys.put(135, "loanPeroidSeekBarValue");
            sKeys.put(136, "location");
            sKeys.put(137, "locationDistance");
            sKeys.put(138, "locationErrorString");
            sKeys.put(139, "locationInfo");
            sKeys.put(140, "locationList");
            sKeys.put(141, "locationName");
            sKeys.put(142, "locationSlug");
            sKeys.put(143, "locationTextLang1");
            sKeys.put(144, "locationTextLang2");
            sKeys.put(145, "locationTitle");
            sKeys.put(146, "maxHint");
            sKeys.put(147, "maxValue");
            sKeys.put(148, "menuVisibility");
            sKeys.put(149, "message");
            sKeys.put(150, "messageErrorString");
            sKeys.put(151, "messageTxt");
            sKeys.put(152, "minHint");
            sKeys.put(153, "minValue");
            sKeys.put(154, "mobile");
            sKeys.put(155, "mobileErrorString");
            sKeys.put(156, "model");
            sKeys.put(157, "monthlyInstallment");
            sKeys.put(158, "mortgageModel");
            sKeys.put(159, "name");
            sKeys.put(160, "nameErrorString");
            sKeys.put(161, "nearbyImage");
            sKeys.put(162, "nearbyInfo");
            sKeys.put(163, "needAnAccountString");
            sKeys.put(164, "negativeButtonTitle");
            sKeys.put(165, "neighbourhoodList");
            sKeys.put(166, "newCtaDesign");
            sKeys.put(167, "newsInfoModel");
            sKeys.put(168, "numResult");
            sKeys.put(169, "parentId");
            sKeys.put(170, "password");
            sKeys.put(171, "passwordErrorString");
            sKeys.put(172, "payableOverYears");
            sKeys.put(173, "paymentBreakDownInterest");
            sKeys.put(174, "paymentBreakDownMax");
            sKeys.put(175, "paymentBreakDownPrinciple");
            sKeys.put(176, "paymentBreakDownValue");
            sKeys.put(177, "paymentOverYears");
            sKeys.put(178, "percentageValue");
            sKeys.put(179, "percentageYear");
            sKeys.put(180, "performance");
            sKeys.put(181, "permitNumber");
            sKeys.put(182, "phone");
            sKeys.put(183, "phoneErrorString");
            sKeys.put(184, "phoneNoGlobal");
            sKeys.put(185, "phoneNumber");
            sKeys.put(186, "phoneNumberErrorString");
            sKeys.put(187, "placeType");
            sKeys.put(188, "planLocation");
            sKeys.put(189, "popularAreaRangeItem");
            sKeys.put(190, "popularSearchModel");
            sKeys.put(191, "position");
            sKeys.put(192, "positiveButtonTitle");
            sKeys.put(193, "preferenceHandler");
            sKeys.put(194, "price");
            sKeys.put(195, "priceCheckModel");
            sKeys.put(196, "priceMax");
            sKeys.put(197, "priceMin");
            sKeys.put(198, "priceSeekBarValue");
            sKeys.put(199, "priceUnit");
            sKeys.put(200, "product");
            sKeys.put(201, "propType");
            sKeys.put(202, "propTypeErrorString");
            sKeys.put(203, "propertyInfo");
            sKeys.put(204, "propertyPackage");
            sKeys.put(205, "propertySearchQueryModel");
            sKeys.put(206, "propertyStats");
            sKeys.put(207, "propertyStatusUpdateCount");
            sKeys.put(208, "propertyVisibility");
            sKeys.put(209, "purpose");
            sKeys.put(210, "purposeErrorString");
            sKeys.put(211, "purposeId");
            sKeys.put(212, "quickFilter");
            sKeys.put(213, "quickFilterModel");
            sKeys.put(214, "quotaAvailable");
            sKeys.put(215, "quotaItem");
            sKeys.put(216, "quotaStr");
            sKeys.put(217, "quotaTitle");
            sKeys.put(218, "quotaTotal");
            sKeys.put(219, "quotaUsed");
            sKeys.put(220, "rangesDialog");
            sKeys.put(221, "rank");
            sKeys.put(222, "ratingValue");
            sKeys.put(223, "recentSearchesHelper");
            // Key 224 is "remainingQuota". Lookups pass the id itself, so the order of the puts
            // only affects the order of the keys.
            sKeys.put(224, "remainingQuota");
            sKeys.put(225, "reportPropertyOption");
            sKeys.put(226, "retryListener");
            sKeys.put(227, "role");
            sKeys.put(228, "roleErrorString");
            sKeys.put(229, "roleId");
            sKeys.put(230, "roleTitle");
            sKeys.put(231, "saveSearchInfo");
            sKeys.put(232, "searchItem");
            sKeys.put(233, "searchName");
            sKeys.put(234, "selectedAreaUnit");
            sKeys.put(235, "selectedCity");
            sKeys.put(236, "selectedCurrencyUnit");
            sKeys.put(237, "selectedLanguage");
            sKeys.put(238, "selectedLanguageStr");
            sKeys.put(239, "selectedPosition");
            sKeys.put(240, "selectedRoleId");
            sKeys.put(241, "sendReportAdsFragment");
            sKeys.put(242, "shareBtnVisibility");
            sKeys.put(243, "shouldShowSearchByIdOnCurrentFragment");
            sKeys.put(244, "show3dLive");
            sKeys.put(245, "showNewTag");
            sKeys.put(246, "smsBtnVisibility");
            sKeys.put(247, "spinAdapter");
            sKeys.put(248, "spinAdapterArea");
            sKeys.put(249, "spinAdapterCurrency");
            sKeys.put(250, "spinAdapterLanguage");
            sKeys.put(251, "spinAdapterReport");
            sKeys.put(252, "subHead");
            sKeys.put(253, "surName");
            sKeys.put(254, "surNameErrorString");
            sKeys.put(255, "tabIcon");
            sKeys.put(256, "tabText");
            sKeys.put(257, "tabTitle");
            sKeys.put(258, "test");
            sKeys.put(259, "text");
            sKeys.put(260, "time");
            // Key 261 is "title", the example traced in convertBrIdToString.
            sKeys.put(261, "title");
            sKeys.put(262, "titleText");
            // "titlebs" at 263 comes after "titleText" at 262 because 'T' sorts before 'b'.
            sKeys.put(263, "titlebs");
            sKeys.put(264, "toShowHamburgerMenu");
            sKeys.put(265, "toolbarTitle");
            // "toolbar_side_button_margin" at 266 is the only snake-case name. It sorts after
            // "toolbarTitle" at 265 because 'T' (0x54) precedes '_' (0x5F).
            sKeys.put(266, "toolbar_side_button_margin");
            sKeys.put(267, "totalQuota");
            sKeys.put(268, "trend");
            sKeys.put(269, "trucheckEnabled");
            sKeys.put(270, "txtColor");
            sKeys.put(271, "typeId");
            sKeys.put(272, "typeParentId");
            sKeys.put(273, "userDataInfo");
            sKeys.put(274, "userName");
            sKeys.put(275, "userProfile");
            sKeys.put(276, "userRoleAdapter");
            sKeys.put(277, "value");
            sKeys.put(278, "valueData");
            sKeys.put(279, "videoItem");
            sKeys.put(280, "videoUrl");
            sKeys.put(281, "viewModel");
            sKeys.put(282, "visibility");
            // Key 283 is "vm", the second example traced in convertBrIdToString.
            sKeys.put(283, "vm");
            // Key 284 is the highest id, so any larger value passed to convertBrIdToString returns
            // null.
            sKeys.put(284, "zoneFactorModel");
        }
    }
}
