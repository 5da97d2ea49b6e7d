/*
 * Shows a seller's property listings in a paged list with pull-to-refresh, and lets the user mark
 * or unmark listings as favourites. Arguments read in onCreate supply the owner id and search
 * model. onCreateView builds the views and requests page 0, and each result is appended to
 * mSellerPropertyList, which the adapter displays. A refresh sets isRefresh so the next result
 * replaces the list instead of extending it. Favourite toggles update the row at once, call the
 * view model, undo the change on ApiError, and on success gather ids into sticky EventBus events.
 * View-model events passed to onObserve drive the shimmer, the error view and the refresh
 * indicator.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detail.viewmodel.SellerProfileViewModel
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.base.InjectableFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView
import org.greenrobot.eventbus.EventBus

/**
 * Open so subclasses can replace the adapter, the detail activity class, the login flow and the
 * selection and favourite-success hooks, while keeping the paging and favourite handling.
 */
open class SellerProfileFragment : InjectableFragment<SellerProfileViewModel, ViewDataBinding>() {

    /**
     * Agent, owner id and search model come from the argument bundle and stay null when no
     * arguments were set.
     */
    protected var mAgent: Agent? = null
    protected var mOwnerId: String? = null
    protected var mSearchQueryModel: PropertySearchQueryModel? = null
    protected var pullToRefresh: PullToRefreshView? = null
    protected var clSnackbar: CoordinatorLayout? = null
    protected var recyclerView: RecyclerView? = null
    /**
     * The adapter is given this list in initUI, and the list is only cleared or appended to, each
     * time with a matching notify call on the adapter.
     */
    protected var mSellerPropertyList = mutableListOf<PropertyInfo>()
    protected var listingAdapter: MultiViewListingAdapter? = null
    protected var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set by refreshData and cleared by the next page result, which empties the list before
     * appending.
     */
    protected var isRefresh: Boolean = false

    /* For Shimmer View*/
    var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * True until the first page result arrives; ON_API_CALL_START shows the shimmer only while
     * this is true, so later pages and refreshes load without it.
     */
    protected var isShowShimmer = true

    /**
     * Passed to startLoginFlow so an override can tell that a favourite action triggered the
     * login.
     */
    protected val ACTION_FAVOURITE = 110

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; both must use the same key for each
         * value.
         */
        protected const val ARG_AGENT_OBJ = "arg_agent_obj"
        protected const val ARG_OWNER_ID = "arg_owner_id"
        protected const val ARG_SEARCH_QUERY_MODEL = "arg_search_query_model"

        /**
         * Request code used when opening the property detail activity from this list.
         */
        const val REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT = 30000

