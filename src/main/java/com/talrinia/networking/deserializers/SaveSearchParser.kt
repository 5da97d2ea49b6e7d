/*
 * Converts one saved-search JSON string into a SavedSearchInfo in two steps. First Gson maps it
 * onto SaveSearchesResponseStrat. The private step then flattens that into strings: lists are
 * joined with commas, ranges become from/to text with "0" for a missing end, flags are folded into
 * a classification list and a single advancedFilters value, and the purpose slug is turned into an
 * id.
 */
package com.talrinia.networking.deserializers

import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PurposeModel
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.networking.models.strat.SaveSearchesResponseStrat
import com.talrinia.networking.utils.ConfigurationNW
import com.google.gson.Gson

object SaveSearchParser {

    /**
     * Written for any range end that is null in the input.
     */
    private const val RANGE_EMPTY_VALUE = "0"
    /**
     * These tokens are the entries of the comma-separated classification string.
     */
    private const val IS_VERIFIED = "verified"
    private const val IS_VIDEOS = "having_videos"
    private const val IS_PHOTOS = "having_photos"

    private fun parseSaveSearchInfoStratToSaveSearchInfo(saveSearchesResponseStrat: SaveSearchesResponseStrat): SavedSearchInfo {

        var saveSearchInfo = SavedSearchInfo()
        saveSearchInfo.searchId = saveSearchesResponseStrat.id
        saveSearchInfo.name = saveSearchesResponseStrat.name

        val saveSearchInfoStrat = saveSearchesResponseStrat.info

        var bathsIn = ""
        var bedsIn = ""
        var classification = ""
        var keyword = ""
        var agentIds = ""
        var locationsIn = ""

        // Joins with commas and no trailing comma, e.g. [1, 2, 3] becomes "1,2,3"; a null or empty
        // list leaves "".
        saveSearchInfoStrat?.baths?.let { list ->
            list.forEachIndexed { index, _ ->
                if (index != list.size - 1) {
                    bathsIn += "" + list[index] + ","
                } else {
                    bathsIn += "" + list[index]
                }
            }
        }

        saveSearchInfoStrat?.beds?.let { list ->
            list.forEachIndexed { index, _ ->
                if (index != list.size - 1) {
                    bedsIn += "" + list[index] + ","
                } else {
                    bedsIn += "" + list[index]
                }
            }
        }

        saveSearchInfoStrat?.keywords?.let { list ->
            list.forEachIndexed { index, _ ->
                if (index != list.size - 1) {
                    // For a string element, plus appends the comma to it before it is added.
                    keyword += "" + list[index]?.plus(",")
                } else {
                    keyword += "" + list[index]
                }
            }
        }

        saveSearchInfoStrat?.agencies?.let { list ->
            list.forEachIndexed { index, _ ->
                if (index != list.size - 1) {
                    agentIds += "" + list[index]?.plus(",")
                } else {
                    agentIds += "" + list[index]
                }
            }
        }

        saveSearchInfoStrat?.locations?.let { list ->
            list.forEachIndexed { index, _ ->
                if (index != list.size - 1) {
                    locationsIn += "" + list[index]?.plus(",")
                } else {
                    locationsIn += "" + list[index]
                }
            }
        }

        saveSearchInfo.rentFrequency = saveSearchInfoStrat?.frequency
        // category receives the joined locations list, while the strat's own category goes to
        // propertyType below.
        saveSearchInfo.category = locationsIn
        saveSearchInfo.bathsIn = bathsIn
        saveSearchInfo.bedsIn = bedsIn
        saveSearchInfo.keyword = keyword

        saveSearchInfo.agentId = agentIds

        saveSearchInfo.areaFrom =
            if (saveSearchInfoStrat?.area?.min != null) {
                // ceil rounds up but keeps a Double, so a min of 120.4 is stored as "121.0".
                val value = saveSearchInfoStrat.area?.min?.let { Math.ceil(it) }

                value.toString()
            } else {
                RANGE_EMPTY_VALUE
            }

        saveSearchInfo.areaTo =
            if (saveSearchInfoStrat?.area?.max != null) {
                val value = saveSearchInfoStrat.area?.max?.let { Math.ceil(it) }
                value.toString()
            } else {
                RANGE_EMPTY_VALUE
            }

        // Price ends are copied as they are, with no rounding.
        saveSearchInfo.priceFrom =
            if (saveSearchInfoStrat?.price?.min != null) {
                "" + saveSearchInfoStrat.price?.min
            } else {
                RANGE_EMPTY_VALUE
            }

        saveSearchInfo.priceTo =
            if (saveSearchInfoStrat?.price?.max != null) {
                "" + saveSearchInfoStrat.price?.max
            } else {
                RANGE_EMPTY_VALUE
            }

        saveSearchInfo.propertyType =
            saveSearchInfoStrat?.category ?: ConfigurationNW.DEFAULT_PROPERTY_TYPE

        if (saveSearchInfoStrat?.isVerified == true) {
            classification += ""
            classification += IS_VERIFIED
        }

        // The elvis binds tighter than >=, so a missing min counts as 0 and adds nothing.
        if (saveSearchInfoStrat?.videos?.min ?: 0 >= 1) {
            // With verified, videos and photos all set, classification ends as
            // "verified,having_videos,having_photos".
            classification += if (classification.isEmpty()) IS_VIDEOS else ",$IS_VIDEOS"
            // advancedFilters holds one value, and each later check overwrites it: videos,
            // panorama and floor plan all at 1 or more leave "floorPlanID".
            saveSearchInfo.advancedFilters = "videoCount"
        }

        if (saveSearchInfoStrat?.panoramaCount?.min ?: 0 >= 1) {
            saveSearchInfo.advancedFilters = "panoramaCount"
        }

        if (saveSearchInfoStrat?.floorPlan?.min ?: 0 >= 1) {
            saveSearchInfo.advancedFilters = "floorPlanID"
        }

        if (saveSearchInfoStrat?.photos?.min ?: 0 >= 1) {
            classification += if (classification.isEmpty()) IS_PHOTOS else ",$IS_PHOTOS"
        }

        saveSearchInfo.classification = classification

        // Null whenever getPurposeFromSlug finds no model for the slug, including a null slug.
        saveSearchInfo.purposeId = getPurposeId(saveSearchInfoStrat?.purpose)
        saveSearchInfo.completionStatus = saveSearchInfoStrat?.completionStatus

        return saveSearchInfo
    }

    /**
     * Entry point for both adapters; a new Gson is created on each call and maps the keys by
     * default field naming.
     */
    fun parseJsonToSaveSearchInfoModel(jsonStr: String): SavedSearchInfo {
        val saveSearchStrat =
            Gson().fromJson(jsonStr, SaveSearchesResponseStrat::class.java)
        return parseSaveSearchInfoStratToSaveSearchInfo(saveSearchStrat)
    }

    private fun getPurposeId(strPurpose: String?): String? {
        val purposeModel: PurposeModel? = PurposeEnum.getPurposeFromSlug(strPurpose)
        return purposeModel?.id
    }
}
