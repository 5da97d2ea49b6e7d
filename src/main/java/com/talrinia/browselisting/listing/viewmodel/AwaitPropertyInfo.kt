/*
 * Suspends until the deferred PropertyInfo completes and returns it, rethrowing any failure.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.common.model.PropertyInfo
import kotlinx.coroutines.Deferred

suspend fun Deferred<PropertyInfo>.awaitPropertyInfo(): PropertyInfo {
    return this.await()
}
