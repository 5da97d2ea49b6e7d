/*
 * Presents a single-choice list: each option text is wrapped in a ReportPropertyOption with
 * checked false and bound to its row through data binding. Selection lives only in mValues. The
 * click listener set in onCreateViewHolder unchecks the previous option, checks the tapped one,
 * refreshes both rows and calls the callback, and getCheckedItemText reads the choice back.
 */
package com.talrinia.browselisting.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.ItemReportPropertyOptionBinding

class ReportPropertyOptionsAdapter(
    optionsText: List<String>,
    val optionSelectionChangedListener: ((ReportPropertyOption) -> Unit)
) :
    RecyclerView.Adapter<ReportPropertyOptionsAdapter.ViewHolderReportPropertyOption>() {

    private val mValues = ArrayList<ReportPropertyOption>()

    init {
        optionsText.forEach {
            mValues.add(ReportPropertyOption(it, false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderReportPropertyOption {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_property_option, parent, false).rootView
        return ViewHolderReportPropertyOption(view).also { vh ->
            vh.binding?.root?.setOnClickListener {
                // At most one option stays checked because the old one is cleared first, and -1
                // (nothing checked yet) skips the clear. For example, with option 2 checked,
                // tapping option 0 clears 2, checks 0 and refreshes rows 2 and 0.
                val selectedItemIndex = findCheckItemIndex()
                if ((selectedItemIndex > -1) && (selectedItemIndex < mValues.size)) {
                    mValues[selectedItemIndex].checked = false
                    notifyItemChanged(selectedItemIndex)
                }
                mValues[vh.adapterPosition].checked = true
                notifyItemChanged(vh.adapterPosition)
                optionSelectionChangedListener(mValues[vh.adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderReportPropertyOption, position: Int) {
        holder.binding?.also {
            it.reportPropertyOption = mValues[position]
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    private fun findCheckItemIndex(): Int {
        return mValues.indexOfFirst { it.checked }
    }

    /**
     * Returns null until an option has been tapped.
     */
    fun getCheckedItemText(): String? {
        return mValues.find { it.checked }?.text
    }

    data class ReportPropertyOption(val text: String, var checked: Boolean)

    class ViewHolderReportPropertyOption(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemReportPropertyOptionBinding? = DataBindingUtil.bind(itemView)
    }
}
