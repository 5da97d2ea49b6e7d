package com.talrinia.browselisting.listing.ui.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    /**
     * Keyed by filter, so a later selection of the same filter overwrites the earlier value.
     */
    private var hashMapOfEvents = HashMap<FiltersNameEnum, String>()

    private fun initPropertyTypeRadioWidget(propertyTypeRb: RadioGroup) {
        val btnResidential = propertyTypeRb.findViewById<RadioButton>(R.id.residential_rb)
        val btnCommercial = propertyTypeRb.findViewById<RadioButton>(R.id.commercial_rb)
        propertyTypeRb.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            if (radioButton.isChecked) {
                if (checkedId == R.id.residential_rb) {
                    if (viewModel.isSelectionBold) {
                        btnResidential.typeface = getEmpgBold()
                        btnCommercial.typeface = getEmpgReg()
                    }
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                    // A sub-type belonging to another parent cannot stay selected under the new
                    // parent, so it is dropped before the type list for the new parent is loaded.
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.PLOTS.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }
                    getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
                    updateAreaUnitTitle()

                    // isPressed is true only while the user is touching the button, so the check()
                    // calls at the end of this method update the model and fonts but skip the
                    // fetches, the sync job and the analytics entry.
                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        hashMapOfEvents[FiltersNameEnum.PROPERTY_TYPE_FILTER] =
                            PropertyTypeEnum.RESIDENTIAL.getTypeName(context)
                    }
                } else if (checkedId == R.id.commercial_rb) {
                    if (viewModel.isSelectionBold) {
                        btnResidential.typeface = getEmpgReg()
                        btnCommercial.typeface = getEmpgBold()
                    }
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.PLOTS.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }
                    // Beds and baths are cleared on switching to commercial only when this
                    // resource flag is true.
                    if (context?.resources?.getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial) == true) {
                        viewModel.propertySearchQueryModel.value?.beds?.clear()
                        viewModel.propertySearchQueryModel.value?.baths?.clear()
                    }
                    getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
                    updateAreaUnitTitle()

                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        hashMapOfEvents[FiltersNameEnum.PROPERTY_TYPE_FILTER] =
                            PropertyTypeEnum.COMMERCIAL.getTypeName(context)
                    }
                }else if(checkedId== R.id.plots_rb){
                    viewModel.getPropertySearchQueryModel()?.typeParentId=PropertyTypeEnum.PLOTS.getTypeId(context)
                    if(viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true || viewModel.getPropertySearchQueryModel()?.propertyType?.isParentPropertyType(
                            PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) == true){
                        viewModel.getPropertySearchQueryModel()?.propertyType=null
                    }

                    getPropertyTypeById(PropertyTypeEnum.PLOTS.getTypeId(context))
                    // Beds and baths are always cleared for plots, whatever the resource flags
                    // say.
                    viewModel.propertySearchQueryModel.value?.beds?.clear()
                    viewModel.propertySearchQueryModel.value?.baths?.clear()
                    updateAreaUnitTitle()
                    // Unlike the other two branches, a tap on plots neither fetches the price
                    // aggregate nor reloads the inline locations, and records no analytics entry.
                    if (radioButton.isPressed) {
                        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
                        onPropertyPurposeSelected()
                        viewModel.updatePostPropertySearchQueryModelJob()
                    }
                }
            }
            // Runs on every checked-change event, including programmatic ones, so bed and bath
            // visibility always follows the current parent type.
            viewModel.getPropertySearchQueryModel()?.let { setBedsAndBathVisibility(it.canShowBedsBaths()) }
        }

        // The listener is attached above so that this initial check() runs the same model and
        // typeface updates as a user tap. Only residential and commercial are restored here; any
        // other parent leaves the group as it was.
        if (viewModel.getPropertySearchQueryModel()?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) { //isResidential
            propertyTypeRb.check(R.id.residential_rb)
        } else if (viewModel.getPropertySearchQueryModel()?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            propertyTypeRb.check(R.id.commercial_rb)
        }
    }

}
