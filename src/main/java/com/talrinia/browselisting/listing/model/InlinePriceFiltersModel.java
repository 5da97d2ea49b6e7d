/*
 * Decides whether a price range filter row should be inserted into a listing, and carries the
 * price values it edits. Prices are read from and written to a PropertySearchQueryModel set by the
 * caller, so edits change that shared search directly. The slider start values are kept locally on
 * the row. The getters and getPriceRange read the model without a null check and need
 * setPropertySearchQueryModel first, while the price setters skip silently when it is unset.
 */
package com.talrinia.browselisting.listing.model;

import android.content.Context;

import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.List;

public class InlinePriceFiltersModel extends ListingRow {

    private static final int PRICE_FILTER_POSITION = 14;
    private static final int PRICE_FILTER_VISIBILITY_THRESHOLD = 20;

    public static final String FILTER_TYPE = "price_range";

    private long seekBarMinStartValue = 0;
    private long seekBarMaxStartValue = 0;

    public InlinePriceFiltersModel() {
        super(PRICE_FILTER_POSITION, PRICE_FILTER_VISIBILITY_THRESHOLD);
    }

    public InlinePriceFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    protected PropertySearchQueryModel propertySearchQueryModel;

    /**
     * Offered only while the search has no price bound (both min and max are 0) and the listing
     * holds at least the threshold number of rows, 20 by default.
     */
    public boolean addInlinePriceFilter(int listSize) {
        if ((propertySearchQueryModel != null) && (propertySearchQueryModel.getPriceMin() == 0) && (propertySearchQueryModel.getPriceMax() == 0)
                && (listSize >= getFilterVisibilityThreshold())) {
            return true;
        }
        return false;
    }


    /**
     * When the item already at itemPosition is a location filter row, returns this row's
     * configured position instead. Otherwise, including when itemPosition is past the end of the
     * list, keeps itemPosition.
     */
    public int getPriceFilterPosition(List<Object> list, int itemPosition) {
        if (list.size() > itemPosition && list.get(itemPosition) instanceof InlineLocationsFiltersModel) {
            return getFilterPosition();
        }
        return itemPosition;
    }


    /**
     * Chooses the buy range when the purpose id matches for_sale ignoring case, and otherwise the
     * rent range, which also takes the context and the rent frequency. Both use the currency's
     * lang1 title.
     */
    public Range getPriceRange(Context context, RangeGeneratorBase rangeGenerator) {
        CurrencyInfo currencyInfo = propertySearchQueryModel.getCurrencyInfo();
        return propertySearchQueryModel.getPurpose().getId().equalsIgnoreCase(PurposeEnum.for_sale.getId())
                ? rangeGenerator.getRangeForBuyCurrency(propertySearchQueryModel, currencyInfo.getCurrencyTitleLang1())
                : rangeGenerator.getRangeForRentCurrency(context, propertySearchQueryModel, currencyInfo.getCurrencyTitleLang1(), propertySearchQueryModel.getFrequency());
    }

    public String getSelectedCurrency(String lang) {
        return propertySearchQueryModel.getCurrencyInfo().getCurrencyTitle(lang);
    }

    public long getPriceMin() {
        return propertySearchQueryModel.getPriceMin();
    }

    public long getPriceMax() {
        return propertySearchQueryModel.getPriceMax();
    }

    public void setPriceMax(long priceMax) {
        if (propertySearchQueryModel != null) {
            propertySearchQueryModel.setPriceMax(priceMax);
        }
    }

    public void setPriceMin(long priceMin) {
        if (propertySearchQueryModel != null) {
            propertySearchQueryModel.setPriceMin(priceMin);
        }
    }

    public long getSeekBarMaxStartValue(Range range) {
        return seekBarMaxStartValue;
    }


    public long getSeekBarMinStartValue() {
        return seekBarMinStartValue;
    }

    public void setSeekBarMaxStartValue(long seekBarMaxStartValue) {
        this.seekBarMaxStartValue = seekBarMaxStartValue;
    }

    public void setSeekBarMinStartValue(long seekBarMinStartValue) {
        this.seekBarMinStartValue = seekBarMinStartValue;
    }

    /**
     * Returns both start values to 0, the values they start with.
     */
    public void resetSeekBarValues() {
        seekBarMinStartValue = 0;
        seekBarMaxStartValue = 0;
    }


    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }
}
