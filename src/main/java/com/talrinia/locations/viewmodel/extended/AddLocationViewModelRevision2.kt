/*
 * Extends AddLocationViewModel by supplying its dependencies and screen wiring. The repository and
 * AlgoliaManager are lateinit properties that must be assigned before getLocationsRepository,
 * makeSearchQueryFilters or algoliaManagerInstance are used, or Kotlin throws
 * UninitializedPropertyAccessException. Search filters are built by AlgoliaManager, the map screen
 * is MapLocationActivity, and the map-selection flag is kept in this object. Several logging
 * overrides are left empty.
 */
package com.talrinia.locations.viewmodel.extended

import android.app.Activity
import android.app.Application
import android.content.Context
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.R
import com.talrinia.locations.managers.extended.AlgoliaManager
import com.talrinia.locations.ui.activity.extended.MapLocationActivity
import com.talrinia.locations.viewmodel.AddLocationViewModel

open class AddLocationViewModelRevision2(application: Application) : AddLocationViewModel(application) {

    lateinit var locationsRepositoryApp:LocationsRepository
    lateinit var algoliaManager: AlgoliaManager
    /**
     * Stays null until setMapLocationSelection is first called.
     */
    private var isMapLocation: Boolean? = null
    val algoliaManagerInstance: AlgoliaManager get() = algoliaManager

    override fun getLocationsRepository(): LocationsRepository {
        return locationsRepositoryApp
    }

    override fun logLocationSearchClose() {
    }

    /**
     * A null activity or hasPredictedPinSelected throws NullPointerException here.
     */
    override fun startMapLocationActivity(activity: Activity?, locationInfo: LocationInfo?, searchInitiator: String?, hasVerifiedPropertySelected: Boolean?, hasPredictedPinSelected: Boolean?) {
        MapLocationActivity.open(activity!!, locationInfo, searchInitiator, hasVerifiedPropertySelected, hasPredictedPinSelected!!, getMapLocationClass())
    }

    override fun getMapLocationClass(): Class<out Any> {
        return MapLocationActivity::class.java
    }

    override fun getMapPinReplaceMessage(context: Context?): String? {
        if (context != null) {
            // Returns the localized pin-replace alert text; with a null context the method returns
            // null instead.
            return context.resources?.getString(R.string.map_listing_map_pin_replace_alert_msg)
        }
        return null
    }

    override fun logLocationSuggestionSearch(locationSearchModel: PropertySearchQueryModel?) {
    }

    override fun logMapCTAPressedEvent(locationSearchModel: PropertySearchQueryModel?, locationInfo: String?) {
    }

    /**
     * Prefers the area unit carried by the search model; when the model or its areaInfo is null,
     * it falls back to the repository's default selected unit.
     */
    open fun getAreaUnitForSearch(locationSearchModel: PropertySearchQueryModel?):AreaUnitInfo? {
        var areaUnitInfo:AreaUnitInfo? = null
        if(locationSearchModel!=null && locationSearchModel?.areaInfo!=null){
            areaUnitInfo = locationSearchModel?.areaInfo!!
        }else{
            areaUnitInfo = areaRepository.defaultSelectedAreaUnit
        }
        return areaUnitInfo
    }

    override fun makeSearchQueryFilters(context: Context?, locationSearchModel: PropertySearchQueryModel?, selectedAreaUnit: AreaUnitInfo?, selectedCurrency: CurrencyInfo?): String {
        return algoliaManagerInstance.makeAlgoliaSearchQuery(context, locationSearchModel, selectedAreaUnit, selectedCurrency, false,false)
    }

    override fun hasMapLocationSelection(): Boolean {
        // Comparing with true turns the initial null into false, so no selection is reported
        // before the setter has run.
        return isMapLocation == true
    }

    override fun setMapLocationSelection(hasSelection: Boolean) {
        isMapLocation = hasSelection
    }


}
