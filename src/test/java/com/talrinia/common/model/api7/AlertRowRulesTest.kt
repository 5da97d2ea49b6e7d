package com.talrinia.common.model.api7

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What a row of the email-alerts list shows for an alert as the server sends it: the search it
 * stands for as a title, beds with 0 as studio, and the price and area ranges in the currency and
 * unit the user picked, an open end (missing, or empty as the app sends it) left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertRowRulesTest {

    private val alert = Gson().fromJson(
        """{"fieldHash":"h1","purpose":"for-rent","category":{"name":"Apartments"},
            "locations":[{"name":"Karimabad","nameLang1":"Karimabad"},{"name":"Old Port","nameLang1":"Old Port"}],
            "price":{"min":"100000","max":"250000"},"area":{"min":"1000"},"beds":["0","2"],"baths":["1","3"]}""",
        Alerts::class.java
    )

    @Test
    fun theRowDescribesTheSearchInTheChosenUnits() {
        val context = RuntimeEnvironment.getApplication()
        val english = LanguageEnum.PRIMARY_LANGUAGE
        assertEquals("Apartments To rent - Karimabad, Old Port", alert.getTitle(context, english))
        assertEquals("Studio, 2", alert.getBedsWithStudio(context))
        assertEquals("1, 3", alert.getBaths(context))

        val usd = CurrencyInfo().apply { setRate(0.5); setCurrencyTitleLang1("USD") }
        assertEquals("USD 50000 - 125000", alert.getPriceFormatted(english, usd))

        val sqft = AreaUnitInfo().apply { setConversionRate(1f) }
        val sqm = AreaUnitInfo().apply { setConversionRate(0.1f) }
        // Only a minimum area: the row shows that end alone, converted.
        assertEquals("100", alert.getFormattedArea(english, sqm, sqft).substringBefore(' '))
    }

    @Test
    fun anEndTheAppSendsEmptyIsLeftOut() {
        val open = Gson().fromJson("""{"price":{"min":"","max":"250000"},"area":{"min":"","max":""}}""", Alerts::class.java)
        val usd = CurrencyInfo().apply { setRate(1.0); setCurrencyTitleLang1("USD") }
        assertEquals("USD 250000", open.getPriceFormatted(LanguageEnum.PRIMARY_LANGUAGE, usd))
        assertEquals(false, open.isContainArea)
    }
}
