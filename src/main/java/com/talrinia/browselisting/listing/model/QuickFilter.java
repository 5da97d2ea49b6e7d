/*
 * Represents one quick filter: a filter kind, an optional chosen value, a selection flag and a
 * process-wide id. Ids come from a shared AtomicInteger, so each constructed instance gets the
 * next number starting at 1, even across threads, unless setId overrides it. Equality and hashing
 * use only the kind and the value, so two filters with different ids or selection flags compare
 * equal.
 */
package com.talrinia.browselisting.listing.model;

import android.content.Context;

import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;

import java.util.concurrent.atomic.AtomicInteger;

public class QuickFilter {
    private int id;
    private QuickFilterEnum quickFilterEnum;
    private Object selectedValue;
    private boolean isSelected;

    public QuickFilter(QuickFilterEnum quickFilterEnum) {
        setQuickFilterEnum(quickFilterEnum);
        id = atomicInteger.incrementAndGet();
    }

    /**
     * Leaves the filter kind null until setQuickFilterEnum is called.
     */
    public QuickFilter() {
        setId(atomicInteger.incrementAndGet());
    }

    private static final AtomicInteger atomicInteger = new AtomicInteger(0);


    public int getId() {
        return id;
    }

    public QuickFilterEnum getQuickFilterEnum() {
        return quickFilterEnum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuickFilterEnum(QuickFilterEnum quickFilterEnum) {
        this.quickFilterEnum = quickFilterEnum;
    }

    /**
     * Resolves the kind's title string resource, and returns empty text when no context is
     * available.
     */
    public String getTitle(Context context) {
        if (context == null)
            return "";
        return context.getString(quickFilterEnum.getTitle());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Marks the filter selected even when the value is null.
     */
    public void setSelectedValue(Object selectedValue) {
        this.selectedValue = selectedValue;
        this.isSelected = true;
    }

    public boolean isMapPinLocation() {
        if (quickFilterEnum == QuickFilterEnum.FILTER_LOCATION && selectedValue instanceof LocationInfo) {
            return ((LocationInfo) selectedValue).isMapPinLocation();
        } else {
            return false;
        }
    }

    /**
     * Location kinds show the LocationInfo title in the given language, and the agency kind shows
     * the agency title. Any other case, including a value of an unexpected type, falls back to
     * toString, or to empty text when the value is null.
     */
    public String getSelectedValue(String lang) {
        if (quickFilterEnum == QuickFilterEnum.FILTER_LOCATION|| quickFilterEnum == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
            if (selectedValue instanceof LocationInfo) {
                return ((LocationInfo) selectedValue).getTitle(lang);
            }
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_AGENCY) {
            if (selectedValue instanceof Agency) {
                return ((Agency) selectedValue).getTitle();
            }
        }
        if (selectedValue == null)
            return "";

        return selectedValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickFilter)) {
            return false;
        }
        QuickFilter otherOne = (QuickFilter) obj;
        if (quickFilterEnum != otherOne.quickFilterEnum)
            return false;
        else if (selectedValue == null && otherOne.selectedValue == null) {
            return true;
        } else if (selectedValue == null) {
            return false;
        } else if (otherOne.selectedValue == null) {
            return false;
        } else if (selectedValue.equals(otherOne.selectedValue)) {
            return true;
        } else {
            return false;
        }
    }

    public Object getSelectedValue() {
        return selectedValue;
    }

    /**
     * Combines the same two fields that equals compares, using 0 for null, so equal filters hash
     * alike.
     */
    @Override
    public int hashCode() {
        return (quickFilterEnum == null ? 0 : quickFilterEnum.hashCode()) * 31
                + (selectedValue == null ? 0 : selectedValue.hashCode());
    }
}
