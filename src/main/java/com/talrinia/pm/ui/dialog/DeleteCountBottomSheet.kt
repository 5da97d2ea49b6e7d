package com.talrinia.pm.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrotor.main.R

/**
 * Progress of deleting the selected ads: "Deleting n of total" with a bar and a cancel button.
 * The deletion starts once the sheet is shown; cancel stops it before the next ad and closes the
 * sheet. The host moves the count on with [updateText].
 */
class DeleteCountBottomSheet(
    private val totalCount: Int,
    private val deleteCallBacks: DeleteCallBacks
) : BottomSheetDialogFragment() {

    interface DeleteCallBacks {
        fun startDeletion()

        fun cancelDeletion()

        fun onResumeCalled()
    }

    private var tvCount: TextView? = null
    private var progressBar: ProgressBar? = null
    private var current = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_delete_count, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        tvCount = view.findViewById(R.id.delete_count_text)
        progressBar = view.findViewById(R.id.delete_count_progress)
        progressBar?.max = totalCount
        view.findViewById<View>(R.id.delete_count_cancel)?.setOnClickListener {
            deleteCallBacks.cancelDeletion()
            dismissAllowingStateLoss()
        }
        updateText(current)
        deleteCallBacks.startDeletion()
    }

    override fun onResume() {
        super.onResume()
        deleteCallBacks.onResumeCalled()
    }

    /** Shows that ad [count] of the total is being deleted. */
    fun updateText(count: Int) {
        current = count
        tvCount?.text = getString(R.string.delete_count_progress, count, totalCount)
        progressBar?.progress = count
    }
}
