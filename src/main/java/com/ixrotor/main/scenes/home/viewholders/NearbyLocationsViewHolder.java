/*
 * Shows nearby locations in a list backed by NearbyLocationsAdapter, which also receives the
 * device location and the language. The section switches between the list, a shimmer placeholder
 * while the list is null or empty, and a request panel inflated from viewStubPermission. Both the
 * shimmer and the panel are inflated from ViewStubs once and then cached. bindData passes the new
 * list to the adapter, shows or hides the panel, and keeps the shimmer hidden whenever the panel
 * is shown. The panel's enable button reports NEARBY_LOCATIONS_SECTION to the listener.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.location.Location;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowHomescreenNearbyLocationBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.scenes.home.adapters.NearbyLocationsAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import listeners.HomeItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class NearbyLocationsViewHolder extends RecyclerView.ViewHolder{

    RowHomescreenNearbyLocationBinding binding;
    private List<LocationInfo> nearbyLocationsList = new ArrayList<>();
    private NearbyLocationsAdapter nearbyLocationsAdapter;
    private HomeItemSelectListener onItemSelectListener;
    private ShimmerFrameLayout shimmerLayout;
    private View requestLayout;

    public NearbyLocationsViewHolder(View itemView, Location location, List<LocationInfo> nearbyLocationsList, LanguageEnum language, HomeItemSelectListener onItemSelectListener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.nearbyLocationsList = nearbyLocationsList;
        this.onItemSelectListener = onItemSelectListener;

        MultiLangMarginItemDecoration multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int)itemView.getResources().getDimension(R.dimen._12sdp), (int)itemView.getResources().getDimension(com.talrinia.locations.R.dimen._3sdp),language);

        binding.recyclerNearbyLocations.addItemDecoration(multiLangMarginItemDecoration);

        binding.recyclerNearbyLocations.setNestedScrollingEnabled(false);

        // The adapter receives the same list this holder stores; the constructor shows the shimmer
        // when that list is null or empty.
        nearbyLocationsAdapter = new NearbyLocationsAdapter(language, location, this.nearbyLocationsList, onItemSelectListener);

        binding.recyclerNearbyLocations.setAdapter(nearbyLocationsAdapter);

        showHideShimmer(nearbyLocationsList == null || nearbyLocationsList.isEmpty());
    }

    /**
     * Runs only while requestLayout is null; once the stub has been inflated it is no longer
     * found, so a later call leaves requestLayout as it was.
     */
    private void initRequestViewStub() {
        try {
            ViewStub viewStub = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.viewStubPermission);
            if (viewStub != null) {
                viewStub.inflate();
                requestLayout = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.layout_settings_container);
            }
        } catch (Exception e) {} // failures here are ignored
    }

    private void initShimmerViewStub() {
        ViewStub viewStub = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.viewStubShimmer);
        View v = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        if (viewStub != null) {
            viewStub.inflate();
            shimmerLayout = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        } else if(v instanceof ShimmerFrameLayout) {
            shimmerLayout = (ShimmerFrameLayout)v;
        }
    }

    /**
     * Unlike the shimmer, the request stub is inflated even when hiding, so the first bindData
     * call always tries to create it. While the panel is shown the section heading is hidden, and
     * hiding the panel brings the heading back.
     */
    private void showHideRequestView(boolean isShowRequest) {
        if (requestLayout == null) {
            initRequestViewStub();
        }
        if(requestLayout != null) {
            if(isShowRequest) {
                binding.tvHeading.setVisibility(View.GONE);
                requestLayout.setVisibility(View.VISIBLE);
                // The click listener is set again on every show; setOnClickListener replaces the
                // previous one, so repeated binds do not stack handlers.
                requestLayout.findViewById(com.lamudi.gamoraid.R.id.btn_enable).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemSelectListener != null) {
                            onItemSelectListener.onClick(HomeSectionType.NEARBY_LOCATIONS_SECTION);
                        }
                    }
                });
            } else {
                binding.tvHeading.setVisibility(View.VISIBLE);
                requestLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflation happens only on a request to show; a hide request before any inflation does
     * nothing.
     */
    private void showHideShimmer(boolean isShow) {
        if (shimmerLayout == null && isShow) {
            initShimmerViewStub();
        }
        if (shimmerLayout != null) {
            if (isShow) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: showRequestView true with an empty list shows the panel and hides the shimmer.
     * False with an empty list hides the panel and shows the shimmer. False with items hides both.
     */
    public void bindData(List<LocationInfo> nearbyLocationsList, boolean showRequestView) {
        this.nearbyLocationsList = nearbyLocationsList;
        nearbyLocationsAdapter.updateDataSet(nearbyLocationsList);
        showHideRequestView(showRequestView);
        // The request panel takes priority, so the shimmer is never shown on top of it.
        if (showRequestView) {
            showHideShimmer(false);
        } else {
            showHideShimmer(this.nearbyLocationsList == null || this.nearbyLocationsList.isEmpty());
        }
    }
}
