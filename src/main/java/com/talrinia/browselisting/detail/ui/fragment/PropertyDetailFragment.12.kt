package com.talrinia.browselisting.detail.ui.fragment

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.RailImagePositionEvent
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.MediaModel
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.FirstRunWizardController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener {

    private var clContent: ViewGroup? = null
    private var clErrorLayout: ConstraintLayout? = null
    private var countDownTimer: CountDownTimer? = null
    private var ibShareButton: ImageView? = null
    private var pbHeader: ProgressBar? = null
    private var rvMediaRail: RecyclerView? = null
    private var viewPager: VideoWebViewPager? = null

    private var showInternetFeedBackMessage: Boolean? = null

    private var propertyDetailListAdapter: PropertyDetailAdapter? = null

    private var isDetailHitFailed = false
    private var mediaModelList = ArrayList<MediaModel>()

    // Scrolls the target item so that its start lines up with the start of the rail.
    inner class CenterSmoothScroller(context: Context): LinearSmoothScroller(context){
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // snapPreference is ignored, so the item's start always lands on the rail's start. For
            // example, with viewStart 120 and boxStart 0 this returns -120, scrolling the rail
            // left by 120 px.
            return (boxStart -viewStart )
        }

    }

    override fun onFloorPlanClick(
        position: Int,
        floorPlanImage: ImageView,
        floorPlanViewType: String
    ) {
        val title: String? =
            context?.let {
                // The title is null when the fragment has no context.
                viewModel.getFloorPlanTitle(it, viewModel.getPropertyInfo()?.linkedFloorPlan, viewModel.getPropertyInfo())
            }
        this.viewModel.floorPlanViewType = floorPlanViewType
        // This is false both when property info is missing and when the floor plan list is empty.
        val hasFloorPlans: Boolean = !viewModel.getPropertyInfo()?.floorPlans.isNullOrEmpty()

        getFloorPlanFullImageClass().let { floorPlanClass ->
            val fullImageIntent =
                FloorPlanFullImageActivity.newIntent(
                    context, viewModel.getPropertyInfo()?.linkedFloorPlan, 0, this.viewModel.floorPlanViewType, title,
                    hasFloorPlans, true, floorPlanClass
                )
            activity?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it, floorPlanImage,
                    this.getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME)
                )
            }
            this.viewModel.logGallerySwipeClickEvent(
                FirebaseEventsEnums.EVENT_GALLERY_CLICK.value,
                viewModel.getPropertyInfo(), position, MediaModelEnum.FLOOR_PLAN.imageType
            )
            // The result comes back through onActivityResult with request code 104.
            startActivityForResult(
                fullImageIntent,
                104, null
            )
        }

    }


    override fun onFocusPressed(nextViewTag: String) {
        // Only the share-button tag opens the guide. Other tags do nothing.
        if (nextViewTag == FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value) {
            val firstRunWizardController = FirstRunWizardController()
            firstRunWizardController.showGuideView(
                null, this,
                ibShareButton,
                viewModel.getShareButtonStrings(), 2,
                2, null, null, null, 300
            )
        }

    }

    override fun onItemClick(position: Int, mediaModelEnum: MediaModelEnum, clickView: View) {
        // Media types other than 360, video and image ignore the click.
        when (mediaModelEnum) {
            MediaModelEnum.VIRTUAL_360 -> openVirtualView(true,position)


            MediaModelEnum.VIDEO -> openVideoView(true,position)

            MediaModelEnum.IMAGE -> {
                openImageSliderActivity(position, false,clickView)
                viewModel.logGallerySwipeClickEvent(
                    FirebaseEventsEnums.EVENT_GALLERY_CLICK.value,
                    viewModel.getPropertyInfo(), position, mediaModelEnum.imageType
                )
            }

            else -> {
            }
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // While the full-screen error layout is visible, no extra snackbar is shown on top of it.
        if (!isConnected && clErrorLayout?.visibility != View.VISIBLE) {
            showInternetErrorSnackbar()
        }

        if (isConnected) {
            // A missing key set is treated as an empty list, so nothing is sent.
            val favouritesInPref =
                viewModel.getPreferenceHandler().getPreference()
                    .getKeySet("favourites_set")?.let {
                        it.toList()
                    } ?: emptyList<String>()

            // Each stored id is removed only after its request succeeds. Ids whose request fails
            // stay in the set and are retried on the next reconnect.
            for (favouriteId in favouritesInPref) {
                var isFavorite = false
                val responseLiveData = viewModel.toggleFavorite(favouriteId, isFavorite)
                // The observer is bound to this fragment's lifecycle, so late responses are not
                // delivered after it is destroyed.
                responseLiveData.observe(this, Observer {
                    if (it is ApiSuccess) {
                        removeFavouriteIdFromPreferenceHandler(favouriteId)
                    }
                })
            }
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, code: Int, response: Any?) {
        super.onObserve(event, code, response)
        // The general loader is hidden for every event, including call starts. Only the header bar
        // below reflects code 6 progress.
        showHideLoader(false)
        when (event) {
            ViewModelEventsEnum.ON_API_CALL_START -> {
                // Only code 6 drives the header progress bar. The same code marks the detail
                // failure and no-data cases below.
                if (code == 6)
                    pbHeader?.visibility = View.VISIBLE
            }

            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                if (code == 6)
                    pbHeader?.visibility = View.GONE
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                observeNoInternetConnectionResponse()
            }

            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {

                when (code) {
                    6 -> {
                        // Code 6 failures show an inline description error in the list rather than
                        // a snackbar.
                        showInternetFeedBackMessage = false
                        isDetailHitFailed = true
                        pbHeader?.visibility = View.GONE
                        propertyDetailListAdapter?.showDescriptionError();
                    }

                    12 -> {
                        pbHeader?.visibility = View.GONE
                        // The bottom snackbar carries an OK action. The top one has no action.
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.BOTTOM,
                                context?.getString(R.string.STR_OK),
                                R.color.white,
                                null,
                                null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    14, 334 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.BOTTOM,
                                this.getString(R.string.STR_OK),
                                R.color.white,
                                null,
                                null
                            )

                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }

                    // The server message is not shown for this code. A fixed failure message is
                    // used instead.
                    45664 -> {
                        AppAlerts.showSnackBarWithoutAction(
                            clContent,
                            context,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red,
                            Gravity.TOP
                        )
                    }
                    23 -> {
                        propertyDetailListAdapter?.showRecommendedError()
                    }
                    32, 33 -> {
                        AppAlerts.showSnackBarWithoutAction(
                            clContent, context,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP
                        )
                    }
                }
            }
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                when (code) {
                    // With no recommended data, the section is removed from the list. No error is
                    // shown for it.
                    23 -> {
                        propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    }
                    6 -> {
                        // With no detail data, the whole screen switches to the error view.
                        showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Nulling the field lets onResume start a fresh timer instead of reusing a cancelled one.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    protected open fun onPropertyFavoriteClicked(isFavorite: Boolean){
        performPropertyFavoriteAction(isFavorite)
    }

    /**
     * Sticky delivery means a position posted while this fragment was not registered is still
     * received when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN ,sticky = true)
    open fun onRailImagePositionChange(railImagePositionEvent: RailImagePositionEvent){
        // Positions outside mediaModelList are dropped rather than handed to the scroller.
        if(railImagePositionEvent.positionEvent>=0 && railImagePositionEvent.positionEvent<mediaModelList.size) {
            var smoothScroller: CenterSmoothScroller? =
                context?.let { CenterSmoothScroller(it) }
            smoothScroller?.targetPosition = railImagePositionEvent.positionEvent
            rvMediaRail?.layoutManager?.startSmoothScroll(smoothScroller)
        }
        // The sticky event is removed even when the position was out of range, so re-registering
        // in onStart cannot deliver the same position again.
        EventBus.getDefault().removeStickyEvent(RailImagePositionEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        viewPager?.onResume()
        // Paired with the cancel in onPause, the timer runs only while the fragment is resumed.
        startRefreshCountDownTimer()
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        // greenrobot EventBus throws if the same subscriber registers twice, and onStart runs on
        // every return to the foreground.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }


}
