package com.talrinia.locations.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrinia.locations.R

/**
 * Asks whether to go on excluding locations while locations are added too (the added ones are
 * cleared); the answer goes to onResult.
 */
class BottomSheetExcludingLocationsAlert(
    context: Context,
    private val onResult: (Boolean) -> Unit
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_excluding_locations_alert)
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            dismiss()
            onResult(true)
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            onResult(false)
        }
    }
}
