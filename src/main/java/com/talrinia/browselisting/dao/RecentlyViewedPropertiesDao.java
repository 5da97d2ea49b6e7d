/*
 * Declares access to the viewed-property history: one insert, an observable newest-first list
 * capped by a count, list reads, trimming by time and limit, and status reads and updates keyed by
 * property id.
 */
package com.talrinia.browselisting.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;

import java.util.List;

public interface RecentlyViewedPropertiesDao {

    void addNewRecentlyViewedProperty(RecentlyViewedProperty property);

    LiveData<List<RecentlyViewedProperty>> getMostRecentViewedProperties(int maxRecentViewed);

    void deleteOlderViewedProperties(long timestamp,int limit);

    List<RecentlyViewedProperty> getAllRecentlyViewedProperties();

    List<RecentlyViewedProperty> getAllRecentlyViewedStories();

    int getPropertyStatus(String propertyId);

    /**
     * The boxed result can be null as well as true or false.
     */
    Boolean isPropertyExists(String propertyId);

    void updatePropertyStatus(String propertyId,int status);
}
