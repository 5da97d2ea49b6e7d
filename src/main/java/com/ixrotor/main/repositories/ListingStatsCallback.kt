/*
 * Turns the listing-statistics response into a PropertyStats2 and publishes it through two
 * LiveData objects. propertyStatsLiveData gets a Resource that wraps either the result or an
 * error, and dashboardStatsLiveData gets the stats object itself. A JSON object body is read as
 * per-channel maps of date to count (views, email, olx, phone), each with current and past
 * periods, and the repository's helpers merge these by date into chart points. A JSON array body
 * is summed by ListingStatsRepository.calculateTotalLeadsAndViews instead. Work starts from the
 * stats already held in dashboardStatsLiveData, so any field the response does not touch keeps its
 * earlier value.
 */
package com.ixrotor.main.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stats.model.ChartDataPoints
import stats.model.ChartPoint
import stats.model.PropertyStats2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException

class ListingStatsCallback(private val dashboardStatsLiveData: LiveData<PropertyStats2>?, private val propertyStatsLiveData: MutableLiveData<Resource<PropertyStats2>?>, private val context: Context?, private val repository: ListingStatsRepository) : Callback<ResponseBody> {

    /**
     * dashboardStatsLiveData is cast to MutableLiveData and reset to a blank PropertyStats2. A
     * failure with no message posts an error Resource with an empty message.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Every transport failure is reported with status 500, since no HTTP response exists on
        // this path.
        propertyStatsLiveData.value = Resource.error(t.message ?: "",500)
        (dashboardStatsLiveData as MutableLiveData<PropertyStats2>).value = PropertyStats2()
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Starts from the published stats, or from a blank PropertyStats2 when the LiveData or its
        // value is null, so this is never null below and the later !! assertions hold.
        // LiveData.getValue returns the held instance, so its fields are changed in place before
        // it is posted again.
        var dashboardStats: PropertyStats2?  = dashboardStatsLiveData?.value?:PropertyStats2()
        // A cancelled call whose response succeeded matches neither this branch nor the one at the
        // end, so nothing is posted for it.
        if (!call.isCanceled && response.isSuccessful) {
            if (response.body() != null) {
                lateinit var strJSON: String

                try {
                    // A failure while reading the body raises IOException, which is handled by the
                    // catch below.
                    strJSON = response.body()!!.string()
                    // nextValue yields a JSONObject, a JSONArray or a plain value. A plain value
                    // matches neither branch, and the unchanged stats are still posted as a
                    // success.
                    var result: Any? = JSONTokener(strJSON).nextValue()
                    if (result is JSONObject) {
                        val views: JSONObject? = result
                        var viewsPercentageDiff: Int? = 0
                        val viewsDataPoints: ChartDataPoints = ChartDataPoints()
                        // viewsDataPoints is replaced only when the "views" key exists; otherwise
                        // the earlier viewsDataPoints are kept.
                        if (views?.has("views") == true) { //current mentioned for current views and past mentioned for past views.
                            val viewsObj: JSONObject? = views.optJSONObject("views")
                            // optInt gives 0 when percentage_diff is absent. The value is null
                            // only if "views" is not an object, and in that case the new
                            // ChartDataPoints keeps its default percentageDiff.
                            viewsPercentageDiff = viewsObj?.optInt("percentage_diff")
                            if (viewsObj != null) {
                                if (viewsObj.has("current") as Boolean) {
                                    val currentViewsObj: JSONObject? = viewsObj.optJSONObject("current")
                                    if (currentViewsObj != null) {
                                        viewsDataPoints.currentChartPoints =
                                            repository.geChartDataPoints(currentViewsObj, currentViewsObj.keys())
                                        var totalViews: Int = 0
                                        // Sums every value of the current period: {"d1":4,"d2":6}
                                        // gives totalViews 10 alongside two chart points. keys()
                                        // is called again because geChartDataPoints consumed the
                                        // first iterator. A non-numeric value makes getInt throw
                                        // JSONException, which aborts the whole parse at the catch
                                        // below.
                                        totalViews = repository.calculateTotalValues(currentViewsObj, currentViewsObj.keys())
                                        totalViews.let { dashboardStats?.totalViews = it }
                                    }
                                }
                                if (viewsObj.has("past") as Boolean) {
                                    val pastViewsObj: JSONObject? = viewsObj.optJSONObject("past")
                                    // If "past" is not an object, the iterator passed is null and
                                    // the repository returns an empty list.
                                    viewsDataPoints.pastChartPoints =
                                        repository.geChartDataPoints(pastViewsObj, pastViewsObj?.keys())
                                }
                            }
                            viewsPercentageDiff?.let { viewsDataPoints.percentageDiff = it.toDouble()}
                            dashboardStats?.viewsDataPoints = viewsDataPoints
                        }

                        val leadsDataPoints: ChartDataPoints = ChartDataPoints()
                        // Both maps are keyed by date, so email, OLX and phone counts for the same
                        // day collapse into one ChartPoint per date.
                        val totalLeadsCountMap: HashMap<String?, ChartPoint?> = HashMap()
                        val totalPastLeadsCountMap: HashMap<String?, ChartPoint?> = HashMap()
                        // Clears the diff on the previous leadsDataPoints. The when block below
                        // writes the new figure there, and it is then copied onto the new
                        // ChartDataPoints. If leadsDataPoints is null, none of these writes happen
                        // and the new object keeps its default diff.
                        dashboardStats?.leadsDataPoints?.percentageDiff = 0.0
                        var emailPercentageDiff = 0
                        var phonePercentageDiff = 0

                        // Email counts
                        if (views?.has("email") == true) {
                            val emailObj: JSONObject? = views.optJSONObject("email")
                            // A missing percentage_diff counts as 0, which the when block below
                            // treats as no figure for this channel.
                            emailPercentageDiff = emailObj?.optInt("percentage_diff") ?: 0

                            val currentWeekLeadsCount: JSONObject? = (emailObj as JSONObject).optJSONObject("current")
                            if (currentWeekLeadsCount != null) {
                                // Combine Data Points in a single Datapoint.

                                totalLeadsCountMap.putAll(
                                    repository.geChartPointsMap(currentWeekLeadsCount, currentWeekLeadsCount.keys())
                                )
                                var totalLeadsObj: Int? = 0
                                // totalLeadCountEmail is updated only when a "current" object
                                // exists; otherwise it keeps its earlier value.
                                totalLeadsObj = repository.calculateTotalValues(currentWeekLeadsCount, currentWeekLeadsCount.keys())
                                totalLeadsObj?.let { dashboardStats?.totalLeadCountEmail = it}
                            }
                            val pastWeekLeadsCount: JSONObject? = emailObj.optJSONObject("past")
                            if (pastWeekLeadsCount != null) {
                                totalPastLeadsCountMap.putAll(
                                    repository.geChartPointsMap(pastWeekLeadsCount, pastWeekLeadsCount.keys())
                                )
                            }
                        }

                        // OLX
                        if (views?.has("olx") == true) {
                            // OLX points, current and past, are added to any count email already
                            // placed on the same date. Email {"d1":2} then OLX {"d1":3} leaves d1
                            // at 5.
                            val olxObj: JSONObject? = views.optJSONObject("olx")
                            // OLX reads no percentage_diff. It adds to the chart points and to
                            // totalLeadCountOLX, but never to the overall leads direction.
                            val currentWeekLeadsCount: JSONObject? = (olxObj as JSONObject).optJSONObject("current")
                            if (currentWeekLeadsCount != null) {
                                // Combine Data Points in a single Datapoint.
                                addPoints(totalLeadsCountMap, repository.geChartPointsMap(currentWeekLeadsCount, currentWeekLeadsCount.keys()))
                                var totalLeadsObj = 0
                                totalLeadsObj = repository.calculateTotalValues(currentWeekLeadsCount, currentWeekLeadsCount.keys())
                                totalLeadsObj.let { dashboardStats?.totalLeadCountOLX = it}
                            }
                            val pastWeekLeadsCount: JSONObject? = olxObj.optJSONObject("past")
                            if (pastWeekLeadsCount != null) {
                                addPoints(totalPastLeadsCountMap, repository.geChartPointsMap(pastWeekLeadsCount, pastWeekLeadsCount.keys()))
                            }
                        }

                        // Phone counts
                        if (views?.has("phone") == true) {
                            val phoneObj: JSONObject? = views.optJSONObject("phone")
                            phonePercentageDiff = phoneObj?.optInt("percentage_diff") ?: 0
                            val currentWeekLeadsCount: JSONObject? = (phoneObj as JSONObject).optJSONObject("current")

                            if (currentWeekLeadsCount != null) {
                                // Combine Data Points in a single Datapoint.

                                val currentPhoneHashMapMap: HashMap<String?, ChartPoint?> = repository.geChartPointsMap(currentWeekLeadsCount, currentWeekLeadsCount.keys())
                                var totalLeadsObj = 0
                                totalLeadsObj = repository.calculateTotalValues(currentWeekLeadsCount, currentWeekLeadsCount.keys())
                                totalLeadsObj.let { dashboardStats?.totalLeadCountPhone = it}

                                currentPhoneHashMapMap
                                    .toList()
                                    .forEach { entry ->
                                        val key = entry.first

                                        // Example: email put d1 at 2 and phone has d1 at 1, so
                                        // currentCount is 2 and d1 ends at 3. A date that email
                                        // lacked starts from 0. The ChartPoint is changed in
                                        // place, so the object already in the map is the one
                                        // updated.
                                        var existingPoint = totalLeadsCountMap[key]
                                        val currentCount = existingPoint?.statsCount ?: 0
                                        if (existingPoint == null) {
                                            existingPoint = ChartPoint()
                                        }

                                        existingPoint?.date =key
                                        key?.let { existingPoint?.statsCount = currentCount + currentWeekLeadsCount.getInt(it) }

                                        totalLeadsCountMap[key] = existingPoint
                                    }
                            }
                            val pastWeekLeadsCount: JSONObject? = phoneObj.optJSONObject("past")
                            if (pastWeekLeadsCount != null) {
                                val currentPhoneHashMapMap: HashMap<String?, ChartPoint?> = repository.geChartPointsMap(pastWeekLeadsCount, pastWeekLeadsCount.keys())
                                // Combine Data Points in a single Datapoint.
                                currentPhoneHashMapMap
                                    .toList()
                                    .forEach { entry ->
                                        val key = entry.first

                                        // Unlike the current-period loop, a date not yet present
                                        // starts from a fresh ChartPoint's own statsCount rather
                                        // than from an explicit 0.
                                        val existingPoint = totalPastLeadsCountMap[key] ?: ChartPoint()
                                        val currentCount = existingPoint.statsCount


                                        existingPoint?.date = key
                                        key?.let {
                                            existingPoint?.statsCount =
                                                currentCount + pastWeekLeadsCount.getInt(it)
                                        }


                                        totalPastLeadsCountMap[key] = existingPoint
                                    }
                            }
                        }

                        // Determine overall leads directions
                        when {
                            // Only email and phone drive the overall direction. Integer division
                            // truncates before the conversion: 5 and 2 give 7/2 = 3, so 3.0. When
                            // both are 0, no branch runs and the 0.0 set above stays.
                            emailPercentageDiff != 0 && phonePercentageDiff != 0 -> {
                                dashboardStats?.leadsDataPoints?.percentageDiff = ((emailPercentageDiff + phonePercentageDiff) / 2).toDouble()
                            }
                            emailPercentageDiff == 0 && phonePercentageDiff != 0 ->{
                                dashboardStats?.leadsDataPoints?.percentageDiff = phonePercentageDiff.toDouble()
                            }
                            emailPercentageDiff != 0 && phonePercentageDiff == 0 -> {
                                dashboardStats?.leadsDataPoints?.percentageDiff = emailPercentageDiff.toDouble()
                            }
                        }

                        val totalLeadPointLIst: ArrayList<ChartPoint> = ArrayList<ChartPoint>()
                        val totalPastLeadPointLIst: ArrayList<ChartPoint> = ArrayList<ChartPoint>()

                        // Points come out in HashMap iteration order, which is not sorted by date.
                        totalLeadsCountMap.toList().forEach { entry ->
                            val point = entry.second // Accessing the ChartPoint object
                            point?.let { totalLeadPointLIst.add(it) }
                        }
                        totalPastLeadsCountMap.toList().forEach { entry ->
                            val point = entry.second // Accessing the ChartPoint object
                            point?.let { totalPastLeadPointLIst.add(it) }
                        }
                        leadsDataPoints.currentChartPoints = totalLeadPointLIst
                        leadsDataPoints.pastChartPoints = totalPastLeadPointLIst
                        // Carries the diff from the old leadsDataPoints onto the new object before
                        // the old one is replaced.
                        dashboardStats?.leadsDataPoints?.percentageDiff?.let { leadsDataPoints.percentageDiff = it }
                        dashboardStats?.leadsDataPoints = leadsDataPoints

                    } else if (result is JSONArray) {
                        // The non-null assertion holds because dashboardStats was given a fallback
                        // at the start.
                        repository.calculateTotalLeadsAndViews(
                            result,
                            dashboardStats!!
                        )
                    }
                } catch (e: JSONException) {
                    // Read and parse failures are posted as an error Resource.
                    propertyStatsLiveData.value = Resource.error(e.message ?: "", response.code())
                    // Returning here leaves dashboardStatsLiveData untouched, unlike the success
                    // and HTTP-error paths.
                    return
                } catch (e: IOException) {
                    propertyStatsLiveData.value = Resource.error(e.message ?: "", response.code())
                    return
                }
                (dashboardStatsLiveData as MutableLiveData<PropertyStats2>).value = dashboardStats!!
                propertyStatsLiveData.value =
                    Resource.success(dashboardStats, response.code())
            } else {
                // A successful response with no body is reported as an error with an empty message
                // and the response code.
                propertyStatsLiveData.value = Resource.error("",response.code())
            }


        } else if(response.isSuccessful == false){
            context?.getString(
                ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails
            )
            var errorBody: String? = null
            // An IOException while reading the error body is rethrown unchecked and escapes the
            // callback, so neither LiveData is set in that case.
            try {
                response.errorBody()
                errorBody = response.errorBody()?.string()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
            (dashboardStatsLiveData as MutableLiveData<PropertyStats2>).value = dashboardStats!!
            // A 401 maps to unauthorized even when the body is null. Other codes use the body
            // text, else the generic failure string. If both are null, the posted value is null.
            propertyStatsLiveData.value =
                if (response.code() == 401) {
                    Resource.unauthorized(errorBody)
                } else {
                    (errorBody
                        ?: context?.getString(
                            ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails
                        ))?.let { Resource.error(it,response.code()) }
                }
        }
    }

    /** Adds each point's count to the point already held for its date, else holds the point. */
    private fun addPoints(into: HashMap<String?, ChartPoint?>, points: Map<String?, ChartPoint?>) {
        points.forEach { (key, point) ->
            val existingPoint = into[key]
            // An incoming null point leaves an existing one unchanged, while a missing date is
            // stored as given, null included.
            if (existingPoint != null && point != null) {
                // Mutates the ChartPoint already in the target map, which may be the same object
                // created for email's points.
                existingPoint.statsCount += point.statsCount
            } else if (existingPoint == null) {
                into[key] = point
            }
        }
    }
}
