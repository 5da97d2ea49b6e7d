/*
 * Bottom-sheet dialog that hosts SelectProblemAdapter. onCreate must set the content view before
 * initUI, because initUI looks up the RecyclerView inside it. A new selection is passed to the
 * caller, and then the sheet closes.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class SelectProblemBottomSheet(
    context: Context,
    private val listener: (Int) -> Unit,
    private val reportIssues: List<ReportIssueTypeEnum>,
    private var currentPosition: Int,
) : BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {

    private var recyclerView: RecyclerView? = null


    private fun initUI() {
        recyclerView = findViewById(R.id.rv_select_a_problem)
        recyclerView?.apply {
            // With animations off, the rebinding from notifyItemChanged swaps icons and fonts
            // instantly.
            setLayoutAnimation(null)
            animation = null
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@SelectProblemBottomSheet.context)
            // currentPosition seeds the adapter's initial selection.
            adapter = SelectProblemAdapter(reportIssues, ::onItemClicked, currentPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.bottom_sheet_select_a_problem)
        initUI()
    }

    /**
     * Runs only when the adapter reports a changed selection; the caller is notified before the
     * dialog is dismissed.
     */
    private fun onItemClicked(position: Int) {
        listener.invoke(position)
        dismiss()
    }
}
