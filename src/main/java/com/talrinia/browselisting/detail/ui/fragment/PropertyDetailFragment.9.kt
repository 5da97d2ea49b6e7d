package com.talrinia.browselisting.detail.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.HeaderSizeCallback
import com.talrinia.browselisting.detail.PropertyDetailItemClickListener
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.ui.PropertyDetailDLDVerificationBottomSheet
import com.talrinia.browselisting.detail.ui.PropertyDetailInfoBottomSheet
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityRevision1
import com.talrinia.browselisting.detail.ui.activity.PropertyHistoryActivity
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.ui.BottomSheetPropertyStats
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.Locale

/**
 * This is an open, view-model-generic detail screen. It also listens for connectivity changes and
 * media-rail clicks.
 */
open class PropertyDetailFragment<VM : DetailActivityViewModelBase>(

    ) : BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {

    private var isInitialFragment = false
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var propertyDetailList: RecyclerView? = null
    var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var noRailImage: LinearLayout? = null
    private var rvMediaRail: RecyclerView? = null
    private var propertyDetailBottomSheet: View? = null
    var leadsClickListener: LeadsClickListener? = null
    /**
     * Sale and rent history are kept apart so PropertyHistoryActivity receives them as two
     * separate lists.
     */
    private val saleTransactionList = ArrayList<PropertyHistoryData>()
    private val rentTransactionList = ArrayList<PropertyHistoryData>()

    // Builds the detail adapter and wires its item click and header size callbacks.
    fun getPropertyDetailAdapter(): PropertyDetailAdapter {
        val adapter = PropertyDetailAdapter(mSearchQueryModel, viewModel, viewModel.order,
            object : PropertyDetailItemClickListener {

                override fun onMortgageSectionClick() {
                    // Nothing opens or gets logged until propertyInfo is loaded.
                    if (viewModel.propertyInfo != null) {
                        viewModel.logMortgageCalculatorClickEvent()
                        // The flag picks between the two mortgage screens. Only the Revision1 path
                        // needs a non-null propertyInfo, enforced by !!.
                        if (viewModel.isCustomMortgageCalculator) {
                            MortgageActivityRevision1.open(requireActivity(), viewModel.propertyInfo!!, viewModel.currencyRepository.currencyUnit, mortgageRevision1Class)
                        } else {
                            MortgageActivity.open(activity, viewModel.propertyInfo, viewModel.currencyRepository.currencyUnit, viewModel.isADCBCalculator, mortgageClass)
                        }
                    }
                }

                override fun onInfoIconClick(title: Int, infoType: String) {
                    // A title of -1 means there is no info text, so neither the sheet nor the
                    // analytics event is produced.
                    if (title != -1) {
                        context?.let { PropertyDetailInfoBottomSheet(it, R.style.bottomSheetDialogTheme, title) }?.show()
                        if (viewModel.propertyInfo != null) {
                            onInfoClickEvent(viewModel.propertyInfo!!, infoType)
                        }
                    }
                }

                override fun onValidatedCheckedIconClick(pdve: PropertyDetailViewEnum?) {
                    // The verification sheets and their events need propertyVerification data.
                    // Without it the tap is ignored.
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        // A null section falls back to VALIDATED_INFORMATION for the sheet and to
                        // SECTION_VALIDATED for the event name.
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, pdve ?: PropertyDetailViewEnum.VALIDATED_INFORMATION) }?.show()
                        // Locale.ROOT keeps the lowercased enum name the same on every device
                        // locale. Under a Turkish locale, for example, "I" would otherwise
                        // lowercase to a dotless i.
                        logDLDVerificationEvent(viewModel.propertyInfo!!, pdve?.name?.lowercase(Locale.ROOT) ?: PageNamesEnum.SECTION_VALIDATED.value)
                    }
                }

                override fun onBuildingCheckedIconClick() {
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, PropertyDetailViewEnum.BUILDINGS) }?.show()
                        logDLDVerificationEvent(viewModel.propertyInfo!!, PageNamesEnum.SECTION_BUILDING.value)
                    }
                }

                override fun onHistoryCheckedIconClick() {
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, PropertyDetailViewEnum.PROPERTY_HISTORY) }?.show()
                        logDLDVerificationEvent(viewModel.propertyInfo!!, PageNamesEnum.SECTION_TRANSACTIONS.value)
                    }
                }

                override fun onLineChartClicked(page: String) {
                    // The chart events are captured only when propertyInfo is loaded. Line and bar
                    // charts report through the same call.
                    viewModel.propertyInfo?.apply { captureDLDChartEvents(this, page) }
                }

                override fun onBarChartClicked(page: String) {
                    viewModel.propertyInfo?.apply { captureDLDChartEvents(this, page) }
                }

                override fun onDescriptionContactDetailClick(agent: Any?) {
                    showContactDetail(agent)
                }

                override fun onDescriptionEmailClick(propertyInfo: PropertyInfo) {
                    leadsClickListener?.onEmailClick(propertyInfo)
                }

                override fun onShowMoreAmenitiesClick() {
                    propertyDetailListAdapter?.showMoreAmenities()
                }

                override fun onShowLessAmenitiesClick() {
                    propertyDetailListAdapter?.showLessAmenities()
                    val propertyDetailAmenitySectionPos =
                        propertyDetailListAdapter?.getIndexOf(PropertyDetailViewEnum.AMENITIES) ?: -1
                    // getIndexOf gives -1 when the section is absent, and the elvis gives -1 when
                    // there is no adapter. Either way the list keeps its scroll position.
                    if (propertyDetailAmenitySectionPos != -1) {
                        propertyDetailList?.scrollToPosition(propertyDetailAmenitySectionPos)
                    }
                }

                override fun onShowMoreBuildingsClick() {
                    propertyDetailListAdapter?.showMoreBuildings()
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_MORE.value,
                            PageNamesEnum.SECTION_BUILDING.value
                        )
                    }
                }

                override fun onShowLessBuildingsClick() {
                    propertyDetailListAdapter?.showLessBuilding()
                    // This looks up the BUILDINGS section despite the variable name, so collapsing
                    // scrolls back to the buildings header.
                    val propertyDetailAmenitySectionPos =
                        propertyDetailListAdapter?.getIndexOf(PropertyDetailViewEnum.BUILDINGS) ?: -1
                    if (propertyDetailAmenitySectionPos != -1) {
                        propertyDetailList?.scrollToPosition(propertyDetailAmenitySectionPos)
                    }
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_LESS.value,
                            PageNamesEnum.SECTION_BUILDING.value
                        )
                    }
                }

                override fun onViewVirtualToursClick() {
                    openVirtualView(false, 0)
                }

                override fun onViewVideosClick() {
                    openVideoView(false, 0)
                }

                override fun onViewFloorPlansClick() {
                    moveToFloorPlanView()
                }

                override fun onViewPropertyHistoryClick() {
                    moveToPropertyHistory()
                }

                override fun onViewPriceTrendsClick() {
                    moveToPriceTrends()
                }

                override fun onTrendsIndicesSectionClick() {
                    viewModel.logTrendsIndicesClickEvent()
                    openTrendsIndexesActivity()
                }

                override fun onNearbySectionClick() {
                }

                override fun onMapSectionClick() {
                    viewModel.logLocationNearbyClickEvent()
                    openNearby()
                }

                override fun onViewOnMapClick() {
                    openPropertyLocationActivity()
                }

                override fun onCommuteSectionClick() {
                }

                override fun onFloorPlanSectionClick() {
                    openImageSliderActivityPlanFloor(0)
                }

                override fun onFloorPlanClick(position: Int, sharedView: ImageView) {
                    // context!! throws if the fragment is no longer attached when the floor plan
                    // is tapped.
                    val floorPlanTitle = viewModel.getFloorPlanTitle(context!!, viewModel.propertyInfo?.linkedFloorPlan, viewModel.propertyInfo)
                    val intent = FloorPlanFullImageActivity.newIntent(
                        context,
                        viewModel.propertyInfo?.linkedFloorPlan,
                        position,
                        viewModel.floorPlanViewType,
                        floorPlanTitle,
                        !viewModel.propertyInfo?.floorPlans.isNullOrEmpty(),
                        false,
                        floorPlanFullImageClass
                    )

                    // This is null when detached, and then the activity starts without the
                    // shared-element transition.
                    val transitionOptions = activity?.let {
                        ActivityOptionsCompat
                            .makeSceneTransitionAnimation(it, sharedView, getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME))
                    }
                    // 104 is the request code for the floor plan full image screen
                    startActivityForResult(intent, 104, transitionOptions?.toBundle())
                }

                override fun scrollUp() {
                    propertyDetailList?.scrollToPosition(0)
                }

                override fun onErrorClick() {
                    fetchRecommendedPropertiesIds()
                }

                override fun onDescriptionClick(error: String?) {
                    // This retries only when the shown text equals the fetch-error string,
                    // compared by content. A normal description tap does nothing.
                    if (error == getString(R.string.STR_ERROR_FETCHING_DETIAL)) {
                        retryPropertyDetails()
                    }
                }

                override fun showPropertyStats() {
                    viewModel.propertyInfo?.apply {
                        val locationName = this.getCityLevelLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                        val externalId = this.externalID
                        viewModel.logFirebaseStatsViewEvent(locationName, externalId)
                    }
                    // The stats sheet needs the fragment to be attached and the stats to be
                    // loaded. The event below is published in every case.
                    if (isAdded && viewModel.propertyStats != null) {
                        BottomSheetPropertyStats(
                            requireContext(),
                            viewModel.propertyStats,
                            viewModel.propertyInfo!!.isShowWhatsAppLeadButton,
                            viewModel.isShowPrimaryColorIcons,
                            viewModel.isForcePrimaryLocale
                        ).show()
                    }
                    viewModel.publishLeadsBifurcationEvent(FirebaseEventsEnums.LEADS_TAP, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom, viewModel.propertyInfo)
                }

                override fun onTruCheckClick() {
                    // The sheet and the event both need verification data. The sheet also needs a
                    // context, but the event is logged even without one.
                    viewModel.propertyInfo?.propertyVerification?.let { propertyVerification ->
                        context?.let {
                            val verificationSheet = PropertyVerificationBottomSheet(
                                it,
                                R.style.bottomSheetDialogTheme,
                                propertyVerification,
                                viewModel.propertyInfo!!.isVerified,
                                viewModel.propertyInfo!!.completionStatus == CompletionStatusEnum.OFF_PLAN.value && viewModel.propertyInfo?.purpose == PurposeEnum.for_sale.slug,
                                viewModel.propertyInfo!!.isDeveloperAgent
                            )
                            verificationSheet.show()
                        }
                        logPropertyVerificationEvent(viewModel.propertyInfo!!)
                    }
                }

                override fun onAdClick(tag: String?, adModel: AdModel?) {
                    onAdClicked(tag, adModel)
                }

                override fun onQrCodeClick(url: String) {
                    openQrWebView(url)
                }

                override fun onGuidesClick(projectName: String?, projectId: String?) {
                    openGuidesWebView(projectName, projectId)
                }

                override fun onReportAdClick() {
                    openReportActivity()
                }

                override fun onAgencyDetailClick() {
                    onAgencyDetailClicked()
                }

                override fun onHeaderClick() {
                    propertyDetailBottomSheet?.let {
                        // BottomSheetBehavior.from throws if the view has no BottomSheetBehavior
                        // in its CoordinatorLayout params.
                        val bottomSheetBehavior = BottomSheetBehavior.from(it)
                        // The sheet expands only from the collapsed state. A tap while it is
                        // dragging, settling or already expanded changes nothing.
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onAgentInfoClick() {
                    showAgentReviews()
                }

                override fun onActivateItemClick() {
                    // When offline the tap returns silently, before any progress indicator is
                    // shown.
                    if (!viewModel.isConnectedToInternet) return
                    showProgress()
                    viewModel.propertyInfo?.id?.let {
                        // hideProgress runs as the completion callback, which clears the indicator
                        // shown just above.
                        viewModel.onPropertyActivateClick(viewLifecycleOwner, requireActivity(), it) { hideProgress() }
                    }
                }

                override fun onDeActivateItemClick() {
                    if (!viewModel.isConnectedToInternet) return
                    showProgress()
                    viewModel.propertyInfo?.id?.let {
                        viewModel.onPropertyDeActivateClick(it, { hideProgress() }, requireContext())
                    }
                }

                override fun onEditItemClick() {
                    if (!viewModel.isConnectedToInternet) return
                    viewModel.logEditPropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                    viewModel.onPropertyEditClick(viewLifecycleOwner, requireActivity())
                }

                override fun onDeleteItemClick() {
                    DialogBottomMessage(
                        requireActivity(),
                        false,
                        null,
                        getString(R.string.STR_DELETE_PROPERTY),
                        getString(R.string.bottom_sheet_btn_confirm_delete),
                        DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
                    ) {
                        // The delete request runs only after the user confirms in the dialog.
                        viewModel.deleteProperty(viewLifecycleOwner, { hideProgress() }, 14)
                    }.show()
                }

                override fun onShareItemClick() {
                    viewModel.onMyPropertyShareClick(requireActivity())
                    viewModel.logSharePropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                }

                override fun onHotPropertyClick() {
                    // The hot-property event is logged before the connectivity check, so it is
                    // recorded even offline.
                    viewModel.logHotPropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                    if (!viewModel.isConnectedToInternet) return
                    // Missing quota or credit data counts as zero available credits.
                    val availableHotCredits = viewModel.quotaInfo?.hotCredits?.available ?: 0.0
                    // A listing already on the CREDIT_HOT product skips the buy-credits prompt
                    // even with no credits. A null product does not match, so the prompt is shown.
                    if (availableHotCredits <= 0 && !viewModel.propertyInfo?.product.equals(PropertyPackageEnum.CREDIT_HOT.value)) {
                        DialogBottomMessage(
                            requireActivity(),
                            true,
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_title_buy_credits),
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_msg_credits_not_available),
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_btn_buy_credits),
                            DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
                        ) { openStaticActivity() }.show()
                        // This stops here so the confirmation flow does not start while the
                        // buy-credits prompt is showing.
                        return;
                    }
                    viewModel.showHotPropertyConfirmationMsg(viewLifecycleOwner, requireContext()) { hideProgress() }
                }

                override fun onSeeMoreClick(section: Int, shouldShow: Boolean) {
                    // propertyInfo!! throws if details are not loaded. The history screen gets
                    // both transaction lists as they stand at the moment of the tap.
                    activity?.apply {
                        PropertyHistoryActivity.open(
                            this,
                            viewModel.propertyInfo!!,
                            propertyHistoryClass,
                            saleTransactionList,
                            rentTransactionList,
                            section,
                            shouldShow
                        )
                    }
                    // The view-more event is logged only when propertyInfo is present, even though
                    // the screen above already requires it.
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_MORE.value,
                            PageNamesEnum.SECTION_TRANSACTIONS.value
                        )
                    }
                }

                override fun onUpgradePropertyInfoClick() {
                    openStaticActivity()
                }

                override fun onLeaveReviewClick() {
                    addAgentReview()
                }

                override fun onPurposeChangeClick(transactionType: TransactionTypeEnum) {
                    onHistoryPurposeChange(transactionType)
                }
            })
        // This passes the value isInitialFragment holds at the moment the adapter is built.
        adapter.setPageLoadComplete(isInitialFragment)
        adapter.setHeaderSizeCallback(object : HeaderSizeCallback {
            override fun onHeaderSizeAcquired(height: Int) {
                // Peek height is the measured header plus 64sdp, so the collapsed sheet shows the
                // whole header with room to spare. For example, a 300 px header with 64sdp at 128
                // px gives a 428 px peek.
                val bottomSheetHeight: Int =
                    height + resources.getDimension(R.dimen._64sdp).toInt()
                propertyDetailBottomSheet?.let {
                    // The peek height is applied to the same sheet that the header tap expands.
                    val behavior = BottomSheetBehavior.from<View>(it)
                    behavior.peekHeight = bottomSheetHeight
                }
                rvMediaRail?.let {
                    // This cast throws if the rail's parent is not a CoordinatorLayout, so the
                    // rail must stay a direct child of one.
                    val params = it.layoutParams as CoordinatorLayout.LayoutParams
                    // The rail sits 15sdp less than the peek height above the bottom, so its lower
                    // edge tucks under the sheet's top. With a 428 px peek and 15sdp at 30 px, the
                    // margin is 398 px.
                    params.bottomMargin =
                        bottomSheetHeight - resources.getDimension(R.dimen._15sdp).toInt()
                    it.layoutParams = params
                }
                noRailImage?.let {
                    val params = noRailImage?.layoutParams as CoordinatorLayout.LayoutParams
                    // This uses the same margin as the rail, so the placeholder and the rail line
                    // up at the same height.
                    params.bottomMargin =
                        bottomSheetHeight - resources.getDimension(R.dimen._15sdp).toInt()
                    it.layoutParams = params
                }
            }
        })
        return adapter
    }
}
