/*
 * Builds Algolia filter strings, Query objects and index names for property listings, locations,
 * agencies, stories and price statistics, and sends some of them through one shared Algolia
 * Client. Most property-search methods start from "purpose" and append clauses taken from a
 * PropertySearchQueryModel, joined with the spaced AND/OR and bracket constants of the companion
 * object. The getQuery family wraps those strings into paged Query objects, and the make…Index
 * methods choose the index they are run against. searchOnIndex, searchForFacets, getPriceAggregate
 * and getPriceDistribution run the requests. The last three keep their in-flight requests in
 * fields so that a new call can cancel the one before it.
 */
package com.talrinia.common.manager

import com.algolia.search.saas.AbstractQuery.LatLng
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.IndexQuery
import com.algolia.search.saas.Query
import com.algolia.search.saas.Request
import android.content.Context
import android.text.TextUtils
import com.talrinia.common.R
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.SellerEntityType
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PopularLocations
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base class for all Algolia Managers
 *
 */
open class AlgoliaManagerBase(val preferenceHandler: PreferenceHandler) {
    /**
     * One client per manager instance, built from the configured application id and key; every
     * request sent by this class goes through it, and subclasses reach it through the protected
     * property.
     */
    protected var client: Client = Client(Configuration.ALGOLIA_APP_ID, Configuration.ALGOLIA_APP_SECRET)
    /**
     * Holds the facet search started by searchForFacets, so that the next call can cancel it
     * before starting a new one.
     */
    private var cancellableFacetRequest: Request? = null
    /**
     * Holds the multi-query request from getPriceDistribution; getPriceAggregate cancels it, and
     * it stays unchanged when getPriceDistribution returns early because the bucket size is zero.
     */
    var cancellablePriceDistributionRequest: Request? = null
    /**
     * Holds the request from getPriceAggregate, which cancels the previous one before it stores
     * the new one here.
     */
    var cancellablePriceAggregateRequest: Request? = null

    open fun makeAlgoliaSearchQuery(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isAreaShownInSq: Boolean,
        isOffPlanSection: Boolean
    ): String {
        // Convenience overload that keeps both the agency filters and the agent (owner) filters of
        // the model.
        return makeAlgoliaSearchQuery(context, model, areaUnitInfo, currencyInfo, isAreaShownInSq, isOffPlanSection, true, true)
    }

