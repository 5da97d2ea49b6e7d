/*
 * Shows nearby locations as an inline filter: bindData creates an InlineLocationsAdapter, tracks
 * checked locations in a local list captured by the checkbox listeners, and toggles an update
 * button whose label is singular or plural by count. Update hides the button, reports the picked
 * names, merges the picks into the search query's location list and asks for a refresh with
 * locations. The heading depends on how the selected location level compares with the nearby
 * level. An isEventConsumed flag sends the "location" event once until resetEventStatus is called.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.ui.adapter.InlineLocationsAdapter;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InlineLocationsViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerLocations;
    public TextView tvLocationHeading;
    public TextView btnUpdate;
    private boolean isEventConsumed;

    public InlineLocationsViewHolder(View itemView, RecyclerView.ItemDecoration mItemDecoration) {
        super(itemView);
        tvLocationHeading = itemView.findViewById(R.id.tv_heading_locations);
        btnUpdate = itemView.findViewById(R.id.btn_update);
        recyclerLocations = itemView.findViewById(R.id.recycler_locations);
        // The decoration is optional and added once per holder, not on each bind.
        if (mItemDecoration != null)
            recyclerLocations.addItemDecoration(mItemDecoration);
    }

    public void bindData(InlineLocationsFiltersModel filterModel, Context mContext, String title, PropertySearchQueryModel propertySearchQueryModel, boolean shouldShowCount, ListingAdapter.OnClickListener onClickListener) {
        // Fresh on each bind, so picks from an earlier binding are not carried over; all checkbox
        // listeners and the update click share this one list.
        List<LocationInfo> selectedLocations = new ArrayList<>();
        List<LocationInfo> nearbyLocations = filterModel.getNearbyLocations();
        InlineLocationsAdapter inlineLocationsAdapter = new InlineLocationsAdapter(mContext, nearbyLocations, title, shouldShowCount);
        inlineLocationsAdapter.setOnAdapterCallBack(new InlineLocationsAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(InlineLocationsAdapter.ItemViewHolder viewHolder, int position) {
                viewHolder.tvCheckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // At the limit the box is unchecked again and a red snackbar shows the
                            // limit message with 5 in it; the selection list stays unchanged.
                            if (filterModel.isLocationsMaxLimitReached(selectedLocations)) {
                                viewHolder.setChecked(false);
                                onClickListener.showSnackBarMessage(String.format(
                                        mContext.getResources().getString(R.string.STR_SELECTION_LIMIT, 5),
                                        5), R.color.red);
                                return;
                            }
                            // nearbyLocations is the same list given to the adapter, so the
                            // position indexes it directly.
                            selectedLocations.add(nearbyLocations.get(position));
                            viewHolder.setChecked(true);
                        } else {
                            // Removes by object, matching the instance taken from nearbyLocations
                            // when it was added.
                            selectedLocations.remove(nearbyLocations.get(position));
                            viewHolder.setChecked(false);
                        }
                        // For example one pick shows the singular label and two or more the
                        // plural; zero also uses the singular.
                        btnUpdate.setText(selectedLocations.size() > 1 ? R.string.lbl_btn_update_locations : R.string.lbl_btn_update_location);
                        if (selectedLocations.size() > 0) {
                            AnimationUtils.expand(btnUpdate);
                        } else {
                            AnimationUtils.collapse(btnUpdate);
                        }

                    }
                });
            }
        });
        // Level 0 uses the plain heading; a selected level below the nearby level uses heading1,
        // otherwise heading2, both formatted with the selected location title.
        tvLocationHeading.setText(filterModel.getSelectedLocationLevel() == 0 ? mContext.getString(R.string.lbl_inline_filter_location_heading) :
                filterModel.getSelectedLocationLevel() < filterModel.getNearbyLocationLevel() ? String.format(mContext.getString(R.string.lbl_inline_filter_location_heading1), filterModel.getSelectedLocationTitle(title)) :
                        String.format(mContext.getString(R.string.lbl_inline_filter_location_heading2), filterModel.getSelectedLocationTitle(title)));
        btnUpdate.setText(selectedLocations.size() > 1 ? R.string.lbl_btn_update_locations : R.string.lbl_btn_update_location);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideUpdateButton();
                onClickListener.onRefreshListing("location",
                        filterModel.getLocName(selectedLocations));
                // The query is updated after onRefreshListing but before
                // onRefreshListingWithLocations, so only the second callback sees the merged
                // locations.
                overrideChildLocation(propertySearchQueryModel, new ArrayList<>(selectedLocations));
                onClickListener.onRefreshListingWithLocations();
            }
        });
        recyclerLocations.setAdapter(inlineLocationsAdapter);
        // The 300 ms delay gives the new adapter time to lay out before scrolling to the start.
        recyclerLocations.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerLocations.scrollToPosition(0);
            }
        }, 300);
        if (!isEventConsumed) {
            Logger.d("Event", "location");
            onClickListener.onEventTriggered("location", " ");
            isEventConsumed = true;
        }
    }

    /**
     * With a missing or empty list all picks are copied in; otherwise, if the first pick's
     * breadcrumb contains the first existing location's breadcrumb, that pick replaces it and the
     * rest are added unless their id is present. For example existing [City] with picks [City >
     * Area, Other] gives [City > Area, Other].
     */
    private void overrideChildLocation(PropertySearchQueryModel propertySearchQueryModel, List<LocationInfo> selectedLocations) {

        if (propertySearchQueryModel.getLocationList() == null)
            propertySearchQueryModel.setLocationList(new ArrayList<>());

        if (propertySearchQueryModel.getLocationList().size() == 0) {
            propertySearchQueryModel.getLocationList().addAll(selectedLocations);
        } else {
            if (selectedLocations.size() > 0) {
                // A selected child of the current first location replaces it
                if (selectedLocations.get(0)
                        .getBreadCrumb().contains(propertySearchQueryModel.getLocationList().get(0).getBreadCrumb())) {
                    propertySearchQueryModel.getLocationList().set(0, selectedLocations.get(0));
                    // This removes from the list passed in, a copy of the picks, so the checkbox
                    // listener's selection is kept.
                    selectedLocations.remove(0);
                }
                addLocationIfNotExist(propertySearchQueryModel.getLocationList(), selectedLocations);
            }
        }
    }

    /**
     * Duplicates are found by location id, not object equality, and each added location joins
     * locationList, so a repeated id later in data is also skipped.
     */
    private void addLocationIfNotExist(List<LocationInfo> locationList, List<LocationInfo> data) {
        for (LocationInfo l : data)
            if (!Utils.hasElement(locationList, l.getLocationId()))
                locationList.add(l);
    }

    public void hideUpdateButton() {
        btnUpdate.setVisibility(View.GONE);
    }

    public void resetEventStatus() {
        isEventConsumed = false;
    }
}
