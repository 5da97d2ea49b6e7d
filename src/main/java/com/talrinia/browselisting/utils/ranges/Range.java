package com.talrinia.browselisting.utils.ranges;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset minimum and maximum choices of a range filter (price or area), as numeric strings.
 */
public class Range {
    private List<String> min = new ArrayList<>();
    private List<String> max = new ArrayList<>();

    public List<String> getMin() {
        return min;
    }

    public void setMin(List<String> min) {
        this.min = min;
    }

    public List<String> getMax() {
        return max;
    }

    public void setMax(List<String> max) {
        this.max = max;
    }

    public void divideMinWith(double divider) {
        min = divide(min, divider);
    }

    public void divideMaxWith(double divider) {
        max = divide(max, divider);
    }

    /** Each value divided and rounded to a whole number; a divider of 1 or less leaves them. */
    private static List<String> divide(List<String> values, double divider) {
        if (values == null || divider <= 1) {
            return values;
        }
        List<String> divided = new ArrayList<>(values.size());
        for (String value : values) {
            divided.add(String.valueOf(Math.round(Double.parseDouble(value) / divider)));
        }
        return divided;
    }
}
