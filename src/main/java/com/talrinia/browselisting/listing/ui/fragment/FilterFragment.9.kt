package com.talrinia.browselisting.listing.ui.fragment

import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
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
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.util.StringUtils

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener, ScrollToViewListener {

    /**
     * This holds the last chosen value for each filter and is overwritten on every change.
     */
    var hashMapOfEvents: HashMap<FiltersNameEnum, String> = hashMapOf()
    open var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    private var recyclerBeds: RecyclerView? = null

    private var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null
    private var recyclerCompletionStatus: RecyclerView? = null

    private var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>? = null
    private var recyclerFurnishingStatus: RecyclerView? = null

    private fun setBedsAdapter() {
        // A generic type has no class literal of its own, so the class object of a
        // KeyValueModel<Any> instance is cast to Class<KeyValueModel<*>> to satisfy the adapter's
        // type parameter.
        bedSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>()::class.java as Class<KeyValueModel<*>>,
            context,
            R.layout.row_bed_bath
        )
        if (viewModel.getPropertySearchQueryModel() != null)
            bedSelectionAdapter?.setData(
                viewModel.convertValueToIds(
                    viewModel.getPropertySearchQueryModel()!!.beds,
                    viewModel.bedList
                ), viewModel.bedList
            )

        bedSelectionAdapter?.setMultiSelection(true)
        bedSelectionAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val bedsCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                bedsCheckBox.isChecked = itemModel.isChecked()
                val keyValueModel = itemModel.model as KeyValueModel<*>
                bedsCheckBox.text =
                    StringUtils.getStringFromId(context, keyValueModel.value as Int)

                bedsCheckBox.setOnClickListener { bedSelectionAdapter?.clickAction(position) }

                if (resources.getBoolean(R.bool.is_show_beds_bath_in_grid)) {
                    bedsBathGirdView(bedsCheckBox, position)
                }

                // Typefaces are only changed while the fragment has a context. A checked row keeps
                // whatever typeface it had unless bold selection is enabled.
                if (context != null) {
                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold()) {
                            bedsCheckBox.typeface = empgBold
                        }
                    } else {
                        bedsCheckBox.typeface = empgReg
                    }
                }
            }

            override fun onItemSelected(position: Int) {

                // The beds are stored before the price aggregate is fetched, so the fetch sees the
                // new selection.
                viewModel.setBeds(bedSelectionAdapter!!.selectedItems)

                viewModel.fetchPriceAggregateAlgolia(context)
                onBedFilterSelected()

                // The event text is built from the query model after setBeds, so it holds the
                // updated beds.
                if (viewModel.getPropertySearchQueryModel() != null) {
                    hashMapOfEvents[FiltersNameEnum.BEDS_FILTER] =
                        viewModel.getBedsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.beds)
                }

                loadInlineFilterLocations()
            }

        })
        recyclerBeds?.setHasFixedSize(true)

        recyclerBeds?.adapter = bedSelectionAdapter


        // The grid layout manager is only installed when the resource flag asks for a grid, and
        // that flag also drives bedsBathGirdView during binding.
        if (resources.getBoolean(R.bool.is_show_beds_bath_in_grid)) {
            val layoutManager = GridLayoutManager(context, 7)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The first and last bed options take two of the seven columns and the others
                    // one. With five options the spans are 2+1+1+1+2 = 7, so all five sit in one
                    // row.
                    if (position == 0 || position == viewModel.bedList.size - 1) {
                        return 2
                    } else {
                        return 1
                    }
                }
            }
            recyclerBeds?.layoutManager = layoutManager
        }

        // This runs after the RecyclerView has handled its pending work, so the adapter and layout
        // manager set above are already attached.
        recyclerBeds?.post {
            setBedsAdapterLambda110()
        }
    }

    private fun setCompletionStatusAdapter(completionStatusList: List<CompletionStatusEnum>) {
        completionStatusAdapter = SelectionAdapter(
            CompletionStatusEnum::class.java,
            context,
            R.layout.row_filter_frequency
        )
        // No ids are preselected here, because onBindViewHolder sets each row's checked state from
        // the query model.
        completionStatusAdapter?.setData(ArrayList(), completionStatusList)
        completionStatusAdapter?.setMultiSelection(false)

        completionStatusAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>

            ) {
                val completionStatusEnumCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                val completionStatusEnum = itemModel.model as CompletionStatusEnum
                completionStatusEnumCheckBox.text = getString(completionStatusEnum.displayText)

                // The checked state is worked out again from the query model on every bind, so the
                // view model, not the adapter's own click state, decides which row shows as
                // checked. Without a query model, the left side is null.
                itemModel.isChecked =
                    viewModel.getPropertySearchQueryModel()?.completionStatus == completionStatusEnum.value

                completionStatusEnumCheckBox.isChecked = itemModel.isChecked()

                if (context != null) {
                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold()) {
                            completionStatusEnumCheckBox.typeface = empgBold
                        }
                    } else {
                        completionStatusEnumCheckBox.typeface = empgReg
                    }

                    completionStatusEnumCheckBox.setOnClickListener {
                        completionStatusAdapter?.clickAction(position)
                    }
                }

            }

            override fun onItemSelected(position: Int) {
                val selectedItem = completionStatusAdapter?.selectedItem
                if (selectedItem != null) {
                    // The value is taken from completionStatusList by position, which relies on
                    // the adapter rows being in the same order as that list.
                    viewModel.updateFilterCompletionStatus(completionStatusList[position].value)
                    hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] =
                        when (completionStatusList[position]) {
                            CompletionStatusEnum.ALL -> {
                                "all"
                            }
                            CompletionStatusEnum.OFF_PLAN -> {
                                "offplan"
                            }
                            CompletionStatusEnum.READY -> {
                                "ready"
                            }
                        }
                } else {
                    // In single-selection mode, a null selectedItem means the checked row was
                    // tapped again. The filter is cleared with an empty string and recorded as
                    // "all". notifyDataSetChanged rebinds the rows so they read the cleared state.
                    viewModel.updateFilterCompletionStatus("")
                    hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] = "all"
                    completionStatusAdapter?.notifyDataSetChanged()
                }

                viewModel.fetchPriceAggregateAlgolia(context)
            }

        })

        recyclerCompletionStatus?.setHasFixedSize(true)
        recyclerCompletionStatus?.adapter = completionStatusAdapter
    }

    private fun setFurnishingStatusAdapter(furnishingStatusList: List<FurnishingStatus>) {
        furnishingStatusAdapter = SelectionAdapter<FurnishingStatus>(
            FurnishingStatus::class.java,
            context,
            R.layout.row_filter_frequency
        )
        furnishingStatusAdapter?.setData(ArrayList(), furnishingStatusList)
        furnishingStatusAdapter?.setMultiSelection(false)

        furnishingStatusAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val furnishingStatusCheckBox: CheckBox =
                    holder.view.findViewById(R.id.frequency_cb)
                val furnishingStatus = itemModel.model as FurnishingStatus
                furnishingStatusCheckBox.text = getString(furnishingStatus.displayText)

                itemModel.isChecked =
                    viewModel.getPropertySearchQueryModel()?.furnishingStatus == furnishingStatus.furnishingStatus

                furnishingStatusCheckBox.isChecked = itemModel.isChecked()

                if (context != null) {

                    if (itemModel.isChecked()) {
                        if (viewModel.isSelectionBold()) {
                            furnishingStatusCheckBox.typeface = empgBold
                        }
                    } else {
                        furnishingStatusCheckBox.typeface = empgReg
                    }
                }

                furnishingStatusCheckBox.setOnClickListener {
                    furnishingStatusAdapter?.clickAction(position)
                }
            }

            override fun onItemSelected(position: Int) {
                val selectedItem = furnishingStatusAdapter?.selectedItem
                if (selectedItem != null) {
                    viewModel.updateFilterFurnishingStatus(furnishingStatusList[position].furnishingStatus)
                    hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] =
                        when (furnishingStatusList[position]) {
                            FurnishingStatus.ALL -> {
                                "all"
                            }
                            else -> {
                                // Every option other than ALL records its raw furnishingStatus
                                // string as the event value.
                                furnishingStatusList[position].furnishingStatus
                            }
                        }
                } else {
                    // Deselecting the checked furnishing row clears the filter and rebinds the
                    // rows, the same way completion status does.
                    viewModel.updateFilterFurnishingStatus("")
                    hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] = "all"
                    furnishingStatusAdapter?.notifyDataSetChanged()
                }

                viewModel.fetchPriceAggregateAlgolia(context)
            }
        })

        recyclerFurnishingStatus?.setHasFixedSize(true)

        recyclerFurnishingStatus?.adapter = furnishingStatusAdapter
    }
}
