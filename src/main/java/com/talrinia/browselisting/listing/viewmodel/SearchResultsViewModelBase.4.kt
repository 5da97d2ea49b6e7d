package com.talrinia.browselisting.listing.viewmodel

import android.content.Context
import android.content.res.Resources
import android.util.LayoutDirection
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import java.util.Collections
import java.util.Locale

// This file shows part 4 of 14 of the SearchResultsViewModelBase class. This part deals with
// the applied quick filters, the area range filter and the bath, bed and area unit lists.
// Members used here that other parts declare:
//   private fun addDefaultQuickFilters(list: ArrayList<QuickFilter>)
//   val locationQuickFilter: QuickFilter?
//   val newBathRoomQuickFilter: QuickFilter?
//   val newBedRoomQuickFilter: QuickFilter?
//   val newQuickFiltersOrder: List<QuickFilterEnum>
//   val priceQuickFilter: QuickFilter?
//   fun getPropertyTypeQuickFilter(context: Context): QuickFilter?
//   fun getPurposeQuickFilter(context: Context): QuickFilter?
//   val rentalFrequencyQuickFilter: QuickFilter?
//   val isParentTypeIdCommercial: Boolean
//   val propertySearchQueryModel: PropertySearchQueryModel?
//   open val isQuickFiltersEnabled: Boolean
open class SearchResultsViewModelBase : BaseViewModel() {
    
    private var updateUICallback: UpdateUICallback? = null

    var isFromSaveSearch = false


    /**
     * The count starts at 1 and stays 1 when there is no query model. Each set criterion adds one.
     */
    val appliedFiltersCount: Int
        get() = propertySearchQueryModel?.let { propertySearchQueryModel ->
            var count = 1

            if (propertySearchQueryModel.locationList?.isNotEmpty() == true) {
                count++
            }
            if (propertySearchQueryModel.isTrucheckEnabled)
                count++

            if (PurposeEnum.to_rent.id == propertySearchQueryModel.purpose?.id) {
                count++
                if (propertySearchQueryModel.frequency?.isNotEmpty() == true) {
                    count++
                }

            } else if (PurposeEnum.for_sale.id == propertySearchQueryModel.purpose?.id) {
                if (propertySearchQueryModel.completionStatus?.isNotEmpty() == true) {
                    count++
                }
            }

            // Either bound being non-zero counts as a single applied filter. Areas follow the same
            // rule.
            if (propertySearchQueryModel.priceMin != 0L || propertySearchQueryModel.priceMax != 0L) {
                count++
            }
            if (propertySearchQueryModel.beds?.isNotEmpty() == true) {
                count++
            }
            if (propertySearchQueryModel.baths?.isNotEmpty() == true) {
                count++
            }

            if (propertySearchQueryModel.areaMin != 0.0 || propertySearchQueryModel.areaMax != 0.0) {
                count++
            }
            count

        } ?: 1

