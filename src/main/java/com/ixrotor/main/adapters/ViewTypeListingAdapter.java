/*
 * Extends MultiViewListingAdapter by supplying this module's view holders for vertical and
 * horizontal listing rows. Both constructors end in the same superclass call, which receives the
 * list, image generator, currency and area repositories, query model, constraints, listener, view
 * type, status flag, formatter and map-search flag in order, plus a fixed true as its last
 * argument. The shorter constructor delegates to the longer one with a null RecentlyViewedHelper.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.View;

import com.ixrotor.main.adapter.adapterViewHolder.HorizontalListingViewHolder;
import com.ixrotor.main.adapter.adapterViewHolder.VerticalLeadsViewHolder;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;

import java.util.List;

public class ViewTypeListingAdapter extends MultiViewListingAdapter {

    public ViewTypeListingAdapter(Context context, List<PropertyInfo> list,
                                  MapBoxStaticImageGeneratorBase staticImageGenerator,
                                  CurrencyRepository currencyUtils,
                                  AreaRepository areaUtils,
                                  PropertySearchQueryModel searchQueryModel,
                                  BaseFilterConstraints baseConstraints,
                                  OnClickListener listener,
                                  ListingAdapterViewTypeEnum viewTypeEnum,
                                  boolean isActiveListingStatusFlow,
                                  BaseStringResourceFormatter stringResourceFormatter
            , boolean isMapSearch) {

        // Delegates to the longer constructor, adding null for the RecentlyViewedHelper.
        this(context, list, staticImageGenerator, currencyUtils, areaUtils, searchQueryModel, baseConstraints, listener, viewTypeEnum, isActiveListingStatusFlow, stringResourceFormatter, isMapSearch, null);
    }

    public ViewTypeListingAdapter(Context context, List<PropertyInfo> list,
                                  MapBoxStaticImageGeneratorBase staticImageGenerator,
                                  CurrencyRepository currencyUtils,
                                  AreaRepository areaUtils,
                                  PropertySearchQueryModel searchQueryModel,
                                  BaseFilterConstraints baseConstraints,
                                  OnClickListener listener,
                                  ListingAdapterViewTypeEnum viewTypeEnum,
                                  boolean isActiveListingStatusFlow,
                                  BaseStringResourceFormatter stringResourceFormatter
            , boolean isMapSearch, RecentlyViewedHelper recentPropertyRecordHelper) {
        // The final true is the same for every instance of this adapter.
        super(context, list, staticImageGenerator, currencyUtils, areaUtils, searchQueryModel, baseConstraints, listener, viewTypeEnum, isActiveListingStatusFlow, stringResourceFormatter, isMapSearch, true);
    }


    @Override
    public VerticalLeadsViewHolder getVerticalItemVeiwHolder(View view) {
        // Overrides the superclass hook, spelled getVerticalItemVeiwHolder, so vertical rows use
        // VerticalLeadsViewHolder.
        return new VerticalLeadsViewHolder(view);
    }

    @Override
    public HorizontalListingViewHolder getHorizontalItemViewHolder(View view) {
        // Horizontal rows use this module's HorizontalListingViewHolder.
        return new HorizontalListingViewHolder(view);
    }
}