    /**
     * Builds the Algolia filter string for a property search.
     * @param context
     * @param model
     * @param areaUnitInfo
     * @param currencyInfo
     * @param isAreaShownInSq
     * @param isOffPlanSection
     * @param includeAgents adds the agent (owner) filters of the model
     * @param includeAgencies adds the agency filters of the model
     */
    open fun makeAlgoliaSearchQuery(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isAreaShownInSq: Boolean,
        isOffPlanSection: Boolean,
        includeAgents: Boolean,
        includeAgencies: Boolean
    ): String {
        // The US symbols keep the decimal separator a dot whatever the device locale. With two
        // fraction digits and no grouping, an area of 1234.567 becomes "1234.57" and 1200.0
        // becomes "1200".
        val numberFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        numberFormat.maximumFractionDigits = 2
        numberFormat.isGroupingUsed = false

        // Every clause below is appended to this one, so the purpose slug is the only clause that
        // is always present.
        val queryBuilder = StringBuilder("purpose:\"" + model?.purpose?.slug + "\"")

        if (model != null) {
            // price filters
            if (model.priceMin.toLong() > 0L) {
                // A bound is written only when its whole-number part is above zero, so a minimum
                // below 1 adds no clause. The value is converted with currencyInfo and rounded to
                // PRICE_CONVERSION_DECIMAL_PLACES places by the model.
                queryBuilder.append(AND + PRICE + GREATER_THAN_EQUALS).append(model.getConvertedPriceMin(currencyInfo, PRICE_CONVERSION_DECIMAL_PLACES))
            }
            if (model.priceMax.toLong() > 0L) {
                queryBuilder.append(AND + PRICE + LESS_THAN_EQUALS).append(model.getConvertedPriceMax(currencyInfo, PRICE_CONVERSION_DECIMAL_PLACES))
            }
            // hide price filters, should only be displayed when price filter is activated
            if (queryBuilder.toString().contains(PRICE)) {
                // The builder can hold the text "price" here only after a price bound was
                // appended, so "hidePrice=0" goes with an active price filter and listings flagged
                // to hide their price are dropped.
                queryBuilder.append(AND + HIDE_PRICE + EQUALS).append(0)
            }
            if (model.areaMin > 0) {
                // Both area bounds go through the locale-fixed formatter above, so a device with a
                // comma decimal separator still writes a dot.
                queryBuilder.append(AND + AREA + GREATER_THAN_EQUALS).append(numberFormat.format(model.areaMin))
            }
            if (model.areaMax > 0) {
                queryBuilder.append(AND + AREA + LESS_THAN_EQUALS).append(numberFormat.format(model.areaMax))
            }

            if (!model.advancedFilter.isNullOrEmpty()) {
                // The advanced filter is taken as an attribute name that must be at least 1. For
                // example, "videoCount" adds " AND videoCount>=1".
                queryBuilder.append(AND).append(model.advancedFilter).append(GREATER_THAN_EQUALS).append("1")
            }
        }

        // Bedroom and bathroom filters are skipped for commercial properties
        if (model?.typeParentId != PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            // Bedroom filters
            val bedsSize = model?.beds?.size ?: 0
            if (bedsSize > 0) {
                // The values become one bracketed OR group: a value with "+" becomes a lower bound
                // and any other value an exact match. For example, beds ["1", "3+"] give " AND  (
                // rooms=1 OR rooms>=3 ) ".
                queryBuilder.append(AND + START_BRACKET)
                var isContainsZeroBed = false
                for (i in 0 until bedsSize) {
                    val bed = model?.beds?.get(i)
                    if (bed != null) {
                        if (bed.contains("+")) {
                            queryBuilder.append(if (i == 0) "" else OR)
                                .append(ROOMS + GREATER_THAN_EQUALS)
                                .append(bed.replace("+", ""))
                        } else {
                            queryBuilder.append(if (i == 0) "" else OR)
                                .append(ROOMS + EQUALS).append(bed)
                        }
                        // The extra category clause is set only when there is exactly one bed
                        // value, it contains "0", and the property type's
                        // changeStudioLogicUponPropertyType() returns true.
                        if (bed.contains("0") && bedsSize == 1 && model?.propertyType?.changeStudioLogicUponPropertyType() == true) {
                            isContainsZeroBed = true
                        }
                    }
                }
                queryBuilder.append(CLOSING_BRACKET)
                if (isContainsZeroBed) {
                    // This is appended after the rooms group is closed, so it restricts the
                    // listing category as a separate AND clause.
                    queryBuilder.append(" AND  ( category.externalID:\"4\" OR category.externalID:\"21\" ) ")
                }
            }

            // Bathroom filters
            val bathsSize = model?.baths?.size ?: 0
            if (bathsSize > 0) {
                // Baths follow the same pattern as beds on the "baths" attribute. For example,
                // ["2+"] gives " AND  ( baths>=2 ) ".
                queryBuilder.append(AND + START_BRACKET)
                for (i in 0 until bathsSize) {
                    val bath = model?.baths?.get(i)
                    if (bath != null) {
                        if (bath.contains("+")) {
                            queryBuilder.append(if (i == 0) "" else OR)
                                .append(BATHS + GREATER_THAN_EQUALS)
                                .append(bath.replace("+", ""))
                        } else {
                            queryBuilder.append(if (i == 0) "" else OR)
                                .append(BATHS + EQUALS).append(bath)
                        }
                    }
                }
                queryBuilder.append(CLOSING_BRACKET)
            }
        }

        //Rent frequency filter, only when enabled by the resources
        if (context?.resources?.getBoolean(R.bool.show_rent_frequency_filter) == true) {
            if (model?.purpose?.slug == PurposeEnum.to_rent.slug) {
                // The frequency is added only for the rent purpose, and only when it is set and is
                // not Utils.Any, ignoring case. It is lowercased with the default locale before it
                // is quoted.
                if (!model?.frequency.isNullOrEmpty() && !model?.frequency.equals(Utils.Any, ignoreCase = true)) {
                    queryBuilder.append(" AND rentFrequency:\"")
                        .append(model?.frequency?.lowercase(Locale.getDefault())).append("\"")
                }
            }
        }

        // Property type filters
        val propertyTypeInfo = model?.propertyType
        if (propertyTypeInfo != null) {
            // A chosen property type wins over the parent type. Its id is cut to an Int, so 12.0
            // is written as "12".
            queryBuilder.append(" AND category.externalID:\"").append(propertyTypeInfo.typeId.toInt()).append("\"")
        } else if (model?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.COMMERCIAL.name.lowercase(Locale.ROOT)).append("\"")
        } else {
            // With no property type and a parent other than commercial, the search falls back to
            // the residential category slug.
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.RESIDENTIAL.name.lowercase(Locale.ROOT)).append("\"")
        }

        // Location filters
        if (!model?.locationList.isNullOrEmpty()) {
            // Locations are ORed by external id inside one bracket. For example, ids 1 and 2 give
            // " AND  ( location.externalID:"1" OR location.externalID:"2" ) ".
            queryBuilder.append(AND + START_BRACKET)
            val locationSize = model!!.locationList.size
            for (i in 0 until locationSize) {
                val location = model.locationList[i]
                queryBuilder.append(if (i == 0) "" else OR)
                    .append("location.externalID:\"")
                    .append(location.locationId).append("\"")
            }
            queryBuilder.append(CLOSING_BRACKET)
        }

        // Agent and Agency filter
        if (!model?.agencyList.isNullOrEmpty()) {
            // The builder length before this block is saved so the opening " AND  ( " can be cut
            // off again if neither agencies nor agents add anything.
            val agencyFilterStart = queryBuilder.length
            queryBuilder.append(AND + START_BRACKET)
            val agencyQuery = StringBuilder()
            if (includeAgencies) {
                for (agency in model!!.getAgencyList()) {
                    if (agency.type == SellerEntityType.AGENCY) {
                        agencyQuery.append(if (agencyQuery.isEmpty()) "" else OR)
                        agencyQuery.append("agency.externalID:\"" + agency.externalID + "\"")
                    }
                }
            }
            if (agencyQuery.isNotEmpty()) {
                // Agency ids of AGENCY-type entries form their own inner bracket and are matched
                // on agency.externalID; nothing is added when includeAgencies is false.
                queryBuilder.append(START_BRACKET + agencyQuery + CLOSING_BRACKET)
            }
            val agentQuery = StringBuilder()
            if (includeAgents) {
                for (agency in model!!.getAgencyList()) {
                    if (agency.type == SellerEntityType.AGENT) {
                        agentQuery.append(if (agentQuery.isEmpty()) "" else OR)
                        agentQuery.append("ownerID:\"" + agency.externalID + "\"")
                    }
                }
            }
            if (agentQuery.isNotEmpty()) {
                // The agent group is ORed after the agency group only when both exist. For
                // example, agency "7" and agent "9" give " AND  (  ( agency.externalID:"7" )  OR
                // ( ownerID:"9" )  ) ".
                queryBuilder.append(if (agencyQuery.isNotEmpty()) OR else "")
                queryBuilder.append(START_BRACKET + agentQuery + CLOSING_BRACKET)
            }
            if (agencyQuery.isEmpty() && agentQuery.isEmpty()) {
                // Truncating back to the saved length removes the dangling " AND  ( ", which would
                // otherwise leave an empty, unclosed group in the filter.
                queryBuilder.setLength(agencyFilterStart)
            } else {
                queryBuilder.append(CLOSING_BRACKET)
            }
        }

        // For offplan section completion status should be forced to off plan.
        if (isOffPlanSection) {
            // In the off-plan section the completion status is fixed to OFF_PLAN and the status in
            // the model is ignored.
            queryBuilder.append(AND).append(COMPLETION_STATUS).append(":\"")
                .append(CompletionStatusEnum.OFF_PLAN.value).append("\"")
        } else if (model?.purpose?.slug == PurposeEnum.for_sale.slug) {
            // Outside off-plan, the status in the model applies only to the sale purpose, and is
            // skipped when it is empty or equals CompletionStatusEnum.ALL.
            if (!model?.completionStatus.isNullOrEmpty() && model?.completionStatus != CompletionStatusEnum.ALL.value) {
                queryBuilder.append(AND + START_BRACKET).append(COMPLETION_STATUS).append(":\"")
                    .append(model?.completionStatus).append("\"").append(CLOSING_BRACKET)
            }
        }

        //Furnishing status
        if (!model?.furnishingStatus.isNullOrEmpty() && model?.furnishingStatus != FurnishingStatus.ALL.furnishingStatus) {
            // The furnishing status is quoted and added unless it is empty or equals the ALL
            // value.
            queryBuilder.append(AND).append(FURNISHING_STATUS).append(":\"").append(model?.furnishingStatus).append("\"")
        }

        // Product Tier
        if (!model?.productTier.isNullOrEmpty()) {
            // The tier is appended unquoted right after "product:", so it is used exactly as the
            // model holds it.
            queryBuilder.append(AND).append(PRODUCT).append(model!!.productTier)
        }

        //Offplan Package Enum, these values should be applied to off plan results
        if (isOffPlanSection) {
            // Off-plan results are restricted to SIGNATURE or HOT products, in addition to any
            // product tier already added above.
            queryBuilder.append(AND + START_BRACKET).append(PRODUCT).append(PropertyPackageEnum.SIGNATURE.value)
                .append(OR).append(PRODUCT).append(PropertyPackageEnum.HOT.value).append(CLOSING_BRACKET)
        }

        // Agency Tier
        if (!model?.agencyTier.isNullOrEmpty()) {
            queryBuilder.append(AND).append(AGENCY_TIER).append(model?.agencyTier)
        }

        // do not return current user's property in the list
        if (model?.propertyId != null) {
            // Excludes the model's own property by external id, so the listing being viewed does
            // not appear among its own results.
            queryBuilder.append(AND + NOT + EXTERNAL_ID).append(model.propertyId)
        }

        // The finished filter is logged at error level under the tag "AlgoliaQuery" before it is
        // returned.
        Logger.e("AlgoliaQuery", queryBuilder.toString())
        return queryBuilder.toString()
    }

    /**
     * Builds the Algolia filter string for a property search without the price filters.
     */
    open fun makeAlgoliaSearchQueryWithoutPrice(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isAreaShownInSq: Boolean,
        isOffPlanSection: Boolean,
        includeAgents: Boolean,
        includeAgencies: Boolean
    ): String {
        // Unlike makeAlgoliaSearchQuery, this builder writes no price bounds, applies beds and
        // baths even for commercial types, adds rent frequency without checking the resource flag,
        // and appends areas without the formatter.
        val numberFormat = DecimalFormat("#.#")
        numberFormat.maximumFractionDigits = 10
        val queryBuilder = StringBuilder("purpose:\"" + model?.purpose?.slug + "\"")

        if (model != null) {
            if (queryBuilder.toString().contains(PRICE)) {
                queryBuilder.append(AND + HIDE_PRICE + EQUALS).append(0)
            }
            if (model.areaMin > 0) {
                // The area bounds are appended in the default string form of their type rather
                // than through numberFormat.
                queryBuilder.append(AND + AREA + GREATER_THAN_EQUALS).append(model.areaMin)
            }
            if (model.areaMax > 0) {
                queryBuilder.append(AND + AREA + LESS_THAN_EQUALS).append(model.areaMax)
            }
            if (!model.advancedFilter.isNullOrEmpty()) {
                queryBuilder.append(AND).append(model.advancedFilter).append(GREATER_THAN_EQUALS).append("1")
            }
        }

        // Bedroom filters
        val bedsSize = model?.beds?.size
        // This block is not guarded by the commercial check, so bed and bath groups are written
        // for commercial searches too.
        if (bedsSize != null && bedsSize > 0) {
            queryBuilder.append(AND + START_BRACKET)
            var isContainsZeroBed = false
            for (i in 0 until bedsSize) {
                val bed = model?.beds?.get(i)
                if (bed != null) {
                    if (bed.contains("+")) {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(ROOMS + GREATER_THAN_EQUALS)
                            .append(bed.replace("+", ""))
                    } else {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(ROOMS + EQUALS).append(bed)
                    }
                    if (bed.contains("0") && bedsSize == 1 && model?.propertyType?.changeStudioLogicUponPropertyType() == true) {
                        isContainsZeroBed = true
                    }
                }
            }
            queryBuilder.append(CLOSING_BRACKET)
            if (isContainsZeroBed) {
                queryBuilder.append(" AND  ( category.externalID:\"4\" OR category.externalID:\"21\" ) ")
            }
        }

        // Bathroom filters
        val bathsSize = model?.baths?.size
        if (bathsSize != null && bathsSize > 0) {
            queryBuilder.append(AND + START_BRACKET)
            for (i in 0 until bathsSize) {
                val bath = model?.baths?.get(i)
                if (bath != null) {
                    if (bath.contains("+")) {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(BATHS + GREATER_THAN_EQUALS)
                            .append(bath.replace("+", ""))
                    } else {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(BATHS + EQUALS).append(bath)
                    }
                }
            }
            queryBuilder.append(CLOSING_BRACKET)
        }

        //Rent frequency filter
        if (model?.purpose?.slug == PurposeEnum.to_rent.slug) {
            // The show_rent_frequency_filter resource is not read here; only the purpose and the
            // frequency value decide whether the clause is added.
            if (!model?.frequency.isNullOrEmpty() && !model?.frequency.equals(Utils.Any, ignoreCase = true)) {
                queryBuilder.append(" AND rentFrequency:\"")
                    .append(model?.frequency?.lowercase(Locale.getDefault())).append("\"")
            }
        }

        // Property type filters
        val propertyTypeInfo = model?.propertyType
        if (propertyTypeInfo != null) {
            queryBuilder.append(" AND category.externalID:\"").append(propertyTypeInfo.typeId.toInt()).append("\"")
        } else if (model?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.COMMERCIAL.name.lowercase(Locale.ROOT)).append("\"")
        } else {
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.RESIDENTIAL.name.lowercase(Locale.ROOT)).append("\"")
        }

        // Location filters
        if (!model?.locationList.isNullOrEmpty()) {
            queryBuilder.append(AND + START_BRACKET)
            val locationSize = model!!.locationList.size
            for (i in 0 until locationSize) {
                val location = model.locationList[i]
                queryBuilder.append(if (i == 0) "" else OR)
                    .append("location.externalID:\"")
                    .append(location.locationId).append("\"")
            }
            queryBuilder.append(CLOSING_BRACKET)
        }

        // Agent and Agency filter
        if (!model?.agencyList.isNullOrEmpty()) {
            val agencyFilterStart = queryBuilder.length
            // Same rollback as in makeAlgoliaSearchQuery: the saved length lets the opening
            // bracket be removed when no agency or agent clause is built.
            queryBuilder.append(AND + START_BRACKET)
            val agencyQuery = StringBuilder()
            if (includeAgencies) {
                for (agency in model!!.getAgencyList()) {
                    if (agency.type == SellerEntityType.AGENCY) {
                        agencyQuery.append(if (agencyQuery.isEmpty()) "" else OR)
                        agencyQuery.append("agency.externalID:\"" + agency.externalID + "\"")
                    }
                }
            }
            if (agencyQuery.isNotEmpty()) {
                queryBuilder.append(START_BRACKET + agencyQuery + CLOSING_BRACKET)
            }
            val agentQuery = StringBuilder()
            if (includeAgents) {
                for (agency in model!!.getAgencyList()) {
                    if (agency.type == SellerEntityType.AGENT) {
                        agentQuery.append(if (agentQuery.isEmpty()) "" else OR)
                        agentQuery.append("ownerID:\"" + agency.externalID + "\"")
                    }
                }
            }
            if (agentQuery.isNotEmpty()) {
                queryBuilder.append(if (agencyQuery.isNotEmpty()) OR else "")
                queryBuilder.append(START_BRACKET + agentQuery + CLOSING_BRACKET)
            }
            if (agencyQuery.isEmpty() && agentQuery.isEmpty()) {
                queryBuilder.setLength(agencyFilterStart)
            } else {
                queryBuilder.append(CLOSING_BRACKET)
            }
        }

        // For offplan section completion status should be forced to off plan.
        if (isOffPlanSection) {
            queryBuilder.append(AND).append(COMPLETION_STATUS).append(":\"")
                .append(CompletionStatusEnum.OFF_PLAN.value).append("\"")
        } else if (model?.purpose?.slug == PurposeEnum.for_sale.slug) {
            if (!model?.completionStatus.isNullOrEmpty() && model?.completionStatus != CompletionStatusEnum.ALL.value) {
                queryBuilder.append(AND + START_BRACKET).append(COMPLETION_STATUS).append(":\"")
                    .append(model?.completionStatus).append("\"").append(CLOSING_BRACKET)
            }
        }

        //Furnishing status
        if (!model?.furnishingStatus.isNullOrEmpty() && model?.furnishingStatus != FurnishingStatus.ALL.furnishingStatus) {
            queryBuilder.append(AND).append(FURNISHING_STATUS).append(":\"").append(model?.furnishingStatus).append("\"")
        }

        // Product Tier
        if (!model?.productTier.isNullOrEmpty()) {
            queryBuilder.append(AND).append(PRODUCT).append(model!!.productTier)
        }

        //Offplan Package Enum, these values should be applied to off plan results
        if (isOffPlanSection) {
            queryBuilder.append(AND + START_BRACKET).append(PRODUCT).append(PropertyPackageEnum.SIGNATURE.value)
                .append(OR).append(PRODUCT).append(PropertyPackageEnum.HOT.value).append(CLOSING_BRACKET)
        }

        // Agency Tier
        if (!model?.agencyTier.isNullOrEmpty()) {
            queryBuilder.append(AND).append(AGENCY_TIER).append(model?.agencyTier)
        }

        // do not return current user's property in the list
        if (model?.propertyId != null) {
            queryBuilder.append(AND + NOT + EXTERNAL_ID).append(model.propertyId)
        }

        return queryBuilder.toString()
    }

    /**
     * This method is called to make the filter string for recommended properties.
     * @param model Current user model. filters should be already applied.
     * @param propertyInfo Current property
     * @return {@link String}
     */
    fun makeAlgoliaRecommendedPropertiesQuery(
        context: Context,
        model: PropertySearchQueryModel?,
        propertyInfo: PropertyInfo?
    ): String {
        // Recommended properties use only purpose, location, category, rent frequency, tiers,
        // completion and furnishing. There are no price, area, bed or bath bounds and no agency
        // filters.
        val numberFormat = DecimalFormat("#.#")
        numberFormat.maximumFractionDigits = 10
        val queryBuilder = StringBuilder("purpose:\"${model?.purpose?.slug}\"")

        //location filter
        if (!model?.locationList.isNullOrEmpty()) {
            queryBuilder.append(AND).append(" ( ")
            // Locations are ORed by external id inside one bracket, as in the main search builder.
            model?.locationList?.forEachIndexed { index, locationInfo ->
                queryBuilder.append(if (index == 0) "" else OR).append("location.externalID:\"").append(locationInfo.locationId).append("\"")
            }
            queryBuilder.append(" ) ")
        }
        val propertyTypeInfo = model?.propertyType
        if (propertyTypeInfo != null) {
            queryBuilder.append(" AND category.externalID:\"").append(propertyTypeInfo.typeId.toInt())
                .append("\"")
        } else if (model?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            // In this builder the commercial slug comes from getTypeName(context), lowercased with
            // the default locale, instead of from the enum name.
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.COMMERCIAL.getTypeName(context).lowercase(Locale.getDefault())).append("\"")
        } else {
            queryBuilder.append(" AND category.slug:\"").append(PropertyTypeEnum.RESIDENTIAL.name.lowercase(Locale.ROOT)).append("\"")
        }

        if (model?.purpose?.slug == PurposeEnum.to_rent.slug && !TextUtils.isEmpty(model?.frequency) && !model?.frequency.equals(Utils.Any, ignoreCase = true)) {
            queryBuilder.append(" AND rentFrequency:\"").append(model?.frequency?.lowercase(Locale.getDefault())).append("\"")
        }
        // Product Tier
        if (!model?.productTier.isNullOrEmpty()) {
            queryBuilder.append(AND).append(PRODUCT).append(model?.productTier)
        }

        // Agency Tier
        if (!model?.agencyTier.isNullOrEmpty()) {
            queryBuilder.append(AND).append(AGENCY_TIER).append(model?.agencyTier)
        }
        //Completion Status
        if (!model?.completionStatus.isNullOrEmpty() && model?.completionStatus != CompletionStatusEnum.ALL.value) {
            // Here completion and furnishing values are written after ":" without quotes, unlike
            // the quoted form in makeAlgoliaSearchQuery, and completion is applied whatever the
            // purpose.
            queryBuilder.append(AND).append(COMPLETION_STATUS).append(":").append(model?.completionStatus)
        }

        //Furnishing status
        if (!model?.furnishingStatus.isNullOrEmpty() && model?.furnishingStatus != FurnishingStatus.ALL.furnishingStatus) {
            queryBuilder.append(AND).append(FURNISHING_STATUS).append(":").append(model?.furnishingStatus)
        }

        // do not return current user's property in the list
        if (propertyInfo != null) {
            // Excludes the property being viewed by its own externalID rather than by
            // model.propertyId.
            queryBuilder.append(AND + NOT + EXTERNAL_ID).append(propertyInfo.externalID)
        }

        return queryBuilder.toString()
    }

    open fun isShowAlgoliaCount(model: PropertySearchQueryModel?): Boolean {
        // Returns true for every model; this is an open hook that subclasses can override to hide
        // the result count.
        return true
    }

    /**
     * This method is called to prepare Algolia query with specific Algolia index
     * Index will depend on the language selected
     * @return {@link String}
     */
    open fun makeAlgoliaIndex(model: PropertySearchQueryModel?, sortType: String?): String {
        // Popularity is the sort used when the model has no sort. A non-empty sort is mapped to an
        // index suffix by ApiUtilsBase.getIndexForSelectedSort.
        var sort = Configuration.POPULARITY
        if (model?.sort != null && model.sort?.isNotEmpty() == true) {
            sort = ApiUtilsBase.getIndexForSelectedSort(model.sort)
        }
        // For custom sorting indexes
        var algoliaIndex = Configuration.ALGOLIA_INDEX + sort + Configuration.PRIMARY_LANGUAGE
        // Only the popularity and TruCheck sorts can fall back to the unsorted index. They keep
        // the sorted index when no location is chosen, when the only chosen location is
        // AJMAN_CITY_ID, or when isTrucheckEnabled is true.
        if (sort == Configuration.POPULARITY || sort == Configuration.TRUCHECK_SORT) {
            val locationList = model?.locationList
            if (!locationList.isNullOrEmpty()) {
                var ajmanSelected = false
                for (locationInfo in model!!.locationList) {
                    // The flag needs the list to hold exactly one location equal to AJMAN_CITY_ID;
                    // that id alongside other locations does not set it.
                    if (locationInfo.locationId == AJMAN_CITY_ID && model.locationList.size == 1) {
                        ajmanSelected = true
                    }
                }
                // If no ajman is selected and truecheck is disabled, fall back to default index.
                algoliaIndex = if (!ajmanSelected && !model.isTrucheckEnabled) {
                    Configuration.ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
                } else {
                    Configuration.ALGOLIA_INDEX + sort + Configuration.PRIMARY_LANGUAGE
                }
            }
        }
        return algoliaIndex
    }

    /**
     * Get random sort method
     */
    fun getRandomSort(): String {
        val rand = Random()
        // nextInt(3) returns 0, 1 or 2 with equal chance, which picks one of the three sort
        // suffixes in the array below.
        val sortIndex = rand.nextInt(3) // We have 3 sort options.
        return arrayOf(Configuration.POPULARITY, Configuration.TRUCHECK_SORT, Configuration.DATE_HIGH_TO_LOW)[sortIndex]
    }

    /**
     * This method is called to prepare Algolia query with specific Algolia index
     * OFFPLAN sort is set to random.
     * Index will depend on the language selected
     * @return {@link String}
     */
    fun makeAlgoliaIndexOffPlan(model: PropertySearchQueryModel?): String {
        // Same index rules as makeAlgoliaIndex, but the sort is random, so repeated calls can
        // return different indexes. A date sort never falls back to the unsorted index.
        val sort = getRandomSort()
        var algoliaIndex = Configuration.ALGOLIA_INDEX + sort + Configuration.PRIMARY_LANGUAGE
        if (sort == Configuration.POPULARITY || sort == Configuration.TRUCHECK_SORT) {
            val locationList = model?.locationList
            if (!locationList.isNullOrEmpty()) {
                var ajmanSelected = false
                for (locationInfo in model!!.locationList) {
                    if (locationInfo.locationId == AJMAN_CITY_ID && model.locationList.size == 1) {
                        ajmanSelected = true
                    }
                }
                // If no ajman is selected and truecheck is disabled, fall back to default index.
                algoliaIndex = if (!ajmanSelected && !model.isTrucheckEnabled) {
                    Configuration.ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
                } else {
                    Configuration.ALGOLIA_INDEX + sort + Configuration.PRIMARY_LANGUAGE
                }
            }
        }
        return algoliaIndex
    }

    /***************My activity Algolia fetch query calls *****************/
    /**
     * This method is called to a query to fetch all the saved properties based on externalIds.
     * @param favouritesModels list of saved properties
     * @return the query, or null when there are no saved properties
     */
    open fun getFavoriteQuery(favouritesModels: List<FavouritesModel>?, pageNumber: Int): Query? {
        // The Query is created only when a filter string was built, so a null or empty favourites
        // list gives null here.
        val filter = makeFavouriteQueryString(favouritesModels, pageNumber)
        filter?.let {
            val query = Query()
            query.setFilters(it)
            return query
        }
        return null
    }

    /**
     * This method is called from getFavoriteQuery. This will make query base on externalId for saved properties.
     * @param favouritesModels list of saved properties
     * @return {@link String}
     */
    fun makeFavouriteQueryString(favouritesModels: List<FavouritesModel>?, pageNumber: Int): String? {
        val model = favouritesModels
        model?.let {
            // An empty list returns null, the same as a null list.
            if (model.size <= 0) return null

            // pageNumber is an offset into the list, not a page index. The end is the offset plus
            // FAVORITE_PAGE_SIZE when more items than that remain, otherwise the list size, so the
            // last slice is shorter.
            val endPagination = if (model.size - pageNumber > Configuration.FAVORITE_PAGE_SIZE) pageNumber + Configuration.FAVORITE_PAGE_SIZE else model.size
            val externalIdQuery = StringBuilder(START_BRACKET)
            for (i in pageNumber until endPagination) {
                val favouritesModel = model[i]
                val externalId = favouritesModel.listingId
                // Each listingId in the slice becomes an externalID clause, ORed inside one
                // bracket. For example, " ( externalID:11 OR externalID:12 ) ".
                externalIdQuery.append(if (i == pageNumber) "" else OR).append(EXTERNAL_ID).append(externalId)
            }
            externalIdQuery.append(CLOSING_BRACKET)
            return externalIdQuery.toString()
        }
        return null
    }

    /**
     * This method is called to a query to fetch properties based on objectIDs.
     * @param propertyIds list of property ids
     * @return the query
     */
    fun makeQueryWithPropertyIds(propertyIds: List<Double>) = Query().apply {
        // These ids are matched on objectID. Each Double is cut to an Int, so 345.0 gives
        // "objectID:345"; at most REQUEST_ITEMS_PER_PAGE hits are returned.
        setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        val externalIds = StringBuilder(START_BRACKET)
        for (i in propertyIds.indices) {
            externalIds.append(if (i == 0) OBJECT_ID else OR + OBJECT_ID).append(propertyIds[i].toInt())
        }
        setFilters(externalIds.append(CLOSING_BRACKET).toString())
    }

    /**
     * This method is called to a query to fetch all the recent view properties based on externalIds.
     * @param propertyIds list of recent viewed properties externalId
     * @return the query
     */
    fun makeQueryForRecentViewed(propertyIds: List<Double>) = Query().apply {
        setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        val externalIds = StringBuilder(START_BRACKET)
        for (i in propertyIds.indices) {
            // Same shape as makeQueryWithPropertyIds, but the ids are matched on externalID
            // instead of objectID.
            externalIds.append(if (i == 0) EXTERNAL_ID else OR + EXTERNAL_ID).append(propertyIds[i].toInt())
        }
        setFilters(externalIds.append(CLOSING_BRACKET).toString())
    }   /**************************** End here ********************************/

    /***************Search Activity Algolia fetch query calls *****************/
    /*******for cities*********************/
    fun getCityQueryFiltersAgainstId(
        externalId: String?,
        level: String
    ): String {
        val filterString = StringBuilder()
        // Gives "level=<level>", then " AND externalID:<id>" when an id is given; a null or empty
        // id leaves only the level clause.
        filterString.append(LEVEL + EQUALS).append(level)
        if (!externalId.isNullOrEmpty()) {
            filterString.append(AND).append(EXTERNAL_ID)
                .append(externalId)
        }
        return filterString.toString()
    }

    fun getCityQueryFiltersByLevel(level: String): String {
        return LEVEL + EQUALS + level
    }

    /**
     * Filters to be passed against the current location
     * @param externalId
     * @param level
     * @return
     */
    open fun getCityQueryFilterAgainstId(externalId: String?, level: String?): String {
        // Both parts are always concatenated, so both arguments are expected to be set.
        return LEVEL + EQUALS + level + AND + EXTERNAL_ID + externalId
    }

    open fun getExcludeCitiesQueryFilterAgainstId(cityIds: List<String>?, includedCityIds: List<String>?, level: String): String {
        val queryBuilder = StringBuilder()
        // includedCityIds are excluded with NOT and cityIds are required, each joined by AND. For
        // example, level "1", included ["5"] and cities ["8"] give "level=1 AND  NOT externalID:5
        // AND externalID:8".
        queryBuilder.append(LEVEL + EQUALS).append(level)
        if (includedCityIds != null && includedCityIds.isNotEmpty()) {
            for (locationId in includedCityIds) {
                queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(locationId)
            }
        }
        if (cityIds != null && cityIds.isNotEmpty()) {
            for (locationId in cityIds) {
                queryBuilder.append(AND).append(EXTERNAL_ID).append(locationId)
            }
        }
        return queryBuilder.toString()
    }

    open fun getCitiesQuery(filters: String): Query {
        val citiesQuery = Query()
        citiesQuery.setFilters(filters)
        // The page is fixed at 0, so this query always returns the first page of results.
        citiesQuery.setPage(0)
        return citiesQuery
    }

    open fun getCitiesQuery(filters: String, pageNumber: Int): Query {
        val citiesQuery = Query()
        citiesQuery.setFilters(filters)
        citiesQuery.setPage(0)
        if (pageNumber > -1) {
            // The second argument sets the number of hits per page rather than the page; a
            // negative value leaves the default hit count.
            citiesQuery.setHitsPerPage(pageNumber)
        }
        return citiesQuery
    }

    open fun getCitiesQueryFilters(level: String): String {
        return LEVEL + EQUALS + level
    }

    fun getAttributesForFacetingByCitySlug(): JSONObject {
        // Builds index settings that make locations.slug filter-only for faceting. A JSON error is
        // reported to Crashlytics and the settings are returned without that key.
        val settings = JSONObject()
        try {
            // The faceting attributes are put on the returned settings.
            settings.put("attributesForFaceting", JSONArray().put("filterOnly(locations.slug)"))
        } catch (e: JSONException) {
            Logger.logCrashlyticsException(e)
        }
        return settings
    }/*******for cities ends here**********/

    /*******for locations**********/
    open fun makeLocationAlgoliaIndex(): String {
        // Location index name for the primary language.
        return Configuration.LOCATION_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
    }

    open fun makeAlgoliaIndexForLocationArabicSlug(): String {
        // Returns the same index name as makeLocationAlgoliaIndex.
        return Configuration.LOCATION_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
    }

    open fun getLocationQueryFilter(locationID: String): String {
        // Wraps the id in spaced brackets, for example " ( externalID:12 ) ", so it can be joined
        // with other clauses.
        return " ( externalID:$locationID ) "
    }

    open fun getInlineLocationQueries(
        indexName: String,
        pageNumber: Int,
        pageSize: Int,
        excludeLocations: List<LocationInfo>?
    ): List<IndexQuery> {
        val inlineQueries: MutableList<IndexQuery>
        inlineQueries = ArrayList()
        if (!excludeLocations.isNullOrEmpty()) {
            // One IndexQuery is built per excluded location, at that location's level. Every query
            // excludes all the listed locations, so two exclusions give two queries, each with two
            // NOT clauses.
            for (excludeLocation in excludeLocations) {
                val queryBuilder = StringBuilder()
                queryBuilder.append(LEVEL).append(EQUALS).append(excludeLocation.level)
                for (i in excludeLocations.indices) {
                    queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(excludeLocations[i].locationId)
                }
                // City-level entries are queried without a position. Other levels search around
                // the entry's latitude and longitude within NEARBY_LOCATIONS_RADIUS.
                if (excludeLocation.level == Configuration.ALGOLIA_CITY_LEVEL) {
                    inlineQueries.add(IndexQuery(indexName, getLocationQuery(queryBuilder.toString(), pageNumber, pageSize, null)))
                } else {
                    inlineQueries.add(
                        IndexQuery(
                            indexName, getLocationQueryByLatLng(
                                queryBuilder.toString(), pageNumber, pageSize,
                                excludeLocation.latitude, excludeLocation.longitude
                            )
                        )
                    )
                }
            }
        } else {
            // With nothing to exclude, a single city-level query is sent.
            val queryBuilder = StringBuilder()
            queryBuilder.append(LEVEL).append(EQUALS).append(Configuration.ALGOLIA_CITY_LEVEL)
            inlineQueries.add(IndexQuery(indexName, getLocationQuery(queryBuilder.toString(), pageNumber, pageSize, null)))
        }
        return inlineQueries
    }

    open fun getPopularLocationQueryFilters(popularLocations: List<PopularLocations>?, blockList: List<LocationInfo>?, currentLevel: String? = null, isDubaiOnly: Boolean): String {
        val queryBuilder = StringBuilder()
        if (popularLocations.isNullOrEmpty()) {
            if (isDubaiOnly) {
                // Everything below location 5002, without 5002 itself
                queryBuilder.append(HIERARCHY_EXTERNAL_ID).append(5002)
                queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(5002)
            } else {
                // An empty current level lists cities; otherwise only deeper levels are listed. In
                // both cases TEST_LOCATION_ID is excluded.
                if (currentLevel.isNullOrEmpty()) {
                    queryBuilder.append(LEVEL).append(EQUALS).append(Configuration.ALGOLIA_CITY_LEVEL)
                } else {
                    queryBuilder.append("level > ").append(currentLevel)
                }
                queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(TEST_LOCATION_ID)
            }
        } else {
            // Matches anything below the popular locations and then excludes the popular ones
            // themselves. For example, ids 10 and 20 give " ( hierarchy.externalID:10 OR
            // hierarchy.externalID:20 ) " followed by NOT clauses for 10 and 20.
            queryBuilder.append(START_BRACKET)
            for (popularLocation in popularLocations) {
                queryBuilder.append(HIERARCHY_EXTERNAL_ID).append(popularLocation.locationId).append(OR)
            }
            // Each id was written with a trailing OR, so the last OR and everything after it are
            // deleted before the bracket is closed.
            queryBuilder.delete(queryBuilder.lastIndexOf(OR), queryBuilder.length)
            queryBuilder.append(CLOSING_BRACKET)
            for (popularLocation in popularLocations) {
                queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(popularLocation.locationId)
            }
            // The block list is applied only in this branch; with no popular locations it is
            // ignored.
            if (blockList != null && blockList.isNotEmpty()) {
                for (locationInfo in blockList) {
                    queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(locationInfo.locationId)
                }
            }
        }
        // Every branch ends by requiring at least one ad, through adCount > 0.
        queryBuilder.append(AND).append(AD_COUNT).append(GREATER_THAN).append(0)
        return queryBuilder.toString()
    }

    fun getNearbyFilter(level: String, testLocationIds: JSONArray): String {
        val queryBuilder = StringBuilder()
        // Lists locations deeper than the given level that have ads, with each entry of
        // testLocationIds excluded. An error while reading the JSON array stops the loop and keeps
        // the clauses built so far.
        queryBuilder.append(LEVEL).append(GREATER_THAN).append(level)
        queryBuilder.append(AND).append(AD_COUNT).append(GREATER_THAN).append(0)
        try {
            for (i in 0 until testLocationIds.length()) {
                queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID)
                    .append(testLocationIds.getString(i))
            }
        } catch (e: Exception) {
        }
        return queryBuilder.toString()
    }

    open fun getLocationsQueryFilterAgainstIds(
        recentLocationsIds: List<String>,
        currentLevel: String?,
        isDubaiOnly: Boolean = false
    ): String {
        val queryBuilder = StringBuilder()
        // The level clause comes first, so a null currentLevel is written into the text as it is.
        queryBuilder.append(LEVEL).append(GREATER_THAN).append(currentLevel)
        if (recentLocationsIds.isNotEmpty()) {
            queryBuilder.append(AND).append(START_BRACKET)
            for (locationId in recentLocationsIds) {
                queryBuilder.append(EXTERNAL_ID).append(locationId).append(OR)
            }
            // Removes the trailing OR left by the loop, then closes the group of ids.
            queryBuilder.delete(queryBuilder.lastIndexOf(OR), queryBuilder.length)
            queryBuilder.append(CLOSING_BRACKET)
        }
        if (isDubaiOnly) {
            // Limits results to the "/dubai" hierarchy slug and excludes location 5002 itself.
            queryBuilder.append(AND).append(HIERARCHY_SLUG).append("/dubai")
            queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append("5002")
        }
        return queryBuilder.toString()
    }

    open fun getLocationQueryFilter(leftValue: String, middleValue: String, rightValue: String): String {
        // Plain concatenation, with no spacing added between the three parts.
        return leftValue + middleValue + rightValue
    }

    /**
     * This method will generate the filter to fetch locations below the given level,
     * excluding the locations that are already selected.
     *
     * @param selectedLocationList locations to exclude
     * @param level
     * @param isDubaiOnly limits the locations to the Dubai hierarchy from level 2 on
     * @return string in form of filter
     */
    open fun getLocationQueryFilters(selectedLocationList: List<LocationInfo>, level: String, includeCurrentLevel: Boolean, nearbyLocationName: String?, facetLocality: String?, isDubaiOnly: Boolean = false): String {
        val queryBuilder = StringBuilder()
        if (isDubaiOnly) {
            // With isDubaiOnly the level argument is ignored and levels from 2 upward are used.
            queryBuilder.append(LEVEL).append(GREATER_THAN_EQUALS).append("2")
        } else {
            // greater(>) the the current level
            queryBuilder.append(LEVEL).append(GREATER_THAN).append(level)
        }
        // exclude user picked locations from search list
        for (locationInfo in selectedLocationList) {
            // Each selected location is excluded by external id, so picked locations do not show
            // up again.
            queryBuilder.append(AND).append(NOT).append(EXTERNAL_ID).append(locationInfo.locationId)
        }

        if (isDubaiOnly) {
            queryBuilder.append(AND).append(HIERARCHY_SLUG).append("/dubai")
        }
        return queryBuilder.toString()
    }

    /**
     * Appends the hierarchy slug of the selected city to the filters
     *
     * @param filters query string will get the new slug
     * @param selectedCity
     *
     * @return {@link String}
     */
    open fun getLocationQueryFiltersForCity(filters: String, selectedCity: LocationInfo): String {
        val stringBuilder = StringBuilder(filters)
        // Narrows an existing filter to the selected city's hierarchy, for example "… AND
        // hierarchy.slug:<locationSlug>".
        stringBuilder.append(AND).append(
            HIERARCHY_SLUG
        ).append(selectedCity.locationSlug)
        return stringBuilder.toString()
    }

    fun getLocationQuerySettingsForLatLng(): JSONObject {
        val settings = JSONObject()
        try {
            // Settings that rank results by geo distance only; a JSON error is logged to
            // Crashlytics and empty settings are returned.
            settings.put(RANKING, JSONArray().put(GEO))
        } catch (e: JSONException) {
            Logger.logCrashlyticsException(e)
        }
        return settings
    }

    fun getLocationQuerySettingsForPropertyCount(): JSONObject {
        val settings = JSONObject()
        try {
            // Settings whose custom ranking sorts by adCount, highest first.
            settings.put(CUSTOM_RANKING, JSONArray().put(PROPERTY_COUNT_DESC))
        } catch (e: JSONException) {
            Logger.logCrashlyticsException(e)
        }
        return settings
    }

    open fun getLocationsOnMultipleIndex(queries: List<IndexQuery>?, completionHandler: CompletionHandler) {
        // completionHandler gets the content when it is non-null and there is no error. On
        // failure it gets the error. queries must not be null, or `!!` throws.
        client.multipleQueriesAsync(queries!!, Client.MultipleQueriesStrategy.NONE) { content, error ->
            if (content != null && error == null) {
                completionHandler.requestCompleted(content, error)
            } else {
                completionHandler.requestCompleted(content, error)
            }
        }
    }

    open fun getLocationQueryByLatLng(filters: String, pageNumber: Int, pageSize: Int, lat: String, lng: String): Query {
        val queryUpdated = Query()
        // The page is always set. The hit count is set only for a positive pageSize, otherwise
        // Algolia's default applies.
        queryUpdated.setPage(pageNumber)
        if (pageSize > 0) {
            queryUpdated.setHitsPerPage(pageSize)
        }
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            queryUpdated.setAroundLatLng(LatLng(lat.toDouble(), lng.toDouble()))
            // Algolia reads aroundRadius in metres, so nearby locations are sought within
            // NEARBY_LOCATIONS_RADIUS metres of the point.
            queryUpdated.setAroundRadius(NEARBY_LOCATIONS_RADIUS)
        }

        queryUpdated.setFilters(filters)

        return queryUpdated
    }

    open fun getLocationQuery(queryString: String?, pageNumber: Int, pageSize: Int, text: String?): Query {
        val queryUpdated = Query()
        // The page is always set; hits per page only for a positive size; free text only when it
        // is non-null.
        queryUpdated.setFilters(queryString)
        queryUpdated.setPage(pageNumber)
        if (pageSize > 0) {
            queryUpdated.setHitsPerPage(pageSize)
        }
        if (text != null) {
            queryUpdated.setQuery(text)
        }
        return queryUpdated
    }

    /**
     * Listings within the location's radius (metres) around its point; [radius] carries the
     * search's filter string (the map search passes its filters here).
     */
    open fun getLatLongQueryWithRadius(query: Query, locationInfo: LocationInfo?, radius: String?): Query {
        val lat = locationInfo?.latitude?.toDoubleOrNull()
        val lng = locationInfo?.longitude?.toDoubleOrNull()
        // The geo point and radius are applied only when both coordinates parse as numbers and the
        // location's radius is above zero. A null locationInfo leaves the query without a geo
        // part.
        if (lat != null && lng != null && locationInfo.radius > 0) {
            query.setAroundLatLng(LatLng(lat, lng))
            query.setAroundRadius(locationInfo.radius)
        }
        if (!radius.isNullOrEmpty()) query.setFilters(radius)
        return query
    }

    open fun makeMapPropertyListingAlgoliaIndex(): String {
        // The map listing always uses the date-high-to-low index.
        return Configuration.ALGOLIA_INDEX + Configuration.DATE_HIGH_TO_LOW + Configuration.PRIMARY_LANGUAGE
    }
    /*******for locations ends here**********/

    /*************************Search Engine*********************************/
    /**
     * Builds the queries for a multi-index search; the base implementation has none.
     * @param context
     * @param model Current user model. filters should be already applied.
     * @param searchResultsViewModel
     * @param pageNumber
     * @return the list of queries
     */
    open fun getQueries(
        context: Context,
        model: PropertySearchQueryModel?,
        searchResultsViewModel: BaseViewModel,
        pageNumber: Int,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?
    ): List<IndexQuery>? {
        // Returns null; subclasses that search several indexes override this.
        return null
    }

    /**
     * Does nothing here, so the completion handler is never called unless a subclass overrides
     * this.
     */
    open fun searchOnMultipleIndex(context: Context, queries: List<IndexQuery>?, model: PropertySearchQueryModel?, viewModel: BaseViewModel, pageNumber: Int, completionHandler: CompletionHandler) {}

    /**
     * Builds the stories query, same as the property listing query.
     * @param context
     * @param model Current user model. filters should be already applied.
     * @param pageNumber this is the pagination node
     * @param areaUnitInfo {@link AreaUnitInfo}
     * @param currencyInfo {@link CurrencyInfo}
     * @param isOffPlanSection true when offplan section
     * @return the Algolia query that is generated for stories
     */
    open fun getStoryQuery(
        context: Context,
        model: PropertySearchQueryModel?,
        pageNumber: Int,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isOffPlanSection: Boolean
    ): Query {
        // Stories use the same paging, hit count and filter as the property listing, with both
        // agencies and agents included.
        return getQuery(context, model, pageNumber, areaUnitInfo, currencyInfo, isOffPlanSection, true, true)
    }

    /**
     * This is the node where all query is reform to query objects
     * This query is then given to Algolia Client to fetch the property listing
     * @param context
     * @param model Current user model. filters should be already applied.
     * @param pageNumber this is the pagination node
     * @param areaUnitInfo {@link AreaUnitInfo}
     * @param currencyInfo {@link CurrencyInfo}
     * @param isOffPlanSection true when offplan section
     * @return the Algolia query that is generated for search activity
     */
    open fun getQuery(
        context: Context,
        model: PropertySearchQueryModel?,
        pageNumber: Int,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isOffPlanSection: Boolean
    ): Query {
        // Keeps both agency and agent filters.
        return getQuery(
            context,
            model,
            pageNumber,
            areaUnitInfo,
            currencyInfo,
            isOffPlanSection,
            true,
            true
        )
    }

    /**
     * This is the node where all query is reform to query objects
     * This query is then given to Algolia Client to fetch the property listing
     * @param context
     * @param model Current user model. filters should be already applied.
     * @param pageNumber this is the pagination node
     * @param areaUnitInfo {@link AreaUnitInfo}
     * @param currencyInfo {@link CurrencyInfo}
     * @param isOffPlanSection true when offplan section
     * @return the Algolia query that is generated for search activity
     */
    open fun getQuery(
        context: Context,
        model: PropertySearchQueryModel?,
        pageNumber: Int,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isOffPlanSection: Boolean,
        includeAgents: Boolean,
        includeAgencies: Boolean
    ): Query {
        val queryUpdated = Query()
        // pageNumber here is Algolia's zero-based page index, unlike the offset used by
        // makeFavouriteQueryString.
        queryUpdated.setPage(pageNumber)
        // The off-plan section asks for REQUEST_OFFPLAN_PER_PAGE (60) hits per page; other
        // searches ask for REQUEST_ITEMS_PER_PAGE (25).
        if (isOffPlanSection) {
            queryUpdated.setHitsPerPage(REQUEST_OFFPLAN_PER_PAGE)
        } else {
            queryUpdated.setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        }
        if (!model?.keywords.isNullOrEmpty()) {
            // Keywords become one free-text query joined by spaces, for example ["pool", "marina"]
            // becomes "pool marina".
            queryUpdated.setQuery(TextUtils.join(" ", model!!.keywords))
        }
        // The filter is built with isAreaShownInSq set to true, and the include flags are passed
        // on unchanged.
        queryUpdated.setFilters(makeAlgoliaSearchQuery(context, model, areaUnitInfo, currencyInfo, true, isOffPlanSection, includeAgents, includeAgencies))
        Logger.e("QUERY", queryUpdated.build())

        return queryUpdated
    }

    open fun getDOTWQuery(
        context: Context,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isOffPlanSection: Boolean
    ): Query {
        // Deal queries always read the first page of 25 hits.
        val queryUpdated = Query()
        queryUpdated.setPage(0)
        queryUpdated.setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        queryUpdated.setFilters(makeDOTWAlgoliaSearchQuery(context, model, areaUnitInfo, currencyInfo, true, isOffPlanSection))
        return queryUpdated
    }

    open fun makeDOTWAlgoliaSearchQuery(
        context: Context?,
        model: PropertySearchQueryModel?,
        areaUnitInfo: AreaUnitInfo?,
        currencyInfo: CurrencyInfo?,
        isAreaShownInSq: Boolean,
        isOffPlanSection: Boolean
    ): String {
        val numberFormat = DecimalFormat("#.#")
        numberFormat.maximumFractionDigits = 10
        // The deal filter has purpose, location slugs, beds, category, an active deal window and,
        // for sale, completion status. There are no baths, price, area or agency clauses.
        val queryBuilder = StringBuilder("purpose:\"" + model?.purpose?.slug + "\"")

        // location filter
        if (!model?.locationList.isNullOrEmpty()) {
            queryBuilder.append(" AND  ( ")
            // Locations are matched by slug, and locationKey is used when the slug is null.
            model?.locationList?.forEachIndexed { index, locationInfo ->
                queryBuilder.append(if (index == 0) "" else OR).append("location.slug:\"")
                    .append(locationInfo.locationSlug ?: locationInfo.locationKey).append("\"")
            }
            queryBuilder.append(" ) ")
        }

        // Bedroom filters
        val bedsSize = model?.beds?.size
        if (bedsSize != null && bedsSize > 0) {
            // Beds follow the same "+" and studio rules as the main builder, and they are applied
            // even for commercial types.
            queryBuilder.append(" AND  ( ")
            var isContainsZeroBed = false
            for (i in 0 until bedsSize) {
                val bed = model?.beds?.get(i)
                if (bed != null) {
                    if (bed.contains("+")) {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(ROOMS + GREATER_THAN_EQUALS)
                            .append(bed.replace("+", ""))
                    } else {
                        queryBuilder.append(if (i == 0) "" else OR)
                            .append(ROOMS + EQUALS).append(bed)
                    }
                    if (bed.contains("0") && bedsSize == 1 && model?.propertyType?.changeStudioLogicUponPropertyType() == true) {
                        isContainsZeroBed = true
                    }
                }
            }
            queryBuilder.append(" ) ")
            if (isContainsZeroBed) {
                queryBuilder.append(" AND  ( category.externalID:\"4\" OR category.externalID:\"21\" ) ")
            }
        }

        // property type filters
        val propertyTypeInfo = model?.propertyType
        if (propertyTypeInfo != null) {
            queryBuilder.append(" AND category.externalID:\"").append(propertyTypeInfo.typeId.toInt())
                .append("\"")
        } else if (model?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.COMMERCIAL.getTypeName(context).lowercase(Locale.getDefault())).append("\"")
        } else {
            queryBuilder.append(" AND category.slug:\"").append(PropertyTypeEnum.RESIDENTIAL.name.lowercase(Locale.ROOT)).append("\"")
        }

        // Current time in seconds with millisecond decimals
        val epoch = (System.currentTimeMillis()).toString()
        // Inserts a dot before the last three digits to turn milliseconds into seconds, for
        // example 12345678 becomes "12345.678". A listing matches when deal.startTime <= now and
        // deal.endTime >= now.
        val timeQuery = "${epoch.substring(0, epoch.length - 3)}.${epoch.substring(epoch.length - 3)}"

        //Append DOTW time parameters
        queryBuilder.append(AND + " ( $DEAL_START_TIME$LESS_THAN_EQUALS$timeQuery$AND$DEAL_END_TIME$GREATER_THAN_EQUALS$timeQuery")
            .append(" ) ")

        // This requires a sale purpose and a non-empty status other than ALL, as
        // makeAlgoliaSearchQuery does.
        if (model?.purpose?.slug == PurposeEnum.for_sale.slug && !model?.completionStatus.isNullOrEmpty() && model?.completionStatus != CompletionStatusEnum.ALL.value) {
            queryBuilder.append(" AND completionStatus:\"").append(model?.completionStatus).append("\"")
        }

        Logger.e("AlgoliaQuery", queryBuilder.toString())

        return queryBuilder.toString()
    }

    @Throws(com.algolia.search.saas.AlgoliaException::class)
    fun searchOnIndex(indexName: String, query: Query?, filters: JSONObject?): JSONObject {
        // Blocking search that throws AlgoliaException on failure, so it must not run on the main
        // thread.
        val algoliaIndex = client.getIndex(indexName)
        if (filters != null) {
            // The settings update is started asynchronously and not waited for, so the search
            // below can run before it is applied.
            algoliaIndex.setSettingsAsync(filters, null)
        }
        // Returns the raw JSON response of the search.
        return algoliaIndex.searchSync(query)
    }

    fun searchOnIndex(index: String?, query: Query?, filters: JSONObject?, listener: CompletionHandler?): Request? {
        var algoliaIndex: Index? = null
        // A null index name creates no index, no search is started, and null is returned, so the
        // listener is not called.
        if (index != null) {
            algoliaIndex = client.getIndex(index)
        }
        if (filters != null && algoliaIndex != null) {
            algoliaIndex.setSettingsAsync(filters, null)
        }
        // The returned Request can be kept and cancelled, as getPriceAggregate does.
        return algoliaIndex?.searchAsync(query, listener)
    }

    fun searchForFacets(facetName: String, queryString: String, completionHandler: CompletionHandler) {
        // Cancels the previous facet search so that only the latest call keeps a request in
        // flight.
        cancellableFacetRequest?.cancel()
        // When LANGUAGE_CONFIGURATION is "l1" the secondary-language index is searched, otherwise
        // the primary one.
        val index = if (Configuration.LANGUAGE_CONFIGURATION == "l1") Configuration.ALGOLIA_INDEX + Configuration.SECONDARY_LANGUAGE else Configuration.ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
        // Stores the new request so the next call can cancel it.
        cancellableFacetRequest = client.getIndex(index).searchForFacetValuesAsync(facetName, queryString, completionHandler)
    }

    fun getPriceAggregate(callback: CompletionHandler, filterString: String, keywords: String) {
        // Both price requests are cancelled, so a new aggregate call also drops a distribution
        // request that is still running.
        cancellablePriceDistributionRequest?.cancel()
        cancellablePriceAggregateRequest?.cancel()
        // Runs on the price-high-to-low index with the given keywords and filter, asks for
        // REQUEST_ITEM_BY_IDS_PER_PAGE (7) hits, and retrieves only price and nbHits.
        val index = Configuration.ALGOLIA_INDEX + Configuration.PRICE_HIGH_TO_LOW + Configuration.PRIMARY_LANGUAGE
        val query = Query()
        query.setQuery(keywords)
        query.setHitsPerPage(REQUEST_ITEM_BY_IDS_PER_PAGE)
        query.setFilters(filterString)
        // Only these two attributes are returned, which keeps the response small.
        query.setAttributesToRetrieve(PRICE, "nbHits")
        cancellablePriceAggregateRequest = searchOnIndex(index, query, null, callback)
    }

    /**
     * Requests the hit count of each price range, splitting the prices up to maxPrice into ranges of a 50th.
     */
    fun getPriceDistribution(maxPrice: Float, filterString: String, callback: CompletionHandler, keywords: String) {
        // The range is split into about 50 buckets. For example, maxPrice 1000 gives a bucket size
        // of 20, and 1010 gives round(20.2) = 20.
        val bucketSize = (maxPrice / 50).roundToInt()
        val queries = ArrayList<Query>()
        // A maxPrice below 25 rounds the bucket size to 0. Without this return the step would be 0
        // and the loop would throw, so in that case no request is sent and the callback is not
        // called.
        if (bucketSize == 0) {
            return
        }
        // For 1010 the starts run 0, 20, …, 1000, which gives 51 queries. Each query asks only for
        // nbHits and retrieves no attributes.
        for (start in 0 until maxPrice.roundToInt() step bucketSize) {
            val query = Query()
            query.setAttributesToRetrieve()
            query.setResponseFields("nbHits")
            query.setQuery(keywords)
            val end = bucketSize + start
            // The last bucket is left open at the top: at start 1000 the end 1020 is not below
            // 1010, so it filters "price >= 1000", while start 980 gets "price >= 980 AND price <
            // 1000".
            val filter = if (end < maxPrice) {
                filterString + " AND (price >= " + start.toBigDecimal().toPlainString() + " AND price < " + end.toBigDecimal().toPlainString() + ")"
            } else {
                filterString + " AND (price >= " + start.toBigDecimal().toPlainString() + ")"
            }
            query.setFilters(filter)
            queries.add(query)
        }
        // All buckets are sent together on the primary-language index. The request is stored so
        // the next call to getPriceAggregate cancels it.
        cancellablePriceDistributionRequest = client.getIndex(Configuration.ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE)
            .multipleQueriesAsync(queries, Client.MultipleQueriesStrategy.NONE, callback)
    }

    open fun getAgenciesQueryFilterAgainstIds(agencyIds: List<String>?): String {
        val stringBuilder = StringBuilder()
        // A null list gives an empty string and an empty list gives "()". For example, ["7", "9"]
        // gives (externalID:"7" OR externalID:"9").
        if (agencyIds != null) {
            stringBuilder.append("(")
            val size = agencyIds.size
            for (i in 0 until size) {
                stringBuilder.append(EXTERNAL_ID).append("\"").append(agencyIds[i]).append("\"")
                stringBuilder.append(if (i == agencyIds.size - 1) "" else OR)
            }
            stringBuilder.append(")")
        }
        return stringBuilder.toString()
    }

    fun getAgencyQuery(filters: String, nthPage: Int, pageSize: Int, queryString: String?): Query {
        val queryUpdated = Query()
        // Same shape as getLocationQuery: the filter and page are always set, hits per page only
        // for a positive size, and text only when it is non-null.
        queryUpdated.setFilters(filters)
        queryUpdated.setPage(nthPage)
        if (pageSize > 0) {
            queryUpdated.setHitsPerPage(pageSize)
        }
        if (queryString != null) {
            queryUpdated.setQuery(queryString)
        }
        return queryUpdated
    }

    open fun getCitiesQuery(filters: String, nthPage: Int, excludeCities: String?, isStateExclusion: Boolean, excludeCityLevel: Int): Query {
        val queryUpdated = Query()
        queryUpdated.setFilters(filters)
        // The page is fixed at 0, and nthPage sets the hit count when it is not negative.
        queryUpdated.setPage(0)
        if (nthPage > -1) {
            queryUpdated.setHitsPerPage(nthPage)
        }
        return queryUpdated
    }

    fun getLocationsAgainstSlugQuery(pageNumber: Int, pageSize: Int, includeLocations: List<InlineLocationObjectModel>?): Query {
        val filters = StringBuilder()
        if (!includeLocations.isNullOrEmpty()) {
            // Each included location is matched by slug on its locationKey, joined with OR and no
            // brackets; no locations gives an empty filter.
            for (i in includeLocations.indices) {
                filters.append(SLUG).append(includeLocations[i].locationInfo.locationKey)
                if (i + 1 < includeLocations.size) {
                    filters.append(OR)
                }
            }
        }
        val algoliaQuery = Query()
        algoliaQuery.setFilters(filters.toString())
        algoliaQuery.setPage(pageNumber)
        if (pageSize > 0) {
            algoliaQuery.setHitsPerPage(pageSize)
        }
        return algoliaQuery
    }

    open fun getLocationQueryFilters(pinnedCities: List<String>?): String {
        val filters = StringBuilder()
        if (pinnedCities != null && pinnedCities.isNotEmpty()) {
            filters.append(START_BRACKET)
            for (i in pinnedCities.indices) {
                val slug = pinnedCities[i]
                // Each pinned slug is matched against both slug and slug_l1, so a city matches in
                // either language. The final trailing OR is deleted below.
                filters.append(SLUG).append(slug).append(OR).append(SLUG_l1).append(slug).append(OR)
            }
            filters.delete(filters.lastIndexOf(OR), filters.length)
            filters.append(CLOSING_BRACKET)
        }
        return filters.toString()
    }

    open fun makeAgencyAlgoliaIndex(queryString: String, isSearchIconEnabled: Boolean): String {
        // An empty query with the search icon enabled lists agencies by ad count, highest first;
        // otherwise the default agency index is used.
        return if (queryString.isEmpty() && isSearchIconEnabled) {
            Configuration.AGENCY_ALGOLIA_INDEX + Configuration.ADS_COUNT_HIGH_TO_LOW + Configuration.PRIMARY_LANGUAGE
        } else {
            Configuration.AGENCY_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
        }
    }

    open fun makeAgencyAlgoliaIndex(): String {
        return Configuration.AGENCY_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
    }

    open fun makeAgencyAlgoliaIndex(queryString: String): String {
        // Same rule without the icon flag: only an empty query switches to the ad-count index.
        return if (queryString.isEmpty()) {
            Configuration.AGENCY_ALGOLIA_INDEX + Configuration.ADS_COUNT_HIGH_TO_LOW + Configuration.PRIMARY_LANGUAGE
        } else {
            Configuration.AGENCY_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
        }
    }

    /**
     * This query is used to fetch Properties for Seller Profile
     *
     * @param ownerId, Seller Id to whom the properties belongs too
     * @param nthPage, page number for pagination
     * @return the query
     */
    fun getQueryForSellerProfile(ownerId: String, nthPage: Int): Query {
        val queryUpdated = Query()
        queryUpdated.setPage(nthPage)
        queryUpdated.setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        // Filters on the seller's ownerID, so only that seller's listings are returned, 25 per
        // page.
        queryUpdated.setFilters(OWNER_ID + ownerId)
        return queryUpdated
    }

    fun getAlgoliaIndexForSellerProfile(): String {
        // Seller listings are read from the popularity index.
        return Configuration.ALGOLIA_INDEX + Configuration.POPULARITY + Configuration.PRIMARY_LANGUAGE
    }

    /**
     * This method is used to make algolia query to fetch recommended properties.
     * @param propertyIds List of property ids
     * @return the query
     */
    fun getRecommenderQueryFilter(propertyIds: List<Double>): Query {
        val queryUpdated = Query()
        queryUpdated.setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        val searchFilter = StringBuilder(START_BRACKET)
        // The key is externalID, and each id is cut to an Int. For example, [3.0, 4.0] gives " (
        // externalID:3 OR externalID:4 ) ".
        val propertyIdKey = getRecommendedFilterPropertyIDKey()
        for (i in propertyIds.indices) {
            val query = StringBuilder()
            val objectId = propertyIds[i].toInt()
            query.append(if (i == 0) "" else OR).append(propertyIdKey).append(objectId)
            searchFilter.append(query)
        }
        searchFilter.append(CLOSING_BRACKET)
        queryUpdated.setFilters(searchFilter.toString())
        return queryUpdated
    }

    /**
     * Algolia request to fetch a single property
     * @return the query
     */
    fun getSinglePropertyQuery(externalId: String?): Query {
        val queryUpdated = Query()
        // One hit is requested because at most one listing is expected for the external id.
        queryUpdated.setHitsPerPage(1)
        queryUpdated.setFilters(START_BRACKET + EXTERNAL_ID + externalId + CLOSING_BRACKET)
        return queryUpdated
    }

    fun getRecommendedFilterPropertyIDKey(): String {
        // Keeps the key used by getRecommenderQueryFilter in one place.
        return EXTERNAL_ID
    }

    /**
     * This method is used to make algolia query to fetch similar ads.
     * @param propertyIds List of property ids
     * @return the query
     */
    fun makeQueryWithPropertyIdsForSimilarAds(propertyIds: List<Double>) = Query().apply {
        // Builds the same ORed externalID group as getRecommenderQueryFilter, but with
        // joinToString; an empty list leaves only the two brackets.
        setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        // similar ex: externalID:0 OR externalID:0
        setFilters(START_BRACKET + propertyIds.joinToString(OR) { EXTERNAL_ID + it.toInt() } + CLOSING_BRACKET)
    }

    fun getRecommendedPropertyQuery(context: Context, model: PropertySearchQueryModel?, propertyInfo: PropertyInfo?, pageNumber: Int): Query {
        val queryUpdated = Query()
        queryUpdated.setPage(pageNumber)
        queryUpdated.setHitsPerPage(REQUEST_ITEMS_PER_PAGE)
        // Pages the filter from makeAlgoliaRecommendedPropertiesQuery with 25 hits per page.
        queryUpdated.setFilters(makeAlgoliaRecommendedPropertiesQuery(context, model, propertyInfo))
        return queryUpdated
    }

    /**
     * Builds the app onboarding query.
     * @param context
     * @param queryFilter the search model whose keywords and filters are used
     * @return the Algolia query that is generated for onboarding
     */
    open fun getOnBoardingQuery(
        context: Context,
        queryFilter: PropertySearchQueryModel?
    ): Query {
        val query = Query()
        // Keywords are used as free text only when the list is non-empty. No page or hit count is
        // set, so Algolia's defaults apply.
        if (queryFilter?.keywords?.isNotEmpty() == true) {
            query.setQuery(TextUtils.join(" ", queryFilter.keywords))
        }
        query.setFilters(makeAppOnboardingQuery(context, queryFilter))
        Logger.e("QUERY", query.build())
        return query
    }

    open fun makeAppOnboardingQuery(context: Context, model: PropertySearchQueryModel?): String {
        val numberFormat = DecimalFormat("#.#")
        numberFormat.maximumFractionDigits = 10
        // The onboarding filter is narrower than the search filter: purpose, rent frequency,
        // category, locations and the own-property exclusion only.
        val queryBuilder = StringBuilder("purpose:\"" + model?.purpose?.slug + "\"")

        // For to_rent, the frequency is added unless it is empty or equals Utils.Any, ignoring
        // case.
        if (model?.purpose?.slug == PurposeEnum.to_rent.slug && !model?.frequency.isNullOrEmpty() && !model?.frequency.equals(Utils.Any, ignoreCase = true)) {
            queryBuilder.append(" AND rentFrequency:\"")
                .append(model?.frequency?.lowercase(Locale.getDefault())).append("\"")
        }

        val propertyTypeInfo = model?.propertyType
        if (propertyTypeInfo != null) {
            queryBuilder.append(" AND category.externalID:\"")
                .append(propertyTypeInfo.typeId.toInt()).append("\"")
        } else if (model?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            queryBuilder.append(" AND category.slug:\"")
                .append(PropertyTypeEnum.COMMERCIAL.getTypeName(context).lowercase(Locale.getDefault())).append("\"")
        } else {
            queryBuilder.append(" AND category.slug:\"").append(PropertyTypeEnum.RESIDENTIAL.name.lowercase(Locale.ROOT)).append("\"")
        }

        // Locations are ORed by external id inside one bracket, opened with the doubled space of "
        // AND  ( ".
        if (model != null && !model.locationList.isNullOrEmpty()) {
            queryBuilder.append(" AND  ( ")
            model.locationList.forEachIndexed { index, locationInfo ->
                queryBuilder.append(if (index == 0) "" else OR).append("location.externalID:\"").append(locationInfo.locationId).append("\"")
            }
            queryBuilder.append(" ) ")
        }

        // do not return current user's property in the list
        if (model?.propertyId != null) {
            // The model's own property is excluded by external id.
            queryBuilder.append(AND + NOT + EXTERNAL_ID).append(model.propertyId)
        }

        Logger.e("AlgoliaQuery", queryBuilder.toString())
        return queryBuilder.toString()
    }

    open fun makeRecommendedPropAlgoliaIndex(): String {
        // Recommended properties use the unsorted primary-language index.
        return Configuration.ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
    }

    fun makeStoriesAlgoliaIndex(): String {
        // Stories have their own index, named for the primary language.
        return Configuration.STORIES_ALGOLIA_INDEX + Configuration.PRIMARY_LANGUAGE
    }

    /**
     * Attribute names, operators and page sizes shared by all the builders. The operators and
     * brackets carry their own spaces, so they are concatenated directly without extra separators.
     */
    companion object {
        const val AD_COUNT = "adCount"
        const val AGENCY_EXTERNAL_ID = "agency.externalID"
        const val AGENCY_LOCATION_SLUG = "locations.slug:"
        const val AGENCY_TIER = "agency.tier:"
        const val AJMAN_CITY_ID = "5385"
        const val ALGOLIA_KEY_FLOOR_PLAN = "floorPlanID"
        const val ALGOLIA_KEY_VIDEO = "videoCount"
        const val ALGOLIA_KEY_VIRTUAL_TOUR = "panoramaCount"
        /**
         * The spacing here combines with START_BRACKET, so AND + START_BRACKET reads " AND  ( "
         * with two spaces.
         */
        const val AND = " AND "
        const val AREA = "area"
        const val BATHS = "baths"
        const val BEDS = "beds"
        const val CATEGORY_EXTERNAL_ID = "category.externalID"
        const val CATEGORY_SLUG = "category.slug"
        const val CITIES_PER_PAGE = 5000
        const val CITIES_REQUEST_ITEMS_PER_PAGE = 5
        const val CITY_NAME_ASC = "asc(name)"
        const val CITY_NAME_ASC2 = "desc(name)"
        const val CITY_NAME_ASC3 = "asc(title.en)"
        /**
         * Padded with spaces on both sides, as START_BRACKET is, so groups can be joined without
         * extra spacing.
         */
        const val CLOSING_BRACKET = " ) "
        const val COMMA = ","
        const val COMPLETION_STATUS = "completionStatus"
        const val CUSTOM_RANKING = "customRanking"
        const val EQUALS = "="
        const val EXTERNAL_ID = "externalID:"
        const val FURNISHING_STATUS = "furnishingStatus"
        const val GEO = "geo"
        const val GREATER_THAN = " > "
        const val GREATER_THAN_EQUALS = ">="
        const val HIDE_PRICE = "hidePrice"
        const val HIERARCHY_EXTERNAL_ID = "hierarchy.externalID:"
        const val HIERARCHY_SLUG = "hierarchy.slug:"
        const val ID = "id:"
        const val LESS_THAN_EQUALS = "<="
        const val LEVEL = "level"
        const val LOCATIONS_SLUG = "location.slug"
        const val LOCATION_BREAD_CRUMB_CAT_ID = "location_breadcrumb.cat_id="
        const val LOCATION_EXTERNAL_ID = "location.externalID"
        const val LOCATION_QUERY_TYPE_ALL = "all"
        const val LOCATION_QUERY_TYPE_GPS = "gps"
        const val LOCATION_QUERY_TYPE_LAT_LNG = "lat_lng"
        const val LOCATION_QUERY_TYPE_PROPERTY_COUNT = "property_count"
        const val LOCATION_QUERY_TYPE_SEARCH = "search"
        const val LOCATION_REQUEST_ITEMS_PER_PAGE = 5
        /**
         * Used as an Algolia aroundRadius, which is read in metres.
         */
        const val NEARBY_LOCATIONS_RADIUS = 20000
        const val NOT = " NOT "
        const val NOT_INCLUDE_SIGN = "-"
        const val OBJECT_ID = "objectID:"
        const val OR = " OR "
        const val OWNER_ID = "ownerID:"
        const val PRICE = "price"
        const val PRICE_CONVERSION_DECIMAL_PLACES = 2
        const val PRODUCT = "product:"
        const val PRODUCT_TIER = "product.tier:"
        const val PROPERTY_COUNT_DESC = "desc(adCount)"
        const val PROPERTY_ID = "property_id = "
        const val PROPERTY_TYPE = "property_type"
        const val PURPOSE = "purpose"
        const val PURPOSE_ID = "purpose_id"
        const val RANKING = "ranking"
        const val RENT_FREQUENCY = "rentFrequency"
        const val REQUEST_ITEMS_PER_PAGE = 25
        const val REQUEST_ITEMS_PER_PAGE_COMMUTE = 24
        const val REQUEST_ITEMS_PER_PAGE_MAPS = 24
        const val REQUEST_ITEM_BY_IDS_PER_PAGE = 7
        const val REQUEST_OFFPLAN_PER_PAGE = 60
        const val ROOMS = "rooms"
        const val SLUG = "slug:"
        const val SLUG_l1 = "slug_l1:"
        const val START_BRACKET = " ( "
        const val STATS_AD_COUNT = "stats.adsCount"
        const val STORIES_REQUEST_ITEMS_PER_PAGE = 25
        const val TYPE = "type:"
        const val TYPE_CITY = "city"
        const val TYPE_LOCATION = "location"

        /**
         * These three are var, not const, so a change made at runtime applies to every instance
         * and every later query.
         */
        var TEST_LOCATION_ID = "14464"
        var DEAL_START_TIME = "deal.startTime"
        var DEAL_END_TIME = "deal.endTime"
    }
}
