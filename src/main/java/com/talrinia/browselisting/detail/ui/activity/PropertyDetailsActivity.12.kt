package com.talrinia.browselisting.detail.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.interfaces.PropertyActionsListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.PopupWindow
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.Utils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener,
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    @JvmField
    var communicationManager: CommunicationManager? = null


    private var clContent: ViewGroup? = null
    private var ibShare: ImageButton? = null
    private var ivFavorite: ImageButton? = null
    private var showInternetFeedBackMessage: Boolean? = null
    private var tvDescription: ExpandableTextView? = null
    private var isDetailHitFailed = false
    private var tvArea: TextView? = null
    private var tvRentalFrequency: TextView? = null
    @JvmField
    var pbHeader: ProgressBar? = null
    @JvmField
    var networkUtils: NetworkUtils? = null
    private var areaUnit: AreaUnitInfo? = null
    private var leadButtonsView: LeadsButtonViewMain? = null

    //show  rental frequency
    open fun setRentalFrequency(propertyInfo: PropertyInfo) {
        tvRentalFrequency?.text = propertyInfo.getRentFrequencyString(this)
        // The text is set for every listing, but it is shown only for to_rent listings with a
        // non-null, non-zero price.
        tvRentalFrequency?.visibility =
            if (propertyInfo.price != null && propertyInfo.price != 0.0 && propertyInfo.purpose != null && propertyInfo.purpose == PurposeEnum.to_rent.slug)
                View.VISIBLE else View.GONE
    }

    fun setStatusBarColor(@ColorInt color: Int) {
        if (viewModel.isStatusBarColorDynamic()) {
            window.statusBarColor = color
        }
    }

    fun setViewBinding() {
        // Nothing is bound while propertyInfo is null. initAreaUnitInfo runs before areaUnit is
        // passed on, so that order must stay.
        if (viewModel.propertyInfo != null) {
            setPropertyInfoOnViews(viewModel.propertyInfo)
            initAreaUnitInfo()
            setAreaValueAndUnit(tvArea, areaUnit, viewModel.propertyInfo)
        }
    }

    open fun shareProperty(view: View?) {
        val shareMsg = viewModel.getSharePropertyText(applicationContext)
        val shareUrl = viewModel.getSharePropertyUrl(applicationContext)
        val shareTitle = getString(R.string.STR_SHARE_MSG_2)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // trimIndent drops the blank first and last lines and the shared five-space indent, so
        // shareMsg "A" and shareUrl "B" become "A\n\nB". If shareMsg spans several lines and one
        // has no indent, the common indent is 0 and the five leading spaces stay.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, (
                "\n" +
                        "     " + shareMsg + "\n" +
                        "     " + "\n" +
                        "     " + shareUrl + "\n" +
                        "     "
            ).trimIndent()
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        shareIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                shareIntent,
                shareTitle
            )
        )
    }

    fun showAgentReviews(view: View?) {
        // Nothing opens when the listing has no agent. The format receives the API 7 base URL
        // first, then the agent part.
        if (viewModel.propertyInfo?.agent != null) {
            val agentPart =
                viewModel.getAgentUrlPart(viewModel.propertyInfo?.agent)
            val reviewUrl = String.format(
                getString(R.string.property_detail_view_agent_review),
                ApiUtilsBase.getApi7BaseUrl(),
                agentPart
            )
            AgentReviewsActivity.open(
                this,
                getString(R.string.lbl_txt_reviews).uppercase(Locale.getDefault()),
                reviewUrl
            )
        }
    }

    /**
     * When the resource flag is set, a null o does nothing. Otherwise o is ignored and the call
     * goes through the lead buttons.
     */
    open fun showContactDetail(o: Any?) {
        if (resources.getBoolean(R.bool.is_show_phone_lead_from_detail_desc)) {
            if (o != null) {
                val phoneNumber = Utils.formatPhoneNumber(
                    o as String?,
                    Configuration.DEFAULT_COUNTRY_CODE,
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )

                val title = resources.getString(R.string.STR_CALL_OPTIONS)
                val dialogTitle = CommunicationHelper.getDialogTitleModel(
                    title,
                    viewModel.propertyInfo, viewModel.baseStringResourceFormatter
                )
                val model = CommunicationModel(
                    (phoneNumber ?: o) as String,
                    resources.getString(R.string.SRT_TELEPHONE) + " : \u202A" + (phoneNumber
                        ?: o),
                    2
                )
                communicationManager?.processCall(
                    this,
                    arrayOf(model).asList(),
                    dialogTitle,
                    viewModel.actionDialog,
                    resources.getBoolean(R.bool.is_show_single_lead_number_in_dialog),
                    { }
                )
            }
        } else {
            if (viewModel.propertyInfo != null) {
                (leadButtonsView as LeadsButtonViewMain).initiateCallAction(viewModel.propertyInfo)
            }
        }
    }

    fun showHideLoader(shouldShow: Boolean) {
        // This is a no-op when the layout has no image_slider_loader view.
        findViewById<View>(R.id.image_slider_loader)?.let { v ->
            val pb = v.findViewById<View>(R.id.baseProgressbar)
            if (shouldShow) {
                v.visibility = View.VISIBLE
                // Extra calls on the animation view are made only when it is a LottieAnimationView
                // and the consistent-loader flag is on. Otherwise only visibility changes.
                if (pb is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    pb.playAnimation()
                }
            } else {
                v.visibility = View.GONE
                if (pb is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    pb.cancelAnimation()
                }
            }
        }
    }

    fun showMessageInSnackBar(msg: String?, @ColorRes colorRes: Int) {
        // The bottom style ignores colorRes. In the top style, 0 means the default text_color_3.
        if (viewModel.showConstientBottomSnackBar()) {
            AppAlerts.showSnackBar(
                clContent,
                this,
                msg,
                R.color.text_color_3,
                Gravity.BOTTOM,
                getString(R.string.dismiss),
                R.color.text_color_24, null, null
            )
        } else {
            AppAlerts.showSnack(
                clContent,
                this,
                msg,
                getString(R.string.dismiss),
                if (colorRes == 0) R.color.text_color_3 else colorRes,
                R.color.bg_color_4
            )
        }

    }

    fun showMkLoader(shouldShow: Boolean) {
        // The view toggle is paired with showProgress/hideProgress, and neither runs when
        // mkLoaderPropertyDetail is absent.
        findViewById<View>(R.id.mkLoaderPropertyDetail)?.let {
            if (shouldShow) {
                it.visibility = View.VISIBLE
                showProgress()
            } else {
                it.visibility = View.GONE
                hideProgress()
            }
        }
    }

    fun showMyPropertyActionMenu(view: View?) {
        val menuList =
            if (viewModel.propertyInfo?.isLoadDefaultMenu(viewModel.propertyStatusBaseHelper) == true) R.menu.menu_dots_edited else R.menu.menu_dots_default

        // propertyInfo must be non-null here, although the line above tolerates null.
        val showDeleteOption =
            viewModel.propertyInfo!!.isDeleteEnable(viewModel.propertyStatusBaseHelper, this);

        val callBack = object : PropertyActionsListener {
            override fun onEditItemClick() {
                // Edit checks connectivity through networkUtils, which must be set by now. Hide
                // and publish ask the view model instead.
                if (!networkUtils!!.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyEditClick(this@PropertyDetailsActivity, this@PropertyDetailsActivity)
                }
            }

            override fun onShareItemClick() {
                onMyPropertyShareClick()
            }

            override fun onDeleteItemClick() {
                DialogBottomMessage(
                    this@PropertyDetailsActivity,
                    false,
                    null,
                    resources.getString(R.string.STR_DELETE_PROPERTY),
                    resources.getString(R.string.bottom_sheet_btn_confirm),
                    DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT,
                    { _ ->
                        viewModel.deleteProduct(viewModel.propertyInfo!!.externalID)
                            ?.observe(this@PropertyDetailsActivity) { }
                    }
                ).show()
            }

            override fun onHideItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyShowHideClick(
                        this@PropertyDetailsActivity,
                        this@PropertyDetailsActivity,
                        { }
                    )
                }

            }

            override fun onPublishItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyShowHideClick(
                        this@PropertyDetailsActivity,
                        this@PropertyDetailsActivity,
                        { }
                    )
                }
            }

            override fun onUploadItemClick() {
            }

            override fun showPropertyStats() {
            }

            override fun onActivateItemClick() {
                TODO("Not yet implemented")
            }

            override fun onDeActivateItemClick() {
                TODO("Not yet implemented")
            }
        }

        val popup = PopupWindow(this, menuList, view, showDeleteOption, callBack)
        // Upload is always hidden, whatever the visibility state.
        popup.hideShowItem(resources.getString(R.string.property_action_upload), false)
        val hide = resources.getString(R.string.property_action_hide)
        val publish = resources.getString(R.string.property_action_publish)
        val share = resources.getString(R.string.property_action_share)

        // Visibility 1 shows share and hide and hides publish. Any other value, including null,
        // leaves only publish.
        if (viewModel.propertyInfo?.propertyVisibility == 1) {
            popup.hideShowItem(share, true)
            popup.hideShowItem(hide, true)
            popup.hideShowItem(publish, false)
        } else {
            popup.hideShowItem(share, false)
            popup.hideShowItem(hide, false)
            popup.hideShowItem(publish, true)
        }
    }

    fun showSnackBarDeleteOrDeactivateProperty(msg: String?) {
        // The bottom style gets an OK action. The other style shows at the top with no action.
        if (viewModel.showConstientBottomSnackBar()) {
            AppAlerts.showSnackBar(
                clContent,
                this,
                msg,
                R.color.red,
                Gravity.BOTTOM,
                getString(R.string.STR_OK),
                R.color.white, null, null
            )
        } else {
            AppAlerts.showSnackBarWithoutAction(clContent, this, msg, R.color.red, Gravity.TOP)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onObserve(event: ViewModelEventsEnum, i: Int, o: Any?) {
        // The image slider loader is hidden on every event, before dispatch, including
        // ON_API_CALL_START.
        super.onObserve(event, i, o)
        showHideLoader(false)

        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                observeNoInternetConnectionResponse()
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {

                when (i) {
                    // Code 6 is the only request that toggles pbHeader on start, stop and failure.
                    // A failure here also marks the detail hit as failed and turns off the
                    // internet feedback message.
                    6 -> {
                        showInternetFeedBackMessage = false
                        isDetailHitFailed = true
                        pbHeader?.visibility = View.GONE
                        tvDescription?.text = getString(R.string.STR_ERROR_FETCHING_DETIAL);
                    }
                    12 -> {
                        pbHeader?.visibility = View.GONE
                        if (viewModel.showConstientBottomSnackBar()) {
                            // "$o" renders a null payload as the text "null".
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    14 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    334 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }

                    }
                    //common for now
                    32 -> {
                        AppAlerts.showSnackBarWithoutAction(clContent, this,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP)
                    }
                    33 -> {
                        AppAlerts.showSnackBarWithoutAction(clContent, this,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP)
                    }
                }
            }
            ViewModelEventsEnum.ON_API_CALL_START -> {
                when (i) {
                    6 -> {
                        pbHeader?.visibility = View.VISIBLE
                        ivFavorite?.visibility = View.GONE
                        ibShare?.visibility = View.GONE
                    }
                }
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                when (i) {
                    6 -> {
                        pbHeader?.visibility = View.GONE
                    }
                }
            }

            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                when (i) {
                    6 -> {
                        showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Both overloads change the status bar colour only while isStatusBarColorDynamic is true.
     */
    fun setStatusBarColor() {

        if (viewModel.isStatusBarColorDynamic()) {
            setStatusBarColor(resources.getColor(R.color.bg_stats_bar))
        }

    }

}
