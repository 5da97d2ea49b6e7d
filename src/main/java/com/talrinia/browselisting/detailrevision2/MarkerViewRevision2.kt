package com.talrinia.browselisting.detailrevision2

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talrinia.browselisting.R
import com.talrinia.common.repositories.CurrencyRepository

/**
 * Marker of one trends line: the bank code, then the picked value spelled by the currency
 * repository when one is set (plain otherwise), then the additional text.
 */
class MarkerViewRevision2(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView? = findViewById(R.id.tvContent)
    private var bankCode = ""
    private var additionalText = ""
    private var currencyRepository: CurrencyRepository? = null

    fun setBankCode(code: String) {
        bankCode = code
    }

    fun setAdditionalText(text: String) {
        additionalText = text
    }

    fun setCurrencyRepo(repository: CurrencyRepository) {
        currencyRepository = repository
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val value = currencyRepository?.convertPriceDigitToNameWithoutUnit(context, e.y)?.trim()
            ?: e.y.toLong().toString()
        tvContent?.text = "$bankCode $value$additionalText".trim()
        super.refreshContent(e, highlight)
    }
}
