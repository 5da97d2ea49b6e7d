package com.talrinia.common.model.filter

import kotlin.math.max

/**
 * The price filter's range in the selected currency: the highest price of the results ([max])
 * and the slider's top ([adjustedMax]), over which the price bars are spread.
 */
data class FilterPriceModel(
    val max: Float = 0f,
    val adjustedMax: Float = 0f
) {
    /** The price span of one of the [PRICE_BARS] bars under the slider. */
    val stepSize: Int
        get() = max(1, (adjustedMax / PRICE_BARS).toInt())

    /**
     * The slider position where the last bar starts: a thumb past it stands for prices up to [max]
     * rather than for its own position.
     */
    val jump: Float
        get() = adjustedMax - stepSize

    companion object {
        const val PRICE_BARS = 50
    }
}
