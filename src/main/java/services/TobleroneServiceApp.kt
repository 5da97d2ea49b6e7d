package services

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import stats.model.PackageDetails

/**
 * Toblerone endpoints of the seller dashboard: listing stats over a date range and the summary of
 * the user's packages.
 */
interface TobleroneServiceApp {

    /**
     * Optional start_date / end_date; the raw body is parsed by the caller.
     */
    @GET("listings/stats")
    fun getListingStats(@QueryMap params: HashMap<String, Any>): Call<ResponseBody>

    @GET("packages/summary")
    fun getPackageSummary(): Call<PackageDetails>

    @GET("packages/summary")
    suspend fun getPackageSummarySync(): Response<PackageDetails>
}
