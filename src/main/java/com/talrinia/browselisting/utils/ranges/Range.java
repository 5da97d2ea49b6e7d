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
}
