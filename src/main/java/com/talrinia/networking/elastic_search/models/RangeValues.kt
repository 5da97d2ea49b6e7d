/*
 * Builds optional lower (gte) and upper (lte) bounds for a range query from Long, Double or Int
 * inputs, converting each bound to BigDecimal. Each numeric overload first filters its inputs,
 * then hands the result to the private BigDecimal overload, which decides whether any range is
 * left to return.
 */
package com.talrinia.networking.elastic_search.models

import java.math.BigDecimal

data class RangeValues(
    val gte: BigDecimal?,
    val lte: BigDecimal?,
) {
    companion object {
        /**
         * Only strictly positive bounds are kept, and null, zero or negative bounds become null.
         * For example, gte=0 with lte=5 gives RangeValues(gte=null, lte=5), while gte=-3 with
         * lte=null gives null.
         */
        internal fun makeRangeValues(
            gte: Long?,
            lte: Long?,
        ): RangeValues? {
            return makeRangeValues(
                gte = if ((gte ?: 0) > 0)
                    BigDecimal(gte ?: 0L)
                else
                    null,
                lte = if ((lte ?: 0) > 0)
                    BigDecimal(lte ?: 0L)
                else
                    null,
            )
        }

        /**
         * Applies the same positive-only rule to Double inputs, so gte=1.5 with lte=0.0 keeps only
         * gte.
         */
        internal fun makeRangeValues(
            gte: Double?,
            lte: Double?,
        ): RangeValues? {
            return makeRangeValues(
                gte = if ((gte ?: 0.0) > 0)
                    BigDecimal(gte ?: 0.0)
                else
                    null,
                lte = if ((lte ?: 0.0) > 0)
                    BigDecimal(lte ?: 0.0)
                else
                    null,
            )
        }

        internal fun makeRangeValues(
            gte: Int?,
            lte: Int?,
        ): RangeValues? {
            return makeRangeValues(
                gte = if ((gte ?: 0) > 0)
                    BigDecimal(gte ?: 0)
                else
                    null,
                lte = if ((lte ?: 0) > 0)
                    BigDecimal(lte ?: 0)
                else
                    null,
            )
        }

        private fun makeRangeValues(
            gte: BigDecimal?,
            lte: BigDecimal?,
        ): RangeValues? {
            // Returns null instead of an empty range when both bounds were dropped, so callers can
            // leave the range clause out entirely.
            if (gte != null || lte != null) {
                return RangeValues(
                    gte = gte,
                    lte = lte,
                )
            }
            return null
        }
    }
}
