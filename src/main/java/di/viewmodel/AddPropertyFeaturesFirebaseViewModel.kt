/*
 * Supplies the analytics hooks of the add-property-features view model. The on-boarding hook
 * reports an open-screen event for the add-feature page through an optional AppViewModel, and
 * feature selection is sent to AnalyticsEventLogger.
 */
package di.viewmodel

import android.app.Application

import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2

open class AddPropertyFeaturesFirebaseViewModel(application: Application): AddPropertyFeaturesViewModelRevision2(application) {

    /**
     * Stays null until setAppBaseViewModel is called, and while it is null publishOnBoardingEvent
     * does nothing.
     */
    private var appBaseViewModel: AppViewModel? = null
    /**
     * Because it is lateinit, logFeatureSelectedEvent throws if it runs before this field is
     * assigned.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger
    fun setAppBaseViewModel(appBaseViewModel: AppViewModel?) {
        this.appBaseViewModel = appBaseViewModel
    }

    override fun publishOnBoardingEvent(purpose: String?) {
        appBaseViewModel?.pushOpenScreenEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_FEATURE, purpose)
    }

    override fun logFeatureSelectedEvent(purpose: String?) {
        firebaseEventsRepository.logAddPropertyFeatureSelectedEvent(FirebaseEventsEnums.ADD_PROPERTY_FEATURE_SELECTED.value, purpose)
    }

}
