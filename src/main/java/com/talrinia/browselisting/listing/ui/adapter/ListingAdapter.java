/*
 * Feeds a RecyclerView from one mixed list held by the ListingRow passed in. That list holds
 * property listings, ads, story and off-plan carousels, inline filter cards, headings and a
 * no-result row, and a progress footer follows the data. getItemViewType picks a view type from
 * each item's runtime class and from the fat-card, leads-button and remarketing flags.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the item back
 * and hands it to the matching holder with the shared repositories and click listener. Callers
 * grow, replace and trim the list through the add, update and remove methods, which send the
 * matching notify calls. The footer is never stored in the list: getItemCount adds one slot after
 * the data, and the footer's visibility is kept in a field so it can be applied whenever the
 * footer is bound.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.RowListingRemarketingBinding;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingItemEnum;
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.InlineAdvancedFilterModel;
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel;
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModel;
import com.talrinia.browselisting.listing.model.InlineAreaFiltersModelRevision1;
import com.talrinia.browselisting.listing.model.InlineBathsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModelRevision1;
import com.talrinia.browselisting.listing.model.InlineCompletionStatusFiltersModel;
import com.talrinia.browselisting.listing.model.InlineFurnishingStatusFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModelRevision1;
import com.talrinia.browselisting.listing.model.InlineRentalFrequencyFiltersModel;
import com.talrinia.browselisting.listing.model.OffPlanListingsModel;
import com.talrinia.browselisting.listing.model.RowListingNoResultModel;
import com.talrinia.browselisting.listing.model.StoryAdsModel;
import com.talrinia.browselisting.listing.model.StringItemModel;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.AlertButtonViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ContinueLastSearchViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineAdvancedFilterViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineAreaViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBathsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBedsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBedsViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineCompletionViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineFrequencyViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineFurnishingViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineLocationsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineLocationsViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineOffPlanListingsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemAdsRevision1Holder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemAdsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingRemarketingViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SimpleTextViewHolder;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.StoryAdsContainerViewHolder;

import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;

/**
 * Passes itself to each ItemListingViewHolder it creates as that holder's NotifyPropertyInfoUpdate
 * callback (see getItemListingViewHolder).
 */
public class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemListingViewHolder.NotifyPropertyInfoUpdate {

    // Appended to the id of deal-of-the-week listings so their stable id differs from the regular listing's
    private static final String STABLE_ID_INDEX = "99999";
    /**
     * Shared backing store whose getListingData() list indexes are the adapter positions; the
     * footer sits at the index equal to that list's size. All add, update and remove methods here
     * change this list in place before notifying.
     */
    protected final ListingRow listingItems;
    /**
     * The hosting activity; used for resources and layout animation, and checked in addData so no
     * data is added once it is finishing or destroyed.
     */
    protected final Activity context;
    protected final CurrencyRepository currencyUtils;
    protected final AreaRepository areaUtils;
    protected final PropertySearchQueryModel propertySearchQueryModel;
    protected final RecentlyViewedHelper recentlyViewedHelper;
    private final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    private final OnClickListener onClickListener;
    /**
     * Running count of listings received through addData, kept only while isSearchResultListings
     * is set; reset on a replacing addData and in clearData, and not changed by the insert or
     * remove methods.
     */
    public int propertyInfoListSize = 0;
    /**
     * Set through setNoOfHits and zeroed by clearData; nothing else in this adapter reads it.
     */
    public int noOfHits = 0;
    /**
     * Read once from a boolean resource in the constructor; it switches placeholder images, view
     * types, row margins and the layout animation.
     */
    boolean isFatCardEnabled = false;
    boolean isWhatsAppEnable;
    boolean isShowLeadsButton;
    RangeGeneratorBase rangeGeneratorBase;
    BaseStringResourceFormatter stringResourceFormatter;
    BaseFilterConstraints areaUnitConstraints;
    /**
     * When set, no layout animation is attached or replayed in addData, and items are not turned
     * into fat cards in getItemViewType.
     */
    boolean isRemarketingCampaign;
    LeadsButtonViewMain leadsButtonViewMain;
    String flowType;
    /**
     * Slide-in layout animation loaded once in the constructor and attached to the RecyclerView by
     * addData in fat-card mode.
     */
    LayoutAnimationController animationController;
    InlineFiltersCallback inlineFiltersCallback;
    LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener;
    /**
     * Last footer holder that was bound; setFooterVisibility writes straight to its progress bar.
     */
    private FooterListingHolder footerHolder;
    /**
     * A View visibility constant; the default 0 equals View.VISIBLE, so the footer spinner shows
     * until told otherwise.
     */
    private int listingFooterVisibility = 0;
    private boolean isSearchResultListings = false;
    /**
     * Handed to InlineLocationsViewHolderRevision1 when that holder is created, so setting it
     * later does not reach holders that already exist.
     */
    private Function1<Boolean, Unit> toggleMaxLocations;
    /**
     * The last bound location, price and beds holders (next two fields likewise);
     * resetModelVariables works on these, and a holder never bound stays null and is skipped.
     */
    private InlineLocationsViewHolder inlineLocationsHolder;
    private InlinePriceViewHolder inlinePriceHolder;
    private InlineBedsViewHolder inlineBedsHolder;
    /**
     * Read once from Firebase Remote Config in the constructor; it decides whether onViewRecycled
     * clears listing rows and saves off-plan scroll state.
     */
    private boolean isBottomNavEnabled;
    /**
     * Glide request options built once in the constructor and passed to every holder that loads
     * images.
     */
    private final RequestOptions imageOptions;

