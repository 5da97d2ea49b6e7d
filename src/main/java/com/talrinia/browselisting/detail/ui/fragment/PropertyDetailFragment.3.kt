package com.talrinia.browselisting.detail.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.detail.model.BarDetailsData
import com.talrinia.browselisting.detail.model.LineChartData
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertySearchQueryModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Property detail screen, generic over the detail view model; it also listens for connectivity
 * changes and image rail clicks.
 */
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener{
    private var propertyDetailBottomSheet: View? = null

    private var mSearchQueryModel: PropertySearchQueryModel? = null

    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var monthlyBIRequestCheck = false
    private  val list: MutableList<AreaAndBuildingGuides> = mutableListOf()
    private var propertyInfoListingPosition = RecyclerView.NO_POSITION

    companion object {
        /**
         * The detail is cancelled first; the close event is logged only when the swipeable detail
         * view is enabled. The position stays RecyclerView.NO_POSITION until it is set.
         */
        private fun onDetailCloseClick(fragment: PropertyDetailFragment<*>, view: View) {
            fragment.cancelPropertyDetail()
            if(fragment.viewModel.isSwipeableDetailViewEnabled()){
                fragment.viewModel.logOfferDetailClose(
                    fragment.propertyInfoListingPosition,
                    fragment.viewModel.propertyInfo,
                    fragment.mSearchQueryModel,
                    fragment.viewModel.getSortString(fragment.mSearchQueryModel?.sort))
            }
        }

        // Sheet states: 4 is collapsed, 3 is expanded
        private fun onSheetToggleClick(view: View) {
            // Only states 4 and 3 are toggled; any other state leaves the sheet as it is.
            if (BottomSheetBehavior.from(view).state == 4) {
                BottomSheetBehavior.from(view).setState(3)
            } else if (BottomSheetBehavior.from(view).state == 3) {
                BottomSheetBehavior.from(view).setState(4)
            }
        }

        /**
         * Does nothing when the sheet view is null or the sheet is not in state 3.
         */
        private fun onSheetCollapseClick(fragment: PropertyDetailFragment<*>, view: View) {
            fragment.propertyDetailBottomSheet?.let {
                if (BottomSheetBehavior.from(it).state == 3) {
                    BottomSheetBehavior.from(it).setState(4)
                }
            }
        }
    }

    private fun loadMatchedPropertyData() {
        // Uses the first hit that matches this listing and is mapped or confident enough
        val hits = viewModel.propertyInfo?.matchedPropertyResponse?.hits?.hits ?: emptyList()
        for (item in hits) {
            if (item?.source?.externalId != viewModel.propertyInfo?.externalID) {
                continue
            }
            // A hit counts as mapped only when the flag equals 1.0; a null flag means not mapped.
            val isMappedNova = item?.source?.isMappedNova?.toDouble() == 1.0
            // A missing confidence level defaults to 1.0, so the hit passes. Example: confidence
            // 0.8 with flag 0 is skipped, but 0.8 with flag 1 is used.
            val confidenceLevel = item?.source?.weightedConfidenceLevel?.toDouble() ?: 1.0
            if (!(confidenceLevel >= 1.0) && !isMappedNova) {
                continue
            }
            val list: ArrayList<PropertyBuildingDetailsData> =
                processMatchedPropertyData(item, viewModel.propertyInfo!!, viewModel.getAreaUnit())
            if (list.isNotEmpty()) {
                propertyDetailListAdapter?.addValidatedInformationView(list)
            }
            prepareTransactionDetailsRequest(viewModel.propertyInfo!!)
            prepareBuildingDetailsRequest(viewModel.propertyInfo!!)
            // Only the first qualifying hit is processed by this loop.
            break
        }

        val hitsAgain = viewModel.propertyInfo?.matchedPropertyResponse?.hits?.hits ?: emptyList()
        for (item in hitsAgain) {
            if (item?.source?.externalId != viewModel.propertyInfo!!.externalID) {
                continue
            }
            val isMappedNova = item?.source?.isMappedNova?.toDouble() == 1.0
            val confidenceLevel = item?.source?.weightedConfidenceLevel?.toDouble() ?: 1.0
            if (!(confidenceLevel >= 1.0) && !isMappedNova) {
                continue
            }
            val list: ArrayList<PropertyBuildingDetailsData> =
                processMatchedPropertyData(item, viewModel.propertyInfo!!, viewModel.getAreaUnit())
            if (list.isNotEmpty()) {
                propertyDetailListAdapter?.addValidatedInformationView(list)
            }
            prepareTransactionDetailsRequest(viewModel.propertyInfo!!)
            prepareBuildingDetailsRequest(viewModel.propertyInfo!!)
            break
        }
    }

    private fun loadMonthlyData() {
        val hitList = viewModel.propertyInfo?.monthlyPriceTrendResponse?.hits?.hits
        // Nothing is shown when the monthly hit list is null.
        hitList?.let {
            // With 4 or fewer hits, trends are requested once more at location level 2 and drawing
            // stops here. The flag allows this only once, so a later call charts whatever data it
            // has.
            if ((viewModel.propertyInfo?.monthlyPriceTrendResponse == null
                || hitList.size <= 4) && !monthlyBIRequestCheck
            ) {
                viewModel.setLineBarChartLocLevel(2)
                invokeMonthlyTrendingApi(
                    viewModel.propertyInfo!!,
                    viewModel.getLineBarChartLocLevel()
                )
                monthlyBIRequestCheck = true
                return
            }
            val (first, second) = dldViewModel.processDLDMonthlyData(
                viewModel.propertyInfo!!,
                it
            )
            // A NaN first value means no bar chart is added, but the line chart below is still
            // tried.
            if (!first.isNaN()) {
                val data = BarDetailsData(
                    first.roundToInt().toString(),
                    second.roundToInt().toString()
                )
                propertyDetailListAdapter?.addTrendsView()
                propertyDetailListAdapter?.addBarChart(data)
            }
            val data: ArrayList<LineChartData> = dldViewModel.processLineChartData(it)
            if (data.isNotEmpty()) {
                propertyDetailListAdapter?.updateChipsVisibility()
                propertyDetailListAdapter?.addTrendsView()
                propertyDetailListAdapter?.addLineChart(data)
                propertyDetailListAdapter?.addChipsView()
            }
        }

    }
}
