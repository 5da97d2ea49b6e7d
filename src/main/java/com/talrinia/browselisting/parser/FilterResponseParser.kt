/*
 * Turns a search filter response into the inline filter UI model. Bucket aggregations become
 * deduplicated lists of beds, baths and enum filters, while location hits are parsed from JSON,
 * split into child and nearby groups, given breadcrumb, level and city values, and ranked by
 * recent listing count. convertToFilterUiModel drives the flow: gatherAllLocations groups parsed
 * locations per selected location, and the two breadcrumb methods change the LocationInfo objects
 * in place, using parent lookups built from the same hits. Only locations left with a non-empty
 * breadcrumb reach the result.
 */
package com.talrinia.browselisting.parser

import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.model.Bucket
import com.talrinia.browselisting.model.FilterResponseModel
import com.talrinia.browselisting.model.InlineFilterUIModel
import com.talrinia.browselisting.model.MetadataHit
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The query model is read only for its locationList, which supplies the already-selected parent
 * locations whose breadcrumbs get extended.
 */
class FilterResponseParser(
    val propertySearchQueryModel: PropertySearchQueryModel,
) {

    /**
     * Represents separated locations from hits by selected location ID selectedLocationId
     */
    data class InlineFilterLocation(
        val childLocations: ArrayList<LocationInfo> = arrayListOf(),
        val nearbyLocations: ArrayList<LocationInfo> = arrayListOf(),
    )

    /**
     * Breadcrumbs must be assigned before the final filter on breadcrumb, because that filter is
     * what drops locations whose parent could not be matched.
     */
    fun convertToFilterUiModel(filterResponseModel: FilterResponseModel): InlineFilterUIModel {

        val aggregations = filterResponseModel.aggregations
        /**
         * Keys pass through combineUniqueFilterItems, then the plus is stripped; for example,
         * buckets "1,2" and "3+" give "1", "2", "3+", which become "1", "2", "3".
         */
        val beds = combineUniqueFilterItems(aggregations.beds.buckets)
        val uniqueBeds = beds.map { bed -> bed.replace("+", "") }
        val bathrooms = combineUniqueFilterItems(aggregations.bath.buckets)
        val uniqueBathrooms = bathrooms.map { bath -> bath.replace("+", "") }
        /**
         * A bath count of "0" is dropped after the plus is stripped, so "0+" is removed too.
         */
        val filteredBathrooms = uniqueBathrooms.filter { it != "0" }
        val advancedFilters = combineUniqueFilterItems(aggregations.advancedFilter.buckets)
        /**
         * Advanced filter keys may hold several values joined by "|"; they are split and then
         * collapsed into a set, so each value reaches the enum conversion once.
         */
        val flattenedFilters =
            advancedFilters.flatMap { filter ->
                filter.split("|")
            }

        val uniqueFlattenedFilters = flattenedFilters.toSet()

        val combinedAreaFilters =
            combineUniqueFilterItems(aggregations.furnishingStatus.buckets)

        val combinedCompletionStatuses =
            combineUniqueFilterItems(aggregations.completionStatus.buckets)

        val combinedRentFrequencyFilters =
            combineUniqueFilterItems(aggregations.rentFrequency.buckets)

        /**
         * Groups are keyed by each hit's selected location ID. Children are taken only from groups
         * with no nearby locations, so a group that has nearby entries contributes those instead
         * of its children.
         */
        val groupedLocations = gatherAllLocations(filterResponseModel.responseHit.hitsList)
        // gather children locations
        val childLocations =
            ArrayList(groupedLocations.values.filter { it.nearbyLocations.isEmpty() }
                .map { it.childLocations }.flatten())

        /**
         * getSortedLocations orders by countLiveListingsLastDay descending and keeps the first
         * entry of each ID, so a repeated ID keeps its highest-count entry.
         */
        val sortedChildLocations = getSortedLocations(childLocations)

        // gather nearby locations
        val nearbyLocations =
            ArrayList(groupedLocations.values.filter { it.nearbyLocations.isNotEmpty() }
                .map { it.nearbyLocations }.flatten())

        val sortedNearbyLocations = getSortedLocations(nearbyLocations)

        /**
         * Breadcrumbs are written into the same LocationInfo objects held in the sorted lists,
         * which is why the later breadcrumb filter sees them.
         */
        if (sortedChildLocations.isNotEmpty()) {
            addChildLocationBreadCrumbs(
                filterResponseModel.responseHit.hitsList, sortedChildLocations,
                propertySearchQueryModel.locationList
            )
        }

        if (sortedNearbyLocations.isNotEmpty()) {
            addNearbyLocationBreadCrumbs(
                filterResponseModel.responseHit.hitsList, sortedNearbyLocations,
                propertySearchQueryModel.locationList
            )
        }

        /**
         * Locations emptied during breadcrumb building are dropped here. The combined list is then
         * sorted and deduplicated again, so an ID present as both child and nearby keeps the entry
         * with more listings.
         */
        val filteredLocations = (sortedChildLocations + sortedNearbyLocations)
            .filter { location ->
                location.breadCrumb.isNotEmpty()
            }

        val uniqueLocations = getSortedLocations(filteredLocations)

        val resultModel = InlineFilterUIModel(
            priceMin = aggregations.priceMin.value,
            priceMax = aggregations.priceMax.value,
            areaMin = aggregations.areaMin.value,
            areaMax = aggregations.areaMax.value,
            advancedFilter = AdvancedFilterEnum.convertStringListToEnum(uniqueFlattenedFilters.toList()),
            completionStatus = CompletionStatusEnum.convertStringListToEnum(combinedCompletionStatuses.toList()),
            furnishingStatus = FurnishingStatus.convertStringListToEnum(combinedAreaFilters.toList()),
            rentFrequency = RentalFrequencyEnum.convertStringListToEnum(combinedRentFrequencyFilters.toList()),
            beds = uniqueBeds,
            baths = filteredBathrooms,
            locations = ArrayList(uniqueLocations)
        )

        return resultModel
    }

    /**
     * Builds each child's breadcrumb as its own ID put in front of its parent's breadcrumb. For
     * example, child 12 whose parent breadcrumb is ";7;5001;" becomes ";12;7;5001;", with a level
     * one above the parent's, such as "2" becoming "3".
     */
    private fun addChildLocationBreadCrumbs(
        hitsList: List<MetadataHit>,
        locationList: List<LocationInfo>,
        selectedLocationHitList: List<LocationInfo>,
    ) {
        // Maps each child ID to the selected location ID of the hit whose child JSON lists it.
        val childParentMap = getChildParentMap(hitsList)
        locationList.forEach { child ->
            var locationBreadCrumbMap = ";${child.locationId};"
            var locationBreadCrumbMapLang1 = "${child.titleLang1},"
            var childLevel = "1"
            var removeCurrentChild = {
                locationBreadCrumbMap = ""
                locationBreadCrumbMapLang1 = ""
            }

            // With no selected locations, every child gets the fixed tail instead and keeps level
            // "1".
            if (selectedLocationHitList.isNotEmpty()) {
                val parentId = childParentMap[child.locationId]

                val currentParentLocation =
                    selectedLocationHitList.firstOrNull { it.locationId == parentId }

                if (currentParentLocation != null) {
                    locationBreadCrumbMap =
                        locationBreadCrumbMap.removeSuffix(";") + currentParentLocation.breadCrumb
                    locationBreadCrumbMapLang1 += currentParentLocation.locationBreadCrumbMapLang1
                    // set child level
                    childLevel = currentParentLocation.level.toInt().plus(1).toString()
                } else {
                    // A child whose parent is not among the selected locations gets empty
                    // breadcrumbs, which later removes it from the result; its level stays "1".
                    removeCurrentChild()
                }
            } else {
                // For example, child 12 becomes ";12;5001;", and its localized text ends with the
                // string from getBreadCrumbForUAE.
                locationBreadCrumbMap += "5001;"
                locationBreadCrumbMapLang1 += getBreadCrumbForUAE()
            }

            // For the city ID below, ";12;7;5001;" gives "7", ";12;5001;" gives "12", and an empty
            // breadcrumb gives "" through the getOrElse default.
            child.level = childLevel
            // the city is the second entry counted from the end of the breadcrumb
            child.cityId = locationBreadCrumbMap.removePrefix(";")
                .removeSuffix(";").split(";").reversed().getOrElse(1) { "" }
            child.breadCrumb = locationBreadCrumbMap
            child.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1
        }
    }

    /**
     * Treats nearby locations as siblings of their parent: they take the parent's ancestors and
     * the parent's own level rather than one deeper. There is no fallback tail, so with no
     * selected locations every nearby location is emptied.
     */
    private fun addNearbyLocationBreadCrumbs(
        hitsList: List<MetadataHit>,
        locationList: List<LocationInfo>,
        selectedLocationHitList: List<LocationInfo>,
    ) {
        // Maps each nearby ID to the selected location ID of the hit whose nearby JSON lists it.
        val nearbyParentMap = getNearbyNeighborMap(hitsList)
        locationList.forEach { nearby ->
            var locationBreadCrumbMap = ";${nearby.locationId};"
            var locationBreadCrumbMapLang1 = "${nearby.titleLang1},"
            var nearbyLevel = "1"
            var voidCurrentNearByLocation = {
                locationBreadCrumbMap = ""
                locationBreadCrumbMapLang1 = ""
            }

            val parentId = nearbyParentMap[nearby.locationId]

            val currentParentLocation =
                selectedLocationHitList.firstOrNull { it.locationId == parentId }

            if (currentParentLocation != null) {
                // Drops the parent's own ID. A parent breadcrumb of ";7;5001;" gives "5001;", so
                // nearby location 20 becomes ";20;5001;".
                locationBreadCrumbMap += currentParentLocation.breadCrumb.removePrefix(";")
                    .substringAfter(";")

                // Taking the text after the first comma likewise skips the parent's own title and
                // keeps only its ancestors.
                locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1 + currentParentLocation.locationBreadCrumbMapLang1.substringAfter(
                    ","
                )

                // A parent without a level empties the nearby location and leaves its level at
                // "1".
                nearbyLevel = if (currentParentLocation.level != null) {
                    currentParentLocation.level!!
                } else {
                    voidCurrentNearByLocation()
                    "1"
                }
            } else {
                voidCurrentNearByLocation()
            }

            nearby.level = nearbyLevel
            // the city is the second entry counted from the end of the breadcrumb
            nearby.cityId = locationBreadCrumbMap.removePrefix(";")
                .removeSuffix(";").split(";").reversed().getOrElse(1) { "" }
            nearby.breadCrumb = locationBreadCrumbMap
            nearby.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1
        }
    }

    /**
     * sortedByDescending is stable and distinctBy keeps first occurrences, so among equal IDs the
     * highest count survives, and ties keep their input order.
     */
    private fun getSortedLocations(locations: List<LocationInfo>): List<LocationInfo> {
        return locations.sortedByDescending { it.countLiveListingsLastDay }
            .distinctBy { it.locationId }
    }

    /**
     * Hits that share a selected location ID add to one InlineFilterLocation, so the map has one
     * entry per distinct ID.
     */
    private fun gatherAllLocations(hits: List<MetadataHit>): Map<String, InlineFilterLocation> {
        // Map to store each parent location ID with an InlineFilterLocation instance
        val locationMap = HashMap<String, InlineFilterLocation>()
        val locationListType = object : TypeToken<List<LocationInfo>>() {}.type

        hits.forEach { hit ->
            // Extract the selected location ID from the hit
            val selectedLocationId = hit.source.selectedLocationId

            // Retrieve or create an InlineFilterLocation instance for the current selectedLocationId
            val inlineFilterLocation =
                locationMap[selectedLocationId] ?: InlineFilterLocation()

            // Parse child locations JSON into a list
            val childLocationsList: List<LocationInfo> = try {
                // Child JSON that fails to parse is caught and counts as no children.
                Gson().fromJson(hit.source.childLocationsJson, locationListType)
            } catch (e: Exception) {
                emptyList()
            }

            // Parse nearby locations JSON into a list if the selected location is deeper than level 2
            val nearbyLocationsList: List<LocationInfo> =
                try {
                    // Nearby locations are read only when the selected level parses to a number
                    // above 2; a non-numeric level throws inside the try and also yields an empty
                    // list.
                    if (hit.source.selectedLocationLevel.toInt() > 2) {
                        Gson().fromJson(hit.source.nearbyLocationsJson, locationListType)
                    } else {
                        emptyList()
                    }
                } catch (e: Exception) {
                    emptyList()
                }

            // Add parsed locations to the current InlineFilterLocation instance
            inlineFilterLocation.childLocations.addAll(childLocationsList)
            inlineFilterLocation.nearbyLocations.addAll(nearbyLocationsList)

            // Update the map with the modified InlineFilterLocation
            locationMap[selectedLocationId] = inlineFilterLocation
        }
        return locationMap
    }

    /**
     * An empty child JSON string skips parsing altogether. If a location ID appears in several
     * hits, the last hit processed becomes its parent.
     */
    private fun getChildParentMap(hits: List<MetadataHit>): Map<String, String> {
        val childParentMap = HashMap<String, String>()
        val locationListType = object : TypeToken<List<LocationInfo>>() {}.type
        hits.forEach { hit ->
            val childLocationsList: List<LocationInfo> =
                if (hit.source.childLocationsJson.isEmpty()) {
                    emptyList()
                } else {
                    try {
                        Gson().fromJson(hit.source.childLocationsJson, locationListType)
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            for (location in childLocationsList) {
                childParentMap[location.locationId] = hit.source.selectedLocationId
            }
        }
        return childParentMap
    }

    /**
     * Works like getChildParentMap but reads the nearby JSON; for a repeated ID, the last hit
     * processed wins.
     */
    private fun getNearbyNeighborMap(hits: List<MetadataHit>): Map<String, String> {
        val neighboursMap = HashMap<String, String>()
        val locationListType = object : TypeToken<List<LocationInfo>>() {}.type
        hits.forEach { hit ->
            val childLocationsList: List<LocationInfo> =
                if (hit.source.nearbyLocationsJson.isEmpty()) {
                    emptyList()
                } else {
                    Gson().fromJson(hit.source.nearbyLocationsJson, locationListType)
                }
            for (location in childLocationsList) {
                neighboursMap[location.locationId] = hit.source.selectedLocationId
            }
        }
        return neighboursMap
    }

    /**
     * Each bucket key may hold comma-separated values. The default joinToString separator is ", ",
     * so keys "a,b" and "b" give "a,b, b", which splits and trims to "a", "b", "b" and dedupes to
     * "a", "b". An empty list, or a single blank key, returns empty.
     */
    private fun combineUniqueFilterItems(filterItem: List<Bucket>): List<String> {

        if (filterItem.isEmpty() || (filterItem.size == 1 && filterItem[0].key.isBlank())) {
            return emptyList()
        }

        val concatenatedString = filterItem.joinToString { it.key }

        return concatenatedString
            .split(",")
            .map { it.trim() }
            .distinct()
    }

    /**
     * Returns the localized final breadcrumb segment for the fixed tail used in
     * addChildLocationBreadCrumbs, chosen by Configuration.LANGUAGE_CONFIGURATION with "UAE," as
     * the fallback. Each value ends with a comma to match the "title," segment format.
     */
    private fun getBreadCrumbForUAE(): String {
        return when (Configuration.LANGUAGE_CONFIGURATION) {
            "l1" -> "\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a,"
            "l2" -> "\u963f\u8054\u914b,"
            "l3" -> "\u041e\u0410\u042d,"
            else -> "UAE,"
        }
    }
}
