package com.talrinia.browselisting.detailrevision2

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

/**
 * Property detail screen (revision 2). Among other things it loads and shows recommended
 * properties, price trends and the plot finder map, and builds the address, area, beds
 * and baths texts.
 */
open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    private var coverPhoto: String? = null

    private var areaUnit: AreaUnitInfo? = null

    protected var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    private lateinit var tvEditProperty : AppCompatTextView

    private var recommendedViewModel : RecommendedPropertiesViewModelBase? = null
    private var mRecommendedPropertiesList: ArrayList<PropertyInfo> = ArrayList()
    private fun editPropertyActionNonCollapsedState() {

        // In right-to-left layouts the icon sits on the right and the wider 8sdp padding is on the
        // left. Left-to-right layouts mirror this.
        if (resources.getBoolean(R.bool.is_right_to_left)) {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_my_property, 0)
        }else {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_my_property, 0, 0,0)
        }

        tvEditProperty.text = resources.getString(R.string.property_action_edit)

        if (resources.getBoolean(R.bool.is_right_to_left)) {
            tvEditProperty.setPadding(resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt(),
                resources.getDimension(R.dimen._6sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt())

        }else {
            tvEditProperty.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt(),
                resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt())

        }


    }
    private fun fetchRecommendedPropertiesIds() {
        // When offline, no request is made and the recommended section shows its error state
        // instead.
        if (viewModel.isConnectedToInternet) {
            propertyDetailListAdapter?.showRecommendedLoader()
            recommendedViewModel?.setPropertyInfo(
                PropertyInfoParser.parseUIModelToPropertyInfo(
                    viewModel.adInfo,
                    this, viewModel.preferenceHandler
                )
            )
            // The ID lookup comes first. A null or empty ID list removes the recommended section
            // and its view; otherwise the listings are fetched by those IDs.
            recommendedViewModel?.recommendedListingIds?.observe(this) { recommendedPropertiesIds ->
                if (recommendedPropertiesIds.data == null || recommendedPropertiesIds.data?.size == 0) {
                    propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    removeView(PropertyDetailViewEnumRevision2.RECOMMENDED)
                } else {
                    recommendedPropertiesIds.data?.let {
                        getRecommendedPropertiesByIds(
                            it
                        )
                    }
                }
            }
        }else {
            propertyDetailListAdapter?.showRecommendedError()
        }
    }


    private fun getAddress(): String {
        // Joins the primary-language name of the last entry in locations with the city-level
        // location name. A null city part becomes an empty string.
        return "${viewModel.adInfo?.locations?.let { it[it.size - 1] }?.nameLang1}, ${viewModel.adInfo?.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) ?: ""}"
    }


    private fun getArea(viewModel: VM, areaUnitInfo: AreaUnitInfo?): String {
        if (viewModel.adInfo != null) {

            viewModel.apply {
                // The source unit is the default area unit, or the property-management unit when
                // the listing is the user's own. The value is converted into areaUnitInfo, or into
                // defaultSelectedAreaUnit when that is null.
                var currentAreaUnit = areaRepository.stratDefaultAreaUnit
                if (isMyProperty) {
                    currentAreaUnit = propertyManagementAreaUnit
                }
                var area = ""
                var areaInfo = currentAreaUnit?.let {
                    ConversionUtils.getConvertedArea(
                        it, areaUnitInfo
                                ?: areaRepository.defaultSelectedAreaUnit, viewModel.adInfo?.area,
                        decimalPlacesInArea
                    )
                }

                // An empty or "0" conversion yields "", so no area text is shown for listings
                // without an area.
                if (!areaInfo.isNullOrEmpty() && areaInfo != "0") {
                    area = "${StringUtils.getDelimeterString(areaInfo)} ${
                        if (areaUnitInfo != null) areaRepository.getAreaUnit(areaUnitInfo)
                            else areaRepository.areaUnit}"
                }
                return area
            }


        } else return ""

    }


    private fun getAreaValueText(): String {
        viewModel.let {
            val originalUnit = if (it.isMyProperty) {
                viewModel.propertyManagementAreaUnit
            } else {
                it.areaRepository.stratDefaultAreaUnit
            }
            // Unlike getArea, a null areaUnit is passed straight to the conversion rather than
            // replaced with defaultSelectedAreaUnit.
            val convertedUnit = areaUnit
            val areaVal = it.adInfo?.area
            val areaDecimalPlaces = it.decimalPlacesInArea
            val area = ConversionUtils.getConvertedArea(originalUnit,convertedUnit, areaVal, areaDecimalPlaces)
            return if (!area.isNullOrEmpty() && area != "0") "${
                StringUtils.getDelimeterString(
                    area
                )
            } ${if (areaUnit != null) it.areaRepository.getAreaUnit(areaUnit!!) else it.areaRepository.areaUnit}" else ""
        }
    }
    private fun getBathsValueText(): String {
        // adInfo must be non-null here. A count of zero or below yields "".
        return if (viewModel.adInfo!!.bathsCount > 0) {
            "${viewModel.adInfo!!.bathsCount} ${
                resources.getQuantityString(
                    R.plurals.numberOfBaths, viewModel.adInfo!!.bathsCount,
                    viewModel.adInfo!!.bathsCount
                )
            }"
        } else ""
    }


    private fun getBedsCount(viewModel: VM): String {
        // Only a positive count produces text. For example, rooms 3 gives "3" followed by the
        // plural string chosen for 3.
        return if (viewModel.adInfo != null && viewModel.adInfo?.rooms!! > 0)
            "${viewModel.adInfo?.rooms!!} ${
                resources.getQuantityString(
                    R.plurals.numberOfBeds, viewModel.adInfo?.rooms!!,
                    viewModel.adInfo?.rooms!!
                )
            }"
        else
            ""
    }

    private fun getBedsValueText(): String {
        return when {
            viewModel.isMyProperty -> {
                // For the user's own property, rooms == -1 is shown as a studio. Any other value
                // goes through getBedsCount.
                if (viewModel.adInfo?.rooms == -1) getString(R.string.STR_STUDIO) else getBedsCount(viewModel)
            }
            // For other listings, zero rooms is shown as a studio only when showStudioLogic()
            // allows it. Otherwise getBedsCount returns "".
            viewModel.adInfo?.rooms == 0 && viewModel.adInfo!!.showStudioLogic() ->{
                getString(R.string.STR_STUDIO)
            }
            else ->{
                getBedsCount(viewModel)
            }
        }

    }

    private fun getDetailScreenData(adInfo: AdInfo) {
        // Price trends are requested before the rest of the content is loaded.
        getTrendsAndIndexes(adInfo)
        getContentData()
    }

    private fun getImagesList(adInfo: AdInfo): List<Image>? {
        // A listing with a cover photo but no photos gets a one-image photos list built from the
        // cover, so the returned list is not null in that case. This mutates adInfo.
        if (adInfo.photos == null && null != adInfo.coverPhoto) {
            val image = Image()
            image.url = adInfo.coverPhoto.url
            image.imageId = adInfo.coverPhoto.id.toString() + ""
            adInfo.photos = ArrayList()
            adInfo.photos.add(image)
        }

        if (adInfo.coverPhoto != null) {
            coverPhoto = adInfo.coverPhoto.getApi7Url(false)
        }

        // With no cover URL, property types that show a map pin use a static map image at the
        // listing's lat/lng as the cover. Nothing changes when geography is null.
        if (TextUtils.isEmpty(coverPhoto) && viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(
                adInfo.propertyTypeInfo,
                this
            )
        ) {
            adInfo.geography?.let {
                coverPhoto = viewModel.mapBoxStaticImageGenerator.getStaticImageUrl(it.lat,it.lng)
            }
        }
        return adInfo.photos
    }


    private fun getPlotFinderMap(adInfo : AdInfo?) {
        if (adInfo != null) {
            val locations = viewModel.adInfo?.locations
            if (!locations.isNullOrEmpty()) {
                // The last location entry supplies the externalID and level for the plot finder
                // request.
                val locationsList = viewModel.adInfo!!.locations.size - 1
                var externalID = ""
                var level = ""
                if (locationsList >= 0) {
                    externalID = viewModel.adInfo!!.locations[locationsList].externalID
                    level = viewModel.adInfo!!.locations[locationsList].level
                }
                if (externalID.isNotEmpty()) {
                    getPlotFinderUrl(externalID, level.toInt())
                }
                return
            }
        }
        // Marks the plot finder step as done when there is no adInfo or no locations, so anything
        // waiting on plotFinderUrlReceived is not left pending.
        viewModel.plotFinderUrlReceived.value = (true)
    }

    private fun getPlotFinderUrl(externalID: String, level: Int) {
        if (externalID.isNotEmpty()) {
            viewModel.getPlotFinderDetails(
                "", externalID).observe(this,
                PlotFinderUrlObserver(level, this))
        }
    }

    private fun getPriceIndexes(viewModel: VM, adInfo: AdInfo?, propertySearchQueryModel: PropertySearchQueryModel?) {
        // Price trends are requested only when the is_required_price_index resource is true.
        if (resources.getBoolean(R.bool.is_required_price_index)) {
            adInfo?.let {
                val externalId : String = it.externalID
                // Show loading view for Price Trends
                propertyDetailListAdapter?.showPriceTrendsLoader()

                viewModel.processPriceIndexServerRequest(externalId).observe(this, Observer<Resource<PriceTrends>> { resource ->
                    if (resource.status == Status.SUCCESS) {
                        // A successful response with null data still updates the adapter, but the
                        // price trends chip is added only when data is present.
                        val priceTrendsPriceIndexes = resource.data as PriceTrends?
                        viewModel.setPriceIndexData(priceTrendsPriceIndexes)
                        propertyDetailListAdapter?.updatePriceTrends(adInfo, propertySearchQueryModel, priceTrendsPriceIndexes, false, false)
                        priceTrendsPriceIndexes?.let {
                            addChipItemToList(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION,false)
                        }

                    } else if (resource.isError) {
                        // On error the section shows its error state, and the chip is removed so
                        // the chips bar does not point to it.
                        propertyDetailListAdapter?.showPriceTrendsError()
                        removeChipItem(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION)
                    }
                })
            }
        }
    }

    private fun getRecommendedPropertiesByIds(recommendedPropertiesIds: List<Double>) {
        recommendedViewModel?.getRecommendedListingByIds(recommendedPropertiesIds)?.observe(this) { recommendedProperties: List<PropertyInfo>? ->
            mRecommendedPropertiesList.clear()
            if(recommendedProperties != null) {
                mRecommendedPropertiesList.addAll(recommendedProperties)
                propertyDetailListAdapter?.showRecommendedList(
                    mRecommendedPropertiesList
                )
                addChipItemToList(PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION,false)

            }else {
                propertyDetailListAdapter?.removeRecommendedPropertiesView()
                removeView(PropertyDetailViewEnumRevision2.RECOMMENDED)

            }
        }
    }


}
