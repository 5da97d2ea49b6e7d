/*
 * Runs a countdown with one-second ticks, and each tick stores the remaining time, as formatted by
 * DateUtils, in the view model and calls updateListState, while finishing clears that value.
 */
package com.talrinia.browselisting.detail.ui.fragment

import android.os.CountDownTimer

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.util.DateUtils

class RefreshCountDownTimer(
    millisInFuture: Long,
    private val fragment: PropertyDetailFragment<*>
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        (fragment.viewModel as DetailActivityViewModelBase).setTimeToEnableRefreshProperty(null)
        // Runs after the clear, so the list sees null and not the last tick's time.
        fragment.updateListState()
    }

    override fun onTick(millisUntilFinished: Long) {

        val res = DateUtils.convertMilliSecondsToHourMinutSeconds(millisUntilFinished)

        (fragment.viewModel as DetailActivityViewModelBase).setTimeToEnableRefreshProperty(res)
        fragment.updateListState()
    }
}
