/*
 * Callback the delete bottom sheet fires when its delete button is tapped.
 */
package com.ixrotor.main.views.bottomsheets

interface DeletePropertyListener {
    fun onDeletePropertyClick()
}