    fun getAppliedQuickFilters(context: Context): List<QuickFilter> {

        val filters = ArrayList<QuickFilter>()

        // Every slot below falls back to an empty QuickFilter of its enum, so the chip is still
        // shown when nothing is selected for it.
        addDefaultQuickFilters(filters)

        filters.add(priceQuickFilter ?: QuickFilter(QuickFilterEnum.FILTER_PRICE_NEW))
        filters.add(
            areaRangeQuickFilter
                ?: QuickFilter(QuickFilterEnum.FILTER_AREA_RANGE_NEW)
        )


        // Bed and bath chips are left out for commercial parent types.
        if (!isParentTypeIdCommercial) {
            filters.add(
                newBedRoomQuickFilter
                    ?: QuickFilter(QuickFilterEnum.FILTER_BED_ROOM_NEW)
            )
            filters.add(
                newBathRoomQuickFilter
                    ?: QuickFilter(QuickFilterEnum.FILTER_BATH_ROOM_NEW)
            )
        }

        filters.add(
            getPropertyTypeQuickFilter(context)
                ?: QuickFilter(QuickFilterEnum.FILTER_PROPERTY_TYPE)
        )


        filters.add(
            getPurposeQuickFilter(context)
                ?: QuickFilter(QuickFilterEnum.FILTER_PURPOSE)
        )

        filters.add(
            rentalFrequencyQuickFilter
                ?: QuickFilter(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
        )
        // The location chip appears only for searches opened from a saved search.
        if (isFromSaveSearch) {
            filters.add(
                locationQuickFilter ?: QuickFilter(QuickFilterEnum.FILTER_LOCATION)
            )
        }

        // Filters are ordered by their enum's index in newQuickFiltersOrder. An enum missing from
        // that list gets index -1, so it sorts before every listed one. Null entries compare equal
        // to anything.
        return filters.sortedWith { quickFilter: QuickFilter?, quickFilter1: QuickFilter? ->

            quickFilter ?: return@sortedWith 0

            quickFilter1 ?: return@sortedWith 0

            val firstIndex = newQuickFiltersOrder.indexOfFirst {
                it == quickFilter.getQuickFilterEnum()
            }

            val secondIndex = newQuickFiltersOrder.indexOfFirst {
                it == quickFilter1.getQuickFilterEnum()
            }

            return@sortedWith firstIndex - secondIndex
        }
    }

    val areaRangeQuickFilter: QuickFilter?
        get() {
            val resources: Resources? = application.resources
            // isLTR is true when the layout direction is RTL. In the both-bounds label, true puts
            // the max first when quick filters are off.
            val isLTR =
                    resources?.configuration?.layoutDirection == LayoutDirection.RTL
            // The area chip is built only when an area unit is known and at least one bound is
            // non-zero. Otherwise the result is null.
            propertySearchQueryModel?.let { propertySearchQueryModel ->
                if (propertySearchQueryModel.areaInfo != null && (propertySearchQueryModel.areaMin != 0.0 || propertySearchQueryModel.areaMax != 0.0)) {
                    val quickFilter = QuickFilter(
                        if (isQuickFiltersEnabled)
                            QuickFilterEnum.FILTER_AREA_RANGE_NEW
                        else
                            QuickFilterEnum.FILTER_AREA_RANGE
                    )
                    // With quick filters on, the repository's unit is shown. Otherwise the query
                    // unit's short title is shown in the app language.
                    val areaUnit: String? =
                            areaRepository.getAreaUnit().takeIf { isQuickFiltersEnabled }

                    val displayUnit = areaUnit ?: propertySearchQueryModel.areaInfo.getShortTitle(
                        Configuration.getLanguageEnum(preferenceHandler)
                    )
                    val areaMin = propertySearchQueryModel.areaMin
                    val areaMax = propertySearchQueryModel.areaMax

                    val areaMinConverted = ConversionUtils.getConvertedArea(
                            areaRepository.getStratDefaultAreaUnit(),
                            propertySearchQueryModel.areaInfo,
                            areaMin,
                            1
                    ).toDouble()
                    val areaMaxConverted = ConversionUtils.getConvertedArea(
                            areaRepository.getStratDefaultAreaUnit(),
                            propertySearchQueryModel.areaInfo,
                            areaMax,
                            1
                    ).toDouble()
                    // Whole number when positive, otherwise the converted decimal value
                    val areaMinInDefault = areaMinConverted.let {
                        // Any value of 1 or more is truncated to an Int, so 1234.7 shows as 1234,
                        // while 0.4 stays 0.4.
                        if (it.toInt() > 0) it.toInt() as Number
                        else it
                    }
                    val areaMaxInDefault = areaMaxConverted.let {
                        if (it.toInt() > 0) it.toInt() as Number
                        else it
                    }

                    // The labels are: equal bounds give a single value; a zero min gives "0 -
                    // max"; a zero max gives "min - Any"; otherwise a range.
                    val label = if (areaMin == areaMax) {
                        "$areaMinInDefault $displayUnit"
                    } else if (areaMin == 0.0) {
                        String.format(
                            if (isQuickFiltersEnabled) "0 - %s %s" else
                                StringUtils.getStringFromId(
                                    application,
                                    R.string.lbl_area_range_less_upto
                                ),
                            ConversionUtils.getCommaFormattedNumber(areaMaxConverted).takeIf {
                                isQuickFiltersEnabled
                            } ?: areaMaxInDefault,
                            displayUnit
                        )
                    } else if (areaMax == 0.0) {
                        // The "Any" text comes from updateUICallback when one is set, otherwise
                        // from the application resources.
                        String.format(
                            if (isQuickFiltersEnabled) "%s %s - ${updateUICallback?.getStringById(R.string.STR_ANY)
                                ?: StringUtils.getStringFromId(
                                    application, R.string.STR_ANY
                                )}"
                            else
                                StringUtils.getStringFromId(
                                    application, R.string.lbl_area_range_starting_from
                                ),
                            ConversionUtils.getCommaFormattedNumber(areaMinConverted).takeIf {
                                isQuickFiltersEnabled
                            } ?: areaMinInDefault,
                            displayUnit
                        )
                    } else {
                        val formattedArea1 = areaMinInDefault.toString()
                        val formattedArea2 = areaMaxInDefault.toString()
                        // With quick filters on, the label is always comma-formatted min then max,
                        // whatever the direction. With them off, the two slots swap on isLTR.
                        String.format(
                            "%s - %s %s",
                            if (isLTR)
                                formattedArea2.takeIf {
                                    !isQuickFiltersEnabled
                                } ?: ConversionUtils.getCommaFormattedNumber(areaMinInDefault.toInt()).takeIf {
                                    isQuickFiltersEnabled
                                } ?: formattedArea2
                            else
                                formattedArea1.takeIf {
                                    !isQuickFiltersEnabled
                                } ?: ConversionUtils.getCommaFormattedNumber(areaMinInDefault.toInt()).takeIf {
                                    isQuickFiltersEnabled
                                } ?: formattedArea1,

                            if (isLTR) formattedArea1.takeIf {
                                !isQuickFiltersEnabled
                            } ?: ConversionUtils.getCommaFormattedNumber(areaMaxInDefault.toInt())
                                ?: formattedArea1
                            else formattedArea2.takeIf {
                                !isQuickFiltersEnabled
                            } ?: ConversionUtils.getCommaFormattedNumber(areaMaxInDefault.toInt())
                                ?: formattedArea2,

                            displayUnit
                        )

                    }
                    quickFilter.selectedValue = label
                    return quickFilter
                }
            }

            return null
        }

