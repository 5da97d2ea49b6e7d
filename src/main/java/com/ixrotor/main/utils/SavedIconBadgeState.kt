/*
 * Holds a process-wide flag for the saved-icon badge, starting false.
 */
package com.ixrotor.main.utils

object SavedIconBadgeState {
    var showSavedIconBadge = false
}
