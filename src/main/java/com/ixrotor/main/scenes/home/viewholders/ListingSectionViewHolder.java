/*
 * Displays one home-screen section as a titled, horizontally laid out list of property listings.
 * The constructor sets up the data binding, the item decoration and a ViewTypeListingAdapter once.
 * bindData is then called to hand over each new list of PropertyInfo. Of all the adapter
 * callbacks, only an item click leaves this holder: it goes to the HomeItemSelectListener together
 * with the section type, so one listener can serve several listing sections and still tell them
 * apart.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listeners.HomeItemSelectListener;

import com.ixrotor.main.adapters.ViewTypeListingAdapter;
import com.ixrotor.main.databinding.RowPropertiesListingSectionBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.utils.DefaultAreaUnitConstraints;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ActivityLogSearchQueryModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListingSectionViewHolder extends RecyclerView.ViewHolder {
    RowPropertiesListingSectionBinding binding;
    HomeItemSelectListener listener;
    /**
     * Starts as an empty list so the adapter has a non-null data set before bindData runs;
     * bindData later points this field at the caller's list.
     */
    List<PropertyInfo> propertyInfos = new ArrayList<>();
    ViewTypeListingAdapter listingAdapter;
    /**
     * Public and sent along with every item click, so the listener knows which section the tapped
     * listing belongs to.
     */
    public HomeSectionType sectionTypeEnum;

    public ListingSectionViewHolder(View itemView, String secctionTitle, CurrencyRepository currencyRepository,
                                    AreaRepository areaRepository, DefaultAreaUnitConstraints defaultAreaUnitConstraints,
                                    HomeSectionType sectionTypeEnum, MapBoxStaticImageGeneratorBase imageGenerator,
                                    HomeItemSelectListener listener, MultiLangMarginItemDecoration itemDecoration) {
        super(itemView);
        binding = (RowPropertiesListingSectionBinding) DataBindingUtil.bind(itemView);
        binding.tvSecctionTitle.setText(secctionTitle);
        this.listener = listener;
        this.sectionTypeEnum = sectionTypeEnum;
        // The decoration and nested scrolling are set once per holder in the constructor; holders
        // are reused across binds, and adding a decoration again would stack its margins.
        binding.recyclerViewPropertiesListing.addItemDecoration(itemDecoration);
        binding.recyclerViewPropertiesListing.setNestedScrollingEnabled(false);
        // Built with the still-empty propertyInfos list and the horizontal view type; real content
        // reaches the adapter only through updateDataSet in bindData.
        listingAdapter = new ViewTypeListingAdapter(itemView.getContext(), propertyInfos, imageGenerator,
                currencyRepository, areaRepository, null, defaultAreaUnitConstraints,
                new MultiViewListingAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position, PropertyInfo info, View clickedView, ListingAdapterViewTypeEnum viewType, View viewForClick, int clickedPositionInInnerList) {
                        // The listener is read from the field at click time, and a null listener
                        // makes the click do nothing.
                        HomeItemSelectListener selectListener = ListingSectionViewHolder.this.listener;
                        if (selectListener != null) {
                            selectListener.onPropertyItemSelected(info, position, clickedView, ListingSectionViewHolder.this.sectionTypeEnum);
                        }
                    }

                    // The photo, swipe, recent-search and badge callbacks have empty bodies, so
                    // those events go nowhere from a home listing section.
                    @Override
                    public void logMorePhotosEvent(PropertyInfo info, int position, int clickedPositionInInnerList) {

                    }

                    @Override
                    public void logLastImageSwipeEvent(PropertyInfo info, int position, int clickedPositionInInnerList) {

                    }

                    @Override
                    public void onFavoriteClick(PropertyInfo info, Boolean isFavorite, int position) {
                        // Defers to the interface's default handling rather than doing anything
                        // specific to this section.
                        MultiViewListingAdapter.OnClickListener.super.onFavoriteClick(info, isFavorite, position);
                    }

                    @Override
                    public void onRecentSearchesClick(ActivityLogSearchQueryModel modelForSearchQueryLogs, int position) {

                    }

                    @Override
                    public void onOffPlanBadgeClick(PropertyInfo info, int position) {

                    }

                    @Override
                    public void onTruCheckBadgeClick(PropertyInfo info, int position) {

                    }

                    @Override
                    public void onViewedContactedBadgeClick(PropertyInfo info, String badgeIdentifier, int position) {

                    }

                    @Override
                    public void onHistoryBadgeClick(PropertyInfo info, int position, PageNamesEnum PageNamesEnum) {

                    }
                }, ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL, false, null, false);

        binding.recyclerViewPropertiesListing.setAdapter(listingAdapter);
    }

    public void bindData(List<PropertyInfo> propertyInfos) {
        // Reassigning the field does not touch the list object the adapter was constructed with,
        // so the new data is handed over explicitly through updateDataSet.
        this.propertyInfos = propertyInfos;
        listingAdapter.updateDataSet(propertyInfos);
    }
}
