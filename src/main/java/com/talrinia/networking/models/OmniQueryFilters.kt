package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName

/**
 * The search filters the server reads out of a search page slug and free text: the location
 * levels, category and offer type (each named by its slug), prices, bedrooms, bathrooms, the
 * remaining keywords, and where the slug redirects to.
 */
class OmniQueryFilters {

    class SlugFilter {
        @SerializedName("slug")
        var slug: String? = null

        @SerializedName("name")
        var name: String? = null
    }

    class UrlMapper {
        @SerializedName("url_to")
        var urlTo: String? = null

        /**
         * urlTo on the given host; urlTo as it is when it already is a full URL.
         */
        fun getCompleteUrlTo(host: String?): String? {
            val path = urlTo ?: return null
            if (path.startsWith("http://") || path.startsWith("https://") || host.isNullOrEmpty()) return path
            return host.trimEnd('/') + "/" + path.trimStart('/')
        }
    }

    @SerializedName("city")
    var city: SlugFilter? = null

    @SerializedName("region")
    var region: SlugFilter? = null

    @SerializedName("area")
    var area: SlugFilter? = null

    @SerializedName("category")
    var category: SlugFilter? = null

    @SerializedName("offer_type")
    var offerType: SlugFilter? = null

    @SerializedName("price")
    var price: List<Long>? = null

    @SerializedName("bedroom")
    var bedroom: List<String>? = null

    @SerializedName("bathroom")
    var bathroom: List<String>? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("url_mapper")
    var urlMapper: UrlMapper? = null
}
