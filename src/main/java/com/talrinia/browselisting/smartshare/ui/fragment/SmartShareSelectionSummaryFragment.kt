/*
 * Lists the properties chosen for sharing, lets the user remove or open each one, and submits the
 * list as new recommendations. The SmartShareViewModel comes from the host SmartShareActivity. Its
 * selectedListings fills the adapter and the count label, and its addRecommendations events drive
 * the loader and the disableClicks flag. Generating a link submits at once for an agent and
 * otherwise calls startLoginFlow; handleLoginResult must then be called to submit or to show the
 * login failure sheet. On success the selection is cleared and the activity is asked to add its
 * smart share fragment.
 */
package com.talrinia.browselisting.smartshare.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.listing.ListingAdapterClickListener
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.smartshare.ui.adapter.SelectedPropertiesAdapter
import com.talrinia.browselisting.smartshare.ui.bottomsheet.SmartShareLoginFailureBottomSheet
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.util.AppAlerts

open class SmartShareSelectionSummaryFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_smart_share_selection_summary
    }

    companion object {
        const val TAG = "SmartShareSelectionSummaryFragment"
        const val LOGIN_REQUEST_CODE: Int = 5000
    }

    /**
     * Lazy, so it is resolved on first use. The !! throws if the host activity is not a
     * SmartShareActivity or its smartShareViewModel is null, so it must only be read while the
     * fragment is attached to that activity.
     */
    protected val smartShareViewModel: SmartShareViewModel by lazy {
        (activity as? SmartShareActivity<*>)?.smartShareViewModel!!
    }

    /**
     * Set to true while addRecommendations reports loading and reset on error or success. It
     * blocks the select-more and generate-link taps, but not the close button.
     */
    var disableClicks = false

    private var selectedPropertiesAdapter: SelectedPropertiesAdapter? = null

    private lateinit var rootView: ConstraintLayout

    private lateinit var ivClose: ImageView
    private lateinit var tvNewPropertiesCount: TextView
    private lateinit var rvSelectedProperties: RecyclerView
    private lateinit var tvSelectMoreProperties: TextView
    private lateinit var tvGenerateLink: TextView

    /**
     * Unchecked cast: whatever VM a subclass declares, the base class SearchResultsViewModelBase
     * is the class requested.
     */
    override fun getViewModel(): Class<VM> = SearchResultsViewModelBase::class.java as Class<VM>

    /**
     * The adapter is created once and gets a copy of selectedListings taken at that moment. Later
     * changes to the LiveData do not reach it, so every removal must update both the view model
     * and the adapter.
     */
    private fun getSelectedPropertiesAdapter(): SelectedPropertiesAdapter {
        if (selectedPropertiesAdapter == null) {
            val list = ArrayList<PropertyInfo>().also { currentList ->
                currentList.addAll(smartShareViewModel.selectedListings.value ?: ArrayList())
            }
            selectedPropertiesAdapter = SelectedPropertiesAdapter(
                list,
                viewModel.currencyRepository,
                viewModel.preferenceHandler,
                { property ->
                    smartShareViewModel.removeSelectedItem(property)
                    // The adapter does not observe the view model, so its own list is trimmed here
                    // as well.
                    selectedPropertiesAdapter!!.removeItem(property)
                },
                object :
                    ListingAdapterClickListener {
                    override fun onItemClick(
                        itemType: Int,
                        item: PropertyInfo,
                        view: View,
                        sharedElementView: View?,
                        position: Int
                    ) {
                        // Opens the detail screen only when the host is a BaseActivity and its
                        // isAlreadyInteracted check on the tapped view returns true; otherwise the
                        // tap does nothing.
                        if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(view) == true) {
                            onPropertyClicked(itemType, item, null)
                            // Uses request code 1000 and passes a zero-based page index: on
                            // current page 3, the value passed is 2.
                            PropertyDetailActivityRevision3.Companion.openActivityForResult(
                                activity as Activity,
                                arrayListOf(item),
                                sharedElementView,
                                1000,
                                itemType,
                                false,
                                null,
                                false,
                                getPropertyDetailActivityClass(),
                                position,
                                item.externalID,
                                viewModel.getCurrentPageNumber() - 1,
                                false,
                                false,
                                PageNamesEnum.PAGE_SMART_SHARE.getValue()
                            )
                        }
                    }
                })
        }
        return selectedPropertiesAdapter!!
    }

    /**
     * Subclasses can override this to open a subclass of the detail activity instead.
     */
    protected open fun getPropertyDetailActivityClass(): Class<out PropertyDetailActivityRevision3<*>?> {
        return PropertyDetailActivityRevision3::class.java
    }

    protected open fun logSmartShareSelectPageViewEvent() {}

    protected open fun logSmartShareFinalPropertiesSelectionEvent() {}

    protected open fun onGenerateLinkClick() {}

    protected open fun onSmartShareLoginFailureBottomSheetShow() {}
    protected open fun onLogInAgainClick() {}
    protected open fun onNotAgentClick() {}

    protected open fun startLoginFlow() {}

    /**
     * Repeats the agent check after a login attempt. An agent's selection is submitted straight
     * away; anyone else is offered a retry of the login or a way out of the flow.
     */
    fun handleLoginResult() {

        if (smartShareViewModel.isLoggedInAsAgent()) {
            showProgress()
            smartShareViewModel.addNewRecommendations()
        } else {
            SmartShareLoginFailureBottomSheet(requireContext(), {
                onLogInAgainClick()
                startLoginFlow()
            }, {
                onNotAgentClick()
                val activity = activity
                if (activity is SmartShareActivity<*>) {
                    // The "not an agent" choice ends the activity with result code 100, but only
                    // when the host is a SmartShareActivity.
                    activity.setResult(100)
                    activity.finish()
                }
            }
            ).show()

            // This hook runs right after the sheet is shown, not when the user picks an option.
            onSmartShareLoginFailureBottomSheetShow()
        }
    }

    private fun initObservers() {

        smartShareViewModel.selectedListings
            .observe(viewLifecycleOwner) { selectedProperties ->
                if (selectedProperties.size > 1) {
                    tvNewPropertiesCount.text = getString(
                        R.string.new_properties_will_be_added,
                        selectedProperties.size.toString()
                    )
                } else {
                    tvNewPropertiesCount.text = getString(R.string.new_property_will_be_added)
                }
            }

        smartShareViewModel.addRecommendations
            .observe(viewLifecycleOwner) { apiResult: SingleShotEvent<ApiResult<Unit>> ->
                apiResult.getContentIfNotHandled()?.let { data ->
                    when (data) {
                        is ApiLoading -> {
                            disableClicks = true
                            showProgress()
                        }

                        is ApiError -> {
                            disableClicks = false
                            hideProgress()
                            // An error with no message only clears the loader and re-enables
                            // clicks, with no alert.
                            if (!data.message.isNullOrEmpty()) {
                                AppAlerts.showSnackBar(
                                    context,
                                    rootView,
                                    data.message,
                                    ""
                                )
                            }
                        }

                        is ApiSuccess -> {
                            logSmartShareFinalPropertiesSelectionEvent()
                            disableClicks = false
                            hideProgress()
                            // The selection is cleared before the activity swaps fragments, so
                            // later screens start with an empty selection.
                            smartShareViewModel.clearSelectedProperties()
                            val activity = activity
                            if (activity is SmartShareActivity<*>) {
                                activity.addSmartShareFragment(true)
                            }
                        }
                    }
                }
            }
    }

    private fun initUi(view: View) {

        rootView = view.findViewById(R.id.root_view)

        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            // Unlike the other buttons, close works even while a submission is loading.
            activity?.onBackPressed();
        }

        tvNewPropertiesCount = view.findViewById(R.id.tv_new_properties_count)
        rvSelectedProperties = view.findViewById(R.id.rv_selected_properties)
        // With no item animator, removed rows disappear without an animation.
        rvSelectedProperties.itemAnimator = null
        rvSelectedProperties.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvSelectedProperties.adapter = getSelectedPropertiesAdapter()

        tvSelectMoreProperties = view.findViewById(R.id.tv_select_more_properties)
        tvSelectMoreProperties.setOnClickListener {
            if (!disableClicks) {
                activity?.onBackPressed()
            }
        }

        tvGenerateLink = view.findViewById(R.id.tv_generate_link)
        tvGenerateLink.setOnClickListener {
            // The hook runs on every tap, including taps that are then ignored because a
            // submission is loading or nothing is selected.
            onGenerateLinkClick()
            if (!disableClicks && !smartShareViewModel.selectedListings.value.isNullOrEmpty()) {
                if (smartShareViewModel.isLoggedInAsAgent()) {
                    // The loader is shown before the view model emits ApiLoading, so it appears
                    // without waiting for that event.
                    showProgress()
                    smartShareViewModel.addNewRecommendations()
                } else {
                    startLoginFlow()
                }
            }
        }
    }

    protected open fun onPropertyClicked(i: Int, listingsContent: PropertyInfo, model: PropertySearchQueryModel?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logSmartShareSelectPageViewEvent()
        initUi(view)
        initObservers()
    }

    override fun showProgress() {
        // Animation only plays when progressBar is a LottieAnimationView. Each view is touched
        // only if it is non-null.
        if (null != loaderBackgroundView) loaderBackgroundView?.visibility = View.VISIBLE
        if (null != progressBar) {
            progressBar?.visibility = View.VISIBLE
            (progressBar as? LottieAnimationView)?.playAnimation()
        }
    }

    override fun hideProgress() {
        // Hides both views but does not stop the Lottie animation started in showProgress.
        if (null != loaderBackgroundView) loaderBackgroundView?.visibility = View.GONE
        if (null != progressBar) progressBar?.visibility = View.GONE
    }
}
