package com.talrinia.browselisting.listing.ui.fragment

import android.graphics.Point
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.StringUtils
import com.nex3z.flowlayout.FlowLayout
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.round
import kotlin.math.roundToLong

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding?>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null
    private var recyclerAdvancedFilters: RecyclerView? = null
    private var mainScroll: ScrollView? = null

    private var recyclerPropertyType: RecyclerView? = null
    private var recyclerBaths: RecyclerView? = null
    private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    private var flowLayoutKeywords: FlowLayout? = null
    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    /**
     * Rounds a price to the nearest step for its size: 1,000 below ten million, 10,000 from ten
     * million, and 1,000,000 from one hundred million. For example, 12,345,678 becomes 1234.5678 ×
     * 10,000, which rounds to 12,350,000.
     */
    private fun roundToClosest(price: Float): Long {
        return when {
            price >= 1_000_000_000 -> {
                (price / 1000000f).roundToLong() * 1000000
            }
            price >= 100_000_000 -> {
                (price / 1000000f).roundToLong() * 1000000

            }
            price >= 10_000_000 -> {
                (price / 10000f).roundToLong() * 10_000
            }
            price >= 1_000_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 100_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 10_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            price >= 1_000 -> {
                (price / 1000f).roundToLong() * 1000
            }
            else -> {
                // Prices under 1,000 round to either 0 or 1,000. For example, 499 gives 0 and 500
                // gives 1,000.
                round(price / 1000f).roundToLong() * 1000

            }
        }
    }

    /**
     * Uses the same size steps as roundToClosest but always rounds up, and adds a 10,000,000 step
     * from one trillion. For example, 1,234,567 gives 1234.567, which rounds up to 1,235,000.
     */
    private fun roundToCeil(price: Float): Long {
        return when {
            price >= 1_000_000_000_000 -> {
                ceil(price / 10000000f) * 10000000f
            }
            price >= 1_000_000_000 -> {
                ceil(price / 1000000f) * 1000000f
            }
            price >= 100_000_000 -> {
                ceil(price / 1000000f) * 1000000f

            }
            price >= 10_000_000 -> {
                ceil(price / 10000f) * 10000f
            }
            price >= 1_000_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 100_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 10_000 -> {
                ceil(price / 1000f) * 1000f
            }
            price >= 1_000 -> {
                ceil(price / 1000f) * 1000f
            }
            else -> {
                // Any positive price below 1,000 becomes 1,000, and 0 stays 0.
                ceil(price / 1000f) * 1000f

            }
        }.toLong()
    }

    private fun scrollToInitialPosition(posId: Int, fragment: FilterFragment<*>) {
        if (posId >= 0) {
            fragment.recyclerPropertyType?.smoothScrollToPosition(posId)
        } else {
            fragment.recyclerPropertyType?.smoothScrollToPosition(0)
        }
    }

    private fun scrollToView(scrollViewParent: ScrollView, view: View?) {
        // Get deepChild Offset
        val childOffset = Point()
        if (view != null) {
            val parent = view.parent
            getDeepChildOffset(scrollViewParent, parent, view, childOffset)
        }
        // Stops 300 px above the view so it is not pinned to the top edge. With a null view the
        // offset stays at zero, so the target is above the top.
        scrollViewParent.smoothScrollTo(0, (childOffset.y - 300))
    }

    private fun scrollUIIfRequired(fragment: FilterFragment<*>) {
        // Acts only when the fragment is attached and hosted by FilterSearchActivity, because
        // openedQuickFilter is read from that activity.
        if (fragment.isAdded && fragment.activity is FilterSearchActivity) {
            val openedQuickFilter: QuickFilter? = (fragment.activity as? FilterSearchActivity)?.openedQuickFilter
            val filterName = openedQuickFilter?.quickFilterEnum
            if (filterName == QuickFilterEnum.FILTER_KEYWORD) {
                // getMainScroll() must be non-null here, or this throws.
                fragment.scrollToView(fragment.getMainScroll()!!, fragment.flowLayoutKeywords)
            }
        }
    }

    private fun setAdvancedFilterAdapter(advancedFilterList: List<AdvancedFilterEnum>) {
        advancedFilterAdapter =
            SelectionAdapter(AdvancedFilterEnum::class.java, context, R.layout.row_advanced_filter)
        // No ids are pre-selected here. The initial selection is applied on each bind from
        // propertySearchQueryModel.advancedFilter instead.
        advancedFilterAdapter?.setData(arrayListOf(), advancedFilterList)
        // Single selection: at most one advanced filter is active at a time.
        advancedFilterAdapter?.multiSelection = false
        advancedFilterAdapter?.onAdapterCallBack =
            object : SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val ivPropertyType =
                        holder.view.findViewById<ImageView>(R.id.property_type_iv)
                    val llItemPropertyType =
                        holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                    val tvTitlePropertyType =
                        holder.view.findViewById<CheckBox>(R.id.property_type_cb)
                    val model = itemModel.model as AdvancedFilterEnum
                    tvTitlePropertyType.text = model.getStringName(context)
                    val drawableId = model.resId
                    // A resId of -1 means the filter has no icon.
                    if (drawableId != -1) {
                        ivPropertyType.setImageResource(drawableId)
                        itemModel.unCheckedDrawableId = drawableId
                    }

                    val propertySearchQueryModel = viewModel.propertySearchQueryModel

                    // Initial selection
                    val contain =
                        propertySearchQueryModel?.advancedFilter == model.key
                    itemModel.isChecked = contain
                    llItemPropertyType.isChecked = itemModel.isChecked

                    // Manage bold and plain for title
                    if (context != null) {
                        if (itemModel.isChecked) {
                            // Records the checked row's position, because the selection comes from
                            // the query model and not from setData.
                            advancedFilterAdapter?.lastSelectedPosition = position
                            if (viewModel.isSelectionBold) {
                                tvTitlePropertyType.typeface = empgBold
                            }
                        } else {
                            tvTitlePropertyType.typeface = empgReg
                        }
                    }


                    val checkedDrawableId = model.checkedResId
                    if (checkedDrawableId != -1) {
                        itemModel.checkedDrawableId = checkedDrawableId
                        // The checked icon is stored either way, but it is only shown when the
                        // resource flag enables it.
                        if (itemModel.isChecked && resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                            ivPropertyType.setImageResource(checkedDrawableId)
                        }
                    }
                    llItemPropertyType.setOnClickListener { v: View? ->
                        advancedFilterAdapter?.clickAction(
                            position
                        )
                    }
                }

                override fun onItemSelected(position: Int) {
                    val selectedItem: AdvancedFilterEnum? = advancedFilterAdapter?.selectedItem
                    if (selectedItem != null) {
                        // The key comes from the list position, and selectedItem serves only as a
                        // null check.
                        viewModel.advancedFilter = advancedFilterList[position].key
                        val filter = viewModel.propertySearchQueryModel?.advancedFilter
                        // The event is recorded only when a non-empty filter is stored.
                        if (!filter.isNullOrEmpty()) {
                            getHashMapOfEvents()[FiltersNameEnum.ADVANCED_FILTERS] = viewModel.getAdvancedFilterEvent(
                                viewModel.propertySearchQueryModel!!.advancedFilter
                            )
                        }
                    } else {
                        // A null selectedItem means the row was deselected, so the filter is
                        // cleared and every row is redrawn.
                        viewModel.advancedFilter = ""
                        if (viewModel.propertySearchQueryModel != null) {
                            getHashMapOfEvents()[FiltersNameEnum.ADVANCED_FILTERS] = viewModel.getAdvancedFilterEvent(
                                viewModel.propertySearchQueryModel!!.advancedFilter
                            )
                        }
                        advancedFilterAdapter?.notifyDataSetChanged()
                    }

                    // Runs in both branches, so the price aggregates always reflect the changed
                    // filter.
                    viewModel.fetchPriceAggregateAlgolia(context)
                }
            }
        recyclerAdvancedFilters?.setHasFixedSize(true)
        recyclerAdvancedFilters?.adapter = advancedFilterAdapter
    }

    private fun setBathsAdapter() {
        bathSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>().javaClass as Class<KeyValueModel<*>>,
            context,
            R.layout.row_bed_bath
        )
        // Without a query model no data is set, so the bath list stays empty.
        if (viewModel.propertySearchQueryModel != null) {
            bathSelectionAdapter?.setData(
                viewModel.convertValueToIds(
                    viewModel.propertySearchQueryModel!!.baths,
                    viewModel.bathList
                ),
                viewModel.bathList
            )
        }
        // Multi-selection: several bath counts can be chosen together.
        bathSelectionAdapter?.multiSelection = true
        bathSelectionAdapter?.onAdapterCallBack = object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val textCheckbox = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                textCheckbox.isChecked = itemModel.isChecked
                textCheckbox.text = StringUtils.getStringFromId(
                    context,
                    (itemModel.model as KeyValueModel<*>).value as Int
                )
                textCheckbox.setOnClickListener { fq: View? ->
                    bathSelectionAdapter?.clickAction(
                        position
                    )
                }
                // Manage bold and plain for title
                if (context != null) {
                    if (itemModel.isChecked) {
                        if (viewModel.isSelectionBold) {
                            textCheckbox.typeface = empgBold
                        }
                    } else {
                        textCheckbox.typeface = empgReg
                    }
                }
            }

            override fun onItemSelected(position: Int) {
                // Runs first, so that the event and onBathFilterSelected follow the new selection,
                // and the aggregate fetch comes last.
                viewModel.baths = bathSelectionAdapter!!.selectedItems
                if (viewModel.propertySearchQueryModel != null) {
                    getHashMapOfEvents()[FiltersNameEnum.BATHS_FILTER] = viewModel.getBathsCommaSeparatedList(
                        viewModel.propertySearchQueryModel!!.baths
                    )
                }
                onBathFilterSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
            }
        }
        recyclerBaths?.setHasFixedSize(true)
        recyclerBaths?.adapter = bathSelectionAdapter
    }

}
