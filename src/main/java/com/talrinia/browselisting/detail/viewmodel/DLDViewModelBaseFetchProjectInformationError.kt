/*
 * Logs a failed project information fetch at debug level and leaves every state unchanged.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.util.Logger

internal suspend inline fun DLDViewModelBase.onProjectInformationError(e: Throwable) {
    Logger.d("projectInformation",e.message)
}
