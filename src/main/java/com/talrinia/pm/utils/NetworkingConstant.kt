/*
 * Holds networking constants: a cache size of 15 × 1024 × 1024 = 15,728,640 bytes, a timeout,
 * cache header names and a stale limit.
 */
package com.talrinia.pm.utils

class NetworkingConstant {
    companion object {
        val SIZE_OF_CACHE = (15 * 1024 * 1024).toLong()
        val CONNECTION_TIME_OUT: Long = 50

        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
        val MAX_STALE_IN_MINUTES = 60 * 10
    }
}
