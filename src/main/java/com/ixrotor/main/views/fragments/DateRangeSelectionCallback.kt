/*
 * Turns a date-range picker's selection pair into a DateRangeListener call, passing the pair's
 * first value as the start date and its second as the end date.
 */
package com.ixrotor.main.views.fragments

import androidx.core.util.Pair
import com.ixrotor.main.adapter.adapterViewHolder.DateRangeListener

class DateRangeSelectionCallback(
    private val callBack: DateRangeListener,
) : (Pair<Long, Long>) -> Unit {
    override fun invoke(selection: Pair<Long, Long>) {
        val startDate: kotlin.Long = selection.first
        val endDate: kotlin.Long = selection.second
        callBack.onDateSelected(startDate, endDate)
    }
}
