package com.talrinia.browselisting.listing.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.KeywordsSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Filter screen that records each chosen filter value in hashMapOfEvents and forwards seekbar,
 * agency, keyword and commute-location changes to the view model.
 */
open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var filterSearchInterface: FilterSearchInterface? = null
    private var mView: View? = null
    private var fromScreen: String = ""
    private var mainScroll: ScrollView? = null
    private var locationSelectionView: LocationSelectionView? = null
    private var keywordSelectionView: KeywordsSelectionView? = null
    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()
    private var cbsOnboardingLayout: View? = null
    private var onboardingStep = 1

    override fun onAreaSeekbarValueChanged(minValue: String, maxValue: String, isFromUser: Boolean) {
        if (viewModel.getPropertySearchQueryModel() != null) {
            // Only a positive minimum is recorded, and a null areaMin counts as 0.0; 125.6 is
            // stored as "126".
            if ((viewModel.propertySearchQueryModel.value?.areaMin ?: 0.0) > 0.0) {
                hashMapOfEvents[FiltersNameEnum.AREA_FILTER] = "${viewModel.propertySearchQueryModel.value?.areaMin?.roundToInt()}"
            }
            // An areaMax whose text equals STR_MAX_AREA means no upper bound, so nothing is
            // recorded.
            if ("${viewModel.propertySearchQueryModel.value?.areaMax}" != getString(R.string.STR_MAX_AREA)) {
                hashMapOfEvents[FiltersNameEnum.AREA_MAX_FILTER] = "${viewModel.propertySearchQueryModel.value?.areaMax?.roundToInt()}"
            }
            // Runs on every area change, but only while a query model exists.
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }
    override fun onPriceSeekbarValueChanged(minValue: String, maxValue: String, isFromUser: Boolean) {
        // getString needs an attached fragment and throws otherwise, so seekbar callbacks after
        // detach are ignored.
        if (isAdded) {
            if (viewModel.propertySearchQueryModel.value?.priceMin?.toString() != getString(
                    R.string.STR_MIN_PRICE
                )
            ) {
                hashMapOfEvents[FiltersNameEnum.PRICE_FILTER] = "${viewModel.propertySearchQueryModel.value?.priceMin}"
            }
            if (viewModel.propertySearchQueryModel.value?.priceMax?.toString() != getString(
                    R.string.STR_MAX_PRICE
                )
            ) {
                hashMapOfEvents[FiltersNameEnum.PRICE_MAX_FILTER] =
                    "${viewModel.propertySearchQueryModel.value?.priceMax}"
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is preferred; otherwise the parent FilterSearchBaseFragment is used.
        // If neither matches, the listener stays null and the title is not set in onResume.
        if (context is FilterSearchInterface) {
            filterSearchInterface = context
        } else if (parentFragment is FilterSearchBaseFragment<*>) {
            filterSearchInterface = parentFragment as FilterSearchBaseFragment<*>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.fetchPriceAggregateAlgolia(context)
        setupObservers()
        return mView
    }

    override fun onResume() {
        super.onResume()
        filterSearchInterface?.setTitle(getString(R.string.STR_FILTERS))
    }

    open fun loadInlineFilterLocations() {
        if (this.parentFragment is FilterSearchBaseFragment<*>) {
            // The result fragment is a sibling in the parent's child manager, tagged
            // STR_SEARCH_RESULT; nothing happens if it is absent or of another type.
            val childFragmentManager = this.parentFragment?.childFragmentManager
            val resultFrag: Fragment? =
                childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
            resultFrag?.let {
                if (it is SearchResultFragmentRevision1) {
                    it.loadInlineFilterLocations()
                }
            }
        }
    }

    /**
     * Paired with disableFabView in onCreate, so the parent's FAB stays disabled for this
     * fragment's whole lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.parentFragment as? FilterSearchBaseFragment<*>)?.enableFabView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing "from_screen_name" falls back to SearchResultFragment's name; with no
            // arguments at all, fromScreen stays "".
            fromScreen = requireArguments().getString("from_screen_name", SearchResultFragment::class.java.canonicalName)
        }
        (this.parentFragment as? FilterSearchBaseFragment<*>)?.disableFabView()
    }

    fun getPropertyTypeById(parentId: Int) {
        if (isAdded) {
            // The cast requires a MutableList, because removePropertyTypeItem edits it in place
            // before the adapter gets it.
            val mutableList = viewModel.getPropertyTypeByParentId(parentId) as MutableList<PropertyTypeInfo>
            if (resources.getBoolean(R.bool.delete_home_type))
                removePropertyTypeItem(roomId(), mutableList)
            updatePropTypeAdapter(mutableList)
        }
    }

    /**
     * Returns true only when back was consumed by closing a visible onboarding overlay during
     * commute-based search.
     */
    fun handleBackPress(): Boolean {
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true) {
            if (cbsOnboardingLayout?.visibility == View.VISIBLE) {
                closeCbsOnboarding("Cross", onboardingStep)
                return true
            }
        }
        return false
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Agency selection result
            if ((requestCode == 305 || requestCode == 305) && data?.extras != null) {
                if (data.getParcelableArrayListExtra<Agency>("agency") != null) {
                    val agencyList: ArrayList<Agency>? =
                        data.getParcelableArrayListExtra("agency")
                    viewModel.getPropertySearchQueryModel()?.agencyList = agencyList
                    if (agencyList != null) {
                        hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] =
                            viewModel.getAgencyIds(agencyList)
                    }
                    viewModel.updatePostPropertySearchQueryModelJob()
                    addChildViewsToAgencyFlowLayout()
                    // An empty selection is still stored and redrawn, but it triggers no scroll
                    // and no analytics event.
                    if (!agencyList.isNullOrEmpty()) {
                        // The scroll is posted 100 ms later so it runs after the agency views
                        // added just above.
                        getMainScroll()?.postDelayed({
                            getMainScroll()?.fullScroll(View.FOCUS_DOWN)
                        }, 100)
                        logEventOnAgencySelected(
                            agencyList,
                            GADataLayerEnums.FILTER_SCREEN
                        )
                    }
                }
            } else if (requestCode == 1000) {
                // Commute location result
                data?.let {
                    val title = it.getStringExtra("LOCATION_TITLE")
                    val info =
                        it.getParcelableExtra<CommuteLocationInfo>("SELECTED_LOCATION")

                    // The returned title picks slot A or B; the old location is removed before the
                    // new one is set, and any other title changes neither slot.
                    if (CommuteLocationEnum.A.getTitle() == title) {
                        viewModel.removeCommuteLocationA()
                        viewModel.getPropertySearchQueryModel()?.commuteLocationA = info
                        locationSelectionView?.setTextForLocA(info?.name, true)
                        fetchIsochronesAgainstLocation(info, CommuteLocationEnum.A)
                    } else if (CommuteLocationEnum.B.getTitle() == title) {
                        viewModel.removeCommuteLocationB()
                        viewModel.getPropertySearchQueryModel()?.commuteLocationB = info
                        locationSelectionView?.setTextForLocB(info?.name, true)
                        fetchIsochronesAgainstLocation(info, CommuteLocationEnum.B)
                    }
                }
                // The error is hidden once either slot holds a location.
                if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                    locationSelectionView?.hideCommuteLocationError()
                }
            } else if (requestCode == 616) {
                // Keyword selection result
                val filterKeywords =
                    data?.getStringArrayListExtra("selected_keywords") ?: emptyList()
                viewModel.keywordsList = filterKeywords.toMutableList()
                initKeywordLayoutRevision1(viewModel.keywordsList)
                viewModel.propertySearchQueryModel.value?.keywords = viewModel.keywordsList
                // Each keyword is reported on the main thread in the view model's scope, not the
                // fragment's.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.keywordsList.forEach {
                        onKeywordFilterAdded(it)
                    }
                }
                keywordSelectionView?.updateKeywordsLayoutVisibility()
                viewModel.updatePostPropertySearchQueryModelJob()
            }
            // Refetched for every OK result, including request codes not handled above.
            viewModel.fetchPriceAggregateAlgolia(context)
        } else if (requestCode == 1000) {
            if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                locationSelectionView?.hideCommuteLocationError()
            }
        }
    }


}
