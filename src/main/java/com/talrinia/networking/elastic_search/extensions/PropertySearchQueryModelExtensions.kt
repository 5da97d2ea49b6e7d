/*
 * Builds the Elasticsearch filter clauses for a property search from a PropertySearchQueryModel.
 * getAllEsQueryFilters calls one builder per criterion in a fixed order: purpose, rent frequency,
 * price, area, property type, location, agency, baths, beds and keywords. Any builder that returns
 * null adds nothing, so unset criteria drop out, while keywords can add several clauses. Baths and
 * beds gather each of their selected values into a single BoolShouldFilters. The result is a
 * List<Any> of mixed query objects, left for the caller to serialize.
 */
package com.talrinia.networking.elastic_search.extensions

import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.elastic_search.ElasticSearchLocationQueryBuilder
import com.talrinia.networking.elastic_search.models.AreaRange
import com.talrinia.networking.elastic_search.models.BathsRange
import com.talrinia.networking.elastic_search.models.BoolShouldFilters
import com.talrinia.networking.elastic_search.models.MultiMatch
import com.talrinia.networking.elastic_search.models.MultiSearchQuery
import com.talrinia.networking.elastic_search.models.PriceRange
import com.talrinia.networking.elastic_search.models.RangeQuery
import com.talrinia.networking.elastic_search.models.RoomsRange
import com.talrinia.networking.elastic_search.models.ShouldFilters
import com.talrinia.networking.elastic_search.models.TermQuery
import com.talrinia.networking.elastic_search.models.TermsQuery

fun PropertySearchQueryModel.getAllEsQueryFilters() : List<Any> {
    val specificFilters = mutableListOf<Any>()

    val purposeQueryFilter = getPurposeQuery()
    purposeQueryFilter?.let {
        specificFilters.add(it)
    }

    val rentFrequencyQueryFilter = getRentFrequencyQuery()
    rentFrequencyQueryFilter?.let {
        specificFilters.add(it)
    }

    val priceRageQueryFilter = getPriceRageQuery(this)
    priceRageQueryFilter?.let {
        specificFilters.add(it)
    }

    val areaRageQueryFilter = getAreaRageQuery(this)
    areaRageQueryFilter?.let {
        specificFilters.add(it)
    }

    val propertyTypeQueryFilter = getPropertyTypeQuery(this)
    propertyTypeQueryFilter?.let {
        specificFilters.add(it)
    }

    val locationQueryFilter = getLocationQuery(this)
    locationQueryFilter?.let {
        specificFilters.add(it)
    }

    val agencyQueryFilter = getAgencyQuery(this)
    agencyQueryFilter?.let {
        specificFilters.add(it)
    }

    val bathsFilter = getBathQueryFilters(this)
    bathsFilter?.let {
        specificFilters.add(it)
    }

    val beds = getBedsQueryFilters(this)
    beds?.let {
        specificFilters.add(it)
    }

    // addAll is used here because the keyword builder returns a list of queries rather than one.
    val keywords = getKeywordsQuery(this)
    keywords?.let {
        specificFilters.addAll(it)
    }

    return specificFilters
}

/**
 * Null when AreaRange builds no range from the minimum and maximum, so area then adds no filter.
 */
private fun getAreaRageQuery(queryModel: PropertySearchQueryModel) : RangeQuery? {

        val areaRange = AreaRange.makeRangeQuery(queryModel.areaMin, queryModel.areaMax)

        if (areaRange != null) {
            return RangeQuery(areaRange)
        } else {
            return null
        }
}

/**
 * Each value ending in "+" becomes an open-ended range, so "3+" matches from 3 with no upper
 * bound. Any other value becomes a term on "baths", so ["1", "4+"] gives one TermQuery and one
 * RangeQuery in a single group. If the text before "+" is not a number, the 0 default given to
 * StringUtils.toInt is used.
 */
private fun getBathQueryFilters(queryModel: PropertySearchQueryModel) : BoolShouldFilters? {
    var bathsQueryFilter: BoolShouldFilters? = null

    val baths = queryModel.baths
    if (baths == null || baths.isEmpty())
        return bathsQueryFilter

    val bathQueries = mutableListOf<Any>()

    baths.forEach {
        if (it.contains("+")) {
            // This is some range query
            val range = BathsRange.makeRangeQuery(StringUtils.toInt(it.replace("+", ""), 0),  null)

            if (range != null) {
                val rangeQuery = RangeQuery(range)
                bathQueries.add(rangeQuery)
            }
        } else {
            val bathTermQuery = TermQuery.makeTermQuery("baths", it)

            if (bathTermQuery != null)
                bathQueries.add(bathTermQuery)
        }
    }

    // When every value was dropped, null is returned instead of an empty group.
    if (bathQueries.isEmpty())
        return bathsQueryFilter
    else {
        return BoolShouldFilters(ShouldFilters(bathQueries))
    }

}

/**
 * Works the same way as the baths builder, but uses RoomsRange and the "rooms" field, so ["2",
 * "5+"] gives a term for 2 and a range from 5 upward.
 */