    fun getAreaUnitList(languageEnum: LanguageEnum): List<KeyValueModel<*>> {
        val areaUnitList = areaRepository.getAreaUnitList()
        val list = Configuration.areaUnitList
        list.forEach {
            // Entries of Configuration.areaUnitList are matched by value against titleLang1 and
            // changed in place. The same shared list is returned, and entries with no match keep
            // their old key and value.
            val areaUnitInfo =
                areaUnitList.firstOrNull { item -> it.value == item.titleLang1 }
            areaUnitInfo?.let { itemValue ->
                it.value = itemValue
                // The lowercase short title is appended only when the title differs from the code,
                // ignoring case. For example, title "Square Feet" with short title "Sq. Ft." gives
                // "Square Feet (sq. ft.)".
                it.key = itemValue.getTitle(languageEnum) + "${
                    if (!itemValue.getTitle(languageEnum).equals(
                            itemValue.getCode(languageEnum), true
                        )
                    ) " (${
                        itemValue.getShortTitle(languageEnum).lowercase(Locale.ROOT)
                    })"
                    else ""
                }"
            }
        }
        return list
    }

    fun getBathRoomQuickFilter(): QuickFilter? {

        propertySearchQueryModel?.let { propertySearchQueryModel ->
            if (propertySearchQueryModel.baths.isNullOrEmpty())
                return null

            val baths = propertySearchQueryModel.baths.joinToString(",")
            val quickFilter = QuickFilter(
                if (isQuickFiltersEnabled) QuickFilterEnum.FILTER_BATH_ROOM_NEW
                else QuickFilterEnum.FILTER_BATH_ROOM
            )
            // The plural form follows how many bath values are selected, not their numbers.
            quickFilter.selectedValue = "$baths "
                .plus(
                    application.resources.getQuantityString(
                        R.plurals.numberOfBaths,
                        propertySearchQueryModel.baths.size
                    )
                )
            return quickFilter
        } ?: return null
    }

    /**
     * Despite the name, the output is semicolon-delimited with a leading and trailing ";". For
     * example, ["1","2"] gives ";1;2;" and an empty list gives ";".
     */
    fun getBathsCommaSeparatedList(baths: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(baths)

        for (item in finalStringsList) {

            commaSeparatedList += "$item;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }

    /**
     * Same ";a;b;" layout as the bath list, but "0" is sent as "-1", so ["0","2"] gives ";-1;2;".
     */
    fun getBedsCommaSeparatedList(beds: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(beds)

        for (item in finalStringsList) {

            // A studio ("0" beds) is sent as "-1"
            val studio = if (item == "0") "-1" else item

            commaSeparatedList += "$studio;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }

    fun getBedRoomQuickFilter(): QuickFilter? {

        propertySearchQueryModel?.let { propertySearchQueryModel ->
            if (propertySearchQueryModel.beds.isNullOrEmpty())
                return null

            var bedsString = propertySearchQueryModel.beds.joinToString(",")
            if (bedsString.contains("0")) {
                val studioString =
                    StringUtils.getStringFromId(application, R.string.lbl_quick_filter_lbl_studio)
                bedsString = bedsString.replace("0", studioString)
            }

            // A studio-only selection shows just the studio label with no plural word. Otherwise
            // the plural count leaves the studio out, so ["0","2"] gives "<studio>,2 " plus the
            // form for 1.
            if ((propertySearchQueryModel.beds.size == 1 && propertySearchQueryModel.beds.contains(
                    "0"
                ))
            ) {

            } else if (propertySearchQueryModel.beds.size >= 1) {

                bedsString = "$bedsString ".plus(
                    application.resources.getQuantityString(
                        R.plurals.numberOfBeds,
                        propertySearchQueryModel.beds.size - if (propertySearchQueryModel.beds.contains(
                                "0"
                            )
                        ) 1 else 0
                    )
                )

            }
            val quickFilter = QuickFilter(
                if (isQuickFiltersEnabled) QuickFilterEnum.FILTER_BED_ROOM_NEW
                else QuickFilterEnum.FILTER_BED_ROOM
            )
            quickFilter.selectedValue = bedsString
            return quickFilter
        } ?: return null
    }

    fun getBottomSheetBathsList(baths: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(baths)

        for (item in finalStringsList) {

            commaSeparatedList += "$item;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }

    fun getBottomSheetBedsList(beds: List<String>): String {

        val arrayList: List<String> = ArrayList()
        val finalStringsList = Collections.synchronizedList(arrayList)

        var commaSeparatedList = ""

        finalStringsList.addAll(beds)

        for (item in finalStringsList) {

            // A studio ("0" beds) is written as "-1", the same as in getBedsCommaSeparatedList.
            val studio = if (item == "0") "-1" else item

            commaSeparatedList += "$studio;"
        }
        commaSeparatedList = ";$commaSeparatedList"

        return commaSeparatedList
    }

    /**
     * Counts the levels below the first. For example, ";a;b;c;" trims to "a;b;c", giving 3 parts
     * and a size of 2. A null breadcrumb gives 0.
     */
    fun getBreadCrumbSize(location: LocationInfo): Int {
        return location.breadCrumb?.let {
            it.trim(';').split(";").size.minus(1)
        }
            ?: 0
    }

    /**
     * A fixed order of ALL, READY, OFF_PLAN, which callers can rely on for display position.
     */
    val completionStatusList: List<CompletionStatusEnum>
        get() = listOf(
            CompletionStatusEnum.ALL,
            CompletionStatusEnum.READY,
            CompletionStatusEnum.OFF_PLAN
        )
}
