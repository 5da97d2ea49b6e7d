/*
 * Callback pair: a chosen range arrives as two long bounds, or is reset.
 */
package com.ixrotor.main.adapter.adapterViewHolder

interface DateRangeListener {

    fun onDateSelected(fromDateLong: Long, toDateLong: Long)
    fun onResetDateRange()
}
