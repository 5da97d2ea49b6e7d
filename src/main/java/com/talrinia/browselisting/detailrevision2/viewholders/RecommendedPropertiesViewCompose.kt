/*
 * Shows the recommended-properties section by embedding an inflated XML layout in Compose through
 * AndroidView. On each update it reads flags, adapter and preference handler from
 * RecommendedSectionUiModel and binds them to the inflated views. It attaches a horizontal layout
 * manager, a margin decoration and the model's adapter to the RecyclerView. It then shows exactly
 * one of the list, the error text or the progress bar. Taps on the error text go to
 * listener.onErrorClick.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.common.util.MultiLangMarginItemDecoration

@Composable
fun RecommendedPropertisViewCompose(
    modifier: Modifier,
    recommendedPropertiesUiModel: RecommendedSectionUiModel,
    listener: RecommendedSectionClickListener
) {
    // The composition's context supplies the resources for the decoration's start and end margin
    // dimensions.
    val context = LocalContext.current
    // factory inflates the layout once. update runs after it and again on recomposition, so every
    // step inside must give the same result when repeated on the same views.
    AndroidView(
        factory = { LayoutInflater.from(it).inflate(R.layout.property_detail_recommended_view_rev_2, null) },
        modifier = modifier.padding(vertical = dimensionResource(id = R.dimen._15sdp)),
        update = {rootView ->
            val cl_main: ConstraintLayout? = rootView.findViewById(R.id.cl_main)
            val tv_section_title: AppCompatTextView? = rootView.findViewById(R.id.tv_section_title)
            val progress_bar: ProgressBar? = rootView.findViewById(R.id.progress_bar)
            val tv_error: TextView? = rootView.findViewById(R.id.tv_error)
            val recyclerView: RecyclerView? = rootView.findViewById(R.id.rv_recommended_listing)
            val layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
            val recommendedsPropertiesMarginItemDecoration =
                MultiLangMarginItemDecoration(
                    context.resources.getDimension(R.dimen.detail_page_recommended_properties_start_margin)
                        .toInt(),
                    context.resources.getDimension(R.dimen.detail_page_recommended_properties_end_margin)
                        .toInt(),
                    recommendedPropertiesUiModel.preferenceHandler
                )
            recyclerView?.let { rv ->
                for (i in rv.itemDecorationCount - 1 downTo 0) {
                    // Goes from the highest index down so each removal leaves the lower, unvisited
                    // indices in place. With three decorations, i runs 2, 1, 0. Clearing every
                    // MultiLangMarginItemDecoration first keeps repeated updates from stacking
                    // margins.
                    if (rv.getItemDecorationAt(i) is MultiLangMarginItemDecoration) rv.removeItemDecorationAt(i)
                }
            }
            recyclerView?.removeItemDecoration(recommendedsPropertiesMarginItemDecoration)
            recyclerView?.addItemDecoration(recommendedsPropertiesMarginItemDecoration)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.adapter = recommendedPropertiesUiModel.adapter

            tv_error?.setOnClickListener {
                // The click listener is set again on every update, so the current listener
                // instance receives the tap.
                listener.onErrorClick()
            }

            if (recommendedPropertiesUiModel.showLoader) {
                // The loader is checked first, so it wins when showLoader and showError are both
                // true.
                recyclerView?.visibility = View.GONE
                tv_error?.visibility = View.GONE
                progress_bar?.visibility = View.VISIBLE
            } else if (recommendedPropertiesUiModel.showError) {
                // The error state shows only the tappable error text, which lets the user retry
                // through onErrorClick.
                recyclerView?.visibility = View.GONE
                tv_error?.visibility = View.VISIBLE
                progress_bar?.visibility = View.GONE
            } else {
                // With neither flag set, only the list is shown, filled by whatever adapter the
                // model carries.
                recyclerView?.visibility = View.VISIBLE
                tv_error?.visibility = View.GONE
                progress_bar?.visibility = View.GONE
            }
        })

}
