package com.talrinia.common.util

import android.content.Context
import com.talrinia.common.R
import com.talrinia.common.enums.ImageDeletedStatusEnum
import com.talrinia.common.enums.NumberConversionTypeEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.Images
import com.talrinia.common.repositories.CurrencyRepository
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Price and area conversions and number formatting.
 *
 * Rates are against the base unit: an amount in the base currency times a currency's rate is the
 * amount in that currency; an area in square feet times an area unit's conversion rate is the
 * area in that unit.
 */
object ConversionUtils {

    // ---- area --------------------------------------------------------------------------------

    /** An area in square feet expressed in the unit with this rate. */
    @JvmStatic
    fun getConvertedArea(areaInSqFt: Double, conversionRate: Float): Double = areaInSqFt * conversionRate

    /**
     * An area in square feet in the unit with this rate, as text: rounded to a whole number when
     * roundOffVal, else to two decimals; isDotted keeps a dot decimal separator (English digits),
     * otherwise the current locale's separator is used.
     */
    @JvmStatic
    fun getConvertedArea(areaInSqFt: Double?, conversionRate: Float, roundOffVal: Boolean, isDotted: Boolean): String {
        val value = getConvertedArea(areaInSqFt ?: 0.0, conversionRate)
        val scale = if (roundOffVal) 0 else 2
        val locale = if (isDotted) Locale.ENGLISH else Locale.getDefault()
        return DecimalFormat(if (scale == 0) "0" else "0.##", DecimalFormatSymbols.getInstance(locale))
            .format(BigDecimal(value).setScale(scale, RoundingMode.HALF_UP))
    }