        /**
         * Takes an existing fragment instance so a subclass can be created by the caller and still
         * receive the same argument bundle; the same instance is returned.
         */
        fun newInstance(
            ownerID: String?,
            agentObj: Agent?,
            mSearchQueryModel: PropertySearchQueryModel?,
            fragment: SellerProfileFragment
        ): Fragment {
            val args = Bundle()
            args.putString(ARG_OWNER_ID, ownerID)
            args.putParcelable(ARG_AGENT_OBJ, agentObj)
            args.putParcelable(ARG_SEARCH_QUERY_MODEL, mSearchQueryModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_seller_profile

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the three fields keep their null defaults; getString is given a null
        // default for a missing owner id.
        if (arguments != null) {
            mAgent = requireArguments().getParcelable(ARG_AGENT_OBJ)
            mOwnerId = requireArguments().getString(ARG_OWNER_ID, null)
            mSearchQueryModel =
                requireArguments().getParcelable(ARG_SEARCH_QUERY_MODEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Views, adapter and scroll listener are set up before page 0 is requested, so
        // listingAdapter exists when the first result is delivered.
        initUI(view)
        getPropertyListFromAlgolia(mOwnerId, 0)
        return view
    }

    private fun initUI(view: View?) {
        view?.apply {
            pullToRefresh = this.findViewById(R.id.pull_to_refresh)
            clSnackbar = this.findViewById(R.id.cl_snackbar)
            recyclerView = findViewById(R.id.recycler_view)
            val tvPropertyCount = this.findViewById<TextView>(R.id.tv_property_count)

            // A null count leaves the label unchanged; any other value is formatted into the
            // property-count string.
            viewModel.getPropertyCountLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    tvPropertyCount.text = String.format(getString(R.string.lbl_seller_profile_property_count),it)
                }
            }
            mShimmerViewContainer = this.findViewById(R.id.shimmer_view_container)

            //ErrorViewHelper default state
            errorViewHelper.setErrorViewVisibility(View.GONE)

            /**
             * disable ItemAnimator for SimpleItemAnimators (change items animation).
             */
            (recyclerView?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
            // Builds the adapter without filter constraints or a string formatter, with the
            // vertical view type, favourites display off and pre-price off.
            listingAdapter = getMultiViewListAdapter(
                requireContext(),
                mSellerPropertyList,
                MapBoxStaticImageGeneratorBase(),
                viewModel.currencyRepository,
                viewModel.areaRepository,
                mSearchQueryModel,
                null,
                object : MultiViewListingAdapter.OnClickListener {
                    // The new state is unwrapped with !!, so a null value from the adapter throws
                    // here.
                    override fun onFavoriteClick(info: PropertyInfo, next: Boolean?, position: Int) {
                        onFavoriteToggled(info, next!!, position)
                    }

                    // Only the position and the new favourite state are forwarded; the property is
                    // looked up again by position in performPropertyFavoriteAction.
                    fun onFavoriteToggled(propertyInfo: PropertyInfo, next: Boolean, position: Int) {
                        onPropertyFavoriteClicked(position, next)
                    }

                    override fun onItemClick(
                        position: Int,
                        propertyInfo: PropertyInfo,
                        ivThumb: View,
                        nextViewType: ListingAdapterViewTypeEnum,
                        view: View,
                        positionInAdapter: Int
                    ) {
                        // Nothing happens unless the fragment has an activity and
                        // isAlreadyInteracted(view) returns true; the selection hook runs before
                        // the detail screen opens.
                        if (getActivity() != null && isAlreadyInteracted(view)) {
                            onPropertySelected(
                                propertyInfo,
                                mSearchQueryModel
                            )
                            openPropertyDetail(
                                propertyInfo,
                                ivThumb,
                                position
                            )
                        }
                    }
                },
                ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL,
                false,
                null,
                false
            )

            recyclerView?.apply {
                adapter = listingAdapter
                // The cast requires a LinearLayoutManager to be set on the RecyclerView; any other
                // manager throws ClassCastException here.
                val layoutManager = layoutManager as LinearLayoutManager
                scrollListener =
                    object : EndlessRecyclerViewScrollListener(layoutManager) {
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {
                            // The page number comes from the scroll listener, whose counters are
                            // reset by refreshData so paging starts again from page 0.
                            getPropertyListFromAlgolia(mOwnerId, page)
                        }
                    }
                addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
            }

            errorViewHelper.setActionButtonListener {
                // Only the two retry labels trigger a reload; any other action-button text does
                // nothing here.
                if (errorViewHelper.getActionButtonText() == getString(R.string.STR_RETRY) || errorViewHelper.getActionButtonText() == getString(
                        R.string.STR_SEARCH_RETRY
                    )
                ) {
                    refreshData()
                }
            }

            pullToRefresh?.apply {
                setOnRefreshListener {
                    refreshData()
                }
            }
        }
    }

    /**
     * Each call observes the LiveData returned for that page and appends what it delivers.
     * Example: with 20 items shown, a result of 10 calls notifyItemRangeInserted(20, 10); after a
     * refresh the list is cleared first, so the same result gives notifyItemRangeInserted(0, 10).
     */
    fun getPropertyListFromAlgolia(ownerID: String?, page: Int) {
        viewModel.getPropertyListFromAlgolia(ownerID, page).observe(viewLifecycleOwner) {
            // The first delivered result turns the initial shimmer off for every later request.
            isShowShimmer = false
            if (isRefresh) {
                mSellerPropertyList.clear()
                listingAdapter?.notifyDataSetChanged()
                isRefresh = false
            }

            val size = mSellerPropertyList.size
            mSellerPropertyList.addAll(it)
            listingAdapter?.notifyItemRangeInserted(size, it.size)
        }
    }

    /**
     * Override point for the adapter; the default passes every argument through and adds false as
     * the last constructor argument.
     */
    protected open fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: List<PropertyInfo>,
        mMapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        propertySearchQueryModel: PropertySearchQueryModel?,
        filterHelperForListingConstraintsModel: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener?,
        viewType: ListingAdapterViewTypeEnum,
        isDisplayFavorite: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter?,
        showPrePrice: Boolean,
    ): MultiViewListingAdapter {
        return MultiViewListingAdapter(
            context,
            propertyInfos,
            mMapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            propertySearchQueryModel,
            filterHelperForListingConstraintsModel,
            onClickListener,
            viewType,
            isDisplayFavorite,
            stringResourceFormatter,
            showPrePrice,
            false
        )
    }

    /**
     * Empty hook called before the detail screen opens; subclasses can use it, for example, to
     * record the selection together with the search model.
     */
    protected open fun onPropertySelected(propertyInfo: PropertyInfo, model: PropertySearchQueryModel?) {}

    protected open fun openPropertyDetail(property: PropertyInfo?, itemView: View?, position: Int) {
        // Does nothing when the fragment has no activity; the class's simple name, or an empty
        // string if it has none, is passed as the source.
        activity?.let { activity ->
            PropertyDetailsActivity.openActivityForResult(
                activity,
                property,
                itemView,
                REQUEST_CODE_SHOW_PROPERTY_DETAIL_FROM_SEARCH_RESULT,
                position,
                false,
                null,
                getPropertyDetailActivity(),
                SellerProfileFragment::class.simpleName ?: ""
            )
        }
    }

    /**
     * Subclasses can return their own PropertyDetailsActivity subclass for the detail screen.
     */
    protected open fun getPropertyDetailActivity(): Class<out PropertyDetailsActivity<*>> {
        return PropertyDetailsActivity::class.java
    }

    //region === Favorite implementation
    protected open fun onPropertyFavoriteClicked(position: Int, setAsFavourite: Boolean) {
        // When there is no user id and the resource flag disallows favourites without login, the
        // login hook gets the position and ACTION_FAVOURITE, and nothing is changed.
        val userId = viewModel.userManager.userId
        if (userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(position, ACTION_FAVOURITE)
            return
        }
        performPropertyFavoriteAction(setAsFavourite, position)
    }

    /**
     * Override this method to set it for performing any login action such as presenting Auth Flow.
     * This function will be called after [onPropertyFavoriteClicked] if the user's logged in status returns false
     * Params sent to this method should be the same as sent to [onPropertyFavoriteClicked] in case those values are needed in response.
     */
    protected open fun startLoginFlow(position: Int, action: Int) {}

    /**
     * Flags the item and redraws its row before the request completes. On ApiError the flag is set
     * back and the row redrawn again.
     */
    protected open fun performPropertyFavoriteAction(setAsFavourite: Boolean, position: Int) {
        // With an empty list the call returns without a request or any change.
        if (mSellerPropertyList.isEmpty()) return
        val property = mSellerPropertyList[position].also {
            it.setIsFavourite(setAsFavourite)
        }
        listingAdapter?.notifyItemChanged(position)
        // The property object is captured here, so the success callback and the rollback act on
        // that same object even if rows have moved since.
        viewModel.toggleFavorite(property.externalID, setAsFavourite).observe(viewLifecycleOwner) {
            // If the list was emptied while the request ran, the result is ignored, with no
            // rollback and no events.
            if (mSellerPropertyList.size <= 0) return@observe
            when (it) {
                is ApiSuccess -> {
                    onFavoriteActionSuccess(property, mSearchQueryModel, setAsFavourite,position)
                }
                is ApiError -> {
                    // Only API_REQUEST_FAILURE shows a red snackbar; other errors just roll back
                    // the flag.
                    if (it?.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                        showTopSnackbar(
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red
                        )
                    }
                    property.setIsFavourite(!setAsFavourite)
                    listingAdapter?.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Callback when favorite property action is successfully completed.
     * Override this method if you want to react after the call for favorite was successful.
     * Overriders should call the super implementation.
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        mSearchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean,
        position: Int,
    ) {
        // Marking posts the id in the sticky favourite event and removes any sticky unfavourite
        // event. Unmarking posts an unfavourite event only while no sticky favourite event exists.
        if(isFavorite){
            val simplePropertyModel = propertyInfo.externalID
            postPropertyFavoriteEvent(simplePropertyModel)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
        }
        else
        {
            if(EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)==null)
            {
                val simplePropertyModel = propertyInfo.externalID
                postPropertyUnFavoriteEvent(simplePropertyModel)
            }

        }

    }

    protected open fun onPropertyMarkedFavorite(
        property: PropertyInfo?,
        searchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean?,
    ) {
    }
    //endregion

    private fun postPropertyFavoriteEvent(propertyId: String) {
        // Appends to the current sticky favourite event, or creates one with an empty list, then
        // posts it sticky again. Example: favouriting A and then B gives a sticky event whose
        // externalId holds A and B, until the event is removed.
        var propertyFavoriteEvent =
            PropertyFavoriteEvent::class.java.let { EventBus.getDefault().getStickyEvent(it) }
        if (propertyFavoriteEvent != null) {
            propertyFavoriteEvent?.externalId?.add(propertyId)
        } else {
            propertyFavoriteEvent = PropertyFavoriteEvent(ArrayList<String>())
            propertyFavoriteEvent.externalId.add(propertyId)
        }
        EventBus.getDefault().postSticky(propertyFavoriteEvent)

    }

    /**
     * Works like postPropertyFavoriteEvent, collecting ids in the sticky unfavourite event; this
     * method does not remove it.
     */
    private fun postPropertyUnFavoriteEvent(propertyId: String) {
        var propertyFavoriteEvent =
            PropertyUnFavoriteEvent::class.java.let { EventBus.getDefault().getStickyEvent(it) }
        if (propertyFavoriteEvent != null) {
            propertyFavoriteEvent?.externalId?.add(propertyId)
        } else {
            propertyFavoriteEvent = PropertyUnFavoriteEvent(ArrayList<String>())
            propertyFavoriteEvent.externalId.add(propertyId)
        }
        EventBus.getDefault().postSticky(propertyFavoriteEvent)

    }

    //region===========Refresh Data Logic============
    //Called when User does swipe to refresh or taps retry to reload data
    private fun refreshData() {
        // Resets the scroll listener's page and item-count tracking so load-more triggers again
        // from the start of the new list.
        scrollListener?.resetState()
        scrollListener?.resetPreviousTotal()
        // The flag is set before the request so that the next result clears the old items first.
        isRefresh = true
        getPropertyListFromAlgolia(mOwnerId, 0)
    }

    //Shows and starts or hides and stops the shimmer placeholder
    fun isViewShimmer(isViewVisible: Boolean) {
        // Shows and starts or hides and stops the shimmer; a missing shimmer view makes this a
        // no-op.
        mShimmerViewContainer?.apply {
            if (isViewVisible) {
                mShimmerViewContainer?.startShimmer()
                this.visibility = View.VISIBLE
            } else {
                mShimmerViewContainer?.stopShimmer()
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the refresh indicator, hides the list and shows the error view with a response built
     * from the given enum.
     */
    fun showErrorScreen(errorResponseEnum: ErrorResponseEnum?) {
        pullToRefresh?.setRefreshing(false)
        recyclerView?.visibility = View.GONE
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        errorViewHelper.setError(context, ErrorResponse.Builder(errorResponseEnum).build())
    }


    protected open fun showTopSnackbar(message: String?, @ColorRes colorRes: Int) {
        AppAlerts.showSnackBarWithoutAction(clSnackbar, context, message, colorRes, Gravity.TOP)
    }
    //endregion

    //region=====Override super override function in case of different requirement========
    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        // Error screens appear only when no items are loaded, so a failure while loading later
        // pages keeps the current list. Every error branch also stops the refresh indicator and
        // the shimmer.
        super.onObserve(event, data)
        if (event == ViewModelEventsEnum.NO_INTERNET_CONNECTION) {
            if (mSellerPropertyList.size == 0) {
                showErrorScreen(ErrorResponseEnum.NO_INTERNET_CONNECTION)
            }
            pullToRefresh?.setRefreshing(false)
            isViewShimmer(false)

        } else if (event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED) {
            if (mSellerPropertyList.size == 0) {
                showErrorScreen(ErrorResponseEnum.NO_SELLER_PROPERTIES_FOUND)
            }
            pullToRefresh?.setRefreshing(false)
            isViewShimmer(false)

        } else if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE) {
            if (mSellerPropertyList.size == 0) {
                showErrorScreen(ErrorResponseEnum.API_REQUEST_FAILURE)
            }
            pullToRefresh?.setRefreshing(false)
            isViewShimmer(false)

        } else if (event == ViewModelEventsEnum.ON_API_CALL_START) {
            // A new call hides any error view and shows the shimmer only before the first result.
            errorViewHelper.setErrorViewVisibility(View.GONE)
            isViewShimmer(isShowShimmer)

        } else if (event == ViewModelEventsEnum.ON_API_CALL_STOP) {
            // Shows the list again, since showErrorScreen may have hidden it.
            isViewShimmer(false)
            pullToRefresh?.setRefreshing(false)
            recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun getViewModel(): Class<SellerProfileViewModel> {
        return SellerProfileViewModel::class.java
    }

    /**
     * ON_API_REQUEST_FAILURE with code 32 or 33 shows a red top snackbar whether or not items are
     * loaded.
     */
    override fun onObserve(event: ViewModelEventsEnum, code: Int, data: Any?) {
        super.onObserve(event, code, data)
        if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE && (code == 32 || code == 33)) {
            showTopSnackbar(
                getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                R.color.red
            )
        }
    }

    private fun startShimmer() {
        mShimmerViewContainer?.startShimmer()
    }

    private fun stopShimmer() {
        mShimmerViewContainer?.stopShimmer()
    }


    /**
     * Stops only the shimmer animation while paused; visibility is not changed.
     */
    override fun onPause() {
        super.onPause()
        stopShimmer()
    }

    /**
     * Restarts the shimmer animation on resume even when the shimmer view is hidden, since
     * visibility is not changed here.
     */
    override fun onResume() {
        super.onResume()
        startShimmer()
    }

    override fun onDetach() {
        super.onDetach()
    }

}
