/*
 * Draws a listing card for a shared property recommendation. It adds a status badge, like and
 * dislike controls, a hide toggle and a blur overlay to the fat card that the base holder draws.
 * bindData first lets the base class bind the common card, then hides the favourite icon and runs
 * three helpers in order: status badge, like/dislike, then hidden toggle. The
 * isRecommendedListFlow flag switches between two modes: when true, like and dislike are hidden
 * and the hide toggle is shown, and when false the reverse. Taps only call the supplied callbacks
 * with the current adapter position, so the caller must update the PropertyInfo and rebind before
 * the card's look changes.
 */
package com.talrinia.browselisting.smartshare.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.smartshare.enums.SmartShareStatusEnum
import com.talrinia.browselisting.smartshare.enums.SmartShareUserStatusEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter

import com.bumptech.glide.request.RequestOptions

/**
 * Reuses the base fat card holder and adds only the views and bindings specific to this kind of
 * share.
 */
class SmartShareRecommendationViewHolder(view: View): FatCardViewHolder(view) {

    /**
     * Every lookup is nullable; if a layout lacks one of these ids the field stays null and each
     * use below goes through a safe call, so that part of the binding is skipped without error.
     */
    private val smartShareStatusBadge: FrameLayout? = itemView.findViewById(
        R.id.smart_share_status_badge)
    private val tvSmartShareStatus: TextView? = itemView.findViewById(
        R.id.tv_smart_share_status)
    private val blurView: View? = itemView.findViewById(
        R.id.blur_view)
    private val ivToggleHidden: ImageView? = itemView.findViewById(
        R.id.iv_toggle_hidden)

    private val llLikeContainer: View? = view.findViewById(
        R.id.ll_like_container)
    private val ivLikeIcon: ImageView? = view.findViewById(
        R.id.iv_like_icon)
    private val tvLikeText: TextView? = view.findViewById(R.id.tv_like_text)
    private val llDislikeContainer: View? = view.findViewById(
        R.id.ll_dislike_container)
    private val ivDislikeIcon: ImageView? = view.findViewById(
        R.id.iv_dislike_icon)
    private val tvDislikeText: TextView? = view.findViewById(
        R.id.tv_dislike_text)

