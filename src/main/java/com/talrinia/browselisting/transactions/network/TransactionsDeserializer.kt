/*
 * Turns a multi-part search response into a TransactionsWrapperModel that holds transaction items,
 * an overview with trend figures and chart series, and popular locations. deserialize picks the
 * parts of the "responses" array by position and hands each one to its own parser. Every parser
 * walks the JSON with null-safe chains and falls back to empty lists, empty strings, 0.0 or null
 * instead of failing. Numbers and dates go through small extension helpers that log unexpected
 * errors via Logger and return a default. Localized field names and the location separator depend
 * on the language from languageConfigurationUtils, which is read on each use.
 */
package com.talrinia.browselisting.transactions.network

import chart.ChartEntry
import com.talrinia.browselisting.transactions.model.OverviewItemModel
import com.talrinia.browselisting.transactions.model.TransactionItemModel
import com.talrinia.browselisting.transactions.model.TransactionsGraphModel
import com.talrinia.browselisting.transactions.model.TransactionsOverviewModel
import com.talrinia.browselisting.transactions.model.TransactionsOverviewModelWrapper
import com.talrinia.browselisting.transactions.model.TransactionsPopularLocationsModel
import com.talrinia.browselisting.transactions.model.TransactionsWrapperModel
import com.talrinia.common.util.LanguageConfigurationUtils
import com.talrinia.common.util.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.abs

class TransactionsDeserializer(private val languageConfigurationUtils: LanguageConfigurationUtils): JsonDeserializer<TransactionsWrapperModel> {
    /**
     * The pattern is pinned to an English locale so parsing does not follow the device locale.
     * localDateTimeFromKey passes it only the date part of a value.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransactionsWrapperModel {
        // A missing body or a missing "responses" array yields an empty wrapper rather than an
        // error.
        val array = json?.asJsonObject
            ?.getAsJsonArray("responses")
            ?: return TransactionsWrapperModel()

        try{
            // A single response carries only the hits. With more responses, index 0 is the
            // overview, 1 the hits and 2 the popular locations. An array of size 0 or 2 reaches a
            // missing index, and the resulting IndexOutOfBoundsException is handled below.
            if(array.size() == 1)
                return TransactionsWrapperModel(
                    items = deserializeTransactionItems(array[0])
                )

            return TransactionsWrapperModel(
                items = deserializeTransactionItems(array[1]),
                overviews = deserializeOverview(array[0]),
                popularLocations = deserializePopularLocations(array[2])
            )
        }catch(ex: JsonParseException){
            // Both handled failures are logged and turn the whole response into an empty wrapper,
            // so any parts already parsed are dropped.
            Logger.logCrashlyticsException(ex)
            return TransactionsWrapperModel()
        }catch(ex: IndexOutOfBoundsException){
            Logger.logCrashlyticsException(ex)
            return TransactionsWrapperModel()
        }
    }

    /**
     * Reads the terms buckets under aggregations, and any missing level gives an empty list. A
     * bucket without a key gets an empty location id, and one without doc_count gets a count of 0.
     */
    private fun deserializePopularLocations(json: JsonElement?): List<TransactionsPopularLocationsModel> {
        val bucketElements = json?.asJsonObject
            ?.getAsJsonObject("aggregations")
            ?.getAsJsonObject("popular_locations_by_transactions")
            ?.getAsJsonArray("buckets")
        return bucketElements?.map {
            val name = it.asJsonObject
                ?.getAsJsonPrimitive("key")
                ?.asString ?: ""

            val count = it.getCount()

            TransactionsPopularLocationsModel(
                locationId = name,
                transactionCount = count
            )
        } ?: emptyList()
    }

