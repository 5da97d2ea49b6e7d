package com.talrinia.common.enums;

import com.talrinia.common.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The steps of the area filter's slider for each area unit. A slider position (0 to the last
 * step) maps to an area value in that unit; the ends mean "no bound" and map to an empty value.
 * Flavours override {@link #getAreaRangeByUnitId} for their own units.
 */
public class AreaRangeProvider {

    /** Steps in square metres; the other units' steps are these converted and rounded. */
    private static final int[] SQUARE_METRE_STEPS = {0, 25, 50, 75, 100, 150, 200, 250, 300, 400, 500, 750,
            1000, 1500, 2000, 3000, 5000, 10000};

    private static final Map<String, Double> SQUARE_METRES_PER_UNIT = new HashMap<>();

    static {
        SQUARE_METRES_PER_UNIT.put("sq. m.", 1.0);
        SQUARE_METRES_PER_UNIT.put("sqm", 1.0);
        SQUARE_METRES_PER_UNIT.put("sq. ft.", 0.092903);
        SQUARE_METRES_PER_UNIT.put("sqft", 0.092903);
        SQUARE_METRES_PER_UNIT.put("sq. yd.", 0.836127);
        SQUARE_METRES_PER_UNIT.put("marla", 25.2929);
        SQUARE_METRES_PER_UNIT.put("kanal", 505.857);
        SQUARE_METRES_PER_UNIT.put("acre", 4046.86);
        SQUARE_METRES_PER_UNIT.put("hectare", 10000.0);
    }

    /** The slider steps of the unit (by its short title); square metres for an unknown unit. */
    public AreaRange getAreaRangeByUnitId(String unitShortTitle) {
        Double perUnit = unitShortTitle != null ? SQUARE_METRES_PER_UNIT.get(unitShortTitle.trim().toLowerCase()) : null;
        double factor = perUnit != null ? perUnit : 1.0;
        int[] steps = new int[SQUARE_METRE_STEPS.length];
        int last = -1;
        int count = 0;
        for (int step : SQUARE_METRE_STEPS) {
            int value = (int) Math.round(step / factor);
            if (value > last) {
                steps[count++] = value;
                last = value;
            }
        }
        int[] unique = new int[count];
        System.arraycopy(steps, 0, unique, 0, count);
        return new AreaRange(unique);
    }

    /** Slider positions 0..maxRange and the area value each stands for. */
    public static class AreaRange {
        private final Map<Object, String> map = new LinkedHashMap<>();
        private final int[] values;

        public AreaRange(int[] values) {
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

        /** Position -> area value text; "" (an end without bound) -> "". */
        public Map<Object, String> getMap() {
            return map;
        }

        /**
         * The position whose value is nearest to the typed area, which may be grouped as the
         * fields show it ("1,500"); null for text that is no number.
         */
        public Integer closeValueInMap(String text) {
            double typed;
            try {
                typed = Double.parseDouble(StringUtils.getUnDelimeterString(text).trim());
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
