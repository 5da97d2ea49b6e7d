package com.talrinia.browselisting.listing.ui.fragment

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.dialog.RangesDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum
import java.util.HashMap

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
        ScrollToViewListener, OnLoadPopularAreaItemData,
        PriceUnitSelectionView.OnPriceUnitInteractionListener,
        AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null

    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText

    //!region Groups And Constraint Layout//
    open var advanceFiltersLayoutGroup: View? = null
    private var truCheckConstraintGroup: View? = null
    private var commuteCardLayout: View? = null
    private var maxTravelTimeLayout: View? = null
    private var agencyLayoutGroup: View? = null
    private var keywordLayoutGroup: View? = null
    private var rentFrequencySectionGroup: View? = null

    private var rentFrequencySection: ConstraintLayout? = null
    open var threeDots: LoadingDots? = null

    /**
     * One entry per filter, so a later selection overwrites the earlier value.
     */
    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    private val minPriceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // An empty field clears the minimum (null, not "0"). Every edit refetches the price
        // aggregate and posts a query update.
        override fun afterTextChanged(s: Editable?) {
            viewModel.propertySearchQueryModel?.priceMin = if (s.isNullOrEmpty()) null else s.toString()
            viewModel.fetchPriceAggregateAlgolia(context)
            viewModel.updatePostPropertySearchQueryModelJob()
        }
    }

    private val maxPriceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Same rule as the minimum watcher: an empty field stores null, and each edit refetches
        // and posts an update.
        override fun afterTextChanged(s: Editable?) {
            viewModel.propertySearchQueryModel?.priceMax = if (s.isNullOrEmpty()) null else s.toString()
            viewModel.fetchPriceAggregateAlgolia(context)
            viewModel.updatePostPropertySearchQueryModelJob()
        }
    }

    private var ivRemoveCommuteLocationA: ImageView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null
    private var tvCommuteLocationATitle: TextView? = null
    private var tvCommuteLocationBTitle: TextView? = null
    private var llCommuteLocationContainer: LinearLayout? = null
    private var llLocationContainer: LinearLayout? = null

    /**
     * Only the row title and remove icon are cleared. The query model's commute locations are not
     * touched here.
     */
    internal fun removeCommuteLocation(cle: CommuteLocationEnum) {
        if (cle == CommuteLocationEnum.A) {
            tvCommuteLocationATitle?.text = ""
            ivRemoveCommuteLocationA?.visibility = GONE
        } else if (cle == CommuteLocationEnum.B) {
            tvCommuteLocationBTitle?.text = ""
            ivRemoveCommuteLocationB?.visibility = GONE
        }
    }


    private fun openAddCommuteLocationActivity(type: String) {
        val addCommuteLocationActivityIntent = addCommuteLocationActivityIntent

        addCommuteLocationActivityIntent.putExtra("LOCATION_TITLE", type)

        // The chosen location comes back as an activity result with request code 1000.
        startActivityForResult(addCommuteLocationActivityIntent, 1000)
    }

    /**
     * A null list is left alone. Only the first entry with a matching typeId is removed.
     */
    private fun removePropertyTypeItem(TYPE: Int, propertyTypes: MutableList<PropertyTypeInfo>?) {
        if(propertyTypes != null) {
            propertyTypes.find { it.typeId == TYPE }?.let {
                (propertyTypes as MutableList<PropertyTypeInfo?>?)?.remove(it)
            }
        }
    }

    /**
     * Shown only when the is_frequency_required resource is true and the purpose is to_rent. The
     * section view wins over the group; if both are null, nothing changes.
     */
    private fun rentFrequencyVisibility() {
        var bCheck = false
        val _model = viewModel.propertySearchQueryModel
        if (resources.getBoolean(R.bool.is_frequency_required)) {
            if (_model?.purpose?.slug == PurposeEnum.to_rent.slug) {
                bCheck = true
            }
        }
        if (rentFrequencySection != null) {
            if (!bCheck) rentFrequencySection?.visibility = GONE else rentFrequencySection?.visibility = VISIBLE
        } else if (rentFrequencySectionGroup != null) {
            if (!bCheck) rentFrequencySectionGroup?.visibility = GONE else rentFrequencySectionGroup?.visibility = VISIBLE
        }
    }

    /**
     * Ads reset only when the parent is a FilterSearchBaseFragment and its child tagged
     * STR_SEARCH_RESULT is a SearchResultFragmentRevision1. Otherwise this does nothing.
     */
    private fun resetAds() {
        var searchResultFragmentRevision1: SearchResultFragmentRevision1? = null
        if (parentFragment is FilterSearchBaseFragment) {
            val parent = parentFragment as FilterSearchBaseFragment?
            searchResultFragmentRevision1 = parent?.childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT)) as? SearchResultFragmentRevision1
        }
        searchResultFragmentRevision1?.reinitiateAdsVariables()
    }

    /**
     * "0" marks an open area bound. Which selection view is reset depends on isFiltersRevision.
     */
    private fun resetAreaUnitValues() {
        viewModel.propertySearchQueryModel?.areaMin = "0"
        viewModel.propertySearchQueryModel?.areaMax = "0"
        if (viewModel.isFiltersRevision) {
            areaUnitSelectionViewRev1?.resetAreaRangeValues()
        } else {
            areaUnitSelectionView?.resetAreaRangeValues()
        }
        viewModel.fetchPriceAggregateAlgolia(context)
        viewModel.updatePostPropertySearchQueryModelJob()
    }

    /**
     * Each watcher is detached while its field is cleared so the reset does not fire
     * afterTextChanged, which would null the price bound, refetch the aggregate and post a search
     * update. It is reattached afterwards so later typing still reaches the query model.
     */
    private fun resetPriceEditTextV1(){
        priceEtMin.run {
            removeTextChangedListener(minPriceTextWatcher)
            text = null
            addTextChangedListener(minPriceTextWatcher)
        }

        priceEtMax.run {
            removeTextChangedListener(maxPriceTextWatcher)
            text = null
            addTextChangedListener(maxPriceTextWatcher)
        }
    }

    companion object {

        private fun onCommuteSwitchChanged(fragment: FilterFragment<*>, buttonView: CompoundButton?, isChecked: Boolean){


            fragment.viewModel.toggleCommuteSearch(isChecked)

            fragment.advanceFiltersLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.agencyLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.keywordLayoutGroup?.visibility = if (isChecked) GONE else VISIBLE

            // The loading dots are hidden only when commute search is turned off. Turning it on
            // leaves their visibility unchanged.
            if(!isChecked){
                fragment.threeDots?.visibility = GONE
            }

            fragment.truCheckConstraintGroup?.visibility = if (isChecked) GONE else VISIBLE
            fragment.commuteCardLayout?.visibility = if (isChecked) GONE else VISIBLE

            val propertySearchQueryModel = fragment.viewModel.propertySearchQueryModel

            // The toggle callback runs when there is no query model or when the model's commute
            // flag differs from the switch. A switch that already matches the model is not
            // reported again.
            if (!(propertySearchQueryModel != null && propertySearchQueryModel.isCommuteBasedSearchEnabled == isChecked)) {
                fragment.onCommuteSearchToggled(isChecked)
            }

            // The contour task starts when commute search is on and at least one of locations A or
            // B is set. With neither set, nothing starts.
            if (isChecked) {
                if (fragment.viewModel.propertySearchQueryModel?.commuteLocationA != null) {
                    fragment.viewModel.startPropertyContourFilterSortTask()
                } else {
                    if ((fragment.viewModel.propertySearchQueryModel?.commuteLocationB != null)) {
                        fragment.viewModel.startPropertyContourFilterSortTask()
                    }
                }
            }


            fragment.updateNoOfPropertiesSearchButton()
            fragment.llLocationContainer?.visibility = if (isChecked) GONE else VISIBLE
            fragment.llCommuteLocationContainer?.visibility =  if (isChecked) VISIBLE else GONE
            fragment.maxTravelTimeLayout?.visibility = if (isChecked) VISIBLE else GONE
            if (isChecked) {
                if (fragment.shouldShowCbsOnboarding()) {
                    fragment.viewModel.logCbsFilterOnboardingOpenEvent()
                    fragment.showCbsOnboarding()
                }
            }
        }

        private fun onAreaRangeDialogDismissed(areaRangesDialog: RangesDialog, fragment: FilterFragment<*>, dialogInterface: DialogInterface) {
            // Selected position 0 applies nothing. The placeholder labels map to "0", which means
            // no bound, the same as the reset. Other labels lose their delimiters and are parsed
            // to a double, with 0.0 if unparseable, before conversion from the default area unit.
            if (areaRangesDialog.selectedPosition != 0) {
                if (fragment.viewModel.propertySearchQueryModel != null) {
                    fragment.viewModel.propertySearchQueryModel?.areaMin = if (areaRangesDialog.selectedValueMin == fragment.getString(R.string.STR_MIN_AREA)) "0" else ConversionUtils.getConvertedArea(fragment.viewModel.propertySearchQueryModel?.areaInfo, fragment.viewModel.areaRepository.stratDefaultAreaUnit, StringUtils.toDouble(StringUtils.getUnDelimeterString(areaRangesDialog.selectedValueMin), 0.0), 5)
                }
                if (fragment.viewModel.propertySearchQueryModel != null) {
                    fragment.viewModel.propertySearchQueryModel?.areaMax = if (areaRangesDialog.selectedValueMax == fragment.getString(R.string.STR_MAX_AREA)) "0" else ConversionUtils.getConvertedArea(fragment.viewModel.propertySearchQueryModel?.areaInfo, fragment.viewModel.areaRepository.stratDefaultAreaUnit, StringUtils.toDouble(StringUtils.getUnDelimeterString(areaRangesDialog.selectedValueMax), 0.0), 5)
                }
                fragment.viewModel.fetchPriceAggregateAlgolia(fragment.context)
                fragment.viewModel.updatePostPropertySearchQueryModelJob()
                // Only real bounds are recorded for events. A key set by an earlier selection is
                // kept when a later one picks the placeholder.
                if (areaRangesDialog.selectedValueMin != fragment.getString(R.string.STR_MIN_AREA)) {
                    fragment. hashMapOfEvents[FiltersNameEnum.AREA_FILTER] = areaRangesDialog.selectedValueMin
                }
                if (areaRangesDialog.selectedValueMax != fragment.getString(R.string.STR_MAX_AREA)) {
                    fragment.hashMapOfEvents[FiltersNameEnum.AREA_MAX_FILTER] = areaRangesDialog.selectedValueMax
                }
                fragment.updateAreaValue()
            }
        }

        private fun onPriceRangeDialogDismissed(fragment: FilterFragment<*>, priceRangesDialog: RangesDialog, dialog: DialogInterface) {
            // getString needs an attached fragment, so a dismissal after detaching is ignored.
            if (fragment.isAdded) {
                if (priceRangesDialog.selectedPosition != 0) {
                    if (fragment.viewModel.propertySearchQueryModel != null) {
                        // Price labels are stored as chosen, with no delimiter stripping or unit
                        // conversion, unlike the area bounds.
                        fragment.viewModel.propertySearchQueryModel?.priceMin = if (priceRangesDialog.selectedValueMin == fragment.getString(R.string.STR_MIN_PRICE)) "0" else priceRangesDialog.selectedValueMin
                    }
                    if (fragment.viewModel.propertySearchQueryModel != null) {
                        fragment.viewModel.propertySearchQueryModel?.priceMax = if (priceRangesDialog.selectedValueMax == fragment.getString(R.string.STR_MAX_PRICE)) "0" else priceRangesDialog.selectedValueMax
                    }
                    fragment.viewModel.updatePostPropertySearchQueryModelJob()
                    if (priceRangesDialog.selectedValueMin != fragment.getString(R.string.STR_MIN_PRICE)) {
                        fragment.hashMapOfEvents[FiltersNameEnum.PRICE_FILTER ] = priceRangesDialog.selectedValueMin
                    }
                    if (priceRangesDialog.selectedValueMax != fragment.getString(R.string.STR_MAX_PRICE)) {
                        fragment.hashMapOfEvents[FiltersNameEnum.PRICE_MAX_FILTER] = priceRangesDialog.selectedValueMax
                    }
                    fragment.updatePriceValue()
                }
            }
        }
    }
}
