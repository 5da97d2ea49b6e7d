package com.talrinia.browselisting.detail.ui.activity

import android.transition.ChangeBounds
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.CustomTabClientManager
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.browselisting.listing.ui.adapter.AreaAndBuildingGuidesAdapter
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AnimationUtils
import com.talrinia.common.util.NetworkUtils
import com.google.android.material.appbar.AppBarLayout

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {
    @JvmField
    var networkUtils: NetworkUtils? = null

    private var llPropertyType: LinearLayout? = null
    private var agentPhoto: ImageView? = null
    private var ivAgentPhoto: ImageView? = null
    private var tvPropertyType: TextView? = null
    private var tvPurpose: TextView? = null
    private var tvAgentName: TextView? = null
    private var tvDedNumber: TextView? = null
    private var llDetailsTable: LinearLayout? = null
    @JvmField
    var pbHeader: ProgressBar? = null
    private var tvTypeLabel: TextView? = null
    private var tvTypeValue: TextView? = null
    private var tvContactName: TextView? = null
    private var tvPermitNumber: TextView? = null
    private var tvReviewsCount: TextView? = null
    private var tvReferenceNoLabel: TextView? = null
    private var tvReferenceNoValue: TextView? = null
    private var tvReferenceNumber: TextView? = null
    private var rb3dLive: RadioButton? = null
    private var rb2d: RadioButton? = null
    private var rb3d: RadioButton? = null
    private var etDescription: ExpandableTextView? = null
    private var tvDescriptionHTML: HTMLExpandableTextView? = null
    private var tvDescription: ExpandableTextView? = null
    private var fragmentContainer: FrameLayout? = null
    private var rvAreaAndBuildingGuides: RecyclerView? = null
    private var tvAreaBedBath: TextView? = null
    private var rgPlanDimension: RadioGroup? = null
    private var etQuickMessage: AppCompatEditText? = null
    private var btnQuickSend: ImageView? = null
    private var llQuickWhatsapp: LinearLayout? = null
    private var quickWhatsappRecycler: RecyclerView? = null
    private var tvPrice: TextView? = null
    private var vwImageSlider: VideoWebViewPager? = null
    private var viewPager: VideoWebViewPager? = null
    private var tvFloorPlansImageCount: TextView? = null
    private var tvPropertyDetailImageCount: TextView? = null
    private var tvPropertyDetailVideoCount: TextView? = null
    private var btnViewFloorPlans: TextView? = null
    private var btnViewVideos: TextView? = null
    private var btnViewVirtual: TextView? = null
    private var tvTitle: TextView? = null
    private var tv_status: TextView? = null
    private var tvTitleToolbar: TextView? = null
    private var tvArea: TextView? = null
    private var tvAddress: TextView? = null
    private var tvBeds: TextView? = null
    private var tvBaths: TextView? = null
    private var llAddress: LinearLayout? = null
    private var rlAddressPrice: RelativeLayout? = null
    private var tvPropertyNotAvailable: TextView? = null
    private var llPropertyReference: LinearLayout? = null
    private var clErrorLayout: ConstraintLayout? = null
    private var flRecommendedProperties: FrameLayout? = null
    /**
     * These are the tags for the recommended-properties and feature-amenities fragments.
     */
    private val TAG_RECOMMENDED_PROPERTIES = "recommended_properties"
    private val TAG_FEATURE_AMENITIES = "property_feature_amenities"
    private var toolbar: Toolbar? = null
    private var appbarLayout: AppBarLayout? = null
    @JvmField
    var nsDetail: NestedScrollView? = null
    /**
     * The last scroll offsets start at zero.
     */
    private var scrollYPosition = 0
    private var scrollXPosition = 0
    private var ibPrevious: ImageButton? = null
    private var ibCancel: ImageButton? = null
    private var ibNext: ImageButton? = null
    private var strTraceID: String? = null
    private var strTextBody: String? = null
    private var ivFavorite: ImageButton? = null
    private var ibShare: ImageButton? = null
    private var flFeaturedProperties: FrameLayout? = null
    private var llAgentInfoHolder: LinearLayout? = null
    private var clContent: ViewGroup? = null
    private var vLocationNearbySection: View? = null
    private var vCommuteSection: View? = null
    private var llAgentDetail: LinearLayout? = null
    private var vToolbarGradient: View? = null
    private var rlFeaturedProperties: FrameLayout? = null
    private var vPropertyDetailIconView: View? = null
    private var ivPropertyDetailTruCheck: ImageView? = null
    private var rlFeaturedAmenities: RelativeLayout? = null
    private var rlBottomDetails: RelativeLayout? = null
    private var showInternetFeedBackMessage: Boolean? = null
    private var flPropertyFeature: FrameLayout? = null
    private var tvFeatureTitle: TextView? = null
    private var vMapsSection: View? = null
    private var vTrendsIndicesSection: View? = null
    private var askAboutPropertyContainer: FrameLayout? = null
    private var deviderAgentName: View? = null
    private var llAgencyDetail: LinearLayout? = null
    private var ivAgencyLogo: ImageView? = null
    private var tvAgencyBottomName: TextView? = null
    private var btnDotsMenu: ImageButton? = null
    private var tvRentalFrequency: TextView? = null
    private var clContactPerson: RelativeLayout? = null
    private var tvReraNumber: TextView? = null
    private var clLinkedFloorPlans: ConstraintLayout? = null
    private var vpLinkedFloorPlans: ViewPager? = null
    private var tvFloorPlanImageCount: TextView? = null
    private var layoutFloorPlanSection: View? = null
    private var layoutMortguageSection: View? = null
    private var tvPropertyPackage: TextView? = null
    private var ivReviewsArrow: ImageView? = null
    private var mySliderPagerAdapter: PhotoAndVideoSliderAdapter? = null

    @JvmField
    var listingContactManager: ListingContactManager? = null

    @JvmField
    var communicationManager: CommunicationManager? = null
    private var llLeadsButtons: LinearLayout? = null
    private var flLeadsButtons: FrameLayout? = null
    private var leadsClickListener: LeadsClickListener? = null
    private var customTabClientManager: CustomTabClientManager? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var flBlankView: FrameLayout? = null
    private var areaAndBuildingGuidesAdapter: AreaAndBuildingGuidesAdapter? = null
    private var areaUnit: AreaUnitInfo? = null
    /**
     * Both lists are val and are only cleared and refilled, never reassigned.
     */
    private val mLinkedFloorPlanImageList: MutableList<FloorPlanImage> = ArrayList()
    private val mLinkedFloorPlanModelList: MutableList<FloorPlanModel> = ArrayList()

    private var mPropertyId: String? = null

    /**
     * The slug.
     */
    private var mPropertySlug: String? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var isFromDeeplink = false
    private var isSearchingPropertyByid = false
    private var isDetailHitFailed = false
    private var isDetailToDetailTransition = false
    private var listingPostition: Int? = null

    private var rlMain: RelativeLayout? = null

    private var listingSection: Int? = null
    private var isUserManualInput = false
    private var isRemarketingPage = false
    private var mLinkedFloorPlanImagePagerAdapter: FloorPlanImageViewPagerAdapter? = null

    private var actionPerformed: String? = ""
    /**
     * The value starts at -1 until a position is assigned.
     */
    private var propertyInfoListPosition = -1
    private var mPreviousScreen: String? = ""
    /**
     * This starts as true and is meant to be cleared once the add-to-cart event has been sent.
     */
    private var addToCartEventNotSent = true

    private val list: MutableList<AreaAndBuildingGuides> = ArrayList()

    companion object {
        /**
         * Log tag
         */
        private val TAG = PropertyDetailsActivity::class.java.canonicalName

        private val UPLOAD_LATER_KEY = "isUploadLater"

        // Being in the companion object, this reference is shared by every instance of the
        // activity.
        private var photoRV: RecyclerView? = null

        const val LISTING_POSITION = "listing_index"
        const val ACTION_VISIBILITY_CHANGED = "propertyVisibilityChanged"
        // ACTION_FAVOURITE, ACTION_EDIT_PROPERTY and ACTION_FULL_FLOOR_PLAN_VIEW are distinct
        // codes, 101, 104 and 102, and must stay different from REQUEST_CODE (100).
        const val ACTION_FAVOURITE = 101
        const val ACTION_EDIT_PROPERTY = 104
        private const val ACTION_FULL_FLOOR_PLAN_VIEW = 102

        /**
         * Request code
         */
        const val REQUEST_CODE = 100

        /**
         * Specific time that animation should happen while shared element transition
         */
        const val SHARED_ELEMENT_ENTER_TRANSITION_DURATION = 340
        // This suffix is appended to a string resource to build the shared element name used in
        // bindTransitionName.
        const val DETAIL_TRANSITION_NAME = "_detail_transition_name"

        const val IS_DETAIL_TO_DETAIL_TRANSITION = "isDetailToDetailTransition"
        const val SCREEN_NAME = "screen-name"
        const val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
        const val SEARCH_QUERY_MODEL = "property_search_query_model"
        const val MY_PROPERTY_TAB = "my_property_tab"
        const val REMARKETING_PAGE = "remarketing_page"

        // The chip type values are lowercase strings with spaces and must match the incoming chip
        // type exactly.
        const val CHIP_TYPE_VIDEO = "video"
        const val CHIP_TYPE_VIRTUAL_360 = "virtual tour"
        const val CHIP_TYPE_FLOOR_PLAN = "floorplan"
        const val CHIP_TYPE_PRICE_TRENDS = "property trends"
        const val CHIP_TYPE_PROPERTY_HISTORY = "property history"

        /**
         * The keys of the parameters
         */
        const val PARAM_LOCATION_NAME = "locationName"
        const val PARAM_PROPERTY_ID = "propertyId"
        const val PARAM_GEOGRAPHY = "geography"
    }

    /**
     * Binding viewPager with Transition Animation
     */
    private fun bindTransitionName() {
        // Every enter transition uses a 170 ms ChangeBounds, even when no shared element name is
        // set below; this is a separate value from SHARED_ELEMENT_ENTER_TRANSITION_DURATION.
        window.sharedElementEnterTransition = ChangeBounds().setDuration(170L)
        // Only a detail-to-detail launch gives the main image this name, the string resource plus
        // DETAIL_TRANSITION_NAME. Other launches leave the viewPager's existing name as it is.
        if (isDetailToDetailTransition) {
            // Binding main image with put detailTransitionName
            viewPager?.transitionName = getString(R.string.STR_PROP_DETAILS_TRANSITION) + DETAIL_TRANSITION_NAME
        }
    }

    private fun checkForIsMyProperty() {
        // mPreviousScreen is replaced only when the extra is present; otherwise it stays at its
        // initial empty string.
        if (intent.hasExtra(SCREEN_NAME)) {
            mPreviousScreen = intent.getStringExtra(SCREEN_NAME)
        }
        // A my-property deep link takes priority over isOpenedFromMyProperty. A value is always
        // written, so an earlier true is reset to false when neither applies.
        if ((viewModel as DetailActivityViewModelBase).isFromMyPropertyDeeplink(intent.data)) {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(true)
        } else if (isOpenedFromMyProperty()) {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(true)
        } else {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(false)
        }
    }

    internal fun expandTrendsIndexView() {
        if (vTrendsIndicesSection != null) {
            // The section is visible only when indexes exist and this is not the user's own
            // property.
            vTrendsIndicesSection!!.visibility = if ((viewModel as DetailActivityViewModelBase).hasIndexes
                    && !(viewModel as DetailActivityViewModelBase).isMyProperty) View.VISIBLE else View.GONE
        }
        // The expansion is gated on hasIndexes alone, not on isMyProperty.
        if ((viewModel as DetailActivityViewModelBase).hasIndexes) {
            if (vTrendsIndicesSection != null) {
                AnimationUtils.expand(vTrendsIndicesSection, 500)
            }
        }
    }

    private fun getAreaAndBuildingGuides(status: String?) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val mGuidesResponse = viewModel.getGuidesResponse(status)
        // Each call adds a new observer to the returned LiveData, bound to this activity's
        // lifecycle.
        mGuidesResponse.observe(this, Observer { areaAndBuildingGuidesBody: GuidesBody ->
            handleGuidesResponse(areaAndBuildingGuidesBody)
        })
    }

    private fun getLinkedFloorPlansFromPropertyDetail(propertyInfo: PropertyInfo?) {
        if (clLinkedFloorPlans != null) {
            // The section is shown only when there is a linked floor plan or a non-empty
            // floorPlans list. Otherwise nothing changes, including the section's visibility and
            // the previous list contents.
            if (propertyInfo != null && (propertyInfo.linkedFloorPlan != null ||
                            propertyInfo.floorPlans != null && propertyInfo.floorPlans.size != 0)) {
                // Both lists are cleared before refilling, so repeated calls replace the entries
                // rather than adding duplicates.
                mLinkedFloorPlanImageList.clear()
                mLinkedFloorPlanModelList.clear()
                clLinkedFloorPlans!!.visibility = View.VISIBLE
                if (propertyInfo.linkedFloorPlan != null) {
                    if (propertyInfo.linkedFloorPlan.floorPlanImage != null && propertyInfo.linkedFloorPlan.floorPlanImage.size > 0) {
                        mLinkedFloorPlanImageList.addAll(propertyInfo.linkedFloorPlan.floorPlanImage)
                    }
                    // 3D models are collected only when the remote config flag is on, so with the
                    // flag off the model list stays empty.
                    if ((viewModel as DetailActivityViewModelBase).firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                        if (propertyInfo.linkedFloorPlan.floorPlanModels != null && propertyInfo.linkedFloorPlan.floorPlanModels.size > 0) {
                            mLinkedFloorPlanModelList.addAll(propertyInfo.linkedFloorPlan.floorPlanModels)
                        }
                    }
                    if (propertyInfo.linkedFloorPlan != null) (viewModel as DetailActivityViewModelBase).propertyInfo?.setFloorPlanId(propertyInfo.linkedFloorPlan.id.toString())
                } else {
                    // This branch reads the view model's propertyInfo, not the propertyInfo
                    // argument.
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null) if ((viewModel as DetailActivityViewModelBase).propertyInfo?.floorPlans != null) {
                        populateFloorPlans2DData()
                    }
                }
                // The adapter must already exist here, because the !! throws if it is null. It is
                // notified after the lists are refilled in place.
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
                if (tvFloorPlanImageCount != null) {
                    // The count follows the adapter's view type. For example, with 2 images and 1
                    // model, "3d_live" shows "1" and any other type shows "2".
                    tvFloorPlanImageCount!!.text = if ("3d_live" == mLinkedFloorPlanImagePagerAdapter!!.floorPlanViewType) mLinkedFloorPlanModelList.size.toString() else mLinkedFloorPlanImageList.size.toString()
                }
                setRadioButtonVisibility()
            }
        }
    }

    private fun getSearchIndexes(externalId: String, purpose: String) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val searchIndexData = viewModel.processSearchIndexServerRequest(externalId, purpose)
        // When the view model returns no LiveData, nothing is requested and hasIndexes keeps its
        // previous value.
        if (searchIndexData != null) {
            searchIndexData.observe(this, Observer { searchIndex: SearchIndexData? ->
                this@PropertyDetailsActivity.viewModel.setHasIndexes(searchIndex != null && searchIndex.indexData != null)
                // A null result or null indexData sets hasIndexes to false, and the trends section
                // is still expanded in that case.
                if (searchIndex == null || searchIndex.indexData == null) {
                    AnimationUtils.expand(vTrendsIndicesSection, 500)
                }
            })
        }
    }

    private fun getTrends(city: String, typeId: String, purpose: String) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val trendsLiveData = viewModel.processTrendsServerRequest(
                city,
                typeId, purpose)
        if (trendsLiveData != null) {
            trendsLiveData.observe(this, Observer { listResource: Resource<HashMap<String, ArrayList<Trend>>> ->
                val trends = listResource.data
                // hasIndexes is only ever set to true here. Null or empty trends leave it
                // unchanged.
                if (trends != null && trends.size > 0) {
                    this@PropertyDetailsActivity.viewModel.setHasIndexes(true)
                    // With this flag on, the section expands only after the locations for every
                    // locality ID in the trends have loaded.
                    if (resources.getBoolean(R.bool.fetch_locations_on_trends)) {
                        this@PropertyDetailsActivity.viewModel.getLocationsByIdsAsync(getTrendsIds(trends)).observe(this, Observer {
                            expandTrendsIndexView()
                        })
                    } else this@PropertyDetailsActivity.expandTrendsIndexView()
                }
            })
        }
    }

    private fun getTrendsAndIndexes(propertyInfo: PropertyInfo) {
        // When this flag is off, no trends or index requests are made and hasIndexes is left
        // untouched.
        if (resources.getBoolean(R.bool.is_required_trends_index)) {
            val externalId = propertyInfo.externalID
            val typeId = propertyInfo.typeId
            // Any purpose other than the for_sale slug, null included, is sent as the to_rent id.
            val purpose: String = if (PurposeEnum.for_sale.slug == propertyInfo.purpose) PurposeEnum.for_sale.id else PurposeEnum.to_rent.id
            // Trends need both externalId and typeId, and they are skipped silently if either is
            // null.
            if (externalId != null && typeId != null) getTrends(externalId, typeId, purpose)
            // Search indexes depend only on the second flag and are requested even when trends
            // were skipped.
            if (resources.getBoolean(R.bool.is_required_search_indixes)) {
                getSearchIndexes(externalId, purpose)
            }
        }
    }

    /**
     * Null locality IDs are dropped and duplicates are kept. The order follows HashMap iteration,
     * so {a:[L1,null], b:[L2,L1]} yields L1, L2, L1 in some key order.
     */
    private fun getTrendsIds(trends: HashMap<String, ArrayList<Trend>>): List<String> {
        val ids: MutableList<String> = ArrayList()
        for ((_, value) in trends) {
            for (i in value.indices) {
                if (value[i].localityID != null) {
                    ids.add(value[i].localityID)
                }
            }
        }
        return ids
    }

}
