/*
 * Lets the user pick up to five of an ad's approved images for a story ad, shows the story's price
 * and area, and posts it through a confirmation bottom sheet. onCreate reads the story, the ad and
 * the optional credits string from intent extras, then initUI builds the image grid, whose adapter
 * receives idList. Selecting from the grid or from the expanded-image overlay changes both idList
 * and each image's isSelectedAsStory flag, then refreshes the counter. Done copies the selected
 * ids into storyInfo and opens the sheet, and view-model events tagged 45637 drive its loader.
 * After a successful post the posted screen opens, and its OK result returns storyInfo to this
 * screen's caller.
 */
package com.talrinia.pm.adstories.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.AdProductPropertyEnum
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.R
import com.talrinia.pm.adstories.ui.adapters.OnStoryAdImageAdapterListener
import com.talrinia.pm.adstories.ui.adapters.StoryAdImagesGridAdapter
import com.talrinia.pm.adstories.ui.dialog.PostStoryAdConfirmationBottomSheet
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel
import com.talrinia.pm.utils.GalleryItemDecoration
import com.google.android.material.imageview.ShapeableImageView

import kotlin.math.min

/**
 * The class is open, and open() takes the class to launch, so a subclass can be started the same
 * way and can override openStoryPostedScreen and showInternetErrorSnackbar.
 */
open class PostStoryAdActivity : BaseActivity<PostStoryAdViewModel, ViewDataBinding>(), View.OnClickListener {
    private var btnBack: ImageView? = null
    private var btnDone: TextView? = null
    private var btnReset: TextView? = null
    private var tvPrice: TextView? = null
    private var rvImages: RecyclerView? = null
    private var rlBottom: RelativeLayout? = null
    private var tvImageCounter: TextView? = null
    /**
     * adInfo and storyInfo come from the "AdInfo" and "StoryAdInfo" extras in onCreate and stay
     * null if those extras are missing.
     */
    var adInfo: AdInfo? = null
    var storyInfo: StoryInfo? = null
    /**
     * Selected images in selection order; an image's badge number is its index here plus one. The
     * same list object is handed to the grid adapter.
     */
    var idList: MutableList<Images> = ArrayList()
    var storyAdImagesGridAdapter: StoryAdImagesGridAdapter? = null
    private var expandedImageViewParent: View? = null
    private var btClose: ImageView? = null
    private var clBgExpandedImageView: ConstraintLayout? = null
    /**
     * Set only when the credits extra is present; the sheet gets an empty string when this is
     * null.
     */
    private var availalbleStoryCredits: String? = null
    /**
     * Assigned only when the confirmation sheet opens, so the API handlers and the catch-all
     * branch of onObserve depend on Done having opened it first.
     */
    lateinit var dialog: PostStoryAdConfirmationBottomSheet
    override fun getViewModel(): Class<PostStoryAdViewModel> {
        return PostStoryAdViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_post_story_ad
    }

    override fun getFirebaseScreenName(): String = localClassName

    /**
     * Converts storyInfo's area from the ad's unit into the user's default unit with the view
     * model's decimal places, then adds the unit label, or the repository's areaUnit when there is
     * no default. Null, empty or "0" gives "", which tells setStoryAdModelOnUI to omit the area.
     */
    private fun getAreaValueText(): String {
        val defaultSelectedAreaUnit = viewModel.areaRepository.defaultSelectedAreaUnit
        val area = ConversionUtils.getConvertedArea(
            viewModel.getPropertyManagementAreaUnit(adInfo), defaultSelectedAreaUnit,
            storyInfo?.area, viewModel.decimalPlacesInArea
        )
        return if (!area.isNullOrEmpty() && area != "0") {
            StringUtils.getDelimeterString(area) + " " +
                    (if (defaultSelectedAreaUnit != null) viewModel.areaRepository.getAreaUnit(defaultSelectedAreaUnit) else viewModel.areaRepository.areaUnit)
        } else ""
    }

