package com.talrinia.networking.models.api6

/**
 * Quota and zone factor a listing takes in its zone. Model holds one answer of the quota zone
 * deduction check (QuotaZoneAdapter fills it).
 */
class ZonefactorModel {

    inner class Model {
        /** 1 when the user must confirm the deduction (zone factor above 1), else 0. */
        var isConfirm: Int = 0
        var message: String? = null
        var quantityZoneFactor: Float = 0f
        var quantity: Float = 0f
        var hasQuota: Boolean = false
        var availableQuota: Double = 0.0
        var errorMessage: String? = null
    }
}
