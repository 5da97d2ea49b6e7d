/*
 * Declares the storage operations for saved property search queries. Each lookup is offered either
 * as LiveData for observing or as a plain return value for direct calls, keyed by a search type or
 * a record id. Other calls change single fields by id or trim stored searches by a limit. Saving
 * returns a long.
 */
package com.talrinia.browselisting.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.List;

public interface PropertySearchQueryDao {
    long saveOrUpdatePropertySearchQuery(PropertySearchQueryModel propertySearchQuery);


    LiveData<PropertySearchQueryModel> getPropertySearchQuery();

    LiveData<PropertySearchQueryModel> getLastPropertySearchQueryModelLiveData(int searchType);

    PropertySearchQueryModel getLastPropertySearchQueryModel(int searchType);

    PropertySearchQueryModel getLastPropertySearchQueryModelObject(int searchType);

    void deleteOlderSearches(int limit);

    void updateSearchQueryTimeById(int id, long timestamp);

    long getTimestampForId(int id);

    void updateSearchQueryTruCheckEnabledById(int id, boolean isTrueCheckSelected);

    /**
     * The boxed Boolean result can be null as well as true or false.
     */
    Boolean isSearchExists(int id);

    void updateSearchQuerySortId(int id, String sortId);

    void removeOlderSearches(int limit);

    List<PropertySearchQueryModel> getAllSearches(int searchType);

    LiveData<PropertySearchQueryModel> getSearchQueryById(int id);

    /**
     * Unlike the other list reads, this one is observable and is bounded by a count rather than
     * filtered by search type.
     */
    LiveData<List<PropertySearchQueryModel>> getAllRecentSearches(int maxRecentSearches);

    List<PropertySearchQueryModel> getListingsWithTodayDate(long startOfToday, long endOfToday, int searchType);
}
