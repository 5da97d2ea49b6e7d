package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.Configuration

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), 
    ScrollToViewListener, OnLoadPopularAreaItemData, 
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {
    
    // Stored views/cached
    private var areaUnitSelectionView : AreaUnitSelectionView? = null
    var bathTitleTv: TextView? = null
    var bedTitleTv: TextView? = null
    private var dividerBaths: View? = null
    private var dividerBeds: View? = null
    var groupBaths: View? = null
    var groupBedrooms: View? = null
    private var parentPropertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var priceUnitSelectionView : PriceUnitSelectionView? = null
    private var recyclerBaths: RecyclerView? = null
    private var recyclerBeds: RecyclerView? = null
    private var recyclerPropertyTypeParent: RecyclerView? = null
    private var subCategoryAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    
    // -------------------------------------------------------------------------
    // MARK: - Property Types
    // -------------------------------------------------------------------------

    open fun setParentPropTypeAdapter(propertyTypeInfos: List<PropertyTypeInfo>) {
        // Both the bound list and the query model must exist; the query model's typeParentId is
        // later read with !!, which relies on this check.
        if (recyclerPropertyTypeParent == null || viewModel.getPropertySearchQueryModel() == null) return
        
        setPropertyTypeToNull()
        parentPropertyTypeAdapter = SelectionAdapter<PropertyTypeInfo>(PropertyTypeInfo::class.java, context, R.layout.row_property_type)
        // When the select-all flag is set, row 0 starts checked; -1 means no row is preselected.
        parentPropertyTypeAdapter?.setInitialPosition(if(context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1)
        // With no property type in the query, the preselection follows the same 0 or -1 rule;
        // otherwise the view model picks the row to check.
        parentPropertyTypeAdapter?.setData(
            if(viewModel.getPropertySearchQueryModel()?.propertyType == null) {(if(context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1)} else viewModel.getInitialSelectionPropertyTypeId(),
            propertyTypeInfos,
            "typeId"
        )
        parentPropertyTypeAdapter?.setMultiSelection(false)
        // Reloads the child types for the parent already stored in the query, before any user
        // selection.
        getPropertyTypeById(viewModel.getPropertySearchQueryModel()!!.typeParentId)
        parentPropertyTypeAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(holder: SelectionAdapter.ViewHolder, position: Int, itemModel: SelectionAdapter.ItemSelectionModel<*>) {
                val layout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                val checkbox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                val model = itemModel.model as PropertyTypeInfo
                checkbox.text = model.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                checkbox.isChecked = itemModel.isChecked
                
                // The click listener is set on every bind because holders are reused, so the
                // captured position stays current.
                layout.setOnClickListener{
                    parentPropertyTypeAdapter?.clickAction(position)
                }
            }

            override fun onItemSelected(position: Int) {
                if (parentPropertyTypeAdapter?.selectedItem != null) {
                    // A non-null selectedItem means a row is checked; its typeId becomes the
                    // query's parent id.
                    viewModel.getPropertySearchQueryModel()?.setTypeParentId((parentPropertyTypeAdapter!!.selectedItem as PropertyTypeInfo).typeId.toInt())
                    viewModel.getPropertySearchQueryModel()?.propertyType =  parentPropertyTypeAdapter?.selectedItem as PropertyTypeInfo?

                    val shouldReloadBedsBaths = context?.resources?.getBoolean(
                        R.bool.is_beds_and_baths_enabled_in_commercial
                    ) == true

                    // When this flag is set, every parent type change drops the old beds and baths
                    // choices, since they may not apply to the new type.
                    if (shouldReloadBedsBaths) {
                        viewModel.propertySearchQueryModel.value?.beds?.clear()
                        viewModel.propertySearchQueryModel.value?.baths?.clear()
                    }

                    // The position indexes the same list that was handed to setData, so it must
                    // not be reordered after binding.
                    getPropertyTypeById(propertyTypeInfos[position].typeId.toInt())

                    //reset the current area data
                    updateAreaUnitTitle()

                    (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this@FilterFragment)
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                } else {
                    // Clearing runs only once; a second deselect with no stored type changes
                    // nothing in the query.
                    if (viewModel.getPropertySearchQueryModel()?.propertyType != null) {
                        if (subCategoryAdapter != null) {
                            setSubCategoryAdapter(ArrayList())
                        }
                        viewModel.getPropertySearchQueryModel()?.propertyType = null
                        viewModel.getPropertySearchQueryModel()?.setTypeParentId(-1)
                        // In select-all mode, row 0 is checked again after a deselect, so the list
                        // never shows an empty selection.
                        if(resources.getBoolean(R.bool.filter_property_type_select_all)) {
                            parentPropertyTypeAdapter?.setSelectedItemPosition(0)
                            parentPropertyTypeAdapter?.notifyDataSetChanged()
                        }
                        viewModel.updatePostPropertySearchQueryModelJob()
                    }
                }

                // Runs after both branches so the beds and baths rows always follow the type that
                // is now stored.
                viewModel.getPropertySearchQueryModel()?.let {
                    setBedsAndBathVisibility(it.canShowBedsBaths())
                }
                viewModel.fetchPriceAggregateAlgolia(context)
            }


        })
        // The adapter is attached only after its callback is set, so the first bind already has
        // the callback.
        recyclerPropertyTypeParent?.adapter = parentPropertyTypeAdapter
    }

    // -------------------------------------------------------------------------
    // MARK: - Slider Setups - Area/Price unit Selection view
    // -------------------------------------------------------------------------

    open fun setPriceSliderValue() {
        // While filters are being revised, the price slider keeps its current range and listeners.
        if (viewModel.isFiltersRevision) return
        priceUnitSelectionView?.setPriceRange( viewModel.propertySearchQueryModel,  viewModel.currencyRepository, 101)
        priceUnitSelectionView?.setScrollToViewListener(this)
        priceUnitSelectionView?.setInteractionListener(this)
    }

    open fun setAreaSliderValue() {
        areaUnitSelectionView?.setAreaRange( viewModel.propertySearchQueryModel, viewModel.areaRepository, viewModel.areaUnitConstraints, 101)
        areaUnitSelectionView?.setScrollToViewListener(this)
        areaUnitSelectionView?.setInteractionListener(this)
        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
    }


    /**
     * Set Beds and baths visibility based on hideBedsAndBaths param.
     *
     * @param hideBedsAndBaths beds and baths are shown if true; if false they are hidden and their selection is cleared.
     */
    open fun setBedsAndBathVisibility(hideBedsAndBaths: Boolean) {

        // A RelativeLayout root has no group views, so each row is toggled one by one; other
        // layouts use a group view when one exists.
        val viewGroup = mainScroll?.getChildAt(0)
        if (viewGroup is RelativeLayout) {
            dividerBeds?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            bedTitleTv?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            recyclerBeds?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            dividerBaths?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            bathTitleTv?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
            recyclerBaths?.visibility = if(hideBedsAndBaths) VISIBLE else GONE
        } else {

            if (groupBedrooms != null) groupBedrooms?.visibility =
                if (hideBedsAndBaths) VISIBLE else GONE
            else {
                dividerBeds?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                bedTitleTv?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                recyclerBeds?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
            }

            if (groupBaths != null) groupBaths?.visibility =
                if (hideBedsAndBaths) VISIBLE else GONE
            else {
                dividerBaths?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                bathTitleTv?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
                recyclerBaths?.visibility = if (hideBedsAndBaths) VISIBLE else GONE
            }
        }

        // Hidden rows must not keep filtering results, so their selection is cleared.
        if (!hideBedsAndBaths) {
            clearBedsAndBathsSelection()
        }

        // This runs after the toggles above, so any visibility it sets wins over them.
        hideBedBathOnParentType()
    }

}
