package com.talrinia.browselisting.detailrevision2

import android.content.Intent
import android.transition.ChangeBounds
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as y_2
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.DetailChipsBarAdapter
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailAmenitiesAdapterRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.RecommendedSectionUiModel
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import com.bumptech.glide.request.RequestOptions as f_2

/**
 * Base detail screen, generic over its view model. It also receives connectivity changes and lead
 * button clicks.
 */
open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase?> :
    BaseActivity<VM, ViewDataBinding?>(), ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {


    protected lateinit var rvContent: RecyclerView
    protected lateinit var composeView: ComposeView
    private lateinit var tvEditProperty: AppCompatTextView

    private var strTextBody: String? = null
    private var strTraceID: String? = null
    private var videoModels: ArrayList<VideoModel>? = null

    private var amenitiesAdapter: PropertyDetailAmenitiesAdapterRevision2? = null
    private var flBlankView: FrameLayout? = null
    private var llLeadsButtons: LinearLayout? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var descriptionBottomSheet: AdDescriptionBottomSheet<*>? = null
    private var propertyDescriptionBottomSheet: View? = null
    private var noOfCreditCalls = 0
    private var snackBar: Any? = null
    private var ivCloseBottomSheet: ImageView? = null
    lateinit var tvPropertyDescriptionTitle: AppCompatTextView
    private var ivPlaceHolder: ImageView? = null
    private var mediaCountImage: ImageView? = null
    private var mediaCountText: AppCompatTextView? = null
    private var mediaCount = 0
    private var isResume = false
    private var showInternetFeedBackMessage: Boolean? = null
    private var price: AppCompatTextView?=null
    private var toolbarImageView: AppCompatImageView? = null

    private var mInAnimation: Animation? = null
    private var mOutAnimation: Animation? = null

    private var scrollListener: Boolean = true
    private var previousScroll: Float = 0F
    /**
     * Created on first use and bound to this activity as its context.
     */
    private val popupWindow: PopupWindow by lazy { PopupWindow(this) }

    private lateinit var chipsView: RecyclerView
    var initialViewRendering = true

    private var rvImages:RecyclerView?=null

    private var actionPerformed: String? = ""

    private var bedBathContainer: ConstraintLayout?=null
    private var tbArea:AppCompatTextView?=null
    private var tbBed:AppCompatTextView?=null
    private var tbBath:AppCompatTextView?=null


    companion object {
        /**
         * Companion vars are shared by every instance of this activity, so a value set by one
         * detail screen is seen by any other open one.
         */
        private var isEnabled = false
        const val SHARED_ELEMENT_ENTER_TRANSITION_DURATION = 340
        const val DEFAULT_AMENITIES_COUNT = 6
        const val IS_DETAIL_TO_DETAIL_TRANSITION: String  = "isDetailToDetailTransition"
        const val DETAIL_TRANSITION_NAME: String = "_detail_transition_name"
        const val LISTING_POSITION = "listing_index"

        const val ACTION_REPORT = 106
        const val ACTION_FAVOURITE = 101
        const val ACTION_EDIT_PROPERTY = 11
        const val REQUEST_CODE_OPEN_POST_STORY_AD_SCREEN = 120
        private var REQUEST_CODE_OPEN_PURCHASE_QUOTA_CREDIT_SHOP = 1204

        const val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
        const val SCREEN_NAME = "screen-name"
        const val SEARCH_QUERY_MODEL = "property_search_query_model"
        const val RESPONSE_SUCCESS = "Success"
        const val AD_ALREADY_REPORTED = "Ad already reported"
        const val TOO_MANY_REPORTS = "Too many reports today"
        const val LOAN_PERIOD = 10
        const val DOWN_PAYMENT = 30
        const val DEFAULT_LOAN_PERIOD_HLC = 10
        const val PARAM_MAP_TYPE = "location type"
        const val TYPE_PLOT_ID = 2
        const val CHARACTER_LIMIT = 100

        const val PARAM_PROPERTY_ID = "propertyId"
        private  var PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.87
        private var rvImages:RecyclerView?=null

    }

    private var mRecommendedPropertiesList = ArrayList<PropertyInfo>()
    private var areaUnit: AreaUnitInfo? = null
    private var agencySearchQueryModel: PropertySearchQueryModel? = null
    private var gestureDetector: GestureDetector? = null
    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null
    protected var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var mPropertySlug: String? = null
    private var mPropertyId: String? = null

    private var isTransitionFromFilter: Boolean = false

    private var recommendedAdapter: MultiViewListingAdapter?=null

    private var isToolbarCollapsing = true

    private var isScrollEventLogged: Boolean = false
    private var isSearchingPropertyById: Boolean = false
    private var isFromDeeplink: Boolean = false

    //Listing list position of property
    private var propertyInfoListPosition: Int = -1


    private var loaded: Boolean = false
    private var isRVScrollEnabled: Boolean = true

    private var recommendedViewModel: RecommendedPropertiesViewModelBase?=null

    private var agencyContactPerson: String = ""
    protected lateinit var chipsAdapter: DetailChipsBarAdapter

    private var amenitiesBottomSheet: AmenitiesBottomSheet<*>? = null
    private var reportPropertyBottomSheet: ReportPropertyBottomSheet? = null


    //Previous screen
    private var mPreviousScreen: String = ""
    private var coverPhoto: String? = null
    private var ibCloseBottomSheet: ImageButton? = null

    private var xOffset = 0
    private val snapHelper = y_2()
    private var recyclerAlpha = 0F
    private var isTitleVisible: Boolean = false
    private var toolbarTopMargin: Int = 0
    private var toolbarAlpha = 0F

    private var isDetailHitFailed: Boolean = false

    private var actionType: String? = ""
    private var descriptionText: String? = ""
    private val propertyDetailItems = ArrayList<PropertyDetailDataModelRevision2>()

    private var isDetailToDetailTransition: Boolean = false
    private var mSearchQueryModel: PropertySearchQueryModel?=null
    lateinit var loader: View
    lateinit var rootLayout: ConstraintLayout
    lateinit var toolbar: Toolbar
    lateinit var appBarProgress: ProgressBar
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var communicationManager: CommunicationManager
    lateinit var shareButton: ImageView
    lateinit var favButton: ImageView
    lateinit var imageOptions: f_2

    lateinit var tvPropertyDescription: AppCompatTextView
    lateinit var indicator: ScrollingPagerIndicator
    lateinit var indicatorBackground: View
    protected lateinit var appBar: AppBarLayout
    lateinit var listingContactManager: ListingContactManager
    lateinit var rvAmenities: RecyclerView
    lateinit var scrollView: NestedScrollView
    lateinit var clTopBar: ConstraintLayout

    private var cancelButton: ImageView? = null
    private var btnMenu: ImageButton? = null
    private var clToolBarOptions: ConstraintLayout? = null
    private var clMediaCount: ConstraintLayout? = null
    private var callLottie: LottieAnimationView?=null
    private var callLottieIcon: ImageView?=null
    private var callLottieText: AppCompatTextView? = null

    private var vToolbarGradientTop: View?=null
    private var clContent: ViewGroup?=null
    private var clErrorLayout: ConstraintLayout?=null

    protected lateinit var chipsList: ArrayList<ChipItemModel>

    /**
     * Must run after chipsView is bound and viewModel is set; otherwise the lateinit access or the
     * !! throws.
     */
    private fun addChipsLists() {
        chipsList = getDetailAdapterChipsList()
        val listener = object : DetailChipsBarAdapter.ChipClickListener {
            override fun onChipClicked(chipsBarEnum: PropertyDetailsChipsBarEnum, position: Int) {
                // Stays -1 for chip types with no mapped section, so those taps only change the
                // selection.
                var viewIndexInAdapter = -1
                when (chipsBarEnum) {
                    PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.RECOMMENDED
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.MAP_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.LOCATION_NEARBY
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.AGENCY_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.AGENCY_INFO
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.PRICE_TRENDS
                        ) ?: -1
                    }

                    else -> {}
                }
                // -1 means the adapter is not set or has no row of that type yet. In that case the
                // list does not scroll, but the tapped chip is still marked as selected below.
                if (viewIndexInAdapter != -1) {
                    handleHorizontalBarSelection(viewIndexInAdapter)
                }
                chipSelection(position)
            }

        }

        chipsAdapter = DetailChipsBarAdapter(this,chipsList, listener)
        val itemDecoration = MultiLangMarginItemDecoration(
            resources.getDimension(R.dimen._11sdp)
                .toInt(), 0, viewModel!!.getPreferenceHandler()
        )
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Spacing between chips is _11sdp on one side and 0 on the other. Which side gets it is
        // decided by MultiLangMarginItemDecoration from the preference handler.
        chipsView.addItemDecoration(itemDecoration)
        chipsView.setAdapter(chipsAdapter)
        // With no item animator, the two notifyItemChanged calls in chipSelection rebind at once,
        // without the default change animation.
        chipsView.itemAnimator = null
        chipsView.setLayoutManager(linearLayoutManager)
    }




    private fun addRecommendedItem(
        addShimmer: Boolean,
        animate: Boolean,
        list: List<PropertyInfo?>?
    ) {
        // The RECOMMENDED entry passes the shared recommendedAdapter to the view model state, so
        // later list updates show up in that adapter.
        viewModel!!.addItemToDetailState(PropertyDetailViewEnumRevision2.RECOMMENDED,
            RecommendedSectionUiModel(
                addShimmer,
                animate,
                list,
                recommendedAdapter,
                viewModel!!.getPreferenceHandler()
            )
        )
        // The recommended chip is added only for the final state, with no shimmer and no
        // animation, so placeholder renders never create it.
        if (!addShimmer && !animate) {
            addChipItemToList(PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION, false)
        }
    }


    private fun addRecyclerPositionChangeListener() {
        // Listings that belong to the user get no scroll-to-chip syncing.
        if (viewModel!!.isMyProperty) return
        rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When scrollListener is false, scrolling does not move the chip bar.
                if (!scrollListener) return
                // This cast assumes rvContent always uses a LinearLayoutManager; any other layout
                // manager throws here.
                val layoutManager = rvContent.layoutManager as LinearLayoutManager
                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                handleTopChipsScrollView(firstVisibleIndex)
            }
        })
    }

    private fun bindTransitionName() {
        // 170 ms is half of SHARED_ELEMENT_ENTER_TRANSITION_DURATION (340).
        window.sharedElementEnterTransition = ChangeBounds().setDuration(170L)
    }

    // Deselects the currently selected chip and selects the chip at the given position
    private fun chipSelection(position: Int) {
        val selectedModel = chipsList.firstOrNull { it.isSelected }
        val index= chipsList.indexOf(selectedModel)
        selectedModel?.setSelection(false)

        if(selectedModel!=null) {
            // Writes the same object back in place; the list size never changes here.
            chipsList[index]=selectedModel
            chipsAdapter.notifyItemChanged(index)
        }
        // A position outside the list only clears the old selection. Each chip that changed gets
        // its own notifyItemChanged, so only those rows are rebound.
        if(position in 0..chipsList.size-1){
            val selectedModel = chipsList[position]
            selectedModel.setSelection(true)
            chipsList[position]=selectedModel
            chipsAdapter.notifyItemChanged(position)

        }
    }

    private fun deleteProperty() {
        // When offline, the user gets the same feedback as a lost connection, and no dialog is
        // shown.
        if (!viewModel!!.isConnectedToInternet) {
            onNetworkConnectionChanged(false)
        } else {
            DialogBottomMessage(
                this, false, null,
                resources.getString(R.string.STR_DELETE_PROPERTY),
                resources.getString(R.string.bottom_sheet_btn_confirm),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
            ) {
                // Nothing is deleted when the listing has no external ID.
                viewModel!!.getAdInfo()?.getExternalID()?.let {
                    val liveData = viewModel!!.deleteProduct(
                        it
                    )
                    // The observer is bound to this activity's lifecycle. Every value emitted
                    // while it is active calls deletePropertySuccess, which finishes the screen.
                    liveData?.observe(this) { deletePropertySuccess() }
                }
            }.show()
        }
    }

    fun deletePropertySuccess() {
        val intent = Intent()
        // The caller reads these extras with RESULT_OK to tell which listing was removed and how.
        intent.putExtra("propertyId", viewModel!!.getAdInfo()?.getExternalID())
        intent.putExtra(
            "performedOperation",
            "deleteProperty"
        )

        setResult(RESULT_OK, intent)
        finish()
    }

    private fun editPropertyActionCollapsedState() {
        // When the share button is hidden, a _6sdp gap is kept on the end side of the text view.
        // That is the left edge in right-to-left layouts and the right edge otherwise.
        if (shareButton.visibility == View.GONE)
            if (resources.getBoolean(R.bool.is_right_to_left))
                tvEditProperty.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
            else tvEditProperty.setPadding(0, 0, resources.getDimension(R.dimen._6sdp).toInt(), 0)
        else
            tvEditProperty.setPadding(0, 0, 0, 0)
        // The collapsed state clears both the background and the text, so only the icon is shown.
        tvEditProperty.setBackgroundResource(0)
        tvEditProperty.text = ""
        // The icon goes on the start side: the right drawable slot in right-to-left layouts and
        // the left slot otherwise.
        if (resources.getBoolean(R.bool.is_right_to_left))
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_edit_my_property_collapsed,
                0
            )
        else tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_edit_my_property_collapsed,
            0,
            0,
            0
        )
    }

}
