/*
 * Shows a bottom sheet asking for a deletion reason, offering preset radio choices and a free-text
 * field, and passes one string to a DeleteFragmentClickListener. onCreate inflates the layout and
 * wires the radio group, the close and submit buttons, and the field's Done action. The lateinit
 * views cannot be used before onCreate runs. Checking a preset stores its resource string in
 * reason. Checking the other option empties reason and reveals the text layout.
 */
package com.talrinia.pm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.ViewDataBinding
import app.ids.resources.ColorIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds

import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.Utils

/**
 * title is written into tvTitle only in onCreate, so changing it later does not update the view.
 */
class DeleteBottomSheetFragment(
    private val mListener: DeleteFragmentClickListener?, var title: String,
    context: Context
) : BaseBottomSheetDialog(context), View.OnClickListener {

    /**
     * An empty value means no preset is chosen, and onClick then falls back to the typed text.
     */
    var reason: String = ""
    lateinit var rootView: View
    lateinit var rgReasons: RadioGroup
    lateinit var rbSold: RadioButton
    lateinit var rbUnderOffer: RadioButton
    lateinit var rbOther: RadioButton
    lateinit var etReason: EditText
    lateinit var binding: ViewDataBinding

    companion object {
        @JvmStatic
        fun newInstance(
            listener: DeleteFragmentClickListener?,
            title: String,
            context: Context
        ): DeleteBottomSheetFragment {
            return DeleteBottomSheetFragment(listener, title, context)
        }

        const val TAG = "ActionBottomDialog"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        rootView = LayoutInflater.from(getContext())
            .inflate(LayoutIds.bottomSheetDelete, null, false)
        setContentView(rootView)

        rgReasons = rootView.findViewById<RadioGroup>(ViewIds.rgReasons)

        rbSold = rootView.findViewById<RadioButton>(ViewIds.rbSold)
        rbUnderOffer = rootView.findViewById<RadioButton>(ViewIds.rbUnderOffer)
        rbOther = rootView.findViewById<RadioButton>(ViewIds.rbOther)

        // i is the checked button's id. Any id other than the three listed leaves reason
        // unchanged.
        rgReasons.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            if (i == ViewIds.rbSold) {
                reason = getContext().getResources().getString(ColorIds.deleteReason1)
            } else if (i == ViewIds.rbUnderOffer) {
                reason = getContext().getResources().getString(ColorIds.deleteReason2)
            } else if (i == ViewIds.rbOther) {
                // the typed text is used instead of a previously chosen reason
                reason = ""
                // Declared nullable, so if the layout lacks this view the visibility change is
                // skipped.
                val reasonLayout: ViewGroup? = rootView.findViewById<ConstraintLayout>(ViewIds.reasonLayout)
                reasonLayout?.setVisibility(View.VISIBLE)
            }
        }

        // Only these two views register this as their click listener.
        rootView.findViewById<View>(ViewIds.btnClose).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.btnSubmit).setOnClickListener(this)

        rootView.findViewById<TextView>(ViewIds.tvTitle).text = title

        etReason = rootView.findViewById<EditText>(ViewIds.reasonEt)

        // Done sends the field's text, even if empty, ignoring any preset reason.
        etReason.setOnEditorActionListener { v: TextView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mListener!!.onDeleteDialogClick(etReason.text.toString())
                Utils.hideSoftKeyboard(etReason)
                dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * With the sold option checked, submit sends that preset string. With the other option checked
     * and "x" typed, reason is empty, so "x" is sent. If there is no preset and no text, nothing
     * is sent and the sheet stays open.
     */
    override fun onClick(view: View) {
        if (view.id == ViewIds.btnCancel || view.id == ViewIds.btnClose) {
            dismiss()
        } else if (view.id == ViewIds.btnSubmit) {
            if (reason != null && reason.length > 0) {
                mListener!!.onDeleteDialogClick(reason)
                dismiss()
            } else if (etReason.text.toString().length > 0) {
                mListener!!.onDeleteDialogClick(etReason.text.toString())
                dismiss()
            }
        }
    }

    /**
     * The parameter is nullable, though this class passes only non-null strings.
     */
    interface DeleteFragmentClickListener {
        fun onDeleteDialogClick(reason: String?)
    }
}
