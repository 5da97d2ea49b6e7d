package com.talrinia.browselisting.detail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.VirtualTourModel
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.util.AppAlerts

const val KEY_ADAPTER_POSITION = "AdapterPosition"

const val KEY_OPEN_FULL_SCREEN = "open_full_screen"
const val KEY_IS_VIDEO = "is_video"

private const val KEY_RESULT_SOURCE = "result_source_key"
private const val KEY_IS_FROM_WEB = "is_from_web"



open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ImagesRailAdapter.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private var ibFavButton: ImageView? = null
    private var clContent: ViewGroup? = null

    private var startPosition: Int = 0
    private var rvMediaRail: RecyclerView? = null
    private var reenterState: Bundle? = null
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var propertyDetailList: RecyclerView? = null
    private var isFromDeeplink: Boolean = false
    private var isFromRecommended: Boolean = false
    private var isMyProperty: Boolean = false
    private var isDetailHitFailed: Boolean = false
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var mPreviousScreen: String = ""
    private val list: MutableList<AreaAndBuildingGuides> = ArrayList()

    
    private lateinit var recommendedViewModel: RecommendedPropertiesViewModelBase




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty string, never null.
        viewModel.resultSource = arguments?.getString(KEY_RESULT_SOURCE, "") ?: ""
        viewModel.isFromWeb = arguments?.getString(KEY_IS_FROM_WEB, "") ?: ""
        setupObservers()
        
        recommendedViewModel = recommendedPropertiesViewModel

        // Both flags stay false when their argument is absent.
        if (arguments?.containsKey("is_from_deep_link") == true) {
            isFromDeeplink = arguments?.getBoolean(("is_from_deep_link"), false) ?: false
        }

        if (arguments?.containsKey("is_my_property") == true) {
            // The !! cannot fail here, because containsKey returned true only for non-null
            // arguments.
            isMyProperty =
                arguments?.getBoolean("is_my_property", false)!!
        }
        viewModel.isMyProperty = isMyProperty

        this.view?.let { initiateViews(it) }

        /*Support Deeplink */
        if (isFromDeeplink) {
            propertyDetailList = view.findViewById(R.id.rv_property_detail)
            propertyDetailListAdapter = propertyDetailAdapter
            propertyDetailListAdapter?.setIsRecommendedV1Enabled(
                viewModel.isRecommenderVariantEnabled)
            propertyDetailList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Disables item change animations on the detail list.
            propertyDetailList?.itemAnimator = null
        }

        setErrorViewVisibility(View.GONE)
        initDataAndListener()
        initRecommendedProperties()

        // Content is laid out behind the status bar, which is made translucent below.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        activity?.window?.statusBarColor = ContextCompat.getColor(context!!, R.color.translucent)
        activity?.let {
            ActivityCompat.setExitSharedElementCallback(
                it,
                object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>?,
                        sharedElements: MutableMap<String, View>?
                    ) {
                        // Runs once per return from the slider: reenterState is cleared at the
                        // end, so later transitions keep the default mapping.
                        if (reenterState != null) {
                            val i = reenterState!!.getInt(KEY_ADAPTER_POSITION)

                            // If the user ended on the same rail item that was opened, the default
                            // mapping already points at the right view.
                            if (startPosition != i) {
                                // Must match the transition name given in openImageSliderActivity,
                                // "rail_media_" plus the rail position.
                                val name = "rail_media_$i"
                                // findViewByPosition returns null when that item is not laid out,
                                // so the mapping is then left as it is.
                                val selectedViewHolder =
                                    rvMediaRail?.layoutManager?.findViewByPosition(i)

                                var holder = selectedViewHolder?.findViewById<View>(
                                    R.id.iv_placeholder
                                )

                                if (holder != null) {
                                    names?.clear()
                                    names?.add(name)
                                    sharedElements?.clear()
                                    sharedElements?.put(name, holder)
                                }
                            }
                            reenterState = null
                        }
                    }
                }
            )
        }

        (viewModel as DetailActivityViewModelBase).getPropertyInfoMutableLiveData().observe(viewLifecycleOwner) {
            handlePropertyDetailRequestResponse(it, viewModel.propertyInfo)
        }

        // The permit observer is registered only when DLD is enabled, so the regulatory view is
        // otherwise never updated from here.
        if (viewModel.isDLDEnabled)
            getDldViewModel().trakheesiPermitLiveData.observe(viewLifecycleOwner) { result ->
                if (result is ApiSuccess) {
                    propertyDetailListAdapter?.let {
                        var showRegulatory = false
                        if (result.data.isPermitNumberValid) {
                            val propertyInfo = viewModel.propertyInfo
                            // The regulatory view is shown only for a valid permit and a location
                            // entry with level "1" and this external ID. In every other case false
                            // is passed, but the redirect URL is still forwarded.
                            if (propertyInfo?.location?.any {
                                    it.level == "1" && it.externalID == "5002"
                                } == true) {
                                showRegulatory = true
                            }
                        }

                        it.updateRegulatoryInformationView(
                            showRegulatory,
                            result.data.permitRedirectUrl
                        )
                    }

                    // Sold or rented status is only applied when the permit is valid.
                    if (result.data.isPermitNumberValid) {
                        result.data.propertyAvailabilityStatus?.let { status ->
                            checkSoldRentedPropertyStatus(status)
                        }
                    }
                }
            }

        // For the user's own property, quota and stats are loaded and the favourite button is
        // hidden.
        if (isMyProperty) {
            loadUserQuotaInfo()
            loadPropertyStats()
            ibFavButton?.visibility = View.GONE
        }
        
        (viewModel as DetailActivityViewModelBase).logPropertyRecommenderTestEvent((viewModel as DetailActivityViewModelBase).propertyInfo)
    }

    open fun openImageSliderActivity(startPositionOfRail: Int, isVideo: Boolean, mediaView: View) {
        val propertyInfo = (viewModel as DetailActivityViewModelBase).propertyInfo ?: return

        // Without photos or videos, show the property location on the map instead
        if (propertyInfo.photoCount + propertyInfo.videoCount == 0) {
            if ((viewModel as DetailActivityViewModelBase).mapBoxStaticImageGenerator.isShowPinOnMap(
                    (viewModel as DetailActivityViewModelBase).propertyInfo?.propertyTypeInfo,
                    context
                )
            )
                activity?.let {
                    MapBoxActivity.open(
                        it, (viewModel as DetailActivityViewModelBase).propertyInfo?.geography,
                        getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION),
                        getString(R.string.STR_DRAG_MESSAGE)
                    )
                }
            return
        }

        val isLoadingAllImages = resources.getBoolean(R.bool.show_user_interaction_wait_loader)

        // show loader only if all images/videos are not loaded from API response.
        if (isLoadingAllImages && propertyInfo.photoCount != propertyInfo.photos.size && propertyInfo.photoCount > 0) {
            // When offline, nothing happens and no loader is shown.
            if (!(viewModel as DetailActivityViewModelBase).isConnectedToInternet) {
                return
            }
            if (isDetailHitFailed) {
                retryPropertyDetails()
                // Set it to false so that it get called only once.
                isDetailHitFailed = false
            }
            showHideLoader(true)
            return
        }

        val intent = Intent(activity?.baseContext, imageSliderClass)
        intent.putExtra("is_from_recommended", isFromRecommended)
        intent.putExtra("property_info", (viewModel as DetailActivityViewModelBase).propertyInfo)
        intent.putExtra(KEY_ADAPTER_POSITION, startPositionOfRail)
        intent.putExtra("play_video", isVideo)

        // Lead buttons are hidden when coming from the user's own listing screens. Toblerone
        // images are loaded exactly in that case.
        var isShowLeadButton = (!(mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className || mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className))
        var isLoadTobleroneImages = !isShowLeadButton

        intent.putExtra("is-show-lead-buttons", isShowLeadButton)
        intent.putExtra("is-load-toblerone-images", isLoadTobleroneImages)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        (viewModel as DetailActivityViewModelBase).propertyInfo!!.photos?.let {
            // The cast requires photos to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            intent.putParcelableArrayListExtra("images", it as java.util.ArrayList<Image>)
        }
        intent.putParcelableArrayListExtra("videos", (viewModel as DetailActivityViewModelBase).propertyInfo!!.getVideos(VideoModel.VideHostEnum.otherViewEnums) as ArrayList<VideoModel>?)

        intent.putParcelableArrayListExtra("virtual_tours", (viewModel as DetailActivityViewModelBase).propertyInfo!!.panoramas as ArrayList<VirtualTourModel>?)
        intent.putExtra(KEY_RESULT_SOURCE, (viewModel as DetailActivityViewModelBase).resultSource)
        intent.putExtra(KEY_IS_FROM_WEB, (viewModel as DetailActivityViewModelBase).isFromWeb)

        // Stored so the shared element callback can tell whether the user moved to another item
        // before returning.
        startPosition = startPositionOfRail
        val options = activity?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(it,
            mediaView, "rail_media_$startPositionOfRail") }
        // Request code 100 is shared with openVideoView, so results from both launches arrive
        // under the same code.
        startActivityForResult(intent, 100, options?.toBundle())
    }

    fun openNearby() {
        // Nothing happens when propertyInfo is null. A snackbar is shown only when the property
        // has no geography.
        viewModel.propertyInfo?.let {
            if (it.geography != null)
                NearbyLocationActivity.open(
                    activity, viewModel.propertyInfo,
                    nearbyLocationClass
                )
            else
                AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    context,
                    getString(R.string.SRT_LOCATION_NOT_FOUND),
                    R.color.red,
                    Gravity.TOP
                )
        }
    }

    /**
     * A missing geography gives no feedback, and the location event is logged only when the map
     * was opened.
     */
    fun openPropertyLocationActivity() {
        viewModel.propertyInfo?.let {
            if (it.geography != null) {
                activity?.let { it1 ->
                    MapBoxActivity.open(it1, viewModel.propertyInfo?.geography
                        ,
                        getString(R.string.STR_PROPERTY_LOCATION), false,
                        getString(R.string.STR_PROPERTY_LOCATION), ""
                    )
                }
                viewModel.propertyInfo?.let { it1 -> logLocationViewEvent(it1) }
            }
        }
    }

    open fun openReportActivity() {
        val propertyInfo = viewModel.propertyInfo
        propertyInfo?.let {
            SendReportAdActivity.openSendReportActivity(
                context, it,
                sendReportAdActivity, viewModel.resultSource, viewModel.isFromWeb
            )
        }
        // The report event is logged even when propertyInfo is null and no screen was opened.
        reportPropertyEvent(viewModel.propertyInfo)
    }


    fun openTrendsIndexesActivity() {
        val intent = Intent(context, trendsIndexesClass)
        // Data reaches the trends screen through TrendsDataHolder rather than intent extras, so it
        // is set before startActivity.
        TrendsDataHolder.getInstence().setTrendsData(Bundle().apply {
            putSerializable(Trend.TAG, viewModel.trends)
            putParcelable(SearchIndexData.TAG, viewModel.searchIndexData)
            putParcelable(PropertyInfo.TAG, viewModel.propertyInfo)
            putParcelable("propertySearchQueryModel", mSearchQueryModel)
        })
        startActivity(intent)
    }

    open fun openVideoView(isVideoType: Boolean, position: Int) {
        // Always opens full-screen video with lead buttons off. It uses a slide-up animation
        // instead of a shared element transition. The videos extra is null when propertyInfo is
        // null.
        val yourBigMapClick = Intent(activity?.baseContext, imageSliderClass).apply {
            putExtra("is-show-lead-buttons", false)
            putExtra("is_show_close_button", true)
            putExtra("property-search-query-model", mSearchQueryModel)
            putExtra(KEY_ADAPTER_POSITION, position)
            putExtra(KEY_OPEN_FULL_SCREEN, true)
            putExtra(KEY_IS_VIDEO, true)
            putParcelableArrayListExtra(
                "videos",
                viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums)
            )
            putExtra(KEY_RESULT_SOURCE, viewModel.resultSource)
            putExtra(KEY_IS_FROM_WEB, viewModel.isFromWeb)
        }
        startActivityForResult(yourBigMapClick, 100)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }

}
