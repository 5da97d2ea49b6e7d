package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.CustomTabClientManager
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AdInfoHelper
import com.talrinia.common.util.FirstRunWizardController
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import org.greenrobot.eventbus.EventBus

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    private var isFromDeeplink = false
    private var propertyInfoListPosition = 0

    private var quickWhatsappRecycler: RecyclerView? = null
    private var etQuickMessage: AppCompatEditText? = null
    private var isUserManualInput = false


    private var actionPerformed: String? = null

    private var viewPager: VideoWebViewPager? = null

    private var mySliderPagerAdapter: PhotoAndVideoSliderAdapter? = null

    private var clContent: ViewGroup? = null

    private var ibShare: ImageButton? = null

    private var mSearchQueryModel: PropertySearchQueryModel? = null

    @JvmField
    var nsDetail: NestedScrollView? = null

    private var vpLinkedFloorPlans: ViewPager? = null

    /**
     * Listing Section Key
     */
    private var listingSection: Int? = null

    /**
     * Listing Position Key
     */
    private var listingPostition: Int? = null

    companion object {
        /**
         * Kept in the companion object, so one reference is shared by every instance of this
         * activity and its subclasses.
         */
        private var photoRV: RecyclerView? = null
    }

    private var customTabClientManager: CustomTabClientManager? = null

    private var scrollYPosition = 0;
    private var scrollXPosition = 0;


    private var isDetailHitFailed = false

    /**
     * A deeplink entry has no listing screen behind it, so it finishes and routes home instead of
     * returning a result.
     */
    override fun onBackPressed() {
        if (isFromDeeplink) {
            finish()
            goToHomeScreen()
        } else {
            if (viewModel.propertyInfo !=null) {
                // With fat cards on, the shared photo list is scrolled back to the image last
                // shown, but only while the slider sits on a page below photoCount. Any later page
                // resets both the stored position and the list to 0.
                if (resources.getBoolean(R.bool.is_fat_card_enabled) && viewPager!!.currentItem < viewModel.propertyInfo!!.photoCount) photoRV?.layoutManager?.scrollToPosition(viewModel.propertyInfo!!.imagePosition)
                else{
                    viewModel.propertyInfo!!.imagePosition = 0
                    photoRV?.layoutManager?.scrollToPosition(0)
                }
            }
            // The result must be set before super.onBackPressed() finishes the activity, or the
            // caller receives RESULT_CANCELED and none of these extras.
            val intent = Intent()
            intent.putExtra("propertyInfo", viewModel.propertyInfo)
            AdInfoHelper.writeToIntent(intent, viewModel.adInfo)
            intent.putExtra("listing_index", propertyInfoListPosition)
            intent.putExtra("listing_section_key", listingSection)
            intent.putExtra("listing_position_key", listingPostition)
            intent.putExtra("performedOperation", actionPerformed)

            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForIsMyProperty()
        initiateViews()
        setToolbar()
        setErrorViewVisibility(View.GONE)
        initDataAndListener(intent)
        setStatusBarColor()
        initPropertyFeatures()
        initRecommendedProperties()
        initiateQuickWhatsAppView()

    }

    override fun onResume() {
        super.onResume()
        viewPager?.onResume()
    }

    override fun onStop() {
        // Saves the instance state once more before stopping while the activity is not finishing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Skipped while finishing, because a finishing activity is not restored and needs no
            // saved state.
            if (!isFinishing) {
                Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
            }
        }
        super.onStop()
    }

    override fun onObserve(event: ViewModelEventsEnum, model: Any?) {
        super.onObserve(event, model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears TrendsDataHolder data for the whole app, not just for this screen.
        TrendsDataHolder.clearAllData()
        viewPager?.onDestroy()
    }

    override fun onItemClick(position: Int, view: View) {
        // The bounds check guards only the analytics call. The slider opens for any position.
        if (mySliderPagerAdapter != null && mySliderPagerAdapter!!.mediaList.size > position)
            viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_CLICK.value, viewModel.propertyInfo, position, mySliderPagerAdapter!!.getImageType(mySliderPagerAdapter!!.mediaList[position]))
        openImageSliderActivity(position, false)
    }

    fun onEmailClick(propertyInfo: PropertyInfo) {
        if (viewModel.propertyInfo != null)
            SendEmailActivity.open(this, propertyInfo, mSearchQueryModel, viewModel.userManager, MetricSourceEnum.DETAIL.value, propertyInfo.getEmailInquiry(this, viewModel.baseStringResourceFormatter), getSendEmailClassName() as Class<out SendEmailActivity<SendEmailViewModelBase>>, GADataLayerEnums.PROPERTY_DETAILS.value)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showInternetErrorSnackbar(!isConnected, Gravity.TOP, clContent)
        if (viewModel.propertyInfo != null && isConnected)
            // Property actions are redrawn only on reconnect and only once details exist.
            showPropertyActions(viewModel.propertyInfo!!, mSearchQueryModel)
    }

    protected open fun onFavoriteActionSuccess(propertyInfo: PropertyInfo, mSearchQueryModel: PropertySearchQueryModel?, addToFav: Boolean) {
        if (addToFav) {
            // Uses viewModel.propertyInfo rather than the propertyInfo argument, so it must be
            // non-null here. A sticky unfavorite event is dropped so it cannot override this newer
            // favorite.
            postPropertyFavoriteEvent(viewModel.propertyInfo!!.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
            showFavoriteSnackBar()
        } else {
            // An unfavorite is posted only when no sticky favorite event is pending for listeners.
            if (EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java) == null)
                postPropertyUnFavoriteEvent(viewModel.propertyInfo!!.externalID)
            showRemoveFavoriteSnackBar(viewModel.propertyInfo!!, viewModel.propertyInfo!!.externalID)
        }
    }

    protected open fun onPropertyFavoriteClicked(isFavorite: Boolean) {
        if (viewModel.userManager.userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login))
            // Request code 101 identifies the login result.
            startLoginFlow(101)
        else performPropertyFavoriteAction(isFavorite)
    }

    override fun onFocusPressed(nextViewTag: String) {
        when (nextViewTag) {
            FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value -> {
                val popUpHelper = FirstRunWizardController()
                popUpHelper.showGuideView(null, this, ibShare, viewModel.shareButtonStrings, 2, 2, null, null, null, 300)
            }

        }
    }

    override fun onFloorPlanSliderImageClick() {
        viewModel.propertyInfo?.linkedFloorPlan?.let {
            val floorPlanTitle = viewModel.getFloorPlanTitle(this, viewModel.propertyInfo?.linkedFloorPlan, viewModel.propertyInfo)
            val hasFloorPlans = viewModel.propertyInfo != null && viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans.size > 0
            // vpLinkedFloorPlans must already be set up, since its current page is the starting
            // image.
            val intent = FloorPlanFullImageActivity.newIntent(this, viewModel.propertyInfo?.linkedFloorPlan, vpLinkedFloorPlans!!.currentItem, viewModel.floorPlanViewType, floorPlanTitle, hasFloorPlans, false,
                getFloorPlanFullImageClass())

            // The transition name must match the one used by the floor plan screen for the shared
            // element animation.
            val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, vpLinkedFloorPlans!!, getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME)
            )
            startActivityForResult(intent, 102, transitionOptions.toBundle())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->
                if (isFromDeeplink) finish()
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later intent reads, such as the deeplink check when
        // opening the slider, see the new data.
        setIntent(intent)
        checkForIsMyProperty()
        initDataAndListener(intent)
    }

    override fun onScroll() {
        nsDetail?.let {
            scrollYPosition = it.scrollY
            scrollXPosition = it.scrollX
        }
    }

    fun onVirtualTourButtonClick(v: View?) {
        val list3dTour = viewModel.propertyInfo?.getVideos3dUrls(VideoModel.VideHostEnum.three3ViewEnums)
        if (list3dTour!!.size > 0) {
            customTabClientManager = CustomTabClientManager(this, list3dTour)
            customTabClientManager!!.openActivityCustomTabClient(null, if (list3dTour.size > 0) list3dTour[0] else null, true, false)
        }
    }

    open fun openImageSliderActivity(adapterPosition: Int, playVideo: Boolean) {
        if (viewModel.propertyInfo == null)
            return

        // With no photos and no videos there is nothing to slide, so the map opens instead when a
        // pin may be shown.
        if (viewModel.propertyInfo!!.photoCount + viewModel.propertyInfo!!.videoCount == 0) {
            if (viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(viewModel.propertyInfo?.propertyTypeInfo, this))
                MapBoxActivity.open(this, viewModel.propertyInfo?.geography, getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION), getString(R.string.STR_DRAG_MESSAGE))
            return

        } else if (resources.getBoolean(R.bool.show_user_interaction_wait_loader) &&
            viewModel.propertyInfo?.photoCount != viewModel.propertyInfo?.photos?.size && viewModel.propertyInfo?.photoCount!! > 0) {

            // photoCount differing from the loaded photos list means details are still incomplete,
            // for example photoCount 12 with 3 photos loaded. A loader is shown instead of the
            // slider. Offline, nothing happens.
            if (!viewModel.isConnectedToInternet())
                return

            // A failed detail request is retried once per click, and the flag is cleared so the
            // retry is not repeated.
            if (isDetailHitFailed) {
                retryPropertyDetails()
                isDetailHitFailed = false
            }
            showHideLoader(true)
            return
        }
        val isShowLeadButtons = !isOpenedFromMyProperty() && !viewModel.isFromMyPropertyDeeplink(intent.data)
        val intent = Intent(this, getImageSliderClass())
        intent.putExtra("property_info", viewModel.propertyInfo)
        intent.putExtra("AdapterPosition", adapterPosition)
        intent.putExtra("play_video", playVideo)
        intent.putExtra("is-show-lead-buttons", isShowLeadButtons)
        // Toblerone images are requested exactly when lead buttons are hidden.
        intent.putExtra("is-load-toblerone-images", !isShowLeadButtons)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        // The images extra is added only when photos is non-null, so the slider may receive no
        // images key.
        if (viewModel.propertyInfo?.photos != null) intent.putParcelableArrayListExtra("images", viewModel.propertyInfo?.photos as ArrayList<Image>)
        intent.putParcelableArrayListExtra("videos", viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums))
        intent.putParcelableArrayListExtra("virtual_tours", viewModel.propertyInfo?.panoramas)
        // Request code 100 identifies the slider result.
        startActivityForResult(intent, 100)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Calls the base back handling directly, skipping this class's onBackPressed, so no result
        // extras are set and no deeplink home routing happens.
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onQuickItemSelectedListener(quickMessage: String?, position: Int) {
        etQuickMessage?.setText(quickMessage)
        // The text is set even when the message is null or empty, but the cursor and list update
        // only for a non-empty message. Placing the cursor at the end lets the user keep typing
        // after the picked text.
        if (quickMessage != null && quickMessage.isNotEmpty()) {
            isUserManualInput = false
            etQuickMessage?.setSelection(quickMessage.length)
            quickWhatsappRecycler?.y1(position)
        }
        // Logged for every selection, including empty ones.
        viewModel.logQuickPickMessageEvent()
    }

}
