package com.talrinia.browselisting.detailrevision2

import android.app.Activity
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import kotlin.math.abs

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    protected lateinit var rvContent: RecyclerView
    private lateinit var rvImages: RecyclerView

    private var clContent: ViewGroup? = null
    private lateinit var ivPlaceHolder: ImageView
    private var llLeadsButtons: LinearLayout? = null

    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    companion object {
        private const val CHECK_PROPERTY_DETAILS_REQ = 102
    }

    private var previousScroll = 0f

    private var vToolbarGradientTop: View? = null
    private var toolbarTopMargin = 0

    private lateinit var tvEditProperty: AppCompatTextView
    private lateinit var btnMenu: ImageButton
    private lateinit var cancelButton: ImageView
    private var leadButtonsView: LeadsButtonViewMain? = null

    private fun initToolbarClickListener() {
        cancelButton.setOnClickListener { v: View? ->
            handleCancelClick(this@PropertyDetailActivityRevision2, v)
        }
        shareButton.setOnClickListener { v: View? ->
            handleShareClick(this@PropertyDetailActivityRevision2, v)
        }
        favButton.setOnClickListener { v: View? ->
            handleFavClick(this@PropertyDetailActivityRevision2, v)
        }
        btnMenu.setOnClickListener { v: View? ->
            handleMenuClick(this@PropertyDetailActivityRevision2, v)
        }
        tvEditProperty.setOnClickListener {
            // Going offline only triggers the connectivity handler; the edit action below still
            // runs.
            if (!viewModel.isConnectedToInternet()) onNetworkConnectionChanged(false)
            viewModel.onPropertyEditClick(this, this)
        }
        updateStatusBarColor(false)
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRatio = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            // Repeated callbacks at the same offset are dropped so the stepped toolbarAlpha below
            // is not raised twice for one position.
            if (previousScroll == scrollRatio) return@OnOffsetChangedListener
            previousScroll = scrollRatio
            handleToolbarTitleUI(scrollRatio)
            // isToolbarCollapsing starts false, so callbacks take the expanding branch until the
            // bar first returns to ratio 0. It flips to false on full collapse and back to true on
            // full expansion.
            if (isToolbarCollapsing) {
                // A ratio of exactly 0.4, 0 or 1 matches neither range and leaves the image alpha
                // unchanged here.
                if (scrollRatio < 0.4f && scrollRatio > 0.0f) {
                    rvImages.alpha = 1.0f
                } else if (scrollRatio > 0.4f && scrollRatio < 1.0f) {
                    // At ratio 0.6, recyclerAlpha is 0.35, so the images fade to 0.65.
                    recyclerAlpha = scrollRatio - 0.25f
                    rvImages.alpha = 1.0f - recyclerAlpha
                    // The gradient fades linearly with the scroll; at ratio 0.6 its alpha is 0.4.
                    vToolbarGradientTop?.alpha =
                        1.0f - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                    if (scrollRatio > 0.87f && scrollRatio <= 1.0f) {
                        setElevationOfToolbarView(false)
                        // First step starts from the image alpha, later steps fade the toolbar in gradually
                        toolbarAlpha = if (toolbarAlpha == 0.0f) rvImages.alpha - 0.263f else toolbarAlpha + 0.1f
                        setToolbarAlpha(toolbarAlpha)
                    }
                }
                // Reaching the full range pins the toolbar at 1 whatever the stepped value was,
                // and switches to the expanding branch.
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    isToolbarCollapsing = false
                    setToolbarAlpha(1.0f)
                }
            } else {
                // While expanding, the image alpha tracks the ratio directly instead of using the
                // collapse offsets.
                rvImages.alpha = 1.0f - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                setElevationOfToolbarView(true)
                // These values are reset only at full expansion, so the next collapse starts its
                // toolbar fade from the image alpha again.
                if (scrollRatio == 0.0f) {
                    isToolbarCollapsing = true
                    recyclerAlpha = 0.0f
                    toolbarAlpha = 0.0f
                }
            }
        })
    }

    /**
     * Points exactly on the anchor's edges count as inside. Coordinates are compared in screen
     * space, so touchPoint must be in screen coordinates too.
     */
    private fun isTouchOutsidePopupWindow(anchorView: View, touchPoint: Point): Boolean {
        val anchorViewLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLoc)
        if (touchPoint.y < anchorViewLoc[1] || touchPoint.y > anchorViewLoc[1] + anchorView.height) {
            // touch happened outside the anchor view on the Y axis
            return true
        } else if ((touchPoint.x < anchorViewLoc[0] || touchPoint.x > anchorViewLoc[0] + anchorView.width) && (touchPoint.y > anchorViewLoc[1] || touchPoint.y < anchorViewLoc[1] + anchorView.height)) {
            // touch happened outside the anchor view on the X axis
            return true
        }
        return false
    }

    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var toolbarAlpha = 0f
    private var recyclerAlpha = 0f
    private var isToolbarCollapsing = false

    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null

    private var isSearchingPropertyById = false

    private fun makeTopViewsVisibleWithAnimation(view: View, duration: Long) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = duration
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility is changed only while the activity is at least STARTED. A view
                // animated after onStop keeps its previous visibility.
                if (lifecycle.currentState.isAtLeast(
                        Lifecycle.State.STARTED
                    )
                ) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(anim)
    }

    private var isFromDeeplink = false



    private fun showContentAfterNoInternetError() {
        hideProgress()
        clContent?.visibility = VISIBLE
        llLeadsButtons?.visibility = VISIBLE
    }

    private fun scrollToUpgradeCredits() {
        appBar?.setExpanded(false)
        propertyDetailListAdapter?.let {
            rvContent?.scrollToPosition(it.getIndexInListofView(PropertyDetailViewEnumRevision2.UPGRADE_CREDITS))
        }

    }

    private fun showNoInternetSnackBar() {
        showInternetErrorSnackBar(true, Gravity.BOTTOM, clContent)
    }

    private fun showContentAfterProgress() {
        hideProgress()
        clContent?.visibility = VISIBLE
        llLeadsButtons?.visibility = VISIBLE
    }

    private fun trackWhatsappClick(propertyInfo: AdInfo) {
        try {
            onWhatsAppClick(
                propertyInfo,
                mSearchQueryModel,
                PageNamesEnum.PAGE_OFFER_DETAIL
            )
            (viewModel as DetailActivityViewModelBase).trackPropertyInteractionForRecommendation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPropertyDetailsActivity(
        activity: Activity,
        transitionView: View?,
        position: Int,
        propertyInfo: AdInfo
    ) {
        val intent = newIntent(
            this@PropertyDetailActivityRevision2,
            transitionView,
            this@PropertyDetailActivityRevision2,
            propertyInfo,
            position,
            mSearchQueryModel,
            false,
            propertyDetailClassName
        )
        // With a transition view, a shared-element transition named by STR_PROP_DETAILS_TRANSITION
        // is used. Without one it falls back to a slide, which must be set right after
        // startActivityForResult.
        if (transitionView != null) {
            val pair = Pair.create<View, String>(
                transitionView,
                resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
            )
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                pair
            )
            startActivityForResult(intent, CHECK_PROPERTY_DETAILS_REQ, activityOptions.toBundle())
        } else {
            startActivityForResult(intent, CHECK_PROPERTY_DETAILS_REQ)
            overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }
    }

    private fun handlePriceIndexCallback(model: PropertySearchQueryModel) {
        // Price indexes are fetched only when the property needs them and none are loaded yet.
        // adInfo must be non-null here or the !! throws.
        if ((viewModel as DetailActivityViewModelBase).needToShowPriceIndexForProperty(
                (viewModel as DetailActivityViewModelBase).adInfo!!
            ) && (viewModel as DetailActivityViewModelBase).priceIndexData == null
        ) {
            getPriceIndexes(
                viewModel as DetailActivityViewModelBase,
                (viewModel as DetailActivityViewModelBase).adInfo,
                model
            )
        } else {
            // The price trends chip stays only when the property needs it and data is already
            // present. Otherwise it is removed.
            if (!(viewModel as DetailActivityViewModelBase).needToShowPriceIndexForProperty(
                    (viewModel as DetailActivityViewModelBase).adInfo!!
                ) || (viewModel as DetailActivityViewModelBase).priceIndexData == null
            ) {
                removeChipItem(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION)
            }
        }
    }

    private fun postPropertyFavoriteEvent(externalId: String) {
        // The sticky event collects ids across calls. The same instance is extended and posted
        // again, and duplicate ids are not filtered.
        var event = EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)
        if (event == null) event =
            PropertyFavoriteEvent(ArrayList())
        event.externalId
            .add(externalId)
        EventBus.getDefault().postSticky(event)
    }

    private fun postPropertyUnFavoriteEvent(externalId: String) {
        var event = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (event == null) event =
            PropertyUnFavoriteEvent(ArrayList())
        event.externalId
            .add(externalId)
        EventBus.getDefault().postSticky(event)
    }

    private fun reportPropertyListing(
        option: String,
        propertyReference: String,
        message: String,
        status: String
    ) {
        // The match is exact and case-sensitive. On success, option itself is sent where
        // propertyReference is sent otherwise.
        if (option == "Success") {
            showSnackBar(
                clContent,
                false,
                false,
                Gravity.BOTTOM,
                leadButtonsView,
                this,
                null,
                getString(R.string.report_listing_success_msg),
                getString(R.string.dismiss)
            )
            viewModel.reportPropertySubmitEvent(
                option,
                status,
                message,
                viewModel.adInfo
            )
        } else {
            viewModel.reportPropertySubmitEvent(
                propertyReference,
                status,
                message,
                viewModel.adInfo
            )
        }
    }

    private fun setErrorEnum(errorResponseEnum: ErrorResponseEnum) {
        hideProgress()
        // The full error view appears only for an id search or a deeplink. In other flows this
        // only hides the progress.
        if (isSearchingPropertyById || isFromDeeplink) {
            errorViewHelper.setError(this, ErrorResponse.Builder(errorResponseEnum).build())
            errorViewHelper.setErrorViewVisibility(VISIBLE)
        }
    }

    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)

        // For a deeplink with no loaded ad, the error view replaces the internet snackbar so both
        // are not shown at once.
        if (visibility == VISIBLE && isFromDeeplink && viewModel.adInfo?.id == null) hideInternetErrorSnackbar()
    }

    private fun setImageView(iv: AppCompatImageView, url: String, options: RequestOptions) {
        val imageLoadListener = object : RequestListener<Drawable> {
            // Returning false lets Glide still apply the error drawable to the target.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean = false

            // Returning false lets Glide set the loaded drawable on the view itself.
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean = false
        }

        val requestBuilder = Glide.with(this@PropertyDetailActivityRevision2).load(url)
            .apply(options).placeholder(R.drawable.img_loading_pics)
            .error(R.drawable.no_image_placeholder).listener(imageLoadListener)
        // The thumbnail comes from the images adapter; with no adapter a null thumbnail is passed.
        requestBuilder.thumbnail(
            swipeAbleImagesAdapter?.placeHolderThumb
        ).into(iv)
    }


    /**
     * true shows the single placeholder and hides the image list and its indicators. The app bar
     * progress is hidden in both cases.
     */
    private fun setPlaceHolderImage(useViewPagerInsteadOfView: Boolean) {
        ivPlaceHolder.visibility = if (useViewPagerInsteadOfView) VISIBLE else GONE
        rvImages!!.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        indicator.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        indicatorBackground.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        appBarProgress.visibility = GONE
    }

    /**
     * Only the top or bottom margin changes and the other three are kept. rvContent's parent must
     * be a ConstraintLayout or the cast throws.
     */
    private fun setRecyclerMargins(value: Int, isTopMargin: Boolean) {
        val layoutParams: ConstraintLayout.LayoutParams =
            rvContent.layoutParams as ConstraintLayout.LayoutParams
        if (isTopMargin) layoutParams.setMargins(
            layoutParams.leftMargin,
            value,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        ) else layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            value
        )
        // The params are assigned again so the margin change triggers a new layout.
        rvContent.layoutParams = layoutParams
    }

    private fun setToolbarViewsVisibility() {
        val isMyProperty = (viewModel as DetailActivityViewModelBase).isMyProperty
        // Other users' listings show favorite only; the owner gets menu, edit and a conditional
        // share button.
        if (!isMyProperty) {
            favButton.visibility = VISIBLE
            btnMenu.visibility = GONE
            tvEditProperty.visibility = GONE
        } else {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            favButton.visibility = GONE
            btnMenu.visibility = VISIBLE
            tvEditProperty.visibility = VISIBLE
            shareButtonVisibility()
        }
    }

    private fun applyToolbarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        toolbarTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        toolbarTopMargin = insets.systemWindowInsetTop
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = toolbarTopMargin
        // Insets are returned unconsumed so child views still receive them.
        return insets
    }

    private fun shareButtonVisibility() {
        val isPropertyApprovedAndSharable =
            (viewModel as DetailActivityViewModelBase).adInfo?.isPropertyApprovedAndSharable(
                (viewModel as DetailActivityViewModelBase).propertyStatusBaseHelper
            ) == true
        // Share shows only for an approved, sharable ad whose propertyVisibility is 1. A null
        // adInfo hides it.
        if (isPropertyApprovedAndSharable &&
            (viewModel as DetailActivityViewModelBase).adInfo?.propertyVisibility == 1
        ) shareButton.visibility = VISIBLE
        else shareButton.visibility = GONE
    }

    private fun showBlankView(
        isBlankViewVisible: Boolean
    ) {
        shareButton.visibility = if (isBlankViewVisible) GONE else VISIBLE
        // The favorite button is left untouched when the feature flag is off, and is never shown
        // for the user's own property.
        if (resources.getBoolean(R.bool.is_favorite_property_enabled)) {
            if ((viewModel as DetailActivityViewModelBase).isMyProperty) favButton.visibility =
                GONE else favButton.visibility =
                if (isBlankViewVisible) GONE else VISIBLE
        }
        // The complete view is hidden before the blank view is shown.
        if (isBlankViewVisible) hideCompleteView()
        setBlankViewVisibility(if (isBlankViewVisible) VISIBLE else GONE)
    }

}