private fun getBedsQueryFilters(queryModel: PropertySearchQueryModel) : BoolShouldFilters? {
    var bedsQueryFilter: BoolShouldFilters? = null

    val beds = queryModel.beds
    if (beds == null || beds.isEmpty())
        return bedsQueryFilter

    val bedsQueries = mutableListOf<Any>()

    beds.forEach {
        if (it.contains("+")) {
            // This is some range query
            val range = RoomsRange.makeRangeQuery(StringUtils.toInt(it.replace("+", ""), 0),  null)

            if (range != null) {
                val rangeQuery = RangeQuery(range)
                bedsQueries.add(rangeQuery)
            }
        } else {
            val bedsTermQuery = TermQuery.makeTermQuery("rooms", it)

            if (bedsTermQuery != null)
                bedsQueries.add(bedsTermQuery)
        }
    }

    if (bedsQueries.isEmpty())
        return bedsQueryFilter
    else {
        return BoolShouldFilters(ShouldFilters(bedsQueries))
    }
}

/**
 * A null or empty keyword string adds no keyword clauses.
 */
private fun getKeywordsQuery(queryModel: PropertySearchQueryModel) : List<MultiSearchQuery>? {
    val keywords = queryModel.keywords
    if (keywords.isNullOrEmpty())
        return null

    return MultiMatch.buildMultiSearchQueryForKeywords(queryModel.keywords)
}

private fun getLocationQuery(queryModel: PropertySearchQueryModel) : Any? {
    val locations = queryModel.locationList

    // A pin dropped on the map searches within its radius (metres) around its point.
    locations?.firstOrNull { it.isMapPinLocation }?.let { pin ->
        val lat = pin.latitude?.toDoubleOrNull()
        // When the pin's coordinates do not both parse, control falls through to the slug filter
        // below, where the pin contributes its slug or key like any other location.
        val lng = pin.longitude?.toDoubleOrNull()
        if (lat != null && lng != null) {
            // The point is given as [longitude, latitude], the array order Elasticsearch expects.
            // A pin with radius 500 becomes "500m".
            return ElasticSearchLocationQueryBuilder.GeoDistanceFilter(
                ElasticSearchLocationQueryBuilder.GeoDistance("${pin.radius}m", listOf(lng, lat))
            )
        }
    }

    return if (locations.isNullOrEmpty())
        null
    else {
        val slugs = mutableListOf<String>()
        locations.forEach {
            // A location without a slug uses its key, so every picked location adds one entry.
            val slug = it.locationSlug ?: it.locationKey
            slugs.add(slug)
        }

        return TermsQuery.makeTermsQuery("location.slug", slugs)
    }
}

// Listings of any of the picked agencies.
private fun getAgencyQuery(queryModel: PropertySearchQueryModel) : TermsQuery? {
    val agencies = queryModel.agencyList
    // Filters on the external ids of the selected agencies and gives null when none are selected.
    return if (agencies.isNullOrEmpty()) null
    else TermsQuery.makeTermsQuery("agency.externalID", agencies.map { it.externalID })
}

private fun getPriceRageQuery(queryModel: PropertySearchQueryModel) : RangeQuery? {

    // When PriceRange builds no range from the minimum and maximum, price adds no filter.
    val priceRange = PriceRange.makeRangeQuery(queryModel.priceMin, queryModel.priceMax)

    return if (priceRange != null) {
        return RangeQuery(priceRange)
    } else {
        return null
    }
}

private fun getPropertyTypeQuery(queryModel: PropertySearchQueryModel) : TermQuery? {
    val propertyType = queryModel.propertyType

    // A search without a sub-type still gets a category term, so this builder only gives null if
    // TermQuery.makeTermQuery does.
    if (propertyType == null)
        // No sub-type: the listings under the parent type, commercial or else residential, as
        // the Algolia queries (map count, stories) send it.
        return TermQuery.makeTermQuery("category.slug",
            if (queryModel.typeParentId == PropertyTypeEnum.COMMERCIAL.typeId) "commercial" else "residential")
    else {
        // The slug is the parent slug, a slash, then htaccessLang1, so parent "residential" with
        // "apartments" gives "residential/apartments". A type without a parent uses htaccessLang1
        // alone.
        val categoryPrefix = if (propertyType.parentSlug != null)
            propertyType.parentSlug + "/"
        else
            ""
        val categorySlug = categoryPrefix + propertyType.htaccessLang1

        return TermQuery.makeTermQuery("category.slug", categorySlug)
    }
}

fun PropertySearchQueryModel.getPurposeQuery() : TermQuery? {
    // The purpose term is built on every call, using the slug of the model's purpose.
    return TermQuery.makeTermQuery("purpose", purpose.slug)
}

fun PropertySearchQueryModel.getRentFrequencyQuery() : TermQuery? {
    // No rent frequency filter for sale purpose or when the frequency is "any"
    if (frequency.equals("any") || purpose.slug.equals(PurposeEnum.for_sale.slug))
        return null
    else
        return TermQuery.makeTermQuery("rentFrequency", frequency)
}
