/*
 * Lets lead rows report count changes to the screen hosting them.
 */
package com.ixrotor.main.leadmanagement.ui.activities

interface LeadCounterListener {
    fun onUpdateCounter(totalLeads: Int, removedCount: Int, shouldSubtract: Boolean)
}
