package com.talrinia.browselisting.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.model.AreaAndBuildingGuides

/**
 * Area and building guides of the listing's location, one row each; a tap opens the guide page.
 * The section collapses while there is no guide.
 */
class PropertyDetailGuidesViewHolder(
    view: View,
    private val listener: DetailGuidesClickListener?
) : PropertyDetailViewHolderBase(view) {

    data class GuidesUiModel(var guides: List<AreaAndBuildingGuides>) {
        var isChanged: Boolean = true
    }

    interface DetailGuidesClickListener {
        /** url is the guide page, title the guide's title. */
        fun onGuidesClick(url: String?, title: String?)
    }

    private val llGuides: LinearLayout? = view.findViewById(R.id.ll_guides)

    fun bind(model: GuidesUiModel) {
        if (!model.isChanged) return
        model.isChanged = false
        llGuides?.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        model.guides.forEach { guide ->
            val row = inflater.inflate(R.layout.row_area_and_building_guide, llGuides, false)
            row.findViewById<TextView>(R.id.tvGuideTitle)?.text = guide.guideTitle
            row.findViewById<TextView>(R.id.tvGuideName)?.text = guide.name
            row.setOnClickListener { listener?.onGuidesClick(guide.url, guide.guideTitle) }
            llGuides?.addView(row)
        }
        setSectionVisible(model.guides.isNotEmpty())
    }
}
