package com.talrinia.browselisting.detail.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.AreaBuildingGuideEnum
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.browselisting.listing.ui.adapter.AreaAndBuildingGuidesAdapter
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
        PhotoAndVideoSliderAdapter.OnClickListener,
        ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
        QuickMessageListener {

    private var areaUnit: AreaUnitInfo? = null
    private var tvDescription: ExpandableTextView? = null
    private var tvArea: TextView? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var isFromDeeplink: Boolean = false
    private var toolbar: Toolbar? = null
    var nsDetail: NestedScrollView? = null
    private var vToolbarGradient: View? = null
    private var addToCartEventNotSent: Boolean = false

    private var llLeadsButtons: LinearLayout? = null
    private var leadButtonsView: LeadsButtonViewMain? = null


    private var showInternetFeedBackMessage: Boolean? = null

    private val list = mutableListOf<AreaAndBuildingGuides>()

    private lateinit var areaAndBuildingGuidesAdapter: AreaAndBuildingGuidesAdapter

    private fun handleGuidesResponse(body: GuidesBody?) {
        body?.let {
            //Maintaining constant order of area and building guides in case of both.
            body.areaGuideLink?.let {
                it.guideTitle = resources.getString(R.string.lbl_area_guides)
                it.type = AreaBuildingGuideEnum.AREA_GUIDE.type
                list.add(it)
            }
            body.buildingGuideLink?.let {
                it.guideTitle = resources.getString(R.string.lbl_building_guides)
                it.type = AreaBuildingGuideEnum.BUILDING_GUIDE.type
                list.add(it)
            }
        }

        // The adapter is notified and the impression is logged even when body is null.
        areaAndBuildingGuidesAdapter.notifyDataSetChanged()

        viewModel.propertyInfo?.apply {
            // The property keeps a reference to the same list the adapter shows, not a separate
            // snapshot.
            areaBuildingGuides = list
        }
        // Requires viewModel.propertyInfo to be set and throws if it is null.
        logPropertyImpression(viewModel.propertyInfo!!)
    }

    private fun handlePropertyDetailRequestResponse(propertyInfo: PropertyInfo?, propertyInfoSearchResult: PropertyInfo?) {

        // Hides the loader only on success. The failure branch just switches to the error view.
        propertyInfo?.let {
            showHideLoader(false)
            viewModel.updateMissingValuesInObject(propertyInfo)
            // Favourite, deal-of-the-week and image position come from the object already held by
            // the view model, so they are copied onto the fetched object. This must happen before
            // the assignment below replaces that object.
            propertyInfo.isFavourite = viewModel.propertyInfo!!.isFavourite
            propertyInfo.isDealOfTheWeek = viewModel.propertyInfo!!.isDealOfTheWeek
            propertyInfo.dealOfWeekId = viewModel.propertyInfo!!.dealOfWeekId
            propertyInfo.imagePosition = viewModel.propertyInfo!!.imagePosition
            viewModel.propertyInfo = propertyInfo
            this.postPriceIndexInnerFragmentCallback(propertyInfo, mSearchQueryModel)
            this.postSimilarPropertiesInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)

            viewModel.addToViewedProperties(propertyInfo)

            showBlankView(false)
            showErrorView(null)
            viewModel.trackPropertyInteractionForRecommendation()
            this.showInternetFeedBackMessage = null
            // When a search result is given, its cover photo overrides the one from the detail
            // response.
            if (propertyInfoSearchResult != null) {
                propertyInfo.coverPhoto = propertyInfoSearchResult.coverPhoto
            }
            thumbNailSimilarPropertiesCoverphoto(propertyInfo)
            setPropertyInfoOnViews(propertyInfo)
            updatePropertyDetailStrips()
            setViewBinding()
            setAreaValueAndUnit(tvArea, areaUnit, propertyInfo)
            loadPhotoSlider(propertyInfo, true)
            postEventToFeaturedFragment(propertyInfo)
            postEventToLeadButtonFragmnet(propertyInfo)
            getTrendsAndIndexes(propertyInfo)
            setSpannableDescription()
            setLeadsButtonBinding(viewModel.propertyInfo)
            getLinkedFloorPlansFromPropertyDetail(propertyInfo)
            setAgentDetails()
            if (propertyInfo.location.isNotEmpty())
                // Guides are requested for the last entry in the location list, and only when that
                // list is not empty.
                getAreaAndBuildingGuides(propertyInfo.location[propertyInfo.location.size - 1].slug)
            onPropertyViewUpdated(propertyInfo)
            if (resources.getBoolean(R.bool.is_neighbour_hood_enabled))
                updateNeighbourhoodSection()
            initiateAskAboutPropertiesFragment()
            // The page-view event is sent only when the screen was opened from a deep link.
            if (isFromDeeplink) {
                triggerPageViewEventForDeepLink()
            }
            initiateQuickWhatsAppView()
            updateActionSectionFragment()
        } ?: run {
            showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
        }
    }

    private fun initLeadButtons() {
        llLeadsButtons = findViewById(R.id.ll_lead_buttons)
        leadButtonsView = viewModel.getLeadButtonView(this)
        leadButtonsView?.let {
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            it.layoutParams = params
            llLeadsButtons?.addView(it)
        }
    }

    // Hides the toolbar gradient and shows the toolbar background once the app bar is fully collapsed.
    private fun AppBarLayout.initDataAndListenerAppBarOffsetChanged() {
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) == appBarLayout.totalScrollRange) {
                vToolbarGradient?.animate()?.alpha(0.0f)?.setDuration(200)?.start()
                toolbar?.setBackgroundColor(ContextCompat.getColor(this@PropertyDetailsActivity, R.color.toolbar_bg_color))
                setStatusBarColor(Color.TRANSPARENT)
            } else {
                vToolbarGradient?.animate()?.alpha(0.60f)?.setDuration(200)?.start()
                toolbar?.setBackgroundColor(ContextCompat.getColor(this@PropertyDetailsActivity, android.R.color.transparent))
                setStatusBarColor()
            }
        })
    }

    // Fires the add-to-cart event once the detail scroll position passes the configured percentage.
    private fun initDataAndListenerScrollChanged() {
        nsDetail?.let {
            val view = it.getChildAt(0)
            // diff is how far the content can scroll: the child's bottom minus the viewport
            // height. For example, a bottom of 3000 and a height of 1000 give a diff of 2000, so a
            // scrollY of 500 is 25 percent. If the content fits and diff is 0 at scrollY 0, the
            // result is NaN, and NaN never passes the comparison below.
            val diff = (view.bottom - (it.height)).toDouble()
            val percentage = (it.scrollY / diff) * 100

            if (percentage >= Configuration.PERCENTAGE_TO_FIRE_ADD_TO_CART && addToCartEventNotSent) {
                logAddToCardEvent()
                // Clearing the flag means the event is logged at most once while the flag stays
                // false, even though this check runs on every scroll change.
                addToCartEventNotSent = false
            }
            Logger.d("scrollview", "scroll Percent Y: ${percentage.toInt()}")
        }
    }

    private fun View.initDataAndListenerRetryClick() {
        this.setOnClickListener {
            if (it is Button) {
                // The button's label decides the action: the retry label fetches the details
                // again, and any other label goes back.
                if (it.text == getString(R.string.STR_SEARCH_RETRY)){
                    this@PropertyDetailsActivity.getPropertyDetail(this@PropertyDetailsActivity.viewModel.propertyInfo!!)
                }else
                    goBack()
            }
        }
    }

    private fun AppCompatTextView.initDataAndListenerDescriptionClick() {
        setOnClickListener {
            // A tap on the description retries only while it shows the fetch-error text.
            if (tvDescription?.text.toString() == getString(R.string.STR_ERROR_FETCHING_DETIAL))
                retryPropertyDetails()
        }
    }

    private fun View.initDataAndListenerVerificationClick() {
        setOnClickListener {
            val propertyInfo = viewModel.propertyInfo
            if (propertyInfo != null) {
                // The bottom sheet opens only when the property carries verification data.
                if (propertyInfo.propertyVerification != null) {
                    PropertyVerificationBottomSheet(
                            this@PropertyDetailsActivity,
                            R.style.bottomSheetDialogTheme,
                            propertyInfo.propertyVerification, propertyInfo.isVerified,false,
                            viewModel.propertyInfo!!.isDeveloperAgent).show()
                }
            }
        }
    }

    private fun LinearLayout.initDataAndListenerLocationNearbyClick() {
        setOnClickListener {
            viewModel.logLocationNearbyClickEvent()
            this@PropertyDetailsActivity.openNearby()
        }
    }

    private fun LinearLayout.initDataAndListenerMortgageClick() {
        setOnClickListener {
            // Without property info the tap does nothing, and no click event is logged.
            if(viewModel.propertyInfo!= null) {
                viewModel.logMortgageCalculatorClickEvent()
                MortgageActivity.open(
                        this@PropertyDetailsActivity,
                        viewModel.propertyInfo,
                        viewModel.currencyRepository.currencyUnit,
                        viewModel.isCustomMortgageCalculator,
                        getMortgageClass()
                )
            }
        }
    }

}
