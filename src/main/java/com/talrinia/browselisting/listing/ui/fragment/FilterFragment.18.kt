package com.talrinia.browselisting.listing.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.FiltersNameEnum.AGENCY_FILTER
import com.talrinia.browselisting.FiltersNameEnum.AREA_FILTER
import com.talrinia.browselisting.FiltersNameEnum.AREA_MAX_FILTER
import com.talrinia.browselisting.FiltersNameEnum.PRICE_FILTER
import com.talrinia.browselisting.FiltersNameEnum.PRICE_MAX_FILTER
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

open class FilterFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    companion object {
        const val KEY_LIST_AGENCY = "agency"
        /**
         * Request codes must stay distinct, because onActivityResult routes results by this value
         * alone.
         */
        const val REQUEST_CODE_SELECT_KEYWORD = 616

        const val REQUEST_CODE_COMMUTE_LOCATION = 1000

        // Request code of the agency selection screen
        const val REQUEST_CODE_SELECT_AGENCY = 305
    }

    private var mView: View? = null
    private var filterSearchInterface: FilterSearchInterface? = null
    private var mainScroll: ScrollView? = null

    private var ivRemoveCommuteLocationA: ImageView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null

    private var tvCommuteLocationATitle: TextView? = null
    private var tvCommuteLocationBTitle: TextView? = null

    private var fromScreen: String = ""
    /**
     * Keeps one pending value per filter; a later change to the same filter overwrites the earlier
     * one.
     */
    private val hashMapOfEvents = HashMap<FiltersNameEnum, String?>()


    /**
     * Without a FilterSearchInterface host (activity first, then parent fragment),
     * filterSearchInterface stays null and onResume sets no title.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is FilterSearchInterface -> {
                filterSearchInterface = context
            }
            parentFragment is FilterSearchBaseFragment<*> -> {

                filterSearchInterface = parentFragment as FilterSearchBaseFragment<*>
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the bundle lacks "from_screen_name", the SearchResultFragment class name is used.
            // With no arguments at all, fromScreen stays empty.
            fromScreen = requireArguments().getString("from_screen_name", SearchResultFragment::class.java.canonicalName)
        }
        (parentFragment as? FilterSearchBaseFragment<*>)?.disableFabView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the view and binding first; observers are attached only after
        // that.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.fetchPriceAggregateAlgolia(context)
        setupObservers()

        return mView
    }

    override fun onPriceSeekbarValueChanged(leftPrice: String?, rightPrice: String?, fromUser: Boolean) {
        // getString needs an attached fragment, so nothing is recorded while detached.
        if (isAdded) {
            if (viewModel.propertySearchQueryModel.value?.priceMin?.toString() != getString(R.string.STR_MIN_PRICE)) {
                hashMapOfEvents[PRICE_FILTER] = viewModel.propertySearchQueryModel.value?.priceMin.toString()
            }
            if (viewModel.propertySearchQueryModel.value?.priceMax?.toString() != getString(R.string.STR_MAX_PRICE)) {
                hashMapOfEvents[PRICE_MAX_FILTER] = viewModel.propertySearchQueryModel.value?.priceMax.toString()
            }
        }
    }

    override fun onAreaSeekbarValueChanged(leftPrice: String?, rightPrice: String?, fromUser: Boolean) {
        if (viewModel.getPropertySearchQueryModel() != null) {
            // A null or zero minimum area is not recorded. The value is rounded, so 12.5 is stored
            // as "13".
            if ((viewModel.propertySearchQueryModel.value?.areaMin ?: 0.0) > 0.0) {
                hashMapOfEvents[AREA_FILTER] =
                    viewModel.propertySearchQueryModel.value?.areaMin?.let { it.roundToInt() }
                        .toString()
            }
            if (viewModel.propertySearchQueryModel.value?.areaMax.toString() != getString(R.string.STR_MAX_AREA)) {
                hashMapOfEvents[AREA_MAX_FILTER] =
                    viewModel.propertySearchQueryModel.value?.areaMax?.let { it.roundToInt() }
                        .toString()
            }

            // The price aggregate is fetched again after every area change, not only the first.
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COMMUTE_LOCATION -> {
                    data?.let {
                        val locationTitle = it.getStringExtra("LOCATION_TITLE")
                        val location = it.getParcelableExtra<CommuteLocationInfo>("SELECTED_LOCATION")
                        when (locationTitle) {
                            CommuteLocationEnum.A.title -> {
                                // The old location A is removed before the new one is assigned. A
                                // title that matches neither A nor B changes nothing.
                                viewModel.removeCommuteLocationA()
                                viewModel.getPropertySearchQueryModel()?.commuteLocationA = location
                                tvCommuteLocationATitle?.text = location?.name
                                ivRemoveCommuteLocationA?.visibility = View.VISIBLE
                                fetchIsochronesAgainstLocation(location, CommuteLocationEnum.A)
                            }
                            CommuteLocationEnum.B.title -> {
                                viewModel.removeCommuteLocationB()
                                viewModel.getPropertySearchQueryModel()?.commuteLocationB = location
                                tvCommuteLocationBTitle?.text = location?.name
                                ivRemoveCommuteLocationB?.visibility = View.VISIBLE
                                fetchIsochronesAgainstLocation(location, CommuteLocationEnum.B)
                            }

                        }


                    }

                    // Hides the error once either commute location is set, even if this result
                    // carried no data.
                    if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                        hideCommuteLocationError()
                    }

                }

                REQUEST_CODE_SELECT_AGENCY -> {
                    if (data?.extras != null) {
                        data.let {

                            // A missing agency list leaves the current selection as it is. An
                            // empty list clears it, but nothing is scrolled to or logged.
                            if (it.getParcelableArrayListExtra<Agency>(KEY_LIST_AGENCY) != null) {
                                val selectedAgencies = it.getParcelableArrayListExtra<Agency>(KEY_LIST_AGENCY)
                                viewModel.getPropertySearchQueryModel()?.agencyList = selectedAgencies

                                selectedAgencies?.let { agenciesList ->
                                    hashMapOfEvents[AGENCY_FILTER] = viewModel.getAgencyIds(agenciesList)
                                }
                                viewModel.updatePostPropertySearchQueryModelJob()
                                addChildViewsToAgencyFlowLayout()
                                if (selectedAgencies != null && selectedAgencies.isNotEmpty()) {
                                    // The 100 ms delay lets the flow layout add its new children
                                    // before the scroll target is measured.
                                    getMainScroll()?.postDelayed({ scrollToView(agency_flow_layout) }, 100)
                                    logEventOnAgencySelected(selectedAgencies, GADataLayerEnums.FILTER_SCREEN)
                                }
                            }
                        }
                    }
                }
                REQUEST_CODE_SELECT_KEYWORD -> {
                    // A missing extra becomes an empty list, which clears all keywords.
                    val keywordsList = data?.getStringArrayListExtra("selected_keywords") ?: listOf()
                    viewModel.keywordsList = keywordsList.toList()
                    initKeywordLayoutRevision1(viewModel.keywordsList)
                    viewModel.propertySearchQueryModel.value?.keywords = viewModel.keywordsList
                    // onKeywordFilterAdded runs once per keyword on a background dispatcher, off
                    // the main thread.
                    viewModel.viewModelScope.launch(Dispatchers.Default) {
                        for (word in viewModel.keywordsList)
                            onKeywordFilterAdded(word)
                    }
                    updateKeywordsLayoutVisibility()
                    viewModel.updatePostPropertySearchQueryModelJob()
                }
            }
            // Every successful result, whatever its request code, fetches the price aggregate
            // again.
            viewModel.fetchPriceAggregateAlgolia(context)
            return
        } else if (requestCode == REQUEST_CODE_COMMUTE_LOCATION) {
            // A cancelled commute pick still hides the error if a location was already set.
            if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                hideCommuteLocationError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        filterSearchInterface?.setTitle(getString(R.string.STR_FILTERS))
        hideShowPulseAnimation(viewModel.isMapListingFirstRun())
    }

    override fun onDestroy() {
        super.onDestroy()
        (parentFragment as? FilterSearchBaseFragment<*>)?.enableFabView()
    }

}
