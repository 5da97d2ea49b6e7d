/*
 * Holds a home-screen row bound to an empty-content layout. A click anywhere on its root asks the
 * listener to start a search.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.RowHomeScreenEmptyContentBinding
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.networking.models.YoutubeDataModel

class YoutubeViewHolder(
    itemView: View,
    languageEnum: LanguageEnum?,
    listener: HomeSectionListener?,
    decoration: MultiLangMarginItemDecoration?
) :
    RecyclerView.ViewHolder(itemView) {
    var binding: RowHomeScreenEmptyContentBinding? =
        DataBindingUtil.bind(itemView)

    init {
        // Set once per holder in init; if listener is null, the click does nothing.
        binding!!.root.setOnClickListener {
            listener?.onStartSearchSelected()
        }
    }

    fun bindData(
        youtubeData: List<YoutubeDataModel>?
    ) {

    }
}
