package com.talrinia.browselisting.detail.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    private var mSearchQueryModel: PropertySearchQueryModel? = null

    private var isSearchingPropertyByid = false

    private var viewPager: VideoWebViewPager? = null

    private var ivFavorite: ImageButton? = null
    private var leadButtonsView: LeadsButtonViewMain? = null

    protected var tvAddress: TextView? = null
    private var llAgentDetail: LinearLayout? = null
    private var agentPhoto: ImageView? = null
    protected var tvAgencyBottomName: TextView? = null
    private var clContent: ViewGroup? = null

    open fun openReportActivity(v: View) {
        // The report screen is opened only when a property is loaded.
        if (viewModel.propertyInfo != null) {
            SendReportAdActivity.openSendReportActivity(
                this,
                viewModel.propertyInfo,
                getSendReportAdActivity(),
                "",
                "",
            )
        }
    }

    fun openNearby() {
        if (viewModel.propertyInfo != null) {
            // Nearby places need geography. Without it a location-not-found snackbar is shown, and
            // with no property nothing happens.
            if (viewModel.propertyInfo?.geography != null) {
                NearbyLocationActivity.open(this, viewModel.propertyInfo, nearbyLocationClass)
            } else {
                AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    this,
                    getString(R.string.SRT_LOCATION_NOT_FOUND),
                    R.color.red,
                    Gravity.TOP
                )
            }
        }
    }

    fun openPropertyLocationActivity() {
        if (viewModel.propertyInfo != null && viewModel.propertyInfo?.geography != null) {
            MapBoxActivity.open(
                this,
                viewModel.propertyInfo?.geography,
                getString(R.string.STR_PROPERTY_LOCATION),
                false,
                getString(R.string.STR_PROPERTY_LOCATION),
                ""
            )
            // The view event is logged only after the map has been opened for a property with
            // geography.
            logLocationViewEvent(viewModel.propertyInfo!!)
        }
    }

    open fun openVideoView(videoHomesProperty: Boolean) {
        val webViewActivityIntent =
            Intent(this, imageSliderClass)
        webViewActivityIntent.putExtra(
            "is-show-lead-buttons",
            false
        )
        webViewActivityIntent.putExtra("is_show_close_button", true)
        webViewActivityIntent.putExtra(
            "property-search-query-model",
            mSearchQueryModel
        )
        // The current slider position lets the full-screen viewer open at the same item.
        webViewActivityIntent.putExtra("AdapterPosition", viewPager?.currentItem)
        webViewActivityIntent.putExtra("open_full_screen", true)
        webViewActivityIntent.putExtra("is_video", true)
        webViewActivityIntent.putParcelableArrayListExtra(
            "videos",
            viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        )
        // The video and virtual tour viewers share request code 100, so a result cannot tell them
        // apart.
        startActivityForResult(
            webViewActivityIntent,
            100
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }

    open fun openVirtualView(isLingUp: Boolean, type: Int) {
        val webViewActivityIntent =
            Intent(this, imageSliderClass)
        webViewActivityIntent.putExtra("is-show-lead-buttons", false)
        webViewActivityIntent.putExtra("is_show_close_button", true)
        webViewActivityIntent.putExtra("property-search-query-model", mSearchQueryModel)
        webViewActivityIntent.putExtra("is_virtual_360", true)
        webViewActivityIntent.putExtra("AdapterPosition", viewPager?.currentItem)
        webViewActivityIntent.putExtra("open_full_screen", true)
        webViewActivityIntent.putParcelableArrayListExtra(
            "virtual_tours",
            viewModel.propertyInfo?.panoramas
        )
        startActivityForResult(
            webViewActivityIntent,
            100
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }

    /**
     * Sets the favourite flag at once, asks the view model to toggle it on the server, and redraws
     * the heart or grouped icon. Does nothing when there is no property loaded.
     */
    protected open fun performPropertyFavoriteAction(shouldAddToFavorite: Boolean) {
        viewModel.propertyInfo?.let { propertyInfo ->
            // The favourite state is updated right away and reverted if the request fails
            propertyInfo.isFavourite = shouldAddToFavorite
            viewModel.toggleFavorite(
                propertyInfo.externalID, shouldAddToFavorite
            ).observe(this@PropertyDetailsActivity) { result: ApiResult<Boolean> ->
                if (result is ApiSuccess && result.data) {
                    onFavoriteActionSuccess(viewModel.propertyInfo!!, getMSearchQueryModel(), shouldAddToFavorite)
                } else if (result is ApiError) {
                    when (result.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> observeNoInternetConnectionResponse()
                        ErrorResponseEnum.API_REQUEST_FAILURE -> AppAlerts.showSnackBarWithoutAction(
                            clContent,
                            this@PropertyDetailsActivity,
                            getString(result.error.messageDetails),
                            R.color.red,
                            Gravity.TOP
                        )
                        else -> {
                        }
                    }
                    // On any ApiError the flag is set to the opposite of the requested value, not
                    // restored from a saved copy. The icon is then redrawn to match.
                    viewModel.propertyInfo!!.isFavourite = !(shouldAddToFavorite)
                    ivFavorite?.colorFilter = null
                    if (viewModel.showGroupedIcons()) {
                        ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
                    } else {
                        ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
                    }
                }
            }
            // This runs right after the observer is registered, so the icon shows the requested
            // state before the server answers. Only an ApiError result reverts it.
            ivFavorite?.colorFilter = null
            if (viewModel.showGroupedIcons()) {
                ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
            } else {
                ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
            }
        }
    }

    protected open fun setAddressOnView(propertyInfo: PropertyInfo) {
        if (tvAddress != null) {
            tvAddress?.text = viewModel.getAddressText(propertyInfo, this)
        }
        if (tvAddress != null) {
            // The address text is always set, but the view is hidden when the property has no
            // location.
            tvAddress?.visibility = if (propertyInfo.location != null) View.VISIBLE else View.GONE
        }
    }

    fun setAgentDetails() {
        agentPhoto = findViewById<ImageView>(R.id.iv_agent_photo)
        if (agentPhoto != null && viewModel.propertyInfo != null) {
            // Both branches yield null, so the agent is null unless the listing has one. When a
            // contact name exists on someone else's listing, the info views are first reset for a
            // missing agent.
            val agent = (if (viewModel.propertyInfo != null) viewModel.propertyInfo?.agent else null)
                ?: if (viewModel.propertyInfo?.contactName != null && !viewModel.isMyProperty()) {
                    setAgentInfoViews(null)
                    null
                } else null
            if (agent != null) {
                setAgentPhoto(agent, agentPhoto)
            } else if (viewModel.propertyInfo?.ownerID != null) {
                // No agent on the listing: load the owner's agent details from the server
                val operationLiveData = viewModel
                    .processAgentDetailsServerRequest((viewModel.propertyInfo?.ownerID))
                operationLiveData?.observe(this) { result ->
                    when (result) {
                        is ApiSuccess -> setAgentPhoto(result.data as Agent, agentPhoto)
                        is ApiError -> observeNoInternetConnectionResponse()
                        else -> {
                        }
                    }
                }
            }
        }
    }

    protected open fun setAgentInfoViews(agent: Agent?) {
        val propertyInfo = viewModel.propertyInfo
        if (llAgentDetail != null) {
            // The agent block needs a non-null image and isAgentImage. The photo view needs a
            // non-empty image string.
            llAgentDetail?.visibility = if (agent != null && agent.userImage != null && agent.isAgentImage) View.VISIBLE else View.GONE
        }
        if (agentPhoto != null) {
            agentPhoto?.visibility = if (agent != null && agent.userImage != null && StringUtils.isNotEmpty(
                    agent.userImage
                )
            ) View.VISIBLE else View.GONE
        }
        if (tvAgencyBottomName != null) {
            tvAgencyBottomName?.visibility =
                if (resources.getBoolean(
                        R.bool.is_show_agent_name
                    )
                    && StringUtils.isNotEmpty(
                        viewModel.getContactNameText(
                            propertyInfo?.contactName,
                            propertyInfo?.agency
                        )
                    )
                    && !viewModel.isMyProperty()
                    || agent == null
                    || agent.userImage == null
                    || !agent.isAgentImage
                ) View.VISIBLE else View.GONE
        }
    }

    protected fun setAreaValueAndUnit(tvArea: TextView?, areaUnit: AreaUnitInfo?, propertyInfo: PropertyInfo?) {
        if (propertyInfo == null) return
        val areaRepository = viewModel.areaRepository
        var defaultAreaUnit = viewModel.areaRepository.stratDefaultAreaUnit
        // For the user's own listing the property management unit is the source unit instead of
        // the repository default.
        if (viewModel.isMyProperty()) {
            defaultAreaUnit =
                viewModel.propertyManagementAreaUnit
        }
        // Without a source unit no conversion is possible, so the view is left untouched.
        if (defaultAreaUnit == null) return
        val number = ConversionUtils.getConvertedArea(
            defaultAreaUnit,
            areaUnit ?: viewModel.areaRepository.defaultSelectedAreaUnit,
            propertyInfo.area, viewModel.decimalPlacesInArea
        )
        tvArea?.text =
            if (number == null || number.isEmpty() || "0" == number) "" else StringUtils.getDelimeterString(
                number
            ) + " " + if (areaUnit != null) areaRepository.getAreaUnit(
                areaUnit
            ) else areaRepository.areaUnit
        // Hidden for empty, "0" or "0.0". A null number leaves the view visible with empty text.
        tvArea?.visibility =
            if (number != null && (number.isEmpty() || "0" == number || "0.0" == number)) View.GONE else View.VISIBLE
    }

    protected open fun setLeadsButtonBinding(propertyInfo: PropertyInfo?) {
        // Lead buttons appear only for active listings. The WhatsApp button follows the
        // enable_whatsapp_lead remote config value.
        if (propertyInfo != null && propertyInfo.isActiveProperty()) {
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListener(leadsClickListener)
            leadButtonsView?.setStringResourceFormatter(viewModel.baseStringResourceFormatter)
            leadButtonsView?.setPropertyInfo(propertyInfo)
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"))
        } else {
            leadButtonsView?.visibility = View.GONE
        }
    }

    fun setPropertyExternalId(propertyId: String?) {
        // Only when nothing is loaded and the id is non-empty: a placeholder holding just the
        // external id marks a lookup by id and shows the blank view.
        if ((viewModel.propertyInfo == null) && !TextUtils.isEmpty(propertyId)) {
            isSearchingPropertyByid = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.apply {
                externalID = propertyId
            }
            showBlankView(true)
        } else {
            // Any other case clears the flag, even if a placeholder was created before.
            isSearchingPropertyByid = false
        }
    }
}
