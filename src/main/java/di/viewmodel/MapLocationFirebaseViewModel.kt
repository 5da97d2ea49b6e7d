/*
 * Turns the base location view model's map-pin actions into add-property map analytics events, and
 * chooses the content type used when a pin is confirmed. Each log method sends only a fixed event
 * name, so the location, name and edit-flag arguments do not reach the logger.
 */
package di.viewmodel

import android.app.Application

import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2

import analyticsevents.ContentTypeEnum

open class MapLocationFirebaseViewModel(application: Application) : MapLocationViewModelRevision2(application) {
    /**
     * Must be assigned before any pin event is logged, because it is lateinit.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    override fun logMapPinSetEvent(locationID: String, locName: String, isEdit: Boolean) {
        firebaseEventsRepository.logAddPropertyMapEvent(FirebaseEventsEnums.EVENT_MAP_PIN_SET.value)
    }

    override fun logMapPinSkipEvent() {
        firebaseEventsRepository.logAddPropertyMapEvent(FirebaseEventsEnums.EVENT_MAP_PIN_SKIP.value)

    }
    override fun logMapPinConfirmEvent(locationInfo: LocationInfo, contentType: String, isEdit: Boolean) {
        firebaseEventsRepository.logAddPropertyMapEvent(FirebaseEventsEnums.EVENT_MAP_PIN_DONE.value)
    }

    /**
     * A claiming flow is reported with the edit variant of the confirm-pin content type, and any
     * other flow with the plain confirm value.
     */
    override fun getContentTypeForPinConfirm(isClaiming: Boolean): String {
        return if (isClaiming) ContentTypeEnum.EDIT_CONFIRM_MAP_PIN.value else ContentTypeEnum.CONFIRM_MAP_PIN.value
    }
}
