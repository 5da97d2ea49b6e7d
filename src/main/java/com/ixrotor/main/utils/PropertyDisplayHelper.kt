package com.ixrotor.main.utils

import android.content.Context
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraid.R

/**
 * The texts of a recent or saved search on its card: property type with purpose, the locations,
 * the other filters (price, area, beds, baths, keywords) with their count, and the title of a
 * dropped map pin.
 */
open class PropertyDisplayHelper {

    /** The property type's title in the language, or the generic "properties" label. */
    open fun getPropertyTypeStr(context: Context?, model: PropertySearchQueryModel?, le: LanguageEnum?): String? =
        model?.propertyType?.getTitle(le) ?: context?.getString(R.string.lbl_properties)

    /** "Houses for sale": the type followed by the purpose of the search. */
    fun getPropertyTypeAndPurposeStr(model: PropertySearchQueryModel?, context: Context?, le: LanguageEnum?): String {
        if (context == null) return ""
        val type = getPropertyTypeStr(context, model, le) ?: ""
        val purpose = model?.purpose?.slug?.let { PurposeEnum.getTitleFromRefernce(it, context) }
        return if (purpose.isNullOrEmpty()) type else context.getString(R.string.recent_search_type_purpose, type, purpose)
    }

    /** The titles of the searched locations, comma separated. */
    fun getLocationsStr(model: PropertySearchQueryModel?, context: Context?, le: LanguageEnum?): String =
        model?.locationList.orEmpty().mapNotNull { it.getTitle(le) }.joinToString(", ")

    /**
     * The title of the pin location: its distance ("Within 2 Kilometers of the pin"). The radius
     * is the map's step: 1-9 are hundreds of meters, 10 and up whole kilometers (10 is one).
     */
    fun getStringForPinMap(model: PropertySearchQueryModel?, context: Context?, le: LanguageEnum?): String {
        val radius = model?.mapPinLocation?.radius ?: return ""
        if (context == null) return ""
        val distance = if (radius <= 9) "${radius * 100} ${context.getString(R.string.lbl_meters)}"
        else "${radius - 9} ${context.getString(if (radius - 9 > 1) R.string.lbl_kilometers else R.string.lbl_kilometer)}"
        return String.format(context.getString(R.string.map_listing_distance_from_pin_label), distance)
    }

    /** The filters other than type, purpose and location, one after another ("1,000 - 5,000 · 3 Beds"). */
    fun getFiltersStr(model: PropertySearchQueryModel?, areaUnit: AreaUnitInfo?, context: Context?, le: LanguageEnum?): String =
        if (context == null || model == null) "" else getFilters(model, areaUnit, context, le).joinToString(" · ")

    /** How many such filters the search has, "" when none (the count is then hidden). */
    fun getAppliedFilterCount(model: PropertySearchQueryModel?, context: Context?, le: LanguageEnum?, areaUnit: AreaUnitInfo?): String {
        if (context == null || model == null) return ""
        val count = getFilters(model, areaUnit, context, le).size
        return if (count > 0) count.toString() else ""
    }

    private fun getFilters(model: PropertySearchQueryModel, areaUnit: AreaUnitInfo?, context: Context, le: LanguageEnum?): List<String> {
        val filters = ArrayList<String>()
        val priceMin = model.priceMin ?: 0L
        val priceMax = model.priceMax ?: 0L
        if (priceMin > 0 || priceMax > 0) {
            val unit = model.currencyInfo?.getCurrencyTitle(le ?: LanguageEnum.PRIMARY_LANGUAGE) ?: ""
            filters.add("$unit ${range(StringUtils.getDelimeterString(priceMin.toString()), StringUtils.getDelimeterString(priceMax.toString()), priceMin > 0, priceMax > 0)}".trim())
        }
        if (model.areaMin > 0 || model.areaMax > 0) {
            val toUnit = model.areaInfo ?: areaUnit
            val min = ConversionUtils.getConvertedArea(areaUnit, toUnit, model.areaMin, 0)
            val max = ConversionUtils.getConvertedArea(areaUnit, toUnit, model.areaMax, 0)
            filters.add("${range(min, max, model.areaMin > 0, model.areaMax > 0)} ${toUnit?.getShortTitle(le) ?: ""}".trim())
        }
        if (!model.beds.isNullOrEmpty()) filters.add(context.getString(R.string.recent_search_beds, model.beds.joinToString(", ")))
        if (!model.baths.isNullOrEmpty()) filters.add(context.getString(R.string.recent_search_baths, model.baths.joinToString(", ")))
        if (!model.keywords.isNullOrEmpty()) filters.add(model.keywords.joinToString(", "))
        return filters
    }

    private fun range(min: String, max: String, hasMin: Boolean, hasMax: Boolean): String = when {
        hasMin && hasMax -> "$min - $max"
        hasMin -> "$min+"
        else -> "0 - $max"
    }
}
