package com.talrinia.networking.legion.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.talrinia.common.model.QuotaCreditsInfo
import java.lang.reflect.Type

/**
 * Reads Legion's quota and credits summary (dashboard/qc_summary), from the body or its "data"
 * object: the listing quota (total_quota, used_quota, available_quota) and the one credit pool
 * (total_credits, used_credits, availableCredits) that every credit product (hot, super hot,
 * refresh, story ad) is paid from.
 */
class UserQuotaCreditsInfoAdapterLegion : JsonDeserializer<QuotaCreditsInfo> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): QuotaCreditsInfo {
        val info = QuotaCreditsInfo()
        if (json == null || !json.isJsonObject) return info
        var body = json.asJsonObject
        if (body.get("data")?.isJsonObject == true) body = body.getAsJsonObject("data")
        if (body.has("total_quota") || body.has("available_quota")) {
            info.listingQuota = QuotaCreditsInfo.QuotaItem(
                body.number("total_quota"), body.number("used_quota"), body.number("available_quota")
            )
        }
        if (body.has("total_credits") || body.has("availableCredits") || body.has("available_credits")) {
            val pool = QuotaCreditsInfo.QuotaItem(
                body.number("total_credits"), body.number("used_credits"),
                body.number("availableCredits") ?: body.number("available_credits")
            )
            info.hotCredits = pool
            info.superHotCredits = pool
            info.refreshCredits = pool
            info.storyAdCredits = pool
        }
        info.activeListings = body.number("active_listings")?.toInt()
        return info
    }

    private fun JsonObject.number(name: String): Double? =
        get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble
}
