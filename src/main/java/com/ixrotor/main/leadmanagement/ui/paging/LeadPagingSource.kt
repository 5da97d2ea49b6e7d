/*
 * Fetches leads from the lead service one page at a time for the Paging library, using an offset
 * key and a page size of 15. Each page drops leads without a phone number and tells the listener
 * how many were dropped. When the last page is reached, the listener also gets the running total
 * of dropped leads. Every failure is returned as LoadResult.Error carrying an ErrorMessage value.
 */
package com.ixrotor.main.leadmanagement.ui.paging

import androidx.collection.ArrayMap
import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.leads2.LeadItem

import com.ixrotor.main.leadmanagement.ui.activities.LeadCounterListener
import com.talrinia.common.util.NetworkUtils

import toblerone.LeadService
import errors.ErrorMessage

class LeadPagingSource(
        private val networkUtils: NetworkUtils,
        private val tobleroneService: LeadService,
        private val onDataReceivedListener: LeadCounterListener
) : PagingSource<Int, LeadItem>() {

    /**
     * Only the first load at offset 0 sees zero here, so a later refresh back at offset 0 does not
     * report that page's dropped count again.
     */
    private var positionCounter: Int = 0

    /**
     * Keeps track of and handles deviated loads ie length of received data from
     * api response contains (contained before) leads without mobile numbers.
     */
    var countDeviation: Int = 0

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, LeadItem> {

        try {
            if (!networkUtils.isConnectedToInternet())
                throw Exception(ErrorMessage.NO_INTERNET_CONNECTION.value)
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(e)
        }

        val offset = params.key ?: 0

        val response = try {
            tobleroneService.getLeads(ArrayMap<String, Any>().apply {
                put("offset", offset)
                put("limit", 15)
            }).also {
                // Turns an unsuccessful HTTP status into a thrown exception, so the catch below
                // reports it the same way as a network exception.
                if (!it.isSuccessful)
                    throw Exception(ErrorMessage.ON_API_REQUEST_FAILURE.value)
            }
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(Exception(ErrorMessage.ON_API_REQUEST_FAILURE.value))
        }

        // process the response
        // chk if data is null

        val requestedData = try {
            response.body() ?: throw Exception(ErrorMessage.ON_NO_DATA_RECEIVED.value)
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(Exception(ErrorMessage.ON_API_REQUEST_FAILURE.value))
        }

        return try {
            // A missing or empty item list counts as no data and ends in the error result from the
            // outer catch.
            val leads = requestedData._embedded?.items.takeIf { it != null && it.isNotEmpty() }
                    ?: throw Exception(ErrorMessage.ON_NO_DATA_RECEIVED.value)

            //work with the leads
            val confirmedLeads = mutableListOf<LeadItem>()
            // A page can hold fewer than 15 items after this filter.
            leads.forEach {
                if (!it.phone.isNullOrEmpty()) {
                    confirmedLeads.add(it)
                }
            }

            // For example, a page of 15 with 3 empty phones gives a loadDeviation of 3, adds 3 to
            // countDeviation and reports (total, 3, false).
            if (positionCounter == 0 || offset > 0) {
                val loadDeviation = leads.size - confirmedLeads.size
                countDeviation += loadDeviation
                onDataReceivedListener.onUpdateCounter(
                        requestedData.total,
                        loadDeviation,
                        false
                )
                positionCounter++
            }

            // For example, with a total of 40 and an offset of 30, nextKey is 45, which reaches
            // the total. The listener then gets the accumulated countDeviation with true, and the
            // page gets no next key.
            val nextKey = offset + 15
            if (nextKey >= requestedData.total){

                onDataReceivedListener.onUpdateCounter(
                        requestedData.total,
                        countDeviation,
                        true
                )
            }


            PagingSource.LoadResult.Page(
                    data = confirmedLeads,
                    prevKey = if (offset == 0) null else (offset - 15),
                    nextKey = if (nextKey < requestedData.total) nextKey else null
            )
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(Exception(ErrorMessage.ON_NO_DATA_RECEIVED.value))
        }
    }

    /**
     * Recovers the offset of the page nearest the anchor. A page with prevKey 15 gives 30, and the
     * first page falls back to nextKey minus 15, which gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, LeadItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(15)
                    ?: anchorPage?.nextKey?.minus(15)
        }
    }
}
