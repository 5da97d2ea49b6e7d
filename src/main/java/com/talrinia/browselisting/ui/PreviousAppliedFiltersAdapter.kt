/*
 * Lists previously applied filters as toggleable chips and lets the caller read back the ones left
 * checked. The adapter holds the caller's list and changes each PreviousAppliedFilter's isChecked
 * in place when a row is tapped. It then asks RecyclerView to rebind that row, so bind redraws the
 * row's background, icon and text color from the new state. getActiveFilters reads the same
 * objects, so it reflects every tap made so far.
 */
package com.talrinia.browselisting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.model.PreviousAppliedFilter

class PreviousAppliedFiltersAdapter(
    private val filters: List<PreviousAppliedFilter>
) :
    RecyclerView.Adapter<PreviousAppliedFiltersAdapter.PreviousAppliedFilterViewHolder>() {
        /**
         * Returns a new list of the checked filters in their original order, or an empty list when
         * none is checked.
         */
        fun getActiveFilters(): List<PreviousAppliedFilter> {
            val activeFilters = mutableListOf<PreviousAppliedFilter>()
            for(filter in filters) {
                if(filter.isChecked)
                    activeFilters.add(filter)
            }
            return activeFilters
        }
    inner class PreviousAppliedFilterViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val llFilterContainer: LinearLayout? = view.findViewById(R.id.ll_chip_container)
        private val tvFilter: TextView? = view.findViewById(R.id.tv_filter)
        private val ivCheck: ImageView? = view.findViewById(R.id.iv_check)
        /**
         * Every visual choice here depends on isChecked alone (background, icon and text color),
         * so all three always agree for a given filter.
         */
        fun bind(previousAppliedFilter: PreviousAppliedFilter) {

            llFilterContainer?.background =
                if (previousAppliedFilter.isChecked)
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.applied_filter_active_chip_background
                    )
                else
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.applied_filter_inactive_chip_background
                    )

            ivCheck?.setImageResource(
                if (previousAppliedFilter.isChecked)
                    R.drawable.ic_applied_filter_active_icon
                else
                    R.drawable.ic_applied_filter_inactive_icon
            )

            tvFilter?.apply {
                text = previousAppliedFilter.filter
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (previousAppliedFilter.isChecked) R.color
                            .applied_filter_active_chip_text_color
                        else R.color.applied_filter_inactive_chip_text_color
                    )
                )
            }


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviousAppliedFiltersAdapter.PreviousAppliedFilterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_previous_applied_filter,
                parent, false
            )
        return PreviousAppliedFilterViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PreviousAppliedFiltersAdapter.PreviousAppliedFilterViewHolder,
        position: Int
    ) {
        // A new listener is set on every bind and replaces the one from the holder's previous use.
        // It flips the filter at the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            filters[position].isChecked = !filters[position].isChecked
            // Causes onBindViewHolder to run again for this row, which re-runs bind with the
            // toggled state.
            notifyItemChanged(position)
        }
        holder.bind(filters[position])
    }

    override fun getItemCount() = filters.size
}
