/*
 * Supplies the city-picker view model with its location repository and routes its screen-view,
 * selection and search events to an analytics logger. Both lateinit fields must be assigned before
 * the first repository lookup or logged event.
 */
package app.injection

import analyticsevents.ContentTypeEnum
import android.app.Application
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.LocationsRepository2
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

open class SelectCityViewModel(
    application: Application
) : AddSelectCityViewModel(application) {
    lateinit var locationsRepository11: LocationsRepository2
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    override fun getLocationRepository(): LocationsRepository2 {
        return locationsRepository11
    }

    /**
     * Fixed event, page and screen name, so every call logs the same screen-view event.
     */
    override fun publishOnBoardingEvent() {
        firebaseEventsRepository.pushScreenViewEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_SELECT_CITY,
            "SelectCityBottomSheet"
        )
    }
    /**
     * A null cityInfo is passed on as is, tagged with the select-city content type.
     */
    override fun logSelectCityEvent(cityInfo: LocationInfo?) {
        firebaseEventsRepository.logSelectCityEvent(cityInfo, ContentTypeEnum.CONTENT_TYPE_SELECT_CITY)
    }

    override fun logSearchCityEvent() {
        firebaseEventsRepository.logSearchCityEvent()
    }
}
