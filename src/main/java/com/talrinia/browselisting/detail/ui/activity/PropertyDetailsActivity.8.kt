package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.Status
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AdInfoHelper
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.NetworkUtils
import com.google.android.material.appbar.AppBarLayout

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener,
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    QuickMessageListener {

    // region Variable Declarations
    private var appbarLayout: AppBarLayout? = null

    var clContent: ViewGroup? = null

    private var ivFavorite: ImageButton? = null

    @JvmField
    var nsDetail: NestedScrollView? = null

    private var rgPlanDimension: RadioGroup? = null

    private var tvDescription: ExpandableTextView? = null

    @JvmField
    var pbHeader: ProgressBar? = null

    private var viewPager: VideoWebViewPager? = null

    private var vpLinkedFloorPlans: ViewPager? = null

    private var rlMain: RelativeLayout? = null

    var showInternetFeedBackMessage: Boolean? = null
    private var isDetailHitFailed = false

    private var mySliderPagerAdapter: PhotoAndVideoSliderAdapter? = null
    private var mLinkedFloorPlanImagePagerAdapter: FloorPlanImageViewPagerAdapter? = null

    lateinit var networkUtils: NetworkUtils

    // endregion
    fun loadPhotoSlider(propertyInfo: PropertyInfo, boolean: Boolean) {
        // With no photo list but a cover photo, builds a one-item list from the cover so the
        // slider still has an image.
        if (propertyInfo.photos == null && propertyInfo.coverPhoto != null) {
            val photo = Image()
            photo.url = propertyInfo.coverPhoto!!.url
            photo.imageId = "" + propertyInfo.coverPhoto!!.id
            propertyInfo.photos = ArrayList()
            propertyInfo.photos?.add(photo)
        }
        val videos = propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        val panoramas = propertyInfo.panoramas
        // The first call builds the adapter. Later calls, such as from notifyPropertyInfoChanged,
        // reuse it and only swap the cover and media.
        if (mySliderPagerAdapter == null) {
            var coverPhotoUrl = propertyInfo.coverPhoto?.getApi7Url(false)
            val resources = resources
            // With fat cards on, deal-of-the-week listings keep the getApi7Url(false) cover and
            // all others use the fat-card size.
            if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
                if (propertyInfo.isDealOfTheWeek) {
                } else {
                    coverPhotoUrl = propertyInfo.coverPhoto?.fatCardImageSizeUrl
                }
            }
            // An empty cover URL falls back to a static map image. This needs the property type to
            // allow a pin and a known geography, otherwise the URL stays empty.
            if (TextUtils.isEmpty(coverPhotoUrl)) {
                if (viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        this@PropertyDetailsActivity
                    )
                ) {
                    val geography = propertyInfo.geography
                    if (geography != null) {
                        coverPhotoUrl =
                            viewModel.mapBoxStaticImageGenerator.getStaticImageUrl(geography.lat, geography.lng)
                    }
                }
            }
            mySliderPagerAdapter = PhotoAndVideoSliderAdapter(
                this@PropertyDetailsActivity,
                videos,
                propertyInfo.photos,
                panoramas,
                boolean,
                false,
                this@PropertyDetailsActivity,
                coverPhotoUrl, networkUtils, viewModel.isMyProperty, resources.getBoolean(R.bool.is_fat_card_enabled), if (resources.getBoolean(R.bool.is_fat_card_enabled)) propertyInfo.imagePosition else 0
            )
            viewPager?.adapter = mySliderPagerAdapter
            // Keeps up to 6 pages on each side of the current one alive.
            viewPager?.offscreenPageLimit = 6
            // Restores the page last stored by onPageSelected, so a rebuilt slider reopens where
            // the user left it.
            viewPager?.setCurrentItem(propertyInfo.imagePosition, true)
        } else {
            var coverPhotoUrl = propertyInfo.coverPhoto?.getApi7Url(false)
            val resources = resources
            if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
                if (propertyInfo.isDealOfTheWeek) {
                } else {
                    coverPhotoUrl = propertyInfo.coverPhoto?.fatCardImageSizeUrl
                }
            }
            if (TextUtils.isEmpty(coverPhotoUrl)) {
                if (viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        this@PropertyDetailsActivity
                    )
                ) {
                    val geography = propertyInfo.geography
                    if (geography != null) {
                        coverPhotoUrl =
                            viewModel.mapBoxStaticImageGenerator.getStaticImageUrl(geography.lat, geography.lng)
                    }
                }
            }
            mySliderPagerAdapter?.setCoverPhoto(
                coverPhotoUrl
            )
            viewPager?.setFirstViewNotAdded()
            mySliderPagerAdapter?.setPhotos(propertyInfo.photos, videos, panoramas)
        }
        // Callbacks are set after both branches so the new and the reused adapter are wired the
        // same way.
        mySliderPagerAdapter!!.setPhotoSliderCallBackListener {
            showErrorView(ErrorResponseEnum.ERROR_FOR_VIDEO_PLAYBACK)
        }
        mySliderPagerAdapter!!.setGalleryClickCallBack { index, mme ->
            galleryItemClick(
                index,
                mySliderPagerAdapter!!,
                mme
            )
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val dotsCount = mySliderPagerAdapter!!.count
                setEnableDisable(position, dotsCount)
            }

            override fun onPageSelected(position: Int) {
                propertyInfo.imagePosition = position
                setEnableDisable(position, mySliderPagerAdapter!!.count)
                if (mySliderPagerAdapter != null) {
                    // Guards the lookup, since the media list may be shorter than the page
                    // position.
                    if (mySliderPagerAdapter!!.getMediaList().size > position) {
                        val type = mySliderPagerAdapter!!.getImageType(mySliderPagerAdapter!!.getMediaList()[position])
                        viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.value, viewModel.propertyInfo, position, type)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    fun moveToFloorPlanView(view: View?) {
        val clLinkedFloorPlanSection = findViewById<View>(R.id.cl_linked_floor_plan_section)
        if (appbarLayout != null) {
            appbarLayout?.setExpanded(false)
        }
        // Stays at (0, 0) when rlMain is null, so the scroll then goes to the top.
        val frameOffset = Point()
        // Without the linked floor plan section there is no scroll and onMoveToFloorPlan is not
        // called. The app bar is still collapsed.
        if (clLinkedFloorPlanSection != null) {
            rlMain?.let {
                viewModel.getDeepChildOffset(it, nsDetail, clLinkedFloorPlanSection, frameOffset)
            }
            if (nsDetail != null) {
                nsDetail?.smoothScrollTo(0, frameOffset.y)
            }
            onMoveToFloorPlan()
        }
    }

    fun notifyPropertyInfoChanged() {
        setPropertyInfoOnViews(viewModel.propertyInfo)
        setSpannableDescription()
        // Requires viewModel.propertyInfo to be non-null.
        loadPhotoSlider(viewModel.propertyInfo!!, true)
    }

    /**
     * Marks the detail request as failed and shows the no internet error view.
     */
    fun observeNoInternetConnectionResponse() {
        // Sets both flags before showing the error so later handling can tell the detail request
        // failed.
        showInternetFeedBackMessage = true
        isDetailHitFailed = true
        pbHeader?.visibility = View.GONE
        tvDescription?.text = getString(R.string.STR_ERROR_FETCHING_DETIAL)
        showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Cancelled results leave the screen as it is.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // favourite request
            101 -> {
                // Marks the listing and fills the icon locally before the toggle request. A null
                // externalID is sent as an empty string.
                viewModel.propertyInfo?.setIsFavourite(true)
                if (viewModel.showGroupedIcons()) {
                    ivFavorite?.setImageResource(R.drawable.ic_fav_group)
                } else ivFavorite?.setImageResource(R.drawable.ic_heart_filled)
                viewModel.toggleFavorite(viewModel.propertyInfo?.externalID ?: "", true)
                showFavoriteSnackBar()
            }
            // floor plan viewer
            102 -> if (data != null && vpLinkedFloorPlans != null && rgPlanDimension != null) {
                // A missing position extra falls back to the first plan.
                val position = data.getIntExtra("view_pager_position", 0)
                vpLinkedFloorPlans?.setCurrentItem(position, false)
                viewModel.floorPlanViewType = data.getStringExtra("floor_plan_view_tpye")
                // An unrecognised view type leaves the radio selection unchanged.
                if ("3d_live" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_3d_live)
                } else if ("3d_image" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_3d)
                } else if ("2d_image" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_2d)
                }
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
            }
            // gallery
            100 -> {
                // The gallery result must carry an Intent. A missing slide position falls back to
                // the first page.
                val slidePosition = data!!.getIntExtra("AdapterPosition", 0)
                if (viewPager != null) {
                    viewPager?.setCurrentItem(slidePosition, false)
                }
            }
            // edit ad
            104 -> if (data != null && data.hasExtra("AdInfo")) {
                val updatedApi6PropertyInfo = data.getParcelableExtra<AdInfo>("AdInfo")
                if (updatedApi6PropertyInfo != null) {
                    // Feature groups are fetched first because the API6-to-API7 conversion below
                    // needs them. The update only happens once they arrive, in the observer.
                    val featuresGroupAPI = viewModel.getFeaturesGroupAPI()
                    if (featuresGroupAPI != null) {
                        featuresGroupAPI.observe(this, Observer {
                            // getContentIfNotHandled yields each response once, so a repeated
                            // emission does not re-apply the edit.
                            val response = it.getContentIfNotHandled() ?: return@Observer
                            val featureGroupList: List<FeaturesWithGroup>?
                            if (response.status == Status.SUCCESS) {
                                featureGroupList =
                                    response.data as List<FeaturesWithGroup>?
                                val intent = intent
                                // Stamps the edited ad with the current time as its update date.
                                updatedApi6PropertyInfo.dateUpdate = DateUtils.getCurrentDateAndTime()
                                val isUploadLater =
                                    data.getBooleanExtra(UPLOAD_LATER_KEY, false)
                                if (updatedApi6PropertyInfo == null) return@Observer
                                // Merges the edit into the AdInfo still held in this activity's
                                // launching intent, so it must run before writeToIntent below
                                // overwrites that extra. It is skipped when the edit was saved for
                                // later upload.
                                if (!isUploadLater) viewModel.getPropertyInfoParser().mapUpdatedData(updatedApi6PropertyInfo, intent.getParcelableExtra<AdInfo>("AdInfo"))
                                AdInfoHelper.writeToIntent(intent, updatedApi6PropertyInfo)
                                viewModel.adInfo = updatedApi6PropertyInfo
                                // The conversion uses the currently selected currency unit and
                                // language, so the shown values follow the user's settings.
                                var updatedPropertyInfo =
                                    updatedApi6PropertyInfo.let { info ->
                                        viewModel.getPropertyInfoParser()
                                            .parseApi6ObjectToApi7(viewModel.application,
                                                viewModel.getAreaRepository(),
                                                info,
                                                viewModel.getCurrencyRepository()
                                                    .selectedCurrencyUnit,
                                                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).value,
                                                null,
                                                false,
                                                null,
                                                featureGroupList)
                                    }
                                if (updatedPropertyInfo != null) {
                                    // Flags the converted listing as a full detail so it is not
                                    // treated as a partial card.
                                    updatedPropertyInfo.isDetailAvailable = true
                                    viewModel.propertyInfo = updatedPropertyInfo
                                    // Events are posted before the views refresh, so listeners and
                                    // this screen see the same updated info.
                                    postEventsToUpdateAmenities(viewModel.propertyInfo!!)
                                    postEventPropertyInfoUpdated(viewModel.propertyInfo!!)
                                    notifyPropertyInfoChanged()
                                }
                                // When enabled, hands the updated listing and the performed action
                                // back to the caller and closes. Otherwise the refreshed screen
                                // stays open.
                                if (viewModel.isCloseOnEditActionEnabled()) {
                                    intent.putExtra("propertyInfo", viewModel.propertyInfo)
                                    intent.putExtra("performedOperation", actionPerformed)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            } else if (response.status == Status.ERROR) {
                                // A failed feature group request leaves the listing unchanged and
                                // only shows a red snackbar at the top.
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    this,
                                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                    R.color.red,
                                    Gravity.TOP
                                )
                            } else if (response.status == Status.NO_INTERNET) {
                                observeNoInternetConnectionResponse()
                            }
                        })
                    }
                }
            }
        }
    }
}
