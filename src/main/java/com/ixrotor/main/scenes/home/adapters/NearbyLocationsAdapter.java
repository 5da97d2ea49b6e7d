/*
 * Shows nearby locations as data-bound rows. Each row shows the location's title and a breadcrumb
 * in the selected language, plus its distance from a source point when one was given. The source
 * point is fixed at construction, while the list can be swapped with updateDataSet, which redraws
 * every row. A tap reports the row's current position, the location and the nearby section type to
 * the listener.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.NearbyLocationItemBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.utils.constant.AppConstants;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Utils;
import com.lamudi.gamoraid.R;

import java.util.List;

import listeners.HomeItemSelectListener;

public class NearbyLocationsAdapter extends RecyclerView.Adapter<NearbyLocationsAdapter.NearbyLocationViewHolder> {

    private final LanguageEnum selectedLanguage;
    private List<LocationInfo> nearbyLocationsList;
    private final HomeItemSelectListener onItemSelectListener;
    private Context context;
    /**
     * Fixed after construction. When null, no distance is computed for any row.
     */
    private Location sourceLocation;

    public NearbyLocationsAdapter(LanguageEnum selectedLanguage,Location sourceLocation, List<LocationInfo> nearbyLocationsList, HomeItemSelectListener onItemSelectListener) {
        this.selectedLanguage = selectedLanguage;
        this.nearbyLocationsList = nearbyLocationsList;
        this.onItemSelectListener = onItemSelectListener;
        this.sourceLocation = sourceLocation;
    }

    /**
     * Swaps the list reference and redraws every row. A null list shows zero rows.
     */
    public void updateDataSet(List<LocationInfo> locationsList) {
        this.nearbyLocationsList = locationsList;
        notifyDataSetChanged();
    }

    @Override
    public NearbyLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here for the distance formatting in onBindViewHolder.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        NearbyLocationItemBinding cellBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_nearby_location_item, parent, false);
        return new NearbyLocationViewHolder(cellBinding.getRoot());
    }


    // Binds each nearby location in the list to a view
    @Override
    public void onBindViewHolder(NearbyLocationViewHolder viewHolder, int position) {

        LocationInfo nearbyLocation = nearbyLocationsList.get(position);
        // Title and breadcrumb are both looked up using the selected language's value.
        viewHolder.binding.setLocationTitle(nearbyLocation.getTitle(selectedLanguage.getValue()));
        // The breadcrumb call also receives the city-level constant from AppConstants.
        viewHolder.binding.setLocationSlug(nearbyLocation.getBreadCrumbSubLocation(selectedLanguage.getValue(), AppConstants.ALGOLIA_CITY_LEVEL));

        if(sourceLocation!=null) {

            // Utils.calculateDistance turns the source point and the location's coordinates into
            // the text shown, using the row's Context.
            String distance = Utils.calculateDistance(context, sourceLocation, nearbyLocation.getLatitude(), nearbyLocation.getLongitude());
            viewHolder.binding.setLocationDistance(distance);
        }

        // The listener is replaced on every bind, so a recycled row does not keep the previous
        // location's handler.
        viewHolder.binding.itemNearbySearch.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time, and ignores NO_POSITION and a null
                        // listener, so taps during removal report nothing.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (onItemSelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            onItemSelectListener.onItemSelected(adapterPosition, nearbyLocationsList.get(adapterPosition), HomeSectionType.NEARBY_LOCATIONS_SECTION);
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (nearbyLocationsList != null) ? nearbyLocationsList.size() : 0;
    }

    public class NearbyLocationViewHolder extends RecyclerView.ViewHolder {

        NearbyLocationItemBinding binding;
        public NearbyLocationViewHolder(View mView) {
            super(mView);
            binding = DataBindingUtil.bind(mView);
        }
    }

}
