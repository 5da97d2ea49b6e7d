/*
 * Click handler that opens an info dialog with the property-verified message; it reports nothing
 * to any listener.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.dialog.InfoDisplayDialog

internal class PropertyVerifiedClick(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        InfoDisplayDialog(
            context,
            context.getString(R.string.PROPERTY_VERIFIED_MSG),
            true,
            false,
        ).show()
    }
}
