package com.talrinia.common.util

import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules that search filters, listing cards and the detail screen rest on: areas and prices
 * converted between units and currencies by their rates against the base unit, counts shown with
 * separators or in short form, and purposes looked up by id, slug or name.
 */
class ConversionRulesTest {

    private fun unit(rate: Float) = AreaUnitInfo().apply { setConversionRate(rate) }
    private fun currency(rate: Double) = CurrencyInfo().apply { setRate(rate) }

    @Test
    fun areasConvertThroughTheBaseUnit() {
        val sqft = unit(1f)
        val sqm = unit(0.092903f)
        // 1,000 sq ft is 92.9 sq m; back again gives the square feet, rounded as asked.
        assertEquals("92.9", ConversionUtils.getConvertedArea(sqft, sqm, 1000, 1))
        assertEquals("1000", ConversionUtils.getConvertedArea(sqm, sqft, 92.903, 0))
        // A price per square foot becomes a price per square metre.
        assertEquals(1076.39, ConversionUtils.convertAreaFromSqft(100.0, sqm), 0.01)
        // Not a number: nothing to show.
        assertEquals("", ConversionUtils.getConvertedArea(sqft, sqm, "n/a", 1))
    }

    @Test
    fun pricesConvertThroughTheBaseCurrency() {
        val base = currency(1.0)
        val usd = currency(0.2723)
        assertEquals("272300", ConversionUtils.convertPrice(usd, 1_000_000.0 as Double?))
        assertEquals("1000000", ConversionUtils.getConvertedPrice(usd, base, 272_300.0, 0))
        assertEquals("", ConversionUtils.convertPrice(usd, null as Double?))
    }

    @Test
    fun countsAreShownWithSeparatorsOrShort() {
        assertEquals("1,234,567", ConversionUtils.getCommaFormattedNumber(1_234_567))
        assertEquals("999", ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale("999"))
        assertEquals("1.2K", ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale("1250"))
        assertEquals("3.4M", ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale("3499999"))
        assertEquals(1_200_000L, ConversionUtils.roundToClosest(1_234_567f))
    }

    @Test
    fun purposesAreFoundByIdSlugOrName() {
        assertEquals("for-rent", PurposeEnum.fromString("2").slug)
        assertEquals("for-rent", PurposeEnum.fromString("to_rent").slug)
        assertEquals("for-rent", PurposeEnum.getPurposeFromSlug("FOR-RENT")!!.slug)
        assertEquals(null, PurposeEnum.getPurposeFromSlug("for-lease"))
        // An unknown id or text falls back to for sale, as searches without a purpose do.
        assertEquals("for-sale", PurposeEnum.getPurposeFromId("9").slug)
        assertEquals("for-sale", PurposeEnum.fromString(null).slug)
    }
}
