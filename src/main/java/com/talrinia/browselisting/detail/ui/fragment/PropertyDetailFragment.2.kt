package com.talrinia.browselisting.detail.ui.fragment

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.AreaBuildingGuideEnum
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {

    private var mPropertySlug: String? = null
    private var mPropertyId: String? = null
    private var isFromRecommended: Boolean = false
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var isDetailHitFailed: Boolean = false
    private var mPreviousScreen: String? = ""
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var isRemarketingCampaign: Boolean = false
    private var isRecommendedPropertiesFromBI: Boolean = false
    private var ibFavButton: ImageView? = null
    private var imagesRailAdapter: ImagesRailAdapter? = null
    private var commuteLocationA: CommuteLocationInfo? = null
    private var commuteLocationB: CommuteLocationInfo? = null
    private var isSearchingPropertyById: Boolean = false
    private var isDetailToDetailTransition: Boolean = false
    private var isFromDeeplink: Boolean = false
    private var propertyInfoListingPosition: Int = -1
    private var recommendedAdapter: MultiViewListingAdapter? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var llLeadsButtons: LinearLayout? = null
    private val list = ArrayList<AreaAndBuildingGuides>()

    /**
     * The id takes precedence over the slug. If both are null, no request is made and
     * isDetailHitFailed keeps its previous value.
     */
    private fun getPropertyDetail() {
        when {
            mPropertyId != null -> {
                isDetailHitFailed = false
                viewModel.processPropertyDetailsServerRequest(
                    mPropertyId ?: "",
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )
            }
            mPropertySlug != null -> {
                isDetailHitFailed = false
                viewModel.processPropertyDetailsBySlugServerRequest(
                    mPropertySlug ?: "",
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )
            }
        }
    }


    /**
     * Matching is exact and case-sensitive. Any other value, including null, gives an empty
     * string.
     */
    private fun getPropertyStatus(propertyStatus: String?): String {
        return when (propertyStatus) {
            "Sold" -> resources.getString(R.string.trakheesi_property_availability_sold_status)
            "Rented" -> resources.getString(R.string.trakheesi_property_availability_rent_status)
            else -> ""
        }
    }

    private var mRecommendedPropertiesList: ArrayList<PropertyInfo> = ArrayList()
    /**
     * Every emission clears the list first, so an error leaves it empty, and only a success
     * repopulates the adapter.
     */
    private fun getRecommendedPropertiesByIds(ids: List<Double>) {
        viewModel?.getRecommendedListingByIds(
            ids,
            isRecommendedPropertiesFromBI
        )?.observe(viewLifecycleOwner) { result ->
            mRecommendedPropertiesList.clear()
            if (result is ApiSuccess<*>) {
                if (isRecommendedPropertiesFromBI) {
                    // Sorting is applied only to results from the BI source.
                    viewModel.getSortedSimilarAdsFromAlgolia(result.data as MutableList<PropertyInfo>)
                }
                mRecommendedPropertiesList.addAll(result.data as List<PropertyInfo>)
                getPropertyDetailListAdapter()?.showRecommendedList(mRecommendedPropertiesList)
            } else if (result is ApiError) {
                // When the BI source returns no data, the flag is turned off before falling back
                // to the recommender. A second empty result then removes the section instead of
                // looping back.
                if (result.error == ErrorResponseEnum.NO_DATA_RECEIVED) {
                    if (isRecommendedPropertiesFromBI) {
                        isRecommendedPropertiesFromBI = false
                        fetchRecommendedIdsFromRecommender()
                    } else {
                        getPropertyDetailListAdapter()?.removeRecommendedPropertiesView()
                    }
                } else if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    observeNoInternetConnectionResponse()
                }
            }
        }
    }

    private fun getRecommendedViewType(): ListingAdapterViewTypeEnum {
        // The card layout is used only when the recommender variant is enabled.
        return if (viewModel.isRecommenderVariantEnabled()) {
            ListingAdapterViewTypeEnum.VIEW_TYPE_SIMILAR_PROPERTIES_CARD
        } else {
            ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL
        }
    }

    /**
     * Returns 0 when there is no activity or display, because a new DisplayMetrics starts with
     * zero fields.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * The list is rebuilt on every call, area guide first, then building guide. A guide is kept
     * only if it has a url, so a null body clears the guides.
     */
    private fun handleGuidesResponse(guidesBody: GuidesBody?) {
        list.clear()
        val areaGuideLink: AreaAndBuildingGuides? = guidesBody?.areaGuideLink
        if (areaGuideLink?.url != null) {
            areaGuideLink.guideTitle = resources.getString(R.string.lbl_area_guides)
            areaGuideLink.type = AreaBuildingGuideEnum.AREA_GUIDE.type
            list.add(areaGuideLink)
        }
        val buildingGuideLink: AreaAndBuildingGuides? = guidesBody?.buildingGuideLink
        if (buildingGuideLink?.url != null) {
            buildingGuideLink.guideTitle = resources.getString(R.string.lbl_building_guides)
            buildingGuideLink.type = AreaBuildingGuideEnum.BUILDING_GUIDE.type
            list.add(buildingGuideLink)
        }
        propertyDetailListAdapter?.updateGuides(list)
        viewModel.propertyInfo?.areaBuildingGuides = list
    }

    /**
     * propertyInfo is reset to null first, so a missing argument cannot leave details from an
     * earlier load in place.
     */
    private fun initDataAndListener() {

        viewModel.apply {
            propertyInfo = null
            if (arguments != null) {

                propertyInfo = arguments?.getParcelable("propertyInfo")
                mSearchQueryModel =
                    arguments?.getParcelable("property_search_query_model")
                isDetailToDetailTransition = requireArguments().getBoolean(
                    "isDetailToDetailTransition",
                    false
                )
                // This defaults to 0 when the key is absent, not to the field's initial -1.
                propertyInfoListingPosition = requireArguments().getInt(
                    "property_info_list_position",
                    0
                )
                isFromRecommended =
                    requireArguments().getBoolean("is_from_recommended", false)
                isRemarketingCampaign =
                    requireArguments().getBoolean("is_remarketing_campaign", false)
                mPreviousScreen = arguments?.getString("screen-name")
                commuteLocationA =
                    arguments?.getParcelable("commute_location_a")
                commuteLocationB =
                    arguments?.getParcelable("commute_location_b")
                flowType = arguments?.getString("flow_type")
                if (isFromDeeplink) {
                    isSearchingPropertyById = true
                    setFavouritesForDeepLinkProperty()
                }
                // isMyProperty is true only if the previous screen exactly matches one of these
                // class names. A null screen name gives false.
                setIsMyProperty(
                    arrayOf(
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT.className,
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className,
                        ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className
                    ).contains(mPreviousScreen)
                )
                setViewBinding()
            }
            // mPropertyId and mPropertySlug are set only here, so getPropertyDetail sends nothing
            // until a propertyInfo has been loaded.
            propertyInfo?.let { it1 ->
                mPropertyId = it1.externalID
                mPropertySlug = it1.slug
                setLeadsButtonBinding(it1)
                initLivePropertyView()
                setSpannableDescription()
                ibFavButton?.setOnClickListener {
                    handleFavButtonClick(this@PropertyDetailFragment, it)
                }
                propertyDetailListAdapter?.addChipsView()
                setErrorViewRetryListener {
                    // The action is chosen by the button's label. Any label other than the retry
                    // string closes the screen.
                    if (it is Button) {
                        when {
                            it.text == getString(R.string.STR_SEARCH_RETRY) -> {
                                hideInternetErrorSnackbar()
                                getPropertyDetail()
                            }
                            else -> {
                                goBack()
                            }
                        }
                    }
                }
            }
        }
        // This runs even without a propertyInfo, which removes the floor plan section.
        initLinkedFloorPlans()
    }

    /**
     * Lead buttons appear only for properties the user does not own. Otherwise the container is
     * hidden.
     */
    private fun initLeadButtons() {
        llLeadsButtons = view?.findViewById(R.id.ll_lead_buttons)
        if (!viewModel.isMyProperty) {
            leadButtonsView = context?.let { viewModel.getLeadButtonView(it) }
            leadButtonsView?.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The container is emptied before adding, so calling this again does not stack
            // duplicate views.
            llLeadsButtons?.removeAllViews()
            llLeadsButtons?.addView(leadButtonsView)
        } else {
            llLeadsButtons?.visibility = View.GONE
        }
    }

    private val linkedFloorPlanImageList = ArrayList<FloorPlanImage>()
    private val linkedFloorPlanModelList = ArrayList<FloorPlanModel>()

    /**
     * Both lists are cleared first, so repeated calls do not duplicate entries.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initLinkedFloorPlans() {
        linkedFloorPlanImageList.clear()
        linkedFloorPlanModelList.clear()
        if (viewModel.propertyInfo != null) {
            if (viewModel.propertyInfo?.linkedFloorPlan != null) {
                if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage != null) {
                    linkedFloorPlanImageList.addAll(viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage!!)
                    (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage)?.firstOrNull()
                        ?.let {
                            imagesRailAdapter?.addFloorPlanImage(
                                it
                            )
                            imagesRailAdapter?.notifyDataSetChanged()
                        }
                }
                // 3D floor plan models are included only when the remote config flag is on.
                if (viewModel.firebaseRemoteConfig()
                        .getBoolean("show_floor_plan_3d_live")
                ) {
                    if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanModels != null) {
                        linkedFloorPlanModelList.addAll(viewModel.propertyInfo?.linkedFloorPlan?.floorPlanModels!!)
                    }
                }
                // The section is added only if at least one image or model survived the checks
                // above.
                if (linkedFloorPlanImageList.isNotEmpty() || linkedFloorPlanModelList.isNotEmpty()) {
                    propertyDetailListAdapter?.addLinkedFloorPlanView(
                        linkedFloorPlanImageList,
                        linkedFloorPlanModelList
                    )
                }
            } else {
                // 2D floor plans are used only when there is no linked floor plan.
                if (!viewModel.propertyInfo?.floorPlans.isNullOrEmpty()) {
                    populateFloorPlans2DData()
                }
            }
        } else {
            propertyDetailListAdapter?.removeLinkedFloorPlanView()
        }
    }

    /**
     * Re-requests details only for a fragment that has already loaded a propertyInfo.
     */
    private fun refreshPropertyDetailIfLoaded(detailFragment: PropertyDetailFragment<*>) {
        if ((detailFragment.viewModel as DetailActivityViewModelBase).propertyInfo != null) {
            detailFragment.getPropertyDetail()
        }
    }

    private fun initRecommendedProperties() {
        if (viewModel.isMyProperty.not()) {
            // An existing adapter is kept, so repeated calls reuse the same instance.
            recommendedAdapter = recommendedAdapter ?: recommendedPropertiesAdapter
            // The request starts with no alternative ids and recommendations hidden. They are
            // shown once results arrive.
            propertyDetailListAdapter?.addRecommendedPropertiesView(
                fetchRecommendedList = true,
                showRecommendations = false,
                altIdForRecommendations = ArrayList(),
                recommendedPropertiesAdapter = recommendedAdapter
            )
        }
    }
}