    /**
     * The base bind receives a fixed false as its last argument, whatever isRecommendedListFlow
     * is; the flag is only used by the helpers below.
     */
    fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        extraData: PropertySearchQueryModel?,
        imageOptions: RequestOptions,
        listener: ListingAdapter.OnClickListener?,
        multiViewListener: MultiViewListingAdapter.OnClickListener?,
        isReverseActive: Boolean,
        baseStringResourceFormatter: BaseStringResourceFormatter?,
        leadButtonListener: LeadsButtonViewMain.LeadButtonClickEventsListener?,
        isRecommendedListFlow: Boolean,
        onSmartShareStatusUpdated: ((
                propertyInfo: PropertyInfo,
                position: Int,
                status: String
            ) -> Unit)?,
        onSmartShareHiddenToggled: ((
            propertyInfo: PropertyInfo,
            position: Int
        ) -> Unit)?
    ) {
        super.bindData(
            context,
            propertyInfo,
            recentlyViewedHelper,
            currencyUtils,
            areaUtils,
            extraData,
            imageOptions,
            listener,
            multiViewListener,
            isReverseActive,
            baseStringResourceFormatter,
            leadButtonListener,
            false
        )
        // Set after the base bind so that any visibility the base assigned to the favourite icon
        // is overridden on every bind.
        ivFavourite?.visibility = View.GONE
        val status = propertyInfo.smartShareStatus
        // The badge is set from both the raw status string and the hidden flag, because hidden
        // overrides any status.
        setSmartShareStatus(status, propertyInfo.isHidden)
        bindLikeDislike(propertyInfo, isRecommendedListFlow,
            onSmartShareStatusUpdated)
        bindHiddenToggle(propertyInfo, isRecommendedListFlow,
            onSmartShareHiddenToggled)
    }

    private fun bindLikeDislike(
        propertyInfo: PropertyInfo,
        isRecommendedListFlow: Boolean,
        onSmartShareStatusUpdated: ((
                propertyInfo: PropertyInfo,
                position: Int,
                status: String
            ) -> Unit)?)
    {
        // In the recommended flow the method returns before touching listeners or icons, so
        // containers are only hidden; listeners left from an earlier bind stay attached but cannot
        // be tapped while the views are GONE.
        if(isRecommendedListFlow) {
            llLikeContainer?.visibility = View.GONE
            llDislikeContainer?.visibility = View.GONE
            return
        }

        llLikeContainer?.visibility = View.VISIBLE
        llDislikeContainer?.visibility = View.VISIBLE

        // adapterPosition is read when the tap happens, not at bind time, so it reflects moves
        // since binding; on a detached holder RecyclerView reports NO_POSITION (-1), which is
        // passed to the callback unchanged.
        llLikeContainer?.setOnClickListener {
            onSmartShareStatusUpdated?.invoke(
                propertyInfo, adapterPosition, SmartShareStatusEnum.LIKED.key
            )
        }

        llDislikeContainer?.setOnClickListener {
            onSmartShareStatusUpdated?.invoke(
                propertyInfo, adapterPosition,
                SmartShareStatusEnum.DISLIKED.key
            )
        }


        // Three cases: LIKED makes like active and dislike default, DISLIKED does the reverse, and
        // any other status such as RECENTLY_ADDED or VIEWED leaves both at default. Every branch
        // sets all four views so a recycled holder never keeps the previous item's highlight.
        if (propertyInfo.smartShareStatus == SmartShareStatusEnum.LIKED.key) {
            // SET VALUE ACTIVE
            ivLikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.activeIcon
                )
            )
            tvLikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.activeTextColor
                )
            )

            //Set Opposite value default
            ivDislikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.defaultIcon
                )
            )
            tvDislikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.defaultTextColor
                )
            )
        }
        else if(propertyInfo.smartShareStatus == SmartShareStatusEnum.DISLIKED.key) {
            // Mirror of the LIKED branch: the like side goes back to default while the dislike
            // side becomes active.
            ivLikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.defaultIcon
                )
            )
            tvLikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.defaultTextColor
                )
            )

            ivDislikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.activeIcon
                )
            )
            tvDislikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.activeTextColor
                )
            )

        }
        else {
            // Covers every status that is neither liked nor disliked, including unrecognised
            // strings, so both sides show their default look.
            ivLikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.defaultIcon
                )
            )
            tvLikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.INTERESTED.defaultTextColor
                )
            )

            ivDislikeIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.defaultIcon
                )
            )
            tvDislikeText?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    SmartShareUserStatusEnum.NOT_INTERESTED.defaultTextColor
                )
            )
        }

    }

    /**
     * Controls the hide toggle and the blur overlay; the toggle only exists in the recommended
     * flow, while the blur follows the hidden flag in both modes.
     */
    private fun bindHiddenToggle(
        propertyInfo: PropertyInfo,
        isRecommendedListFlow: Boolean,
        onSmartShareHiddenToggled: ((
            propertyInfo: PropertyInfo,
            position: Int
        ) -> Unit)?)
    {
        // The toggle icon reflects the current state: isHidden true shows ic_smart_share_hidden,
        // false shows ic_smart_share_visible.
        if(isRecommendedListFlow) {
            ivToggleHidden?.visibility = View.VISIBLE
            ivToggleHidden?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (propertyInfo.isHidden)
                        R.drawable.ic_smart_share_hidden
                    else
                        R.drawable.ic_smart_share_visible
                ))
            // The tap only reports the item and its position; the icon and blur change only after
            // the caller flips isHidden and rebinds.
            ivToggleHidden?.setOnClickListener {
                onSmartShareHiddenToggled?.invoke(
                    propertyInfo, adapterPosition
                )
            }
        } else {
            // Only visibility is reset here; a click listener from an earlier recommended-flow
            // bind stays on the view but cannot be reached while it is GONE.
            ivToggleHidden?.visibility = View.GONE

        }

        // Set outside the mode branch so a hidden item is blurred even when its toggle is not
        // shown.
        blurView?.visibility =
            if (propertyInfo.isHidden) View.VISIBLE else View.GONE
    }

    /**
     * The badge is made visible on every bind, so each card shows one. For example, isHidden true
     * with status LIKED gives the HIDDEN badge, and isHidden false with status VIEWED gives
     * VIEWED.
     */
    private fun setSmartShareStatus(
        status: String,
        isHidden: Boolean
    ) {
        smartShareStatusBadge?.visibility=View.VISIBLE
        // Hidden takes precedence; any unrecognised status falls back to DISLIKED
        val smartShareStatus =
            if (isHidden) {
                SmartShareStatusEnum.HIDDEN

            } else {
                when  {
                    // Matching is exact string equality against each enum key, so a key that
                    // differs only in case or spacing falls through to the else branch.
                    status == SmartShareStatusEnum.RECENTLY_ADDED.key ->
                        SmartShareStatusEnum.RECENTLY_ADDED

                    status == SmartShareStatusEnum.VIEWED.key ->
                        SmartShareStatusEnum.VIEWED

                    status == SmartShareStatusEnum.LIKED.key ->
                        SmartShareStatusEnum.LIKED

                    else ->
                        SmartShareStatusEnum.DISLIKED
                }
            }

        // Tint, label text and label colour all come from the same chosen enum entry, so the three
        // always agree with each other.
        smartShareStatusBadge?.backgroundTintList =
            ContextCompat.getColorStateList(
                itemView.context,
                smartShareStatus.bgColor
            )

        tvSmartShareStatus?.text =
            itemView.context.getString(smartShareStatus.titleResId)

        tvSmartShareStatus?.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                smartShareStatus.titleColor
            )
        )
    }

}
