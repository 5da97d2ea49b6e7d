package com.talrinia.browselisting.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrinia.browselisting.R
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import java.text.NumberFormat
import java.util.Locale

/**
 * The owner's statistics of a listing: views, impressions, leads in all and per channel (phone,
 * SMS, email and, where the listing shows it, WhatsApp). isShowPrimaryColorIcons colours the
 * figures with the primary colour; isForcePrimaryLocale writes them in the primary (Latin) digits.
 */
class BottomSheetPropertyStats(
    context: Context,
    private val propertyStats: PropertyStats?,
    private val isShowWhatsAppLeadButton: Boolean,
    private val isShowPrimaryColorIcons: Boolean,
    private val isForcePrimaryLocale: Boolean
) : BaseBottomSheetDialog(context, R.style.bottomSheetDialogTheme) {

    init {
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_listing_stats, null, false)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        bind(view)
    }

    private fun bind(view: View) {
        setValue(view, R.id.tv_stats_views, propertyStats?.propertyViews)
        setValue(view, R.id.tv_stats_impressions, propertyStats?.impressions)
        setValue(view, R.id.tv_stats_total_leads, propertyStats?.totalLeads)
        setValue(view, R.id.tv_stats_phone_leads, propertyStats?.phoneLeads)
        setValue(view, R.id.tv_stats_sms_leads, propertyStats?.smsLeads)
        setValue(view, R.id.tv_stats_email_leads, propertyStats?.emailLeads)
        setValue(view, R.id.tv_stats_whatsapp_leads, propertyStats?.whatsappLeads)
        view.findViewById<View>(R.id.row_stats_whatsapp_leads)?.visibility =
            if (isShowWhatsAppLeadButton) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btn_stats_close)?.setOnClickListener { dismiss() }
    }

    private fun setValue(view: View, id: Int, value: String?) {
        val textView = view.findViewById<TextView>(id) ?: return
        textView.text = format(value)
        if (isShowPrimaryColorIcons) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
    }

    /** A count in the chosen digits; a missing or non-numeric count shows as 0. */
    private fun format(value: String?): String {
        val number = value?.trim()?.toLongOrNull() ?: 0L
        val locale = if (isForcePrimaryLocale) Locale.ENGLISH else Locale.getDefault()
        return NumberFormat.getIntegerInstance(locale).format(number)
    }
}
