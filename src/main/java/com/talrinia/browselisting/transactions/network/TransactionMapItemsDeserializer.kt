/*
 * Gson deserializer that turns a search response's hits.hits array into a
 * TransactionMapItemsResponse with one TransactionItemModel per hit. Each hit's _source object is
 * read field by field through the null-tolerant extension helpers below, so absent or JSON-null
 * keys become empty strings, 0.0 or null rather than failing the whole list. Localized name keys
 * get their language suffix from LanguageConfigurationUtils, which is looked up on every use.
 */
package com.talrinia.browselisting.transactions.network

import com.talrinia.browselisting.transactions.model.TransactionItemModel
import com.talrinia.browselisting.transactions.model.TransactionMapItemsResponse
import com.talrinia.common.util.LanguageConfigurationUtils
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class TransactionMapItemsDeserializer (
    private val languageConfigurationUtils: LanguageConfigurationUtils
) : JsonDeserializer<TransactionMapItemsResponse> {

    /**
     * Built once and reused for every date field; it matches only the year-month-day text left
     * after localDateTimeFromKey drops any time part.
     */
    private val dateFormat = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd", Locale.ENGLISH
    )

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): TransactionMapItemsResponse {

        val listTransactions = ArrayList<TransactionItemModel>()

        // When the element is null or either level of "hits" is missing, listHit is null, the loop
        // is skipped and an empty response is returned.
        val listHit = element?.asJsonObject
            ?.getAsJsonObject("hits")
            ?.getAsJsonArray("hits")

        listHit?.forEach {
            // A hit without _source leaves listResults null; the helpers then fall back to their
            // defaults, and the item is still added.
            val listResults = it.asJsonObject?.getAsJsonObject("_source")

            // locationName tries the l6 to l3 keys in that order, so the most specific level comes
            // first in the joined text; isLocationFallback is always false for items built here.
            listTransactions.add(
                TransactionItemModel(
                    leafLocationId = listResults.stringFromJson("bayut_leaf_location_id"),
                    contractStatus = listResults.stringFromJson("rent_contract_renewal_status_name"),
                    contractDuration = listResults.stringFromJson("rent_contract_duration_months"),
                    propertyNumber = listResults.stringFromJson("property_number"),
                    locationName = listResults.stringFromJsonKeys(listOf("bayut_location_l6_name_${getLanguage()}" ,"bayut_location_l5_name_${getLanguage()}" ,"bayut_location_l4_name_${getLanguage()}" ,"bayut_location_l3_name_${getLanguage()}",  )) ,
                    leafLocationName = listResults.stringFromJson("bayut_leaf_location_name_${getLanguage()}"),
                    amount = listResults.doubleFromKeyOrDefault("transaction_amount"),
                    longitude = listResults.doubleFromKeyOrDefault("longitude"),
                    latitude = listResults.doubleFromKeyOrDefault("latitude"),
                    isLocationFallback = false,
                    bed = listResults.stringFromJson("beds"),
                    floor = listResults.stringFromJson("floor"),
                    areaSqm = listResults.doubleFromKeyOrDefault("builtup_area_sqm"),
                    dateTransaction = listResults.localDateTimeFromKey("date_transaction_nk"),
                    dateContract = listResults.localDateTimeFromKey("date_start_nk"),
                    propertyTypeNameEN = listResults.stringFromJson("bayut_property_type_name_en"),
                    propertyTypeId = listResults.jsonIntPrimitiveFromKey("bayut_property_type_id") ,
                    locationNameEN = listResults.stringFromJson("bayut_leaf_location_name_en") ,
                )
            )
        }
        return TransactionMapItemsResponse(listTransactions)
    }


    // Joins the non-empty values of the given keys with a language-specific separator
    private fun JsonElement?.stringFromJsonKeys(keyList : List<String>  ): String {

        val listResult = ArrayList<String>()
        keyList.forEach {
            // JSON null and empty values are dropped, so with l6 absent, l5 empty, l4 "Marina" and
            // l3 "Dubai" the English result is "Marina, Dubai".
            val temp = this?.asJsonObject?.get(it)?.takeUnless { v -> v.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
            if(temp != null ){
                listResult.add(temp)
            }
        }
       return listResult.joinToString(
            separator = if(getLanguage() == "ar") " ،" else ", "
        )
    }
    /**
     * Missing key, JSON null or null receiver all yield "".
     */
    private fun JsonElement?.stringFromJson(key: String) = this?.asJsonObject
        ?.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    /**
     * Yields null, not 0, when the key is absent or JSON null.
     */
    private fun JsonElement?.jsonIntPrimitiveFromKey(key: String) = this
        ?.asJsonObject
        ?.get(key)?.takeUnless { it.isJsonNull }
        ?.asJsonPrimitive
        ?.asInt

    /**
     * Reads through asString, so the string "12.5" and the number 12.5 both give 12.5, while "n/a"
     * gives 0.0.
     */
    private fun JsonElement?.doubleFromKeyOrDefault (key: String) = this?.asJsonObject
        ?.get(key)?.takeUnless { it.isJsonNull }
        ?.asString
        ?.toDoubleOrNull()
        ?: 0.0

    // Parses the date part before the first space; failures other than parse errors are reported
    private fun JsonElement?.localDateTimeFromKey(key: String) = try {
        // Only the text before the first space is parsed, so a value carrying a time part keeps
        // just its date.
        LocalDate.parse(
            this?.asJsonObject?.getAsJsonPrimitive(key)?.asString?.split(" ")?.firstOrNull(),
            dateFormat
        )
    } catch (t: Throwable) {
        // Parse errors are expected for malformed dates and return null quietly; any other failure
        // is logged first and also returns null.
        if (t !is DateTimeParseException) {

            Logger.logCrashlyticsException(t)
        }
        null
    }
    /**
     * Resolved on each call, so a language change applies to the next item deserialized.
     */
    private fun getLanguage() = languageConfigurationUtils.fallBackLanguage()
}
