package com.talrinia.common.model.legion;

import com.google.gson.annotations.SerializedName;

/**
 * Legion's answer to a quota-consumption check: the seller's listing quota (total, used,
 * available) and the zone factor that the listing's location applies to the quota it takes.
 */
public class QuotaResponseModel {

    @SerializedName("total_quota")
    private Float totalQuota;

    @SerializedName("used_quota")
    private Float usedQuota;

    @SerializedName("available_quota")
    private Float availableQuota;

    @SerializedName("zone_factor")
    private Float zoneFactor;

    public float totalQuantity() {
        return totalQuota == null ? 0f : totalQuota;
    }

    /** The quota used so far. */
    public float quantity() {
        return usedQuota == null ? 0f : usedQuota;
    }

    /** The quota still available. */
    public float availableQuantity() {
        return availableQuota == null ? 0f : availableQuota;
    }

    /** Whether any quota is left to publish with. */
    public boolean hasQuota() {
        return availableQuantity() > 0f;
    }

    /** Whether the location multiplies the quota a listing takes. */
    public boolean hasFactor() {
        return zoneFactor != null && zoneFactor != 1f;
    }

    public Float getZoneFactor() {
        return zoneFactor;
    }
}