    /**
     * Stores the collaborators and reads configuration once: the fat-card flag from resources and
     * the bottom-navigation flag from Remote Config, so later changes to either source do not
     * affect this adapter. The leads-button listener and the inline filters callback are not
     * constructor arguments and come from their setters instead. The filters callback is captured
     * when holders are created, so it must be set before the filter rows are first laid out.
     */
    public ListingAdapter(Activity context, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, CurrencyRepository currencyUtils,
                          AreaRepository areaUtils, ListingRow listingItems, ListingAdapter.OnClickListener onClickListener,
                          PropertySearchQueryModel propertySearchQueryModel, RecentlyViewedHelper recentlyViewedHelper,
                          BaseFilterConstraints areaUnitConstraints, boolean isShowLeadsButton, boolean isWhatsAppEnable,
                          boolean isRemarketingCampaign, RangeGeneratorBase rangeGeneratorBase, BaseStringResourceFormatter stringResourceFormatter,
                          String flowType) {
        this.context = context;
        this.listingItems = listingItems;
        this.onClickListener = onClickListener;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.recentlyViewedHelper = recentlyViewedHelper;
        this.isWhatsAppEnable = isWhatsAppEnable;
        this.isShowLeadsButton = isShowLeadsButton;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.rangeGeneratorBase = rangeGeneratorBase;
        this.stringResourceFormatter = stringResourceFormatter;
        this.areaUnitConstraints = areaUnitConstraints;
        this.isRemarketingCampaign = isRemarketingCampaign;
        this.leadsButtonViewMain = leadsButtonViewMain;
        this.flowType = flowType;
        animationController = android.view.animation.AnimationUtils.
                loadLayoutAnimation(context, R.anim.recycler_slide_in);
        // Fixed for the life of the adapter; nothing here changes it again.
        isFatCardEnabled = context.getResources().getBoolean(R.bool.is_fat_card_enabled);
        isBottomNavEnabled = FirebaseRemoteConfig.getInstance().getBoolean("is_bottom_navigation_enabled");
        // Fat-card rows show a no-image drawable instead of the loading picture, and the same
        // drawable serves as both placeholder and error image.
        int PlaceHolderImage = R.drawable.img_loading_pics;
        if (isFatCardEnabled)
            PlaceHolderImage = R.drawable.ic_placholder_no_image;
        // Caches all image variants on disk and loads at high priority; one instance is shared by
        // every bind.
        imageOptions = new RequestOptions()
                .placeholder(PlaceHolderImage)
                .error(PlaceHolderImage)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(com.bumptech.glide.Priority.HIGH);
    }


    /**
     * The listener is passed in bindData, so it applies to rows bound after this call.
     */
    public void setLeadsButtonClickListener(LeadsButtonViewMain.LeadButtonClickEventsListener leadButtonClickEventsListener) {
        this.leadsButtonClickListener = leadButtonClickEventsListener;
    }

    /**
     * Turns on the listing count kept by addData; clearData switches it off again.
     */
    public void setIsSearchResultListing(boolean isSearchResultListings) {
        this.isSearchResultListings = isSearchResultListings;
    }

    public LeadsButtonViewMain.LeadButtonClickEventsListener getLeadsButtonClickListener() {
        return leadsButtonClickListener;
    }

    /**
     * The footer is the slot one past the data: with 10 items, position 10 is the footer.
     */
    protected boolean isPositionFooter(int position) {
        return position == getListSize();
    }

    /**
     * Appends a page of listings, or replaces all data first when isReplaceData is set, then
     * redraws the whole list with notifyDataSetChanged. A null list or a finishing or destroyed
     * activity makes it return with nothing changed.
     */
    public void addData(List<PropertyInfo> list, boolean isReplaceData, RecyclerView recyclerView) {
        if (list == null || context == null || context.isFinishing() || context.isDestroyed())
            return;

        // A replace empties every row, including ads, filters and headings, restarts the count and
        // clears the recycled view pool so no holder from the old data is reused.
        if (isReplaceData) {
            listingItems.getListingData().clear();
            propertyInfoListSize = 0;
            recyclerView.getRecycledViewPool().clear();
        }

        if (isSearchResultListings) {
            propertyInfoListSize = propertyInfoListSize + list.size();
            // The count is lowered by one only when it lands exactly on 26 and this batch starts
            // with a deal-of-the-week item. Example: a replace with 26 items led by a deal gives
            // 26, then 25; 25 items led by a deal give 25 and stay unchanged.
            if (!list.isEmpty() && list.get(0).isDealOfTheWeek() && propertyInfoListSize == 26) {
                propertyInfoListSize = propertyInfoListSize - 1;
            }
        }

        // Added at the end of the data, so the footer, which is not stored, still comes last.
        listingItems.getListingData().addAll(list);
        if (isFatCardEnabled && recyclerView != null) {
            // The animation is attached only once and never for a remarketing campaign;
            // notifyDataSetChanged runs before the animation is scheduled so it plays over the new
            // rows.
            if (recyclerView.getLayoutAnimation() == null && !isRemarketingCampaign)
                recyclerView.setLayoutAnimation(animationController);
            notifyDataSetChanged();
            // Replayed only while the list holds at most 25 items, so later pages that grow the
            // list past that size appear without the slide-in.
            if (listingItems.getListingData().size() <= 25 && !isRemarketingCampaign) {
                recyclerView.scheduleLayoutAnimation();
            }
        } else {
            notifyDataSetChanged();

        }
    }

    public void setNoOfHits(int noOfHits) {
        this.noOfHits = noOfHits;
    }

    /**
     * Counts data items only, without the footer, and returns 0 when there is no ListingRow.
     */
    public int getListSize() {
        if (listingItems != null)
            return listingItems.getListingData().size();
        else
            return 0;
    }

    /**
     * Identity mapping from list index to adapter position, used by notifyItemChange.
     */
    private int getAdapterItemPosition(int position) {
        return position;
    }

