/*
 * Shows the commute search card in the home list and sends taps on its search area to the home
 * item listener once bindData has set up the click.
 */
package com.ixrotor.main.scenes.home.viewholders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.LanguageEnum
import com.lamudi.gamoraid.R
import listeners.HomeItemSelectListener

/**
 * Commute search card; clicks on the search view are passed on to the listener.
 * */
class CommuteSearchViewHolder(
    view: View,
    val onHomeItemSelectListener: HomeItemSelectListener?,
    val languageEnum: LanguageEnum
) : RecyclerView.ViewHolder(view) {
    private val clSearchView: ConstraintLayout? = view.findViewById(R.id.cl_search_view)

    fun bindData() {
        // Both sides are null-safe: if the layout has no search view or there is no listener, taps
        // do nothing.
        clSearchView?.setOnClickListener {
            onHomeItemSelectListener?.onCommuteSearchClick()
        }
    }
}
