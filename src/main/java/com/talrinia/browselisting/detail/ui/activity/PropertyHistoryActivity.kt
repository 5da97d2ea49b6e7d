/*
 * Shows a property's sale and rent price history in one list, with two radio buttons that switch
 * which history the list shows. The open helper packs both lists, the selected type (0 sale, 1
 * rent), the property info and the buy flag into the intent. onCreate runs initViews first, which
 * reads those extras and wires the buttons, and then setAdapter, which builds the list from the
 * chosen type. Every switch that finds entries calls the empty open hook onHistoryPurposeChange,
 * so subclasses can react to it.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.ui.adapter.PriceHistoryAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo

open class PropertyHistoryActivity: BaseActivity<BaseViewModel, ViewDataBinding>() {

    private var rvPriceHistory: RecyclerView? = null
    private var rvPriceHistoryAdapter: PriceHistoryAdapter? = null
    /**
     * Selected history type taken from the intent: 0 means sale, 1 means rent.
     */
    private var type: Int? = null
    private var backBtn: ImageView? = null
    private var rentButton: RadioButton? = null
    private var saleButton: RadioButton? = null
    private var transactionType: TextView? = null
    private var see_more: TextView? = null
    private var transactionPrice: TextView? = null
    private var divider: View? = null
    private var dividerHistory: View? = null
    /**
     * The empty defaults only last until initViews replaces both lists with the intent extras.
     */
    private var salePropertyHistoryList: ArrayList<PropertyHistoryData>? = ArrayList()
    private var rentPropertyHistoryList: ArrayList<PropertyHistoryData>? = ArrayList()
    private var rbSale: RadioButton? = null
    private var propertyInfo: PropertyInfo? = null
    private var noHistory: TextView? = null
    /**
     * Purpose flag from the intent; shouldShowRentSaleHistory uses it to decide whether the sale
     * button is shown.
     */
    private var isBuy: Boolean = false

    companion object {
        var SALE_LIST_KEY: String = "sale_list_key"
        var RENT_LIST_KEY: String = "rent_list_key"
        var SELECTED_HISTORY_TYPE_KEY: String = "selected_history_Key"
        var IS_PURPOSE_BUY: String = "isBuy"


        /**
         * activityClass lets callers launch a subclass of this screen. The keys written here must
         * match the ones initViews reads back.
         */
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo,
            activityClass: Class<out PropertyHistoryActivity>?,
            salePropertyHistoryList: ArrayList<PropertyHistoryData>,
            rentPropertyHistoryList: ArrayList<PropertyHistoryData>,
            type: Int,
            isBuy: Boolean,
        ) {
            val intent = Intent(activity, activityClass)
            val bundle = Bundle()
            bundle.putParcelableArrayList(SALE_LIST_KEY, salePropertyHistoryList)
            bundle.putParcelableArrayList(RENT_LIST_KEY, rentPropertyHistoryList)
            bundle.putInt(SELECTED_HISTORY_TYPE_KEY, type)
            bundle.putParcelable(PropertyInfo.TAG, propertyInfo)
            bundle.putBoolean(IS_PURPOSE_BUY, isBuy)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_property_history
    }

    /**
     * Closes the screen; the back arrow in initViews also routes here.
     */
    override fun onBackPressed() {
        finish()
    }


    fun initViews() {
        rvPriceHistory = findViewById(R.id.rv_price_history)
        saleButton = findViewById(R.id.rb_sale)
        rentButton = findViewById(R.id.rb_rent)
        see_more = findViewById(R.id.tv_see_more)
        backBtn = findViewById(R.id.back_btn)
        transactionType = findViewById(R.id.tv_transaction_type)
        dividerHistory = findViewById(R.id.divider_history)
        transactionPrice = findViewById(R.id.tv_price)
        divider = findViewById(R.id.divider_history)
        noHistory = findViewById(R.id.tv_no_history)
        rbSale = findViewById(R.id.rb_sale)

        backBtn?.setOnClickListener {
            onBackPressed()
        }

        // With no extra the default is 1, so the rent history is selected.
        type = intent.getIntExtra(SELECTED_HISTORY_TYPE_KEY, 1)

        salePropertyHistoryList = intent.getParcelableArrayListExtra(SALE_LIST_KEY)

        rentPropertyHistoryList = intent.getParcelableArrayListExtra(RENT_LIST_KEY)

        propertyInfo = intent.getParcelableExtra(PropertyInfo.TAG)

        isBuy = intent.getBooleanExtra(IS_PURPOSE_BUY, false)

        // Both buttons share this font, and the bold style marks whichever one is selected.
        val typeface = ResourcesCompat.getFont(this, R.font.empg_regular)

        // Only 0 bolds sale; any other value, including the default 1, bolds rent.
        if (type == 0) {

            rentButton?.setTypeface(typeface, Typeface.NORMAL)
            saleButton?.setTypeface(typeface, Typeface.BOLD)

        } else {

            rentButton?.setTypeface(typeface, Typeface.BOLD)
            saleButton?.setTypeface(typeface, Typeface.NORMAL)
        }


        saleButton?.setOnClickListener {

            rentButton?.setTypeface(typeface, Typeface.NORMAL)
            saleButton?.setTypeface(typeface, Typeface.BOLD)

            // The sale list has entries: the adapter is given the sale data and the list views are
            // shown. The list is empty: the list and its headers are hidden, the no-history text
            // is shown, and the sale button itself is hidden too.
            if (salePropertyHistoryList?.size!! > 0) {

                rvPriceHistoryAdapter?.updateData(salePropertyHistoryList)
                // The hook runs only when property info came with the intent, with BUY and
                // position -1.
                propertyInfo?.let { info ->
                    onHistoryPurposeChange(
                        info, TransactionTypeEnum.BUY, -1
                    )
                }
                transactionPrice?.visibility = View.VISIBLE
                transactionType?.visibility = View.VISIBLE
                dividerHistory?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                rvPriceHistory?.visibility = View.VISIBLE
                noHistory?.visibility = View.GONE
                saleButton?.visibility = View.VISIBLE


            } else {
                transactionPrice?.visibility = View.GONE
                transactionType?.visibility = View.GONE
                dividerHistory?.visibility = View.GONE
                divider?.visibility = View.GONE
                noHistory?.visibility = View.VISIBLE
                rvPriceHistory?.visibility = View.GONE
                saleButton?.visibility = View.GONE

            }


        }

        rentButton?.setOnClickListener {

            rentButton?.setTypeface(typeface, Typeface.BOLD)
            saleButton?.setTypeface(typeface, Typeface.NORMAL)

            // Same steps as the sale handler with the rent list and RENT, except that the rent
            // button stays visible when its list is empty.
            if (rentPropertyHistoryList?.size!! > 0) {

                rvPriceHistoryAdapter?.updateData(rentPropertyHistoryList)
                propertyInfo?.let { info ->
                    onHistoryPurposeChange(
                        info, TransactionTypeEnum.RENT, -1
                    )
                }
                transactionPrice?.visibility = View.VISIBLE
                transactionType?.visibility = View.VISIBLE
                dividerHistory?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                rvPriceHistory?.visibility = View.VISIBLE
                noHistory?.visibility = View.GONE

            } else {
                transactionPrice?.visibility = View.GONE
                transactionType?.visibility = View.GONE
                dividerHistory?.visibility = View.GONE
                divider?.visibility = View.GONE
                rvPriceHistory?.visibility = View.GONE
                noHistory?.visibility = View.VISIBLE

            }


        }

        // Runs once when the screen is set up, after the listeners are wired, and sets the
        // starting visibility of the sale button.
        shouldShowRentSaleHistory(isBuy)

    }

    /**
     * initViews must run before setAdapter, because setAdapter reads the type and the lists that
     * initViews loads from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setAdapter()
    }

    fun setAdapter() {

        // The adapter is built only once. Later switches replace its data through updateData
        // instead of creating a new adapter.
        if (rvPriceHistoryAdapter == null) {

            // Type 0 starts the list on the sale history and checks the sale button.
            if (type == 0) {
                rvPriceHistoryAdapter = PriceHistoryAdapter(
                    salePropertyHistoryList, true
                )
                saleButton?.isChecked = true
                rentButton?.isChecked = false

            }

            // Type 1 starts the list on the rent history and checks the rent button.
            if (type == 1) {
                rvPriceHistoryAdapter = PriceHistoryAdapter(
                    rentPropertyHistoryList, true
                )

                rentButton?.isChecked = true
                saleButton?.isChecked = false

            }

            rvPriceHistory?.apply {
                layoutManager = LinearLayoutManager(
                    baseContext, LinearLayoutManager.VERTICAL, false
                )
                adapter = rvPriceHistoryAdapter
            }
        }
    }

    /**
     * Analytics name this screen reports under.
     */
    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_OFFER_DETAIL.value
    }

    private fun shouldShowRentSaleHistory(isBuy: Boolean) {
        // The sale button is hidden only when the purpose is not buy and rent history exists. For
        // example, isBuy false with three rent entries hides it. isBuy false with no rent entries,
        // or any case where isBuy is true, keeps it shown.
        if (!isBuy && !rentPropertyHistoryList.isNullOrEmpty()) { //only show rent
            rbSale?.visibility = View.GONE
        } else { // display both buttons
            rbSale?.visibility = View.VISIBLE
        }

    }

    /**
     * Empty by default. Both button handlers call it with position -1 and leave source as null.
     */
    protected open fun onHistoryPurposeChange(
        propertyInfo: PropertyInfo,
        transactionTypeEnum: TransactionTypeEnum,
        position: Int,
        source: String?=null
    ){
    }

}
