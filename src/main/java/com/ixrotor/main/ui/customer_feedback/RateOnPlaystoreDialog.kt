/*
 * Bottom sheet that asks for a Play Store rating and reports the choice to a
 * FeedbackEventListener. Both the rate button and the close icon dismiss the sheet first and then
 * call the listener: onRateOnPlaystore for the button, onDismiss for the icon. The binding is
 * created in onCreate, which must run before any click handler can fire.
 */
package com.ixrotor.main.ui.customer_feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixrotor.main.databinding.BottomsheetFeedbackPlaystoreBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.lamudi.gamoraid.R

class RateOnPlaystoreDialog(val mContext: Context, val onFeedbackActionListener: FeedbackEventListener) :
        BaseBottomSheetDialog(mContext),
        View.OnClickListener {
    /**
     * Assigned in onCreate before the click listeners are attached, so onClick never sees it
     * uninitialized.
     */
    private lateinit var binding: BottomsheetFeedbackPlaystoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_feedback_playstore, null, false)
        setContentView(binding.root)

        binding.btnRateOnPlaystore.setOnClickListener(this)
        binding.ivFeedbackPlaystoreClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored and neither listener method is called.
        when (v?.id) {
            R.id.btn_rate_on_playstore -> {
                dismiss()
                onFeedbackActionListener.onRateOnPlaystore()
            }
            R.id.iv_feedback_playstore_close -> {
                dismiss()
                onFeedbackActionListener.onDismiss()
            }
        }
    }
}
