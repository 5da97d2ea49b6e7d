package com.talrinia.browselisting.detail.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Utils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import org.greenrobot.eventbus.EventBus

// Status bar and share actions, agent reviews, contact dialogs,
// favourite handling for recommended properties, and the observers that refresh the
// detail screen's ads, guides, service charges and lead buttons.
// Members used here but declared in other parts of the class:
//   fun addPropertyInformationInOrder(data: PropertyBuildingDetailsData)
//   fun handleGuidesResponse(body: GuidesBody)
//   fun postPropertyFavoriteEvent(externalId: String)
//   fun postPropertyUnFavoriteEvent(externalId: String)
//   fun observeNoInternetConnectionResponse()
//   fun onFavoriteActionSuccess(propertyInfo: PropertyInfo, model: PropertySearchQueryModel, isFavorite: Boolean, position: Int)
//   fun onPropertyFavoriteClicked(isFavorite: Boolean)
//   val agentReviewsActivityClass: Class<AgentReviewsActivity>
//   val clContent: ViewGroup
//   val communicationManager: CommunicationManager
//   val mSearchQueryModel: PropertySearchQueryModel
//   val propertyInformationList: ArrayList<PropertyBuildingDetailsData>
//   by name only: sendFavoritesData, showFavoriteSnackBar, showRemoveFavoriteSnackBar
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {
    private var leadButtonsView: LeadsButtonViewMain? = null
    var propertyDetailListAdapter: PropertyDetailAdapter? = null
    protected var recommendedAdapter: MultiViewListingAdapter? = null
    private var mRecommendedPropertiesList = ArrayList<PropertyInfo>()

    // Created on first access.
    internal val dldViewModel: DLDViewModelBase by viewModels { viewModelFactory }

    // Order of the property information fields
    private val propertyInfoFieldOrder: List<Int> by lazy {
        createPropertyInfoFieldOrder()
    }

    private fun initAds() {
        viewModel.initializeAds().observe(viewLifecycleOwner) { nativeAdPayload ->
            if (nativeAdPayload != null && propertyDetailListAdapter != null) {
                // Ads are added only after nativeAdsList exists. The adapter receives the new
                // payload, not the list.
                viewModel.nativeAdsList?.let { propertyDetailListAdapter?.addNativeAds(nativeAdPayload) }
            }
        }
    }

    /**
     * Changes the status bar color when [DetailActivityViewModelBase.isStatusBarColorDynamic] returns true.
     *
     * @param color
     */
    fun setStatusBarColor(color: Int) {
        // The colour is ignored when the screen is not dynamic or the fragment has no activity
        // window.
        if (viewModel.isStatusBarColorDynamic()) {
            activity?.window?.statusBarColor = color
        }

    }

    internal fun onFavoriteButtonClicked(view: View) {
        // This requests the opposite of the current favourite state and throws if the view model
        // holds no property info.
        onPropertyFavoriteClicked(!viewModel.getPropertyInfo()!!.getIsFavourite())
    }

    internal fun onShareClicked(view: View) {
        shareProperty(view)
    }

    /**
     * Handle Optimistic UI update and Send saved Favorites Data
     *
     * @param externalId
     * @param updatedFavorite
     * @param position
     */
    protected open fun onPropertyFavoriteClicked(
        externalId: String?,
        updatedFavorite: Boolean,
        position: Int,
    ) {
        performPropertyFavoriteAction(updatedFavorite, position)
    }

    /**
     * @param updatedFavorite
     */
    protected open fun performPropertyFavoriteAction(updatedFavorite: Boolean?, position: Int) {
        // The list is updated first and rolled back on error. position must be a valid index into
        // mRecommendedPropertiesList, and a null updatedFavorite throws here.
        if (recommendedAdapter != null) {
            val updatedPropertyInfo = mRecommendedPropertiesList[position]
            updatedPropertyInfo.setIsFavourite(updatedFavorite!!)
            recommendedAdapter?.notifyItemChanged(position)
            viewModel
                .toggleFavorite(updatedPropertyInfo.externalID, updatedFavorite)
                .observe(viewLifecycleOwner) {
                    // If the recommended list has been emptied before the response arrives, the
                    // response is ignored and the item is not rolled back.
                    if (mRecommendedPropertiesList.isNotEmpty()) {
                        if (it is ApiSuccess<Boolean> && it.data) {
                            onFavoriteActionSuccess(
                                updatedPropertyInfo,
                                mSearchQueryModel,
                                updatedFavorite,
                                position,
                            )
                        } else if (it is ApiError) {
                            // Every ApiError ends in the rollback below. The branches here only
                            // choose which message is shown first.
                            if (it.error === ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                observeNoInternetConnectionResponse()
                            } else if (it.code == 412) {
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    context,
                                    getString(R.string.str_max_favorites),
                                    R.color.red,
                                    Gravity.TOP,
                                )
                            } else if (it.error === ErrorResponseEnum.API_REQUEST_FAILURE) {
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    context,
                                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                    R.color.red,
                                    Gravity.TOP,
                                )
                            }
                            // This restores the flag set before the request so the card matches
                            // the server state again.
                            updatedPropertyInfo.setIsFavourite(!updatedFavorite)
                            recommendedAdapter?.notifyItemChanged(position)

                        }


                    }
                }
        }
    }

    /**
     * @param propertyInfo
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        searchQueryModel: PropertySearchQueryModel?,
        updatedFavorite: Boolean,
    ) {
        // This reads the property held by the view model, not the propertyInfo argument, and
        // throws if the view model holds none.
        sendFavoritesData(viewModel.getPropertyInfo()!!)
        if (updatedFavorite) {
            postPropertyFavoriteEvent(viewModel.getPropertyInfo()!!.externalID)
            // This clears any sticky unfavourite event so a later subscriber does not receive a
            // stale removal after the property was re-favourited.
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)

            showFavoriteSnackBar()

        } else {
            // The unfavourite event is posted only while the default EventBus holds no sticky
            // PropertyFavoriteEvent.
            if (EventBus.getDefault()
                    .getStickyEvent(PropertyFavoriteEvent::class.java) == null
            ) {
                postPropertyUnFavoriteEvent(viewModel.getPropertyInfo()!!.externalID)
            }
            showRemoveFavoriteSnackBar(
                viewModel.getPropertyInfo()!!,
                viewModel.getPropertyInfo()!!.externalID,
            )
        }
    }

    /**
     * Shows the call options for the given phone number, or starts the lead buttons' call action.
     */
    open fun showContactDetail(contact: Any?) {
        // A resource flag decides between the call-options dialog and the lead buttons' own call
        // action.
        if (resources.getBoolean(R.bool.is_show_phone_lead_from_detail_desc)) {
            if (contact != null) {
                // contact must be a String here. Any other type throws ClassCastException.
                val converterContact =
                    Utils.formatPhoneNumber(
                        contact as String,
                        Configuration.DEFAULT_COUNTRY_CODE,
                        PhoneNumberUtil.PhoneNumberFormat.E164,
                    )
                // If E164 formatting with the default country code gives null, the raw contact is
                // shown unchanged.
                val displayContact = converterContact ?: contact
                val title = resources.getString(R.string.STR_CALL_OPTIONS)
                val dialogTitleModel = CommunicationHelper.getDialogTitleModel(
                    title,
                    viewModel.getPropertyInfo(),
                    viewModel.baseStringResourceFormatter,
                )
                val communicationModels: List<CommunicationModel> = arrayListOf(
                    CommunicationModel(
                        displayContact,
                        "${resources.getString(R.string.SRT_TELEPHONE)} : \u202A${converterContact ?: contact}",
                        2,
                    )
                )

                communicationManager.processCall(
                    context,
                    communicationModels, dialogTitleModel, viewModel.getActionDialog(),
                    resources.getBoolean(R.bool.is_show_single_lead_number_in_dialog),
                    ShowContactDetailCallback(),
                )
            }
        } else if (viewModel.getPropertyInfo() != null) {
            (leadButtonsView as LeadsButtonViewMain).initiateCallAction(viewModel.getPropertyInfo())
        }

    }

    private fun invokeMonthlyTrendingApi(propertyInfo: PropertyInfo, position: Int) {
        dldViewModel.fetchMonthlyPriceTrends(propertyInfo, position)
    }

    open fun shareProperty(view: View?) {
        val sharePropertyText = context?.let { viewModel.getSharePropertyText(it) }
        val sharePropertyUrl = context?.let { viewModel.getSharePropertyUrl(it) }
        val subject = getString(R.string.STR_SHARE_MSG_2)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                """
                $sharePropertyText
                
                $sharePropertyUrl
                """.trimIndent(),
            )
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = "text/plain"
        }

        // The chooser uses the same subject string as its title.
        val shareIntent = Intent.createChooser(sendIntent, subject)
        startActivity(shareIntent)
    }

    private fun onRefreshSuccess() {
        viewModel.logRefreshSuccessEvent(viewModel.getPropertyInfo())
    }

    private fun onSuperHotSuccess() {
        viewModel.logSuperHotSuccessEvent(viewModel.getPropertyInfo())
    }

    private fun postEventToFeaturedFragment(propertyInfo: PropertyInfo) {
        propertyDetailListAdapter?.updateAmenities(propertyInfo.amenities)
    }

    private fun postEventToLeadButtonFragment(propertyInfo: PropertyInfo) {
        // The event is queued on the view's message queue, so it is sent after the pending UI
        // work. Nothing is sent while leadButtonsView is null.
        leadButtonsView?.post { postEventsToUpdateLeadButtonFragment(propertyInfo) }
    }

    private fun postEventsToUpdateLeadButtonFragment(propertyInfo: PropertyInfo) {
        EventBus.getDefault().post(UpdatePropertyLeadButtonsEvent(propertyInfo))
    }

    private fun postPriceIndexInnerFragmentCallback() {
        propertyDetailListAdapter?.addSectionsView()
    }

    fun showAgentReviews() {

        // Does nothing when the property has no agent.
        viewModel.getPropertyInfo()?.agent?.let {
            val agentUrl =
                viewModel.getAgentUrlPart(viewModel.getPropertyInfo()?.agent)

            // For the primary language, the base URL is used as is. Otherwise the language enum's
            // value and a slash are appended before the agent part.
            val url = if (viewModel.getLanguageConfigurationUtils()
                    .getLanguageEnum() == LanguageEnum.PRIMARY_LANGUAGE
            ) {
                String.format(
                    getString(R.string.property_detail_view_agent_review),
                    ApiUtilsBase.getApi7BaseUrl(),
                    agentUrl,
                )
            } else {
                String.format(
                    getString(R.string.property_detail_view_agent_review),
                    ApiUtilsBase.getApi7BaseUrl() + viewModel.getLanguageConfigurationUtils()
                        .getLanguageEnum().value + "/",
                    agentUrl,
                )
            }

            AgentReviewsActivity.open(
                activity,
                getString(R.string.lbl_txt_reviews).uppercase(Locale.ROOT),
                url,
                agentReviewsActivityClass,
            )
        }
    }

    private fun getAreaAndBuildingGuides(s: String?) {
        viewModel.getGuidesResponse(s).observe(viewLifecycleOwner) { body ->
            handleGuidesResponse(body)

        }
    }

    private fun observeServiceChargesResponse() {
        dldViewModel.serviceChargesLiveData.observe(viewLifecycleOwner) { serviceChargesData ->
            if (serviceChargesData is ApiSuccess && serviceChargesData.data.isNotEmpty()) {
                // Service charges are added only when the information list already holds more than
                // one entry.
                if (propertyInformationList.size > 1) {
                    val scInAed = ConversionUtils.convertPrice(
                        viewModel.currencyRepository.selectedCurrencyUnit,
                        serviceChargesData.data.toDoubleOrNull() ?: 0.0,
                        false,
                    )
                    // Locale.ENGLISH keeps a dot decimal separator and ASCII digits. For example,
                    // 12.345 becomes "12.35".
                    val serviceCharges = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        ConversionUtils.convertAreaFromSqft(
                            scInAed, viewModel.areaRepository
                                .getDefaultSelectedAreaUnit(),
                        ),
                    )
                    val scData = getString(
                        R.string.service_charges_format_str,
                        dldViewModel.getCurrencyUnit(),
                        serviceCharges, viewModel.getAreaUnit(),
                    )
                    // addPropertyInformationInOrder places the row in the list, then the adapter
                    // is given the whole updated list.
                    addPropertyInformationInOrder(
                        PropertyBuildingDetailsData(
                            R.string.service_charges_title,
                            scData,
                        ),
                    )
                    propertyDetailListAdapter?.updatePropertyInformation(propertyInformationList)
                }
            }
        }

    }

}
