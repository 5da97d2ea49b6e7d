package com.talrinia.common

/** Shared constants of the detail screens. */
object Config {
    /** What the retry of the no-connection message does. */
    object FeedBackTypes {
        /** Reapply the cached data and call the quick API again. */
        const val APPLY_FILTER_CHANGES = 1

        /** Load the listing's details again. */
        const val HIT_DETAIL_API_AGAIN = 2
    }
}
