/*
 * Dialog fragment that shows a platform time picker preset from selectedTime, or from the current
 * time when none is given. It passes the chosen hour and minute to the setTime callback.
 */
package com.talrinia.common.util

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

import resourceids.TimePickerStyles

/**
 * The fragment is its own OnTimeSetListener, so the dialog's result arrives in onTimeSet. The
 * default setTime ignores the result.
 */
class TimePickerDialogFragment(
    private val is24hoursView: Boolean = false,
    private val selectedTime: Calendar? = null,
    private val setTime: (Int, Int) -> Unit = { _, _ -> }
) : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = selectedTime ?: Calendar.getInstance()
        // HOUR_OF_DAY yields 0 to 23 whatever the 24-hour display flag is.
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(
            activity,
            TimePickerStyles.theme,
            this,
            hour,
            minute,
            is24hoursView
        )
    }

    // Hours arrive in 0 to 23 and are forwarded unchanged along with minutes.
    override fun onTimeSet(view: TimePicker?, hours: Int, minutes: Int) {
        setTime(hours, minutes)
    }

}
