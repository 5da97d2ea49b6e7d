/*
 * Fills a spinner with report issue types and gives it two-way data binding on a "selectedIssue"
 * attribute. Row views are data-bound layouts, and each binding is cached in its view's tag so
 * recycled rows skip inflation. When the adapter is built, it looks up the index of the supplied
 * issue description. The binding adapter installs a listener, and the inverse adapter reads the
 * selected item's key back. On its first callback, the listener moves the spinner to that stored
 * index instead of reporting a change, but only if no adapter was attached when binding ran and an
 * issue was given. Every later selection calls onChange.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum
import com.talrinia.common.adapter.AreaSpinnerAdapter
import layout.binding.SimpleSpinnerItemBinding
import layout.binding.SpinnerItemViewBinding

class ReportIssueTypeSpinnerAdapter(
    context: Context,
    private val reportIssueTypeList: List<ReportIssueTypeEnum>,
    selectedIssue: String?,
    isShowTitle: Boolean
) : ArrayAdapter<ReportIssueTypeEnum>(context, 0) {

    /**
     * Computed once during construction and read only by the listener's first-selection step; -1
     * when the description is not found.
     */
    private val initialSelectedPostion = getPosition(selectedIssue)
    private var isShowTitle = true

    init {
        this.isShowTitle = isShowTitle
    }

    // Index of the first issue whose description matches, or -1
    private fun getPosition(selectedIssue: String?): Int {
        // Matches on the localized description, not the key: for a list [A, B] with selectedIssue
        // equal to B's description this returns 1, while null or an unmatched string falls through
        // to -1.
        reportIssueTypeList.forEachIndexed { index, reportIssueTypeEnum ->
            if (selectedIssue == reportIssueTypeEnum.getDescription(context)) {
                return index
            }
        }

        return -1
    }


    override fun getDropDownView(position: Int, oldView: View?, parent: ViewGroup): View {
        val viewBinding: SpinnerItemViewBinding
        val view: View
        // Inflate and tag only on first use; a recycled view already carries its binding in the
        // tag.
        if (oldView == null) {
            viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.spinner_item_view, parent, false
            )
            view = viewBinding.root
            view.tag = viewBinding
        } else {
            view = oldView
            // The cast relies on recycled views having been created by this method.
            viewBinding = view.tag as SpinnerItemViewBinding
        }

        if (isShowTitle) viewBinding.value = reportIssueTypeList[position].getDescription(context)
        else viewBinding.value = reportIssueTypeList[position].getDescription(context)


        // Applies the pending value now, so the row already shows its text when the spinner
        // measures it.
        viewBinding.executePendingBindings()
        return view
    }

    override fun getView(position: Int, oldView: View?, parent: ViewGroup): View {
        val viewBinding: SimpleSpinnerItemBinding
        val view: View
        if (oldView == null) {
            viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.simple_spinner_item, parent, false
            )
            view = viewBinding.root
            view.tag = viewBinding
        } else {
            view = oldView
            viewBinding = view.tag as SimpleSpinnerItemBinding
        }

        if (isShowTitle) viewBinding.value = reportIssueTypeList[position].getDescription(context)
        else viewBinding.value = reportIssueTypeList[position].getDescription(context)
        return view
    }

    /**
     * The super constructor got no items, so the count and items come from reportIssueTypeList
     * rather than ArrayAdapter's own storage.
     */
    override fun getItem(position: Int): ReportIssueTypeEnum {
        return reportIssueTypeList[position]
    }

    override fun getCount(): Int {
        return reportIssueTypeList.size
    }

    companion object {
        private const val DEFAULT_SPINNER_SELECTION = AdapterView.INVALID_POSITION


        @JvmStatic
        @InverseBindingAdapter(attribute = "selectedIssue")
        fun getSelectedIssue(spinner: AppCompatSpinner): String {
            // The value written back through the binding is the selected item's key.
            return (spinner.adapter as ReportIssueTypeSpinnerAdapter)
                .getItem(spinner.selectedItemPosition).getKey()
        }


        @JvmStatic
        @BindingAdapter(value = ["selectedIssueAttrChanged"])
        fun bindIssueSelected(
            spinner: AppCompatSpinner,
            selectedIssue: String?,
            inverseBindingListener: InverseBindingListener?
        ) {
            // Only true when binding runs before the spinner has an adapter and an issue was
            // supplied.
            val isInitialSelection = spinner.adapter == null && selectedIssue != null
            // Each binding pass replaces any earlier listener, which resets the first-selection
            // flag.
            spinner.onItemSelectedListener =
                SpinnerOnItemSelectedListener(isInitialSelection, inverseBindingListener)

        }
    }


    private class SpinnerOnItemSelectedListener(
        private var isInitialSelection: Boolean,
        private val inverseBindingListener: InverseBindingListener?
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View,
            position: Int,
            i: Long
        ) {
            // The spinner's first callback is redirected to the stored initial index without
            // notifying the binding; any later callback takes the else branch.
            if (isInitialSelection) {
                adapterView.setSelection(
                    (adapterView.adapter as ReportIssueTypeSpinnerAdapter).initialSelectedPostion
                )
                isInitialSelection = false
            } else {
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange()
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            // Nothing to do
        }
    }
}
