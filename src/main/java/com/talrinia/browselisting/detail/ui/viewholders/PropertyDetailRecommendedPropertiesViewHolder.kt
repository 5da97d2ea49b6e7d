package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.MultiViewListingAdapter

/**
 * Similar listings at the end of the detail list: a loader while they are fetched, a retry text on
 * error, else the listings through the fragment's shared listing adapter, and a back-to-top link.
 */
class PropertyDetailRecommendedPropertiesViewHolder(
    view: View,
    private val listener: DetailRecommendedClickListener?
) : PropertyDetailViewHolderBase(view) {

    enum class RecommendedState { LOADING, ERROR, LIST }

    data class RecommendedUiModel(
        var fetchRecommendedList: Boolean,
        var showRecommendations: Boolean,
        var altIdForRecommendations: ArrayList<String>,
        var recommendedPropertiesAdapter: MultiViewListingAdapter?,
        var state: RecommendedState = RecommendedState.LOADING,
        var isRecommendedV1Enabled: Boolean = false
    ) {
        var isChanged: Boolean = true
    }

    interface DetailRecommendedClickListener {
        /** Retry after the similar listings failed to load. */
        fun onErrorClick()

        /** Back to the top of the detail list. */
        fun scrollUp()
    }

    private val tvTitle: TextView? = view.findViewById(R.id.tv_section_title)
    private val progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)
    private val rvRecommended: RecyclerView? = view.findViewById(R.id.rv_recommended_listing)
    private val tvError: TextView? = view.findViewById(R.id.tv_error)
    private val tvBackToTop: TextView? = view.findViewById(R.id.tv_back_to_top)

    init {
        tvError?.setOnClickListener { listener?.onErrorClick() }
        tvBackToTop?.setOnClickListener { listener?.scrollUp() }
        rvRecommended?.isNestedScrollingEnabled = false
    }

    fun bind(model: RecommendedUiModel) {
        if (!model.isChanged) return
        model.isChanged = false
        tvTitle?.setText(R.string.lbl_similar_properties)

        // Recommender variant 1 shows a swipeable row, the default a vertical list.
        val orientation = if (model.isRecommendedV1Enabled) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        val layoutManager = rvRecommended?.layoutManager as? LinearLayoutManager
        if (layoutManager == null || layoutManager.orientation != orientation) {
            rvRecommended?.layoutManager = LinearLayoutManager(itemView.context, orientation, false)
        }
        if (rvRecommended?.adapter !== model.recommendedPropertiesAdapter) {
            rvRecommended?.adapter = model.recommendedPropertiesAdapter
        } else {
            model.recommendedPropertiesAdapter?.notifyDataSetChanged()
        }

        progressBar?.visibility = if (model.state == RecommendedState.LOADING) View.VISIBLE else View.GONE
        tvError?.visibility = if (model.state == RecommendedState.ERROR) View.VISIBLE else View.GONE
        rvRecommended?.visibility =
            if (model.state == RecommendedState.LIST && model.showRecommendations) View.VISIBLE else View.GONE
    }
}
