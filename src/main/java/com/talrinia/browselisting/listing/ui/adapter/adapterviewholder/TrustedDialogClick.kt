/*
 * Click handler that opens an info dialog showing the trusted-listing label, with no listener
 * callbacks.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.dialog.InfoDisplayDialog

internal class TrustedDialogClick(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        InfoDisplayDialog(context, context.getString(R.string.listing_trusted_dlg_lbl), true, false).show()
    }
}
