package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData as k0_2
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.OffPlanTypeEnum
import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.OffPlanListingsModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfoBuilder

open class SearchResultsViewModelBase constructor(private val propertyTypesRepository: PropertyTypesRepository, val propertyInfoList: k0_2<ApiResult<PropertyInfoResponse>>, ) : BaseViewModel() {

    private var updateUICallback: UpdateUICallback? = null

    private var propertyType: String? = null

    private var shouldLogOffPlanImpression: Boolean = false

    open fun getPropertyText(): String? {
        return propertySearchQueryModel?.propertyType?.getPluralTitle(Configuration.getLanguageEnum(preferenceHandler))
    }


    open fun getPropertyTypeTextVisibility(): Int {
        // Same condition as the count below, but GONE frees the space, while the count uses
        // INVISIBLE so it keeps its layout slot.
        if (propertySearchQueryModel?.purpose?.slug == PurposeEnum.for_sale.value.slug || noOfProperties == 0) {
            return View.GONE
        }

        return View.VISIBLE
    }

    open fun getPropertyTypeQuickFilter(context: Context?): QuickFilter? {

        propertySearchQueryModel?.let { propertySearchQuery ->

            if(propertySearchQuery.propertyType == null) {

                return QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
                    selectedValue = if (propertySearchQuery.typeParentId == com.talrinia.common.enums.PropertyTypeEnum.COMMERCIAL.getTypeId(application)) {
                        (context ?: application).resources.getString(R.string.STR_COMMERCIAL)
                    } else {
                        (context ?: application).resources.getString(R.string.STR_RESIDENTIAL)
                    }
                }

            } else {

                return QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE).apply {
                    // The title is null when the repository has no type for this id.
                    selectedValue = propertyTypesRepository.getPropertyTypeByTypeId(propertySearchQuery.propertyType.typeId.toInt())?.title
                }
            }
        }

        return null
    }

    open fun getPropertyCountVisibility(): Int {

        return if(propertySearchQueryModel?.purpose?.slug == PurposeEnum.for_sale.value.slug || noOfProperties == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }


    fun getPriceQuickFilter(): QuickFilter? {

        val isSecondaryLanguageEnabled = Configuration.SECONDARY_LANGUAGE == preferenceHandler.language


        return propertySearchQueryModel?.currencyInfo?.let { currencyInfo ->

            if (propertySearchQueryModel?.priceMin == 0L && propertySearchQueryModel?.priceMax == 0L){
                return null
            }

            QuickFilter(
                    if (isQuickFiltersEnabled()) {
                        QuickFilterEnum.FILTER_PRICE_NEW
                    } else {
                        QuickFilterEnum.FILTER_PRICE
                    }
            ).apply {

                var currencyTitle = currencyInfo.getCurrencyTitle(preferenceHandler.language)
                // PKR amounts are spelled out as words. Other currencies use the converted label
                // when quick filters are on, or the raw number otherwise.
                val priceMin = if (propertySearchQueryModel?.currencyInfo?.bankCode == "PKR") {
                    ConversionUtils.convertPriceDigitToName(application, propertySearchQueryModel?.priceMin.toString())
                } else {

                    if (isQuickFiltersEnabled()) ConversionUtils.getConvertedPriceLabel(propertySearchQueryModel?.priceMin, currencyRepository).replace(".0", "")
                    else propertySearchQueryModel?.priceMin.toString()
                }

                val priceMax = if (propertySearchQueryModel?.currencyInfo?.bankCode == "PKR") {
                    ConversionUtils.convertPriceDigitToName(application, propertySearchQueryModel?.priceMax.toString())
                } else {
                    if (isQuickFiltersEnabled()) ConversionUtils.getConvertedPriceLabel(propertySearchQueryModel?.priceMax, currencyRepository).replace(".0", "")
                    else propertySearchQueryModel?.priceMax.toString()
                }

                // in the secondary language the amount comes before the currency title
                if (propertySearchQueryModel?.priceMin == propertySearchQueryModel?.priceMax) {

                    selectedValue = if (isQuickFiltersEnabled()){
                        // Each pair of takeIf calls swaps the order. For an amount "5" and title
                        // "AED" this gives "AED 5", or "5 AED" in the secondary language.
                        String.format("%s %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin)
                    } else {
                        "${StringUtils.getStringFromId(application, R.string.lbl_price_range_in)} $priceMin $currencyTitle"
                    }

                } else if (propertySearchQueryModel?.priceMax == 0L) {

                    selectedValue = if (isQuickFiltersEnabled()) {
                        String.format("%s %s - %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin,
                                updateUICallback?.getStringById(R.string.STR_ANY) ?: StringUtils.getStringFromId(application, R.string.STR_ANY))
                    } else {
                        StringUtils.getStringFromId(application, R.string.lbl_price_range_starting_from).format(priceMin, currencyTitle)
                    }
                } else if (propertySearchQueryModel?.priceMin == 0L) {

                    selectedValue = if ( isQuickFiltersEnabled()){
                       String.format("%s - %s %s", priceMin, priceMax.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMax)
                    } else {
                        StringUtils.getStringFromId(application, R.string.lbl_price_range_starting_from).format(priceMax, currencyTitle)
                    }

                } else {

                    selectedValue = if ( isQuickFiltersEnabled()){
                        String.format("%s %s - %s %s", priceMin.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMin,
                                priceMax.takeIf { isSecondaryLanguageEnabled } ?: currencyTitle, currencyTitle.takeIf { isSecondaryLanguageEnabled } ?: priceMax)
                    } else {
                        "$priceMin - $priceMax ${currencyTitle}"
                    }

                }
            }
        }
    }

    /**
     * The map is keyed by the type id as a string; ids other than the three categories return
     * null.
     */
    open fun getPropertyAreaList(context: Context, propertyTypeId: Int, hashMap: java.util.HashMap<String, ArrayList<PopularAreaRangeItem>>): ArrayList<PopularAreaRangeItem>? {
        return when (propertyTypeId) {
            PropertyTypeEnum.RESIDENTIAL.getTypeId(application) -> hashMap[PropertyTypeEnum.RESIDENTIAL.getTypeId(application).toString()]
            PropertyTypeEnum.PLOTS.getTypeId(context) -> hashMap[PropertyTypeEnum.PLOTS.getTypeId(context).toString()]
            PropertyTypeEnum.COMMERCIAL.getTypeId(application) -> hashMap[PropertyTypeEnum.COMMERCIAL.getTypeId(application).toString()]
            else -> null
        }
    }

    fun getPurposeQuickFilter(context: Context?): QuickFilter? {

        // The return inside apply exits the function when purpose is null, so the let below always
        // sees a non-null purpose.
        return propertySearchQueryModel?.apply {

            if (purpose == null) {
                return null
            }

        }?.let {
            QuickFilter(QuickFilterEnum.FILTER_PURPOSE).apply {

               // Sale is matched case-insensitively. Off-plan sales show a localized label; plain
               // sale and every other purpose show the raw slug.
               selectedValue  =  if(it.purpose.slug.equals(PurposeEnum.for_sale.slug,true)){

                   if(propertySearchQueryModel?.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value)){
                       (context ?: application).resources.getString(R.string.STR_OFF_PLAN)
                   }else{
                       PurposeEnum.for_sale.slug
                   }

                }else{
                   PurposeEnum.to_rent.slug
                }

            }
        }
    }


    /**
     * Tab 1 is plots and tab 2 commercial; tab 0 and any unknown position map to residential.
     */
    fun getPropertyTypeEnumFromTabPosition(tabPosition: Int): PropertyTypeEnum {

        return when (tabPosition) {

            1 -> PropertyTypeEnum.PLOTS
            2 -> PropertyTypeEnum.COMMERCIAL
            else -> PropertyTypeEnum.RESIDENTIAL

        }

    }

    /**
     * Builds one rail. The remote-config variant decides whether an info card comes before the
     * property cards and a view-all card after them. Any value not matched falls to control, which
     * holds only the property cards.
     */
    open fun getOffPlanItemsList(displayedOffplanProperties: List<PropertyInfo>): List<OffPlanItem> {

        val list = arrayListOf<OffPlanItem>()

        if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_1.value) {
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_1.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_1.value))
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_2.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_OFFPLAN, null, GADataLayerEnums.VARIANT_2.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_2.value)
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_3.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_OFFPLAN, null, GADataLayerEnums.VARIANT_3.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_3.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_3.value))
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_4.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_WITH_BUTTON_OFFPLAN, null, GADataLayerEnums.VARIANT_4.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_4.value)
        } else if (offPlanRailRemoteConfig() == GADataLayerEnums.VARIANT_5.value) {
            list.add(OffPlanItem(OffPlanTypeEnum.INFO_WITH_BUTTON_OFFPLAN, null, GADataLayerEnums.VARIANT_5.value))
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.VARIANT_5.value)
            list.add(OffPlanItem(OffPlanTypeEnum.VIEW_ALL_OFFPLAN, null, GADataLayerEnums.VARIANT_5.value))
        }else{
            addMainOffPlanCard(displayedOffplanProperties, list, GADataLayerEnums.CONTROL.value)
        }

        return list

    }

    fun getOffplanModelList(listingData: List<Any>, offPlanList: List<PropertyInfo>): List<OffPlanListingsModel> {

        // offplan card rail positions
        val propertyItemsDistanceStops = intArrayOf(3, 8, 12, 17, 22)

        val listingProperties = collectPropertyObjects(listingData)

        val modelList = arrayListOf<OffPlanListingsModel>()
        var iteration = 0
        // Chunks offPlanList into rails of up to 12 cards; for 30 items min takes 0, 12 and 24,
        // giving slices 0-12, 12-24 and 24-30.
        for (min in 0..offPlanList.size step 12) {

            val listingsModel = OffPlanListingsModel()
            listingsModel.railPosition = iteration + 1
            val max = min + 12
            val offPlanListingList = getOffPlanItemsList(offPlanList.subList(min, max.coerceAtMost(offPlanList.size)))
            listingsModel.offPlanListingList = offPlanListingList
            // filterPosition is the listing slot the rail follows. With 10 listings the stops give
            // 3 and then 8; the third stop, 12, exceeds 10, so the loop breaks before adding that
            // rail.
            listingsModel.filterPosition = when {
                // With three or fewer listings the stops cannot be used, so every rail gets the
                // same fixed slot.
                listingProperties.size <= 2 -> 1
                listingProperties.size == 3 -> 2
                else -> {
                    if (iteration < 5) {
                        val stop = propertyItemsDistanceStops[iteration]
                        if (stop > listingProperties.size) break else stop
                    } else {
                        -1
                    }
                }
            }

            modelList.add(listingsModel)
            // Set only once a rail is actually added; a break on a stop never reaches here.
            shouldLogOffPlanImpression = true
            iteration++
        }
        return modelList
    }

    protected open fun getOvationInfoBuilder(clientId: String,
                                             clientSessionId: String,
                                             adExternalId: String?,
                                             metricEntityEnum: MetricEntityEnum?,
                                             metricSourceEnum: MetricSourceEnum?,
                                             timestamp: Long,
                                             phone: String?,
                                             propertyInfo: PropertyInfo?): OvationMetricInfoBuilder {
        // The user id and extra user details are read from userManager when the builder is made;
        // null enums pass null values through.
        return OvationMetricInfoBuilder()
                .setClientDeviceId(clientId)
                .setClientSessionId(clientSessionId)
                .setClientUserExternalId(userManager.userId)
                .setAdExternalId(adExternalId)
                .setTimeStamp(timestamp)
                .setMetricEntity(metricEntityEnum?.value)
                .setMetricSource(metricSourceEnum?.value)
                .setPhone(phone)
                .setAdDetails(propertyInfo)
                .setExtraUserDetails(userManager)

    }

}
