package com.talrinia.browselisting.listing.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.loadingdots.LoadingDots
import com.google.android.flexbox.FlexboxLayout

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    var searchTv: TextView? = null
    var threeDots: LoadingDots? = null
    private var recyclerSubCategory: RecyclerView? = null
    private var subCategoryTitle: TextView? = null
    var areaUnitTitleTv: TextView? = null
    private var subCategoryAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private lateinit var noOfPropertiesObserver: Observer<Int>
    private lateinit  var numberOfProperties: Observer<ApiResult<Int>>

    private lateinit var  numberOfCommutePropertiesObserver: Observer<ApiResult<Int>>
    private var tvTravelTimeTooltip: TextView? = null
    private var fbSliderTicks : FlexboxLayout? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null


    /**
     * The smart-share flow shows a fixed label and attaches no count observers, so it shows no
     * property count.
     */
    override fun updateNoOfPropertiesSearchButton() {
        when {
            viewModel.isSmartShareFlow -> {
                searchTv?.text = getString(R.string.show_properties)
            }
            resources.getBoolean(R.bool.enable_filter_search_property_count) -> {
                if (viewModel.useNewNumberPropertiesObserver()) {
                    // Each observer is removed before it is re-added so it stays registered once,
                    // bound to the current view lifecycle. LiveData rejects the same observer
                    // under a different owner once the view is recreated.
                    viewModel.numberOfPropertiesLiveData.removeObserver(numberOfProperties)
                    viewModel.numberOfPropertiesLiveData.observe(viewLifecycleOwner, numberOfProperties)
                } else {
                    viewModel.noOfPropertiesLiveData.removeObserver(noOfPropertiesObserver)
                    viewModel.noOfPropertiesLiveData.observe(viewLifecycleOwner, noOfPropertiesObserver)
                }
                viewModel.numberOfCommutePropertiesLiveData.removeObserver(numberOfCommutePropertiesObserver)
                viewModel.numberOfCommutePropertiesLiveData.observe(viewLifecycleOwner, numberOfCommutePropertiesObserver)
            }
        }


    }

    /**
     * Does nothing while recyclerSubCategory is null. Otherwise it rebuilds the adapter and clears
     * the property type before restoring the selection.
     */
    open fun setSubCategoryAdapter(subCategories: List<PropertyTypeInfo>?) {
        if (recyclerSubCategory != null) {
            setPropertyTypeToNull()
            subCategoryAdapter = SelectionAdapter(PropertyTypeInfo::class.java, context, R.layout.row_property_type)
            // With select-all enabled, row 0 is the "all" entry and starts selected; otherwise -1
            // leaves no row selected.
            subCategoryAdapter!!.setInitialPosition(
                if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1
            )
            val propertyType = viewModel.propertySearchQueryModel?.propertyType
            // With no saved property type, this uses the same 0 / -1 rule as the initial position,
            // so setData selects the same row.
            val typeId = if (propertyType == null) {
                if (context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true) 0 else -1
            } else {
                propertyType.typeId
            }
            subCategoryAdapter?.setData(
                typeId,
                subCategories,
                "typeId"
            )
            subCategoryAdapter?.setMultiSelection(false)

            // An empty or null list hides both the title and the list.
            if (subCategories != null && subCategories.isNotEmpty()
            ) {
                subCategoryTitle?.visibility = View.VISIBLE
                recyclerSubCategory?.visibility = View.VISIBLE
            } else {
                subCategoryTitle?.visibility = View.GONE
                recyclerSubCategory?.visibility = View.GONE
            }

            subCategoryAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {

                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val layout: LinearLayout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                    val checkBox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                    val data: PropertyTypeInfo = itemModel.model as PropertyTypeInfo
                    checkBox.text = data.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                    checkBox.isChecked = itemModel.isChecked
                    layout.setOnClickListener {
                        subCategoryAdapter?.clickAction(position)
                    }
                }

                override fun onItemSelected(position: Int) {
                    // Row 0 means "all types", which is stored as a null property type rather than
                    // a selected item.
                    if (resources.getBoolean(R.bool.filter_property_type_select_all) && position == 0) {
                        viewModel.propertySearchQueryModel?.propertyType = null
                        subCategoryAdapter?.selectedItemPosition = 0
                        subCategoryAdapter?.notifyDataSetChanged()
                    } else {
                        if (subCategoryAdapter?.selectedItem != null) {
                            viewModel.propertySearchQueryModel?.propertyType =
                                subCategoryAdapter?.selectedItem
                        } else {
                            if (viewModel.propertySearchQueryModel?.propertyType != null) {
                                // Fall back to the parent type of the deselected sub type
                                viewModel.propertySearchQueryModel?.propertyType =
                                    viewModel.propertySearchQueryModel?.propertyType?.parentId?.let {
                                        viewModel.getPropertyTypeByTypeId(it)
                                    }
                                viewModel.fetchPriceAggregateAlgolia(context)
                                viewModel.updatePostPropertySearchQueryModelJob()
                                if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
                                    subCategoryAdapter?.selectedItemPosition = 0
                                    subCategoryAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Every branch ends by refreshing the price aggregate, the query and the area
                    // unit and range for the new type.
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    updateAreaUnitTitle()
                    if (viewModel.isFiltersRevision){
                        updateAreaRangeRev1Slider()
                    }else{
                       updateAreaRangeSlider()
                    }

                }
            })
            recyclerSubCategory?.adapter = subCategoryAdapter
        }
    }

    protected open fun updateAreaRangeRev1Slider() {
        // The slider is reset only when the view model reports the area values should update.
        if (areaUnitSelectionViewRev1 != null && viewModel.updateAreaValues()) {
            areaUnitSelectionViewRev1?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.areaUnitConstraints, RESET_MAX_PROGRESS
            )
            resetAreaUnitValues()
        }
    }


    protected open fun updateAreaRangeSlider() {
        if (areaUnitSelectionView != null && viewModel.updateAreaValues()) {
            areaUnitSelectionView?.setAreaRange(
                viewModel.propertySearchQueryModel,
                viewModel.areaRepository,
                viewModel.areaUnitConstraints, RESET_MAX_PROGRESS
            )
            resetAreaUnitValues()
        }
    }

    /**
     * Does nothing while areaUnitForSearch is null. The unit is still written into the query when
     * the title view is absent.
     */
    open fun updateAreaUnitTitle() {
        viewModel.areaUnitForSearch?.let {
            areaUnitTitleTv?.let { areaUnitTv ->
                areaUnitTv.text =
                    String.format(resources.getString(R.string.filter_unit_lbl), viewModel.getAreaUnitTitle(it))
            }
            viewModel.propertySearchQueryModel?.areaInfo = it
            if (viewModel.updateAreaValues()) {
                viewModel.updatePostPropertySearchQueryModelJob()
            }
        }
    }

    /**
     * Keeps the repository default and the query's area unit the same; null is passed through to
     * both.
     */
    open fun updateSelectedAreaUnit(areaUnitInfo: AreaUnitInfo?) {
        viewModel.areaRepository.setDefaultSelectedAreaUnit(areaUnitInfo)
        viewModel.propertySearchQueryModel?.areaInfo = areaUnitInfo
    }

    fun updateSliderTicks(value: Int) {
        // Each tick stands for 15 units: highlight ticks up to the value, reset the rest
        val dividedBy = Math.floorDiv(value, 15)
        fbSliderTicks?.let { ticks ->
            ticks.children.forEachIndexed { index, view ->
                if (index <= dividedBy) {
                    view.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.filter_travel_time_tick_active_color
                    )
                }
            }
            // Walks back from the last tick to dividedBy + 1. For value 40, dividedBy is 2, so
            // ticks 0–2 are active and 3 onward become inactive. floorDiv rounds down, so a
            // negative value gives -1 and leaves every tick inactive.
            var i = ticks.childCount - 1
            while (i >= (dividedBy + 1)) {
                fbSliderTicks?.getChildAt(i)?.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.filter_travel_time_tick_inactive_color
                )
                i--
            }
        }
    }

    fun setTooltipPosition (progress: Int) {
        tvTravelTimeTooltip?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Float division keeps fractions; progress 90 gives z 2.0 and progress 30 gives about
            // 0.67.
            params.horizontalBias = progress / 45f
            tvTravelTimeTooltip?.layoutParams = params
        }
    }

    fun showHideDotsAnimation(show: Boolean) {

        // Does nothing when the dots view is absent. Showing clears the search label; hiding does
        // not restore it.
        threeDots?.let {
            if (show) {
                searchTv?.text = ""
                threeDots?.visibility = View.VISIBLE
            } else {
                threeDots?.visibility = View.GONE
            }
        }
    }

    fun showSnack(message: String?) {
        // Shown only while the fragment has a context.
        context?.let {
            AppAlerts.showSnackBarWithoutAction(mainScroll, context, message, 0, Gravity.BOTTOM)
        }
    }

    companion object {
        /**
         * Passed as the max-progress argument whenever an area slider is reset.
         */
        const val RESET_MAX_PROGRESS = 101
    }

}
