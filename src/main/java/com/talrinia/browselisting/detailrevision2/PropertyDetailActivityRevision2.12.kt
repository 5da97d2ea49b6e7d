package com.talrinia.browselisting.detailrevision2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.DetailChipsBarAdapter
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.AppAlerts
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    protected var clContent: ViewGroup? = null
    lateinit var clTopBar: ConstraintLayout
    var clToolBarOptions: ConstraintLayout? = null
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    var areaUnit: AreaUnitInfo? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    protected var agencySearchQueryModel: PropertySearchQueryModel? = null
    protected var agencyContactPerson: String? = null
    protected var actionType: String? = null
    protected var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    protected var recommendedAdapter: MultiViewListingAdapter? = null
    var amenitiesBottomSheet: AmenitiesBottomSheet<*>? = null
    lateinit var appBarProgress: ProgressBar
    private var flBlankView: FrameLayout? = null
    /**
     * Created on first access, so the popup holds this activity only once something uses it.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(
            this@PropertyDetailActivityRevision2
        )
    }
    protected lateinit var chipsList: ArrayList<ChipItemModel>
    protected var callLottie: LottieAnimationView? = null
    protected var callLottieIcon: ImageView? = null
    protected var callLottieText: AppCompatTextView? = null
    protected lateinit var chipsAdapter: DetailChipsBarAdapter
    protected lateinit var composeView: ComposeView
    protected lateinit var appBar: AppBarLayout

    fun cancelPropertyDetail(view: View?) {
        onBackPressed()
    }

    open fun addQuotaAvailabilityViewHolder(isProductsQuotaAvailable: Boolean) {}

    open fun addQuotaAvailabilityViewHolderCompose(isProductsQuotaAvailable: Boolean) {}


    private var mRecommendedPropertiesList = ArrayList<PropertyInfo>()

    protected open fun getContentData() {}

    private fun addChipItemToList(
        chipsEnum: PropertyDetailsChipsBarEnum,
        isForView: Boolean
    ) {
        chipsAdapter.addItemToChipsList(chipsEnum, isForView)
    }


    private fun setElevationOfToolbarView(enabled: Boolean) {
        getToolbar().isSelected = enabled
    }


    private fun setToolbarAlpha(alpha: Float) {
        // Fades over 1000 ms rather than switching at once.
        getToolbar().animate().alpha(alpha).setDuration(1000).start()
    }

    private fun isErrorViewVisible(): Boolean {
        // Reports false while the blank view has not been set, as well as when it is hidden.
        return flBlankView != null && flBlankView!!.visibility == View.VISIBLE
    }

    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
    }

    private fun setErrorViewRetryListener(onRetryClickListener: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(onRetryClickListener)
    }

    private fun notifyPropertyInfoChanged() {
        setPropertyInfoOnViews(viewModel.adInfo)
    }

    private fun postEventToFeaturedFragment(adInfo: AdInfo) {
        propertyDetailListAdapter?.updateAmenities(adInfo.amenities)
    }

    private fun retryPropertyDetails() {
        // adInfo must already be loaded, otherwise this throws.
        getPropertyDetail(viewModel.adInfo!!)
    }




    private fun postPriceIndexInnerFragmentCallback(
        adInfo: AdInfo,
        viewQuery: PropertySearchQueryModel?
    ) {

        // Posted to the content list's message queue, so the callback runs after work already
        // queued on that view.
        getRvContent().post { postPriceIndexCallback(this, viewQuery) }
    }

    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavourite: Boolean,
        index: Int
    ) {
        // Favouriting clears any sticky unfavourite event, so listeners do not later replay a
        // stale removal.
        if (isFavourite) {
            postPropertyFavoriteEvent(propertyInfo.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
            showFavoriteSnackBar()

        } else {
            // A sticky favourite event that is still pending takes precedence, so no unfavourite
            // event is posted over it.
            if (EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java) == null) {
                postPropertyUnFavoriteEvent(propertyInfo.externalID)
            }
            // index must still be in range of the recommended list when the result arrives; a
            // shrunken list throws here.
            val propertyInfoRemove: PropertyInfo = mRecommendedPropertiesList[index]
            showRemoveFavoriteSnackBar(
                propertyInfoRemove,
                propertyInfo.externalID,
                index
            )
        }

    }

    private fun postEventsToUpdateLeadButtonFragment(adInfo: AdInfo) {
        EventBus.getDefault()
            .post(UpdatePropertyLeadButtonsEvent(adInfo))
    }

    private fun postEventToLeadButtonFragment(adInfo: AdInfo) {
        // Nothing is sent while the lead buttons view is absent; otherwise the event goes out once
        // that view handles its queue.
        leadButtonsView?.post { postEventsToUpdateLeadButtonFragment(adInfo) }

    }

    /**
     * Updates the row optimistically before the request and rolls it back on error. isFavourite
     * must be non-null and index must be a valid position in the recommended list.
     */
    protected open fun performPropertyFavoriteAction(
        isFavourite: Boolean?,
        index: Int
    ) {
        // Without a recommended adapter there is no row to update, so the request is skipped
        // entirely.
        if (recommendedAdapter != null) {
            val propertyInfo: PropertyInfo = mRecommendedPropertiesList[index]
            // Set before the request so the heart updates immediately.
            propertyInfo.setIsFavourite(isFavourite!!)
            recommendedAdapter?.notifyItemChanged(index)

            // Each call registers a new observer tied to this activity's lifecycle.
            viewModel.toggleFavorite(propertyInfo.externalID, isFavourite)
                .observe(
                        this
                    ) { apiResult: ApiResult<Boolean> ->
                        if (mRecommendedPropertiesList.size > 0) {
                            // Results that arrive after the recommended list has been emptied are
                            // ignored, including the rollback.
                            if (apiResult is ApiSuccess) {
                                val isUpdated = apiResult.data
                                if (isUpdated) {
                                    onFavoriteActionSuccess(
                                        propertyInfo,
                                        getMSearchQueryModel(),
                                        isFavourite,
                                        index
                                    )
                                }
                            } else if (apiResult is ApiError) {
                                val apiError = apiResult
                                // Only these two error kinds show a message; every ApiError still
                                // reverts the toggle below.
                                if (apiError.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                    noInternetError()
                                } else if (apiError.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                                    AppAlerts.showSnackBarWithoutAction(
                                        clContent,
                                        this@PropertyDetailActivityRevision2,
                                        getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                        R.color.red,
                                        Gravity.BOTTOM
                                    )
                                }
                                // Undo the optimistic favourite toggle after a failed request
                                propertyInfo.setIsFavourite(!isFavourite)
                                recommendedAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
        }
    }

    private fun removeChipItem(chipsEnum: PropertyDetailsChipsBarEnum) {
        chipsAdapter.removeItemFromList(chipsEnum)
    }

    fun observeIndexes() {
        // Reads as isMyProperty || (!hasIndexes && purpose != for_sale). Tools are added only for
        // others' listings that either have indexes or are for sale. For example, a rental without
        // indexes is skipped.
        viewModel.getIndexesReceived().observe(this) { isLoaded: Boolean ->
            if (viewModel.isMyProperty || !viewModel.hasIndexes && viewModel.adInfo?.purpose != PurposeEnum.for_sale.slug
            ) {
                return@observe
            }
            val adapter = propertyDetailListAdapter
            // adInfo must be non-null once the indexes are reported.
            adapter?.addZameenTools(viewModel.adInfo!!, getMSearchQueryModel(), getAddress())
        }
    }


}
