/*
 * Builds a WorkManager log tag once and returns it from getTag.
 */
package work.tracking

import androidx.work.Logger

object ConstraintsTrackerTag {

    private val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

    fun getTag() = TAG

}
