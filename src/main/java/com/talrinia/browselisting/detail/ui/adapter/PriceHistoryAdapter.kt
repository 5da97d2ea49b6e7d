/*
 * Renders a property's price and transaction history as rows in a list. The adapter holds a
 * nullable list and an isFullScreen flag. getItemCount caps the list at three rows unless
 * isFullScreen is true, and onBindViewHolder passes each entry to the holder's bindData. bindData
 * shows or hides each text field depending on whether its value is present. It shows the active
 * badge only for entries flagged active whose end date lies in the future, and updateData swaps
 * the list and redraws every row.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.common.util.DateUtils
import java.util.Calendar
import kotlin.math.min

/**
 * isFullScreen is fixed at construction, so the row limit cannot change for an adapter instance; a
 * null transactionList yields zero rows.
 */
class PriceHistoryAdapter(
    private var transactionList: List<PropertyHistoryData>?,
    private var isFullScreen: Boolean
) :
    RecyclerView.Adapter<PriceHistoryAdapter.PropertyHistoryListingViewHolder>() {

    class PropertyHistoryListingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private var tvDate: TextView? = itemView.findViewById(R.id.tv_date)
        private var tvType: TextView? = itemView.findViewById(R.id.tv_type)
        private var tvPrice: TextView? = itemView.findViewById(R.id.tv_price)
        private var tvDurationStart: TextView? = itemView.findViewById(R.id.tv_duration_start)
        private var tvDurationEnd: TextView? = itemView.findViewById(R.id.tv_duration_end)
        private var tvContractDate: TextView? = itemView.findViewById(R.id.tv_contract_date)
        private var tvActive: TextView? = itemView.findViewById(R.id.tv_active)
        private var tvSpace: TextView? = itemView.findViewById(R.id.tv_space)

        /**
         * For a non-null entry every field is either given text and made VISIBLE or made GONE, so
         * a recycled holder does not keep a field shown from its previous entry; when data is null
         * no view is touched.
         */
        fun bindData(data: PropertyHistoryData?) {
            if (data != null) {

                if (data.date.isNullOrEmpty()) tvDate?.visibility = View.GONE
                else {
                    tvDate?.text = data.date
                    tvDate?.visibility = View.VISIBLE
                }

                if (data.transactionType == null) {
                    tvType?.visibility = View.GONE
                } else {
                    tvType?.text = data.transactionType
                    tvType?.visibility = View.VISIBLE
                }

                if (data.price.isNullOrEmpty()) tvPrice?.visibility = View.GONE
                else {
                    tvPrice?.text = data.price
                    tvPrice?.visibility = View.VISIBLE
                }

                // The start date, end date, contract label and spacer form one group. The group
                // appears only when both dateStart and dateEnd are non-empty, and a missing value
                // in either hides all four.
                if (data.dateStart.isNullOrEmpty()) {
                    tvDurationStart?.visibility = View.GONE
                    tvContractDate?.visibility = View.GONE
                    tvSpace?.visibility = View.GONE
                    tvDurationEnd?.visibility = View.GONE
                } else if (data.dateEnd.isNullOrEmpty()) {
                    tvDurationStart?.visibility = View.GONE
                    tvContractDate?.visibility = View.GONE
                    tvSpace?.visibility = View.GONE
                    tvDurationEnd?.visibility = View.GONE
                } else {
                    tvDurationEnd?.text = data.dateEnd
                    tvDurationEnd?.visibility = View.VISIBLE
                    tvDurationStart?.text = data.dateStart
                    tvDurationStart?.visibility = View.VISIBLE
                    tvContractDate?.visibility = View.VISIBLE
                    tvSpace?.visibility = View.VISIBLE
                }

                // A null dateEnd skips the conversion, which leaves endDate null and the badge
                // hidden.
                val endDate =
                    data.dateEnd?.let { DateUtils.convertStringTODate(it, "dd/MM/yyyy") }
                // Example: isActive true with a dateEnd of 01/01/2000 gives a past date, so the
                // badge stays hidden even though the entry is flagged active.
                if (data.isActive && endDate != null && endDate > Calendar.getInstance().time) {
                    tvActive?.visibility = View.VISIBLE
                } else {
                    tvActive?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so all rows rebind; the three-row cap
     * still applies when not in full screen.
     */
    fun updateData(transactionList: List<PropertyHistoryData>?) {
        this.transactionList = transactionList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PropertyHistoryListingViewHolder, position: Int) {
        holder.bindData(transactionList?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PropertyHistoryListingViewHolder {
        return PropertyHistoryListingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.price_history_listings,
                parent,
                false
            )
        )
    }

    /**
     * Example: five entries give 5 rows in full screen and min(3, 5) = 3 otherwise; a null list
     * gives 0 either way.
     */
    override fun getItemCount(): Int {
        return if (isFullScreen) {
            transactionList?.size ?: 0
        } else {
            min(3, transactionList?.size ?: 0)
        }
    }

}
