package com.talrinia.browselisting.detail.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.enums.SimilarAdsResponseEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.ui.VideoWebViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener {

    @Inject
    lateinit var communicationManager: CommunicationManager

    @Inject
    lateinit var listingContactManager: ListingContactManager

    private var adInfo: PropertyStats? = null
    private var mPreviousScreen: String = ""
    private var mPropertyId: String? = null
    private var vMapsSection: View? = null
    private var vTrendsIndicesSection: View? = null
    private var layoutFloorPlanSection: View? = null
    private var layoutMortguageSection: View? = null
    private var flBlankView: FrameLayout? = null
    private var ibFavButton: ImageView? = null
    private var ibShareButton: ImageView? = null
    private var mediaModelList: ArrayList<MediaModel> = arrayListOf()
    private var areaUnit: AreaUnitInfo? = null
    private var propertyInformationList: ArrayList<PropertyBuildingDetailsData> = arrayListOf()
    private var pageSectionList: ArrayList<String> = arrayListOf()
    private var mPropertySlug: String? = null
    private val list: List<AreaAndBuildingGuides> = arrayListOf()
    private var delayRunnable: Runnable? = null
    private var mRecommendedPropertiesList: ArrayList<PropertyInfo> = arrayListOf()
    private val linkedFloorPlanImageList: ArrayList<FloorPlanImage> = arrayListOf()
    private val linkedFloorPlanModelList: ArrayList<FloorPlanModel> = arrayListOf()
    private var linkedFloorPlanViewType: String = ""

    private var clContent: ViewGroup? = null
    private var clErrorLayout: ConstraintLayout? = null
    private var clOnboarding: ConstraintLayout? = null
    private var saleTransactionList: ArrayList<PropertyHistoryData> = arrayListOf()
    private var rentTransactionList: ArrayList<PropertyHistoryData> = arrayListOf()

    /**
     * An entry's index in this list is its display rank in propertyInformationList. Reordering
     * these ids reorders the property information section.
     */
    private val propertyInfoFieldOrder: List<Int> by lazy {
        arrayListOf<Int>(
            R.string.key_DD_Community,
            R.string.key_DD_Sub_Community,
            R.string.key_DLD_Project_Status,
            R.string.key_TruCheck,
            R.string.key_stat_reference,
            R.string.ln_commute_A_vagent,
            R.string.ln_commute_B_vagent,
            R.string.key_DD_Completion,
            R.string.key_DD_constructionStatus,
            R.string.key_DLD_Project_Number,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Ownership,
            R.string.key_DD_Permit_Number,
            R.string.key_stat_mol_id,
            R.string.key_DD_Price_Per_Sqft,
            R.string.key_DD_Payment_Plan,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Last_Updated,

            R.string.key_DD_Ready,
            R.string.key_DD_Rera_Dcr_number,
            R.string.key_DD_Dcr_number,
            R.string.key_DD_Rera_lspr_number,
            R.string.key_DD_Orn,
            R.string.key_DD_Rera_Service_charge,
            R.string.key_DLD_Transactions,
            R.string.key_DLD_DATA_TIME,
        )
    }

    private val PROPERTY_INFO_INTENT_KEY = "propertyInfo"

    // Inserts the entry before the first existing one that comes later in the field order
    private fun addPropertyInformationInOrder(data: PropertyBuildingDetailsData) {
        // The first occurrence in the field order decides the position, so repeated entries such
        // as key_DLD_Last_Updated always rank at their first index. A field missing from the order
        // gets -1 and goes before every listed field.
        val newPosition = propertyInfoFieldOrder.indexOf(data.fieldNameRes)

        // Existing entries at the same position stay ahead of the new one, so equal fields keep
        // their arrival order. For example, with Community at 0, TruCheck at 3 and Completion at
        // 7, adding TruCheck to [Community, Completion] inserts at index 1. If nothing later
        // exists, it is appended.
        val insertAt = propertyInformationList
            .indexOfFirst { existingData ->
                propertyInfoFieldOrder.indexOf(existingData.fieldNameRes) > newPosition
            }
            .takeIf { it != -1 } ?: propertyInformationList.size

        propertyInformationList.add(insertAt, data)
    }

    private var pbHeader: ProgressBar? = null
    private var showInternetFeedBackMessage: Boolean? = null
    private var reenterState: Bundle? = null
    var tvPropertyNotAvailable: TextView? = null
    private var tvPropertyPackage: TextView? = null
    private var ivMarkerTip: ImageView? = null
    private var ibShare: ImageButton? = null
    private var btnDotsMenu: ImageButton? = null
    private var tvCloseBtn: TextView? = null
    private var fragmentContainer: FrameLayout? = null
    private var startPosition: Int = 0
    private var flPropertyFeature: FrameLayout? = null
    private var flRecommendedProperties: FrameLayout? = null
    private var llLeadsButtons: LinearLayout? = null
    private var flLeadsButtons: FrameLayout? = null
    private var rlBottomDetails: RelativeLayout? = null
    private var iconSwipeLeft: ImageView? = null
    private var iconSwipeRight: ImageView? = null
    private var noRailImage: LinearLayout? = null
    private var ivFavorite: ImageButton? = null
    private var isMyProperty: Boolean = false
    private var isDetailToDetailTransition = false
    private var isFromDeeplink = false
    private var isInitialFragment = false
    private var isRemarketingCampaign = false
    private var strTextBody: String? = null
    private var strTraceID: String? = null
    private var isScrollEventLogged = false
    private var leadsClickListener: LeadsClickListener? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var imagesRailAdapter: ImagesRailAdapter? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var bottomSheetCollapseArea: View? = null
    private var propertyDetailBottomSheet: View? = null
    private var propertyDetailBottomSheetHandle: View? = null
    private var propertyDetailContainer: LinearLayout? = null
    private var propertyDetailList: RecyclerView? = null
    var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var ibBackButton: ImageView? = null
    private var rvMediaRail: RecyclerView? = null
    private var countDownTimer: CountDownTimer? = null
    private var isFromRecommended: Boolean = false
    private var propertyInfoImagePosition: Int = 0
    private var propertyInfoListingPosition: Int = -1
    private var scrollXPosition: Int = 0
    private var scrollYPosition = 0
    private var viewPager: VideoWebViewPager? = null
    private var isSearchingPropertyById: Boolean = false
    private var isDetailHitFailed: Boolean = false
    private var askAboutPropertyContainer: FrameLayout? = null
    private var isNavigatedFromOffPlan: Boolean = false
    private var commuteLocationA: CommuteLocationInfo? = null
    private var commuteLocationB: CommuteLocationInfo? = null
    private var propertyAvailabilityLayout: LinearLayout? = null
    private var propertyAvailabilityTitle: TextView? = null
    private var monthlyBIRequestCheck: Boolean = false
    private var isRecommendedPropertiesFromBI: Boolean = false
    private var recommendedViewModel: RecommendedPropertiesViewModelBase? = null

    private var recommendedAdapter: MultiViewListingAdapter? = null

    /**
     * The provider is owned by this fragment, so the instance is created on first access and lives
     * in this fragment's ViewModelStore.
     */
    val dldViewModel: DLDViewModelBase by lazy {
        ViewModelProvider(this, viewModelFactory).get(DLDViewModelBase::class.java)
    }


    private fun checkSoldRentedPropertyStatus(propertyStatus: String) {
        var isSoldOrRentedStatus = false

        // Check property status
        if (propertyStatus == "Sold" || propertyStatus == "Rented") {
            isSoldOrRentedStatus = true


        }

        // Update header via adapter and toggle the floating availability row
        propertyDetailListAdapter?.updateHeader(!isSoldOrRentedStatus)
        propertyAvailabilityLayout?.visibility = if (isSoldOrRentedStatus) View.VISIBLE else View.GONE

        if (isSoldOrRentedStatus) {
            propertyAvailabilityLayout?.apply {
                val params =
                    layoutParams as ViewGroup.MarginLayoutParams
                // BottomSheetBehavior.from throws if the sheet's layout params carry no
                // BottomSheetBehavior. The row sits at the sheet's peek height minus 39sdp, so it
                // rests just above the collapsed sheet.
                propertyDetailBottomSheet?.let { bottomSheet ->
                    params.bottomMargin =
                        BottomSheetBehavior.from(bottomSheet).peekHeight - resources.getDimensionPixelSize(
                            R.dimen._39sdp
                        )
                }

                layoutParams = params
                // Posting lets the new bottom margin go through a layout pass before the text is
                // set and the slide-in starts.
                post {
                    propertyAvailabilityTitle?.text =
                        getPropertyStatus(propertyStatus)
                    // translationYBy moves the row relative to its current translation, so each
                    // run shifts it a further -52sdp rather than to a fixed spot.
                    animate()
                        .translationYBy(resources.getDimensionPixelSize(R.dimen._minus52sdp).toFloat())
                        .setDuration(400L)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }
    }

        private fun fetchRecommendedIdsFromBI() {
            val propertyInfo = viewModel.propertyInfo
            // Without property info, no request is made and no event is logged.
            propertyInfo?.let {
                dldViewModel.fetchRecommendedProperties(it.externalID)
                    .observe(viewLifecycleOwner) {
                        when (it) {
                            is ApiSuccess -> {
                                viewModel.logSimilarAdsBIEvent(
                                    propertyInfo,
                                    SimilarAdsResponseEnum.DATA_RECEIVED.value
                                )
                                // This flag is set only on the BI path; the recommender fallback
                                // leaves it false.
                                isRecommendedPropertiesFromBI = true
                                viewModel.setSimilarPropertiesIdsList(it.data)
                                getRecommendedPropertiesByIds(it.data)
                            }

                            is ApiError -> {
                                // Only missing data or a failed request falls back to the
                                // recommender. No internet shows the error state, and any other
                                // error changes nothing on screen.
                                if (it.error == ErrorResponseEnum.NO_DATA_RECEIVED
                                    || it.error == ErrorResponseEnum.API_REQUEST_FAILURE
                                ) {
                                    viewModel.logSimilarAdsBIEvent(propertyInfo, it.message)
                                    fetchRecommendedIdsFromRecommender()
                                } else if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION)
                                    propertyDetailListAdapter?.showRecommendedError()
                            }
                        }
                    }
            }
        }

        private fun fetchRecommendedIdsFromRecommender() {
            recommendedViewModel?.recommendedListingIds?.observe(viewLifecycleOwner) { data ->
                if (data.data.isNullOrEmpty()) {
                    propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    return@observe
                }
                // The check above guarantees a non-null, non-empty list here.
                getRecommendedPropertiesByIds(data.data!!)
            }
        }

        private fun fetchRecommendedPropertiesIds() {
            // A property marked as the user's own gets neither the loader nor the error state.
            // Offline, any other property shows the error.
            if (viewModel.isConnectedToInternet && !viewModel.isMyProperty) {
                // Show the loader while the recommended property ids are fetched
                propertyDetailListAdapter?.showRecommendedLoader()

                // We are passing the current selected property information
                // So recommender can retrieve IDs related to this selected property
                recommendedViewModel?.propertyInfo = viewModel.propertyInfo
                // The variant flag picks BI first, which can still fall back to the recommender on
                // failure.
                if (viewModel.isRecommenderVariantEnabled) {
                    fetchRecommendedIdsFromBI()
                } else {
                    fetchRecommendedIdsFromRecommender()
                }
            } else if (!viewModel.isMyProperty) {
                propertyDetailListAdapter?.showRecommendedError()
            }
        }

        private fun getAgentReviewsCount(agentId: String) {
            // The observer is bound to the view lifecycle, so updates stop once the view is
            // destroyed.
            viewModel.getAgentReviewsCount(agentId).observe(viewLifecycleOwner) { reviews ->
                propertyDetailListAdapter?.updateAgentReviewsCount(reviews)
            }
        }


        private fun getDLDProjectStatus(projectStatus: String): String {
            var projectStatusToDisplay = ""
            // Locale.ROOT keeps lowercasing independent of the device language. For example,
            // "ACTIVE" still matches under a Turkish locale. An unknown status yields an empty
            // string.
            when (projectStatus.toLowerCase(Locale.ROOT)) {
                "active" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_ACTIVE)
                }
                "frozen" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_FROZEN)
                }
                "finished" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_FINISHED)
                }
                "cancelled" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_CANCELLED)
                }
            }
            return projectStatusToDisplay
        }

        private fun getDLDUsage(usage: String): String {
            var propertyUsage = ""
            // Keys are compared in lowercase with underscores kept. Any usage not listed maps to
            // an empty string.
            when (usage.toLowerCase(Locale.ROOT)) {
                "agricultural" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_AGRICULTURE)
                }
                "commercial" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_COMMERCIAL)
                }
                "public_facilities" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_Public_Fac)
                }
                "residential" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_RESIDENTIAL)
                }
                "government_authorities" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_GOVT_AUTH)
                }
                "industrial" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_INDUSTRIAL)
                }
            }
            return propertyUsage
        }

        private fun getOwnerShip(freehold: String, leasehold: String): String {
            return when {
                // Both flags are compared ignoring case. Any other combination, including "N"/"N"
                // or blank values, yields an empty string.
                freehold.equals("Y", true) && leasehold.equals("Y", true) -> {
                    resources.getString(R.string.STR_DLD_FREEHOLD_LEASEHOLD)
                }

                freehold.equals("Y", true) && leasehold.equals("N", true) -> {
                    resources.getString(R.string.STR_DLD_FREEHOLD)
                }

                freehold.equals("N", true) && leasehold.equals("Y", true) -> {
                    resources.getString(R.string.STR_DLD_LEASEHOLD)
                }
                else -> ""
            }
        }



    }
