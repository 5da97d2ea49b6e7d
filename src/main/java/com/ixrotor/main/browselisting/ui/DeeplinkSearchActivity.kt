/*
 * Resolves a search deeplink from the launching intent's data URI into a listing search. If the
 * view model says its API can resolve the URI, the activity sets flags to open the results screen
 * and allow the filter, stores the recommended property IDs from the URI and prepares the UI.
 * Otherwise the base class parses the URI and calls back into getSearchQueryModel to build the
 * query. Once a query model exists, a quick-search analytics event is logged if the intent carried
 * tile data.
 */
package com.ixrotor.main.browselisting.ui

import android.net.Uri
import androidx.fragment.app.Fragment
import com.ixrotor.main.models.PropertyTileData
import com.ixrotor.main.viewmodels.SearchResultsViewModel
import com.ixrotor.main.views.GuidesWebviewActivity
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivityRevision1
import com.talrinia.common.model.PropertySearchQueryModel

class DeeplinkSearchActivity : FilterSearchActivityRevision1<SearchResultsViewModel>() {

    /**
     * Without an intent or data URI neither branch runs, so the base parsing is skipped as well.
     */
    override fun getDataFromURI(flag: Boolean) {
        this.intent?.data?.let {
            // Deeplinks the API can resolve open the results screen directly
            if (viewModel.canHandleWithApi(it)) {
                this.viewModel.setToOpenResultScreen(true)
                this.viewModel.setToAllowOpenFilter(true)
                viewModel.setRecommendedPropertiesIds(it)
                prepareUIForDeeplinkParsing()
            } else {
                super.getDataFromURI(flag)
            }
        }
    }

    /**
     * Order matters here: the path segments build the model first, then the query-string step gets
     * that same model along with the URI. The value returned by the second call is not used, so
     * the model from the first call is returned.
     */
    override fun getSearchQueryModel(pathSegments: List<String>, language: String, uri: Uri?): PropertySearchQueryModel {

        val searchQueryModel = viewModel.getMapSearchQueryHelper().mapSearchQueryModelForSegements(
            this,
            pathSegments,
            viewModel.propertyTypesRepository,
            viewModel.getLocationsRepository(),
            viewModel.areaRepository,
            language
        )

        viewModel.getMapSearchQueryHelper().mapSearchQueryModelForQueryString(
            viewModel.getApplication<android.app.Application>(),
            viewModel.currencyRepository, viewModel.areaRepository,
            searchQueryModel, viewModel.getLocationsRepository(),
            viewModel.agencyRepository, viewModel.getAreaUnitConstraints(),
            uri, language
        )
        return searchQueryModel
    }

    override fun onSearchQueryModelCreated(propertySearchQueryModel: PropertySearchQueryModel?) {
        super.onSearchQueryModelCreated(propertySearchQueryModel)
        // The key check comes before the parcel read, and a null parcel is skipped. The event
        // receives the created model even when that model is null.
        if (intent?.extras?.containsKey("quickSearchEventData") == true) {
            intent?.getParcelableExtra<PropertyTileData>("quickSearchEventData")?.let {
                viewModel.logBrowsePropertyQuickSearchEvent(it, propertySearchQueryModel)
            }
        }
    }

    /**
     * The title and URL are passed unchanged to the guides web view.
     */
    override fun commuteBasedDeeplink(url: String, title: String) {
        GuidesWebviewActivity.open(
            this,
            title,
            url,
            1600
        )
    }

    /**
     * Results are shown by SearchResultsFragment, built by the view model named below.
     */
    override fun getFilterSearchBaseFragment(): Fragment = SearchResultsFragment()
    override fun getViewModel() = SearchResultsViewModel::class.java
}
