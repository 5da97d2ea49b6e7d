package com.talrinia.browselisting.utils

import android.content.Context
import android.net.Uri
import com.talrinia.browselisting.R
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration

/**
 * Reads the website links the app opens: the language segment, the purpose segment in its
 * underscore form, pages the app does not handle, campaign links and the ids of detail links.
 */
object DeepLinkHelper {

    /** "details-12345" anywhere, or a last segment that is the id ("/property/12345.html", "/12345"). */
    private val PROPERTY_ID_PATTERN = Regex("""details-(\d+)|^(?:.*/)?(\d+)(?:\.html)?/?$""")
    private val TRACE_ID_PATTERN = Regex("trace[-_]([A-Za-z0-9]+)")

    /**
     * The language segment of the link ("ar" in /ar/to-rent/...), or the primary language when
     * the link has none.
     */
    @JvmStatic
    fun extractLanguageCharacter(pathSegments: List<String>?): String {
        val first = pathSegments?.firstOrNull() ?: return Configuration.PRIMARY_LANGUAGE
        return LanguageEnum.values().map { it.value }.firstOrNull { it != null && it.equals(first, true) }
            ?: Configuration.PRIMARY_LANGUAGE
    }

    /**
     * Purpose segments in their underscore form ("for_sale") become the slug form ("for-sale")
     * that the search parsing reads; other segments stay.
     */
    @JvmStatic
    fun translateDeepLink(pathSegments: MutableList<String>?) {
        pathSegments ?: return
        for (i in pathSegments.indices) {
            PurposeEnum.values().firstOrNull { it.name.equals(pathSegments[i], true) }?.let {
                pathSegments[i] = it.slug
            }
        }
    }

    /**
     * True for links to website sections the app does not show (R.array.search_no_index_paths).
     */
    @JvmStatic
    fun checkNoIndexURLs(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false
        return context.resources.getStringArray(R.array.search_no_index_paths).any { url.contains(it, true) }
    }

    /**
     * Campaign (remarketing) links name the listing to show first.
     */
    @JvmStatic
    fun isCampaignUrl(uri: Uri?): Boolean {
        uri ?: return false
        return uri.getQueryParameter("remarketingPropertyID") != null ||
            uri.pathSegments.any { it.equals("campaign", true) }
    }

    /**
     * The completion and furnishing statuses of the link's query string, when given.
     */
    @JvmStatic
    fun setCompletionAndFurnishingStatus(uri: Uri?, propertySearchQueryModel: PropertySearchQueryModel?) {
        if (uri == null || propertySearchQueryModel == null) return
        uri.getQueryParameter("completion_status")?.let { status ->
            propertySearchQueryModel.completionStatus =
                CompletionStatusEnum.values().firstOrNull { it.value.equals(status, true) }?.value ?: status
        }
        uri.getQueryParameter("furnishing_status")?.let { propertySearchQueryModel.furnishingStatus = it }
    }

    /**
     * The listing id of a detail link ("details-12345", or the last segment as DeepLinkResolver
     * routes it to the detail: "/property/12345.html", "/12345.html"), or null.
     */
    @JvmStatic
    fun getMatchingPropertyId(path: String?): String? =
        path?.let { PROPERTY_ID_PATTERN.find(it)?.groupValues?.drop(1)?.firstOrNull { id -> id.isNotEmpty() } }

    /** The slug of a detail link without an id: its last segment without ".html". */
    @JvmStatic
    fun getMatchingPropertySlug(path: String?): String? =
        path?.trimEnd('/')?.substringAfterLast('/')?.removeSuffix(".html")?.takeIf { it.isNotEmpty() }

    /** The trace id a shared link carries ("trace-abc123"), or null. */
    @JvmStatic
    fun getMatchingTraceId(path: String?): String? =
        path?.let { TRACE_ID_PATTERN.find(it)?.groupValues?.get(1) }

    /** The segment after "smart-share" in a smart share link, or null. */
    @JvmStatic
    fun getSmartShareTraceId(path: String?): String? {
        val segments = path?.split('/')?.filter { it.isNotEmpty() } ?: return null
        val index = segments.indexOf("smart-share")
        return if (index >= 0 && index + 1 < segments.size) segments[index + 1] else null
    }
}
