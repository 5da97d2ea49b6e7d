package com.talrinia.browselisting.utils.ranges;

import android.content.Context;

import com.talrinia.common.enums.RentalFrequencyEnum;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the preset choices of the price and area filters; apps give the values per currency,
 * frequency and area unit.
 */
public abstract class RangeGeneratorBase {

    public abstract Range getRangeForArea(PropertySearchQueryModel searchQueryModel, String areaUnit);

    public abstract Range getRangeForBuyCurrency(PropertySearchQueryModel searchQueryModel, String buyCurrency);

    public abstract Range getRangeForRentCurrency(Context context, PropertySearchQueryModel searchQueryModel, String rentCurrency, String frequency);

    /**
     * Round values from start to end: within each power of ten the step is that power, so 100 to
     * 1000 gives 100, 200, ... 1000 and 80000 to 300000 gives 80000, 90000, 100000, 200000,
     * 300000. The end is always the last value.
     */
    protected List<String> rangeStart(long start, long end) {
        List<String> values = new ArrayList<>();
        if (start <= 0 || end < start) {
            return values;
        }
        long value = start;
        while (value < end) {
            values.add(String.valueOf(value));
            long step = 1;
            while (step * 10 <= value) {
                step *= 10;
            }
            value += step;
        }
        values.add(String.valueOf(end));
        return values;
    }

    /**
     * The rent lists are yearly amounts; this is what they are divided by for the search's rental
     * frequency: 12 monthly, 52 weekly, 365 daily, else (yearly, any, none) 1.
     */
    protected double getDividerForRentalFrequency(String frequency) {
        if (frequency == null) {
            return 1;
        }
        switch (RentalFrequencyEnum.Companion.getEnumFromKey(frequency)) {
            case MONTHLY:
                return 12;
            case WEEKLY:
                return 52;
            case DAILY:
                return 365;
            default:
                return 1;
        }
    }
}
