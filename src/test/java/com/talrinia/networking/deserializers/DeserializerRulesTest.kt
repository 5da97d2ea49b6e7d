package com.talrinia.networking.deserializers

import android.app.Application
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.TrendResponseModel
import com.talrinia.common.model.graphdata.ResponseSearchIndex
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.networking.di.modules.EmpgNetworkingModule
import com.talrinia.networking.gson.IndexDeserializer
import com.talrinia.networking.gson.TrendsDeserializer
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.talrinia.networking.utils.ConfigurationNW
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.networking.api8.deserializers.PropertyInfoAdapter
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Rules of the deserializers the app registers: saved searches flattened to the app's strings,
 * trends in either reply shape, currency titles falling back to the bank code, and the price
 * index's empty chart and calculated value, and a price index answer kept as a Serializable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeserializerRulesTest {

    @Test
    fun savedSearchesAreFlattenedToTheAppsStrings() {
        // Registered under the same type as BLNetworkModule's strat Gson.
        val type = object : TypeToken<ArrayList<SavedSearchInfo?>?>() {}.type
        val gson = GsonBuilder().setLenient().registerTypeAdapter(type, SaveSearchesDeserializer()).create()
        val reply = """[{"id":"41","name":"Rentals","params":{"purpose":"for-rent",
            "locations":["loc-1","loc-2"],"beds":["1","2"],"area":{"min":120.4},"price":{"min":5000.0},
            "isVerified":true,"videoCount":{"min":1},"panoramaCount":{"min":1}}}]"""

        val saved: ArrayList<SavedSearchInfo> = gson.fromJson(reply, type)
        val search = saved.single()
        // Lists become comma-joined strings; the locations go into category.
        assertEquals("loc-1,loc-2", search.category)
        assertEquals("1,2", search.bedsIn)
        // Area rounds up; an absent bound becomes "0".
        assertEquals("121.0", search.areaFrom)
        assertEquals("0", search.priceTo)
        // No category: the default property type.
        assertEquals(ConfigurationNW.DEFAULT_PROPERTY_TYPE, search.propertyType)
        // Flags joined in order; the last matching count wins advancedFilters.
        assertEquals("verified,having_videos", search.classification)
        assertEquals("panoramaCount", search.advancedFilters)
        assertEquals("2", search.purposeId)
    }

    @Test
    fun trendsComeWrappedOrBareAndTakeTheLanguageTitle() {
        val gson = GsonBuilder().setLenient().registerTypeAdapter(TrendResponseModel::class.java, TrendsDeserializer()).create()

        // The stand-in's shape: wrapped, plain titles.
        val wrapped = gson.fromJson("""{"trends":[{"localityID":"7","title":"Karimabad"}]}""", TrendResponseModel::class.java)
        assertEquals("Karimabad", wrapped.trends.single().getTitle(LanguageEnum.PRIMARY_LANGUAGE))

        // A bare array with titles keyed by language: the primary language's, else the first one.
        val bare = gson.fromJson("""[{"localityID":"7","title":{"id":"Karimabad Lama","en":"Karimabad"}},
            {"localityID":"8","title":{"id":"Lorvan"}}]""", TrendResponseModel::class.java)
        assertEquals(listOf("Karimabad", "Lorvan"), bare.trends.map { it.getTitle(LanguageEnum.PRIMARY_LANGUAGE) })
    }

    @Test
    fun currencyTitlesFallBackToTheBankCode() {
        val gson = EmpgNetworkingModule().GsonApi6(PreferenceHandler(RuntimeEnvironment.getApplication()))

        val plain = gson.fromJson("""{"bank_code":"IDR","title":{"en":"Rupiah","id":"Rupiah"}}""", CurrencyInfo::class.java)
        assertEquals("IDR", plain.currencyTitleLang1)
        assertEquals("IDR", plain.currencyTitleLang2)

        val titled = gson.fromJson("""{"bank_code":"IDR","bank_code_title":{"en":"Rp","id":"Rp."}}""", CurrencyInfo::class.java)
        assertEquals("Rp", titled.currencyTitleLang1)
        assertEquals("Rp.", titled.currencyTitleLang2)
    }

    @Test
    fun priceIndexDropsAnEmptyChartAndKeepsTheCalculatedValueForm() {
        val gson = GsonBuilder().setLenient().registerTypeAdapter(SearchIndexData::class.java, IndexDeserializer()).create()

        // An empty chart comes as an array and is left unset.
        val empty = gson.fromJson("""{"chart_data":[],"calculated_value":12.5}""", SearchIndexData::class.java)
        assertNull(empty.chartData)
        assertEquals(12.5, empty.calculatedValue)

        // An object value is kept as its JSON text.
        val nested = gson.fromJson("""{"calculated_value":{"min":1}}""", SearchIndexData::class.java)
        assertEquals("""{"min":1}""", nested.calculatedValue)
    }

    @Test
    fun aListingReplyWithStatusFalseFailsWithItsMessageAndErrors() {
        val gson = GsonBuilder().registerTypeAdapter(PropertyInfoApi6::class.java, PropertyInfoAdapter()).create()
        val reply = """{"status":false,"message":"Invalid listing","errors":{"price":["Too low"]}}"""
        val error = assertThrows(JsonParseException::class.java) { gson.fromJson(reply, PropertyInfoApi6::class.java) }
        assertEquals("Invalid listing [\"Too low\"]", error.message)
    }

    @Test
    fun aPriceIndexAnswerWithItsChartSurvivesJavaSerialization() {
        val gson = GsonBuilder().setLenient().registerTypeAdapter(SearchIndexData::class.java, IndexDeserializer()).create()
        val answer = gson.fromJson("""{"status":"ok","search_index_data":{"chart_data":{"2024-01":{"moving_avg":"10"}},"calculated_value":12.5}}""", ResponseSearchIndex::class.java)
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).use { out -> out.writeObject(answer) } }.toByteArray()
        val back = java.io.ObjectInputStream(bytes.inputStream()).readObject() as ResponseSearchIndex
        assertEquals("10", back.searchIndexData.chartData["2024-01"]!!.movingAvg)
    }
}
