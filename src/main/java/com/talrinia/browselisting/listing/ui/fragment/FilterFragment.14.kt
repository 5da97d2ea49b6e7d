package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

/**
 * Filter screen that shows a PropertySearchQueryModel in its widgets and scrolls the main
 * ScrollView to a requested child.
 */
open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    private var priceMinTv: TextView? = null
    private var priceMaxTv: TextView? = null
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText
    private var areaMinTv: TextView? = null
    private var areaMaxTv: TextView? = null
    var mainScroll: ScrollView? = null
    var purposeRadioGroup: RadioGroup? = null
    var tabRadioGroup: RadioGroup? = null
    var truCheckSwitch: SwitchCompat? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null
    private var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    private var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>? = null
    private var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null
    private var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null

    /**
     * Copies every filter value from the query into the widgets. A null query returns before any
     * widget is touched.
     */
    fun updateUiWithSearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel?) {
        if (propertySearchQueryModel == null) return
        // Any purpose other than for_sale, including a null purpose, checks the rent button.
        purposeRadioGroup?.check(
            when (propertySearchQueryModel.purpose?.slug) {
                PurposeEnum.for_sale.slug -> R.id.buy_rb
                else -> R.id.rent_rb
            }
        )
        truCheckSwitch?.isChecked = propertySearchQueryModel.isTrucheckEnabled
        //validate selected tab
        if (propertySearchQueryModel.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(
                context
            )
        ) {
            // The property-type list is refreshed only when the matching tab is already checked
            // and a type is set. Otherwise this call only checks the tab and leaves the adapter as
            // it was.
            if (tabRadioGroup != null && tabRadioGroup?.checkedRadioButtonId == R.id.residential_rb && propertySearchQueryModel.propertyType != null) {
                if (propertyTypeAdapter != null) {
                    var id: Int
                    val typeId = propertySearchQueryModel.propertyType?.typeId
                    // With no typeId, the selected id is 0 when filter_property_type_select_all is
                    // true and -1 when it is false.
                    if (typeId == null) {
                        id =
                            if (context?.resources != null && (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true)) 0 else -1
                    } else {
                        id = typeId
                    }
                    propertyTypeAdapter?.setData(
                        id,
                        (viewModel as SearchResultsViewModelBase).propertyTypeManager.getPropertyTypeByParentId(
                            propertySearchQueryModel.propertyType.parentId
                        ), "typeId"
                    )

                }
                propertyTypeAdapter?.notifyDataSetChanged()
            } else {
                tabRadioGroup?.check(R.id.residential_rb)
            }
        } else if (propertySearchQueryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                context
            )
        ) {
            // Same rule as the residential branch, applied to the commercial tab.
            if (tabRadioGroup != null && tabRadioGroup?.checkedRadioButtonId == R.id.commercial_rb && propertySearchQueryModel.propertyType != null) {
                if (propertyTypeAdapter != null) {
                    var id: Int
                    val typeId = propertySearchQueryModel.propertyType?.typeId
                    if (typeId == null) {
                        id =
                            if (context?.resources != null && (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true)) 0 else -1
                    } else {
                        id = typeId
                    }
                    propertyTypeAdapter?.setData(
                        id,
                        (viewModel as SearchResultsViewModelBase).propertyTypeManager.getPropertyTypeByParentId(
                            propertySearchQueryModel.propertyType.parentId
                        ), "typeId"
                    )
                }
                propertyTypeAdapter?.notifyDataSetChanged()
            } else {
                tabRadioGroup?.check(R.id.commercial_rb)
            }
        }
        frequencySelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).selectedFrequencyId,
            (viewModel as SearchResultsViewModelBase).frequencyList, "id"
        )
        frequencySelectionAdapter?.notifyDataSetChanged()

        //Set price range and price tag defaults...
        val priceMinDefaultTitle = propertySearchQueryModel.priceMin
            ?.let { if (it == 0L) getString(R.string.STR_MIN_PRICE) else null }
            ?: StringUtils.getDelimeterString(
                propertySearchQueryModel.priceMin.toString()
            )
        // A bound of exactly 0 shows the placeholder label, and any other value is shown through
        // getDelimeterString. The minimum bound above follows the same rule.
        val priceMaxDefaultTitle = propertySearchQueryModel.priceMax
            ?.let { if (it == 0L) getString(R.string.STR_MAX_PRICE) else null }
            ?: StringUtils.getDelimeterString(
                propertySearchQueryModel.priceMax.toString()
            )
        // With the revised layout the bounds go into the EditTexts. Both lateinit fields must be
        // set by then, or reading them throws UninitializedPropertyAccessException.
        if ((viewModel as SearchResultsViewModelBase).isFiltersRevision) {
            priceEtMin.setText(priceMinDefaultTitle)
            priceEtMax.setText(priceMaxDefaultTitle)
        } else {
            priceMinTv?.text = priceMinDefaultTitle
            priceMaxTv?.text = priceMaxDefaultTitle
        }

        // The range comes from the view model's query model, not the parameter.
        priceUnitSelectionView?.setPriceRange(
            (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
            (viewModel as SearchResultsViewModelBase).currencyRepository,
            101
        )

        // The stored bed values are turned into ids from bedList, because the adapter selects by
        // id.
        bedSelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).convertNewValueToIds(
                propertySearchQueryModel.beds, (viewModel as SearchResultsViewModelBase).bedList
            ), (viewModel as SearchResultsViewModelBase).bedList
        )
        bedSelectionAdapter?.notifyDataSetChanged()
        bathSelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).convertNewValueToIds(
                propertySearchQueryModel.baths, (viewModel as SearchResultsViewModelBase).bathList
            ), (viewModel as SearchResultsViewModelBase).bathList
        )
        bathSelectionAdapter?.notifyDataSetChanged()
        val minSqftValue: String = ConversionUtils.getConvertedArea(
            (viewModel as SearchResultsViewModelBase).areaRepository.stratDefaultAreaUnit,
            propertySearchQueryModel.areaInfo, propertySearchQueryModel.areaMin, 0
        )
        val maxSqftValue: String = ConversionUtils.getConvertedArea(
            (viewModel as SearchResultsViewModelBase).areaRepository.stratDefaultAreaUnit,
            propertySearchQueryModel.areaInfo, propertySearchQueryModel.areaMax, 0
        )
        // Both converted values are computed first, but an exact 0.0 shows the placeholder instead
        // of the converted number.
        areaMinTv?.text = if (propertySearchQueryModel.areaMin == 0.0) getString(R.string.STR_MIN_AREA)
        else StringUtils.getDelimeterString(minSqftValue)
        areaMaxTv?.text =
            if (propertySearchQueryModel.areaMax == 0.0) getString(R.string.STR_MAX_AREA)
            else StringUtils.getDelimeterString(maxSqftValue)

        // Only the unit view that matches the active layout gets the range, and the other may be
        // null.
        if ((viewModel as SearchResultsViewModelBase).isFiltersRevision) {
            areaUnitSelectionViewRev1?.setAreaRange(
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
                (viewModel as SearchResultsViewModelBase).areaRepository,
                (viewModel as SearchResultsViewModelBase).areaUnitConstraints,
                101
            )
        } else {
            areaUnitSelectionView?.setAreaRange(
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel,
                (viewModel as SearchResultsViewModelBase).areaRepository,
                (viewModel as SearchResultsViewModelBase).areaUnitConstraints,
                101
            )
        }

        // An empty or null frequency is written back into the passed model as ANY. This mutates
        // the caller's object.
        if (propertySearchQueryModel.frequency.isNullOrEmpty()) {
            propertySearchQueryModel.frequency = RentalFrequencyEnum.ANY.key
        }
        // The frequency adapter is set a second time, after the ANY default has been applied.
        frequencySelectionAdapter?.setData(
            (viewModel as SearchResultsViewModelBase).selectedFrequencyId,
            (viewModel as SearchResultsViewModelBase).frequencyList, "id"
        )
        frequencySelectionAdapter?.notifyDataSetChanged()

        // Keeps the last matching index, and -1 when nothing matches. A null furnishingStatus
        // matches a list entry whose own status is null.
        var selectedFurnishingStatusPos = -1
        for ((i, furnishingStatus) in (viewModel as SearchResultsViewModelBase).furnishingStatusList.withIndex()) {
            if (furnishingStatus.furnishingStatus == propertySearchQueryModel.furnishingStatus) {
                selectedFurnishingStatusPos = i
            }
        }

        furnishingStatusAdapter?.setSelectedItemPosition(selectedFurnishingStatusPos)
        furnishingStatusAdapter?.notifyDataSetChanged()
        // Same search as above, comparing each entry's value with the query's completionStatus.
        var completionStatusAdapterSelectedItem = -1
        for ((i, completionStatus) in (viewModel as SearchResultsViewModelBase).completionStatusList.withIndex()) {
            if (completionStatus.value.equals(propertySearchQueryModel.completionStatus)) {
                completionStatusAdapterSelectedItem = i
            }
        }
        completionStatusAdapter?.setSelectedItemPosition(completionStatusAdapterSelectedItem)
        completionStatusAdapter?.notifyDataSetChanged()

        // Matches on key against advancedFilter, and -1 when nothing matches.
        var advancedFiltersSelectedItem = -1
        val filterSelected = propertySearchQueryModel.advancedFilter
        for ((i, completionStatus) in (viewModel as SearchResultsViewModelBase).advancedFiltersList.withIndex()) {
            if (completionStatus.key.equals(filterSelected)) {
                advancedFiltersSelectedItem = i
            }
        }
        advancedFilterAdapter?.setSelectedItemPosition(advancedFiltersSelectedItem)
        advancedFilterAdapter?.notifyDataSetChanged()
        // Keywords are read from the view model's query model. isNewKeywords picks which keyword
        // layout is built.
        if (!(viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.keywords.isNullOrEmpty()) {
            if ((viewModel as SearchResultsViewModelBase).isNewKeywords) {
                initKeywordLayoutRevision1(
                    (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.keywords
                        ?: emptyList()
                )
            } else {
                // The isNullOrEmpty check above guarantees that keywords are non-null here.
                initializeKeywordFlowLayout((viewModel as SearchResultsViewModelBase).propertySearchQueryModel!!.keywords)
            }
        }
        // Runs on every call, whether or not keywords exist.
        addChildViewsToAgencyFlowLayout()
    }

    /**
     * Does nothing unless both the scroll container and the target view exist.
     */
    override fun ScrollToView(view: View?) {
        if (mainScroll == null || view == null) return
        scrollToView(mainScroll!!, view)
    }
}
