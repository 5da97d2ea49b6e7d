/*
 * Extends ListingAdapter with this module's own view holders for inline price rows and property
 * cards, and with handling that marks a listed property as contacted. The constructor passes every
 * argument unchanged to ListingAdapter and keeps no state of its own, so all listing data and
 * notify calls come from the superclass.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.view.View;

import com.ixrotor.main.adapter.adapterViewHolder.InlinePriceItemViewHolder;
import com.ixrotor.main.adapter.adapterViewHolder.PropertyCardViewHolder;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;

public class PropertyListingAdapter extends ListingAdapter {





    /**
     * Arguments are forwarded in the same order to the superclass constructor.
     */
    public PropertyListingAdapter(Activity context, MapBoxStaticImageGeneratorBase staticImageGenerator, CurrencyRepository currencyUtils,
                                  AreaRepository areaUtils, ListingRow listingRow, OnClickListener listener, PropertySearchQueryModel queryModel,
                                  RecentlyViewedHelper recentlyViewedHelper, BaseFilterConstraints constraints, boolean isTitleTransform, boolean isTempWorkaroundForRecentlyView, boolean setTransactionTypeImage, RangeGeneratorBase rangeGeneratorBase, BaseStringResourceFormatter baseStringResourceFormatter, String priceRangeLabel) {
        super(context, staticImageGenerator, currencyUtils, areaUtils, listingRow, listener, queryModel, recentlyViewedHelper, constraints, isTitleTransform, isTempWorkaroundForRecentlyView, setTransactionTypeImage, rangeGeneratorBase,baseStringResourceFormatter,priceRangeLabel);

    }

    @Override
    protected InlinePriceViewHolder createPriceInlineViewHolder(View view) {
        // Overrides the ListingAdapter hook so inline price rows use this module's
        // InlinePriceItemViewHolder.
        return new InlinePriceItemViewHolder(view);
    }


    @Override
    public void propertyStatusUpdate(PropertyInfo propertyInfo, int position) {

        // Only a property row at a valid position gets marked as contacted
        if(position >=0 && listingItems.getListingData().size() != 0 && listingItems.getListingData().get(position) instanceof PropertyInfo) {
            ((PropertyInfo) listingItems.getListingData().get(position)).setPropertyViewedStatusEnum(PropertyViewedStatusEnum.CONTACTED_CARD);
            // Redraws only that one row through the inherited notifyItemChange, so the card shows
            // its new viewed status without refreshing the whole list.
            notifyItemChange(position);
        }
    }

    @Override
    public PropertyCardViewHolder getItemListingViewHolder(View view) {
        // Each property card holder is given a reference to this adapter together with a fixed
        // true flag.
        return new PropertyCardViewHolder(view, true , this);
    }
}