    private fun deserializeTransactionItems(json: JsonElement?): List<TransactionItemModel> {
        val hits = json?.asJsonObject
            ?.getAsJsonObject("hits")
            ?.getAsJsonArray("hits")
            ?: JsonArray()
        val models = ArrayList<TransactionItemModel>()
        for(hit in hits){
            val source = hit.asJsonObject
                ?.getAsJsonObject("_source")

            // A latitude of exactly 0.0, which is also what a missing or unparsable value yields,
            // switches both coordinates to the prefixed keys and is recorded as
            // isLocationFallback. For example, latitude 0.0 reads both values from the prefixed
            // fields, while latitude 25.2 keeps the unprefixed pair.
            val isBayut = source.getDoubleFromKeyOrDefault("latitude") == 0.0
            val prefix = if(isBayut) "bayut_" else ""

            val longitude = source.getDoubleFromKeyOrDefault("${prefix}longitude")
            val latitude = source.getDoubleFromKeyOrDefault("${prefix}latitude")

            // Each hit is built in its own runCatching. A hit that throws, such as one with an
            // object where a primitive is expected, is logged and skipped while the other hits are
            // kept.
            val item = runCatching {
                // locationName joins the language-suffixed levels from l6 down to l3 that are
                // present and non-empty, in that order.
                TransactionItemModel (
                    leafLocationId      = source.jsonStringPrimitiveFromKey("bayut_leaf_location_id"),
                    contractStatus          = source.jsonStringPrimitiveFromKey("rent_contract_renewal_status_name"),
                    contractDuration          = source.jsonStringPrimitiveFromKey("rent_contract_duration_months"),
                    propertyNumber       = source.jsonStringPrimitiveFromKey("property_number"),
                    locationName        = source.stringFromJsonKeys(listOf(
                        "bayut_location_l6_name_${getLanguage()}",
                        "bayut_location_l5_name_${getLanguage()}",
                        "bayut_location_l4_name_${getLanguage()}",
                        "bayut_location_l3_name_${getLanguage()}"
                    )),
                    leafLocationName    = source.jsonStringPrimitiveFromKey("bayut_leaf_location_name_${getLanguage()}"),
                    amount               = source.getDoubleFromKeyOrDefault("transaction_amount"),
                    longitude           = longitude,
                    latitude            = latitude,
                    isLocationFallback             = isBayut,
                    bed            = source.jsonStringPrimitiveFromKey("beds"),
                    floor = source.jsonStringPrimitiveFromKey("floor"),
                    areaSqm = source.getDoubleFromKeyOrDefault("builtup_area_sqm"),
                    dateTransaction = source.localDateTimeFromKey("date_transaction_nk"),
                    dateContract = source.localDateTimeFromKey("date_start_nk"),
                    propertyTypeNameEN = source.jsonStringPrimitiveFromKey("bayut_property_type_name_en"),
                    locationNameEN = source.jsonStringPrimitiveFromKey("bayut_leaf_location_name_en"),
                    propertyTypeId = source.jsonIntPrimitiveFromKey("bayut_property_type_id")
                )
            }.onFailure { error ->
                error?.let { Logger.logCrashlyticsException(it) }
            }
                .getOrNull()

            item?.let{models.add(it)}
        }

        return models
    }

    /**
     * A missing object or key gives an empty string, never null.
     */
    private fun JsonObject?.jsonStringPrimitiveFromKey(key: String): String {
        return this?.getAsJsonPrimitive(key)?.asString ?: ""
    }

    // Joins the non-empty values of the given keys with a language-specific separator
    private fun JsonElement?.stringFromJsonKeys(keys: List<String>) = keys.mapNotNull { key ->
        this?.asJsonObject
            ?.getAsJsonPrimitive(key)
            ?.asString
            ?.takeIf { it.isNotEmpty() }
    }.joinToString(if (getLanguage() == "ar") " \u060c" else ", ")


    /**
     * Returns an empty wrapper when aggregations are missing, or when both the current and
     * previous total amounts are 0.0. Missing trend objects read as 0.0 through getValue,
     * getVolume and getAverage.
     */
    private fun deserializeOverview(json: JsonElement?): TransactionsOverviewModelWrapper {
        val aggregations = json?.asJsonObject
            ?.getAsJsonObject("aggregations")
            ?: return TransactionsOverviewModelWrapper()
        val previousTrend = aggregations.getAsJsonObject("previous_trend")
        val currentTrend = aggregations.getAsJsonObject("current_trend")

        val previousValue = previousTrend.getValue()
        val currentValue = currentTrend.getValue()
        if(previousValue == 0.0 && currentValue == 0.0){
            return TransactionsOverviewModelWrapper()
        }

        val currentAverage = currentTrend.getAverage()
        val currentVolume = currentTrend.getVolume()

        // Each figure pairs the current-period number with its change from the previous period. A
        // previous figure of 0.0 makes getPercentageChange return positive or negative Infinity,
        // or NaN when the current figure is also 0.0.
        val overviewData = TransactionsOverviewModel(
            volume = OverviewItemModel(
                data = currentVolume,
                percentChange = getPercentageChange(
                        previousTrend.getVolume(),
                        currentVolume)
            ),
            value = OverviewItemModel(
                data = currentValue,
                percentChange = getPercentageChange(previousValue, currentValue)
            ),
            average = OverviewItemModel(
                data = currentAverage,
                percentChange = getPercentageChange(
                    previousTrend.getAverage(),
                    currentAverage)
            )
        )

        // Builds three parallel chart series from the current trend's histogram buckets, copying
        // each list at every step. The x value is the bucket's position (0, 1, 2, ...), taken from
        // the size of the value list, and the bucket's key_as_string becomes each entry's label. A
        // missing histogram gives three empty series.
        val transactionsGraph = currentTrend
            ?.getAsJsonObject("histogram")
            ?.getAsJsonArray("buckets")
            ?.fold(
                TransactionsGraphModel(listOf(), listOf(), listOf())) { acc, next ->
                    val iteration = acc.value.size.toFloat()
                    val bucket = next.asJsonObject
                    val time = bucket.jsonStringPrimitiveFromKey("key_as_string")
                    return@fold TransactionsGraphModel(
                        volume = ArrayList(acc.volume).apply {
                            add(ChartEntry(iteration, bucket.getVolume().toFloat(), time)) },
                        value = ArrayList(acc.value).apply {
                            add(ChartEntry(iteration, bucket.getValue().toFloat(), time)) },
                        average = ArrayList(acc.average).apply {
                            add(ChartEntry(iteration, bucket.getAverage().toFloat(), time)) })

            } ?: TransactionsGraphModel(listOf(), listOf(), listOf())
        // A "$" is appended to the label of a series' last entry only when that series has two or
        // more entries. A single-entry or empty series is left as it is.
        if(transactionsGraph.volume.size > 1) {
            transactionsGraph.volume.last().setLabel("${transactionsGraph.volume.last().getLabel()}$")
        }
        if(transactionsGraph.value.size > 1) {
            transactionsGraph.value.last().setLabel("${transactionsGraph.value.last().getLabel()}$")
        }
        if(transactionsGraph.average.size > 1) {
            transactionsGraph.average.last().setLabel("${transactionsGraph.average.last().getLabel()}$")
        }

        return TransactionsOverviewModelWrapper(overviewData, transactionsGraph)
    }


