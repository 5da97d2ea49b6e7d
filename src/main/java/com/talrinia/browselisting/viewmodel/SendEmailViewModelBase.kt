/*
 * Base view model for the email contact form. It lazily builds the form model and forwards sends,
 * alert setup, recommendation tracking and viewed-status updates to repositories, passing itself
 * as the first argument to several of them. Send results reach the view through the shared
 * _message LiveData, exposed as message. Several hooks are empty or return null here and get
 * behaviour only from subclasses: implicit registration, synchronous send, unique-lead handling,
 * lead ingestion and metric ingestion. The repositories are lateinit, so each must be assigned
 * before any method that uses it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.talrinia.browselisting.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.model.SendEmailFormModel
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import retrofit2.Call

open class SendEmailViewModelBase(application: Application, val leadsUseCase: GetLeadsUseCase) : BaseViewModel(application) {

    lateinit var ovationRepository: OvationRepository
    lateinit var recommenderRepository: RecommenderRepository
    lateinit var listingRepository: ListingRepository
    protected val _message = MutableLiveData<String>()
    /**
     * Never assigned in this class, so reading it before a subclass sets it throws.
     */
    protected lateinit var fetchIngestEmailLeadApiCall: Call<ResponseBody>

    open val pageNameEnum: PageNamesEnum = PageNamesEnum.PAGE_EMAIL
    val message: LiveData<String> = _message

    private var formModel: SendEmailFormModel? = null

    /**
     * Fixed at true, with no setter.
     */
    val isShowKeepMeInformedAboutNewProperties = true

    @JvmField
    var flowType: String = ""
    /**
     * Created from the application on first read, and the same instance is returned afterwards.
     */
    val sendEmailFormModel: SendEmailFormModel
        get() = formModel ?: run {
            formModel = SendEmailFormModel(getApplication())
            formModel!!
        }



    /**
     * Maps the remote config value of property_recommender_v2 to an analytics label: the variant
     * and control values get their own labels, and any other value, including an empty one, yields
     * an empty string.
     */
    fun checkVariantForSimilarAds(): String {
        val variant = firebaseRemoteConfig().getString("property_recommender_v2")
        return when (variant) {
            GADataLayerEnums.VARIANT_1.value -> GADataLayerEnums.PROPERTY_RECOMMENDER_VARIANT_1.value
            GADataLayerEnums.CONTROL.value -> GADataLayerEnums.PROPERTY_RECOMMENDER_CONTROL.value
            else -> ""
        }
    }

    /**
     * Returns null in this class, so callers must handle a null result.
     */
    open fun implicitRegisterUser(alertEmail: String): MutableLiveData<UserManager?>? {
        return null
    }

    /**
     * Passing _message lets the repository post the outcome where the message observers see it.
     */
    open fun sendEmail(name: String, email: String, phone: String, propertyId: String, messageTxt: String): LiveData<String> {
        return listingRepository.sendEmail(
            this,
            _message,
            name,
            email,
            phone,
            propertyId,
            messageTxt
        )
    }

    /**
     * No-op here.
     */
    open fun sendEmailSync(name: String, email: String, phone: String, propertyId: String, messageTxt: String){
    }

    fun setupAutoAlert(email: String, userId: String, propertyInfo: PropertyInfo){
        listingRepository.setupAutoAlert(this, email, userId, propertyInfo)
    }


    open fun addPropertyForUniqueLead(mPropertyInfo: PropertyInfo?, listingType: LeadButton.LeadButtonsEnum?) {

    }

    open fun setupAlertForLoginUsers(propertyInfo: PropertyInfo): MutableLiveData<Any> {
        return listingRepository.createAlert(
            this,
            propertyInfo
        )
    }

    /**
     * A null propertyInfo skips tracking entirely. Otherwise the request body is built from the
     * preference handler and user manager before it is sent.
     */
    fun trackPropertyInteractionForRecommendation(propertyInfo: PropertyInfo?){
        propertyInfo?.let { propertyInfoInner ->
            val model =   propertyInfoInner.getPropertyInteractionRequestBody(preferenceHandler, userManager, true)
            recommenderRepository.trackPropertyInteractionForRecommendation(this, model)
        }
    }

    fun updatePropertyViewedStatusToContacted(propertyId: String) {
        // Marks the property as contacted after an email lead.
        listingRepository.updateViewedPropertyStatus(propertyId, PropertyViewedStatusEnum.CONTACTED)
    }

    /**
     * No-op here; subclasses supply the ingestion.
     */
    open fun ingestEmailLead(Name: String?, Email: String?, Phone: String?, propertyID: String?, Message: String?, timeStamp: Long, eventType: MetricSourceEnum?, screenName: String?, propertyInfo: PropertyInfo?) {

    }

    /**
     * No-op here.
     */
    open fun ingestMetrics(propertyInfo: PropertyInfo?, type: MetricEntityEnum?, eventType: MetricSourceEnum?, timeStamp: Long, screenName: String?, action: String?) {

    }
    /**
     * Returns a View visibility constant, so the result can be applied directly: VISIBLE when the
     * boolean resource is true, GONE otherwise.
     */
    open fun shouldShowAutoALertCheckBox(): Int{
        return if (getApplication<Application>().applicationContext.resources.getBoolean(R.bool.is_managing_user_user))
            View.VISIBLE
        else
            View.GONE
    }
}
