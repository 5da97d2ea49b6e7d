package com.talrinia.browselisting.detail.ui.fragment

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PopularLocationsData
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {

    private var propertyInformationList: ArrayList<PropertyBuildingDetailsData> = ArrayList()

    private val list: List<AreaAndBuildingGuides> = ArrayList()

    var propertyDetailListAdapter: PropertyDetailAdapter? = null

    private var mSearchQueryModel: PropertySearchQueryModel? = null

    private fun loadQuarterlyData() {
        if (viewModel.propertyInfo?.quarterlyPriceTrendResponse != null && viewModel.propertyInfo?.quarterlyPriceTrendResponse?.hits?.hits?.size!! > 0) {
            val list = ArrayList<String>()
            for (item in viewModel.propertyInfo?.quarterlyPriceTrendResponse?.hits?.hits!!) {
                // Hits without a community id are dropped, so fewer ids than hits may be
                // requested.
                val communityId = item?.source?.communityId
                if (communityId != null) {
                    list.add(communityId)
                }
            }
            val popularLocationsData: ArrayList<PopularLocationsData> = arrayListOf()

            val task = viewModel.getLocationsByIdsAsync(list)
            // The observer is bound to the view lifecycle, so results arriving after the view is
            // destroyed are not delivered.
            task.observe(viewLifecycleOwner)
            {
                //Process Locations Info
                if (!it.isNullOrEmpty()) {
                    // popularLocationsData is filled by processPopularLocations. The trend,
                    // popular and chips views are added only if it produced entries.
                    dldViewModel.processPopularLocations(it, popularLocationsData, viewModel.propertyInfo!!)
                    if (popularLocationsData.isNotEmpty()) {
                        propertyDetailListAdapter?.addTrendsView()
                        propertyDetailListAdapter?.addPopularSectionsView(popularLocationsData)
                        propertyDetailListAdapter?.addChipsView()
                    }
                }
            }
        }
    }

    private fun loadTrendsAndIndices() {
        if (viewModel.isConnectedToInternet && (viewModel.isDLDEnabled)) {
            prepareAverageRentRequest(viewModel.propertyInfo!!)
            prepareQuarterlyTrendRequest(viewModel.propertyInfo!!)
            // Monthly trends are skipped for rentals with a non-yearly rent frequency
            if (viewModel.propertyInfo?.purpose.equals(PurposeEnum.to_rent.slug)
                && viewModel.propertyInfo?.rentFrequency != null
                && !viewModel.propertyInfo?.rentFrequency.equals("yearly")
            ) {
                // The average-rent and quarterly requests have already been sent, so only the
                // monthly fetch is skipped. A null rentFrequency still gets monthly trends.
                return
            }
            viewModel.propertyInfo?.let {
                dldViewModel.fetchMonthlyPriceTrends(it, viewModel.lineBarChartLocLevel)
            }
        }
    }

    private fun loadUserQuotaInfo() {
        viewModel.userQuota.observe(viewLifecycleOwner)
        {
            // Null quota emissions are ignored. Otherwise the whole list is redrawn so rows that
            // depend on the quota pick it up.
            it?.let { it1 ->
                viewModel.setUserQuota(it1.quotaInfo)
                propertyDetailListAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun observeAverageRentResponse(averageRent: String?) {
        val currencyUnit = dldViewModel.currencyUnit

        // Right-to-left layouts put the amount before the currency, e.g. "1200 AED yearly" versus
        // "AED 1200 yearly".
        val rent = if (resources.getBoolean(R.bool.is_right_to_left)) {
            "$averageRent $currencyUnit ${resources.getString(R.string.STR_YEARLY)}"
        } else
            "$currencyUnit $averageRent ${resources.getString(R.string.STR_YEARLY)}"

        // The average-rent row is added only once the information list has more than one entry.
        if (propertyInformationList.size > 1 && rent.isNotEmpty()) {
            val propertyBuildingDetailsData = PropertyBuildingDetailsData(
                R.string.AVERAGE_RENT,
                if (averageRent == null || averageRent.isBlank()) getString(R.string.lbl_not_available) else rent
            )
            addPropertyInformationInOrder(propertyBuildingDetailsData)

            propertyDetailListAdapter?.updatePropertyInformation(propertyInformationList)

        }
    }

    fun observeBuildingDetailResponse(buildingDetailResponse: BuildingDetailResponse?) {
        viewModel.propertyInfo?.buildingDetailResponse = buildingDetailResponse
        if (viewModel.propertyInfo?.buildingDetailResponse != null) {
            if (viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits != null && viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits.isNullOrEmpty().not()) {
                // Only the first hit is used. A missing first hit or source ends the method
                // without adding a buildings view.
                val firstItem = viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits?.firstOrNull() ?: return
                val source = firstItem.source ?: return
                val buildingItems = processBuildingDetailResponse(source, viewModel.propertyInfo!!, viewModel.areaUnit)
                if (buildingItems.isNotEmpty()) {
                    propertyDetailListAdapter?.addBuildingsView(buildingItems)
                }
            }
        }
    }

    fun observeMatchedPropertyDetailResponse(matchedPropertyResponse: MatchedPropertyResponse?) {
        viewModel.propertyInfo?.matchedPropertyResponse = matchedPropertyResponse
        loadMatchedPropertyData()
    }

    fun observeMonthlyPriceTrendResponse(monthlyPriceTrendResponse: MonthlyPriceTrendResponse?) {
        viewModel.propertyInfo?.monthlyPriceTrendResponse = monthlyPriceTrendResponse
        loadMonthlyData()
    }

    fun observeQuarterlyPriceTrendResponse(quarterlyPriceTrendResponse: QuarterlyPriceTrendResponse?) {
        viewModel.propertyInfo?.quarterlyPriceTrendResponse = quarterlyPriceTrendResponse
        loadQuarterlyData()
    }

    fun observeTransactionDetailResponse(transactionDetailResponse: TransactionDetailResponse?) {
        viewModel.propertyInfo?.transactionDetailResponse = transactionDetailResponse
        if (!viewModel.propertyInfo?.transactionDetailResponse?.hits?.hits.isNullOrEmpty()) {
            // Fresh lists are created so the processing call fills empty lists and does not append
            // to a previous response. When there are no hits, the earlier lists and sections are
            // left as they were.
            saleTransactionList = ArrayList()
            rentTransactionList = ArrayList()
            dldViewModel.processTransactionDetailResponse(
                resources.getBoolean(R.bool.is_right_to_left),
                saleTransactionList, rentTransactionList, viewModel.propertyInfo!!
            )

            // Decide whether to show transaction history for the property's purpose.
            // If only sale history exists & purpose == rent, the history is not shown
            var showTransactionTrends = false
            // Rent listings show history only when rent transactions are flagged. Sale listings
            // show it when either rent or sale transactions are flagged. Any other purpose never
            // shows it.
            if (viewModel.propertyInfo!!.purpose == PurposeEnum.to_rent.slug && viewModel.propertyInfo!!.propertyExtraFields?.hasRentTransactions == true) {
                showTransactionTrends = true
            } else if (viewModel.propertyInfo!!.purpose == PurposeEnum.for_sale.slug) {
                if (viewModel.propertyInfo!!.propertyExtraFields?.hasRentTransactions != true) {
                    if (viewModel.propertyInfo!!.propertyExtraFields?.hasSaleTransactions == true) {
                        showTransactionTrends = true
                    }
                } else {
                    showTransactionTrends = true
                }
            }


            // When hidden, the history section is removed and the chips are refreshed, so a stale
            // section from an earlier response does not stay on screen.
            if (showTransactionTrends) {
                propertyDetailListAdapter?.addPropertyHistory(
                    saleTransactionList, rentTransactionList
                )
                propertyDetailListAdapter?.addChipsView()
            } else {
                propertyDetailListAdapter?.removePropertyHistory()
                propertyDetailListAdapter?.updateChipsVisibility()
            }
        }

    }


    fun onProjectInformationResponse(model: ProjectInformationModel) {
        // The project section, and its impression log, appear only when a hand-over date is
        // present.
        if (model.handOverDate.isNotEmpty()) {
            propertyDetailListAdapter?.addProjectInformationSection(model)
            viewModel.logOfferDetailSectionImpression(PageNamesEnum.PROJECT_INFORMATION.value)
        }
    }

    private var saleTransactionList: ArrayList<PropertyHistoryData> = ArrayList()
    private var rentTransactionList: ArrayList<PropertyHistoryData> = ArrayList()

    private fun openImageSliderActivityPlanFloor(position: Int) {
        // With no floor plans the slider is not opened. An empty list still opens it.
        val floorPlans = viewModel.propertyInfo?.floorPlans ?: return
        val intent = Intent(context, imageSliderClass)
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        // Floor plans are converted to images because the slider takes its pictures from the
        // "images" extra.
        val images = floorPlans.map{it.toImage()}
        intent.putParcelableArrayListExtra("images", ArrayList(images))
        startActivityForResult(intent, 100)
    }

    private fun openPropertyDetailsActivity(view: View, position: Int, propertyInfo: PropertyInfo) {
        // A one-item list is passed, together with the given position.
        val propertyInfoArrayList = mutableListOf(propertyInfo) as List<PropertyInfo>
        val intent = PropertyDetailActivityRevision3.newIntent(
            context,
            propertyInfoArrayList,
            position,
            mSearchQueryModel,
            false,
            propertyDetailClassName,
            true
        )
        startActivityForResult(intent, 103)
        // The slide animation is applied to the transition into the detail screen.
        activity?.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left)
    }
}
