/*
 * Shows a given description text in a bottom sheet whose close button dismisses it.
 */
package com.talrinia.pm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class CreditsInfoBottomSheet(context: Context,
                             val description: String
) : BaseBottomSheetDialog(context){

    /**
     * These lateinit views are assigned in onCreate, so reading them before the dialog is created
     * throws.
     */
    lateinit var btnClose : ImageButton
    lateinit var rootView : View
    lateinit var tvDescription : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(context).inflate(LayoutIds.bottom_sheet_product_info, null, false)
        // With the !! calls, a layout that lacks tvDescription or btn_close fails here instead of
        // later.
        tvDescription = rootView.findViewById(ViewIds.tvDescription)!!
        btnClose = rootView.findViewById(ViewIds.btn_close)!!
        tvDescription.text = description
        btnClose.setOnClickListener {
            dismiss()
        }
        // The content is set only after the views are filled, and inside onCreate rather than at
        // construction.
        setContentView(rootView)
    }


}
