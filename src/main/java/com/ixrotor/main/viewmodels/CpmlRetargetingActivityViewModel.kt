/*
 * Backs a retargeting form screen: it fetches the form for a campaign slug, logs analytics events
 * keyed by that form's id, and submits the filled-in form. The lateinit repositories must be
 * assigned before any method runs, or Kotlin throws UninitializedPropertyAccessException. Nothing
 * here sets cpmlFormData, so the caller must store the loaded form in it; until then the three
 * id-based log methods do nothing. A submission carries the logged-in user's id, or an empty one
 * for guests.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.AppDataRepository
import com.ixrotor.main.repositries.GeneralRepository
import com.talrinia.common.model.Resource
import com.talrinia.networking.models.CpmlFormData
import com.talrinia.networking.models.CpmlFormSubmissionResponse
import kotlinx.coroutines.launch

class CpmlRetargetingActivityViewModel(application: Application) : AppViewModel(application) {

    lateinit var generalRepositoryRevision1: GeneralRepository
    var cpmlFormData: CpmlFormData? = null
    lateinit var firebaseEventsRepository: AnalyticsEventLogger
    lateinit var generalRepository: AppDataRepository

    /**
     * Returns a new LiveData at once, and the repository result is posted to it later from a
     * coroutine in viewModelScope. If the ViewModel is cleared first, the coroutine is cancelled
     * and nothing is posted. Each call makes a new request.
     */
    fun loadCpmlFormData(campaignSlug: String): LiveData<Resource<CpmlFormData>> {
        val cpmlLiveData = MutableLiveData<Resource<CpmlFormData>>()
        viewModelScope.launch {
            val resource = generalRepositoryRevision1.getCpmlFormData(campaignSlug)
            cpmlLiveData.postValue(resource)
        }
        return cpmlLiveData
    }

    /**
     * The !! after the null check is needed because Kotlin cannot smart-cast a mutable var
     * property.
     */
    fun logFormSubmissionEvent() {
        if (cpmlFormData != null) {
            firebaseEventsRepository.logCpmlRetargettingFormSubmission(cpmlFormData!!.id)
        }
    }

    fun logLearnMoreEvent() {
        if (cpmlFormData != null) {
            firebaseEventsRepository.logCpmlRetargettingLearnMore(cpmlFormData!!.id)
        }
    }

    fun logWhatsappClickEvent() {
        if (cpmlFormData != null) {
            firebaseEventsRepository.logCpmlRetargetingWhatsappLeadProject(cpmlFormData!!.id)
        }
    }

    fun submitCpmlForm(
        fullName: String,
        phoneNo: String,
        email: String?,
        campaignId: String,
        project: String?,
        source: String?,
        utmSource: String?,
        utmMedium: String?,
        utmCampaign: String?,
        utmContent: String?,
        utmTerm: String?
    ): MutableLiveData<CpmlFormSubmissionResponse> {
        val userId: String
        val authKey: String
        // For a logged-in user whose loginUser is null, userId becomes the text "null", because
        // toString on a null value gives that. Guests get empty strings.
        if (appUserManager.isUserLoggedIn) {
            userId = appUserManager.loginUser?.id.toString()
            authKey = appUserManager.loginUser?.profile?.authKey?: ""
        } else {
            userId = ""
            authKey = ""
        }
        // The repository takes (account, name, email, contact number, property type, property
        // category, project, budget, property location, campaign, lead url, lead channel,
        // country): the form's values go to those fields; the UTM source names the channel.
        return generalRepository.submitCpmlForm(
            this, userId, fullName, email, phoneNo, source,
            null, project, null, null, campaignId, null, utmSource, null
        )
    }

    fun logExploreZameenEvent() {
        firebaseEventsRepository.logCpmlRetargettingExplore(AnalyticsParamKey.HOME_SCREEN.value)
    }
}
