/*
 * Turns a property search query into min and max bounds for the area and price filters. The
 * numbers come from a supplied RangeGeneratorBase, and the result is wrapped in a RangesModel
 * tagged with the filter type. Price bounds depend on the query's purpose and currency. When the
 * query carries no currency, the default from CurrencyRepository is used.
 */
package com.talrinia.browselisting.repository

import android.content.Context
import com.talrinia.browselisting.listing.model.RangesModel
import com.talrinia.browselisting.utils.ranges.Range
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.CurrencyRepository

open class RangesRepository(val currencyUtils: CurrencyRepository) {

    /**
     * Builds the [RangesModel] for the area filter, using the English code of the area unit.
     */
    open fun getAreaRanges(
        propertySearchQueryModel: PropertySearchQueryModel,
        rangeGeneratorBase: RangeGeneratorBase
    ): RangesModel {
        val range = rangeGeneratorBase.getRangeForArea(
            propertySearchQueryModel,
            propertySearchQueryModel.areaInfo.getCode(LanguageEnum.fromString("en"))
        )
        return RangesModel(range.min, range.max, RangesModel.TYPE_AREA)
    }

    /**
     * Builds the [RangesModel] for the price filter. Falls back to an empty [Range] when the
     * purpose or the currency is unknown.
     */
    open fun getPriceRanges(
        context: Context,
        model: PropertySearchQueryModel?,
        rangeGenerator: RangeGeneratorBase
    ): RangesModel {
        // Starts as an empty Range, so a result is still built when no branch below applies: a
        // null model, a null purpose, no currency at all, or a purpose other than renting or sale.
        var range = Range()
        // The query's own currency wins; otherwise the default currency unit from
        // CurrencyRepository is used, and that may itself be null.
        val currencyInfo = if (model?.currencyInfo != null) {
            model.currencyInfo
        } else {
            currencyUtils.defaultCurrencyUnit
        }
        if (model?.purpose != null && currencyInfo != null) {
            // Purposes are matched by slug. Renting also passes the context and the query's
            // frequency, while sale uses only the bank code.
            if (model.purpose.slug == PurposeEnum.to_rent.slug) {
                range = rangeGenerator.getRangeForRentCurrency(
                    context, model,
                    currencyInfo.bankCode, model.frequency
                )
            } else if (model.purpose.slug == PurposeEnum.for_sale.slug) {
                range = rangeGenerator.getRangeForBuyCurrency(model, currencyInfo.bankCode)
            }
        }
        return RangesModel(range.min, range.max, RangesModel.TYPE_PRICE)
    }
}
