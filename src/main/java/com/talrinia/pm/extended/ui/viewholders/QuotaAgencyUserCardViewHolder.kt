/*
 * The type-specific work happens in bindData, which maps viewType to both the credit item and the
 * title string and then hands the item to bindItem; QuotaBasicUserCardViewHolder reuses bindItem
 * with the listing quota. bindItem derives the counts and the used share and records the share in
 * usedPercent, which showCreditsProgress later reads to jump a running animation to its end.
 * Whether the animation has already played is kept on the data model, not on the holder, so a
 * recycled holder bound to the same row does not replay it.
 */
package com.talrinia.pm.extended.ui.viewholders

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.R
import com.talrinia.common.model.QuotaCreditsInfo
import com.talrinia.pm.extended.enuma.QuotaScreenEnums
import com.talrinia.pm.extended.models.QuotaScreenDataModel

/**
 * A credit card of the quota screen (super hot, hot, refresh, story ad, photography or
 * videography, told apart by viewType): what is left of that credit and how much of it is used.
 */
open class QuotaAgencyUserCardViewHolder(itemView: View, val viewType: Int) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById gives null when the layout lacks the id, and the ?. calls below then skip that
     * view.
     */
    protected val tvTitle: TextView? = itemView.findViewById(R.id.quota_card_title)
    protected val tvAvailable: TextView? = itemView.findViewById(R.id.quota_card_available)
    protected val tvUsed: TextView? = itemView.findViewById(R.id.quota_card_used)
    protected val progressBar: ProgressBar? = itemView.findViewById(R.id.quota_card_progress)
    /**
     * Kept from the last bind so that a rebind or showCreditsProgress can cancel it.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * The last used share in 0..100, reused by showCreditsProgress.
     */
    private var usedPercent = 0

    open fun bindData(model: QuotaScreenDataModel) {
        val info = model.data as? QuotaCreditsInfo
        // Any viewType not listed, including unknown ones, falls through to videography; data that
        // is not QuotaCreditsInfo gives a null item.
        val item = when (viewType) {
            QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD.type -> info?.superHotCredits
            QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD.type -> info?.hotCredits
            QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD.type -> info?.refreshCredits
            QuotaScreenEnums.TYPE_USER_STORY_AD_CARD.type -> info?.storyAdCredits
            QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS.type -> info?.photographyCredits
            else -> info?.videographyCredits
        }
        // Uses the same viewType mapping as the item above, so the two when blocks must be kept in
        // step.
        tvTitle?.setText(
            when (viewType) {
                QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD.type -> R.string.quota_card_super_hot
                QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD.type -> R.string.quota_card_hot
                QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD.type -> R.string.quota_card_refresh
                QuotaScreenEnums.TYPE_USER_STORY_AD_CARD.type -> R.string.quota_card_story_ad
                QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS.type -> R.string.quota_card_photography
                else -> R.string.quota_card_videography
            }
        )
        bindItem(model, item)
    }

    /**
     * Fills the counts of one quota item; the used share animates the first time the row's data
     * is shown and is set at once afterwards.
     */
    protected fun bindItem(model: QuotaScreenDataModel, item: QuotaCreditsInfo.QuotaItem?) {
        val context = itemView.context
        // A missing item counts as all zeros.
        val total = item?.total ?: 0.0
        val used = item?.used ?: 0.0
        // The server's available count is preferred; otherwise total minus used, floored at 0, so
        // total 10 and used 12 give 0.
        val available = item?.available ?: (total - used).coerceAtLeast(0.0)
        tvAvailable?.text = context.getString(R.string.quota_card_available, count(available))
        tvUsed?.text = context.getString(R.string.quota_card_used, count(used), count(total))
        // Used 3 of 8 gives 37.5, truncated to 37; a total of 0 gives 0 instead of dividing.
        usedPercent = if (total > 0) ((used / total) * 100).toInt().coerceIn(0, 100) else 0
        // Cancelled first so an animation left from an earlier bind cannot overwrite the new
        // value.
        progressAnimator?.cancel()
        // A null item never animates and does not use up the model's one animation.
        if (!model.isCreditsProgressAnimated && item != null) {
            model.isCreditsProgressAnimated = true
            // ObjectAnimator drives the ProgressBar's progress property by name, from 0 up to
            // usedPercent.
            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, usedPercent).apply {
                duration = PROGRESS_ANIMATION_MS
                start()
            }
        } else {
            progressBar?.progress = usedPercent
        }
    }

    /** Ends a running progress animation at the bound value (the row left the screen). */
    open fun showCreditsProgress() {
        progressAnimator?.cancel()
        progressAnimator = null
        progressBar?.progress = usedPercent
    }

    /**
     * Whole values drop the decimal part, so 5.0 shows as "5" while 2.5 stays "2.5".
     */
    private fun count(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    companion object {
        const val PROGRESS_ANIMATION_MS = 600L
    }
}
