/*
 * Bottom sheet that shows the feedback-complete layout and closes itself when its close icon is
 * tapped.
 */
package com.ixrotor.main.ui.customer_feedback

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.lamudi.gamoraid.R

class FeedbackCompleteDialog(val mContext: Context, val onFeedbackActionListener: FeedbackEventListener) :
        BaseBottomSheetDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottomsheet_feedback_complete)

        val closeIv = findViewById<ImageView>(R.id.iv_feedback_close)
        // With the ?. call, a layout that lacks iv_feedback_close leaves the sheet without a close
        // handler instead of throwing.
        closeIv?.setOnClickListener {
            dismiss()
        }
    }
}
