/*
 * Shows the quota screen as a RecyclerView list of QuotaScreenDataModel rows. Each row's typeEnum
 * supplies the view type, which picks a holder class and a layout. Binding dispatches on the
 * holder's class and casts the row's data to what that holder needs, so a row's data must match
 * its type. The update methods find the first row of a given type, replace its data and request a
 * rebind. The last bound basic card holder is kept so that zone-factor breakdowns can be pushed
 * into it without a rebind, and credit card holders are put back into their progress display when
 * they leave the window.
 */
package com.talrinia.pm.extended.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ids.resources.LayoutIds

import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.networking.models.api6.QuotaBreakdown
import com.talrinia.pm.extended.enuma.QuotaScreenEnums
import com.talrinia.pm.extended.listeners.QuotaScreenListener
import com.talrinia.pm.extended.models.QuotaScreenDataModel
import com.talrinia.pm.extended.ui.viewholders.QuotaAgencyUserCardViewHolder
import com.talrinia.pm.extended.ui.viewholders.QuotaBasicUserCardViewHolder
import com.talrinia.pm.extended.ui.viewholders.QuotaCallFooterViewHolder
import com.talrinia.pm.extended.ui.viewholders.QuotaCardHeaderViewHolder
import com.talrinia.pm.extended.ui.viewholders.QuotaUserTypeViewHolder
import com.talrinia.pm.extended.ui.viewholders.QuotaUserUpgradeInfoViewHolder

open class QuotaListingAdapter(
    var itemsList: ArrayList<QuotaScreenDataModel>,
    var quotaScreenListener: QuotaScreenListener,
    var showInfoIcon : Boolean
    ) :
RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only in onBindViewHolder and never cleared. It holds the latest basic card holder bound,
     * or null if none has been bound yet.
     */
    private var quotaBasicUserCardViewHolder: QuotaBasicUserCardViewHolder? = null

    /**
     * Example: with rows [user header, basic card, card header] the lookup returns 1, so the row's
     * data becomes quotaInfo and notifyItemChanged(1) makes onBindViewHolder rebind it. If there
     * is no basic card row the lookup yields -1 and nothing changes.
     */
    open fun updateBasicUserCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_BASIC_CARD).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    /**
     * Same lookup, replace and rebind as above, for the story ad card, which is bound by
     * QuotaAgencyUserCardViewHolder. The premium, videography, refresh and photography updates
     * below follow the same pattern.
     */
    open fun updateStoryAdCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_STORY_AD_CARD).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    open fun updatePremiumUserSuperHotCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    open fun updatePremiumUserHotCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    open fun updatePremiumUserVideographyCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_VIDEOGRAPHY_CREDITS).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    open fun updatePremiumUserRefreshCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    open fun updatePremiumUserPhotographyCardData(quotaInfo: com.talrinia.common.model.QuotaCreditsInfo) {
        getPositionInList(QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS).let {
            if (it != -1){
                itemsList[it].data = quotaInfo
                notifyItemChanged(it)
            }
        }
    }

    /**
     * A linear scan that returns the first matching index, so when two rows share a type only the
     * earlier one is ever updated. It returns -1 when no row has that type.
     */
    private fun getPositionInList(enumValue: QuotaScreenEnums): Int {
        for (i in 0 until itemsList.size){
            if (itemsList[i].getTypeEnumValue() == enumValue)
                return i
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is QuotaUserTypeViewHolder){
            // Each cast throws ClassCastException if the row's data has another type. Header rows
            // need UserDataInfo, and card header and footer rows need a String.
            holder.bindData(itemsList[position].data as UserDataInfo)
        }
        else if(holder is QuotaCardHeaderViewHolder){
            holder.bindData(itemsList[position].data as String)
        }
        else if(holder is QuotaBasicUserCardViewHolder){
            // Remembered so updateZoneFactorBreakdownView can reach this holder. A later bind of a
            // different basic card holder replaces it.
            quotaBasicUserCardViewHolder = holder
            quotaBasicUserCardViewHolder?.bindData(itemsList[position])
        }
        else if (holder is QuotaUserUpgradeInfoViewHolder){
            // The upgrade info row binds nothing from its model.
            holder.bindData()
        }
        else if(holder is QuotaAgencyUserCardViewHolder){
            // Credit cards, like the basic card, receive the whole model rather than only its data
            // field.
            holder.bindData(itemsList[position])
        }
        else if(holder is QuotaCallFooterViewHolder){
            holder.bindData(itemsList[position].data as String)
        }
    }

    // Creates a new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate a new view hierarchy from the specified xml resource.

        if(viewType == QuotaScreenEnums.TYPE_USER_HEADER.type) {
            return QuotaUserTypeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_user_header, parent, false
                )
            )
        }
        else if(viewType == QuotaScreenEnums.TYPE_CARD_HEADER.type) {
            // The card header holder gets showInfoIcon from the constructor, so every card header
            // in this adapter shares one setting.
            return QuotaCardHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_card_header, parent, false
                ),quotaScreenListener,showInfoIcon
            )
        }
        else if(viewType == QuotaScreenEnums.TYPE_CALL_BUTTON_FOOTER.type) {
            return QuotaCallFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_call_footer, parent, false
                ),quotaScreenListener
            )
        }
        else if(viewType == QuotaScreenEnums.TYPE_USER_BASIC_CARD.type) {
            return QuotaBasicUserCardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_user_card, parent, false
                ),quotaScreenListener
            )
        }
        else if(viewType == QuotaScreenEnums.TYPE_USER_UPGRADE_INFO.type) {
            return QuotaUserUpgradeInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_user_upgrade_info, parent, false
                ),quotaScreenListener
            )
        }
        else if(viewType == QuotaScreenEnums.TYPE_USER_PREMIUM_SUPERHOT_CARD.type
        ||viewType == QuotaScreenEnums.TYPE_USER_PREMIUM_HOT_CARD.type
        ||viewType == QuotaScreenEnums.TYPE_USER_PREMIUM_REFRESH_CARD.type
        ||viewType == QuotaScreenEnums.TYPE_USER_STORY_AD_CARD.type
        ||viewType == QuotaScreenEnums.TYPE_USER_VIDEOGRAPHY_CREDITS.type
        ||viewType == QuotaScreenEnums.TYPE_USER_PHOTOGRAPHY_CREDITS.type) {
            // Six credit types share the quota_user_card layout with the basic card but use
            // QuotaAgencyUserCardViewHolder. That holder also receives the view type.
            return QuotaAgencyUserCardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.quota_user_card, parent, false
                ),viewType
            )
        }
        else
            return super.createViewHolder(parent,viewType)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The int returned here is what onCreateViewHolder receives as viewType when it picks the
        // holder.
        return itemsList[position].typeEnum.type
    }

    open fun updateZoneFactorBreakdownView(list: List<QuotaBreakdown>?) {
        // Does nothing until a basic card has been bound. It updates the holder directly and does
        // not change itemsList.
        quotaBasicUserCardViewHolder?.updateBreakdownView(list)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Both credit card holder types are put back into their progress display as they leave the
        // window.
        if(holder is QuotaAgencyUserCardViewHolder){
            holder.showCreditsProgress()
        }
        else if(holder is QuotaBasicUserCardViewHolder){
            holder.showCreditsProgress()
        }
    }

}
