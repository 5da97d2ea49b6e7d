package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.browselisting.model.MapProperty
import com.talrinia.common.util.Configuration
import com.mapbox.geojson.Feature

/**
 * The properties of the clicked map cluster: the first batch goes to initialPropertiesInClick and,
 * with the rest in sort order, to clickedClusterMapProperties.
 */
internal fun SearchResultsViewModelBase.generateFeatureListFromHashMapBlock(features: List<Feature>) {
    val allClusteredProperties = ArrayList<MapProperty>()
    val initialBatchItems = ArrayList<MapProperty>()
    features.forEach {
        // Features whose "loc" has no entry add nothing.
        val mapProperties = mapPropertiesAgainstLatLng[it.getStringProperty("loc")] ?: arrayListOf()
        allClusteredProperties.addAll(mapProperties)
    }
    val allClusteredMapPropertyList = ArrayList(allClusteredProperties)

    // pick the initial list and post it; when there are more than 24 properties the rest are appended sorted.
    val initialList = fetchInitialPropertiesFromList(
        allClusteredMapPropertyList,
        preferenceHandler.language,
        Configuration.POPULARITY == preferenceHandler.lastSelectedSort
    )
    initialBatchItems.addAll(initialList)
    // Cleared first so the list holds only this cluster's properties.
    clickedClusterMapProperties.clear()
    clickedClusterMapProperties.addAll(initialBatchItems)
    initialPropertiesInClick.postValue(initialList)

    // At 24 or fewer, only the initial list is stored.
    if (allClusteredMapPropertyList.size > 24) {
        // Drops every item equal to an initial one, so none is repeated after the initial batch.
        allClusteredMapPropertyList.removeAll(initialList.toSet())
        val sortedList =
            fetchSortedMapProperties(
                allClusteredMapPropertyList,
                preferenceHandler.language,
                Configuration.POPULARITY == preferenceHandler.lastSelectedSort
            )
        initialBatchItems.addAll(sortedList)
        clickedClusterMapProperties.clear()
        clickedClusterMapProperties.addAll(initialBatchItems)
    }
}
