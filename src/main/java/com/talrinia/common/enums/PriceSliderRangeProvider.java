package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The steps of the price filter's slider. A slider position (0 to the last step) maps to a price
 * in the search's currency; the ends mean "no bound" and map to an empty value. Rent searches use
 * rent steps, every other purpose sale steps. Flavours override {@link #getPriceSliderRange}.
 */
public class PriceSliderRangeProvider {

    /** Sale steps in the base currency; other currencies get them converted at their rate. */
    private static final long[] SALE_STEPS = {0, 100000, 250000, 500000, 750000, 1000000, 1500000, 2000000,
            3000000, 5000000, 7500000, 10000000, 15000000, 25000000, 50000000};

    /** Rent steps (per year) in the base currency. */
    private static final long[] RENT_STEPS = {0, 10000, 20000, 30000, 40000, 50000, 75000, 100000, 150000,
            200000, 300000, 500000, 750000, 1000000};

    /** The slider steps of the search's purpose, in the given currency. */
    public PriceRange getPriceSliderRange(Context context, PropertySearchQueryModel propertySearchQueryModel,
                                          CurrencyInfo currencyInfo) {
        boolean isRent = propertySearchQueryModel != null && propertySearchQueryModel.getPurpose() != null
                && PurposeEnum.to_rent.getId().equals(propertySearchQueryModel.getPurpose().getId());
        long[] baseSteps = isRent ? RENT_STEPS : SALE_STEPS;
        double rate = currencyInfo != null && currencyInfo.getRate() != null && currencyInfo.getRate() > 0
                ? currencyInfo.getRate() : 1.0;
        long[] steps = new long[baseSteps.length];
        int count = 0;
        long last = -1;
        for (long step : baseSteps) {
            long value = Math.round(step * rate);
            if (value > last) {
                steps[count++] = value;
                last = value;
            }
        }
        long[] unique = new long[count];
        System.arraycopy(steps, 0, unique, 0, count);
        return new PriceRange(unique);
    }

    /** Slider positions 0..maxRange and the price each stands for. */
    public static class PriceRange {
        private final Map<Object, String> map = new LinkedHashMap<>();
        private final long[] values;

        public PriceRange(long[] values) {
            this.values = values;
            map.put("", "");
            for (int i = 0; i < values.length; i++) {
                map.put(i, String.valueOf(values[i]));
            }
        }

        public int getMinRange() {
            return 0;
        }

        public int getMaxRange() {
            return values.length - 1;
        }

        /** Position -> price text; "" (an end without bound) -> "". */
        public Map<Object, String> getMap() {
            return map;
        }

        /**
         * The position whose price is nearest to the typed one (grouping commas allowed); null for
         * text that is no number.
         */
        public Integer closeValueInMap(String text) {
            double typed;
            try {
                typed = Double.parseDouble(text.replace(",", "").trim());
            } catch (Exception e) {
                return null;
            }
            int best = 0;
            for (int i = 1; i < values.length; i++) {
                if (Math.abs(values[i] - typed) < Math.abs(values[best] - typed)) {
                    best = i;
                }
            }
            return best;
        }
    }
}