    /**
     * These three readers take the value of a named sub-aggregation and read 0.0 for a missing
     * object or key.
     */
    private fun JsonObject?.getValue() = this?.getAsJsonObject("transaction_amount")
        ?.get("value").getSafeDouble()

    private fun JsonObject?.getVolume() = this?.getAsJsonObject("no_of_transactions")
        ?.get("value").getSafeDouble()

    private fun JsonObject?.getAverage() = this?.getAsJsonObject("avg_transaction")
                ?.get("value").getSafeDouble()


    /**
     * Parses through the string form, so numbers and numeric strings both work, and null or
     * non-numeric text gives 0.0. An exception such as asString on an object or array is logged
     * before 0.0 is returned.
     */
    private fun JsonElement?.getSafeDouble() = runCatching {
        this?.asString
            ?.toDoubleOrNull()
            ?: 0.0
    }.onFailure {error ->
        if(error !is NumberFormatException) {
            error?.let { Logger.logCrashlyticsException(it) }
        }
    }
        .getOrDefault(0.0)


    /**
     * A null element gives null. Non-numeric text throws NumberFormatException, which returns null
     * without logging, while other failures are logged.
     */
    private fun JsonElement?.getSafeIntOrNull() = runCatching {
        this?.asJsonPrimitive?.asInt
    }
        .onFailure { error ->
        if(error !is NumberFormatException) {
            error?.let { Logger.logCrashlyticsException(it) }
        }
    }.getOrNull()


    /**
     * Returns the change relative to the magnitude of the first value, in percent: going from
     * 200.0 to 150.0 gives (150 - 200) / 200 * 100 = -25.0. Using abs keeps the sign meaningful
     * for a negative first value, so going from -100.0 to -50.0 gives +50.0.
     */
    private fun getPercentageChange(firstPeriodValue: Double, secondPeriodValue: Double): Double {
        return ((secondPeriodValue - firstPeriodValue) / abs(firstPeriodValue)) * 100
    }


    /**
     * A missing doc_count gives 0.
     */
    private fun JsonElement.getCount() = this.asJsonObject.getAsJsonPrimitive("doc_count")?.asInt ?: 0


    private fun JsonObject?.getDoubleFromKeyOrDefault(key: String) = this
        ?.get(key)
        .getSafeDouble()

    /**
     * Keeps the text before the first space, so a value with a time part is parsed as only its
     * date in yyyy-MM-dd form. A missing key passes null to LocalDate.parse, and the resulting
     * NullPointerException is logged like any non-parse error. Every failure returns null.
     */
    private fun JsonObject?.localDateTimeFromKey(key: String) = runCatching {
        LocalDate.parse(
            this
                ?.getAsJsonPrimitive(key)
                ?.asString
                ?.split(" ")
                ?.first(),
            dateFormat
        )
    }.onFailure { error ->
        if(error !is DateTimeParseException) {
            error?.let { Logger.logCrashlyticsException(it) }
        }
    }
        .getOrNull()
    /**
     * getAsJsonPrimitive throws for a key that holds an object or array. That happens outside
     * getSafeIntOrNull's runCatching, so the per-hit runCatching catches it instead.
     */
    private fun JsonObject?.jsonIntPrimitiveFromKey(key: String) = this
        ?.getAsJsonPrimitive(key)
        .getSafeIntOrNull()

    /**
     * Read on every call, so each localized key and separator uses the language that is current at
     * that moment.
     */
    private fun getLanguage() = languageConfigurationUtils.fallBackLanguage()
}
