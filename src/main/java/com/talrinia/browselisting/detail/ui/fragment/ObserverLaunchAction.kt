/*
 * Starts one coroutine per detail-state flow when invoked, because each collect suspends until its
 * flow ends, and sharing a coroutine would stop later observers from starting.
 */
package com.talrinia.browselisting.detail.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserverLaunchAction(
    private val scope: CoroutineScope,
    private val fragment: PropertyDetailFragment<*>
) : () -> Unit {
    override fun invoke() {
        // Observe First DetailState
        scope.launch{
            // Passing this gives the observer the launched coroutine's scope, so any work it
            // starts is a child of that job.
            fragment.observeMonthlySearchState(this)
        }
        //Observe Second DetailState
        scope.launch{
            fragment.observeAverageRentState(this)
        }
        scope.launch{
            fragment.observeQuarterlyDetailState(this)
        }
        scope.launch {
            fragment.observeTransactionDetailState()
        }
        //for matched Properties
        scope.launch {
            fragment.observeMatchedPropertyState()
        }
        //for Building Information
        scope.launch {
            fragment.observeBuildingDetailState()
        }
        //for Project Information
        scope.launch {
            fragment.observeProjectInformationState()
        }

    }
}
