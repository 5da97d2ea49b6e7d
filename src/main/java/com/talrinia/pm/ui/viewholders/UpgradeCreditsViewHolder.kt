/*
 * Binds the credit-upgrade row of a RecyclerView, which holds six credit sections: super hot, hot,
 * refresh, story, photography and videography. Every section inflates the same child ids, so each
 * label, action container and shimmer is looked up inside its own section view once, at
 * construction. The class is open and its members are protected, so subclasses drive binding. They
 * pass a section and an UpgradeCreditsEnum to the helpers, which copy that enum's string, colour
 * and drawable resources onto the section's children, and they toggle each section's action with
 * setActionClickable.
 */
package com.talrinia.pm.ui.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.ViewIds
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.enums.UpgradeCreditsEnum
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The constructor does every lookup, so the inflated layout must contain all six sections and
 * their children before this holder is built.
 */
open class UpgradeCreditsViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    protected val creditSuperHotSection: View = view.findViewById(ViewIds.layout_credit_super_hot)
    protected val creditHotSection: View = view.findViewById(ViewIds.layout_credit_hot)
    protected val creditRefreshSection: View = view.findViewById(ViewIds.layout_credit_refresh)
    protected val creditStorySection: View = view.findViewById(ViewIds.layout_credit_story)
    protected val tvLearnMore: AppCompatTextView = view.findViewById(ViewIds.tv_learn_more)
    protected val creditPhotographySection: View = view.findViewById(ViewIds.layout_credit_photography)
    protected val creditVideographySection: View = view.findViewById(ViewIds.layout_credit_videography)
    /**
     * The shared child ids repeat in every section, so these searches start from the section view.
     * A search from the root view would stop at the first section in the tree that matches.
     */
    protected val tvSuperHotApplyCredits: AppCompatTextView = creditSuperHotSection.findViewById(ViewIds.tv_apply_credits)
    protected val tvHotApplyCredits: AppCompatTextView = creditHotSection.findViewById(ViewIds.tv_apply_credits)
    protected val tvRefreshApplyCredits: AppCompatTextView = creditRefreshSection.findViewById(ViewIds.tv_apply_credits)
    protected val tvStoryApplyCredits: AppCompatTextView = creditStorySection.findViewById(ViewIds.tv_apply_credits)
    protected val tvPhotographyApplyCredits: AppCompatTextView = creditPhotographySection.findViewById(ViewIds.tv_apply_credits)
    protected val tvVideographyApplyCredits: AppCompatTextView = creditVideographySection.findViewById(ViewIds.tv_apply_credits)
    protected val tvRefreshCreditsExpiry: AppCompatTextView = creditRefreshSection.findViewById(ViewIds.tv_credits_expiry)
    protected val tvRefreshCreditsAvailable: AppCompatTextView = creditRefreshSection.findViewById(ViewIds.tv_credits_available)
    protected val tvHotCreditsAvailable: AppCompatTextView = creditHotSection.findViewById(ViewIds.tv_credits_available)
    protected val tvSuperHotCreditsAvailable: AppCompatTextView = creditSuperHotSection.findViewById(ViewIds.tv_credits_available)
    protected val tvPhotographyCreditsAvailable: AppCompatTextView = creditPhotographySection.findViewById(ViewIds.tv_credits_available)
    protected val tvVideographyCreditsAvailable: AppCompatTextView = creditVideographySection.findViewById(ViewIds.tv_credits_available)
    protected val tvRefreshDescription: AppCompatTextView = creditRefreshSection.findViewById(ViewIds.tv_description)
    protected val rlSuperHotActionListener: ConstraintLayout = creditSuperHotSection.findViewById(ViewIds.rl_action)

    protected val rlPhotographyActionListener: ConstraintLayout = creditPhotographySection.findViewById(ViewIds.rl_action)
    protected val rlVideographyActionListener: ConstraintLayout = creditVideographySection.findViewById(ViewIds.rl_action)

    protected val rlHotActionListener: ConstraintLayout = creditHotSection.findViewById(ViewIds.rl_action)
    protected val rlRefreshActionListener: ConstraintLayout = creditRefreshSection.findViewById(ViewIds.rl_action)
    protected val rlStoryActionListener: ConstraintLayout = creditStorySection.findViewById(ViewIds.rl_action)

    /**
     * There is one shimmer per section, found by the same shared id, so a subclass can show
     * loading in each section separately.
     */
    protected val shimmerSuperHotCredits: ShimmerFrameLayout = creditSuperHotSection.findViewById(ViewIds.shimmer_credits_layout)
    protected val shimmerHotCredits: ShimmerFrameLayout = creditHotSection.findViewById(ViewIds.shimmer_credits_layout)
    protected val shimmerRefreshCredits: ShimmerFrameLayout = creditRefreshSection.findViewById(ViewIds.shimmer_credits_layout)
    protected val shimmerStoryCredits: ShimmerFrameLayout = creditStorySection.findViewById(ViewIds.shimmer_credits_layout)
    protected val shimmerPhotographyCredits: ShimmerFrameLayout = creditPhotographySection.findViewById(ViewIds.shimmer_credits_layout)
    protected val shimmerVideographyCredits: ShimmerFrameLayout = creditVideographySection.findViewById(ViewIds.shimmer_credits_layout)
    protected val storyCreditsAvailable: AppCompatTextView = creditStorySection.findViewById(ViewIds.tv_credits_available)
    protected val refreshStoryExpiry: AppCompatTextView = creditStorySection.findViewById(ViewIds.tv_credits_expiry)
    protected val tvStoryDescription: AppCompatTextView = creditStorySection.findViewById(ViewIds.tv_description)

    /**
     * A null section makes this a no-op, and so does a missing child, through the safe calls. The
     * view argument supplies only the context and resources used to resolve the enum's ids.
     */
    protected fun bindSectionActionData(section: View?, upgradeCreditsEnum: UpgradeCreditsEnum, view: View) {
        section?.run {
            findViewById<AppCompatTextView>(ViewIds.tv_apply_credits)?.apply {
                // actionText is a string resource id, so getString throws if the enum holds an id
                // that doesn't exist.
                text = view.context.getString(upgradeCreditsEnum.actionText)
                setTextColor(ContextCompat.getColor(view.context, upgradeCreditsEnum.actionTxtColor))
            }
            findViewById<ConstraintLayout>(ViewIds.rl_action)?.apply {
                // A null theme loads the drawable without theme attributes.
                background = ResourcesCompat.getDrawable(
                    view.context.resources,
                    upgradeCreditsEnum.actionTypeBackground,
                    null,
                )
            }
        }
    }

    /**
     * Fills the section's badge, title, description and available label from the enum. Each child
     * is looked up again on every step, and a missing child skips only that step.
     */
    protected fun bindSectionData(section: View?, upgradeCreditsEnum: UpgradeCreditsEnum, view: View) {
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_credit_type)
            ?.apply {
                text = view.context.getString(upgradeCreditsEnum.creditType)
            }
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_credit_type)
            ?.apply {
                // The badge background, text and colour all come from the same enum entry, so
                // changing one credit kind's look means changing only that entry.
                background = ResourcesCompat.getDrawable(
                    view.context.resources,
                    upgradeCreditsEnum.creditTypeBackground,
                    null,
                )
            }
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_credit_type)
            ?.apply {
                setTextColor(ContextCompat.getColor(view.context, upgradeCreditsEnum.txtColor))
            }
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_title)
            ?.apply {
                text = view.context.getString(upgradeCreditsEnum.title)
            }
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_description)
            ?.apply {
                text = view.context.getString(upgradeCreditsEnum.desc)
            }


        // This writes the enum's fixed string into tv_credits_available. Any count set there
        // before this call is replaced, so a live number has to be written afterwards.
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_credits_available)
            ?.apply {
                text = view.context.getString(upgradeCreditsEnum.creditAvailable)
            }
        section
            ?.findViewById<AppCompatTextView>(ViewIds.tv_credits_available)
            ?.apply {
                text = view.context.getString(upgradeCreditsEnum.creditAvailable)
            }
    }

    /**
     * The view is meant to be a section that contains rl_action. findViewById also matches the
     * view itself when its own id is rl_action, and a null view does nothing.
     */
    protected fun setActionClickable(view: View?, clickable: Boolean) {
        view?.findViewById<ConstraintLayout>(ViewIds.rl_action)?.apply {
            // Both flags are set together: isClickable alone still lets enabled-state drawables
            // look active, and isEnabled alone leaves the view able to take clicks.
            isClickable = clickable
            isEnabled = clickable
        }
    }

    /**
     * Everything except actionType is a mutable var, so a holder may see the ad, query or loader
     * flag change after the model is built. A null isShowLoader leaves loading undecided for
     * whoever reads it.
     */
    data class UpgradeCreditsModel(
        var propertyInfo: AdInfo?,
        var propertySearchQueryModel: PropertySearchQueryModel?,
        var isShowLoader: Boolean?,
        val actionType: String,
    )

    /**
     * The apply and buy callbacks take a type string identifying the credit kind, while the other
     * callbacks are tied to one section or action each.
     */
    interface UpgradeCreditsClickListener {
        fun onApplyCreditClick(type: String)

        fun onBuyCreditsClick(type: String)

        fun onSuperHotCreditClick()

        fun onHotCreditClick()

        fun onRefreshCreditClick()


        fun onLearnMoreClick()

        fun onViewStoryClick()

        fun onPostStoryClick()
    }
}
