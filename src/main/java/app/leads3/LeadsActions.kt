/*
 * Concrete leads view model that fills in the LeadsViewModel overrides: a WhatsApp toggle read
 * from Firebase Remote Config, an analytics event for going back to the home screen, and a string
 * formatter.
 */
package app.leads3

import android.app.Application
import analyticsevents.ContentTypeEnum as ScreenName
import app.leads4.LeadsViewModel
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.leadmanagement.network.toblerone.repository.LeadsRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.utils.PropertyStringFormatter
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Only firebaseEventsRepository becomes a property; the other arguments go straight to the
 * superclass, and listingContactManager defaults to a new ListingContactManager.
 */
class LeadsActions constructor(
    application: Application,
    val firebaseEventsRepository: AnalyticsEventLogger,
    communicationManager: CommunicationManager,
    leadsRepository: LeadsRepository,
    listingContactManager: ListingContactManager = ListingContactManager()
) : LeadsViewModel(application,communicationManager,leadsRepository,listingContactManager) {

   override fun isWhatsAppEnabled():Boolean{
      // Reads the key on each call, so it follows the latest activated config; a missing key
      // yields false.
      return FirebaseRemoteConfig.getInstance().getBoolean("enable_whatsapp_lead")
   }

    override fun logHomeScreenEvent() {
        // Passes the home screen parameter value first and the leads screen name second.
        firebaseEventsRepository.logBackToHomeScreenViewEvent(
            AnalyticsParamKey.HOME_SCREEN.value,
            ScreenName.LEADS_SCREEN.value
        )
    }

    override fun getStringResourceFormatter(): PropertyStringFormatter {
        // A new formatter is created on every call rather than shared.
        return PropertyStringFormatter()
    }
}
