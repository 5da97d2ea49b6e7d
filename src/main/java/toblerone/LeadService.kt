package toblerone

import app.leads2.LeadsList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Lead inbox of the Toblerone backend, read page by page with offset and limit.
 */
interface LeadService {

    @GET("leads")
    suspend fun getLeads(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Response<LeadsList>
}
