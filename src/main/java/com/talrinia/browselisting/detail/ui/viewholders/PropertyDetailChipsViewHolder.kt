/*
 * Binds the property-detail chip row (floor plans, videos, virtual tour, map, property history and
 * price trends) and sends each chip tap to an optional DetailChipsClickListener. bind runs only
 * while the ChipsUiModel's isChanged flag is true, then clears it. On that run it attaches the
 * click handlers first and then sets visibility. Some visibility comes from the PropertyInfo
 * content and some from values the caller precomputes.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertyInfo

class PropertyDetailChipsViewHolder(
    private val view: View,
    private val listener: DetailChipsClickListener?
) :
    PropertyDetailViewHolderBase(view) {

    private var btnViewFloorPlans: TextView? = null
    private var btnViewVideos: TextView? = null
    private var btnViewVirtual: TextView? = null
    private var btnViewMap: TextView? = null
    private var layoutPropertyHistory: LinearLayout? = null
    private var layoutPriceTrends: LinearLayout? = null
    private var horizontalScrollView: HorizontalScrollView? = null

    init {
        btnViewFloorPlans = view.findViewById(R.id.btn_view_floor_plan)
        btnViewVideos = view.findViewById(R.id.btn_view_videos)
        btnViewVirtual = view.findViewById(R.id.btn_view_virtual_tour)
        btnViewMap = view.findViewById(R.id.btn_view_maps)
        layoutPropertyHistory = view.findViewById(R.id.property_history_layout)
        layoutPriceTrends = view.findViewById(R.id.price_trends_layout)
        horizontalScrollView = view.findViewById(R.id.hsv_chips_container)
    }

    /**
     * Each tap goes to the nullable listener. With no listener, taps are ignored.
     */
    private fun initChips() {
        btnViewFloorPlans?.setOnClickListener {
            listener?.onViewFloorPlansClick()
        }
        btnViewVideos?.setOnClickListener {
            listener?.onViewVideosClick()
        }

        btnViewVirtual?.setOnClickListener {
            listener?.onViewVirtualToursClick()
        }

        btnViewMap?.setOnClickListener {
            listener?.onViewOnMapClick()
        }

        layoutPropertyHistory?.setOnClickListener {
            listener?.onViewPropertyHistoryClick()
        }

        layoutPriceTrends?.setOnClickListener {
            listener?.onViewPriceTrendsClick()
        }
    }

    /**
     * If propertyInfo is null, no visibility is touched and every chip keeps its current state.
     * The map button's visibility is never set here.
     */
    private fun setChipsVisibility(model: ChipsUiModel) {
        model.propertyInfo?.apply {
            // Inside apply, the calls hasFloorPlans, videos and panoramas refer to the
            // PropertyInfo.
            btnViewFloorPlans?.visibility = if (hasFloorPlans()) View.VISIBLE else View.GONE
            // A null or empty list hides the chip. Only a list with at least one entry shows it.
            btnViewVideos?.visibility =
                if (!videos.isNullOrEmpty()) View.VISIBLE else View.GONE
            btnViewVirtual?.visibility =
                if (!panoramas.isNullOrEmpty()) View.VISIBLE else View.GONE

            // These two take the caller's View visibility constants directly, and both default to
            // GONE.
            layoutPriceTrends?.visibility = model.priceTrendsChipVisibility
            layoutPropertyHistory?.visibility = model.transactionChipVisibility
        }

    }

    /**
     * Later binds of the same instance do nothing. Pass a new model, or set isChanged back to
     * true, to refresh the chips.
     */
    fun bind(chipsUiModel: ChipsUiModel) {
        chipsUiModel.apply {
            if (isChanged) {
                isChanged = false

                initChips()
                setChipsVisibility(this)

            }
        }
    }


    data class ChipsUiModel(
        var propertyInfo: PropertyInfo?,
        var priceTrendsChipVisibility: Int = View.GONE,
        var transactionChipVisibility: Int = View.GONE
    ) {
        /**
         * Kept outside the constructor, so equals and copy ignore it. Each copy starts at true.
         */
        var isChanged = true
    }

    interface DetailChipsClickListener {
        fun onViewFloorPlansClick()

        fun onViewVideosClick()

        fun onViewVirtualToursClick()

        fun onViewOnMapClick()

        fun onViewPropertyHistoryClick()

        fun onViewPriceTrendsClick()
    }

}
