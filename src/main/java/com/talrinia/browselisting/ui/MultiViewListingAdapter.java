/*
 * A RecyclerView adapter that shows property listings, with every row of one instance using the
 * same card style. getItemViewType returns one value for all positions: the constructor's
 * viewType, or the vertical type when that is null. onCreateViewHolder inflates the layout for
 * that value, and onBindViewHolder picks a branch by holder class. Each branch passes the shared
 * repositories, the click listener and one RequestOptions into the holder. The adapter keeps the
 * caller's list by reference. updateDataSet swaps that list, and updateDataAtPosition writes into
 * it. The leads listener and the inactive-listings flag are read at bind time, so changing them
 * only affects rows bound afterwards.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InactivePropertiesFatCardViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.MapItemViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SimilarPropertiesCardViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.VerticalItemViewHolder;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ActivityLogSearchQueryModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public class MultiViewListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * Also passed to several holders on bind. When null, rows are created and bound as vertical
     * cards.
     */
    public final ListingAdapterViewTypeEnum viewType;
    /**
     * This is the only field that is not final, so updateDataSet can replace it. getItem and
     * getItemCount treat a null list as empty.
     */
    private List<PropertyInfo> mPropertyList;
    private final CurrencyRepository currencyUtils;
    private final AreaRepository areaUtils;
    private final PropertySearchQueryModel mPropertySearchQueryModel;
    private final OnClickListener onClickListener;
    private final BaseFilterConstraints areaUnitConstraints;
    private final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    /**
     * Built once in the main constructor and shared by every bind. The fat-card branch overwrites
     * its placeholder and error drawables in place, so later binds of any holder type get those
     * drawables.
     */
    private final RequestOptions imageOptions;
    private final boolean isWhatsappEnabled;
    private final BaseStringResourceFormatter stringResourceFormatter;
    private final boolean isShowLeadsButton;
    private final RecentlyViewedHelper recentlyViewedHelper;
    /**
     * Stays null until setLeadsButtonClickListener is called. It goes to the vertical, fat-card
     * and inactive fat-card holders.
     */
    LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener;
    /**
     * Public and mutable. It is read on each fat-card and inactive-card bind, and setting it does
     * not trigger a refresh.
     */
    public boolean shouldShowInactiveListings;

    /**
     * Delegates to the full constructor with no RecentlyViewedHelper, so fat-card binds receive
     * null for it.
     */
    public MultiViewListingAdapter(Context context, List<PropertyInfo> propertyList, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyUtils, AreaRepository areaUtils,
                                   PropertySearchQueryModel propertySearchQueryModel,
                                   BaseFilterConstraints areaUnitConstraints, OnClickListener onClickListener,
                                   ListingAdapterViewTypeEnum viewType,
                                   boolean isWhatsappEnabled,
                                   BaseStringResourceFormatter stringResourceFormatter,
                                   boolean isShowLeadsButton, boolean shouldShowInactiveListings) {
        this(context, propertyList, mapBoxStaticImageGenerator, currencyUtils, areaUtils, propertySearchQueryModel, areaUnitConstraints,
                onClickListener, viewType, isWhatsappEnabled, stringResourceFormatter, isShowLeadsButton, null, shouldShowInactiveListings);
    }

    /**
     * Returns null instead of throwing for a null list or any index outside 0..size-1. For
     * example, with three items, positions 3 and -1 both return null.
     */
    public PropertyInfo getItem(int position) {
        if (mPropertyList == null || mPropertyList.size() <= position || position < 0)
            return null;
        return mPropertyList.get(position);
    }

    /**
     * The position argument is ignored, so RecyclerView only ever asks onCreateViewHolder for a
     * single view type per adapter.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType != null)
            return viewType.getValue();
        else
            return ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL.getValue();
    }

    /**
     * Branches are tested in order and the first matching holder class wins. For an inactive fat
     * card, the "inactive properties" text shows at position 0, or when this row is inactive and
     * the row before it is active. With rows [active, active, inactive, inactive], only positions
     * 0 and 2 show it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before any branch runs. Only the map branch checks the item for null.
        PropertyInfo propertyInfo = mPropertyList.get(position);
        if (holder instanceof VerticalItemViewHolder) {
            ((VerticalItemViewHolder) holder).setData(mContext, propertyInfo, currencyUtils, areaUtils, mPropertySearchQueryModel, onClickListener, viewType, areaUnitConstraints, mapBoxStaticImageGenerator, imageOptions,
                    isWhatsappEnabled, stringResourceFormatter, isShowLeadsButton, leadsButtonClickListener);
        } else if (holder instanceof HorizontalItemViewHolder) {
            ((HorizontalItemViewHolder) holder).setData(mContext, propertyInfo, mPropertySearchQueryModel, currencyUtils, areaUtils,
                    areaUnitConstraints, onClickListener, mapBoxStaticImageGenerator, viewType, mPropertyList, imageOptions);
        } else if(holder instanceof InactivePropertiesFatCardViewHolder){
            ((InactivePropertiesFatCardViewHolder) holder).bindData(mContext, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, mPropertySearchQueryModel, imageOptions, null, onClickListener,isShowLeadsButton,stringResourceFormatter,leadsButtonClickListener,shouldShowInactiveListings);
            ((InactivePropertiesFatCardViewHolder) holder).controlInactivePropertiesTextVisibility(!(position - 1 >= 0) || (!mPropertyList.get(position).isActiveProperty() && mPropertyList.get(position-1).isActiveProperty()));
        }
        else if(holder instanceof FatCardViewHolder){
            // These two calls change the shared imageOptions object rather than a copy. From this
            // point on, every holder bound with it uses this placeholder instead of the loading
            // image set in the constructor.
            imageOptions.placeholder(R.drawable.ic_placholder_no_image);
            imageOptions.error(R.drawable.ic_placholder_no_image);
            ((FatCardViewHolder) holder).bindData(mContext, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, mPropertySearchQueryModel, imageOptions, null, onClickListener,isShowLeadsButton,stringResourceFormatter,leadsButtonClickListener,shouldShowInactiveListings);
        } else if (holder instanceof MapItemViewHolder) {
            // A null item leaves the reused map row showing whatever it was last bound with. The
            // area info is passed as null when there is no search query model.
            if(propertyInfo != null)
            ((MapItemViewHolder) holder).setData(propertyInfo,mPropertySearchQueryModel==null ? null : mPropertySearchQueryModel.getAreaInfo(),currencyUtils,areaUtils,onClickListener,viewType, mPropertyList, mapBoxStaticImageGenerator, imageOptions);
        } else if (holder instanceof SimilarPropertiesCardViewHolder) {
            ((SimilarPropertiesCardViewHolder) holder).setData(propertyInfo, mContext, onClickListener, areaUtils, currencyUtils, mPropertySearchQueryModel, imageOptions);
        }
    }

    /**
     * The viewType parameter hides the field of the same name. Any value not matched below,
     * including the horizontal type, falls through to the horizontal layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Vertical, similar, fat-card and horizontal holders come from overridable factory
        // methods, so a subclass can supply its own holder types. Map and inactive holders are
        // constructed directly.
        if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings, parent, false);
            return getVerticalItemVeiwHolder(itemView);
        } else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_SIMILAR_PROPERTIES_CARD.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_properties_card_layout, parent, false);
            return getSimilarPropertiesItemViewHolder(itemView);
        } else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_MAP.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_map_search, parent, false);
            return new MapItemViewHolder(itemView);
        }  else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_fat_card, parent, false);
            return getFatCardViewHolder(itemView);
        } else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_INACTIVE_LISTINGS_FAT_CARD.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_inactive_fat_card_layout, parent, false);
            return new InactivePropertiesFatCardViewHolder(itemView);
        } else {
            // Only this layout is inflated through data binding, and it uses the adapter's stored
            // context rather than the parent's.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_listing_horizontal, parent, false);
            return getHorizontalItemViewHolder(binding.getRoot());
        }
    }

    /**
     * Null items and out-of-range positions are ignored. Otherwise the element is replaced in the
     * held list, which is the same object the caller passed in, and only that row is refreshed.
     */
    public void updateDataAtPosition(int position, PropertyInfo propertyInfo) {
        if (propertyInfo == null)
            return;
        if (position >= mPropertyList.size() || position < 0)
            return;

        mPropertyList.set(position, propertyInfo);
        notifyItemChange(position);
    }

    /**
     * Stores the new list by reference and rebinds every row. Passing null empties the list.
     */
    public void updateDataSet(List<PropertyInfo> dataSet) {
        this.mPropertyList = dataSet;
        notifyDataSetChanged();
    }

    /**
     * Main constructor; the other constructor delegates here. recentlyViewedHelper may be null and
     * is only handed to fat-card holders.
     */
    public MultiViewListingAdapter(Context context, List<PropertyInfo> propertyList, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyUtils, AreaRepository areaUtils,
                                   PropertySearchQueryModel propertySearchQueryModel,
                                   BaseFilterConstraints areaUnitConstraints, OnClickListener onClickListener,
                                   ListingAdapterViewTypeEnum viewType,
                                   boolean isWhatsappEnabled,
                                   BaseStringResourceFormatter stringResourceFormatter,
                                   boolean isShowLeadsButton, RecentlyViewedHelper recentlyViewedHelper, boolean shouldShowInactiveListings) {
        mContext = context;
        this.viewType = viewType;
        this.mPropertyList = propertyList;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.mPropertySearchQueryModel = propertySearchQueryModel;
        this.onClickListener = onClickListener;
        this.areaUnitConstraints = areaUnitConstraints;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.isWhatsappEnabled = isWhatsappEnabled;
        this.stringResourceFormatter = stringResourceFormatter;
        this.isShowLeadsButton = isShowLeadsButton;
        this.recentlyViewedHelper = recentlyViewedHelper;
        this.shouldShowInactiveListings = shouldShowInactiveListings;
        // Default image request: loading placeholder for both loading and error, full disk caching
        // and high priority. These are built once and shared, so a holder that changes them
        // changes them for every row.
        imageOptions = new RequestOptions().placeholder(R.drawable.img_loading_pics)
                .error(R.drawable.img_loading_pics)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(com.bumptech.glide.Priority.HIGH);
    }


    /**
     * Same behaviour as the other overload, with the arguments in the opposite order. It notifies
     * through the position mapping directly.
     */
    public void updateDataAtPosition(PropertyInfo propertyInfo, int position) {
        if (propertyInfo == null)
            return;
        if (position >= mPropertyList.size() || position < 0 || mPropertyList.size() == 0)
            return;

        mPropertyList.set(position, propertyInfo);
        notifyItemChanged(getAdapterItemPosition(position));
    }

    /**
     * The single place where a list index becomes an adapter position. Because it returns the
     * index unchanged, both update methods refresh exactly the row they changed.
     */
    private int getAdapterItemPosition(int position) {
        return position;
    }

    protected FatCardViewHolder getFatCardViewHolder(View itemView) {
        return new FatCardViewHolder(itemView);
    }

    public HorizontalItemViewHolder getHorizontalItemViewHolder(View itemView) {
        return new HorizontalItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mPropertyList != null ? mPropertyList.size() : 0;
    }

    public LeadsButtonViewMain.LeadButtonClickEventsListener getLeadsButtonClickListener() {
        return leadsButtonClickListener;
    }

    /**
     * Returns the live list, so edits made by the caller change what the adapter shows without
     * notifying it.
     */
    public List<PropertyInfo> getPropertyInfoList() {
        return mPropertyList;
    }

    SimilarPropertiesCardViewHolder getSimilarPropertiesItemViewHolder(View itemView) {
        return new SimilarPropertiesCardViewHolder(itemView);
    }

    public VerticalItemViewHolder getVerticalItemVeiwHolder(View itemView) {
        return new VerticalItemViewHolder(itemView);
    }

    /**
     * Public so callers can refresh one row after changing an item in place, for example through
     * getPropertyInfoList.
     */
    public void notifyItemChange(int position) {
        notifyItemChanged(getAdapterItemPosition(position));
    }

    public void setLeadsButtonClickListener(LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener) {
        this.leadsButtonClickListener = leadsButtonClickListener;
    }

    /**
     * Does not notify. Rows already on screen keep their old state until they are rebound.
     */
    public void setShouldShowInactiveListings(boolean shouldShowInactiveListings) {
        this.shouldShowInactiveListings = shouldShowInactiveListings;
    }

    /**
     * Card events. The badge, favourite, recent-search and photo-tracking events are optional:
     * screens whose cards show none of them (the map's list) leave them out.
     */
    public interface OnClickListener {
        /**
         * The only method an implementer must supply; every other event has an empty default body.
         */
        void onItemClick(int position, PropertyInfo propertyInfo, View view, ListingAdapterViewTypeEnum viewType,
                         View footerView, int listingType);

        default void onHistoryBadgeClick(PropertyInfo propertyInfo, int position, PageNamesEnum historyBadgeOrigin) {
        }

        default void onTruCheckBadgeClick(PropertyInfo propertyInfo, int position) {
        }

        default void onViewedContactedBadgeClick(PropertyInfo propertyInfo, String time, int position) {
        }

        default void onOffPlanBadgeClick(PropertyInfo propertyInfo, int position) {
        }

        default void onFavoriteClick(PropertyInfo propertyInfo, Boolean favStatus, int position) {
        }

        default void onRecentSearchesClick(ActivityLogSearchQueryModel activityLogSearchQueryModel, int position) {
        }

        default void logMorePhotosEvent(PropertyInfo propertyInfo, int listingType, int position) {
        }

        default void logLastImageSwipeEvent(PropertyInfo propertyInfo, int listingType, int position) {
        }
    }
}
