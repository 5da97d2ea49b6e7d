package com.talrinia.common.model;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * A row of a listing screen. As a container it holds the rows shown (listings and inline rails);
 * as an inline rail (filters, stories, off-plan) it knows after which listing it goes
 * (filterPosition), from how many listings on it may be shown (filterVisibilityThreshold) and
 * whether it has been added.
 */
public class ListingRow extends BaseObservable {

    private final ArrayList<Object> listingData = new ArrayList<>();
    private int filterPosition;
    private int filterVisibilityThreshold;
    private boolean added;

    public ListingRow() {
    }

    public ListingRow(int filterPosition, int filterVisibilityThreshold) {
        this.filterPosition = filterPosition;
        this.filterVisibilityThreshold = filterVisibilityThreshold;
    }

    /** The rows held, in display order (shared, not a copy). */
    public ArrayList<Object> getListingData() {
        return listingData;
    }

    /** The rows held, as tiles of the grid. */
    public ArrayList<Object> getColums() {
        return listingData;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }

    public int getFilterVisibilityThreshold() {
        return filterVisibilityThreshold;
    }

    public void setFilterVisibilityThreshold(int filterVisibilityThreshold) {
        this.filterVisibilityThreshold = filterVisibilityThreshold;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