    /**
     * The parameter shadows the idList field and holds string image ids here. The list is rebuilt
     * in the order of adInfo.imagesList, not in selection order, and the !! throws if adInfo or
     * its imagesList is null.
     */
    private fun getOrderedUrlFromImageIds(idList: ArrayList<String>?) {
        storyInfo?.imageUrlList?.clear()
        for (images in adInfo?.imagesList!!) {
            if (idList != null) {
                for (externalId in idList) {
                    if (images.imageId == externalId) {
                        idList[idList.indexOf(externalId)] = images.imageId
                        storyInfo?.imageUrlList!!.add(images.getUrl(ImageLoadingPriortiesEnum.MEDIUM_600, false))
                    }
                }
            }
        }
    }

    /**
     * The approved images are cast to ArrayList for the adapter, so a null list fails at this
     * cast.
     */
    private fun initStoryAdImagesGridLayoutAdapter() {
        /** number of grid columns */
        val columns = resources.getInteger(R.integer.grid_columns_count)
        storyAdImagesGridAdapter = StoryAdImagesGridAdapter(
                adInfo?.approvedImages as ArrayList<Images>,
                idList,
                this,
                columns,
                object : OnStoryAdImageAdapterListener {
                    // A pick is accepted only while isValidSelection holds; the image is appended,
                    // flagged and its own cell redrawn before the counter updates.
                    override fun selectImage(image: Images) {
                        if (isValidSelection()) {
                            idList.add(image)
                            adInfo?.approvedImages?.let { it[adInfo?.approvedImages?.indexOf(image)!!] }?.isSelectedAsStory = true
                            rvImages?.adapter?.notifyItemChanged(adInfo?.approvedImages?.indexOf(image)!!)
                            updateCounter()
                        } else {
                            showSnackbar(getString(R.string.str_story_selection_limit_reached_error), true)
                        }
                    }

                    override fun onOpenExpandedImageView(image: Images) {
                        openExpandedImageView(image)
                    }

                    // The last-index check has to happen before the removal. With idList [A, B,
                    // C], removing A shifts B and C to numbers 1 and 2, so updateItems runs.
                    // Removing C (index 2, 2 + 1 == 3) changes no other number, so only C's cell
                    // is redrawn.
                    override fun deselectImage(image: Images) {
                        val getImageIndex = idList.indexOf(image)
                        val islastIndex = getImageIndex + 1 == idList.size
                        Logger.e("ISLASTINDEX", islastIndex.toString())
                        idList.remove(image)
                        adInfo?.approvedImages?.indexOf(image)?.let { adInfo?.approvedImages?.get(it) }?.isSelectedAsStory = false
                        if (adInfo?.approvedImages?.contains(image) == true) {
                            adInfo?.approvedImages?.let { images ->
                                rvImages?.adapter?.notifyItemChanged(images.indexOf(image))
                            }
                        }
                        if (!islastIndex) {
                            storyAdImagesGridAdapter?.updateItems()
                        }
                        updateCounter()
                    }
                })

        // The linear manager set first is replaced by the GridLayoutManager below, so items are
        // laid out vertically in `columns` spans.
        rvImages?.setHasFixedSize(true)
        rvImages?.setLayoutManager(LinearLayoutManager(applicationContext))
        rvImages?.setAdapter(storyAdImagesGridAdapter)
        rvImages?.setLayoutManager(
                GridLayoutManager(
                        this, /* context */
                        columns, /*  spanCount:*/
                        LinearLayoutManager.VERTICAL, /* orientation */
                        false /*  reverseLayout */
                )
        )

        /**  Add item distance which is defined in dimens to the items of the recyclerview */
        val itemHorizontalDecoration: Int = resources.getDimension(R.dimen.galleryItemHorizontalSpacing).toInt()
        val itemTopDecoration: Int = resources.getDimension(R.dimen.galleryItemTopSpacing).toInt()
        val itemBottomDecoration: Int = resources.getDimension(R.dimen.galleryItemBottomSpacing).toInt()
        val galleryItemDecoration = GalleryItemDecoration(
                horizontalSpace = itemHorizontalDecoration,
                verticalSpace = itemHorizontalDecoration,
                topSpace = itemTopDecoration,
                bottomSpace = itemBottomDecoration
        )
        // Spacing values come from dimens and are converted to whole pixels by truncation.
        rvImages?.addItemDecoration(galleryItemDecoration)

        /** disable nested scrolling of the recycler view */
        rvImages?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
    }

