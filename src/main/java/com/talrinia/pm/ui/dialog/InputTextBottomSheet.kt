package com.talrinia.pm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.pm.R

/**
 * A bottom sheet with one text box, for text too long to type in place (the ad's description).
 * When it closes, however it is closed, [OnClickListener.onClose] gets the text box.
 */
class InputTextBottomSheet(
    context: Context,
    private val title: String?,
    private val text: String?,
    private val listener: OnClickListener?
) : BaseBottomSheetDialog(context) {

    interface OnClickListener {
        fun onClose(view: View?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_input_text, null, false)
        setContentView(rootView)
        rootView.findViewById<TextView>(R.id.tv_input_text_title).text = title
        val etInput = rootView.findViewById<EditText>(R.id.et_input_text)
        etInput.setText(text)
        etInput.setSelection(etInput.text.length)
        rootView.findViewById<View>(R.id.btn_input_text_done).setOnClickListener { dismiss() }
        setOnDismissListener { listener?.onClose(etInput) }
    }
}
