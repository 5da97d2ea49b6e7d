package com.talrinia.browselisting.listing.model

import android.content.Context
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.util.Configuration

/**
 * The inline beds filter of the fat card list: the bed options and the conversions between the
 * query's bed values and the options' ids.
 */
class InlineBedsFiltersModel : InlineFilterModel(BEDS_FILTER_POSITION, BEDS_FILTER_VISIBILITY_THRESHOLD) {

    val beds: List<String>
        get() = bedsList.map { it.key }

    val bedsList: List<KeyValueModel<*>>
        get() = Configuration.bedList

    /**
     * Ids of the options whose key is among the selected values ("5+" matches key "5").
     */
    fun convertValueToIds(selectedValues: List<String>?, keyValueModelList: List<KeyValueModel<*>>): List<Int> {
        if (selectedValues == null) return emptyList()
        return keyValueModelList.filter { model -> selectedValues.any { it.replace("+", "") == model.key } }.map { it.id }
    }

    /**
     * The query values (the keys) of the selected options.
     */
    fun getSelectedValueInMap(context: Context?, selectedItems: List<KeyValueModel<*>>?): List<String> =
        selectedItems?.map { it.key } ?: emptyList()

    /**
     * Beds as ";a;b;" with a studio ("0") sent as "-1".
     */
    fun getBedsCommaSeparatedList(beds: List<String>?): String =
        ";" + (beds ?: emptyList()).joinToString("") { (if (it == "0") "-1" else it) + ";" }

    companion object {
        const val BEDS_FILTER_POSITION = 10
        const val BEDS_FILTER_VISIBILITY_THRESHOLD = 15
    }
}
