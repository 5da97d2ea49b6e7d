/*
 * Lists regulatory details as rows, each with a title and a comma-separated line of values. There
 * is one row per entry of the list given at construction, and the adapter offers no way to replace
 * that list.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.RegulatoryInfo

class RegulatoryInfoAdapter(val regulatoryInfoList: List<RegulatoryInfo>) :
    RecyclerView.Adapter<RegulatoryInfoAdapter.RegulatoryInfoViewHolder>() {
    override fun onBindViewHolder(holder: RegulatoryInfoViewHolder, position: Int) {
        holder.bind(regulatoryInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegulatoryInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_regulatory_info, parent, false)
        return RegulatoryInfoViewHolder(view)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = regulatoryInfoList.size

    inner class RegulatoryInfoViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are typed non-null, so the inflated layout must contain both ids.
         */
        private val tvRegulatoryTitle: TextView = view.findViewById(R.id.tv_regulatory_title)
        private val tvRegulatoryInfo: TextView = view.findViewById(R.id.tv_regulatory_info)

        fun bind(regulatoryInfo: RegulatoryInfo) {
            tvRegulatoryTitle.text = regulatoryInfo.title
            // Example: values "A" and "B" render as "A, B", and an empty values list renders an
            // empty string.
            tvRegulatoryInfo.text = regulatoryInfo.values.joinToString(", ")
        }
    }
}
