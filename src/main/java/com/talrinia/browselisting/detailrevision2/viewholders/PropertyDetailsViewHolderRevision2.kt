package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase

/**
 * Details section of the Revision 2 detail list: title, key facts and the start of the
 * description; a tap asks for the full description.
 */
class PropertyDetailsViewHolderRevision2(
    view: View,
    private val clickListener: PropertyDetailsClickListener?
) : PropertyDetailViewHolderBaseRevision2(view) {

    private val composeView: ComposeView = view.findViewById(R.id.composeView)

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    interface PropertyDetailsClickListener {
        fun onReadFullDescriptionClick()
    }

    fun bind(viewModel: DetailActivityViewModelBase, model: DetailSectionUiModel?) {
        composeView.setContent {
            DetailViewHolderRevision2Compose(viewModel, Modifier, clickListener, model)
        }
    }
}
