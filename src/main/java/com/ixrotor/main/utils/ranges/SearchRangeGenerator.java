/*
 * Builds the option lists offered as lower and upper bounds in property search filters: one set
 * for area, keyed by unit, and one set each for purchase and rental price, keyed by currency. Each
 * method starts from an empty Range and fills its min and max lists from rangeStart plus fixed
 * extra values before returning it. A unit or currency that matches no case returns the Range with
 * neither list set. Rent lists are built the same way and then scaled by a divider chosen from the
 * rental frequency.
 */
package com.ixrotor.main.utils.ranges;

import android.content.Context;

import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRangeGenerator extends RangeGeneratorBase {
    /**
     * Holds the same code as the "RP" case labels below, but the switches match on the literal
     * string, so editing this constant does not change which case runs.
     */
    protected final String kCurrencyRP = "RP";

    /**
     * The unit is upper-cased before matching, so "sqft" and "SqFt" both reach the SQFT case; a
     * null unit throws NullPointerException at toUpperCase. For every unit the min list is the max
     * list with "0" inserted at the front, so the user can pick no lower bound, while the max side
     * has no zero entry.
     */
    @Override
    public Range getRangeForArea(PropertySearchQueryModel searchQueryModel, String areaUnit) {
        Range range = new Range();
        switch (areaUnit.toUpperCase()) {
            case "SQFT": {
                String[] additional = {"11000", "12000", "13000", "14000", "15000", "17500", "20000", "22500", "25000", "30000", "35000"};
                ArrayList<String> range1 = new ArrayList<>();
                // Only SQFT gets a leading "800" ahead of the generated run, so its max list
                // begins with 800, then whatever rangeStart(1000, 10000) yields, then the values
                // above 10000 from additional.
                range1.add("800");
                range1.addAll(rangeStart(1000, 10000));
                Collections.addAll(range1, additional);
                range.setMax(range1);
                // The "0" goes into a fresh copy, so range1, which was already passed to setMax,
                // is left unchanged.
                List<String> minRange = new ArrayList<>(range1);
                minRange.add(0, "0");
                range.setMin(minRange);
                break;
            }
            case "SQYD": {
                String[] additional = {"1150", "1250", "1350", "1450", "1600", "1700", "1950", "2250", "2500", "2800", "3350", "3900"};
                // SQYD and SQM have no extra leading value: their lists start with whatever
                // rangeStart(100, 1000) yields and continue with each unit's own additional
                // values.
                ArrayList<String> range1 = new ArrayList<>(rangeStart(100, 1000));
                Collections.addAll(range1, additional);
                range.setMax(range1);
                List<String> minRange = new ArrayList<>(range1);
                minRange.add(0, "0");
                range.setMin(minRange);
                break;
            }
            case "SQM": {
                String[] additional = {"1050", "1150", "1250", "1350", "1400", "1650", "1900", "2100", "2350", "2800", "3300"};
                ArrayList<String> range1 = new ArrayList<>(rangeStart(100, 1000));
                Collections.addAll(range1, additional);
                range.setMax(range1);
                List<String> minRange = new ArrayList<>(range1);
                minRange.add(0, "0");
                range.setMin(minRange);
                break;
            }
        }
        return range;
    }

    /**
     * The currency code must match exactly; unlike the area method there is no case folding, and a
     * null code throws NullPointerException from the string switch. The min list always starts
     * with "0" followed by the generated run, while the max list is rangeStart alone with no zero.
     * For an unmatched code, range1 holds only "0" and is never set on the Range.
     */
    @Override
    public Range getRangeForBuyCurrency(PropertySearchQueryModel searchQueryModel, String buyCurrency) {
        Range range = new Range();
        ArrayList<String> range1 = new ArrayList<>();
        range1.add("0");
        switch (buyCurrency) {
            case "PKR": {
                range1.addAll(rangeStart(6000000, 250000000));
                range.setMin(range1);
                range.setMax(rangeStart(10000000, 300000000));
                break;
            }
            case "RUB": {
                range1.addAll(rangeStart(2000000, 90000000));
                range.setMin(range1);
                range.setMax(rangeStart(40000000, 1800000000));
                break;
            }
            case "AED": {
                range1.addAll(rangeStart(200000, 9000000));
                range.setMin(range1);
                range.setMax(rangeStart(400000, 10000000));
                break;
            }
            // EUR, USD and GBP use identical min and max runs here and in the rent method, so
            // changing one currency's bounds means editing each case separately.
            case "EUR": {
                range1.addAll(rangeStart(40000, 2500000));
                range.setMin(range1);
                range.setMax(rangeStart(100000, 3000000));
                break;
            }
            case "USD": {
                range1.addAll(rangeStart(50000, 2500000));
                range.setMin(range1);
                range.setMax(rangeStart(100000, 3000000));
                break;
            }
            case "GBP": {
                range1.addAll(rangeStart(50000, 2500000));
                range.setMin(range1);
                range.setMax(rangeStart(100000, 3000000));
                break;
            }
            case "INR": {
                range1.addAll(rangeStart(4000000, 180000000));
                range.setMin(range1);
                range.setMax(rangeStart(8000000, 350000000));
                break;

            }

            case "RP": {
                range1.addAll(rangeStart(20000, 26000000));
                range.setMin(range1);
                range.setMax(rangeStart(50000, 51000000));
                break;
            }
        }
        return range;
    }

    /**
     * Uses the same per-currency structure as the buy method, with bounds scaled to rent amounts;
     * RP keeps exactly the buy values. After the switch both lists are divided by the frequency
     * divider, so the values offered depend on the chosen rental frequency as well as on the
     * currency.
     */
    @Override
    public Range getRangeForRentCurrency(Context context, PropertySearchQueryModel searchQueryModel, String rentCurrency, String frequency) {
        Range range = new Range();
        ArrayList<String> range1 = new ArrayList<>();
        range1.add("0");
        switch (rentCurrency) {
            case "PKR": {
                range1.addAll(rangeStart(600000, 25000000));
                range.setMin(range1);
                range.setMax(rangeStart(1000000, 30000000));
                break;
            }
            case "RUB": {
                range1.addAll(rangeStart(200000, 9000000));
                range.setMin(range1);
                range.setMax(rangeStart(4000000, 180000000));
                break;
            }
            case "AED": {
                range1.addAll(rangeStart(20000, 1000000));
                range.setMin(range1);
                range.setMax(rangeStart(50000, 2000000));
                break;
            }
            case "EUR": {
                range1.addAll(rangeStart(5000, 250000));
                range.setMin(range1);
                range.setMax(rangeStart(10000, 300000));
                break;
            }
            case "USD": {
                range1.addAll(rangeStart(5000, 250000));
                range.setMin(range1);
                range.setMax(rangeStart(10000, 300000));
                break;
            }
            case "GBP": {
                range1.addAll(rangeStart(5000, 250000));
                range.setMin(range1);
                range.setMax(rangeStart(10000, 300000));
                break;
            }
            case "INR": {
                range1.addAll(rangeStart(400000, 18000000));
                range.setMin(range1);
                range.setMax(rangeStart(800000, 35000000));
                break;
            }

            case "RP": {
                range1.addAll(rangeStart(20000, 26000000));
                range.setMin(range1);
                range.setMax(rangeStart(50000, 51000000));
                break;
            }
        }

        // The divider comes from the base class and is applied to min and max alike, which keeps
        // each pair of bounds on the same scale; it runs even when no currency matched and neither
        // list was set.
        double frequencyDivider = getDividerForRentalFrequency(frequency);

        range.divideMinWith(frequencyDivider);
        range.divideMaxWith(frequencyDivider);
        return range;


    }
}
