/*
 * Backs the off-plan rail. Each OffPlanItem's type ordinal is its view type, and that picks either
 * a listing card layout or a shared info layout. Listing rows are filled by ListingCardViews,
 * while info rows get only a text and maybe a click handler. Taps go to the optional listener with
 * the position read at tap time. View-all taps prefer the rail position from OffPlanListingsModel.
 */
package com.talrinia.browselisting.listing.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.OffPlanTypeEnum
import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.browselisting.listing.model.OffPlanListingsModel
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ListingCardViews
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.bumptech.glide.request.RequestOptions

/**
 * The off-plan rail between the results: off-plan listing cards, an info card and a view-all
 * card; taps go to the listener.
 */
class OffPlanListingsAdapter(
    private val items: List<OffPlanItem>,
    private val currencyUtils: CurrencyRepository,
    private val areaRepository: AreaRepository,
    private val propertySearchQueryModel: PropertySearchQueryModel?,
    private val imageOptions: RequestOptions?,
    private val listener: OnOffPlanItemClickListener?,
    private val flowType: String,
    private val offPlanListingsModel: OffPlanListingsModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for the three kinds of tap; every call is skipped when no listener was given.
     */
    interface OnOffPlanItemClickListener {
        fun onOffPlanItemClick(propertyInfo: PropertyInfo, position: Int)
        fun onViewAllOffPlanClick(position: Int, headingType: String, flowType: String)
        fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum ordinal doubles as the view type, so onCreateViewHolder compares against
     * MAIN_TYPE_OFFPLAN's ordinal to choose a layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than MAIN_TYPE_OFFPLAN shares the info layout, so view-all and both
        // info kinds recycle each other's holders.
        val layout = if (viewType == OffPlanTypeEnum.MAIN_TYPE_OFFPLAN.ordinal) R.layout.row_offplan_listing else R.layout.row_offplan_info
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val propertyInfo = item.data
        when (item.type) {
            // A listing item whose data is null gets nothing bound in this branch.
            OffPlanTypeEnum.MAIN_TYPE_OFFPLAN -> if (propertyInfo != null) {
                ListingCardViews(holder.itemView).bind(
                    holder.itemView.context, propertyInfo, null, currencyUtils, areaRepository,
                    propertySearchQueryModel, imageOptions
                )
                // adapterPosition is read inside the lambda, so the callback gets the row's
                // position when the tap happens, not the one at bind time.
                holder.itemView.setOnClickListener { listener?.onOffPlanItemClick(propertyInfo, holder.adapterPosition) }
                // The badge, when the layout has one, reports its own callback instead of the card
                // tap.
                holder.itemView.findViewById<View>(R.id.tv_off_plan)?.setOnClickListener {
                    listener?.onOffPlanBadgeClick(propertyInfo, holder.adapterPosition)
                }
            }
            OffPlanTypeEnum.VIEW_ALL_OFFPLAN -> {
                holder.itemView.findViewById<TextView>(R.id.tv_offplan_info)?.setText(R.string.search_offplan_view_all)
                holder.itemView.setOnClickListener {
                    // The rail's position in the outer list wins over this row's position, and a
                    // missing variant is sent as an empty string.
                    listener?.onViewAllOffPlanClick(offPlanListingsModel?.railPosition ?: holder.adapterPosition, item.variant ?: "", flowType)
                }
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.tv_offplan_info)?.setText(R.string.search_offplan_info)
                // Plain info rows get a null listener, which clears any handler left on a recycled
                // view-all or button holder of the same layout.
                holder.itemView.setOnClickListener(
                    if (item.type == OffPlanTypeEnum.INFO_WITH_BUTTON_OFFPLAN) View.OnClickListener {
                        listener?.onViewAllOffPlanClick(offPlanListingsModel?.railPosition ?: holder.adapterPosition, item.variant ?: "", flowType)
                    } else null
                )
            }
        }
    }
}
