package com.talrinia.browselisting.listing.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.event.PropertyViewedContactedEvent
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterChipItemsAdapter
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.QuickFiltersAdapter
import com.talrinia.browselisting.listing.ui.adapter.StoryAdsAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.DimmedPromptBackgroundRect
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.yalantis.phoenix.PullToRefreshView
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt as h_2
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal as b_2
import java.util.HashMap
import org.greenrobot.eventbus.EventBus as c_2
import storyads.StoryAdsParentViewHolder

open class SearchResultFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener,
    OnLoadPopularAreaItemData, UpdateUICallback {
    private var index = 0
    private var isStoriesTapTargetShown = false
    private var isResume = false

    private var viewFilterAndSort: View? = null
    private var filterIv: View? = null
    private var sortIv: View? = null
    private var propValueTv: TextView? = null
    private var propertyTextTv: TextView? = null
    private var observer: Observer<PropertySearchQueryModel>? = null

    private var listingAdapter: ListingAdapter? = null
    private val listingItems = ListingRow()

    private var appliedFilterChipItemsAdapter: AppliedFilterChipItemsAdapter? = null
    private var appliedFilterChipsList: RecyclerView? = null
    private var pullToRefresh: PullToRefreshView? = null
    private var quickFiltersAdapter: QuickFiltersAdapter? = null

    private fun updateFiltersChipsVisibility() {
        // A null adapter counts as -1, so the chip list is hidden.
        if (appliedFilterChipItemsAdapter?.itemCount ?: -1 > 0) {
            appliedFilterChipsList?.visibility = View.VISIBLE
        } else {
            appliedFilterChipsList?.visibility = View.GONE
        }
    }


    private fun retry(view: View) {
        if (view is Button) {
            // The button label picks the action, compared without case.
            if (view.text.toString().equals(getString(R.string.STR_SEARCH_AGAIN), true)) {
                // The no-result click is logged only when nothing is loaded and no result was
                // found.
                if (viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound()) {
                    viewModel.logClickEventOnNoDataReceived(
                        FirebaseEventsEnums.EVENT_NEW_SEARCH.value,
                        viewModel.getFlowType()
                    )
                }
                openFilter(view)
            } else if (viewModel.loadRecommendedProperties()) {
                viewModel.getRecommendedPropertiesIds()?.let {
                    getRecommendedPropertiesByIds(it)
                }
            } else {
                // With no recommendations to load, the current query model is handed back to
                // propertySearchQueryModel.
                viewModel.propertySearchQueryModel.n(viewModel.getPropertySearchQueryModel())
            }

        } else {
            // Any view that is not a Button opens the filter.
            openFilter(view)
        }
    }


    private fun sendPropertyViewedContactedEvent(
        externalID: String,
        status: PropertyViewedStatusEnum
    ) {
        // An existing event is reused so earlier entries survive; with none, the map starts empty.
        var propertyViewedContactedEvent =
            c_2.getDefault().f(PropertyViewedContactedEvent::class.java)
        if (propertyViewedContactedEvent == null) {
            propertyViewedContactedEvent =
                PropertyViewedContactedEvent(HashMap<String?, PropertyViewedStatusEnum?>())
        }
        // A second status for the same externalID replaces the first.
        propertyViewedContactedEvent.viewedContacted[externalID] = status
        c_2.getDefault().p(propertyViewedContactedEvent)


    }


    private fun setFilterValues() {
        // Recommended-property results stop reaching this view before new filter values apply.
        viewModel.recommendedPropertiesObserver.removeObservers(viewLifecycleOwner)
        val propertySearchQueryModel: PropertySearchQueryModel? =
            viewModel.getPropertySearchQueryModel()
        // A property id left in the query model is cleared here.
        if (propertySearchQueryModel?.getPropertyId() != null) {
            viewModel.getPropertySearchQueryModel()?.setPropertyId(null)
        }
        propertyTextTv?.visibility = View.VISIBLE
        propValueTv?.visibility = View.VISIBLE

        // Both flags make the next load replace current data; getPageNumber returns 0 while the
        // first is set.
        viewModel.setToClearLastLoadedContent(true)
        viewModel.setToClearStoriesData(true)


        pullToRefresh?.isEnabled = true
    }


    private fun setListeners() {
        sortIv?.setOnClickListener({ onSortClicked(it) })
        filterIv?.setOnClickListener {
            if (viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound()) {
                viewModel.logClickEventOnNoDataReceived(
                    FirebaseEventsEnums.EVENT_CLICK_FILTERS.value,
                    viewModel.getFlowType()
                )
            }
            openFilter(it)
        }
        errorViewHelper.setActionButtonListener({ onNoDataActionClicked(it) })
        viewFilterAndSort?.setOnClickListener({ onViewFilterAndSortClicked(it) })
    }

    private fun setPropertyCount() {
        view?.rootView?.let {
            viewModel.getNoOfPropertiesLiveData().observe(viewLifecycleOwner) {
                // The count and label are written only when there is no query model.
                if (viewModel.getPropertySearchQueryModel() == null) {
                    propValueTv?.text =
                        StringUtils.getDelimeterString(viewModel.getNoOfProperties().toString())
                    propValueTv?.visibility = viewModel.getPropertyCountVisibility()
                    propertyTextTv?.text =
                        viewModel.getPropertyType() ?: getString(R.string.STR_PROPERTIES)
                    propertyTextTv?.visibility = viewModel.getPropertyTypeTextVisibility()
                }
            }
        }
    }

    private fun setQueryModelObserver() {
        observer?.let {
            viewModel.propertySearchQueryModel.observe(viewLifecycleOwner, it)
        }
    }


    private fun showHideFilterButtons() {
        if (sortIv != null) {
            // GONE becomes VISIBLE; any other visibility is kept.
            sortIv?.visibility = if (sortIv?.visibility != View.GONE) sortIv?.visibility!! else View.VISIBLE
        }
    }

    private fun showSnackOrDialog(msg: Any?) {
        // msg must be a non-null String; the cast throws otherwise, and an empty one shows
        // nothing.
        if (activity != null && (msg as String).isNotEmpty()) {
            // The "already exists" text, in any case, gets a red snackbar; every other message
            // gets a dialog.
            if (getString(R.string.STR_ALERT_ALREADY_EXISTS).equals(msg, true)) {
                showSnack(msg, R.color.red)
            } else
                ActionDialog(activity, msg, null, true).show()
        }
    }

    private fun showStoryAdsTapPrompt(pos: Int, recylerView: RecyclerView) {
        // The delayed work is not scheduled if the fragment is not attached.
        if (isAdded.not()) {
            return
        }
        // After 700 ms the fragment may be detached, paused or already prompted, so every
        // condition is checked again before touching views.
        recylerView.postDelayed({
            if (isAdded.not() || isStoriesTapTargetShown || isResume.not() || recylerView.adapter == null
                || recylerView.f0(pos) !is StoryAdsParentViewHolder
            ) {
                return@postDelayed
            }

            // The lambda runs later, so the holder is fetched again and a failed cast ends the
            // callback quietly instead of throwing.
            val storyAdsParentViewHolder: StoryAdsParentViewHolder = recylerView.f0(pos) as? StoryAdsParentViewHolder ?: return@postDelayed
            val recyclerview = storyAdsParentViewHolder.getStoriesRecyclerView() ?: return@postDelayed

            val layoutManager = recyclerview.layoutManager
            // The inner list must have a layout manager here; a null one throws.
            val viewAtPositionZero: View? = layoutManager!!.findViewByPosition(0)

            //check if it is story ads user view item
            if (viewAtPositionZero !is ConstraintLayout) {
                return@postDelayed
            }

            //get the view holder of the first story ad
            val storyAdsViewHolder: StoryAdsAdapter.StoryAdsViewHolder =
                recyclerview.o0(viewAtPositionZero) as StoryAdsAdapter.StoryAdsViewHolder
            val storyAdsPropertyView = storyAdsViewHolder.rootLayout

            // Centres the first story ad with a 45 px upward shift, e.g. screen 1920 and view 600
            // give (1920 - 600) / 2 - 45 = 615.
            var scrollToPosition = (DisplayUtils.getScreenHeight(context) - storyAdsPropertyView.height) / 2 - 45
            // Screens 800 px or shorter use a 150 px shift, e.g. 800 and 300 give (800 - 300) / 2
            // - 150 = 100.
            if (DisplayUtils.getScreenHeight(context) <= 800) {
                scrollToPosition = (DisplayUtils.getScreenHeight(context) - storyAdsPropertyView.height) / 2 - 150
            }
            recylerView.D1(0, scrollToPosition)
            recylerView.postDelayed({
                showStoryAdsTapPromptStepTwo(storyAdsPropertyView, recylerView)
            }, 200)
        }, 700)

    }

    private fun showStoryAdsTapPromptStepTwo(storyAdsPropertyView: View, recylerView: RecyclerView) {
        h_2.Builder(this)
            .p0(storyAdsPropertyView)
            .X(requireContext().getString(R.string.str_story_ads_tap_target_title))
            .g0(R.string.str_story_ads_tap_target_sub_title)
            .e0(b_2())
            .b0(FontUtils.getLatoBoldFont(context))
            .m0(FontUtils.getLatoFont(context))
            .Y(resources.getColor(R.color.white))
            .j0(resources.getColor(R.color.white))
            .a0(resources.getDimension(R.dimen._16ssp))
            .l0(resources.getDimension(R.dimen._12ssp))
            .Q(resources.getColor(R.color.tap_target_prompt_color))
            .d0(
                DimmedPromptBackgroundRect(
                    resources.getColor(R.color.bg_tap_target_color)
                )
            )
            .T(resources.getColor(R.color.white))
            .Z(Gravity.START or Gravity.TOP)
            .k0(Gravity.START or Gravity.TOP)
            .S(true).f0 { _: h_2, b: Int ->
                if (b == 6) {
                    // On state 6 the outer list goes back to position 0 with no offset after 100
                    // ms.
                    recylerView.postDelayed({
                        recylerView.D1(0, 0)
                        recylerView.H1(0)
                    }, 100)
                }

                // On state 3 step three starts 100 ms later, and the flag blocks another prompt.
                if (b == 3) {
                    recylerView.postDelayed({
                        onStoryAdsTapPromptStepThree(this)
                    }, 100)
                    isStoriesTapTargetShown = true
                }
            }
            .q0()
        // Set as soon as the prompt is built, so a later call skips it whatever the user does; the
        // wizard entry is saved as shown too.
        isStoriesTapTargetShown = true
        viewModel.setFirstRunWizardShown(FirstRunWizardEnum.STORY_AD_VIEW_TAG.value, true)

    }

    private fun updateDataForViewedListings(propertyInfo: PropertyInfo?) {
        // Stays -1 when propertyInfo is null or no row matches.
        index = -1
        if (propertyInfo != null) {
            // Only PropertyInfo rows are compared, by externalID, and only the first match is
            // updated.
            index = listingItems.getListingData().indexOfFirst { it is PropertyInfo && it.externalID == propertyInfo.externalID }
            if (index != -1) {
                propertyInfo.propertyViewedStatusEnum =
                    viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                sendPropertyViewedContactedEvent(
                    propertyInfo.externalID,
                    viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                )
                // The adapter is updated only while index is still inside the list.
                if (listingItems.getListingData().size > index) {
                    listingAdapter?.updateDataAtPosition(index, propertyInfo)
                }
            }
        }
    }

    private fun updateLinearMargins(
        view: View?,
        pixels: Int,
        isUpdateLeft: Boolean,
        isUpdateRight: Boolean
    ) {

        if (view == null)
            return

        // Any LayoutParams other than LinearLayout's are logged instead of thrown.
        try {
            val layoutParams =
                view.layoutParams as LinearLayout.LayoutParams
            // Only the requested sides change, and the params are set again so the change takes
            // effect.
            if (isUpdateLeft)
                layoutParams.marginStart = pixels
            if (isUpdateRight)
                layoutParams.marginEnd = pixels

            view.layoutParams = layoutParams
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }


    private fun updateQuickFilterState() {

        // Tab state is updated before the adapter redraws from it.
        viewModel.updateQuickFilterTabsState()
        quickFiltersAdapter?.notifyDataSetChanged()
    }

    fun getListingAdapter(): ListingAdapter? {
        return listingAdapter
    }

    fun getPageNumber(): Int {
        //return if we have to clear the last data then return 0 as the page number
        var pageNumber = viewModel.getCurrentPageNumber()
        pageNumber = if (viewModel.isToClearLastLoadedContent()) 0 else pageNumber
        return pageNumber
    }
}
