/*
 * Fits the shared location-search view model to this app by supplying its repository, an Algolia
 * manager and an analytics logger through lateinit fields that must be set before use. Map
 * launches go to MapLocationActivity, search filter strings come from the Algolia manager, and
 * analytics calls pass straight to the logger. City suggestions are always enabled.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.content.Context
import com.ixrotor.main.managers.AlgoliaPropertyManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.LocationsRepository2
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.locations.ui.activity.extended.MapLocationActivity
import com.talrinia.locations.viewmodel.AddLocationViewModel
import com.talrinia.networking.R

class LocationSearchViewModel(
    application: Application
) : AddLocationViewModel(application) {

    lateinit var locationsRepositoryApp: LocationsRepository2
    lateinit var algoliaManager: AlgoliaPropertyManager
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    override fun startMapLocationActivity(
        activity: Activity?,
        info: LocationInfo?,
        title: String?,
        optionalFlag: Boolean?,
        requiredFlag: Boolean?
    ) {
        // Nothing opens unless both activity and requiredFlag are non-null; a null title becomes
        // an empty string, while info and optionalFlag may still pass through as null.
        if (activity != null && requiredFlag != null) {
            MapLocationActivity.open(activity, info, title ?: "", optionalFlag, requiredFlag, getMapLocationClass())
        }
    }

    /**
     * The safe calls make this return null, rather than throw, when context is null.
     */
    override fun getMapPinReplaceMessage(context: Context?): String? {
        return context?.resources?.getString(R.string.map_listing_map_pin_replace_alert_msg)
    }

    override fun logMapCTAPressedEvent(
        model: PropertySearchQueryModel?,
        source: String?
    ) {
        firebaseEventsRepository.logMapCTAPressedEvent(model, source)
    }

    override fun logLocationSearchClose() {
        firebaseEventsRepository.logLocationSuggestionSearchClose()
    }

    override fun getLocationsRepository(): LocationsRepository2 = locationsRepositoryApp

    override fun shouldShowCitiesInSearch(): Boolean {
        return true
    }

    /**
     * The query's own areaInfo wins; only a null model or null areaInfo falls back to the
     * repository default, which may itself be null.
     */
    fun getAreaUnitForSearch(model: PropertySearchQueryModel?): AreaUnitInfo? {
        val areaUnitInfo: AreaUnitInfo? = model?.areaInfo
                ?: areaRepository.defaultSelectedAreaUnit

        return areaUnitInfo
    }

    fun getAlgoliaManagerInstance(): AlgoliaPropertyManager {
        return algoliaManager
    }

    override fun makeSearchQueryFilters(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnit: AreaUnitInfo?,
        currency: CurrencyInfo?
    ): String {
        // Context, model, unit and currency pass through unchanged; both trailing flags are always
        // false for this screen.
        return getAlgoliaManagerInstance().makeAlgoliaSearchQuery(
            context,
            model,
            areaUnit,
            currency,
            false,
            false
        )
    }

    /**
     * Single-argument callers always get the two-argument overload with true.
     */
    override fun getCityLevel(info: LocationInfo?): String {
        return getCityLevel(info, true)
    }

    override fun logLocationSuggestionSearch(model: PropertySearchQueryModel?) {
        firebaseEventsRepository.logLocationSuggestionSearch(model)
    }

}
