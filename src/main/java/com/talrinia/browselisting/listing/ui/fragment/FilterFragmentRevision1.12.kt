package com.talrinia.browselisting.listing.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionViewRev1
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.browselisting.ui.AddKeywordsActivityBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.locations.ui.activity.AddCommuteLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.SelectCityActivity
import java.util.ArrayList
import java.util.HashMap

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var areaSelectionView: AreaSelectionView? = null
    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null
    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null

    var fromScreen: String = ""

    private var onboardingStep = 1

    companion object {
        val TAG: String = FilterFragmentRevision1::class.java.simpleName
    }

    fun showHideDotsAnimation(show: Boolean) {
        // Does nothing until threeDots is set.
        if (threeDots != null) {
            if (show) {
                // The label is cleared so the dots stand in for it while loading.
                searchTv?.text = ""
                threeDots?.visibility = View.VISIBLE
            } else {
                threeDots?.visibility = View.GONE
            }
        }
    }

    protected open fun updateAreaRangeRev1Slider() {
        // Short-circuit: updateAreaValues() is not called while the view is null, and the slider
        // and unit labels change only when it returns true.
        if (null != areaSelectionViewRev1 && viewModel.updateAreaValues()) {
            areaSelectionViewRev1?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository
            )
            resetAreaUnitValues()
        }
    }

    protected open fun updateAreaRangeSlider() {
        if (null != areaSelectionView && viewModel.updateAreaValues()) {
            areaSelectionView?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository
            )
            resetAreaUnitValues()
        }
    }

    open fun updateAreaUnitTitle() {
        // Does nothing when no area unit is chosen for the search.
        viewModel.getAreaUnitForSearch().let { info ->
            if (info != null) {
                areaUnitTitleTv?.let {
                    val label =
                        String.format(
                            resources.getString(R.string.filter_unit_lbl),
                            viewModel.getAreaUnitTitle(info)
                        )
                    it.text = label
                }
                // The unit is stored on the query model even when updateAreaValues() returns
                // false; only the refresh job depends on that result.
                viewModel.propertySearchQueryModel?.setAreaInfo(info)
                if (viewModel.updateAreaValues()) {
                    viewModel.updatePostPropertySearchQueryModelJob()
                }
            }
        }
    }


    open fun updateNoOfPropertiesSearchButton() {
        // In the smart share flow the button shows a fixed label and no count observers are
        // registered.
        if (viewModel.isSmartShareFlow()) {
            if (searchTv != null) searchTv?.text = getString(R.string.show_properties)
        } else {
            // Count observers are registered only when this resource flag is on; otherwise the
            // button text is left unchanged here.
            if (resources.getBoolean(R.bool.enable_filter_search_property_count)) {
                if (viewModel.useNewNumberPropertiesObserver()) {
                    // Removing first lets the observer re-bind to the current viewLifecycleOwner;
                    // LiveData throws if the same observer is observed again with a different
                    // owner.
                    viewModel.numberOfPropertiesLiveData.removeObserver(numberOfProperties)
                    viewModel.numberOfPropertiesLiveData.observe(
                        viewLifecycleOwner,
                        numberOfProperties
                    )
                } else {
                    viewModel.noOfPropertiesLiveData.removeObserver(noOfPropertiesObserver)
                    viewModel.noOfPropertiesLiveData.observe(
                        viewLifecycleOwner,
                        noOfPropertiesObserver
                    )
                }
                // Commute counts are observed in both branches, alongside whichever count LiveData
                // is chosen above.
                viewModel.numberOfCommutePropertiesLiveData.removeObserver(
                    numberOfCommutePropertiesObserver
                )
                viewModel.numberOfCommutePropertiesLiveData.observe(
                    viewLifecycleOwner, numberOfCommutePropertiesObserver
                )
            }
        }
    }

    open fun updateSelectedAreaUnit(info: AreaUnitInfo?) {
        // Both the repository default and the current query get the same unit, which may be null.
        viewModel.areaRepository.setDefaultSelectedAreaUnit(info)
        viewModel.propertySearchQueryModel?.setAreaInfo(info)
    }

    fun onFailedToGetSearchResultCount() {
        showHideDotsAnimation(false)
    }


    fun showSnack(message: String?) {
        // Skipped once the fragment has no context, e.g. after it is detached.
        if (context != null) {
            AppAlerts.showSnackBarWithoutAction(mainScroll, context, message, 0, Gravity.BOTTOM)
        }
    }

    private fun openLocationActivity() {
        val locationBuilder: AddLocationActivityRevision1.IntentBuilder? =
            AddLocationActivityRevision1.IntentBuilder()
        // Request code 300 is passed both to the builder and to start(); result handling must use
        // the same value. getLocationTypesToShow() must return an ArrayList or the cast throws
        // ClassCastException. Exclusion mode is on only when at least one location is already
        // excluded.
        locationBuilder
            ?.isSingleSelection(false)
            ?.isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
            ?.view(
                null,
                true,
                requireActivity()
            )
            ?.propertySearchQueryModel(
                viewModel.propertySearchQueryModel
            )
            ?.selectedCity(viewModel.selectedCity)
            ?.selectedLocations(viewModel.propertySearchQueryModel?.locationList)
            ?.excludedLocations(viewModel.propertySearchQueryModel?.excludedLocationsList)
            ?.requestCode(300)
            ?.isExcludingLocations(viewModel.excludedLocationsCount() > 0)
            ?.showExcludeLocationCell(true)
            ?.locationTypesToShow(viewModel.getLocationTypesToShow() as ArrayList<Int>)
            ?.locationPurpose(viewModel.locationPurpose)
            ?.fromScreen("filter_search")
            ?.start(
                requireActivity(),
                300,
                requireContext(),
                getAddLocationRev1ClassName()
            )
    }

    private fun onResetClickFilters() {
    }

    private fun resetParentPropertyType(index: Int) {
        propertyTypeSelectionView?.setTabRadioGroup(index)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_filter_rev1

    /**
     * Always returns the base class regardless of VM; subclasses needing a specific view model
     * must override this.
     */
    override fun getViewModel(): Class<VM>? {
        @Suppress("UNCHECKED_CAST")
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun isToNotUseViewBinding(): Boolean = true

    override fun isToUseActivityContext(): Boolean = true

    open var btnBack: ImageButton? = null
    open var currencyUnitTitleTv: TextView? = null
    open var areaUnitTitleTv: TextView? = null
    open var mainScroll: ScrollView? = null
    open var threeDots: LoadingDots? = null
    protected var toolbar: View? = null

    open var searchTv: TextView? = null

    open var tvResetFilters: TextView? = null

    protected var cbsOnboardingLayout: View? = null

    protected var buttonContainer: View? = null

    /**
     * Filter changes keyed by filter, passed to logFilterChangedEvent().
     */
    var hashMapOfEvents = HashMap<FiltersNameEnum, String>()

    /**
     * The activity-class getters below let subclasses open their own subclasses of these screens.
     */
    open fun getAddAgencyRevision1Class(): Class<out AddAgencyActivityRevision1<*>> {
        return AddAgencyActivityRevision1::class.java
    }

    open fun getAddCommuteLocationActivityClassName(): Class<out AddCommuteLocationActivity<*>> {
        return AddCommuteLocationActivity::class.java
    }

    open fun getAddKeyWordsActivityClass(): Class<out AddKeywordsActivityBase<*>> {
        return AddKeywordsActivityBase::class.java
    }

    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }

    open fun getAddLocationRev1ClassName(): Class<out AddLocationActivityRevision1<*>> {
        return AddLocationActivityRevision1::class.java
    }

    open fun getSelectCityClassName(): Class<out SelectCityActivity<*>> {
        return SelectCityActivity::class.java
    }

    /**
     * The hooks below are empty by default; subclasses override the ones they need.
     */
    open fun logClearLocationsEvent(locNames: String) {
    }

    open fun logEventOnAgencySelected(
        selectedAgencies: List<Agency>,
        interactedFrom: GADataLayerEnums
    ) {
    }

    open fun logFilterChangedEvent(hashMapOfEvents: HashMap<FiltersNameEnum, String>) {
    }

    open fun navigateBackToHome() {
    }

    open fun onAdvanceFilterSelected() {
    }

    open fun onAgencyCleared() {
    }

    open fun onAgencyRemoved(agency: Agency) {
    }

    open fun onAgencyScreenOpen() {
    }

    open fun onAgencySelected(agencies: List<Agency>) {
    }

    open fun onApplyPreviousAppliedFilters() {
    }

    open fun onBathFilterSelected() {
    }

    open fun onBedFilterSelected() {
    }

    open fun onCommuteLocationSelected(
        commuteLocationEnum: CommuteLocationEnum,
        locationName: String
    ) {
    }

    open fun onCommuteSearchToggled(isEnabled: Boolean) {
    }

    open fun onCommuteTravelTimeSelected(travelTime: Int) {
    }

    open fun onDismissPreviousAppliedFiltersBottomSheet() {
    }

    open fun onKeywordFilterAdded(input: String) {
    }

    open fun onLocationOpen() {
    }

    override fun onPopularAreaItemDataChanged(map: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {
    }

    open fun onPreviousAppliedFilterBottomSheetShown() {
    }

    open fun onPropertyPurposeSelected() {
    }

    open fun onPropertyTypeSelected(info: PropertyTypeInfo?) {
    }

    open fun onResetFilters() {
    }

    open fun onShowResult() {
    }

    open fun onTravelTimeInfoClicked() {
    }

    /**
     * Defaults to 0 when not overridden.
     */
    open fun roomId(): Int = 0

    open fun setPriceSliderAndAreaTiles() {
    }
}
