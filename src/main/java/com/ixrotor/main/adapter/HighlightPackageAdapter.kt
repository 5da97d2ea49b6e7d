/*
 * Shows one row for each subscription package in a RecyclerView, where the user can apply a
 * highlight package to a listing or go to buy credits. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the package at that position to bindData. bindData fills the texts, the
 * expiry label and the colors, then stores the package in the button's tag. The click listener set
 * in the holder's init reads that tag back, so a row must be bound before its button is tapped.
 * appliedHighlightPackage is state that every row reads, and updateSelectedHighlightPackage
 * changes it and redraws all rows.
 */
package com.ixrotor.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.pm.model.SubscriptionPackage
import com.lamudi.gamoraid.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import callbacks.AdActivityCallback

class HighlightPackageAdapter(
    private val highlightPackages: List<SubscriptionPackage>,
    val listener: AdActivityCallback,
    val listingID: String,
    var appliedHighlightPackage: Int,
    val isComboProperty: Boolean
) : RecyclerView.Adapter<HighlightPackageAdapter.HighlightPackageViewHolder>() {

    /**
     * Joins the package durations with commas, so durations 7 and 30 give "7days,30days". An empty
     * list gives "none".
     */
    fun getCommaSeperatedHighlightPackages(): String {
        if (highlightPackages.isEmpty()) return "none"
        return highlightPackages.joinToString(
            ",",
            transform = HighlightDurationFormatter
        )
    }

    fun updateSelectedHighlightPackage(appliedHighlightPackage: Int) {
        this.appliedHighlightPackage = appliedHighlightPackage
        // Every row is rebound because the applied duration affects each row's label, enabled
        // state and colors.
        notifyDataSetChanged()
    }

    inner class HighlightPackageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvPackageType: TextView = itemView.findViewById<TextView>(R.id.tv_days)!!
        val tvRemainingCredits: TextView = itemView.findViewById<TextView>(R.id.tv_credits)!!

        val btnHighlight: TextView =
            itemView.findViewById<TextView>(R.id.btn_highlight_initiate)!!

        val groupExpiresIn: View = itemView.findViewById<View>(R.id.groupExpiresIn)!!
        val txExpiresIn = itemView.findViewById<TextView>(R.id.tvExpireIn)!!
        val ivComboPf = itemView.findViewById<View>(R.id.iv_combo_pf)!!

        /**
         * The credit text uses one color when credits remain and the error color at zero.
         */
        private fun setUIColors(sp: SubscriptionPackage) {
            val creditColor = ContextCompat.getColor(
                itemView.context,
                if (sp.remainingCredits > 0) com.talrinia.locations.R.color.splash_bg_color else R.color.error_text_color
            )
            val btnBackgroundColor: Int
            val btnTextColor = ContextCompat.getColor(
                itemView.context,
                if (appliedHighlightPackage != 0 && sp.highlightDuration != appliedHighlightPackage) {
                    btnBackgroundColor = R.color.color_status_inactive_bg
                    com.talrinia.locations.R.color.border_color_23
                } else if (sp.remainingCredits > 0) {
                    btnBackgroundColor = com.talrinia.networking.R.color.colorPrimary
                    com.talrinia.networking.R.color.white
                } else {
                    btnBackgroundColor = R.color.lamudi_color_light
                    com.talrinia.networking.R.color.colorPrimary
                }
            )



            tvRemainingCredits.setTextColor(creditColor)

            btnHighlight.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
                btnBackgroundColor
            )
            btnHighlight.setTextColor(btnTextColor)
        }

        fun bindData(subscriptionPackage: SubscriptionPackage) {

            tvPackageType.text = subscriptionPackage.highlightDuration.toString()
                .plus(itemView.context.getString(R.string.str_days_highlight))

            tvRemainingCredits.text =
                subscriptionPackage.remainingCredits.toString().plus(" ")
                    .plus(itemView.context.getString(R.string.lbl_credits_available))

            // The matching duration reads as highlighted. Other rows offer highlight when they
            // have credits and buy-now when they have none.
            btnHighlight.text = if (appliedHighlightPackage == subscriptionPackage.highlightDuration) {
                (itemView.context.getString(R.string.my_properties_lbl_highlighted))
            } else {
                itemView.context.getString(
                    if (subscriptionPackage.remainingCredits > 0) R.string.lbl_bottomsheet_highlight
                    else R.string.highlight_buy_now
                )
            }

            // This method only ever disables the button, and it does so whenever any package is
            // applied.
            if (appliedHighlightPackage > 0) {
                btnHighlight.isEnabled = false
            }
            // A null result, which comes from an unparsable date, hides the whole expiry group.
            calculateExpiresIn(itemView.context, subscriptionPackage)?.let {
                txExpiresIn.text = it
                groupExpiresIn.visibility = View.VISIBLE
            } ?: run {
                groupExpiresIn.visibility = View.GONE
            }
            setUIColors(subscriptionPackage)
            // The tag tells the single listener created in init which package this row currently
            // shows.
            btnHighlight.tag = subscriptionPackage
            ivComboPf.visibility = if (isComboProperty) View.VISIBLE else View.GONE
        }

        init {
            btnHighlight.setOnClickListener {
                // With credits the tap applies the package to this listing. Without credits it
                // opens buying for the listing.
                val sp = btnHighlight.tag as SubscriptionPackage
                if (sp.remainingCredits > 0) {
                    listener.onHighlightClick(sp, listingID, isComboProperty)
                } else {
                    listener.onBuyNowClick(listingID)
                }
            }
        }
    }


    private object HighlightDurationFormatter : (SubscriptionPackage) -> CharSequence {
        override fun invoke(it: SubscriptionPackage): CharSequence {
            return it.highlightDuration.toString() + "days"
        }

    }

    /**
     * Parses expiryDate as yyyy-MM-dd and reports the absolute gap to now in whole days,
     * truncated. An expiry 2.5 days away shows 2, and a past date also shows a positive count.
     */
    private fun calculateExpiresIn(context: Context, sp: SubscriptionPackage): String? {
        val expiryDate = sp.expiryDate
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            // If parse returns null, the current time is used, which yields 0 days.
            val date = format.parse(expiryDate) ?: Date()
            return String.format(
                context.getString(R.string.str_expires_in_x_days),
                TimeUnit.MILLISECONDS.toDays(Math.abs(date.time - System.currentTimeMillis()))
            )
        } catch (e: ParseException) {
            // A ParseException falls through to the null return below.
            e.printStackTrace()
        }
        return null
    }

    override fun getItemCount(): Int {
       return highlightPackages.size
    }

    override fun onBindViewHolder(holder: HighlightPackageViewHolder, position: Int) {
        val subscriptionPackage = highlightPackages[position]
        holder.bindData(subscriptionPackage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightPackageViewHolder {
        return HighlightPackageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_highlight_package, parent, false)
        )
    }
}
