/*
 * Drives a listing-detail section that shows sale and rent transaction history in one vertical
 * list, switched by two radio tabs. bind creates the list adapter at most once per holder, wires
 * click handlers to the current model, then, for a model not yet applied, runs both tab handlers
 * so the isBuy flag decides which tab ends up selected. Both tab handlers share the adapter, the
 * visibility of the list, headers, empty-state text and see-more row, and transType. The see-more
 * handler later reads transType to report which purpose is shown, and each tab switch sends the
 * new transType to the optional listener.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.ui.adapter.PriceHistoryAdapter
import com.talrinia.common.util.SafeClickListener

/**
 * isBuy picks the tab left selected when a model is first applied, hides the sale tab when false,
 * and is passed unchanged to onSeeMoreClick.
 */
class PropertyDetailHistoryViewHolder(
    view: View,
    private val listener: PropertyHistoryClickListener?,
    private val isBuy: Boolean
) : PropertyDetailViewHolderBase(view) {

    companion object {
        /**
         * Purpose codes handed to onSeeMoreClick; the code is chosen from transType, not from
         * isBuy.
         */
        private const val PURPOSE_BUY = 0
        private const val PURPOSE_RENT = 1
    }

    data class HistoryUiModel(
        var salePropertyHistoryList: List<PropertyHistoryData>?,
        var rentPropertyHistoryList: List<PropertyHistoryData>?
    ) {
        /**
         * Declared in the body, so it is outside equals, hashCode and copy, and a copy starts at
         * true again. shouldShowRentSaleHistory clears it, so rebinding the same instance keeps
         * the tab the user picked.
         */
        var isChanged: Boolean = true
    }

    /**
     * Created at most once per holder, by bind or onRentButtonClick, from whichever list seeded it
     * first; later lists arrive through updateData.
     */
    private var rvPriceHistoryAdapter: PriceHistoryAdapter? = null
    private var rvPriceHistory: RecyclerView? = null
    private var saleButton: RadioButton? = null
    private var rentButton: RadioButton? = null
    private var divider: View? = null
    private var dividerHistory: View? = null
    private var tv_transaction_type: TextView? = null
    private var tv_price: TextView? = null
    private var ivDldPriceHistory: ImageView? = null
    private var tv_no_transaction: TextView? = null
    private var see_more: RelativeLayout? = null
    /**
     * Tab last applied by a handler; read when see-more is clicked and sent with each purpose
     * change.
     */
    private var transType = TransactionTypeEnum.BUY
    private var tabFont: Typeface? = null
    private var ivDLDCheck: AppCompatImageView? = null
    private var layoutManager: LinearLayoutManager? = null

    init {
        rvPriceHistory = view.findViewById<RecyclerView>(R.id.rv_price_history)
        saleButton = view.findViewById<RadioButton>(R.id.rb_sale)
        rentButton = view.findViewById<RadioButton>(R.id.rb_rent)
        divider = view.findViewById<View>(R.id.divider)
        dividerHistory = view.findViewById<View>(R.id.divider_history)
        tv_transaction_type = view.findViewById<TextView>(R.id.tv_transaction_type)
        tv_price = view.findViewById<TextView>(R.id.tv_price)
        ivDldPriceHistory = view.findViewById<ImageView>(R.id.iv_dld_check)
        tv_no_transaction = view.findViewById<TextView>(R.id.tv_no_history)
        see_more = view.findViewById<RelativeLayout>(R.id.rl_see_more)
        tabFont = ResourcesCompat.getFont(itemView.context, R.font.empg_regular)
        ivDLDCheck = view.findViewById<AppCompatImageView>(R.id.iv_dld_check)
        // Attached to the RecyclerView only at the moment the adapter is first created.
        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
    }

    interface PropertyHistoryClickListener {
        fun onSeeMoreClick(purpose: Int, isBuy: Boolean)
        fun onHistoryCheckedIconClick()
        fun onPurposeChangeClick(transactionType: TransactionTypeEnum)
    }

    private fun onRentButtonClick(model: HistoryUiModel) {
        rentButton?.isChecked = true
        // The adapter is still null here only when bind found the sale list null or empty, so the
        // rent list seeds it.
        if (rvPriceHistoryAdapter == null) {
            rvPriceHistoryAdapter = PriceHistoryAdapter(model.rentPropertyHistoryList, false)
            rvPriceHistory?.layoutManager = layoutManager
            rvPriceHistory?.adapter = rvPriceHistoryAdapter
            // More than three entries shows see-more: four entries show it, three hide it; a null
            // list counts as zero.
            if ((model.rentPropertyHistoryList?.size ?: 0) > 3)
                see_more?.visibility = View.VISIBLE
            else
                see_more?.visibility = View.GONE
        }
        transType = TransactionTypeEnum.RENT
        if (model.rentPropertyHistoryList.isNullOrEmpty()) {
            tv_transaction_type?.visibility = View.GONE
            dividerHistory?.visibility = View.GONE
            tv_price?.visibility = View.GONE
            divider?.visibility = View.GONE
            rvPriceHistory?.visibility = View.GONE
            tv_no_transaction?.visibility = View.VISIBLE
            see_more?.visibility = View.GONE
        } else {
            tv_no_transaction?.visibility = View.GONE
            tv_price?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            rvPriceHistory?.visibility = View.VISIBLE
            tv_transaction_type?.visibility = View.VISIBLE
            dividerHistory?.visibility = View.VISIBLE
            rvPriceHistoryAdapter?.updateData(model.rentPropertyHistoryList)
            // The list was just checked non-empty, so the size read here has a value.
            if (model.rentPropertyHistoryList?.size!! > 3)
                see_more?.visibility = View.VISIBLE
            else
                see_more?.visibility = View.GONE
        }
        rentButton?.setTypeface(tabFont, Typeface.BOLD)
        saleButton?.setTypeface(tabFont, Typeface.NORMAL)
    }

    private fun onSaleButtonClick(model: HistoryUiModel) {
        saleButton?.isChecked = true
        transType = TransactionTypeEnum.BUY
        // Mirrors the rent handler's visibility rules for the sale list, but never creates the
        // adapter.
        if (model.salePropertyHistoryList.isNullOrEmpty()) {
            tv_transaction_type?.visibility = View.GONE
            dividerHistory?.visibility = View.GONE
            tv_price?.visibility = View.GONE
            divider?.visibility = View.GONE
            rvPriceHistory?.visibility = View.GONE
            see_more?.visibility = View.GONE
            tv_no_transaction?.visibility = View.VISIBLE
        } else {
            tv_no_transaction?.visibility = View.GONE
            tv_price?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            rvPriceHistory?.visibility = View.VISIBLE
            tv_transaction_type?.visibility = View.VISIBLE
            dividerHistory?.visibility = View.VISIBLE
            rvPriceHistoryAdapter?.updateData(model.salePropertyHistoryList)

            if ((model.salePropertyHistoryList?.size ?: 0) > 3)
                see_more?.visibility = View.VISIBLE
            else
                see_more?.visibility = View.GONE
        }
        rentButton?.setTypeface(tabFont, Typeface.NORMAL)
        saleButton?.setTypeface(tabFont, Typeface.BOLD)
    }

    // Applies both tabs once per new model; the one applied last stays selected.
    private fun shouldShowRentSaleHistory(rentFirst: Boolean, model: HistoryUiModel) {
        // With rentFirst true, rent runs and then sale, so transType ends as BUY with the sale tab
        // bold and visible. With false, sale runs and then rent, so transType ends as RENT and the
        // sale tab is hidden.
        if (model.isChanged) {
            model.isChanged = false
            if (rentFirst) {
                onRentButtonClick(model)
                onSaleButtonClick(model)
            } else {
                onSaleButtonClick(model)
                onRentButtonClick(model)
            }
            if (!rentFirst)
                hideSalesHistory()
            else
                showSalesHistory()
        }
    }

    private fun hideSalesHistory() {
        saleButton?.visibility = View.GONE
    }

    private fun showSalesHistory() {
        saleButton?.visibility = View.VISIBLE
    }

    fun bind(historyUiModel: HistoryUiModel) {
        // First bind only: the sale list is shown by default, or the empty-state text when it is
        // null or empty.
        if (rvPriceHistoryAdapter == null) {
            if (historyUiModel.salePropertyHistoryList != null && historyUiModel.salePropertyHistoryList?.size!! > 0) {
                rvPriceHistoryAdapter = PriceHistoryAdapter(historyUiModel.salePropertyHistoryList, false)
                rvPriceHistory?.layoutManager = layoutManager
                rvPriceHistory?.adapter = rvPriceHistoryAdapter
                if (historyUiModel.salePropertyHistoryList?.size!! > 3)
                    see_more?.visibility = View.VISIBLE
                else
                    see_more?.visibility = View.GONE
            } else {
                tv_transaction_type?.visibility = View.GONE
                dividerHistory?.visibility = View.GONE
                tv_price?.visibility = View.GONE
                divider?.visibility = View.GONE
                rvPriceHistory?.visibility = View.GONE
                see_more?.visibility = View.GONE
                tv_no_transaction?.visibility = View.VISIBLE
            }
            rentButton?.setTypeface(tabFont, Typeface.NORMAL)
            saleButton?.setTypeface(tabFont, Typeface.BOLD)
        }
        // Listeners are replaced on every bind, so they act on the model just bound rather than an
        // earlier one.
        see_more?.setOnClickListener {
            if (transType == TransactionTypeEnum.RENT)
                listener?.onSeeMoreClick(PURPOSE_RENT, isBuy)
            else
                listener?.onSeeMoreClick(PURPOSE_BUY, isBuy)
        }
        saleButton?.setOnClickListener {
            onSaleButtonClick(historyUiModel)
            // transType is read after the handler has set it, so the listener receives the tab
            // just selected.
            listener?.onPurposeChangeClick(transType)
        }
        rentButton?.setOnClickListener {
            onRentButtonClick(historyUiModel)
            listener?.onPurposeChangeClick(transType)
        }
        ivDLDCheck?.setOnClickListener(SafeClickListener {
            listener?.onHistoryCheckedIconClick()
        })
        // Runs last, so the tab it applies overrides the sale-first styling set above when the
        // model is new.
        shouldShowRentSaleHistory(isBuy, historyUiModel)
    }
}
