/*
 * Adapts the base add-location view model by naming the map activity it should use and by
 * forwarding location-search analytics to AnalyticsEventLogger. The logger field is lateinit, so
 * it must be assigned before any log method is called.
 */
package di.viewmodel

import android.app.Application

import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.ui.extended.MapLocationActivityRevision2App
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.locations.viewmodel.extended.AddLocationViewModelRevision2

class AddLocationFirebaseViewModel(application: Application): AddLocationViewModelRevision2(application) {

    lateinit var firebaseEventsRepository:AnalyticsEventLogger


    override fun getMapLocationClass():Class<*>{
        return MapLocationActivityRevision2App::class.java
    }


    /**
     * The search model is passed on as it is, including when it is null.
     */
    override fun logLocationSuggestionSearch(model: PropertySearchQueryModel?) {
        firebaseEventsRepository.logLocationSuggestionSearch(model)
    }

    override fun logMapCTAPressedEvent(model: PropertySearchQueryModel?, loc_Method: String?) {
        firebaseEventsRepository.logMapCTAPressedEvent(model, loc_Method)
    }

    override fun logLocationSearchClose() {
        firebaseEventsRepository.logLocationSuggestionSearchClose()
    }
}
