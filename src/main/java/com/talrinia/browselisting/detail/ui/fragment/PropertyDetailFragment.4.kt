package com.talrinia.browselisting.detail.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.utils.BounceEffectFactory
import com.talrinia.browselisting.utils.VerticalRecyclerItemMarginDrawableDecoration
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.VideoModel

// This file shows part 4 of 17 of the PropertyDetailFragment class. This part holds the
// photo slider setup, the media rail and property detail scroll tracking, and the stats loading.
// Members declared in other parts that this code uses:
//   fun getDelayRunnable(): Runnable
//   fun getPageSectionList(): ArrayList<String>
//   fun getPropertyDetailListAdapter(): PropertyDetailAdapter?
//   fun isMyProperty(): Boolean
//   protected open fun logImagesScrollEvent(propertyInfo: PropertyInfo)
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener {

    private var propertyDetailList: RecyclerView? = null
    private var imagesRailAdapter: ImagesRailAdapter? = null

    private var rvMediaRail: RecyclerView? = null
    private var noRailImage: LinearLayout? = null
    private var mediaModelList = ArrayList<MediaModel>()
    private var propertyInfoImagePosition: Int = 0
    private var isScrollEventLogged = false
    private var delayRunnable: Runnable? = null
    private var isMyProperty = false
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var pageSectionList = ArrayList<String>()

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Moves the target by boxStart - viewStart whatever snapPreference is, so its start
            // edge lines up with the rail's start. For example, an item starting at 300px in a box
            // starting at 0 gives -300.
            return boxStart - viewStart
        }
    }

    private fun loadPhotoSlider(propertyInfo: PropertyInfo, afterDetailHit: Boolean) {

        var propertyImagesUrl = ""

        // With no photos but a cover photo, a one-image list is built from the cover so the rail
        // still has an entry. This changes propertyInfo itself.
        if (propertyInfo.photos == null && propertyInfo.coverPhoto != null) {
            val image = Image()
            image.url = propertyInfo.coverPhoto.url
            image.imageId = "${propertyInfo.coverPhoto.id}"
            propertyInfo.photos = ArrayList()
            propertyInfo.photos.add(image)
        }

        val videos =
            propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        val panoramas = propertyInfo.panoramas
        val images = propertyInfo.photos

        // The list is rebuilt on every call in the order images, panoramas, videos. That order
        // fixes what "image_index" points at.
        mediaModelList = arrayListOf()

        if (images != null && images.size > 0) {
            mediaModelList.addAll(images)
        }

        if (panoramas != null && panoramas.size > 0) {
            mediaModelList.addAll(panoramas)
        }

        if (videos != null && videos.size > 0) {
            mediaModelList.addAll(videos)
        }

        // The empty-rail placeholder is only changed after the detail hit, so earlier partial data
        // never shows or hides it.
        if (afterDetailHit) {
            noRailImage?.visibility = if (mediaModelList.isEmpty()) View.VISIBLE else View.GONE
        }

        // The adapter, decoration and layout manager are created only on the first call. Later
        // calls only push new data, so margins are added once.
        if (imagesRailAdapter == null) {

            // For other users' listings the rail gets the API7 cover URL, or the fat-card size
            // when that flag is on and the listing is not deal of the week. The user's own listing
            // uses the raw cover URL only if it is non-empty.
            if (!isMyProperty) {
                propertyImagesUrl =
                    if (propertyInfo.coverPhoto == null) "" else propertyInfo.coverPhoto.getApi7Url(
                        false
                    )

                if (resources.getBoolean(R.bool.is_fat_card_enabled) && !propertyInfo.isDealOfTheWeek) {
                    propertyImagesUrl =
                        if (propertyInfo.coverPhoto == null) "" else propertyInfo.coverPhoto.fatCardImageSizeUrl
                }
            } else {

                if (propertyInfo.coverPhoto != null && propertyInfo.coverPhoto.url != null) {
                    if (propertyInfo.coverPhoto.url.isNotEmpty()) {
                        propertyImagesUrl = propertyInfo.coverPhoto.url
                    }
                }
            }

            val rightMargin = resources.getDimension(R.dimen._4sdp).toInt()
            val bottomMargin = resources.getDimension(R.dimen._20sdp).toInt()

            val divider = context?.let { ContextCompat.getDrawable(it, R.drawable.vertical_divider) }

            val decoration = VerticalRecyclerItemMarginDrawableDecoration(
                0,
                0,
                0,
                rightMargin,
                0,
                bottomMargin,
                divider
            )

            // Add the margin decoration to the RecyclerView
            rvMediaRail?.addItemDecoration(decoration)

            imagesRailAdapter = ImagesRailAdapter(
                this,
                mediaModelList,
                propertyImagesUrl,
                afterDetailHit,
                false,
                viewModel.isMyProperty
            )
            // The first image of the linked floor plan is added to the rail as well
            val linkedFloor = viewModel.getPropertyInfo()?.let {
                it.linkedFloorPlan?.floorPlanImage?.firstOrNull()
            }
            linkedFloor?.let { imagesRailAdapter?.addFloorPlanImage(it) }

            rvMediaRail?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = imagesRailAdapter
                edgeEffectFactory = BounceEffectFactory()
            }
        } else {

            var coverPhotoUrl: String?

            if (resources.getBoolean(R.bool.is_fat_card_enabled) && !propertyInfo.isDealOfTheWeek) {
                coverPhotoUrl =
                    if (propertyInfo.coverPhoto == null) null else propertyInfo.coverPhoto.fatCardImageSizeUrl
            }else{
                coverPhotoUrl =
                    if (propertyInfo.coverPhoto == null) null else propertyInfo.coverPhoto.getApi7Url(false)
            }

            // With no cover URL, a static map image is used when the property type shows a pin and
            // a geography is present. Otherwise the cover stays null or empty.
            if (TextUtils.isEmpty(coverPhotoUrl)) {

                if (viewModel.mapBoxStaticImageGenerator.isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        context
                    )
                ) {
                    val geo = propertyInfo.geography

                    if (geo != null) {
                        coverPhotoUrl = viewModel.mapBoxStaticImageGenerator.getStaticImageUrl(
                            geo.lat,
                            geo.lng
                        )
                    }
                }
            }

            imagesRailAdapter?.setAfterDetailHit(afterDetailHit)

            imagesRailAdapter?.setCoverPhoto(coverPhotoUrl)
            imagesRailAdapter?.setMediaList(mediaModelList)
            imagesRailAdapter?.notifyDataSetChanged()
        }

        // isScrollEventLogged lets only the first idle state log the images scroll event for this
        // fragment, however many times this method runs.
        rvMediaRail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isScrollEventLogged) {
                    val propertyData = viewModel.getPropertyInfo()
                    propertyData?.let { logImagesScrollEvent(propertyInfo = it) }
                    isScrollEventLogged = true
                }
                // Every scroll state change on the rail removes the runnable from
                // getDelayRunnable(), so a pending jump to the image does not fire after the user
                // has scrolled.
                rvMediaRail?.removeCallbacks(getDelayRunnable())
            }
        })

        propertyDetailList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = propertyDetailList?.layoutManager as? LinearLayoutManager

                // Here -1 means no item is visible. The index is also checked against the adapter
                // list size before any get() call.
                layoutManager?.findLastVisibleItemPosition()?.takeIf {
                    it != -1 &&
                            it < (getPropertyDetailListAdapter()?.propertyDetailList?.size ?: 0)
                }?.let {

                    // pageSectionList holds the sections already logged, so each section
                    // impression fires once. Only the last visible item is checked. Validated
                    // information, property history and buildings go to logDLDImpressionEvent, and
                    // the rest go to logOfferDetailSectionImpression.
                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.VALIDATED_INFORMATION &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_VALIDATED.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_VALIDATED.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            sectionName = PageNamesEnum.SECTION_VALIDATED.value
                        )
                    }

                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.LINKED_FLOOR_PLAN &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_FLOOR_PLAN.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_FLOOR_PLAN.value)
                        viewModel.logOfferDetailSectionImpression(
                            sectionName = PageNamesEnum.SECTION_FLOOR_PLAN.value
                        )
                    }

                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.PROPERTY_HISTORY &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_TRANSACTIONS.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_TRANSACTIONS.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            sectionName = PageNamesEnum.SECTION_TRANSACTIONS.value
                        )
                    }

                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.BUILDINGS &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_BUILDING.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_BUILDING.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            sectionName = PageNamesEnum.SECTION_BUILDING.value
                        )
                    }

                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.TRENDS_HEADER &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_TRENDS_INDICES.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_TRENDS_INDICES.value)
                        viewModel.logOfferDetailSectionImpression(
                            sectionName = PageNamesEnum.SECTION_TRENDS_INDICES.value
                        )
                    }

                    if (getPropertyDetailListAdapter()?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.RECOMMENDED &&
                        !getPageSectionList()!!.contains(PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value)
                    ) {
                        getPageSectionList()!!.add(PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value)
                        viewModel.logOfferDetailSectionImpression(
                            sectionName = PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value
                        )
                    }
                }
            }
        })

        // "image_index" defaults to 0 and -1 is treated as 0. The !! throws if arguments is null.
        propertyInfoImagePosition = arguments?.getInt("image_index", 0)!!

        if (propertyInfoImagePosition == -1) {
            propertyInfoImagePosition = 0
        }

        val sourcePropertyID = arguments?.getString("propertyId")

        // The jump to the requested image happens only when this listing matches the "propertyId"
        // argument or is the user's own. It is posted 1100 ms later.
        if (propertyInfo.externalID == sourcePropertyID || isMyProperty) {
            // scroll to actual photo
            delayRunnable = Runnable { scrollToImagePosition(this@PropertyDetailFragment) }
            rvMediaRail?.postDelayed(delayRunnable, 1100)
        }
    }

    private fun scrollToImagePosition(fragment: PropertyDetailFragment<*>) {
        // This runs later from a posted runnable, so the fragment may have been detached by then,
        // and its context may be null.
        if (fragment.isAdded) {
            val fragmentContext = fragment.context

            val smoothScroller: RecyclerView.SmoothScroller? =
                fragmentContext?.let { CenterSmoothScroller(it) }

            smoothScroller?.targetPosition =
                fragment.propertyInfoImagePosition // Scroll to the specific position

            fragment.rvMediaRail?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun loadPropertyStats(){
        // Stats load only when the "show_property_stats" remote config flag is true.
        if(!viewModel.firebaseRemoteConfig().getBoolean("show_property_stats")) return

        // The observer is bound to the view lifecycle, and null results are ignored. The whole
        // detail list is refreshed because the stats are shown through its adapter.
        viewModel.loadPropertyStats()?.observe(viewLifecycleOwner, Observer {
            if(it!=null){
                viewModel.setPropertyStats(it)
                getPropertyDetailListAdapter()?.notifyDataSetChanged()
            }
        })
    }


}