    /**
     * Inserts data right after the listingSize-th regular listing, counting only PropertyInfo
     * items that are not deal of the week. Example: for [deal, A, ad, B, C] and listingSize 2, the
     * count reaches 2 at B (index 3), so start is 4 and data lands between B and C. An AdModel is
     * inserted; any other type goes through addOrUpdateItemAtPosition, whose class name result is
     * returned.
     */
    public String addDataAfterListings(int listingSize, Object data) {
        if (data != null && listingSize <= listingItems.getListingData().size() && listingSize >= 0) {

            // Stays -1 when the count never reaches listingSize, for example on an empty list;
            // both insert methods reject a negative index, so nothing is added.
            int start = -1;
            int propertyItemCount = 0;
            for (int i = 0; i < listingItems.getListingData().size(); i++) {
                Object object = listingItems.getListingData().get(i);
                if (object instanceof PropertyInfo && !((PropertyInfo) object).isDealOfTheWeek()) {
                    propertyItemCount++;
                }
                // Tested after the increment, so start points just past the matching listing. With
                // listingSize 0 it matches at index 0 only when that item is not a regular
                // listing, giving start 1.
                if (propertyItemCount == listingSize) {
                    start = i + 1;
                    break;
                }
            }
            if (data instanceof AdModel) {
                addDataAtPosition(start, data, true);
                return "";
            } else
                return addOrUpdateItemAtPosition(start, data, true);

        }
        // An empty string also covers null data and a listingSize outside 0..size.
        return "";
    }

    /**
     * Replaces the item at an existing position and redraws that row; positions outside the
     * current data are ignored.
     */
    public void updateDataAtPosition(int position, Object data) {
        if (data != null && position < listingItems.getListingData().size() && position >= 0) {
            // The stories row goes in between the listings the first time; after that it is replaced.
            if (data instanceof StoryAdsModel && !(listingItems.getListingData().get(position) instanceof StoryAdsModel)) {
                addDataAtPosition(position, data, true);
                return;
            }
            // Replacing in place keeps the list size, so only that one row is redrawn.
            listingItems.getListingData().set(position, data);
            notifyItemChange(position);
        }
    }

    /**
     * The index may equal the size, which appends after the last item and before the footer.
     * isNotify chooses notifyItemInserted; otherwise the row at index is only reported as changed.
     */
    public void addDataAtPosition(int index, Object data, boolean isNotify) {
        if (data != null && index <= listingItems.getListingData().size() && index >= 0) {
            listingItems.getListingData().add(index, data);
            if (isNotify) {
                notifyItemInserted(index);
            } else {
                notifyItemChange(index);
            }
        }
    }

    /**
     * Synchronized on the adapter. The index must be an existing item (strictly below the size),
     * so unlike addDataAtPosition this never appends at the end. It returns the class name only
     * when it replaced an item, and an empty string when it inserted or rejected the call.
     */
    synchronized public String addOrUpdateItemAtPosition(int index, Object data, boolean isNotify) {
        if (data != null && index < listingItems.getListingData().size() && index >= 0) {
            String className = "";
            // An item of the same class at this index is replaced, otherwise the data is inserted

            Class<?> classFromListing = listingItems.getListingData().get(index).getClass();
            Class<?> classFromData = data.getClass();
            // Exact class equality, so a subclass of the item at index is treated as different and
            // inserted instead of replacing it.
            if (classFromListing == classFromData) {
                listingItems.getListingData().set(index, data);
                notifyItemChanged(index);
                className = data.getClass().getName();
            } else
                addDataAtPosition(index, data, isNotify);
            return className;
        }
        return "";
    }

