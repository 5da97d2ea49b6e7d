/*
 * Drives the home screen's list of sections, each a SectionItem that pairs a HomeSectionType with
 * its data. Per-section setters add, update or remove a section as data arrives. A null or empty
 * payload removes an existing section, a present section gets the new data, and a missing one is
 * appended and the whole list re-sorted by the type's order value. The type's numeric value serves
 * as the view type, which onCreateViewHolder maps to a layout and a dedicated holder. The
 * saved-searches holder is remembered after binding so updateSavedSearchItem can rebind it in
 * place.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.models.PropertyTypeInfo2;
import com.ixrotor.main.models.SectionItem;
import com.ixrotor.main.scenes.home.viewholders.BlogViewHolder;
import com.ixrotor.main.scenes.home.viewholders.CommuteSearchViewHolder;
import com.ixrotor.main.scenes.home.viewholders.FavoritesViewHolder;
import com.ixrotor.main.scenes.home.viewholders.LastSearchViewHolder;
import com.ixrotor.main.scenes.home.viewholders.NearbyLocationsViewHolder;
import com.ixrotor.main.scenes.home.viewholders.PopularLocationsViewHolder;
import com.ixrotor.main.scenes.home.viewholders.SavedSearchesViewHolder;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.BlogItemModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners.HomeItemSelectListener;
import listeners.HomeSectionListener;

public class HomeSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor argument. Lookups here use the first section of a given type,
     * since getPositionInList stops at the first match.
     */
    private List<SectionItem> dataList = new ArrayList<>();
    private LanguageEnum languageEnum;
    private HomeItemSelectListener onHomeItemSelectListener;
    private UserViewModel homeViewModel;
    /**
     * Read only when a nearby-locations holder binds.
     */
    private boolean isShowPermissionUI;
    /**
     * Passed to a nearby-locations holder when it is created, so setSourceLocation must run before
     * that holder exists for the holder to get this location.
     */
    private Location sourceLocation;
    /**
     * The last holder bound for saved searches. updateSavedSearchItem rebinds it directly.
     */
    private SavedSearchesViewHolder savedSearchSectionViewHolder;

    public HomeSectionsAdapter(List<SectionItem> dataList, UserViewModel homeViewModel, LanguageEnum languageEnum, HomeItemSelectListener onHomeItemSelectListener, Context context) {
        this.dataList = dataList;
        this.languageEnum = languageEnum;
        this.homeViewModel = homeViewModel;
        this.onHomeItemSelectListener = onHomeItemSelectListener;
        this.context = context;
    }

    /*
        @return : data set for section passed
     */
    public Object getDataList(HomeSectionType sectionType) {
        // Returns the raw data of the first section of that type, or null when the type is absent.
        // Callers must cast it to whatever that section stores.
        int position = getPositionInList(sectionType);
        final Object data;
        if (dataList == null || position == -1 || position >= dataList.size())
            return null;
        data = dataList.get(position).getData();

        return data;
    }

    public int getPositionInList(HomeSectionType sectionType) {
        // Linear scan comparing enum identity. Returns the first matching index, or -1.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getSectionTypeEnum() == sectionType)
                return i;
        }
        return -1;
    }

    /**
     * True only when the section exists and its data is a non-empty List. A section holding a
     * String, such as the last-search URL, counts as not loaded.
     */
    public boolean isSectionAlreadyLoaded(HomeSectionType sectionType) {
        int position = getPositionInList(sectionType);
        if (position < 0) {
            return false;
        } else {
            if (!(dataList.get(position).getData() instanceof List))
                return false;
            else if (((List) dataList.get(position).getData()).size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class and casts the section data to the list type that holder
        // expects. A mismatch between section type and data would throw ClassCastException here.
        if (holder instanceof PopularLocationsViewHolder) {
            ((PopularLocationsViewHolder) holder).bindData((List<PropertyTypeInfo2>) dataList.get(position).getData(), homeViewModel.getPropertySearchQueryModel());
        } else if (holder instanceof NearbyLocationsViewHolder) {
            ((NearbyLocationsViewHolder) holder).bindData((List<LocationInfo>) dataList.get(position).getData(), isShowPermissionUI);
        } else if (holder instanceof SavedSearchesViewHolder) {
            // Remembered so updateSavedSearchItem can rebind this section without an adapter
            // notification.
            savedSearchSectionViewHolder = (SavedSearchesViewHolder) holder;
            savedSearchSectionViewHolder.bindData((List<SavedSearchInfo>) dataList.get(position).getData(), homeViewModel.getQueryModelList());
        } else if (holder instanceof FavoritesViewHolder) {
            // Asks the view model to reload recently viewed properties each time the favorites
            // section binds, before its list is handed over.
            homeViewModel.reloadRecentViewedProperties();
            ((FavoritesViewHolder) holder).bindData((List<PropertyInfo>) dataList.get(position).getData());
        } else if (holder instanceof BlogViewHolder) {
            ((BlogViewHolder) holder).bindData((List<BlogItemModel>) dataList.get(position).getData());
        } else if (holder instanceof LastSearchViewHolder) {
            ((LastSearchViewHolder) holder).bindData();
        } else if (holder instanceof CommuteSearchViewHolder) {
            ((CommuteSearchViewHolder) holder).bindData();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates the section's layout and creates its holder with empty lists.
        // onBindViewHolder fills those lists later.
        if (viewType == HomeSectionType.POPULAR_SEARCHES_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_screen_popular_search_section, parent, false);
            return new PopularLocationsViewHolder(view, homeViewModel, context, languageEnum, onHomeItemSelectListener);
        } else if (viewType == HomeSectionType.SAVED_SEARCHES_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_screen_saved_search_section, parent, false);
            // The select listener is cast to HomeSectionListener, so whatever is passed in must
            // also implement that interface before a saved-searches section is shown.
            return new SavedSearchesViewHolder(view, new ArrayList<SavedSearchInfo>(), new ArrayList<PropertySearchQueryModel>(), homeViewModel, languageEnum, (HomeSectionListener) onHomeItemSelectListener);
        } else if (viewType == HomeSectionType.NEARBY_LOCATIONS_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_homescreen_nearby_location, parent, false);
            return new NearbyLocationsViewHolder(view, sourceLocation, new ArrayList<LocationInfo>(), languageEnum, onHomeItemSelectListener);
        } else if (viewType == HomeSectionType.FAVORITES_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_screen_favorites_section, parent, false);
            return new FavoritesViewHolder(view, new ArrayList<PropertyInfo>(), homeViewModel, context, languageEnum, onHomeItemSelectListener);
        } else if (viewType == HomeSectionType.BLOG_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_homescreen_blog_section, parent, false);
            return new BlogViewHolder(view, new ArrayList<BlogItemModel>(), languageEnum, onHomeItemSelectListener);
        } else if (viewType == HomeSectionType.LAST_SEARCH_SECTION.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_homescreen_last_search, parent, false);
            return new LastSearchViewHolder(view, onHomeItemSelectListener, languageEnum, homeViewModel);
        } else if (viewType == HomeSectionType.COMMUTE_SEARCH.getType()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_homescreen_commute_search, parent, false);
            return new CommuteSearchViewHolder(view, onHomeItemSelectListener, languageEnum);
        }
        return null;
    }

    /**
     * Removes only the first section of that type and notifies that single slot, so the rows after
     * it shift up without a full redraw.
     */
    public void removeSection(HomeSectionType type) {
        if (dataList == null || dataList.size() <= 0)
            return;
        for (int i = 0; i < dataList.size(); i++) {
            SectionItem item = dataList.get(i);
            if (item.getSectionTypeEnum() == type) {
                dataList.remove(i);
                this.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Add blog section to home page, if the blog list gets empty, then removes the section from home page.
     */
    public void setBlogItemsList(List<BlogItemModel> blogItemsList) {
        // A null or empty list with an existing section removes it. A non-empty list with an
        // existing section replaces its data and sends a change notice. Otherwise a section is
        // appended and sorted into place. A null or empty list with no existing section therefore
        // still appends a section holding that value.
        final int position = getPositionInList(HomeSectionType.BLOG_SECTION);
        if ((blogItemsList == null || blogItemsList.size() == 0) && position != -1) {
            //remove Blog section
            dataList.remove(position);
            notifyItemRemoved(position);
        } else if (position != -1) {
            dataList.get(position).setData(blogItemsList);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.BLOG_SECTION, blogItemsList));
            sortAndNotify();
        }
    }

    public void setFavoritesList(List<PropertyInfo> favoritesList) {
        final int position = getPositionInList(HomeSectionType.FAVORITES_SECTION);
        // Same add, update or remove rules as the blog setter, applied to the favorites section.
        if ((favoritesList == null || favoritesList.size() == 0) && position != -1) {
            //remove Favorites section
            dataList.remove(position);
            notifyItemRemoved(position);
        } else if (position != -1) {
            dataList.get(position).setData(favoritesList);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.FAVORITES_SECTION, favoritesList));
            sortAndNotify();
        }
    }

    public void setLastSearch(String lastSearchUrl) {
        final int position = getPositionInList(HomeSectionType.LAST_SEARCH_SECTION);
        // Only null removes this section. Any non-null URL, even an empty one, is stored and
        // shown.
        if (lastSearchUrl == null) {
            if (position != -1) {
                dataList.remove(position);
                notifyItemRemoved(position);
            }
        } else if (position != -1) {
            dataList.get(position).setData(lastSearchUrl);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.LAST_SEARCH_SECTION, lastSearchUrl));
            sortAndNotify();
        }
    }

    public void setNearbyLocationsList(List<LocationInfo> nearbyLocationsList) {
        final int position = getPositionInList(HomeSectionType.NEARBY_LOCATIONS_SECTION);
        // Same add, update or remove rules, applied to the nearby-locations section.
        if ((nearbyLocationsList == null || nearbyLocationsList.size() == 0) && position != -1) {
            //remove Nearby locations section
            dataList.remove(position);
            notifyItemRemoved(position);
        } else if (position != -1) {
            dataList.get(position).setData(nearbyLocationsList);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.NEARBY_LOCATIONS_SECTION, nearbyLocationsList));
            sortAndNotify();
        }
    }

    public void setPopularSearchesList(List<PropertyTypeInfo2> popularSearchesList) {
        final int position = getPositionInList(HomeSectionType.POPULAR_SEARCHES_SECTION);
        // Same add, update or remove rules, applied to the popular-searches section.
        if ((popularSearchesList == null || popularSearchesList.size() == 0) && position != -1) {
            //remove Popular searches section
            dataList.remove(position);
            notifyItemRemoved(position);
        } else if (position != -1) {
            dataList.get(position).setData(popularSearchesList);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.POPULAR_SEARCHES_SECTION, popularSearchesList));
            sortAndNotify();
        }
    }

    public void setSavedSearchList(List<SavedSearchInfo> savedSearchList) {
        final int position = getPositionInList(HomeSectionType.SAVED_SEARCHES_SECTION);
        // Same add, update or remove rules, applied to the saved-searches section.
        if ((savedSearchList == null || savedSearchList.size() == 0) && position != -1) {
            //remove Saved searches section
            dataList.remove(position);
            notifyItemRemoved(position);
        } else if (position != -1) {
            dataList.get(position).setData(savedSearchList);
            notifyItemChanged(position);
        } else {
            dataList.add(new SectionItem(HomeSectionType.SAVED_SEARCHES_SECTION, savedSearchList));
            sortAndNotify();
        }
    }

    public void setSourceLocation(Double lat, Double lng) {
        // Builds a new Location under a fixed provider name. The Double arguments are unboxed, so
        // a null latitude or longitude throws NullPointerException.
        sourceLocation = new Location("SourceLocation");
        sourceLocation.setLatitude(lat);
        sourceLocation.setLongitude(lng);
    }

    public void sortAndNotify() {
        // Sorting the list on the basis of their order
        Collections.sort(dataList, (item1, item2) -> item1.getSectionTypeEnum().getOrder().compareTo(item2.getSectionTypeEnum().getOrder()));
        notifyDataSetChanged();
    }

    /**
     * Replaces the saved search item and its query model, then rebinds the saved searches section.
     */
    public void updateSavedSearchItem(SavedSearchInfo item, PropertySearchQueryModel model) {
        // Any exception raised while updating, such as a failed cast of the section data, is
        // logged and not rethrown.
        try {
            if (dataList == null)
                return;

            final int position = getPositionInList(HomeSectionType.SAVED_SEARCHES_SECTION);
            if (position == -1)
                return;
            final List<SavedSearchInfo> savedSearchList = (List<SavedSearchInfo>) dataList.get(position).getData();
            if (savedSearchList == null)
                return;
            // indexOf relies on the item's equals. Setting the match at that index swaps in the
            // new object even when it is equal but not the same instance.
            int index = savedSearchList.indexOf(item);
            if (index != -1)
                savedSearchList.set(index, item);

            //Updating it's query model
            index = homeViewModel.getQueryModelList().indexOf(model);
            if (index != -1)
                homeViewModel.getQueryModelList().set(index, model);
            // Rebinds the remembered holder directly. No adapter notification is sent, so nothing
            // happens if that section has not been bound yet.
            if (savedSearchSectionViewHolder != null)
                savedSearchSectionViewHolder.bindData(savedSearchList, homeViewModel.getQueryModelList());

        } catch (Exception ex) {
            Logger.logCrashlyticsException(ex);
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The section type's numeric value is the view type that onCreateViewHolder matches.
        return dataList.get(position).getSectionTypeEnum().getType();
    }

    /**
     * Only stores the flag. It takes effect the next time the nearby-locations section binds.
     */
    public void showPermissionUI(boolean showPermissionUI) {
        this.isShowPermissionUI = showPermissionUI;
    }

}
