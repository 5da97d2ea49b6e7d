package com.talrinia.browselisting.listing.ui.fragment

import android.widget.CheckBox
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.Configuration

open class FilterFragment<VM: SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener{
    private var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var recyclerPropertyType: RecyclerView? = null
    val hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    private fun setPropTypeAdapter(propertyTypes: List<PropertyTypeInfo>) {
        // This must run before propertyType is read below, so a top-level type has already been
        // cleared and lands on the "select all" row.
        setPropertyTypeToNull()
        val isAllowed = context?.resources?.getBoolean(R.bool.filter_property_type_select_all)?: false
        propertyTypeAdapter = SelectionAdapter(
            PropertyTypeInfo::class.java,
            context,
            R.layout.row_property_type
        )
        // With "select all" enabled, position 0 starts selected; otherwise -1 starts with nothing
        // selected.
        propertyTypeAdapter?.setInitialPosition(if (isAllowed) 0 else -1)

        // Without a selected property type, fall back to "select all" (0) or no selection (-1)
        val propertyType = (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.propertyType
        val typeId = if (propertyType == null) {
            if (isAllowed) 0 else -1
        } else propertyType.typeId
        // The selected row is the item whose "typeId" field equals typeId.
        propertyTypeAdapter?.setData(
            typeId,
            propertyTypes,
            "typeId"
        )
        propertyTypeAdapter?.setMultiSelection(false)
        propertyTypeAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val propertyImage = holder.view.findViewById<ImageView>(R.id.property_type_iv)
                val propertyTypeLayout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                val propertyTypeCheckBox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                var propInfo: String? = (itemModel.model as PropertyTypeInfo).getTitle(Configuration.getLanguageEnum(
                    viewModel.preferenceHandler))

                // The item with typeId 0 is the "select all" row, so its title comes from a string
                // resource instead of the model.
                if ((itemModel.model as PropertyTypeInfo).typeId == 0) {
                    propInfo = context?.resources?.getString(R.string.property_type_select_all)
                }

                propertyTypeCheckBox.text = propInfo

                // A result of -1 means no drawable, so the image is left as it is.
                viewModel.propertyTypeDrawableUtils.getDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)
                    .takeIf { it != -1 }
                    ?.let {
                        propertyImage.setImageResource(it)
                        itemModel.setUnCheckedDrawableId(it)
                    }

                if (itemModel.isChecked) {
                    propertyTypeLayout.isChecked = true
                }
                else
                    propertyTypeLayout.isChecked = false

                // Selection tracking and typefaces are updated only while the fragment still has a
                // context.
                if (context != null) {
                    if (itemModel.isChecked) {
                        propertyTypeAdapter?.setLastSelectedPosition(position)
                        if (viewModel.isSelectionBold)
                            propertyTypeCheckBox.typeface = empgBold
                    } else {
                        propertyTypeCheckBox.typeface = empgReg
                    }
                }

                // The checked drawable is shown only for the checked row and only when the flag
                // allows it. Other rows keep the unchecked drawable set above.
                viewModel.propertyTypeDrawableUtils.getCheckedDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)
                    .takeIf { it != -1 }
                    ?.let {
                        itemModel.setCheckedDrawableId(it)
                        if(itemModel.isChecked) {
                            if(resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled))
                                propertyImage.setImageResource(it)
                        }
                    }
                // The click goes through the adapter, so the selection change reaches
                // onItemSelected.
                propertyTypeLayout.setOnClickListener {
                    propertyTypeAdapter?.clickAction(position)
                }
            }

            override fun onItemSelected(position: Int) {
                onPropertyTypeSelected(propertyTypeAdapter?.selectedItem as? PropertyTypeInfo)
                val isSelect = resources.getBoolean(R.bool.filter_property_type_select_all)
                // Choosing "select all" clears the type. Beds and baths are shown only when the
                // parent type is residential.
                if (isSelect && position == 0) {
                    viewModel.propertySearchQueryModel?.propertyType = null
                    propertyTypeAdapter?.selectedItemPosition = 0
                    if (viewModel.propertySearchQueryModel?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
                        setBedsAndBathVisibility(true)
                } else {
                    if (propertyTypeAdapter?.selectedItem as? PropertyTypeInfo != null) {
                        viewModel.propertySearchQueryModel?.propertyType = propertyTypeAdapter?.selectedItem as? PropertyTypeInfo
                        hashMapOfEvents.put(
                            FiltersNameEnum.PROPERTY_TYPE_FILTER,
                            (propertyTypeAdapter!!.selectedItem as PropertyTypeInfo).titleLang1
                        )
                    } else if (viewModel.propertySearchQueryModel?.propertyType != null) {
                        // Fall back to the parent property type of the current selection
                        viewModel.propertySearchQueryModel?.propertyType =
                            viewModel.propertySearchQueryModel?.propertyType?.parentId?.toInt()?.let {
                                (viewModel as SearchResultsViewModelBase).getPropertyTypeByTypeId(it)
                            }
                        // After falling back to the parent type, the list shows the "select all"
                        // row again.
                        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
                            propertyTypeAdapter?.selectedItemPosition = 0
                            propertyTypeAdapter?.notifyDataSetChanged()
                        }
                    }
                    val canShow = viewModel.propertySearchQueryModel?.canShowBedsBaths()
                    // A null result means there is no query model, so visibility is left
                    // unchanged.
                    if (canShow != null) setBedsAndBathVisibility(canShow)
                }
                // These refreshes run after the query model is updated, so they read the new
                // property type.
                loadInlineFilterLocations()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                updateAreaUnitTitle()
                if(viewModel.isFiltersRevision) {
                    updateAreaRangeRev1Slider()
                } else {
                    updateAreaRangeSlider()
                }

            }
        })

        recyclerPropertyType?.setHasFixedSize(true)
        recyclerPropertyType?.adapter = propertyTypeAdapter
        // Scroll the selected property type into view relative to the middle of the visible items
        propertyTypeAdapter?.selectedItemPosition?.let {
            // Nothing is selected, so there is nothing to scroll to.
            if (it != SelectionAdapter.INITIAL_POSITION) {
                val firstDisCompletelyVisiblePosition =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastDisCompletelyVisiblePosition =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, if items 2 to 6 are visible, the middle is 4. Item 7 scrolls and
                // item 4 does not. If no items are laid out yet, both positions are -1, so any
                // selected item above -1 scrolls.
                val middlePositionOfViews = (firstDisCompletelyVisiblePosition + lastDisCompletelyVisiblePosition) / 2
                if (it > middlePositionOfViews) {
                    // The scroll is delayed by 100 ms after the adapter is attached.
                    recyclerPropertyType?.postDelayed({
                        recyclerPropertyType?.smoothScrollToPosition(it)
                    }, 100)
                } else if (it < middlePositionOfViews) {
                    recyclerPropertyType?.postDelayed({
                        recyclerPropertyType?.smoothScrollToPosition(it)
                    }, 100)
                }
            }
        }
    }



    /**
     * When "select all" is enabled, a residential, commercial or plots type is cleared, so those
     * top-level types show as "select all".
     */
    private fun setPropertyTypeToNull() {
        if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) {
            if ((viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.propertyType?.typeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(
                    context
                ) ||
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.propertyType?.typeId == PropertyTypeEnum.COMMERCIAL.getTypeId(
                    context
                ) ||
                (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.propertyType?.typeId == PropertyTypeEnum.PLOTS.getTypeId(
                    context
                )
            ) (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.propertyType = null
        }
    }

}
