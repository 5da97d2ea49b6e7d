package com.talrinia.networking.elastic_search

import com.google.gson.JsonParser
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import stubs.server.ApiServer

/**
 * Job 6: a search for a city and a price range (of the default type, residential), built by the
 * app's own Elasticsearch query code, returns exactly the listings of the API server stand-in's
 * data that match it.
 */
class SearchThroughStandInTest {

    private lateinit var api: ElasticSearchApi

    @Before
    fun start() {
        val base = ApiServer.start()
        api = Retrofit.Builder().baseUrl(base + "es/").build().create(ElasticSearchApi::class.java)
    }

    @After
    fun stop() = ApiServer.stop()

    @Test
    fun cityAndPriceRangeFindExactlyTheMatchingListings() = runBlocking {
        val data = JsonParser.parseReader(javaClass.getResourceAsStream("/server/data.json")!!.reader()).asJsonObject
        val parents = data.getAsJsonArray("locations").associate {
            val o = it.asJsonObject
            o["externalID"].asString to (if (o["parent"].isJsonNull) null else o["parent"].asString)
        }
        fun inCity(locationId: String?): Boolean =
            locationId != null && (locationId == "10" || inCity(parents[locationId]))
        val typeParents = data.getAsJsonArray("categories").associate { it.asJsonObject["externalID"].asString to it.asJsonObject["parentID"].asString }
        fun residential(typeId: String?): Boolean = typeId == "1" || (typeId != null && typeId != "0" && residential(typeParents[typeId]))
        val expected = data.getAsJsonArray("listings").map { it.asJsonObject }
            .filter { it["purpose"].asString == "for-sale" && inCity(it["locationID"].asString) && residential(it["categoryID"].asString) }
            .filter { it["price"].asLong in 1_000_000..3_000_000 }
            .map { it["externalID"].asString }.toSet()
        assertTrue("the data set holds matching listings", expected.isNotEmpty())

        val query = PropertySearchQueryModel(PurposeEnum.for_sale.value, "any").apply {
            locationList = listOf(LocationInfo().apply { locationSlug = "/karimabad" })
            priceMin = 1_000_000L
            priceMax = 3_000_000L
        }
        val body = ElasticSearchAdsQueryBuilder.getQueryString(0, 50, query, null, "listings")
        val response = api.searchForResults(body.toRequestBody("application/x-ndjson".toMediaTypeOrNull()))

        val hits = JSONObject(response.body()!!.string()).getJSONArray("responses")
            .getJSONObject(0).getJSONObject("hits").getJSONArray("hits")
        val found = (0 until hits.length()).map {
            hits.getJSONObject(it).getJSONObject("_source").get("externalID").toString()
        }.toSet()
        assertEquals(expected, found)
    }
}
