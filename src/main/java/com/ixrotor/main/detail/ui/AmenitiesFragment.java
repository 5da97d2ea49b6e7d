/*
 * Shows a property's amenities in a two-column grid, fed by an event bus rather than by direct
 * calls. While the fragment is resumed it is registered on the default EventBus. Each
 * UpdatePropertyAmenitiesEvent is handled on the main thread by loadAmenitiesAdapter. That method
 * can sort the groups and their items by external ID, flattens every group whose rank is not 1
 * into one list, and installs a fresh adapter. If the host context implements
 * PropertyAmenitiesCallback, it is told when the flattened list comes out empty.
 */
package com.ixrotor.main.detail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrotor.main.databinding.PropertyAmenitiesBinding;
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase;
import com.talrinia.browselisting.detail.events.UpdatePropertyAmenitiesEvent;
import com.talrinia.browselisting.detail.ui.adapter.AmenitiesAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Amenities;
import com.talrinia.common.model.Amenity;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.PropertyAmenitiesCallback;

public class AmenitiesFragment extends BaseFragment<PropertyAmenitiesViewModelBase, PropertyAmenitiesBinding> {

    /**
     * Set in onAttach only when the host context implements the callback interface and null
     * otherwise, so every use is null-checked.
     */
    private PropertyAmenitiesCallback propertyAmenitiesCallback;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_property_amenities_revision1;
    }

    @Override
    public Class<PropertyAmenitiesViewModelBase> getViewModel() {
        return PropertyAmenitiesViewModelBase.class;
    }

    /**
     * Sorts the given list in place, then sorts in place the list returned by each group's
     * getAmenity(). Groups are ordered by external group ID, then items by their own external ID.
     * For example, groups with IDs 3, 1, 2 end up as 1, 2, 3.
     */
    private void sortAmenitiesOnExternalId(List<Amenities> amenitiesList) {
        Collections.sort(amenitiesList, (amenities, t1) -> Integer.valueOf(amenities.getExternalGroupID()).compareTo(Integer.valueOf(t1.getExternalGroupID())));
        for (int i = 0; i < amenitiesList.size(); i++) {
            Collections.sort(amenitiesList.get(i).getAmenity(), (amenity, t1) -> Integer.valueOf(amenity.getExternalID()).compareTo(Integer.valueOf(t1.getExternalID())));
        }

    }

    /**
     * Does nothing for a null or empty list, which leaves any earlier adapter in place. Otherwise
     * it builds the flat list, replaces both adapter and layout manager, and checks for emptiness
     * only afterwards.
     */
    public void loadAmenitiesAdapter(List<Amenities> amenitiesList) {
        if (amenitiesList != null && amenitiesList.size() > 0) {
            if (getResources().getBoolean(R.bool.sort_amenities_by_external_id)) {
                sortAmenitiesOnExternalId(amenitiesList);
            }
            List<Amenity> extraFilteredList = new ArrayList<>();
            for (Amenities amenities : amenitiesList) {
                // Rank-1 groups are left out. For example, groups ranked 1 and 2 holding [a, b]
                // and [c] yield just [c].
                if (amenities.getGroupRank() != 1) {
                    extraFilteredList.addAll(amenities.getAmenity());
                }
            }

            AmenitiesAdapter categoryDetailAdapter = new AmenitiesAdapter(getContext(), extraFilteredList);
            binding.amenitiesRecyclerView.setAdapter(categoryDetailAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.amenitiesRecyclerView.setLayoutManager(layoutManager);

            // The adapter is installed even when the list is empty, so the grid shows nothing
            // before the host is told there is nothing to show.
            if (extraFilteredList.size() == 0) {
                if (propertyAmenitiesCallback != null)
                    propertyAmenitiesCallback.onAmenitiesNotAvailable();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PropertyAmenitiesCallback)
            propertyAmenitiesCallback = (PropertyAmenitiesCallback) context;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Progress is shown before the base class builds the view.
        showProgress();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object arg) {
        super.onObserve(eventsEnum, arg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so events reach this fragment only while it is
        // resumed. An event posted while it is paused is not received here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int key, Object arg) {
        super.onObserve(eventsEnum, key, arg);
    }

    /**
     * MAIN thread mode makes EventBus call this on the main thread, where the RecyclerView changes
     * in loadAmenitiesAdapter must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPropertyAmenitiesEvent(UpdatePropertyAmenitiesEvent event) {
        loadAmenitiesAdapter(event.getAmenitiesList());
    }

}
