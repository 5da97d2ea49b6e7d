package com.talrinia.browselisting.detailrevision2

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as y_2

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop as i_2
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.browselisting.utils.SnapHelpers.OnSnapPositionChangeListener
import com.talrinia.browselisting.utils.SnapHelpers.SnapOnScrollListener
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.StringUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import com.bumptech.glide.request.RequestOptions as f_2

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
        ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    protected lateinit var rvContent: RecyclerView

    private var isRVScrollEnabled = false
    private var clContent: ViewGroup? = null
    private var clMediaCount: ConstraintLayout? = null
    private var mediaCountImage: ImageView? = null
    private var mediaCountText: AppCompatTextView? = null

    //Top Toolbar Views out Of Main RecyclerView
    lateinit var indicator: ScrollingPagerIndicator
    lateinit var indicatorBackground: View

    /*Start Toolbar Views*/
    lateinit var toolbar: Toolbar
    private lateinit var cancelButton: ImageView
    private lateinit var btnMenu: ImageButton
    private lateinit var tvEditProperty: AppCompatTextView

    //Views Top Header
    private lateinit var rvImages: RecyclerView
    private var ivPlaceHolder: ImageView? = null
    private val snapHelper: y_2 = y_2()
    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null

    //Expanded Header Views
    private lateinit var bedBathContainer: ConstraintLayout
    private lateinit var price: AppCompatTextView
    private lateinit var tbArea: AppCompatTextView
    private lateinit var tbBed: AppCompatTextView
    private lateinit var tbBath: AppCompatTextView
    private lateinit var toolbarImageView: AppCompatImageView
    private var isFromDeeplink = false
    private var mSearchQueryModel: PropertySearchQueryModel? = null

    /**
     * A null info leaves every view as it was.
     */
    protected open fun setPropertyInfoOnViews(info: AdInfo?) {
        if (info == null) return
        if (favButton != null) {
            favButton!!.setImageResource(if (info.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
        }
        collapsingToolbar!!.setVisibility(View.VISIBLE)
        loadSwipeAblePhotoSliderData(info)
        setImagesAdapter(info)
        setRecyclerImageView()
        // Chips are skipped for the user's own property.
        if (!viewModel.isMyProperty()) {
            addChipsLists()
        }
        initAreaUnitInfo()
        addViewsOnRecyclerView(info)
        setPriceText(info, mSearchQueryModel, viewModel)
        setToolbarSubHeadingText()
        updateMediaCount()
    }

    protected fun setRecyclerImageView() {
        rvImages!!.setHasFixedSize(true)
        // Binds whatever swipeAbleImagesAdapter holds at this moment, so it follows
        // setImagesAdapter in setPropertyInfoOnViews.
        rvImages!!.setAdapter(swipeAbleImagesAdapter)
        snapHelper.attachToRecyclerView(rvImages)
        indicator!!.attachToRecyclerView(rvImages!!)
        // Each snap position change refreshes the toolbar thumbnail. The position listener runs
        // only when there is media.
        rvImages!!.n(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                if (mediaCount > 0) positionChangedListener(position)
                setToolBarImage()
            }
        }))
    }

    fun setStatusBarColor(color: Int) {
        // The color is ignored unless the view model allows a dynamic status bar.
        if (viewModel.isStatusBarColorDynamic()) {
            val window = window
            window.statusBarColor = color
        }
    }

    fun setToolBarImage() {
        // Falls back to an empty URL when the adapter is missing or has no current image.
        val currentUrl = swipeAbleImagesAdapter?.currentImageUrl ?: ""
        // RoundedCorners takes its radius in pixels, here 50.
        val options = imageOptions.clone().i0(500, 500)
                .x0(i_2(), RoundedCorners(50)) as f_2
        setImageView(toolbarImageView, currentUrl, options)
    }

    protected fun setToolbarSubHeadingText() {
        // Fails early when the header views have not been bound yet
        tbArea
        // Without an area nothing is updated, and the bed and bath views keep their earlier text
        // and visibility.
        if (viewModel.getAdInfo()?.getArea() != null) {
            val areaValue = getAreaValueText()
            tbArea.setText(areaValue)
            // Empty bed or bath text hides the view with GONE so it takes no space.
            if (!StringUtils.isEmpty(getBedsValueText())) {
                tbBed.setText(getBedsValueText())
                tbBed.setVisibility(View.VISIBLE)
            } else {
                tbBed.setVisibility(View.GONE)
            }
            if (!StringUtils.isEmpty(getBathsValueText())) {
                tbBath.setText(getBathsValueText())
                tbBath.setVisibility(View.VISIBLE)
            } else {
                tbBath.setVisibility(View.GONE)
            }
        }
    }

    protected fun setPropertySlug(propertySlug: String) {
        // With no ad info yet, a placeholder AdInfo carrying only the slug is created and the flag
        // is set, so a later failed load shows the error view. Any other call clears the flag.
        if (viewModel.getAdInfo() == null && !TextUtils.isEmpty(propertySlug)) {
            isSearchingPropertyById = true
            viewModel.setAdInfo(AdInfo())
            viewModel.getAdInfo()?.setPropertySlug(propertySlug)
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }

    /**
     * Written by setPropertySlug and read by showErrorView.
     */
    private var isSearchingPropertyById = false
    protected fun setViewBinding() {
        // Does nothing until ad info has been set.
        if (viewModel.getAdInfo() != null) {
            setPropertyInfoOnViews(viewModel.getAdInfo())
            initAreaUnitInfo()
        }
    }

    /**
     * Assigns the lateinit header and toolbar views, so it has to run before
     * setPropertyInfoOnViews or setToolbarSubHeadingText.
     */
    protected fun setupPropertyDetailList() {
        rootLayout = findViewById<View>(R.id.root_layout_property_details_revision_2) as ConstraintLayout
        rvContent = findViewById<View>(R.id.rvContent) as RecyclerView
        loader = findViewById(R.id.baseProgressbar)
        rvImages = findViewById<View>(R.id.images_rv) as RecyclerView
        appBarProgress = findViewById<View>(R.id.appbar_progressbar) as ProgressBar
        propertyDetailListAdapter = getPropertyDetailAdapter()
        // Vertical scrolling of the content list follows isRVScrollEnabled on every check, so the
        // list stays fixed while the flag is false, which is its initial value.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return isRVScrollEnabled
            }
        }
        if (rvContent != null) {
            rvContent!!.setLayoutManager(layoutManager)
        }
        if (rvContent != null) {
            // With no item animator, adapter updates apply without change animations.
            rvContent!!.setItemAnimator(null)
        }
        if (rvContent != null) {
            rvContent!!.setAdapter(propertyDetailListAdapter)
        }

        addRecyclerPositionChangeListener()
        indicator = findViewById<View>(R.id.indicator) as ScrollingPagerIndicator
        indicatorBackground = findViewById(R.id.indicatorBackground)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        cancelButton = toolbar!!.findViewById<View>(R.id.ib_cancel) as ImageView
        shareButton = toolbar!!.findViewById<View>(R.id.ib_share) as ImageView
        favButton = toolbar!!.findViewById<View>(R.id.cb_fav) as ImageView
        btnMenu = toolbar!!.findViewById<View>(R.id.btn_dots_menu) as ImageButton
        tvEditProperty = toolbar!!.findViewById<View>(R.id.tv_edit_property) as AppCompatTextView
        collapsingToolbar = findViewById<View>(R.id.htab_collapse_toolbar) as CollapsingToolbarLayout
        clContent = findViewById<View>(R.id.cl_content) as ViewGroup?
        clMediaCount = findViewById<View>(R.id.cl_media_count) as ConstraintLayout
        mediaCountImage = findViewById<View>(R.id.iv_media_count) as ImageView
        mediaCountText = findViewById<View>(R.id.tv_media_count) as AppCompatTextView
        appBar = findViewById<View>(R.id.appbar) as AppBarLayout

        // The price, area, bed, bath and toolbar image views are looked up inside
        // bed_bath_container, not the whole activity.
        bedBathContainer = appBar!!.findViewById<View>(R.id.bed_bath_container) as ConstraintLayout
        price = bedBathContainer!!.findViewById<View>(R.id.title_tv_tb) as AppCompatTextView
        tbArea = bedBathContainer!!.findViewById<View>(R.id.tv_area_bd) as AppCompatTextView
        tbBed = bedBathContainer!!.findViewById<View>(R.id.tv_bed_bd) as AppCompatTextView
        tbBath = bedBathContainer!!.findViewById<View>(R.id.tv_bath_bd) as AppCompatTextView
        toolbarImageView = bedBathContainer!!.findViewById<View>(R.id.toolbar_image_view) as AppCompatImageView
        ivPlaceHolder = findViewById<View>(R.id.iv_placeholder_Gallery) as ImageView
        val mainView = findViewById<View>(android.R.id.content)
        // The listener replaces the content view's own inset handling and returns the insets
        // untouched, so nothing here pads for system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { _, insets -> insets }
        initToolbarClickListener()
    }

    open fun shareProperty(view: View?) {
        var link = ""
        // For the user's own property the URL is built from the ad info, which must already be
        // set.
        link = if (viewModel.isMyProperty()) {
            viewModel.getSharePropertyUrl(viewModel.getAdInfo()!!)
        } else {
            viewModel.getSharePropertyUrl(getApplicationContext())
        }
        val viewMsg = viewModel.getSharePropertyText(getApplicationContext())
        // Uses the external ID when present, otherwise an empty string.
        val title = getString(R.string.STR_SHARE_MSG_TITLE, if (viewModel.getAdInfo() != null) if (viewModel.getAdInfo()!!.getExternalID() != null) viewModel.getAdInfo()!!.getExternalID() else "" else "")
        val sendIntent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        // trimIndent drops the first and last blank lines and the common five-space indent, so
        // viewMsg "Look" and link "u" give "Look\n\nu". This holds while viewMsg has no unindented
        // second line.
        val share = "\n     " + viewMsg + "\n     \n     " + link + "\n     "
        sendIntent.putExtra(Intent.EXTRA_TEXT, share.trimIndent())
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sendIntent.putExtra(Intent.EXTRA_TITLE, title)
        sendIntent.setType("text/plain")
        startActivity(Intent.createChooser(sendIntent, title))
    }

    fun showAlertDialog(icon: Int, titleText: String, description: Int) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog_verified_property, null)
        val image = dialogLayout.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialogLayout.findViewById<TextView>(R.id.tvDescription)
        image.setImageDrawable(getResources().getDrawable(icon))
        tvTitle.text = ss.h_2.o(titleText)
        tvDescription.text = getResources().getText(description)
        builder.setView(dialogLayout)
        builder.setCancelable(true)
        val dialog = builder.create()
        // Back and touches outside the dialog both dismiss it. The transparent window leaves only
        // the inflated layout's own background visible.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    protected fun showErrorView(ere: ErrorResponseEnum?) {
        // The blank and error views show only for a real error on a load by slug or deeplink. A
        // null error, or a normal open, hides the error view.
        val callBecauseIdOrDeeplink = ere != null && (isSearchingPropertyById || isFromDeeplink)
        showBlankView(callBecauseIdOrDeeplink)
        setErrorViewVisibility(if (!callBecauseIdOrDeeplink) View.GONE else View.VISIBLE)
        if (ere != null) setErrorEnum(ere)
    }

    fun showHideLoader(show: Boolean) {
        val loaderView = findViewById<View>(R.id.image_slider_loader)
        // Does nothing when image_slider_loader is absent from the layout.
        if (loaderView != null) {
            val loader = loaderView.findViewById<View>(R.id.baseProgressbar)
            if (show) {
                loaderView.setVisibility(View.VISIBLE)
                // Visibility always follows show, but the animation is driven only for a Lottie
                // view and only when is_consistent_loader_enabled is true.
                if (loader is LottieAnimationView) {
                    if (getResources().getBoolean(R.bool.is_consistent_loader_enabled)) {
                        (loader as LottieAnimationView).s()
                    }
                }
            } else {
                loaderView.setVisibility(View.GONE)
                if (loader is LottieAnimationView) {
                    if (getResources().getBoolean(R.bool.is_consistent_loader_enabled)) {
                        (loader as LottieAnimationView).i()
                    }
                }
            }
        }
    }
}
