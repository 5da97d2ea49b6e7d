package com.talrinia.browselisting.listing.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.nex3z.flowlayout.FlowLayout

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

  private var flowLayout: FlowLayout? = null

  private var flowLayoutAgency: FlowLayout? = null
  private var layoutAgency: LinearLayout? = null
  private var clearAllAgenciesView: View? = null

  private var flowLayoutKeywords: FlowLayout? = null
  private val mKeywordList: MutableList<String> = ArrayList()
  /**
   * An empty string marks a filter that has been cleared since its value was last recorded.
   */
  private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

  private var ivAgecnyArrow: ImageView? = null

  private var clearBtn : TextView? = null

  private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null

  private fun onKeywordChipClicked(selectedChipView : View, selectedKeyword : String, v: View?){
    flowLayoutKeywords?.removeView(selectedChipView)
    viewModel.propertySearchQueryModel?.keywords?.remove(selectedKeyword)
    viewModel.updatePostPropertySearchQueryModelJob()

    // After the last keyword is removed, the container is hidden and its event entry reset.
    if (viewModel.propertySearchQueryModel?.keywords?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = ""
      flowLayoutKeywords?.visibility = View.GONE
      flowLayoutKeywords?.removeAllViews()

    }
  }

  /**
   * Removes an excluded location; the query model is updated before the map and chip containers
   * are rebuilt, so they show only what remains.
   */
  private fun onLocationChipRemoved(chipLocationLayout: LinearLayout, location: LocationInfo, onClickListener: View){
    flowLayout?.removeView(chipLocationLayout)
    viewModel.propertySearchQueryModel?.excludedLocationsList?.remove(location)

    viewModel.fetchPriceAggregateAlgolia(context)

    viewModel.updatePostPropertySearchQueryModelJob()


    // Map repositioning only happens under a FilterSearchBaseFragment parent whose child tagged
    // with the map-view label is a MapBaseSearchFragment; otherwise it is skipped.
    val fragment =
      if (parentFragment is FilterSearchBaseFragment) parentFragment as FilterSearchBaseFragment else null

    fragment?.childFragmentManager?.findFragmentByTag(
      getString(
        R.string.search_listing_lbl_map_view
      )
    )?.also { mapFragment ->

      // Update Map Position
      viewModel.propertySearchQueryModel?.let {

        (if (mapFragment is MapBaseSearchFragment)
          mapFragment

        else
          null)?.updateMapPosition(it.excludedLocationsList)

      }
    }

    // Update Filters Locations Container
    addChildViewsFlowLayout()

    // Update Inline Locations Filters
    loadInlineFilterLocations()
  }

  private fun onLocationChipRemovedTracked(chipLocationLayout: LinearLayout, location: LocationInfo, onClickListener: View){
    removeChipEvent()
    flowLayout?.removeView(chipLocationLayout)
    viewModel.propertySearchQueryModel?.locationList?.remove(location)

    // The label depends on how many locations remain: removing one of three leaves two and shows
    // the clear-all text, while removing one of two leaves one and shows the selected-locations
    // text.
    if(viewModel.propertySearchQueryModel?.locationList != null && viewModel.propertySearchQueryModel?.locationList!!.size > 1 ){
      clearBtn?.text = getString(R.string.clear_all_text)
    } else{
      clearBtn?.text = getString(R.string.clear_text_selected_locations)
    }

    viewModel.fetchPriceAggregateAlgolia(context)

    viewModel.updatePostPropertySearchQueryModelJob()

    if (viewModel.propertySearchQueryModel?.locationList?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.LOC_NAME] = ""
    }

    val fragment =
      if (parentFragment is FilterSearchBaseFragment) parentFragment as FilterSearchBaseFragment else null

    fragment?.childFragmentManager?.findFragmentByTag(
      getString(
        R.string.search_listing_lbl_map_view
      )
    )?.also { mapFragment ->

      // Update Map Position
      (if (mapFragment is MapBaseSearchFragment)
        mapFragment

      else
        null)?.updateMapPosition(viewModel.propertySearchQueryModel?.locationList)
    }

    // Update Inline Locations Filters
    loadInlineFilterLocations()

    // Update Filters Locations Container
    addChildViewsFlowLayout()

  }

  private val onClearAllLocClickListener =
    View.OnClickListener { v: View ->
      flowLayout?.removeAllViews()
      // Names are read before the list is cleared so the event records the locations that were
      // removed; clearing first would log nothing.
      val locNames = extractLocNames(viewModel.propertySearchQueryModel?.locationList)
      logClearLocationsEvent(locNames)
      viewModel.propertySearchQueryModel?.locationList?.clear()
      viewModel.fetchPriceAggregateAlgolia(context)
      viewModel.updatePostPropertySearchQueryModelJob()

    }

  /**
   * Removes one agency chip and its agency; once none remain, the agency section is hidden before
   * the chips are rebuilt.
   */
  private fun onAgencyChipRemoved(chipAgencyLayout: LinearLayout, agency: Agency, onClickListener: View){
    flowLayoutAgency?.removeView(chipAgencyLayout)
    viewModel.propertySearchQueryModel?.agencyList?.remove(agency)

    viewModel.updatePostPropertySearchQueryModelJob()
    if (viewModel.propertySearchQueryModel?.agencyList?.isEmpty() == true) {
      hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] = ""
      flowLayoutAgency?.visibility = View.GONE
      layoutAgency?.visibility = View.GONE
      // The clear-all view is hidden and the arrow restored only when this resource flag is
      // enabled; otherwise both are left as they are.
      if(context?.resources?.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled) == true) {
        clearAllAgenciesView?.visibility = View.GONE
        ivAgecnyArrow?.visibility = View.VISIBLE
      }
    }

    addChildViewsToAgencyFlowLayout()
  }

  private fun onClearAllKeywordsClicked(v : View?){
    flowLayoutKeywords?.removeAllViews()
    viewModel.propertySearchQueryModel?.keywords?.clear()
    viewModel.updatePostPropertySearchQueryModelJob()

    if (viewModel.propertySearchQueryModel?.keywords?.isEmpty() == true) {
      flowLayoutKeywords?.visibility = View.GONE
      hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = ""
    }
  }

  private fun addKeywordToFlowLayout(keyword: String) {
    if (keyword.isEmpty()) {
      return
    }
    // A keyword already in the query is ignored, so the same chip is never added twice.
    if (viewModel.propertySearchQueryModel?.keywords?.contains(keyword) == true){
      return
    }
    viewModel.propertySearchQueryModel?.keywords?.add(keyword)
    addChildViewToKeywordFlowLayout(keyword, true)
    mKeywordList.add(keyword)
    viewModel.updatePostPropertySearchQueryModelJob()
    // Every keyword added so far is joined with semicolons, e.g. "pool" then "garden" gives
    // "pool;garden".
    hashMapOfEvents[FiltersNameEnum.KEYWORDS_FILTER] = TextUtils.join(";", mKeywordList)
  }

  private fun clearAllSelectedAgencies() {
    viewModel.propertySearchQueryModel?.agencyList?.clear()
    viewModel.updatePropertySearchQueryModel(viewModel.propertySearchQueryModel)
    addChildViewsToAgencyFlowLayout()
  }

  private fun clearAllSelectedLocations() {
    viewModel.propertySearchQueryModel?.locationList?.clear()
    // Both included and excluded locations are dropped before the chips are rebuilt.
    viewModel.propertySearchQueryModel?.excludedLocationsList?.clear()
    viewModel.updatePropertySearchQueryModel(viewModel.propertySearchQueryModel)
    addChildViewsFlowLayout()
  }

  /**
   * Clears the adapter selections and the query's bed and bath lists; no update is posted to the
   * view model here.
   */
  private fun clearBedsAndBathsSelection() {
    bedSelectionAdapter?.deSelectAll()
    bathSelectionAdapter?.deSelectAll()
    viewModel.propertySearchQueryModel?.beds?.clear()
    viewModel.propertySearchQueryModel?.baths?.clear()
  }

  private var cbsOnboardingLayout: View? = null

  private fun closeCbsOnboarding(onboardingName: String, newOnboardingElapseTime: Int) {
    // The close event is logged before the onboarding view is hidden.
    viewModel.logCbsFilterOnboardingCloseEvent(onboardingName, newOnboardingElapseTime)
    cbsOnboardingLayout?.visibility = View.GONE
  }

}