    /**
     * True while fewer than VALID_SELECTION_SIZE images are chosen. With four selected a fifth is
     * accepted, and a sixth is refused.
     */
    fun isValidSelection(): Boolean {
        return idList.size < VALID_SELECTION_SIZE
    }

    /**
     * Clicks are routed by view id. btClose only hides the overlay, so the inflated view can be
     * reused on the next open.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btnBack) {
            finish()
        } else if (view?.id == R.id.btnDone) {
            onActionDone()
        } else if (view?.id == R.id.btnReset) {
            onActionReset()
        } else if (view?.id == R.id.btClose) {
            expandedImageViewParent?.visibility = View.GONE
        }
    }

    /**
     * An empty selection is rejected before connectivity is checked. The ids are written into
     * storyInfo before the sheet opens because the sheet receives that storyInfo.
     */
    private fun onActionDone() {
        /** get all the image ids to be posted and store them in the model */
        if (isValidationData()) {
            if (viewModel.isConnectedToInternet()) {
                populateImagesOnStoryModel()
                openPostStoryAdConfirmationDialog()
            } else {
                showInternetErrorSnackbar()
            }
        } else {
            showSnackbar(getString(R.string.str_story_no_images_selected_error), true)
        }
    }

    /**
     * Clears the adapter's selection state and the shared idList.
     */
    private fun onActionReset() {
        storyAdImagesGridAdapter?.resetSelection()
        updateCounter()
        idList.clear()
    }

