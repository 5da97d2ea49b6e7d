/*
 * Keeps a per-input cache of commute-location search results in front of an injected repository,
 * and sends screen and selection analytics to an injected event logger. A fetch either publishes
 * the cached list to the inherited _commuteLocations LiveData or asks the repository, which gets
 * this view model and that same LiveData. saveCommuteLocationResult fills the cache and
 * clearSavedResults empties it. Both lateinit fields must be assigned before any fetch or log
 * call, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.injection

import android.app.Application
import androidx.lifecycle.LiveData
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.CommuteLocationRepository
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.locations.viewmodel.AddCommuteLocationViewModel

class CommuteLocationViewModel(application: Application) : AddCommuteLocationViewModel(application) {
    lateinit var commuteLocationsRepository: CommuteLocationRepository
    lateinit var firebaseEventsRepository: AnalyticsEventLogger
    
    // Cache for commute location results
    private val commuteLocationResultMap = HashMap<String, List<CommuteLocationInfo>>()

    /**
     * A hit publishes the input paired with a toMutableList copy, so whatever the receiver does to
     * that list leaves the cached entry unchanged.
     */
    override fun fetchCommuteLocations(input: String, errorString: String) {
        if (commuteLocationResultMap.containsKey(input)) {
            // Serve the cached results for this input
            _commuteLocations.setValue(Pair(input, commuteLocationResultMap[input]?.toMutableList() ?: ArrayList()))
        } else {
            // On a miss the result is not cached here; only a later saveCommuteLocationResult call
            // for this input stores it.
            commuteLocationsRepository.getCommuteLocations(this, input, errorString, _commuteLocations)
        }
    }

    override fun fetchCommuteLocationReverseLookup(latitude: Double, longitude: Double): LiveData<CommuteLocationInfo> {
        return commuteLocationsRepository.getCommuteLocationByReverseLookup(this, latitude, longitude)
    }

    /**
     * Eviction compares lengths only, not prefixes: with "ab", "abc" and "xyzw" stored, saving
     * "abc" drops "xyzw", keeps "ab" and overwrites "abc".
     */
    override fun saveCommuteLocationResult(input: String, result: List<CommuteLocationInfo>) {
        // Remove any longer results we have saved
        val allKeys = ArrayList<String>()
        // Longer keys are collected first and removed in a second loop, since removing from the
        // HashMap while iterating its key set would throw ConcurrentModificationException.
        commuteLocationResultMap.keys.forEach { oldKey ->
            if (oldKey.length > input.length) {
                allKeys.add(oldKey)
            }
        }
        allKeys.forEach { key ->
            commuteLocationResultMap.remove(key)
        }
        commuteLocationResultMap[input] = result
    }

    /**
     * After this, every input misses the cache until results are saved again.
     */
    override fun clearSavedResults() {
        commuteLocationResultMap.clear()
    }

    override fun logCommuteLocationOpenEvent(commuteLocationEnum: CommuteLocationEnum) {
        // Any value other than A is labelled "loc_B"; the same mapping is repeated in the two log
        // methods below.
        val seq = if (commuteLocationEnum == CommuteLocationEnum.A) {
            "loc_A"
        } else {
            "loc_B"
        }
        firebaseEventsRepository.logCommuteLocationScreenEvent(seq)
    }
    override fun logCommuteLocationCloseEvent() {
        firebaseEventsRepository.logCommuteLocationCloseEvent()
    }

    override fun logCommuteMapOpenEvent(commuteLocationEnum: CommuteLocationEnum) {
        val seq = if (commuteLocationEnum == CommuteLocationEnum.A) {
            "loc_A"
        } else {
            "loc_B"
        }
        firebaseEventsRepository.logCommuteMapOpenEvent(seq)
    }

    override fun logCommuteLocationSelectedEvent(
        commuteLocationEnum: CommuteLocationEnum,
        name: String,
        type: String
    ) {
        val seq = if (commuteLocationEnum == CommuteLocationEnum.A) {
            "loc_A"
        } else {
            "loc_B"
        }

        firebaseEventsRepository.logCommuteLocationSelectionEvent(seq, name, type)
    }

}
