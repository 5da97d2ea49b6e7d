/*
 * Fetches a user's combo packages, package summary and account subscription from two network
 * services, and wraps each outcome in a Resource that is success, error, unauthorized or
 * no-internet. Each request comes in two forms. One checks connectivity, enqueues a Retrofit call
 * and has a nested Callback post the result to a new LiveData. The other is a suspend method that
 * builds the same kind of Resource inline and returns it. Combo results in both forms go through
 * filterPackagesToType and are then sorted by highlight duration, and two fields keep the latest
 * combo and legacy subscription calls so a new request cancels the previous one.
 */
package com.ixrotor.main.repositries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.enums.PackageType
import com.ixrotor.main.managers.AppManager
import com.ixrotor.main.models.AccountSubscription
import com.talrinia.common.model.Resource
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.NetworkUtils
import com.talrinia.locations.R as LocationsR
import com.talrinia.networking.R
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.network.service.TobleroneService
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import services.TobleroneServiceApp
import stats.model.PackageDetails

class UserPackagesRepository(
    var userPackagesTobleroneServiceApp: TobleroneServiceApp,
    var tobleroneService: TobleroneService,
    var preferenceHandler: PreferenceHandler,
    var appManager: AppManager,
    var networkUtils: NetworkUtils
) {

    /**
     * Holds the in-flight combo request between calls of getComboPackagesExcludingType so the next
     * call can cancel it; only that method reads or writes it.
     */
    private var getComboPackageCall: Call<List<SubscriptionPackage>>? = null
    /**
     * Holds the in-flight legacy subscription request so getUserSubscriptionLegacy can cancel it
     * before starting another.
     */
    private var legacyUserSubscriptionCall: Call<ResponseBody>? = null

    /**
     * Keeps, in input order, only packages whose type equals packageType exactly; a null input
     * yields an empty list rather than null. Example: types HIGHLIGHT, LISTING, HIGHLIGHT filtered
     * for the highlight value keep the first and third package.
     */
    internal fun filterPackagesToType(packages : List<SubscriptionPackage>?, packageType : String) : List<SubscriptionPackage> {
        val filteredList = ArrayList<SubscriptionPackage>()
        packages?.let {
            for (subscriptionPackage in packages) {
                if (
                    (packageType == subscriptionPackage.type)
                ) {
                    filteredList.add(subscriptionPackage)
                }
            }
        }
        return  filteredList
    }

    /**
     * Turns the combo response into a Resource posted on comboLiveData; the two flags choose the
     * filter, and the repository supplies filterPackagesToType and the context for fallback
     * messages.
     */
    class ComboPackagesCallback(
        private val includeHighlightPackages: Boolean,
        private val includeListingPackages: Boolean,
        private val repository: UserPackagesRepository,
        private val comboLiveData: MutableLiveData<Resource<List<SubscriptionPackage>>>
    ) : Callback<List<SubscriptionPackage>> {
        /**
         * A transport failure has no HTTP status, so 500 is posted; the throwable's message is
         * preferred, with the server-error string used when the message is null.
         */
        override fun onFailure(call: Call<List<SubscriptionPackage>>, t: Throwable) {
            t.message?.let {
                comboLiveData.postValue(Resource.error(it, 500))
            } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let { res ->
                comboLiveData.postValue(Resource.error(res, 500))
            }
        }

        override fun onResponse(call: Call<List<SubscriptionPackage>>, response: Response<List<SubscriptionPackage>>) {
            var combosList = response.body()
            // Only a failed response, or a successful one that carries a body, leads to a post.
            if (combosList != null || !response.isSuccessful) {
                if (response.isSuccessful) {
                    // With both flags true the whole list passes through. With highlight included
                    // and listing excluded, only highlight packages remain. Every other
                    // combination, including both false, keeps listing packages.
                    if (!includeHighlightPackages || !includeListingPackages) {
                        combosList = if (includeHighlightPackages) {
                            repository.filterPackagesToType(combosList, PackageType.HIGHLIGHT.value)
                        } else {
                            repository.filterPackagesToType(combosList,PackageType.LISTING.value)
                        }
                    }
                    // sortedWith returns a new list, so the response body's own list is not
                    // reordered.
                    if (combosList != null && combosList!!.isNotEmpty()) {
                        combosList = combosList?.let { it.sortedWith(HighlightDurationComparator()) }
                    }
                    comboLiveData.postValue(Resource.success(combosList, response.code()))
                } else {
                    // errorBody().string() consumes the stream, so it is read once and reused;
                    // when there is no error body, the server-error string is posted with the real
                    // HTTP code.
                    response.errorBody()?.string()?.let { message ->
                        comboLiveData.postValue(Resource.error(message, response.code()))
                    } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let { res ->
                        comboLiveData.postValue(Resource.error(res, response.code()))
                    }
                }
            }
        }

        // Orders packages by highlight duration, longest first
        class HighlightDurationComparator : Comparator<SubscriptionPackage> {
            override fun compare(o1: SubscriptionPackage, o2: SubscriptionPackage): Int {
                // compareValues ranks null below any value, and swapping the arguments reverses
                // that, so packages with a null duration come last. Example: durations 7, null, 30
                // sort to 30, 7, null.
                return compareValues(o2.highlightDuration, o1.highlightDuration)
            }
        }
    }

    /**
     * Builds a fresh LiveData on each call so a superseded request never posts into the new
     * caller's data. This method takes listing first, while the callback constructor takes
     * highlight first.
     */
    fun getComboPackagesExcludingType(includeListingPackages: Boolean, includeHighlightPackages: Boolean): LiveData<Resource<List<SubscriptionPackage>>> {
        val comboLiveData = MutableLiveData<Resource<List<SubscriptionPackage>>>()
        if (networkUtils.isConnectedToInternet()) {
            // Cancelling before replacing the field keeps only the most recent combo request
            // running.
            getComboPackageCall?.cancel()
            getComboPackageCall = tobleroneService.getUserComboPackages() as Call<List<SubscriptionPackage>>?
            getComboPackageCall?.enqueue(ComboPackagesCallback(includeHighlightPackages, includeListingPackages, this, comboLiveData))
        } else {
            // postValue delivers later, so observers receive the no-internet result only after the
            // returned LiveData is being observed.
            comboLiveData.postValue(Resource.errorNoInternet(appManager.context.getString(R.string.NO_INTERNET_CONNECTIVITY)))
        }
        return comboLiveData
    }

    /**
     * Repeats the callback's filtering, sorting and error handling inline and returns the Resource
     * directly; it sorts with the top-level comparator, which orders the same way as the nested
     * one.
     */
    suspend fun getComboPackagesExcludingTypeSync(
        includeListingPackages: Boolean,
        includeHighlightPackages: Boolean
    ): Resource<List<SubscriptionPackage>> {
        return if (networkUtils.isConnectedToInternet()) {
            val response = tobleroneService.userComboPackagesSync()!!
            if (response.isSuccessful) {
                var combosList = response.body() as List<SubscriptionPackage>?
                if (!includeHighlightPackages || !includeListingPackages) {
                    combosList = if (includeHighlightPackages) {
                        filterPackagesToType(combosList, PackageType.HIGHLIGHT.value)
                    } else {
                        filterPackagesToType(combosList,PackageType.LISTING.value)
                    }
                }
                // Sorting runs only for a non-empty list; a null or empty result is still returned
                // as success with the response code.
                if (!combosList.isNullOrEmpty()) {
                    combosList = combosList?.let { it.sortedWith(HighlightDurationSortComparator()) }
                }
                Resource.success(combosList, response.code())
            } else {
                // The error body text is preferred, with the server-error string as the fallback,
                // and the HTTP code is kept either way.
                val message = response.errorBody()?.string() ?: appManager.context.getString(LocationsR.string.STR_SERVER_ERROR)
                Resource.error(message, response.code())
            }
        } else {
            Resource.errorNoInternet(appManager.context.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
    }

    /**
     * Posts the package summary result; unlike the combo and subscription callbacks, it separates
     * 401 responses into an unauthorized Resource.
     */
    class PackageSummaryCallback(private val packagesLiveData: MutableLiveData<Resource<PackageDetails>>, private val repository: UserPackagesRepository) : Callback<PackageDetails> {
        override fun onFailure(call: Call<PackageDetails>, t: Throwable) {
            t.message?.let {
                packagesLiveData.postValue(Resource.error(it, 500))
            } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let {
                packagesLiveData.postValue(Resource.error(it, 500))
            }
        }

        override fun onResponse(call: Call<PackageDetails>, response: Response<PackageDetails>) {
            // The body is checked before the success flag, so a successful response without a body
            // falls through to the generic error branch below.
            if (response.body() != null) {
                if (response.isSuccessful) {
                    val packageDetails = response.body()
                    // The code is fixed at 200 rather than taken from the response, so a 201 with
                    // a body is also reported as 200.
                    packagesLiveData.postValue(Resource.success(packageDetails, 200))
                } else if (response.code() == 401) {
                    val errorMessage = response.errorBody()?.string() ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR)
                    packagesLiveData.postValue(Resource.unauthorized(errorMessage))
                } else {
                    response.errorBody()?.string()?.let { message ->
                        packagesLiveData.postValue(Resource.error(message, response.code()))
                    } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let { res ->
                        packagesLiveData.postValue(Resource.error(res, response.code()))
                    }
                }
            } else {
                // A missing body is reported like any other error, with the error body text or the
                // server-error string and the real HTTP code.
                response.errorBody()?.string()?.let { message ->
                    packagesLiveData.postValue(Resource.error(message, response.code()))
                } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let { res ->
                    packagesLiveData.postValue(Resource.error(res, response.code()))
                }
            }
        }
    }

    /**
     * No call field is kept for this request, so overlapping calls each run to completion and post
     * to their own LiveData.
     */
    fun getUserPackageSummary(): LiveData<Resource<PackageDetails>> {
        val packagesLiveData = MutableLiveData<Resource<PackageDetails>>()
        if (networkUtils.isConnectedToInternet()) {
            userPackagesTobleroneServiceApp.getPackageSummary().enqueue(PackageSummaryCallback(packagesLiveData, this))
        } else {
            packagesLiveData.postValue(Resource.errorNoInternet(appManager.context.getString(R.string.NO_INTERNET_CONNECTIVITY)))
        }
        return packagesLiveData
    }

    /**
     * Unlike the other suspend methods, success and error here carry no HTTP code, and the error
     * text is read through networkUtils.context, which may be null.
     */
    suspend fun getUserPackageSummarySync(): Resource<PackageDetails> {
        if (networkUtils.isConnectedToInternet()) {
            val response = userPackagesTobleroneServiceApp.getPackageSummarySync()
            return if(response.isSuccessful) {
                val packageDetails = response.body()
                Resource.success(packageDetails)
            } else {
                val errorMessage = networkUtils.context?.getString(LocationsR.string.STR_SERVER_ERROR) ?: ""
                Resource.error(errorMessage)
            }
        } else {
            // The offline result here is built without reading a string resource.
            return Resource.errorNoInternet("")
        }
    }

    /**
     * Receives the raw ResponseBody and parses it with Gson itself, so malformed JSON can be
     * caught and reported as a server error carrying the response code.
     */
    class UserSubscriptionCallback(private val liveData: MutableLiveData<Resource<AccountSubscription>>, private val repository: UserPackagesRepository) : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            t.message?.let {
                liveData.postValue(Resource.error(it, 500))
            } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let{
                liveData.postValue(Resource.error(it, 500))

            }
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val bodyAsString = response.body()
            if (bodyAsString != null || !response.isSuccessful) {
                if (response.isSuccessful) {
                    try {
                        // string() reads the whole body once; any exception from reading or
                        // parsing is caught below.
                        val accountSubscription = Gson().fromJson(bodyAsString?.string(), AccountSubscription::class.java)
                        liveData.postValue(Resource.success(accountSubscription, response.code()))
                    } catch (e: Exception) {
                        repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let {
                            liveData.postValue(Resource.error(it, response.code()))
                        }
                    }
                } else {
                    response.errorBody()?.string()?.let{message ->
                        liveData.postValue(Resource.error(message, response.code()))
                    } ?: repository.appManager.context.getString(LocationsR.string.STR_SERVER_ERROR).let { res ->
                        liveData.postValue(Resource.error(res, response.code()))
                    }
                }
            }
        }
    }

    /**
     * Follows the same cancel-then-replace pattern as the combo request, using
     * legacyUserSubscriptionCall.
     */
    fun getUserSubscriptionLegacy(): LiveData<Resource<AccountSubscription>> {
        val liveData = MutableLiveData<Resource<AccountSubscription>>()
        if (networkUtils.isConnectedToInternet()) {
            legacyUserSubscriptionCall?.cancel()
            legacyUserSubscriptionCall = tobleroneService.getUserSubscriptions() as Call<ResponseBody>?
            legacyUserSubscriptionCall?.enqueue(UserSubscriptionCallback(liveData, this))
        } else {
            liveData.postValue(Resource.errorNoInternet(appManager.context.getString(R.string.NO_INTERNET_CONNECTIVITY)))
        }
        return liveData
    }

    suspend fun getUserSubscriptionLegacySync(): Resource<AccountSubscription> {
        return if (networkUtils.isConnectedToInternet()) {
            val response = tobleroneService.userSubscriptionsSync()!!
            if (response.isSuccessful) {
                // Reading and parsing both sit inside the try, so either failure becomes a
                // server-error Resource with the response's code.
                try {
                    val bodyAsString = response.body()
                    val accountSubscription = Gson().fromJson(bodyAsString?.string(), AccountSubscription::class.java)
                    Resource.success(accountSubscription, response.code())
                } catch (e: Exception) {
                    Resource.error(appManager.context.getString(LocationsR.string.STR_SERVER_ERROR), response.code())
                }
            } else {
                // The error body is read once, with the server-error string as the fallback and
                // the HTTP code preserved.
                val errorMessage = response.errorBody()?.string() ?: appManager.context.getString(LocationsR.string.STR_SERVER_ERROR)
                Resource.error(errorMessage, response.code())
            }
        } else {
            Resource.errorNoInternet(appManager.context.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
    }

    // Orders packages by highlight duration, longest first
    class HighlightDurationSortComparator : Comparator<SubscriptionPackage> {
        /**
         * Orders the same way as the nested HighlightDurationComparator: descending duration, with
         * null durations last.
         */
        override fun compare(o1: SubscriptionPackage, o2: SubscriptionPackage): Int {
            return compareValues(o2.highlightDuration, o1.highlightDuration)
        }
    }


}
