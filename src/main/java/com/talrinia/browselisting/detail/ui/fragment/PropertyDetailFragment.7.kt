package com.talrinia.browselisting.detail.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.matchedProperty.HitsItem
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import kotlin.math.roundToInt

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener {

    private var isFromRecommended = false
    private var isMyProperty = false
    private var commuteLocationA: CommuteLocationInfo? = null
    private var commuteLocationB: CommuteLocationInfo? = null
    private var isFromDeeplink = false
    private var isSearchingPropertyById = false

    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private val list: MutableList<AreaAndBuildingGuides> = ArrayList()

    /**
     * Builds the rows in a fixed order: developer, ownership, areas, floor, usage, balcony,
     * parking. Any field that is null, empty or shown as "0" adds no row, so a null item returns
     * an empty list.
     */
    private fun processMatchedPropertyData(
        item: HitsItem?,
        propertyInfo: PropertyInfo,
        areaUnitTitle: String
    ): ArrayList<PropertyBuildingDetailsData> {
        val buildingDetailsList = ArrayList<PropertyBuildingDetailsData>()

        // --- 1) Developer Name ---
        val developerName =
            if (viewModel.languageConfigurationUtils.getLanguageEnum() == LanguageEnum.SECONDARY_LANGUAGE &&
                !item?.source?.developerNameAr.isNullOrEmpty()
            ) {
                // In the secondary language the Arabic name is used only when it is non-empty.
                // Otherwise it falls back to English, and an empty English name becomes null so no
                // developer row is added.
                item?.source?.developerNameAr
            } else {
                item?.source?.developerNameEn?.ifEmpty { null }
            }

        developerName?.let {
            buildingDetailsList.add(
                PropertyBuildingDetailsData(R.string.STR_DLD_DEVELOPER, it)
            )
        }

        // --- 2) Ownership ---
        val freeHoldValue = item?.source?.isFreeHold()
        val leaseHoldValue = item?.source?.isLeaseHold()

        // The ownership row needs both values present. If either is missing, nothing is shown,
        // even if the other is set.
        if (!freeHoldValue.isNullOrEmpty() && !leaseHoldValue.isNullOrEmpty()) {
            val ownershipText = getOwnerShip(freeHoldValue, leaseHoldValue)
            if (ownershipText.isNotEmpty()) {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_OWNERSHIP,
                        ownershipText
                    )
                )
            }
        }

        // --- 3) Built-up Area & Plot Area ---
        var builtUpAreaVal = ""
        var plotAreaVal = ""

        // Built up area (buildingBuiltupAreaSqm)
        if (!item?.source?.buildingBuiltupAreaSqm.isNullOrEmpty()) {
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            builtUpAreaVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.buildingBuiltupAreaSqm!!.toDouble(),
                    2
                ).roundToInt().toString()
            )
        }

        // Plot area (actualAreaSqmOrg)
        if (!item?.source?.actualAreaSqmOrg.isNullOrEmpty()) {
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            plotAreaVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.actualAreaSqmOrg!!.toDouble(),
                    2
                ).roundToInt().toString()
            )
        }

        // Decide how to show Plot vs Built-up based on type
        val isPlotOrVillaOrTownhouse =
            propertyInfo.propertyTypeInfo?.typeId == 3 ||
                    propertyInfo.propertyTypeInfo?.typeId == 16 ||
                    propertyInfo.propertyTypeInfo?.typeId == 19 ||
                    propertyInfo.propertyTypeInfo?.typeId == 25

        // For the type ids listed above, plot area is shown before built-up area. For every other
        // type, buildingBuiltupAreaSqm is ignored and actualAreaSqmOrg is labelled as built-up
        // area.
        if (isPlotOrVillaOrTownhouse) {
            // Show Plot Area first (if not "0"), then Built-up Area
            if (plotAreaVal.isNotEmpty() && plotAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_PLOT_AREA,
                        "$plotAreaVal $areaUnitTitle"
                    )
                )
            }
            if (builtUpAreaVal.isNotEmpty() && builtUpAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BUILT_UP_AREA,
                        "$builtUpAreaVal $areaUnitTitle"
                    )
                )
            }
        } else {
            // Other types: show the actual area as the Built-up Area
            if (plotAreaVal.isNotEmpty() && plotAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BUILT_UP_AREA,
                        "$plotAreaVal $areaUnitTitle"
                    )
                )
            }
        }

        // --- 4) Floor ---
        val floor = item?.source?.floor
        // A floor of "0" is treated as absent.
        if (!floor.isNullOrEmpty() && !floor.equals("0")) {
            buildingDetailsList.add(PropertyBuildingDetailsData(R.string.STR_DLD_FLOORS, floor))
        }

        // --- 5) Usage ---
        val usageRaw = item?.source?.usage
        if (!usageRaw.isNullOrEmpty()) {
            val mappedUsage = getDLDUsage(usageRaw)
            // Usage values that getDLDUsage maps to an empty string are dropped.
            if (mappedUsage.isNotEmpty()) {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(R.string.STR_DLD_USAGE, mappedUsage)
                )
            }
        }

        // --- 6) Balcony Area ---
        if (!item?.source?.balconyAreaSqm.isNullOrEmpty()) {
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            val balconyVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.balconyAreaSqm?.toDouble(),
                    2
                ).roundToInt().toString()
            )

            // As with the other areas, a balcony that rounds to 0 in the selected unit is hidden.
            if (balconyVal.isNotEmpty() && balconyVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BALCONY_SIZE,
                        "$balconyVal $areaUnitTitle"
                    )
                )
            }
        }

        // --- 7) Parking Availability ---
        if (!item?.source?.parkingNumber.isNullOrEmpty()) {
            // Shown as a localized "yes"
            buildingDetailsList.add(
                PropertyBuildingDetailsData(
                    R.string.STR_DLD_PARKING_AVAILABILITY,
                    resources.getString(R.string.STR_YES)
                )
            )
        }

        return buildingDetailsList
    }


    /**
     * Removes one matching id from the stored favourites. When no set is stored yet, null is
     * written back rather than an empty set.
     */
    private fun removeFavouriteIdFromPreferenceHandler(id: String) {
        val setFavouriteIds =
            viewModel.preferenceHandler.preference.getKeySet("favourites_set")
        val favourites = if (setFavouriteIds != null) {
            setFavouriteIds.toMutableList()
        } else {
            null
        }

        favourites?.remove(id)

        viewModel.preferenceHandler.preference.setKeySet("favourites_set", favourites)
    }

    /**
     * The loading state is shown even when there is no property, but a fetch is only made when one
     * exists.
     */
    private fun retryPropertyDetails() {
        propertyDetailListAdapter?.showDescriptionLoading()
        if (viewModel.propertyInfo != null) {
            getPropertyDetail()
        }
    }

    private fun sendFavoritesData(propertyInfo: PropertyInfo) {
        if (activity is PropertyDetailActivityRevision3) {
            (activity as? PropertyDetailActivityRevision3)?.updateCurrentPropertyFav(propertyInfo.isFavourite)
        }

        // Recommended listings never broadcast. Receivers depend on these exact action and extra
        // keys.
        if (!isFromRecommended) {
            val intent = Intent("property_detail_intent")
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra(
                "is_pagination_enabled",
                false
            )

            // "is_from_commute" is only put when a commute location exists. Otherwise the extra is
            // absent rather than false.
            if (commuteLocationA != null || commuteLocationB != null) {
                intent.putExtra("is_from_commute", true)
            }
            // Nothing is sent once the fragment has no context.
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }
    }

    /**
     * Without an agent, contact details are shown with a null agent for properties that are not
     * the user's own, and the agent is then fetched by ownerID. Without an ownerID, no request is
     * made.
     */
    private fun setAgentDetails() {
        val agent = viewModel.propertyInfo?.agent
        if (agent != null) {
            setAgentPhoto(agent)
        } else {
            if (viewModel.propertyInfo?.contactName != null && !viewModel.isMyProperty()) {
                propertyDetailListAdapter?.updateAgentInfo(agent, viewModel.generateRegulatoryInformationList(requireContext()))
            }

            // Request the owner's agent details and show them once loaded
            viewModel.propertyInfo?.let { propertyInfo ->
                propertyInfo.ownerID?.let { ownerId ->
                    val data = viewModel.processAgentDetailsServerRequest(ownerId)
                    // The observer is tied to the view lifecycle, so results arriving after the
                    // view is destroyed are dropped.
                    data?.observe(viewLifecycleOwner) {
                        when (it) {
                            is ApiSuccess -> {
                                viewModel.propertyInfo?.agent = it.data as Agent
                                // The agent is set just above, so this call takes the first branch
                                // and does not request again.
                                setAgentDetails()
                            }

                            is ApiError -> {
                                when (it.error) {
                                    // Only a lost connection is handled. Other API errors leave
                                    // the agent section as it is.
                                    ErrorResponseEnum.NO_INTERNET_CONNECTION -> observeNoInternetConnectionResponse()
                                }
                            }
                        }
                    }

                }
            }
        }
    }


    private fun setAgentPhoto(agent: Agent?) {
        propertyDetailListAdapter?.updateAgentInfo(
            agent,
            viewModel.generateRegulatoryInformationList(requireContext())
        )
        if (agent != null) {
            viewModel.propertyInfo?.agent = agent
            // The review count is fetched only when the agent has an external id and the resource
            // flag enables reviews.
            if ((agent.externalId != null) && resources.getBoolean(R.bool.is_agent_reviews_enabled)) {
                getAgentReviewsCount(agent.externalId)
            }

            propertyDetailListAdapter?.updateAgentInfo(
                agent,
                viewModel.generateRegulatoryInformationList(requireContext())
            )

        }
    }

    private fun setErrorEnum(errorResponseEnum: ErrorResponseEnum) {
        hideProgress()
        // The full error view is only used when loading by id or from a deeplink. Otherwise only
        // the progress is hidden.
        if (isSearchingPropertyById || isFromDeeplink) {
            errorViewHelper.setError(context, ErrorResponse.Builder(errorResponseEnum).build())
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        }
    }

    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)
        // For a deeplink that has not resolved a property id, the internet snackbar is hidden
        // while the error view is visible.
        if (visibility == View.VISIBLE && isFromDeeplink && viewModel.propertyInfo?.id == null) {
            hideInternetErrorSnackbar()
        }
    }

    private fun setPropertyExternalId(propertyExternalId: String) {
        // An id search starts only when no property is loaded and the id is non-empty. It creates
        // a PropertyInfo that holds just the external id and shows a blank view until details
        // arrive.
        if (viewModel.propertyInfo == null && !TextUtils.isEmpty(propertyExternalId)) {
            isSearchingPropertyById = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.externalID = propertyExternalId
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }
}
