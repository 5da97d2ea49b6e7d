package com.talrinia.browselisting.detailrevision2

import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.detailrevision2.viewholders.DetailSectionUiModel
import com.talrinia.browselisting.detailrevision2.viewholders.PriceTrendsDataModel
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Utils
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.roundToInt

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {
    private val propertyDetailItems: ArrayList<PropertyDetailDataModelRevision2> = ArrayList()
    private var mPropertyId: String? = null
    private var mPropertySlug: String? = null
    private var isTransitionFromFilter: Boolean = false
    private var areaUnit: AreaUnitInfo? = null
    private var isFromDeeplink = false
    private var isDetailHitFailed = false
    private var clContent: ViewGroup? = null
    private var llLeadsButtons: LinearLayout? = null
    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var agencyContactPerson : String? = null


    private fun showHideProperty() {
        // When offline, this reports a lost connection instead of sending the request.
        if(viewModel.isConnectedToInternet()){
            viewModel.onPropertyShowHideClick(this, this, object: OnSuccessCallBacksListener {
                override fun onOperationSuccess(state: Boolean, msg: String) {
                    hideProgress()
                    showMessageInSnackBar(msg, 0)
                    updatePropertyAction()
                    notifyPropertyStatusChanged()
                }

                override fun onCallFinished() {
                    hideProgress()
                }

                override fun onCallStarted() {
                    showProgress()
                }
            })
        }else{
            onNetworkConnectionChanged(false)
        }

    }

    protected fun addDetailItemInList(itemType : PropertyDetailViewEnumRevision2, data : Any?)
    {
        // Adds a section only if its type is in the configured order. A type already present is
        // not duplicated: a non-null data value replaces the old one, and null data leaves it
        // untouched.
        if(viewModel.orderRevison2.contains(itemType)) {
            val itemExists: Int = this.propertyDetailItems.indexOfFirst { it.pageType == itemType }
            if (itemExists != -1) {
                data?.let {
                    propertyDetailItems[itemExists].data = it
                }
                return
            }


            // insert position follows the configured section order
            val index = this.propertyDetailItems.count {
                viewModel.orderRevison2.indexOf(it.pageType) < viewModel.orderRevison2.indexOf(itemType)
            }

            propertyDetailItems.add(index, PropertyDetailDataModelRevision2(itemType, data))
        }


    }

    private fun onInternetErrorSnackBarClicked(activity:PropertyDetailActivityRevision2<*>, selectedTabPos:Int, notificationBar:ViewGroup, it:View) {

        // The error snackbar is hidden first and re-shown only if the device is still offline.
        activity.hideInternetErrorSnackbarr()
        if(activity.viewModel.isConnectedToInternet()){
            return
        }
        activity.showInternetErrorSnackBar(true, selectedTabPos, notificationBar)
    }

    fun bgColorAnimation(
            view: View,
            duration: Long,
            startColorValueId: Int,
            endColorValueId: Int
    ) {

        // Both arguments are color resource IDs, not color values.
        val colorFromResource = ContextCompat.getColor(this, startColorValueId)
        val colorToResource = ContextCompat.getColor(this, endColorValueId)

        ValueAnimator().apply {
            setIntValues(colorFromResource, colorToResource)
            // ArgbEvaluator blends each channel separately. Interpolating the packed ints directly
            // would pass through unrelated colors.
            setEvaluator(ArgbEvaluator())
            addListener(object : AnimatorListenerAdapter() {})
            addUpdateListener {
                view.setBackgroundColor(it.animatedValue as Int)
            }
            this.duration = duration
            start()
        }
    }

    open fun closingTransitionFromFilter() {
        if (isTransitionFromFilter) {
            overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down)
            // The flag is cleared so the slide-out exit animation is applied only once.
            isTransitionFromFilter = false
        }
    }

    fun disableRecyclerScrolling() {
        val params = getCollapsingToolbar().layoutParams as AppBarLayout.LayoutParams
        // Zero scroll flags stop the toolbar from collapsing with the list.
        params.scrollFlags = 0
        getRvContent()?.setOnTouchListener(object : View.OnTouchListener {
            // Consuming every touch keeps the list from scrolling.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
        })
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so this runs once per gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    Utils.hideSoftKeyboard(view)
                }
            }

            val isPopOutShowing = getPopupWindow().isShowing


            val point = Point(event.rawX.roundToInt(), event.rawY.roundToInt())

            val popupView = getPopupWindow().contentView

            // A popup with no content view never counts as touched outside.
            val touchOutsidePopup =
                popupView != null && isTouchOutsidePopupWindow(popupView, point)

            // dismiss the popup when the touch lands outside of it
            if (touchOutsidePopup && getPopupWindow().isShowing == true) {
                getPopupWindow().dismiss()
                // Returning false stops the tap that closes the popup from also reaching the views
                // underneath.
                return false
            }

        }

        return super.dispatchTouchEvent(event)
    }

    protected open fun getDataFromDeepLink(context: Context?, data: Uri) {
        showProgress()

        clContent?.setVisibility(View.GONE)
        llLeadsButtons?.setVisibility(View.GONE)

        val urlHostString: String? = data.getHost()

        // Copied into a mutable list because the list returned by getPathSegments cannot be
        // modified, and the language segment is removed below.
        val languagePathSegments: MutableList<String?> = ArrayList(data.getPathSegments())

        isFromDeeplink = true

        val langChar = DeepLinkHelper.extractLanguageCharacter(languagePathSegments)
        // The language segment must be removed before translation so it is not read as part of the
        // listing path.
        languagePathSegments.remove(langChar)

        DeepLinkHelper.translateDeepLink(languagePathSegments)

        // A no-index URL or an empty path loads nothing, and the content and lead buttons stay
        // hidden.
        if (!DeepLinkHelper.checkNoIndexURLs(
                context,
                urlHostString + data.getPath()
            ) && data.getPath() != null && data.getPath()!!.isNotEmpty()
        ) {
            // An external ID wins; the slug is tried only when no ID matches.
            val id: String? = DeepLinkHelper.getMatchingPropertyId(data.getPath())
            if (id != null && id.isNotEmpty()) {
                setPropertyExternalId(id)
            } else {
                val slug: String? = DeepLinkHelper.getMatchingPropertySlug(data.getPath())
                if (slug != null && slug.isNotEmpty()) {
                    setPropertySlug(slug)
                }
            }
            // The trace ID is read independently of whether an ID or slug matched.
            val traceId = DeepLinkHelper.getMatchingTraceId(data.getPath())
            if (!TextUtils.isEmpty(traceId)) {
                viewModel.ingestWhatsappConfirmation(traceId)
            }
            setViewBinding()
        }
    }

    protected open fun getDetailAdapterChipsList() : ArrayList<ChipItemModel>
    {
       return arrayListOf(
             ChipItemModel(PropertyDetailsChipsBarEnum.MAP_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.AGENCY_SECTION, false)
         )
    }

    protected open fun getDetailListItems(propertyInfo: AdInfo?)
    {
        agencyContactPerson = propertyInfo?.contactPerson

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.HEADER)

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.PROPERTY_DETAILS, DetailSectionUiModel(areaUnit, mSearchQueryModel))

        // Amenities are shown only when full details are available and at least one amenity
        // exists. Otherwise any existing amenities view is removed.
        if(propertyInfo?.isDetailAvailable == true && (propertyInfo?.amenities?.size ?: 0) > 0){
            (viewModel as DetailActivityViewModelBase).addItemToDetailState(PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES)
        }else{
            propertyDetailListAdapter?.removeAmenitiesView()
        }

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS)
        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.REPORT_PROPERTY)
        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.LOCATION_NEARBY)

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.PRICE_TRENDS, PriceTrendsDataModel(propertyInfo, mSearchQueryModel, null, false, false, false))
        // Assigning the current value back re-notifies observers so they run again with the
        // indexes now present.
        viewModel.indexesReceived.value = viewModel.indexesReceived.value

        // The agency section needs either an agency object or a non-empty contact person.
        if(propertyInfo?.agency != null || !agencyContactPerson.isNullOrEmpty()){
            viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.AGENCY_INFO)
        }

    }

    protected fun getPropertyDetail(propertyInfo: AdInfo) {
        viewModel.setAdInfoLiveData(Resource.loading())

        // The ID takes precedence over the slug. If both are null, no request is made, but the
        // loading state above is already set.
        if (mPropertyId != null) {
            // The failure flag is cleared before each new request.
            isDetailHitFailed = false
            viewModel.processPropertyDetailsServerRequest(
                    mPropertyId!!, Configuration.getLanguageEnum(viewModel.preferenceHandler)
            ).observe(this) { propertyDetailInfo: PropertyInfo ->
                handlePropertyDetailRequestResponse(
                    PropertyInfoParser.parsePropertyInfoToUIModel(
                            propertyDetailInfo,
                            this@PropertyDetailActivityRevision2,
                            viewModel.isMyProperty
                    ), propertyInfo
                )

            }
        } else if (mPropertySlug != null) {
            isDetailHitFailed = false
            viewModel.processPropertyDetailsBySlugServerRequest(
                    mPropertySlug!!, Configuration.getLanguageEnum(viewModel.preferenceHandler)
            )?.observe(this) { propertyDetailInfo: PropertyInfo ->
                handlePropertyDetailRequestResponse(
                    PropertyInfoParser.parsePropertyInfoToUIModel(
                            propertyDetailInfo,
                            this@PropertyDetailActivityRevision2,
                            viewModel.isMyProperty
                    ), propertyInfo
                )

            }
        }
    }

    protected open fun getPropertyDetailAdapter(): PropertyDetailRevision2Adapter {
        return PropertyDetailRevision2Adapter(
            mSearchQueryModel, viewModel,
            viewModel.orderRevison2, object : DetailViewListeners {}, this
        )
    }

    protected open fun addViewsOnRecyclerView(propertyInfo: AdInfo) {
        agencyContactPerson = propertyInfo.contactPerson

            propertyDetailListAdapter?.addHeaderView(areaUnit, mSearchQueryModel)
            propertyDetailListAdapter?.addPropertyDetails(propertyInfo, false, false)
            propertyDetailListAdapter?.addReportPropertyViewHolder()
            propertyDetailListAdapter?.addLocationNearby(propertyInfo)
            // Assigning the current value back re-notifies observers after the sections above are
            // added.
            viewModel.indexesReceived.value = viewModel.indexesReceived.value
        if(propertyInfo.agency != null || !agencyContactPerson.isNullOrEmpty()){
            propertyDetailListAdapter?.addAgencyInfo(propertyInfo)}

            propertyDetailListAdapter?.addAmenitiesView()

    }

}
