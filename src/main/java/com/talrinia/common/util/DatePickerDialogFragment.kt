package com.talrinia.common.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import resourceids.TimePickerStyles
import java.util.Calendar

/**
 * A date picker opened on [selectedDate] (today when null). Without [allowPastDates], days
 * before today cannot be picked. The picked year, month (0-based) and day go to [setDate].
 */
class DatePickerDialogFragment(
    private val allowPastDates: Boolean = false,
    private val selectedDate: Calendar? = null,
    private val setDate: (Int, Int, Int) -> Unit = { _, _, _ -> }
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = selectedDate ?: Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireActivity(),
            TimePickerStyles.theme,
            this,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        if (!allowPastDates) {
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        }
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        setDate(year, month, dayOfMonth)
    }
}
