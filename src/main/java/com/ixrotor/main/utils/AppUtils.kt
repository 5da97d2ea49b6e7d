/*
 * Exposes a single shared instance of AdManagementActions as an object.
 */
package com.ixrotor.main.utils

object AppUtils : AdManagementActions()
