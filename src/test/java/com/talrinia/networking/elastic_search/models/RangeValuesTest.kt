package com.talrinia.networking.elastic_search.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

/** The price, area and bath ranges of a search become Elasticsearch range clauses through this. */
class RangeValuesTest {

    @Test
    fun unsetBoundsAreLeftOpenAndAnEmptyRangeGivesNoFilter() {
        assertNull(RangeValues.makeRangeValues(0L, 0L))
        assertNull(RangeValues.makeRangeValues(null as Long?, -5L))

        val upTo = RangeValues.makeRangeValues(0L, 500000L)!!
        assertNull(upTo.gte)
        assertEquals(BigDecimal(500000), upTo.lte)

        assertEquals("{\"gte\":100,\"lte\":250}", Gson().toJson(RangeValues.makeRangeValues(100, 250)))
    }
}
