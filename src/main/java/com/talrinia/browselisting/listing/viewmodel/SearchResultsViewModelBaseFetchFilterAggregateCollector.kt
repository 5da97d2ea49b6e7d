/*
 * Handles each filter-aggregate result: a success goes to the view model's inline filter
 * processing, and any other result is ignored. When the success carries a non-zero maximum price,
 * that maximum is first replaced by the price of the top hit from a separate price-aggregate
 * query. That query is built from the current filters without price, and processing then happens
 * in its callback. If the query fails, the exception is logged and the unchanged response is
 * processed.
 */
package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import com.algolia.search.saas.AlgoliaException
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.PriceMax
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class SearchResultsViewModelBaseFetchFilterAggregateCollector(private val context: Context?, private val viewModel: SearchResultsViewModelBase, private val searchQueryModel: PropertySearchQueryModel) : FlowCollector<ApiResult<FilterResponseModel>> {
    override suspend fun emit(value: ApiResult<FilterResponseModel>) {
        if (value is ApiSuccess) {
            val filterResponse = value.data
            // With no context, the price query runs with an empty filter string.
            val filterWithoutPrice = context?.let {
                viewModel.makeSearchQueryFiltersWithoutPrice(
                    it,
                    searchQueryModel,
                    viewModel.areaUnitForSearch,
                    viewModel.currencyRepository.getDefaultCurrencyUnit()
                )
            } ?: ""
            if (filterResponse.aggregations.priceMax.value != 0.0) {
                // the price max is taken from the top hit of the price aggregate query
                viewModel.getAlgoliaManager().getPriceAggregate({ jsonObject: JSONObject?, algoliaException: AlgoliaException? ->
                    if (algoliaException == null) {
                        var priceMaxValue = 0.0

                        // A missing body, hit list, first hit or price leaves the maximum at 0.0.
                        // For example, a first hit with price 1500.0 gives PriceMax(1500.0).
                        jsonObject?.optJSONArray("hits")?.optJSONObject(0)?.optDouble("price", 0.0)?.let {
                            priceMaxValue = it
                        }

                        filterResponse.aggregations.priceMax = PriceMax(priceMaxValue)
                        viewModel.processInlineFilterData(filterResponse,searchQueryModel)
                    } else {
                        Logger.logCrashlyticsException(algoliaException)
                        viewModel.processInlineFilterData(filterResponse, searchQueryModel)
                    }
                }, filterWithoutPrice, "")
            } else viewModel.processInlineFilterData(filterResponse, searchQueryModel)
        }
    }
}