    /** An area given in one unit converted into another, rounded to decimalPlaces, as plain text. */
    @JvmStatic
    fun getConvertedArea(fromUnit: AreaUnitInfo?, toUnit: AreaUnitInfo?, area: Any?, decimalPlaces: Int): String {
        val converted = getConvertedAreaDouble(fromUnit, toUnit, area, decimalPlaces) ?: return ""
        return BigDecimal(converted).setScale(decimalPlaces.coerceAtLeast(0), RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    /** An area given in one unit converted into another, rounded to scale; null when area is no number. */
    @JvmStatic
    fun getConvertedAreaDouble(sourceAreaHandler: AreaUnitInfo?, targetAreaHandler: AreaUnitInfo?, value: Any?, scale: Int): Double? {
        val area = toDouble(value) ?: return null
        val fromRate = sourceAreaHandler?.conversionRate?.toDouble()?.takeIf { it != 0.0 } ?: 1.0
        val toRate = targetAreaHandler?.conversionRate?.toDouble() ?: 1.0
        val converted = area / fromRate * toRate
        return BigDecimal(converted).setScale(scale.coerceAtLeast(0), RoundingMode.HALF_UP).toDouble()
    }

    /** An area in square feet expressed in the unit (no rounding); 0 for no value. */
    @JvmStatic
    fun convertArea(areaUnit: AreaUnitInfo?, areaInSqFt: Double?): Double {
        val rate = areaUnit?.conversionRate?.toDouble() ?: 1.0
        return (areaInSqFt ?: 0.0) * rate
    }

    /** An amount per square foot expressed per unit of the given area unit. */
    @JvmStatic
    fun convertAreaFromSqft(valuePerSqFt: Double, areaUnit: AreaUnitInfo?): Double {
        val rate = areaUnit?.conversionRate?.toDouble()?.takeIf { it != 0.0 } ?: return valuePerSqFt
        return valuePerSqFt / rate
    }

    // ---- price -------------------------------------------------------------------------------

    /** A price in the base currency expressed in the currency. */
    @JvmStatic
    fun convertPrice(currencyInfo: CurrencyInfo?, price: Double): Double {
        val rate = currencyInfo?.rate ?: 1.0
        return price * rate
    }

    /** As [convertPrice]; rounded to a whole amount when roundOff. */
    @JvmStatic
    fun convertPrice(currencyInfo: CurrencyInfo?, price: Double, roundOff: Boolean): Double {
        val converted = convertPrice(currencyInfo, price)
        return if (roundOff) converted.roundToLong().toDouble() else converted
    }

    /** A price in the base currency expressed in the currency, as plain text rounded to a whole amount. */
    @JvmStatic
    fun convertPrice(currencyInfo: CurrencyInfo?, price: Double?): String {
        if (price == null || price.isNaN()) return ""
        return BigDecimal(convertPrice(currencyInfo, price)).setScale(0, RoundingMode.HALF_UP).toPlainString()
    }

    /** A price given in one currency converted into another, rounded to decimalPlaces, as plain text. */
    @JvmStatic
    fun getConvertedPrice(fromCurrency: CurrencyInfo?, toCurrency: CurrencyInfo?, price: Double?, decimalPlaces: Int): String {
        if (price == null || price.isNaN()) return ""
        val fromRate = fromCurrency?.rate?.takeIf { it != 0.0 } ?: 1.0
        val toRate = toCurrency?.rate ?: 1.0
        return BigDecimal(price / fromRate * toRate).setScale(decimalPlaces.coerceAtLeast(0), RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    /**
     * A price in the base currency as a short label in the selected currency ("1.5M", "250K");
     * "" for no price.
     */
    @JvmStatic
    fun getConvertedPriceLabel(price: Long?, currencyRepository: CurrencyRepository): String {
        if (price == null) return ""
        val converted = convertPrice(currencyRepository.selectedCurrencyUnit, price.toDouble())
        return StringUtils.getFormatedString(true, converted)
    }

    /** A price in the base currency in the currency with two decimals; with delimiters when asked. */
    @JvmStatic
    fun convertToTwoDecimal(price: Long?, currencyInfo: CurrencyInfo?, withDelimiters: Boolean): String {
        if (price == null) return ""
        val converted = BigDecimal(convertPrice(currencyInfo, price.toDouble())).setScale(2, RoundingMode.HALF_UP)
        val text = converted.stripTrailingZeros().toPlainString()
        return if (withDelimiters) StringUtils.getDelimeterString(text) else text
    }

    /**
     * An amount written with its largest unit word ("1.5 Million", "25 Lakh"), following
     * Configuration.numberConversionTypeEnum; amounts below a thousand stay numbers.
     */
    @JvmStatic
    fun convertPriceDigitToName(context: Context, price: String?): String {
        val value = toDouble(price) ?: return price ?: ""
        val units: List<Pair<Double, Int>> = if (Configuration.numberConversionTypeEnum == NumberConversionTypeEnum.CONVERSION_TYPE_INDIAN) {
            listOf(1e9 to R.string.number_arab, 1e7 to R.string.number_crore, 1e5 to R.string.number_lakh, 1e3 to R.string.number_thousand)
        } else {
            listOf(1e12 to R.string.number_trillion, 1e9 to R.string.number_billion, 1e6 to R.string.number_million, 1e3 to R.string.number_thousand)
        }
        for ((size, name) in units) {
            if (abs(value) >= size) {
                val amount = BigDecimal(value / size).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                return amount + " " + context.getString(name)
            }
        }
        return StringUtils.getDelimeterString(BigDecimal(value).stripTrailingZeros().toPlainString())
    }

    // ---- numbers -----------------------------------------------------------------------------

    /** A count with thousands separators ("12,345"); "" for no value. */
    @JvmStatic
    fun getCommaFormattedNumber(value: Number?): String {
        if (value == null) return ""
        return DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value)
    }

    /** A statistic count in short form with the digits of the current locale ("1.2K"). */
    @JvmStatic
    fun getConvertedPropertyStats(count: String?): String {
        val value = toDouble(count) ?: return count ?: ""
        return shortCountText(value, Locale.getDefault())
    }

    /** As [getConvertedPropertyStats], always with English digits. */
    @JvmStatic
    fun getConvertedPropertyStatsForcePrimaryLocale(count: String?): String {
        val value = toDouble(count) ?: return count ?: ""
        return shortCountText(value, Locale.ENGLISH)
    }

    private fun shortCountText(value: Double, locale: Locale): String {
        if (abs(value) < 1000) {
            return DecimalFormat("0", DecimalFormatSymbols.getInstance(locale)).format(value)
        }
        val suffixes = arrayOf("K", "M", "B")
        var short = value
        var index = -1
        while (abs(short) >= 1000 && index < suffixes.size - 1) {
            short /= 1000
            index++
        }
        return DecimalFormat("0.#", DecimalFormatSymbols.getInstance(locale)).format(floor(short * 10) / 10) + suffixes[index]
    }

    /** A slider value rounded to two significant digits (1,234,567 -> 1,200,000). */
    @JvmStatic
    fun roundToClosest(value: Float): Long {
        val v = value.toDouble()
        if (abs(v) < 100) return v.roundToLong()
        val step = 10.0.pow(floor(log10(abs(v))) - 1)
        return ((v / step).roundToLong() * step).roundToLong()
    }

    /** Digits of a number in text (delimiters and decimals dropped); 0 when there are none. */
    @JvmStatic
    fun stringToLong(value: String?): Long {
        val plain = StringUtils.getUnDelimeterString(value ?: "").trim()
        return plain.toDoubleOrNull()?.toLong() ?: plain.filter { it.isDigit() }.toLongOrNull() ?: 0L
    }

    /** True for no text, "null", or a number equal to zero. */
    @JvmStatic
    fun isValueEmptyOrZero(value: String?): Boolean {
        if (value.isNullOrBlank() || value.equals("null", ignoreCase = true)) return true
        return (toDouble(value) ?: 0.0) == 0.0
    }

    // ---- images ------------------------------------------------------------------------------

    /** The images as a list that can go into an intent. */
    @JvmStatic
    fun getConvertedImageList(images: List<Images>?): ArrayList<Images> = ArrayList(images ?: emptyList())

    /** As [getConvertedImageList], without the images marked deleted. */
    @JvmStatic
    fun getConvertedImageListExcludeDeleted(images: List<Images>?): ArrayList<Images> =
        ArrayList((images ?: emptyList()).filter {
            !ImageDeletedStatusEnum.DELETED.value.equals(it.deletedStatus, ignoreCase = true)
        })

    private fun toDouble(value: Any?): Double? = when (value) {
        null -> null
        is Number -> value.toDouble()
        else -> StringUtils.getUnDelimeterString(value.toString()).trim().toDoubleOrNull()
    }
}