    public void updateStoriesViewHolder(int index, RecyclerView recyclerView, ArrayList<PropertyInfo> propertyInfoArrayList) {
        // findViewHolderForAdapterPosition yields null for rows that are not laid out, so the
        // method does nothing unless the stories row at index is on screen.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= index || !(recyclerView.findViewHolderForAdapterPosition(index) instanceof StoryAdsContainerViewHolder))
            return;
        StoryAdsContainerViewHolder holder = (StoryAdsContainerViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
        if (holder != null && holder.getRecyclerView() != null) {
            // Only the new range is reported to the inner adapter. Example: 5 stories plus 3 new
            // ones gives notifyItemRangeInserted(5, 3).
            int oldSize = holder.getPropertyInfoList().size();
            holder.getPropertyInfoList().addAll(propertyInfoArrayList);
            holder.getRecyclerView().getAdapter().notifyItemRangeInserted(oldSize,
                    holder.getPropertyInfoList().size() - oldSize);

        }
    }

    /**
     * Redraws a range of the inner story list inside the stories row at holderPosition.
     * startPosition is checked against this adapter's data size, and nothing happens when that row
     * is not on screen.
     */
    public void updateDataAtPosition(int holderPosition, int startPosition, int itemCount, RecyclerView recyclerView) {
        if (startPosition >= listingItems.getListingData().size() || startPosition < 0)
            return;
        // A zero count starting at 0 is widened to one item, so the first story is still redrawn.
        if (itemCount == 0 && startPosition == 0)
            itemCount = 1;

        if (recyclerView.getAdapter() == null || !(recyclerView.findViewHolderForAdapterPosition(holderPosition) instanceof StoryAdsContainerViewHolder))
            return;
        StoryAdsContainerViewHolder holder = (StoryAdsContainerViewHolder) recyclerView.findViewHolderForAdapterPosition(holderPosition);
        if (holder != null && holder.getRecyclerView() != null) {
            holder.getRecyclerView().getAdapter().notifyItemRangeChanged(startPosition, itemCount);
        }
    }

    public PropertyInfo getItem(int position) {
        // Returns the listing at position, or null for rows that hold another type; the position
        // must lie inside the data.
        return listingItems.getListingData().get(position) instanceof PropertyInfo && position >= 0 ? (PropertyInfo) listingItems.getListingData().get(position) :
                null;
    }

    /**
     * Hands callers the data list this adapter edits.
     */
    public List<Object> getData() {
        return listingItems.getListingData();
    }

    /**
     * Empties the data, zeroes both counters and switches off search counting; after the redraw
     * only the footer remains.
     */
    public void clearData() {
        this.listingItems.getListingData().clear();
        noOfHits = 0;
        propertyInfoListSize = 0;
        isSearchResultListings = false;
        notifyDataSetChanged();
    }

    /**
     * Hides the update button and resets event status on the last bound location, price and beds
     * holders.
     */
    public void resetModelVariables() {
        if (inlineLocationsHolder != null) {
            inlineLocationsHolder.hideUpdateButton();
            inlineLocationsHolder.resetEventStatus();
        }
        if (inlinePriceHolder != null) {
            inlinePriceHolder.hideUpdateButton();
            inlinePriceHolder.resetEventStatus();
        }
        if (inlineBedsHolder != null) {
            inlineBedsHolder.hideUpdateButton();
            inlineBedsHolder.resetEventStatus();
        }
    }

    @Override
    public long getItemId(int position) {
        // Without a ListingRow the position itself is the id.
        if (listingItems == null)
            return position;
        // Listings with an id use that id as a number, with the suffix added for deal-of-the-week
        // items; for example id "4521" becomes 452199999 for a deal and 4521 otherwise. The
        // position is passed to StringUtils.toLong as its second argument. Other items in the
        // data, and listings without an id, all return 0, while the footer position returns
        // itself.
        if (position >= 0 && position < listingItems.getListingData().size())
            return (listingItems.getListingData().get(position) instanceof PropertyInfo
                    && ((PropertyInfo) listingItems.getListingData().get(position)).getId() != null) ?
                    (((PropertyInfo) listingItems.getListingData().get(position)).isDealOfTheWeek()) ?
                    StringUtils.toLong(((PropertyInfo) listingItems.getListingData().get(position)).getId() + STABLE_ID_INDEX, position) :
                    StringUtils.toLong(((PropertyInfo) listingItems.getListingData().get(position)).getId(), position) : 0;
        else return position;
    }

    /**
     * Returns the index of the first InlineLocationsFiltersModel, or -1 when there is none; the
     * Revision1 location model is not matched.
     */
    public int getInlineLocationViewHolderPosition() {
        int viewHolderPosition = -1;
        for (int i = 0; i < listingItems.getListingData().size(); i++) {
            Object object = listingItems.getListingData().get(i);
            if (object instanceof InlineLocationsFiltersModel) {
                viewHolderPosition = i;
                break;
            }
        }
        return viewHolderPosition;
    }

    /**
     * The checks run in order and the first match wins, so moving a branch changes which layout an
     * item gets. A PropertyInfo marked as remarketing wins over the leads-button and fat-card
     * types. In fat-card mode outside a remarketing campaign, any item not matched earlier becomes
     * a fat card, except StoryAdsModel.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            // Must come first: the footer position equals the data size, so the get calls below
            // would throw for it.
            return ListingItemEnum.TYPE_FOOTER.getType();
        } else if (listingItems.getListingData().get(position) instanceof RowListingNoResultModel) {
            return ListingItemEnum.TYPE_NO_RESULT.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineAlertButtonModel) {
            if (isFatCardEnabled)
                return ListingItemEnum.TYPE_ITEM_ALERT_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_ALERT.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineLocationsFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_FAT_CARD.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineLocationsFiltersModelRevision1) {
            return ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlinePriceFiltersModel) {
            if (isFatCardEnabled)
                return ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlinePriceFiltersModelRevision1) {
            return ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineAreaFiltersModel) {
            // Both area models map to the same view type and so share one layout and holder type.
            return ListingItemEnum.TYPE_ITEM_INLINE_AREA_FILTER_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineAreaFiltersModelRevision1) {
            return ListingItemEnum.TYPE_ITEM_INLINE_AREA_FILTER_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineBedsFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineBedsFiltersModelRevision1) {
            return ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineBathsFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_BATHS_FILTER.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineFurnishingStatusFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_FURNISHING.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineCompletionStatusFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_COMPLETION.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineRentalFrequencyFiltersModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_RENTAL_FREQUENCY.getType();
        } else if (listingItems.getListingData().get(position) instanceof InlineAdvancedFilterModel) {
            return ListingItemEnum.TYPE_ITEM_INLINE_ADVANCED_FILTER.getType();
        } else if (listingItems.getListingData().get(position) instanceof PropertyInfo && ((PropertyInfo) listingItems.getListingData().get(position)).getItemType() == ListingItemEnum.TYPE_ITEM_REMARKETING.getType()) {
            // Chosen from the listing's own item type, before the fat-card and leads-button flags
            // are considered.
            return ListingItemEnum.TYPE_ITEM_REMARKETING.getType();
        } else if (listingItems.getListingData().get(position) instanceof PropertyInfo && isShowLeadsButton && !isFatCardEnabled) {
            // Listings take the Revision1 row only with the leads button and without fat cards;
            // other listings fall through to the last branches.
            return ListingItemEnum.TYPE_ITEM_REVISION_1.getType();
        } else if (listingItems.getListingData().get(position) instanceof AdModel && isShowLeadsButton) {
            // An ad with the leads button gets the fat-card ad layout or the plain ad card.
            if (isFatCardEnabled)
                return ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType();//row_ad_fat_card
            else
                return ListingItemEnum.TYPE_ITEM_ADS.getType();
        } else if (listingItems.getListingData().get(position) instanceof AdModel) {
            // An ad without the leads button gets the fat-card ad layout or the Revision1 ad card.
            if (isFatCardEnabled)
                return ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType();//row_ad_fat_card
            else
                return ListingItemEnum.TYPE_ITEM_ADS_REVISION_1.getType();

        } else if (listingItems.getListingData().get(position) instanceof OffPlanListingsModel) {
            return ListingItemEnum.TYPE_OFFPLAN_LISTINGS.getType();
        } else if (listingItems.getListingData().get(position) instanceof StringItemModel && ((StringItemModel) listingItems.getListingData().get(position)).getType() == ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType()) {
            // A StringItemModel is told apart by its own type value; one matching neither type
            // value falls through to the fat-card or plain branches.
            return ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType();
        } else if (listingItems.getListingData().get(position) instanceof StringItemModel && ((StringItemModel) listingItems.getListingData().get(position)).getType() == ListingItemEnum.TYPE_TEXT_HEADING.getType()) {
            return ListingItemEnum.TYPE_TEXT_HEADING.getType();
        } else if (isFatCardEnabled && !isRemarketingCampaign && !(listingItems.getListingData().get(position) instanceof StoryAdsModel)) {
            // Also catches plain listings and anything unmatched in fat-card mode, which
            // onCreateViewHolder then builds as a FatCardViewHolder.
            return ListingItemEnum.TYPE_FAT_CARD.getType();
        } else if (listingItems.getListingData().get(position) instanceof StoryAdsModel) {
            return ListingItemEnum.TYPE_STORY_ADS.getType();
        } else {
            // Without fat cards, listings with no leads button and any unmatched item use the
            // basic listing row.
            return ListingItemEnum.TYPE_ITEM.getType();
        }
    }

    /**
     * Protected factory, so a subclass can supply its own beds holder for the fat-card beds type.
     */
    protected RecyclerView.ViewHolder createInLineBedsViewHolder(View view, LanguageEnum currentLanguage) {
        return new InlineBedsViewHolder(view, currentLanguage);
    }

    /**
     * Factory used only for the non-fat-card price type; the fat-card price type builds
     * InlinePriceViewHolder directly.
     */
    protected InlinePriceViewHolder createPriceInlineViewHolder(View view) {
        return new InlinePriceViewHolder(view);

    }

    public StoryAdsContainerViewHolder getStoryAdsContainerViewHolder(View view) {
        return new StoryAdsContainerViewHolder(view);
    }

    /**
     * Passes true as its second argument and this adapter as the property-update callback.
     */
    public ItemListingViewHolder getItemListingViewHolder(View view) {
        return new ItemListingViewHolder(view, true, this);
    }

    public ItemListingViewHolderRevision1 getItemListingViewHolderRevision1(View view) {
        return new ItemListingViewHolderRevision1(view);
    }

    protected FatCardViewHolder getFatCardViewHolder(View view) {
        return new FatCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Data size plus the footer, so an empty list still reports one item.
        return getListSize() + 1;//+1 for footer
    }

    /**
     * Inflates the layout for each view type without attaching it to the parent. Filter holders
     * capture inlineFiltersCallback, propertySearchQueryModel and toggleMaxLocations here, so
     * values set afterwards reach only newly created holders. An unknown view type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ListingItemEnum.TYPE_FOOTER.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_small, parent, false);
            return new FooterListingHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_listings, parent, false);
            return getItemListingViewHolder(view);
        }else if(viewType == ListingItemEnum.TYPE_STORY_ADS.getType())
        {
            View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_story_ads_container, parent, false);
                return getStoryAdsContainerViewHolder(view);
            
        } else if (viewType == ListingItemEnum.TYPE_NO_RESULT.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_listing_empty_result, parent, false);
            return new EmptyResultListingHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_REMARKETING.getType()) {
            // Inflated through data binding with the activity's inflater; only the binding's root
            // view goes into the holder.
            RowListingRemarketingBinding rowListingRemarketingBinding = (RowListingRemarketingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_listing_remarketing, parent, false);
            return new ItemListingRemarketingViewHolder(rowListingRemarketingBinding.getRoot());
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ALERT.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alert_button_design, parent, false);
            return new AlertButtonViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ALERT_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alert_button_design_fat_card, parent, false);
            // Gives the fat-card alert's parent_layout side margins on both sides, a top margin
            // and no bottom margin; the cast expects that view to sit in a FrameLayout.
            if (isFatCardEnabled && view != null) {
                LinearLayout ll = (LinearLayout) view.getRootView().findViewById(R.id.parent_layout);
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) ll.getLayoutParams();
                p.setMargins(((int) context.getResources().getDimension(R.dimen.fat_card_side_margin)),
                        ((int) context.getResources().getDimension(R.dimen.fat_card_top_margin)),
                        ((int) context.getResources().getDimension(R.dimen.fat_card_side_margin)),
                        ((int) 0f));

                ll.setLayoutParams(p);

            }
            return new AlertButtonViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_listings_revision_1, parent, false);
            return getItemListingViewHolderRevision1(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.location_selection_inline_filter_fat_card, parent, false);
            // The location holder gets an item decoration with _10sdp spacing that uses the
            // current language from preferences.
            return new InlineLocationsViewHolder(view, new MultiLangMarginItemDecoration((int) context.getResources().getDimension(R.dimen._10sdp),
                    0, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.location_selection_inline_filter_fat_card_rev1, parent, false);
            // The toggleMaxLocations value held at this moment is the one the holder keeps.
            return new InlineLocationsViewHolderRevision1(view, inlineFiltersCallback, propertySearchQueryModel, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()),
                    toggleMaxLocations);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.price_selection_inline_filter, parent, false);
            return createPriceInlineViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.price_selection_inline_filter_fat_card, parent, false);
            // Adds the fat-card top margin and removes the bottom margin on inlineParentLayout,
            // which is cast to take FrameLayout params.
            if (isFatCardEnabled && view != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view.getRootView().findViewById(R.id.inlineParentLayout);
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
                p.topMargin = ((int) context.getResources().getDimension(R.dimen.fat_card_top_margin));
                p.bottomMargin = 0;
                constraintLayout.setLayoutParams(p);

            }
            // Built directly rather than through createPriceInlineViewHolder, so overriding that
            // factory does not change this type.
            return new InlinePriceViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.price_selection_inline_filter_revision1, parent, false);
            return new InlinePriceViewHolderRevision1(view, currencyUtils, propertySearchQueryModel, inlineFiltersCallback);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_AREA_FILTER_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.area_selection_inline_filter_revision1, parent, false);
            return new InlineAreaViewHolderRevision1(view, areaUtils, propertySearchQueryModel, inlineFiltersCallback);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.beds_selection_inline_filter_fat_card, parent, false);

            // Built through the overridable factory with the language read from preferences.
            return createInLineBedsViewHolder(view,
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.beds_selection_inline_filter_fat_card_revision1, parent, false);
            return new InlineBedsViewHolderRevision1(view, inlineFiltersCallback, propertySearchQueryModel);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_BATHS_FILTER.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.baths_selection_inline_filter_fat_card, parent, false);

            return new InlineBathsViewHolder(view, inlineFiltersCallback, propertySearchQueryModel);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_FURNISHING.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.furnished_selection_inline_filter, parent, false);

            return new InlineFurnishingViewHolder(view, inlineFiltersCallback, propertySearchQueryModel);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_COMPLETION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.completion_selection_inline_filter, parent, false);

            return new InlineCompletionViewHolder(view, inlineFiltersCallback, propertySearchQueryModel);

        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_RENTAL_FREQUENCY.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rent_freqency_selection_inline_filter, parent, false);

            return new InlineFrequencyViewHolder(view, inlineFiltersCallback, propertySearchQueryModel);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_ADVANCED_FILTER.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewing_options_selection_inline_filter, parent, false);

            return new InlineAdvancedFilterViewHolder(view, inlineFiltersCallback, propertySearchQueryModel);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_card, parent, false);
            return new ItemAdsViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS_REVISION_1.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_card_revision_1, parent, false);
            return new ItemAdsRevision1Holder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_fat_card, parent, false);
            // Because the view was inflated with the parent and not attached, its root already has
            // RecyclerView.LayoutParams, whose top and bottom margins are set here.
            if (isFatCardEnabled && view != null) {

                ViewGroup.MarginLayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                p.topMargin = (((int) context.getResources().getDimension(R.dimen.fat_card_top_margin)));
                p.bottomMargin = 0;
                view.setLayoutParams(p);
            }
            // Fat-card ads reuse ItemAdsRevision1Holder on their own layout.
            return new ItemAdsRevision1Holder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_continue_your_last_search, parent, false);
            return new ContinueLastSearchViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_TEXT_HEADING.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_item_header, parent, false);
            return new SimpleTextViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_fat_card, parent, false);
            return getFatCardViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_OFFPLAN_LISTINGS.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.inline_offplan_viewholder, parent, false);
            // Off-plan rows get the same _10sdp language-aware decoration as the location filter.
            return new InlineOffPlanListingsViewHolder(view, new MultiLangMarginItemDecoration((int) context.getResources().getDimension(R.dimen._10sdp),
                    0, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())));
        }
        // No layout matches this view type, so null is returned.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // -1 is RecyclerView.NO_POSITION; no item exists for it.
        if (position == -1)
            return;

        // Each branch casts the item at position to the type its holder expects. Any exception,
        // such as a cast failing when the item does not fit the holder, is printed and logged to
        // Crashlytics, and the row is left unbound instead of crashing the list.
        try {
            if (holder instanceof FooterListingHolder) {

                // Keeping the holder and reapplying the stored value lets a setFooterVisibility
                // call made before the footer existed still take effect.
                footerHolder = (FooterListingHolder) holder;
                setFooterVisibility(listingFooterVisibility);
            } else if (holder instanceof ItemListingViewHolder) {
                // Listing rows get the shared repositories, image options, flags and both
                // listeners on every bind.
                PropertyInfo currentItem = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingViewHolder) holder).bindData(context, currentItem, recentlyViewedHelper,
                        currencyUtils, areaUtils, true,
                        areaUnitConstraints, propertySearchQueryModel, mapBoxStaticImageGenerator, imageOptions, isWhatsAppEnable, isShowLeadsButton, stringResourceFormatter, onClickListener, leadsButtonClickListener);
            } else if (holder instanceof EmptyResultListingHolder) {
                // The empty result row has nothing to bind
            } else if (holder instanceof FatCardViewHolder) {
                PropertyInfo currentItem = (PropertyInfo) listingItems.getListingData().get(position);
                ((FatCardViewHolder) holder).bindData(context, currentItem, recentlyViewedHelper,
                        currencyUtils, areaUtils, propertySearchQueryModel, imageOptions, onClickListener, null, isShowLeadsButton, stringResourceFormatter, leadsButtonClickListener, false);
            } else if (holder instanceof ItemListingRemarketingViewHolder) {
                PropertyInfo currentItem = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingRemarketingViewHolder) holder).bindData(context, currentItem, recentlyViewedHelper, propertySearchQueryModel, imageOptions, onClickListener, isWhatsAppEnable, mapBoxStaticImageGenerator, areaUtils, currencyUtils, stringResourceFormatter, leadsButtonClickListener);
            }else if (holder instanceof StoryAdsContainerViewHolder) {
                // The stories row is given the carousel's property list from its model.
                StoryAdsModel storyAdsModel = (StoryAdsModel) listingItems.getListingData().get(position);
                ((StoryAdsContainerViewHolder) holder).bindData(storyAdsModel.getPropertyInfoList(), onClickListener,  currencyUtils, propertySearchQueryModel, areaUtils, recentlyViewedHelper);
            } else if (holder instanceof AlertButtonViewHolder) {
                AlertButtonViewHolder viewHolder = (AlertButtonViewHolder) holder;
                viewHolder.bindData(onClickListener);
            } else if (holder instanceof InlineLocationsViewHolder) {
                // Remembered for resetModelVariables; only the most recently bound location holder
                // is kept.
                inlineLocationsHolder = (InlineLocationsViewHolder) holder;
                InlineLocationsFiltersModel inlineLocationsFiltersModel = (InlineLocationsFiltersModel) listingItems.getListingData().get(position);
                inlineLocationsHolder.bindData(inlineLocationsFiltersModel, context, currencyUtils.getPreferenceHandler().getLanguage(), propertySearchQueryModel, isFatCardEnabled, onClickListener);
            } else if (holder instanceof InlinePriceViewHolder) {
                inlinePriceHolder = (InlinePriceViewHolder) holder;
                InlinePriceFiltersModel inlinePriceFiltersModel = (InlinePriceFiltersModel) listingItems.getListingData().get(position);
                // The right-to-left flag is read from resources on each bind.
                inlinePriceHolder.bindData(context, inlinePriceFiltersModel, currencyUtils.getPreferenceHandler().getLanguage(), context.getResources().getBoolean(R.bool.is_right_to_left), onClickListener, rangeGeneratorBase);
            } else if (holder instanceof InlineBedsViewHolder) {
                // Remembered for resetModelVariables, like the price holder above.
                inlineBedsHolder = (InlineBedsViewHolder) holder;
                InlineBedsFiltersModel inlineBedsFiltersModel = (InlineBedsFiltersModel) listingItems.getListingData().get(position);
                ((InlineBedsViewHolder) holder).bindData(inlineBedsFiltersModel, propertySearchQueryModel, onClickListener);
            } else if (holder instanceof InlineBedsViewHolderRevision1) {
                // Revision1 and the newer filter holders get only their model's values, since
                // their callback and query model were given at creation.
                InlineBedsFiltersModelRevision1 inlineBedsFiltersModel = (InlineBedsFiltersModelRevision1) listingItems.getListingData().get(position);
                ((InlineBedsViewHolderRevision1) holder).bindData(inlineBedsFiltersModel.getBeds());
            } else if (holder instanceof InlineBathsViewHolder) {
                InlineBathsFiltersModel inlineBathsFiltersModel = (InlineBathsFiltersModel) listingItems.getListingData().get(position);
                ((InlineBathsViewHolder) holder).bindData(inlineBathsFiltersModel.getBaths());
            } else if (holder instanceof InlineFurnishingViewHolder) {
                InlineFurnishingStatusFiltersModel inlineFurnishingStatusFiltersModel = (InlineFurnishingStatusFiltersModel) listingItems.getListingData().get(position);
                ((InlineFurnishingViewHolder) holder).bindData(inlineFurnishingStatusFiltersModel.getData());
            } else if (holder instanceof InlineCompletionViewHolder) {
                InlineCompletionStatusFiltersModel inlineCompletionStatusFiltersModel = (InlineCompletionStatusFiltersModel) listingItems.getListingData().get(position);
                ((InlineCompletionViewHolder) holder).bindData(inlineCompletionStatusFiltersModel.getData());
            } else if (holder instanceof InlineFrequencyViewHolder) {
                InlineRentalFrequencyFiltersModel inlineRentalFrequencyFiltersModel = (InlineRentalFrequencyFiltersModel) listingItems.getListingData().get(position);
                ((InlineFrequencyViewHolder) holder).bindData(inlineRentalFrequencyFiltersModel.getData());
            } else if (holder instanceof InlineAdvancedFilterViewHolder) {
                InlineAdvancedFilterModel inlineAdvancedFilterModel = (InlineAdvancedFilterModel) listingItems.getListingData().get(position);
                ((InlineAdvancedFilterViewHolder) holder).bindData(inlineAdvancedFilterModel.getData());
            } else if (holder instanceof InlineLocationsViewHolderRevision1) {
                InlineLocationsFiltersModelRevision1 inlineLocationsFiltersModel = (InlineLocationsFiltersModelRevision1) listingItems.getListingData().get(position);
                ((InlineLocationsViewHolderRevision1) holder).bind(inlineLocationsFiltersModel);
            } else if (holder instanceof InlinePriceViewHolderRevision1) {
                InlinePriceFiltersModelRevision1 inlinePriceFiltersModelRevision1 = (InlinePriceFiltersModelRevision1) listingItems.getListingData().get(position);
                ((InlinePriceViewHolderRevision1) holder).bindData(inlinePriceFiltersModelRevision1.getPriceMax());
            } else if (holder instanceof InlineAreaViewHolderRevision1) {
                InlineAreaFiltersModelRevision1 inlineAreaFiltersModelRevision1 = (InlineAreaFiltersModelRevision1) listingItems.getListingData().get(position);
                ((InlineAreaViewHolderRevision1) holder).bindData(inlineAreaFiltersModelRevision1.getAreaMax());
            } else if (holder instanceof ItemListingViewHolderRevision1) {
                PropertyInfo currentItem = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingViewHolderRevision1) holder).bindData(context, currentItem, recentlyViewedHelper, propertySearchQueryModel, currencyUtils, areaUtils, isWhatsAppEnable, mapBoxStaticImageGenerator, imageOptions, onClickListener, stringResourceFormatter);
            } else if (holder instanceof ItemAdsViewHolder) {
                ItemAdsViewHolder adsViewHolder = (ItemAdsViewHolder) holder;
                // Checked first, so a row whose item is not an AdModel keeps its previous content.
                if (listingItems.getListingData().get(position) instanceof AdModel) {
                    AdModel currentItem = (AdModel) listingItems.getListingData().get(position);
                    (adsViewHolder).bindData(currentItem, onClickListener);
                }
            } else if (holder instanceof ItemAdsRevision1Holder) {
                ItemAdsRevision1Holder adsViewHolder = (ItemAdsRevision1Holder) holder;
                if (listingItems.getListingData().get(position) instanceof AdModel) {
                    AdModel currentItem = (AdModel) listingItems.getListingData().get(position);
                    (adsViewHolder).bindData(currentItem, onClickListener);
                }
            } else if (holder instanceof ContinueLastSearchViewHolder) {
                ContinueLastSearchViewHolder viewHolder = (ContinueLastSearchViewHolder) holder;
                // This holder's bind takes no data; it runs only when the item is a
                // StringItemModel.
                if (listingItems.getListingData().get(position) instanceof StringItemModel)
                    viewHolder.bindData();
            } else if (holder instanceof SimpleTextViewHolder) {
                if (listingItems.getListingData().get(position) instanceof StringItemModel) {
                    SimpleTextViewHolder viewHolder = (SimpleTextViewHolder) holder;
                    viewHolder.bindData(listingItems.getListingData().get(position));
                }
            } else if (holder instanceof InlineOffPlanListingsViewHolder) {
                // The off-plan holder gets the model itself as well as its list, along with
                // flowType.
                OffPlanListingsModel offPlanListingsModel = (OffPlanListingsModel) listingItems.getListingData().get(position);
                ((InlineOffPlanListingsViewHolder) holder).bindData(offPlanListingsModel,
                        offPlanListingsModel.getOffPlanListingList()
                        , currencyUtils, areaUtils, propertySearchQueryModel, imageOptions, onClickListener, flowType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.logCrashlyticsException(ex);
        }
    }

    public void notifyItemChange(int position) {
        notifyItemChanged(getAdapterItemPosition(position));
    }

    /**
     * Runs only when the bottom-navigation flag is on: listing rows are cleared, and off-plan rows
     * save their inner scroll position into their model, which stays in the data after the holder
     * is reused.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(isBottomNavEnabled){
            if (holder instanceof ItemListingViewHolder)
            {
                ((ItemListingViewHolder)holder).clearEverything();
            }
            else if (holder instanceof InlineOffPlanListingsViewHolder)
            {
                InlineOffPlanListingsViewHolder offPlanHolder = (InlineOffPlanListingsViewHolder)holder;
                if(offPlanHolder.getOffPlanListingsModel() != null){
                    if(offPlanHolder.layoutManager != null){
                        Parcelable scrollState = offPlanHolder.layoutManager.onSaveInstanceState();
                        offPlanHolder.getOffPlanListingsModel().setScrollState(scrollState);
                    }
                }
            }
        }
        // The base implementation still runs for every holder, whatever the flag.
        super.onViewRecycled(holder);

    }

    @Override
    public void propertyStatusUpdate(PropertyInfo item, int position) {
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before the filter rows are first created.
     */
    public void setInlineFiltersCallback(InlineFiltersCallback callback) {
        this.inlineFiltersCallback = callback;
    }

    /**
     * Marks the off-plan model to run its initial animation and scrolls the on-screen off-plan row
     * back to its initial position; does nothing when that row is not laid out or has no model.
     */
    public void updateOffPlanViewHolder(int index, RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= index || !(recyclerView.findViewHolderForAdapterPosition(index) instanceof InlineOffPlanListingsViewHolder))
            return;
        InlineOffPlanListingsViewHolder holder = (InlineOffPlanListingsViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
        if (holder != null && holder.getOffPlanListingsModel() != null) {
            holder.getOffPlanListingsModel().setInitAnimation(true);
            holder.scrollToInitPosition();
        }
    }

    /**
     * Removes the item only when it is still an InlineLocationsFiltersModel, so a stale position
     * after other inserts cannot drop a different row.
     */
    public void removeLocationFilters(int position) {
        if (listingItems.getListingData().size() > position) {
            if (listingItems.getListingData().get(position) instanceof InlineLocationsFiltersModel) {
                listingItems.getListingData().remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Same check as removeLocationFilters, for the off-plan row.
     */
    public void removeOffPlanFilter(int position) {
        if (listingItems.getListingData().size() > position) {
            if (listingItems.getListingData().get(position) instanceof OffPlanListingsModel) {
                listingItems.getListingData().remove(position);
                notifyItemRemoved(position);
            }
        }
    }
    /**
     * Same check as removeLocationFilters, for the stories row.
     */
    public void removeDataAtPositionStoryAds(int position) {
        if (listingItems.getListingData().size() > position) {
            if (listingItems.getListingData().get(position) instanceof StoryAdsModel) {
                listingItems.getListingData().remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * One listener instance is handed to every holder that takes one, so each row's clicks, swipes
     * and refresh requests reach the same host.
     */
    public interface OnClickListener {
        void onItemClick(int position, PropertyInfo item, View favButton, View shareButtion, int fromSimilar);

        void onAlertClick();

        void onFavoriteClick(String propertyId, Boolean isFavorites, int position);

        void onViewedContactedBadgeClick(PropertyInfo propertyInfo, String url, int position);

        void onAdClick(String url, AdModel adModel);

        void onOffPlanBadgeClick(PropertyInfo propertyInfo, int position);

        void onHistoryBadgeClick(PropertyInfo propertyInfo, int position, PageNamesEnum pageNamesEnum);

        void showSnackBarMessage(String message, int snackBarLength);

        void onItemWithLeadsButtonClick(int position, PropertyInfo item, ListingContactResponseModel model, View view, ImageView imageView);

        void onEventTriggered(String eventName, String eventValue);

        void loadMoreStoryProperties(boolean isMoveForward);

        void logMorePhotosEvent(PropertyInfo propertyInfo, int position, int adapterPosition);

        void logLastImageSwipeEvent(PropertyInfo propertyInfo, int position, int adapterPosition);

        void onImageSwipe(PropertyInfo propertyInfo, int position, String pageName, int adapterPosition);

        void onRefreshListing(String paramKey, String paramValue);

        void onRefreshListingWithLocations();

        void onOffPlanListingClick(PropertyInfo item, int fromSimilar);

        void onViewAllOffPlanClick(int itemCount, String heading, String url);

        void onTruCheckBadgeClick(PropertyInfo propertyInfo, int position);

        void onRemarketingItemClick(int position, PropertyInfo propertyInfo, View simpleDraweeView, ImageView whatsappImageView);

        void onStoryAdClick(PropertyInfo propertyInfo, int position);
    }

    /**
     * Read in onCreateViewHolder; holders created before this call keep the earlier value.
     */
    public void setToggleMaxLocations(Function1<Boolean, Unit> toggleMaxLocations) {
        this.toggleMaxLocations = toggleMaxLocations;
    }

    public void setInlineTransactionCallback(Object multipleFiltersModelRevision2) {

    }

    /**
     * Affects later view type choices and addData animation; rows already laid out keep their type
     * until the adapter is notified.
     */
    public void setRemarketingCampaign(boolean isRemarketingCampaign) {
        this.isRemarketingCampaign = isRemarketingCampaign;
    }

    /**
     * Holder for the no-result row; onBindViewHolder binds nothing to it.
     */
    class EmptyResultListingHolder extends RecyclerView.ViewHolder {

        public EmptyResultListingHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder whose progress bar is found once, at creation.
     */
    public class FooterListingHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public FooterListingHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_small);
        }
    }

    /**
     * Stores the visibility first, so it is applied when the footer is next bound even if no
     * footer exists yet, then sets it on the current footer when there is one.
     */
    public void setFooterVisibility(int visibility) {
        listingFooterVisibility = visibility;
        if (footerHolder != null && footerHolder.progressBar != null)
            footerHolder.progressBar.setVisibility(listingFooterVisibility);
    }
}