    /**
     * While a request runs the sheet shows its loader and can't be dismissed by back or by an
     * outside tap; onApiCallStop reverses both.
     */
    private fun onApiCallStart() {
        dialog.showLoader(true)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun onApiCallStop() {
        dialog.showLoader(false)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Hides the loader and shows the failure text with a retry action that calls postStoryAd on
     * the same sheet.
     */
    private fun onApiFailed(getMessage: String) {
        dialog.showLoader(false)
        dialog.showSnackbar(getMessage, getString(R.string.snackbar_btn_retry)) { dialog.postStoryAd() }
    }

    private fun onNoInternetConnection() {
        dialog.showLoader(false)
        dialog.showInternetErrorSnackbar()
    }

    /**
     * True when at least one image is selected.
     */
    private fun isValidationData(): Boolean {
        return idList.size != 0
    }

    /**
     * Formats the story's price in the currency unit selected in the repository.
     */
    fun getPriceText(): String {
        val propertyDisplayUnitPriceValueType =
                (viewModel as PostStoryAdViewModel?)?.currencyRepository?.selectedCurrencyUnit
        return viewModel.getPriceValueText(this, propertyDisplayUnitPriceValueType,storyInfo)
    }

    private fun openPostStoryAdConfirmationDialog() {
        // storyInfo!! throws if the "StoryAdInfo" extra was missing. Each Done press builds a new
        // sheet and replaces the previous reference.
        dialog = PostStoryAdConfirmationBottomSheet(this@PostStoryAdActivity, viewModel as PostStoryAdViewModel, storyInfo!!, adInfo, availalbleStoryCredits ?: "")
        // The success flag is static on the sheet's class, so it is cleared after use; otherwise a
        // later dismiss would open the posted screen again.
        dialog.setOnDismissListener { if (PostStoryAdConfirmationBottomSheet.isShowPostAdActionSuccessful) {
            openStoryPostedScreen()
            /** reset the flag */
            PostStoryAdConfirmationBottomSheet.isShowPostAdActionSuccessful = false
        } }
        dialog.show()
    }

    /**
     * Image ids are taken in selection order, and that order is what gets stored on the story.
     */
    private fun populateImagesOnStoryModel() {
        /** get all the image ids selected stored in the list */
        val storyAdImagesExternalIdList = ArrayList<String>()
        idList.forEach {
            storyAdImagesExternalIdList.add(it.imageId)
        }

        storyInfo?.imageExternalIds = storyAdImagesExternalIdList
        /** set story ad product id */storyInfo?.product = StringUtils.toInt(AdProductPropertyEnum.STORY_AD.getValue().id,12)
        /** set external ID */
        storyInfo?.setExternalID(adInfo?.externalID?.toInt())
        storyInfo?.setUserId(adInfo?.userId?.toInt())
    }

    /**
     * The URL list is filled before the posted screen starts, because that screen receives
     * storyInfo. Its result comes back in onActivityResult under
     * STORY_AD_POSTED_SCREEN_REQUEST_CODE.
     */
    open fun openStoryPostedScreen() {
        getOrderedUrlFromImageIds(storyInfo?.imageExternalIds)
        StoryAdPostedActivity.open(this, STORY_AD_POSTED_SCREEN_REQUEST_CODE, storyInfo, adInfo, StoryAdPostedActivity::class.java)
    }

    /**
     * The price is shown alone when the area text is empty; otherwise the two are joined with " |
     * ".
     */
    private fun setStoryAdModelOnUI() {
        /** display price */
        if (storyInfo != null) {
            var priceText = getPriceText()
            if (!StringUtils.isEmpty(getAreaValueText())) {
                priceText += " | " + getAreaValueText()
            }
            tvPrice?.text = priceText
        }
    }

    private fun updateCounter() {
        // The denominator is min(5, approved count). With 3 approved images and 2 picked the text
        // is "2/3"; picking the third gives "3/3", which marks the counter selected and switches
        // its icon tint. A null approved list prints "null" as the denominator.
        tvImageCounter?.text = "${idList.size}/${adInfo?.approvedImages?.let { min(5, it.size) }}"
        adInfo?.approvedImages?.let { tvImageCounter?.setSelected(idList.size >= min(5, it.size)) }
        // The !! throws if tvImageCounter was not found in the layout.
        TextViewCompat.setCompoundDrawableTintList(tvImageCounter!!, ColorStateList.valueOf(
            if (tvImageCounter?.isSelected == true)
                ContextCompat.getColor(this, R.color.image_counter_selected)
            else
                ContextCompat.getColor(this, R.color.image_counter_unselected)
        ))
    }

    /**
     * Binds the views, builds the grid and sets listeners on the three buttons;
     * setStoryAdModelOnUI and updateCounter write to views bound here.
     */
    fun initUI() {
        btnBack = findViewById(R.id.btnBack)
        btnDone = findViewById(R.id.btnDone)
        btnReset = findViewById(R.id.btnReset)
        tvPrice = findViewById(R.id.tvPrice)
        rvImages = findViewById(R.id.rvImages)
        rlBottom = findViewById(R.id.rlBottom)
        tvImageCounter = findViewById(R.id.tvImageCounter)

        /** initialize gallery grid layout */
        initStoryAdImagesGridLayoutAdapter()

        btnBack?.setOnClickListener(this)
        btnDone?.setOnClickListener(this)
        btnReset?.setOnClickListener(this)
    }

    /**
     * Only an OK result from the posted screen is handled. It passes storyInfo back under
     * "StoryAdInfo" and finishes, so the caller of open() gets the posted story; any other result
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                STORY_AD_POSTED_SCREEN_REQUEST_CODE -> {
                    val intent = Intent()
                    intent.putExtra("StoryAdInfo", storyInfo)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Back first closes the expanded-image overlay if it is showing, and leaves the screen only
     * when it is not.
     */
    override fun onBackPressed() {
        if (expandedImageViewParent?.visibility == View.VISIBLE) {
            expandedImageViewParent?.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before initUI because the grid adapter needs adInfo's approved images
        // and the price text needs storyInfo.
        storyInfo = intent.extras?.getParcelable("StoryAdInfo")
        adInfo = intent.extras?.getParcelable("AdInfo")
        if (intent?.extras?.containsKey(PostStoryAdActivity.Companion.storyCreditsAvailableKEY) == true) {
            availalbleStoryCredits = intent?.extras?.getString(storyCreditsAvailableKEY)
        }
        setSupportActionBar(findViewById(R.id.rtpToolbar))
        initUI()
        setStoryAdModelOnUI()
        updateCounter()
    }

    /**
     * Only events with request id 45637 reach the sheet handlers. Any other event type, whatever
     * its id, hides the sheet's loader, which needs dialog to be assigned already.
     */
    override fun onObserve(viewModelEvents: ViewModelEventsEnum, requestId: Int, data: Any?) {
        super.onObserve(viewModelEvents, requestId, data)
        when (viewModelEvents) {
            ViewModelEventsEnum.ON_API_CALL_START -> {
                if (requestId == 45637) onApiCallStart()
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                if (requestId == 45637) onNoInternetConnection()
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                if (requestId == 45637) onApiCallStop()
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                if (requestId == 45637) onApiFailed(data.toString())
            }
            else -> {
                dialog.showLoader(false)
            }
        }
    }

    /**
     * The overlay is inflated from its ViewStub on first use and only made visible afterwards. Its
     * child views are found again on each call and their click listeners are rebound to the
     * current image, replacing those set for the previous one.
     */
    fun openExpandedImageView(image: Images) {
        var tvNumbValue: AppCompatTextView? = null
        var imageView: ShapeableImageView? = null
        if (expandedImageViewParent == null) {
            val vsMain = findViewById<ViewStub>(R.id.vsExpandedImageView)
            vsMain?.layoutResource = R.layout.layout_story_ad_expanded_image
            expandedImageViewParent = vsMain?.inflate()
        } else {
            expandedImageViewParent?.visibility = View.VISIBLE
        }
        btClose = expandedImageViewParent?.findViewById(R.id.btClose)
        clBgExpandedImageView = expandedImageViewParent?.findViewById(R.id.clBgExpandedImageView)
        imageView = expandedImageViewParent?.findViewById(R.id.ivExpandedImage)
        tvNumbValue = expandedImageViewParent?.findViewById(R.id.tvNumbValue)

        // The full image loads at high priority with the MEDIUM size, with placeholder and error
        // drawables and full disk caching.
        val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

        imageView?.let { img ->
            Glide.with(this)
                .load(image.getUrl(ImageLoadingPriortiesEnum.MEDIUM, false))
                .apply(options)
                .into(img)
        }

        // A selected image's badge shows its position in idList plus one; an unselected image gets
        // an empty badge.
        if (image.isSelectedAsStory) {
            tvNumbValue?.background = this.resources.getDrawable(R.drawable.bg_story_image_selected)
            tvNumbValue?.text = (idList.indexOf(image) + 1).toString()
            imageView?.setStrokeColorResource(R.color.story_image_selected_stroke)
        } else {
            tvNumbValue?.background = this.resources.getDrawable(R.drawable.bg_story_image_unselected)
            tvNumbValue?.text = ""
            imageView?.setStrokeColorResource(R.color.story_image_unselected_stroke)
        }
        // Read-only copies of the local vars are kept for the click lambdas below.
        val finalTvNumbValue = tvNumbValue
        val finalImageView = imageView
        // The badge toggles selection. Deselecting removes the image from idList and redraws its
        // cell, then always calls updateItems because later numbers may shift. Selecting is
        // allowed only under the limit; the image is appended, so its badge shows the new list
        // size.
        tvNumbValue?.setOnClickListener {
            if (image.isSelectedAsStory) {
                if (idList.contains(image)) {
                    idList.remove(image)
                }
                image.isSelectedAsStory = false
                finalTvNumbValue?.background = this.resources.getDrawable(R.drawable.bg_story_image_unselected)
                finalTvNumbValue?.text = ""
                finalImageView?.setStrokeColorResource(R.color.story_image_unselected_stroke)
                updateCounter()
                if (adInfo?.approvedImages?.contains(image) == true) {
                    adInfo?.approvedImages?.let { images ->
                        rvImages?.adapter?.notifyItemChanged(images.indexOf(image))
                    }
                }
                storyAdImagesGridAdapter?.updateItems()
            }
            else if (isValidSelection()) {
                image.isSelectedAsStory = true
                finalTvNumbValue?.background = this.resources.getDrawable(R.drawable.bg_story_image_selected)
                idList.add(image)
                finalTvNumbValue?.text = (idList.indexOf(image) + 1).toString()
                finalImageView?.setStrokeColorResource(R.color.story_image_selected_stroke)
                updateCounter()
                rvImages?.adapter?.notifyItemChanged(adInfo?.approvedImages?.indexOf(image)!!)
            } else {
                showSnackbar(getString(R.string.str_story_selection_limit_reached_error), true)
            }
        }
        btClose?.setOnClickListener(this)
        // Tapping the enlarged image acts the same as tapping the badge.
        imageView?.setOnClickListener {
            finalTvNumbValue?.callOnClick()
        }
        // A tap on the background hides it when it is visible; otherwise the tap is passed to the
        // badge toggle.
        clBgExpandedImageView?.setOnClickListener {
            if (clBgExpandedImageView?.visibility == View.VISIBLE) {
                clBgExpandedImageView?.visibility = View.GONE
            } else {
                finalTvNumbValue?.callOnClick()
            }
        }
    }

    /**
     * Reorders the arguments for AppAlerts.showBottomSnackBar and returns whatever that call
     * returns.
     */
    fun showSnackBar(
        transitionsContainer: ViewGroup?,
        isInfinite: Boolean,
        anchorView: View?,
        context: Context,
        listener: View.OnClickListener?,
        Message: String,
        ActionButton: String?,
    ): Any? {
         return AppAlerts.showBottomSnackBar(transitionsContainer, context, isInfinite, Message, ActionButton, 80, anchorView, listener)
    }
    /**
     * An indefinite no-internet snackbar in rlBottom, anchored to btnDone.
     */
    open fun showInternetErrorSnackbar(){
        showSnackBar(rlBottom, true, btnDone, this@PostStoryAdActivity, null, getString(R.string.no_internet_connection_found), getString(R.string.snackbar_btn_retry))
    }

    /**
     * A non-indefinite snackbar; dismissButton decides whether the dismiss label is shown.
     */
    fun showSnackbar(errorMessage: String,dismissButton: Boolean) {
        showSnackBar(rlBottom, false, btnDone, this@PostStoryAdActivity, null,errorMessage, if (dismissButton) getString(R.string.dismissTxt) else null)
    }
    companion object {
        /**
         * Maximum number of images that can be selected for one story ad; the counter uses the
         * same cap through min(5, ...).
         */
        const val VALID_SELECTION_SIZE = 5
        const val STORY_AD_POSTED_SCREEN_REQUEST_CODE = 22
        /**
         * Extra key for the credits string; it is written by open() and read in onCreate.
         */
        const val storyCreditsAvailableKEY = "storyCreditsAvailable"

        /** Creation function to open STORY AD Screen */
        fun open(
            activity: Activity, requestCode: Int, storyInfo: StoryInfo,
            adInfo: AdInfo, storyCreditsAvailable: String?,
            openActivityInstance: Class<out PostStoryAdActivity>
        ) {
            // The extra keys match those read in onCreate. The launched class comes from
            // openActivityInstance, and the result returns to the caller's onActivityResult under
            // requestCode.
            val intent = Intent(activity, openActivityInstance)
            intent.putExtra("StoryAdInfo", storyInfo)
            intent.putExtra("AdInfo", adInfo)
            intent.putExtra(storyCreditsAvailableKEY, storyCreditsAvailable)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
