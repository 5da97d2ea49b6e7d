/*
 * Shows issue descriptions as a single-choice radio list, with selectedPosition as its only state.
 * Each bind compares its row with that position to pick the checked or unchecked icon and the bold
 * or regular font. Tapping a row that isn't selected rebinds both the old and new rows, stores the
 * new position and then reports it to the listener. Tapping the selected row does nothing.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.ItemSelectProblemBinding
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum

class SelectProblemAdapter(
    private val reportIssues: List<ReportIssueTypeEnum>,
    private val listener: (Int) -> Unit,
    private var selectedPosition: Int = -1,
) : RecyclerView.Adapter<SelectProblemAdapter.SelectProblemViewHolder>() {

    private fun getDrawable(currentPosition: Int, context: Context): Drawable? {
        val resourceId =
            if (currentPosition == selectedPosition) R.drawable.radio_checked_icon else R.drawable.radio_unchecked_icon
        return ResourcesCompat.getDrawable(context.resources, resourceId, null)
    }

    private fun getTypeface(currentPosition: Int, context: Context): Typeface? {
        val font =
            if (currentPosition == selectedPosition) R.font.empg_bold else R.font.empg_regular
        return ResourcesCompat.getFont(context, font)
    }

    override fun onBindViewHolder(holder: SelectProblemViewHolder, position: Int) {
        val drawable = getDrawable(position, holder.binding.root.context)
        val typeface = getTypeface(position, holder.binding.root.context)
        with(holder.binding) {
            itemText.text = reportIssues[position].getDescription(holder.binding.root.context)
            itemText.typeface = typeface

            ivCheckBox.setImageDrawable(drawable)
            root.setOnClickListener {
                // Example: selected 2, tap row 5, and rows 2 and 5 are rebound, selectedPosition
                // becomes 5, listener gets 5; tapping 5 again returns early.
                selectedPosition = if (position != selectedPosition) {
                    if (selectedPosition != -1) {
                        notifyItemChanged(selectedPosition)
                    }
                    notifyItemChanged(position)
                    position
                } else {
                    // Leaves the click lambda before the assignment and the listener call.
                    return@setOnClickListener
                }
                listener.invoke(position)
            }
            // Hides the divider only on the last row.
            holder.binding.boarder.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProblemViewHolder {
        val binding =
            ItemSelectProblemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectProblemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reportIssues.size
    }

    inner class SelectProblemViewHolder(val binding: ItemSelectProblemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
