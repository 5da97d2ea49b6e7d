/*
 * Puts an empty default body on every listed callback of the listing card listener, so a screen
 * that implements it overrides only the callbacks its cards raise and every other one does
 * nothing. Because the defaults are no-ops, a callback left alone drops the event silently:
 * nothing is opened, logged, refreshed or shown. A screen that needs a behaviour must override
 * that callback itself.
 */
package com.talrinia.browselisting.listing

import android.view.View
import android.widget.ImageView
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.ListingContactResponseModel

/**
 * The listing card click listener with every callback optional: screens that show listing cards
 * outside the search list (smart share) override only the callbacks their cards raise.
 */
interface ListingAdapterClickListener : ListingAdapter.OnClickListener {
    override fun onAlertClick() {}
    /**
     * With this default a favourite tap changes nothing, so a screen whose cards show the heart
     * must override it.
     */
    override fun onFavoriteClick(propertyId: String?, isFavorites: Boolean?, position: Int) {}
    override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo?, url: String?, position: Int) {}
    override fun onAdClick(url: String?, adModel: AdModel?) {}
    override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {}
    override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, pageNamesEnum: PageNamesEnum) {}
    /**
     * Left alone, messages the cards want to show never appear.
     */
    override fun showSnackBarMessage(message: String?, snackBarLength: Int) {}
    override fun onItemWithLeadsButtonClick(position: Int, item: PropertyInfo?, model: ListingContactResponseModel?, view: View?, imageView: ImageView?) {}
    override fun onEventTriggered(eventName: String?, eventValue: String?) {}
    /**
     * The default loads no further story properties, so story browsing stops at what is already
     * loaded.
     */
    override fun loadMoreStoryProperties(isMoveForward: Boolean) {}
    override fun logMorePhotosEvent(propertyInfo: PropertyInfo, position: Int, adapterPosition: Int) {}
    override fun logLastImageSwipeEvent(propertyInfo: PropertyInfo, position: Int, adapterPosition: Int) {}
    override fun onImageSwipe(propertyInfo: PropertyInfo, position: Int, pageName: String, adapterPosition: Int) {}
    /**
     * Refresh requests from cards are ignored unless the screen reloads its own listings here.
     */
    override fun onRefreshListing(paramKey: String?, paramValue: String?) {}
    override fun onRefreshListingWithLocations() {}
    override fun onOffPlanListingClick(item: PropertyInfo?, fromSimilar: Int) {}
    override fun onViewAllOffPlanClick(itemCount: Int, heading: String?, url: String?) {}
    override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {}
    override fun onRemarketingItemClick(position: Int, propertyInfo: PropertyInfo?, simpleDraweeView: View?, whatsappImageView: ImageView?) {}
    override fun onStoryAdClick(propertyInfo: PropertyInfo?, position: Int) {}
}
