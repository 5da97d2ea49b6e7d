/*
 * Hosts a Compose report-property row inside a list item view. The ComposeView is looked up once
 * and its content is set at construction, with clicks sent to the given listener. The composition
 * is released when the view tree's lifecycle is destroyed.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R

class ReportPropertyViewHolderRevision2(view: View, private val reportPropertyClickListener: ReportPropertyClickListener) :
PropertyDetailViewHolderBaseRevision2(view) {


    private var composeView: ComposeView = view.findViewById(R.id.composeView)

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            ReportPropertyRevision2ViewCompose(
                Modifier,
                itemClickListener = reportPropertyClickListener
            )
        }
    }


    interface ReportPropertyClickListener {
        fun onReportPropertyClicked()
    }

    /**
     * Empty class with no fields; nothing in this holder reads it.
     */
    class ReportPropertyDataModel
}
