/*
 * Shows a bottom sheet that confirms posting a story ad: the user picks how many days it runs and
 * sees the credits that will use before the request is sent. onCreate inflates the layout, binds
 * the views and fills them from the AdInfo. From there, clicks drive a day counter bounded by
 * MIN_NO_OF_DAYS and MAX_NO_OF_DAYS, and the post button calls the view model. The LiveData it
 * returns is observed on the hosting activity and kept in a list so onStop can detach it. The
 * outcome is published through the shared companion flag isShowPostAdActionSuccessful.
 */
package com.talrinia.pm.adstories.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import app.ids.resources.ColorRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.StringIds
import app.ids.resources.ViewIds

import com.bumptech.glide.Glide
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.model.Status
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel

import com.bumptech.glide.request.RequestOptions

/**
 * mContext must also be a LifecycleOwner, because postStoryAd and onStop cast it to one to observe
 * and detach requests; storyInfo is a var because a successful post replaces it with the returned
 * value.
 */
open class PostStoryAdConfirmationBottomSheet(
    private val mContext: Activity,
    private val viewModel: PostStoryAdViewModel,
    private var storyInfo: StoryInfo,
    private val adInfo: AdInfo?,
    private val availableStoryCredits: String
) :
    BaseBottomSheetDialog(mContext), View.OnClickListener {

    private var btnPostStory: RelativeLayout? = null
    private var btnCancel: TextView? = null
    private var tvPostStory: TextView? = null
    var btnClose: ImageView? = null

    private var txtAvailableCredits: AppCompatTextView? = null

    private var tvType: TextView? = null
    private var tvAddress: TextView? = null
    private var tvPrice: TextView? = null

    private var btnIncrement: ImageView? = null
    private var btnDecrement: ImageView? = null
    private var tvNoOfDays: AppCompatTextView? = null
    private var tvConsumedCredits: AppCompatTextView? = null

    var viewGroup: ViewGroup? = null
    private var ivThumb: ImageView? = null

    var progressBar: ProgressBar? = null

    private var txtType: AppCompatTextView? = null
    private var txtAddress: AppCompatTextView? = null
    private var txtPrice: AppCompatTextView? = null
    private var txtPropertyPackage: AppCompatTextView? = null
    private var contextMenuItemSnackBarHost: CoordinatorLayout? = null

    var imageOptions: RequestOptions? = null

    /**
     * Each LiveData returned by postStoryAd is kept here so onStop can remove the activity's
     * observers from all of them; repeated posts add more entries until then.
     */
    private val postStoryAdRequests = ArrayList<LiveData<*>>()

    init {
        // One shared option set for the thumbnail: center-cropped, with the same placeholder
        // drawable shown while loading and on load failure.
        imageOptions = RequestOptions().centerCrop()
        imageOptions?.placeholder(DrawableIds.image_placeholder)
        imageOptions?.error(DrawableIds.image_placeholder)
    }

    private fun activateUI(shouldActivate: Boolean) {
        // The current day count is re-read from the counter text, falling back to MIN_NO_OF_DAYS
        // when it can't be parsed, so the buttons match the visible value after loading ends.
        val days = StringUtils.toInt(tvNoOfDays?.text?.toString() ?: MIN_NO_OF_DAYS, MIN_NO_OF_DAYS.toInt())
        btnIncrement?.isClickable = shouldActivate
        // Decrement stays unclickable at the minimum even when the UI is active, while increment
        // is clickable whenever active, so a tap at the maximum can still show the limit message.
        btnDecrement?.isClickable = shouldActivate && days > MIN_NO_OF_DAYS.toInt()
        btnClose?.isClickable = shouldActivate
        btnPostStory?.isClickable = shouldActivate

        btnDecrement?.let {
            ImageViewCompat.setImageTintList(
                it, ColorStateList.valueOf(
                    if (!shouldActivate || days <= MIN_NO_OF_DAYS.toInt()) {
                        ContextCompat.getColor(context, ColorRes.counter_disabled)
                    } else {
                        ContextCompat.getColor(context, ColorRes.counter_enabled)
                    }
                )
            )
        }


        btnIncrement?.let {
            ImageViewCompat.setImageTintList(
                it, ColorStateList.valueOf(
                    if (!shouldActivate || days >= MAX_NO_OF_DAYS.toInt()) {
                        ContextCompat.getColor(context, ColorRes.counter_disabled)
                    } else {
                        ContextCompat.getColor(context, ColorRes.counter_enabled)
                    }
                )
            )
        }

        // While loading, the button label switches to the loading text instead of hiding the
        // button.
        tvPostStory?.text = mContext.getString(if (shouldActivate) StringIds.post_story else StringIds.post_story_loading)
    }

    private fun enableDisableCounterView(isEnabled: Boolean, v: ImageView?) {
        // The increment button stays clickable so the limit message can be shown
        if (v != btnIncrement) v?.isClickable = isEnabled

        v?.let {
            ImageViewCompat.setImageTintList(
                it, ColorStateList.valueOf(
                    if (!isEnabled) {
                        ContextCompat.getColor(context, ColorRes.counter_disabled)
                    } else {
                        ContextCompat.getColor(context, ColorRes.counter_enabled)
                    }
                )
            )
        }
    }

    /**
     * Must run after the layout is inflated; every lookup is null-safe, so a missing view leaves
     * its field null and later calls on it do nothing.
     */
    private fun initViews(view: View?) {
        btnPostStory = view?.findViewById(ViewIds.btn_post_story)
        btnClose = view?.findViewById(ViewIds.btn_close)
        btnCancel = view?.findViewById(ViewIds.btn_cancel)
        ivThumb = view?.findViewById(ViewIds.iv_thumb)

        txtPropertyPackage = view?.findViewById(ViewIds.txt_property_package)
        txtPrice = view?.findViewById(ViewIds.txt_price)
        txtAddress = view?.findViewById(ViewIds.txt_address)
        txtType = view?.findViewById(ViewIds.txt_type)

        btnIncrement = view?.findViewById(ViewIds.btn_increment)
        btnDecrement = view?.findViewById(ViewIds.btn_decrement)
        tvNoOfDays = view?.findViewById(ViewIds.tv_no_of_days)
        viewGroup = view?.findViewById(ViewIds.view_group)

        progressBar = view?.findViewById(ViewIds.progress_bar)
        tvPostStory = view?.findViewById(ViewIds.tv_post_story)
        contextMenuItemSnackBarHost = view?.findViewById(ViewIds.context_menu_item_snack_bar_host)

        val layoutCredits: ConstraintLayout? = view?.findViewById(ViewIds.layout_credits)
        txtAvailableCredits = layoutCredits?.findViewById(ViewIds.txt_available_credits)
        tvConsumedCredits = layoutCredits?.findViewById(ViewIds.tv_consumed_credits)

        btnPostStory?.setOnClickListener(this)
        btnClose?.setOnClickListener(this)
        btnCancel?.setOnClickListener(this)
        btnIncrement?.setOnClickListener(this)
        btnDecrement?.setOnClickListener(this)

        // The decrement button starts disabled when the inflated counter text equals
        // MIN_NO_OF_DAYS.
        if (tvNoOfDays?.text?.let { it == MIN_NO_OF_DAYS } == true) {
            enableDisableCounterView(false, btnDecrement)
        }

        // txt_type, txt_address and txt_price are bound a second time into these TextView fields,
        // and populateAdData writes only through these.
        tvType = view?.findViewById<TextView>(ViewIds.txt_type)
        tvAddress = view?.findViewById<TextView>(ViewIds.txt_address)
        tvPrice = view?.findViewById<TextView>(ViewIds.txt_price)

    }

    /**
     * Writes the ad's type, address, price and first image into the sheet. The type and price
     * steps are skipped when info is null, but the credit fields are always set.
     */
    private fun populateAdData(info: AdInfo?) {
        var propertyPrice: String? = null
        if (info != null) {
            tvType?.text = info.getPropertyTypeWithPurpose(context, Configuration.getLanguageEnum(viewModel.preferenceHandler))
            tvAddress?.text = info.getPropertyLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)

            // Optionally show the location's full title with its city
            if (viewModel.isShowLocationOnCardByModel && info.location != null) {
                // When the view model enables it and a location exists, this title replaces the
                // address set just above.
                tvAddress?.text = info.location.getTitleWithCity(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
            }

            propertyPrice = viewModel.currencyRepository
                ?.convertPriceDigitToName(
                    info.price, viewModel.currencyRepository?.getSelectedCurrencyUnit()
                )?.trim()
            // Resolves to an empty string when no currency unit is selected or its bankCode is
            // null, so the spannable call never gets a null unit.
            val propertyCurrencyUnit =
                if (viewModel.currencyRepository?.getSelectedCurrencyUnit() != null)
                    viewModel.currencyRepository?.getSelectedCurrencyUnit()?.bankCode ?: ""
                else
                    ""

            tvPrice?.text = propertyPrice
            StringUtils.setSpannableString(tvPrice, propertyPrice, propertyCurrencyUnit, 0, false, null, 0.7f, false, null, null, 0, 0)
        }

        var imgUrl: String? = null
        // Only the first image is used; a null or empty list leaves imgUrl null and no image load
        // starts.
        if (info?.imagesList != null && info.imagesList?.size ?: -1 > 0) {
            val images = info.imagesList!![0]
            // The boolean selects the URL form for the TOBLERONE API type, based on the view
            // model's shared imagePriorityAPITypesEnum.
            imgUrl = (images
                .getUrl(ImageLoadingPriortiesEnum.SMALL, PostStoryAdViewModel.imagePriorityAPITypesEnum.value == ImagePriorityAPITypesEnum.TOBLERONE.value))
        }

        if (ivThumb != null && imgUrl != null) {
            imageOptions?.let {
                Glide.with(context).load(imgUrl).apply(it).into(ivThumb!!)
            }
        }

        //Update available credits
        txtAvailableCredits?.text = availableStoryCredits

        //Also update consume credits
        tvConsumedCredits?.text = PostStoryAdViewModel.DEFAULT_CONSUME_CREDIT.toString()
    }

    /**
     * Called with the add or minus operator strings from onClick; any value other than "-" or "+"
     * leaves the counter unchanged. Consumed credits are always recomputed as days ×
     * DEFAULT_CONSUME_CREDIT.
     */
    private fun updateDaysCounter(side: String?) {
        if ("-" == side) {
            enableDisableCounterView(true, btnIncrement)

            val count = tvNoOfDays?.text?.toString() ?: MIN_NO_OF_DAYS
            val days = StringUtils.toInt(count, MIN_NO_OF_DAYS.toInt())

            // Example: text "3" becomes "2" and consumed credits become 2 ×
            // DEFAULT_CONSUME_CREDIT; reaching "1" disables decrement.
            if (days > MIN_NO_OF_DAYS.toInt()) { // User can only reduce days to min days
                tvNoOfDays?.text = (days - 1).toString()
                if (tvNoOfDays?.text == MIN_NO_OF_DAYS)
                    enableDisableCounterView(false, btnDecrement)

                //Update consume credit accordingly
                tvConsumedCredits?.text = ((days - 1) * PostStoryAdViewModel.DEFAULT_CONSUME_CREDIT).toString()
            } else {
                enableDisableCounterView(false, btnDecrement)
            }
        } else if ("+" == side) {
            enableDisableCounterView(true, btnDecrement)

            val days = StringUtils.toInt(tvNoOfDays?.text?.toString() ?: MIN_NO_OF_DAYS, MIN_NO_OF_DAYS.toInt())
            // The range 1 until 6 accepts 1 to 5, so the new value is at most 6; at 5 it goes to 6
            // and the increment tint turns disabled.
            if (days in MIN_NO_OF_DAYS.toInt() until MAX_NO_OF_DAYS.toInt()) { // User can only increase days up to max days
                tvNoOfDays?.text = (days + 1).toString()
                if (tvNoOfDays?.text == MAX_NO_OF_DAYS)
                    enableDisableCounterView(false, btnIncrement)

                //Update consume credit accordingly
                tvConsumedCredits?.text = ((days + 1) * PostStoryAdViewModel.DEFAULT_CONSUME_CREDIT).toString()
            } else {
                // At 6 or an unparsable value above the range, a dismiss-only snackbar reports the
                // limit, and the button stays clickable for later taps.
                val msg = mContext.getString(StringIds.counter_limit_reached_error)
                val actionTxt = mContext.getString(StringIds.dismiss)
                showSnackbar(msg, actionTxt, null)
                enableDisableCounterView(false, btnIncrement)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == ViewIds.btn_post_story) {
            postStoryAd()
        } else if (v?.id == ViewIds.btn_close || v?.id == ViewIds.btn_cancel) {
            // Closing or cancelling records that no post happened, so readers of the shared flag
            // see false after a manual dismiss.
            dismiss()
            isShowPostAdActionSuccessful = false
        } else if (v?.id == ViewIds.btn_increment) {
            updateDaysCounter(mContext.getString(StringIds.add_operator))
        } else if (v?.id == ViewIds.btn_decrement) {
            updateDaysCounter(mContext.getString(StringIds.minus_operator))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // here we are using layout file for bottom sheet
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.post_story_ad_confirmation_bottom_sheet, null, false)
        view?.rootView?.let { setContentView(it) }
        // initViews must come before populateAdData, which writes into the views it binds.
        initViews(view)
        behavior.setState(3)
        populateAdData(adInfo)
    }

    /**
     * Network availability is checked first; offline, a retry snackbar is shown and no request is
     * made.
     */
    fun postStoryAd() {
        if (!viewModel.isConnectedToInternet()) {
            showInternetErrorSnackbar()
            return
        }

        // The day count falls back to 1 if the text can't be parsed. The LiveData is stored before
        // observing so onStop can detach it even if no result arrives.
        viewModel.postStoryAd(StringUtils.toInt(tvNoOfDays?.text.toString(), 1), storyInfo)?.also { postStoryAdRequests.add(it) }?.
        observe(mContext as LifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoader(true)
                }
                Status.SUCCESS -> {
                    // Results arriving while the activity is finishing are ignored, which avoids
                    // touching a dismissed sheet.
                    if (!mContext.isFinishing) {
                        // Only non-null data counts as success: the new StoryInfo is copied into
                        // this sheet and into adInfo, the flag is set and the sheet closes. With
                        // null data the sheet stays open and only the loader is hidden.
                        resource.data?.let {
                            isShowPostAdActionSuccessful = true
                            storyInfo = it
                            adInfo?.storyInfo = it
                            dismiss()
                        }

                        // Logged after any update, so with data present the event gets the
                        // returned StoryInfo.
                        viewModel.logPostStoryAdConfirmEvent(storyInfo, resource.data != null)
                        showLoader(false)
                    }
                }
                Status.NO_INTERNET -> {
                    showLoader(false)
                    showInternetErrorSnackbar()
                }
                else -> {
                    // Any other status shows the server's message, or a generic server error when
                    // it is null.
                    showLoader(false)
                    showSnackbar(resource.message ?: mContext.getString(StringIds.STR_SERVER_ERROR),
                        mContext.getString(StringIds.dismiss),
                        null)
                }
            }
        }
    }

    /**
     * Removing observers here stops a late result from showing loaders, snackbars or dismissing
     * after the sheet stops; clearing the list avoids removing them twice.
     */
    override fun onStop() {
        super.onStop()
        postStoryAdRequests.forEach { it.removeObservers(mContext as LifecycleOwner) }
        postStoryAdRequests.clear()
    }

    /**
     * The retry action calls postStoryAd again, which repeats the connectivity check before
     * sending.
     */
    open fun showInternetErrorSnackbar() {
        showSnackBar(
            window?.decorView,
            true,
            tvPostStory,
            mContext,
            View.OnClickListener {
                postStoryAd()
            },
            this.mContext.getString(StringIds.no_internet_connection_found),
            this.mContext.getString(StringIds.snackbar_btn_retry)
        )
    }

    /**
     * Visibility of the progress bar and the interactive state are always set as opposites.
     */
    fun showLoader(shouldShow: Boolean) {
        progressBar?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        activateUI(!shouldShow)
    }

    fun showSnackbar(error: String, actionText: String, listener: View.OnClickListener?) {
        showSnackBar(window?.decorView, false, tvPostStory, mContext, listener, error, actionText)
    }

    /**
     * All snackbars go through AppAlerts at the bottom of the window, anchored to the post
     * button's label.
     */
    fun showSnackBar(view: View?, isInternetAction: Boolean, anchorView: View?, context: Context, listener: View.OnClickListener?, message: String, actionText: String): Any? {
        return AppAlerts.showBottomSnackBar(view, context, isInternetAction, message, actionText, Gravity.BOTTOM, anchorView, listener)
    }

    companion object {
        /**
         * Day limits are kept as strings because they are compared with the counter's text, and
         * toInt is applied wherever arithmetic is needed.
         */
        const val MAX_NO_OF_DAYS = "6"
        const val MIN_NO_OF_DAYS = "1" //1 day

        /**
         * Shared by all instances: set true only after a successful post with data and false on
         * close or cancel. Nothing here resets it when a new sheet opens.
         */
        var isShowPostAdActionSuccessful = false

    }

}
