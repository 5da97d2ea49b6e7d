/*
 * Fills a property's financial-compliance block with rows for mortgage, debt and additional
 * devaluation information, taken from a PropertyInfo. The views are looked up once in init; bind
 * either hides the whole container or sets each row to a "has" or "does not have" string.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.common.model.PropertyInfo

class MyPropertyFinancialConsiderationViewHolder (val view: View): PropertyDetailViewHolderBase(view) {
    /**
     * Lazily takes the context from the item view and reuses it for every string lookup in bind.
     */
    val context : Context by lazy{view.context}

    var llComplianceFinancialInfo: LinearLayout
    var tvMortgageInfo: TextView
    var tvDebtInfo: TextView
    var tvAdditional: TextView
    var tvAdditionalInfo: TextView

    init {
        llComplianceFinancialInfo = view.findViewById(R.id.ll_compliance_financial)
        tvMortgageInfo = view.findViewById(R.id.rega_mortgage_info)
        tvDebtInfo = view.findViewById(R.id.rega_debt_info)
        tvAdditional = view.findViewById(R.id.rega_additional)
        tvAdditionalInfo = view.findViewById(R.id.rega_additional_info)
    }

    fun bind(propertyInfo: PropertyInfo?) {
        // hasAnyRestriction and hasAnyDebt are used below as plain Booleans, so the two safe calls
        // give null only when propertyInfo is null. The block is therefore hidden only for a null
        // info; a non-null info with nothing to report still shows three negative rows.
        if (propertyInfo?.hasAnyRestriction() == null && propertyInfo?.hasAnyDebt() == null && propertyInfo?.devalueFactor.isNullOrEmpty()) {
            llComplianceFinancialInfo.visibility = View.GONE
            return
        } else {
            llComplianceFinancialInfo.visibility = View.VISIBLE
        }
        tvMortgageInfo.text = if(propertyInfo != null && propertyInfo.hasAnyRestriction()){
            context.getString(R.string.rega_has_a_mortgage)
        }else{
            context.getString(R.string.rega_does_not_have_a_mortgage)
        }

        tvDebtInfo.text = if(propertyInfo != null && propertyInfo.hasAnyDebt()){
            context.getString(R.string.rega_has_debt)
        }else{
            context.getString(R.string.rega_does_not_have_debt)
        }

        // A null or empty factor shows the negative label and hides the detail line; otherwise the
        // raw factor text is shown beneath the positive label.
        if(propertyInfo?.devalueFactor.isNullOrEmpty()){
            tvAdditional.text = context.getString(R.string.rega_does_not_have_additional_info)
            tvAdditionalInfo.visibility = View.GONE
        }else{
            tvAdditional.text =  context.getString(R.string.rega_has_additional_info)
            tvAdditionalInfo.visibility = View.VISIBLE
            tvAdditionalInfo.text = propertyInfo?.devalueFactor
        }
    }
}
