package com.talrinia.browselisting.detailrevision2

import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.communication.SMSListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.gson.JsonArray

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {


    @JvmField
    var communicationManager: CommunicationManager? = null
    @JvmField
    var listingContactManager: ListingContactManager? = null
    var strTextBody: String? = null
    protected var mSearchQueryModel: PropertySearchQueryModel? = null
    private var reportPropertyBottomSheet: ReportPropertyBottomSheet? = null
    private var mPreviousScreen: String? = null

    override fun onPhoneView(propertyInfo: AdInfo) {
        // When this flag is on, phone, SMS and WhatsApp clicks all go to the phone screen, and
        // none of the metrics below are sent. If ad info is not loaded, the click does nothing.
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.PHONE)
            }
        } else {

            onPhoneViewed(propertyInfo, mSearchQueryModel, PageNamesEnum.PAGE_OFFER_DETAIL)
            // This throws if adInfo has not loaded yet.
            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.PHONE, MetricSourceEnum.DETAIL, DateUtils.getUTCDate(), null)
            viewModel.trackPropertyInteractionForRecommendation()
        }
    }

    protected open fun onPropertyFavoriteClicked(isFavroite: Boolean) {
        if (viewModel.userManager.getUserId() == null &&
                !resources.getBoolean(R.bool.is_show_favourites_without_login)) {
            // Request code 101 marks a login started from the favourite action. Without a user id,
            // login is skipped only when the resource allows favourites without login.
            startLoginFlow(101)
        } else performPropertyFavoriteAction(isFavroite)
    }

    override fun onResume() {
        super.onResume()
        closingTransitionFromFilter()
    }

    override fun onSMSClick(propertyInfo: AdInfo) {
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.SMS)
            }
        } else {
            // Both managers must be set before an SMS click, because they are force-unwrapped
            // here.
            val phoneNumbers = listingContactManager!!.getNumbersForSMS(this, this.viewModel.getAdInfo()?.getListingContactResponseModel())
            var smsText = viewModel.getAdInfo()?.getSMSText(this, false, viewModel.baseStringResourceFormatter)
            val dialogTitle = getString(R.string.STR_SMS_OPTIONS);
            val dialogTitleModel = CommunicationHelper.getDialogTitleModel(dialogTitle, viewModel.getAdInfo(), viewModel.baseStringResourceFormatter)

            // Exceptions in both callbacks are printed and swallowed, so a tracking failure never
            // escapes the click.
            communicationManager!!.processSMS(this, phoneNumbers, smsText, dialogTitleModel, object : SMSListener {
                override fun smsClickCallBackListener() {
                    try {
                        onSmsClicked(propertyInfo, mSearchQueryModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun smsViewCallBackListener() {
                    try {
                        viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)
                        onSmsViewed(propertyInfo, mSearchQueryModel)
                        viewModel.trackPropertyInteractionForRecommendation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // These metrics are sent right after processSMS is called, whether or not the user
            // goes on to send anything.
            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.SMS, MetricSourceEnum.DETAIL, DateUtils.getUTCDate(), null)
            viewModel.addPropertyForUniqueLead(viewModel.adInfo, LeadButton.LeadButtonsEnum.SMS, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }

    override fun onStop() {
        // On API 29 and above, while the activity is not finishing, this runs onSaveInstanceState
        // into a new Bundle before super.onStop. That Bundle is thrown away, so only the side
        // effects of the call remain.
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing) {
            val mInstr = Instrumentation()
            mInstr.callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    override fun onWhatsappButtonClick(propertyInfo: AdInfo) {
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.WHATSAPP)
            }
        } else {

            viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)
            // The lead-confirmation path needs both the resource flag and the remote
            // "enable_whatsapp_lead" flag. Otherwise the message is built directly and the chat
            // opens at once.
            if (resources.getBoolean(R.bool.whatsapp_lead_confirmation) && viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")) {
                if (resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    this.showProgress()
                }
                // The observer is registered before the ingestMetrics call further down, so that
                // call's response is what reaches it. The chat opens only after that response
                // arrives.
                viewModel.ingestMetricsLiveData.observe(this, { data ->
                    viewModel.invalidateIngestMetricsLiveData(this@PropertyDetailActivityRevision2)
                    this.hideProgress()

                    // Only the first element's trace_id is read. If the response is not a
                    // non-empty array, or has no trace_id, strTraceID keeps whatever value it
                    // already held.
                    if (data is JsonArray) {
                        val array = data
                        if (!array.isEmpty) {
                            val contactResult = array[0].asJsonObject
                            if (contactResult != null && contactResult.has("trace_id")) {
                                strTraceID = contactResult["trace_id"].asString

                            }
                        }
                    }
                    // The format arguments go in this order: share base URL, listing externalID,
                    // trace id. With no trace id, strTextBody is not rebuilt and keeps its
                    // previous text.
                    if (!(TextUtils.isEmpty(strTraceID))) {
                        val leadInquiryText = getString(R.string.whatsapp_lead_inquiry_msg)
                        strTextBody = String.format(leadInquiryText, Configuration.PROPERTY_SHARE_BASE_URL, viewModel.getAdInfo()?.externalID, strTraceID)
                    }
                    communicationManager?.let{
                        manager ->
                        manager.initiateWhatsApp(this@PropertyDetailActivityRevision2.applicationContext, listingContactManager?.getWhatsAppNumber(this@PropertyDetailActivityRevision2.viewModel.getAdInfo()?.getListingContactResponseModel()), strTextBody) {
                            try {
                                viewModel.getAdInfo()?.traceId = strTraceID
                                onWhatsAppClick(propertyInfo, mSearchQueryModel, PageNamesEnum.PAGE_OFFER_DETAIL)
                                viewModel.trackPropertyInteractionForRecommendation()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            } else {
                strTextBody = viewModel.getAdInfo()?.getSMSText(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.baseStringResourceFormatter)
                communicationManager?.let { manager ->
                    manager.initiateWhatsApp(applicationContext, listingContactManager?.getWhatsAppNumber(viewModel.getAdInfo()?.getListingContactResponseModel()), strTextBody) {
                        onWhatsAppInitiated(this, propertyInfo)
                    }
                }
            }

            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.WHATSAPP, MetricSourceEnum.DETAIL, DateUtils.getUTCDate(), null)
            viewModel.addPropertyForUniqueLead(viewModel.adInfo, LeadButton.LeadButtonsEnum.WHATS_APP, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }

    fun openFilterSearchActivity(agencySearchQueryModel: PropertySearchQueryModel) {
        FilterSearchActivity.open(this,
                agencySearchQueryModel,
                true,
                true,
                true,
                null,
                ClassNameEnum.PROPERTY_DETAIL_ACTIVITY_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,
                filterSearchClass)
    }

    open fun openImageSliderActivity(position: Int, playVideo: Boolean) {
        val propertyInfo = PropertyInfoParser.parseUIModelToPropertyInfo(viewModel.adInfo, this, viewModel.preferenceHandler)
        // Panoramas are not counted here. With no photos or videos, the map opens only if the pin
        // is shown, and the slider is never started.
        if (propertyInfo.photoCount + propertyInfo.videoCount == 0) {
            if (viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(propertyInfo.propertyTypeInfo, this)) {
                MapBoxActivity.open(this, propertyInfo.geography, getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION), getString(R.string.STR_DRAG_MESSAGE))
            }
            return}
        val intent = Intent(this@PropertyDetailActivityRevision2, imageSliderClass)
        intent.putExtra("property_info", propertyInfo)
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("play_video", playVideo)
        // This flag is always the opposite of the one below. Lead buttons are hidden exactly when
        // the previous screen is one of the owner listing screens.
        intent.putExtra("is-show-lead-buttons", !(mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className
                ||  mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className))
        intent.putExtra("is-load-toblerone-images", mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className ||  mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        // The images extra is left out when photos is null.
        propertyInfo.photos?.let { photos ->
            intent.putParcelableArrayListExtra("images", photos as ArrayList<Image>)
        }
        intent.putParcelableArrayListExtra("videos", propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums))
        intent.putParcelableArrayListExtra("virtual_tours", propertyInfo.panoramas)
        // Request code 100 identifies the slider's result.
        startActivityForResult(intent, 100)
    }

    protected fun openReportPropertyBottomSheet() {
        if (viewModel.userManager.userId == null) {
            // Request code 106 marks a login started from reporting. The sheet opens only for a
            // signed-in user.
            startLoginFlow(106)
        } else {
            val listOfOptions =
                resources.getStringArray(R.array.report_property_options).toList()
            reportPropertyBottomSheet = ReportPropertyBottomSheet(
                viewModel.adInfo!!.propertyId,
                viewModel.userManager.name,
                viewModel.userManager.email,
                null,
                listOfOptions,
                false
            ) { propertyId, fullName, email, message ->
                reportPropertyListing(propertyId, fullName, email, message)

            }

            reportPropertyBottomSheet?.show(supportFragmentManager, "Property Stats")

        }
    }

}
