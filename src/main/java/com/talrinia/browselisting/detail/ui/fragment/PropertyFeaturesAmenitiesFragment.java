/*
 * Shows a listing's amenities as a full list with one grid per amenity group and, when the
 * is_show_less_features flag is set, as a compact grid too. That grid has at most five icons plus
 * a "+N more" cell that expands the full list. Data arrives only through an EventBus
 * UpdatePropertyAmenitiesEvent, received on the main thread while the fragment is between onResume
 * and onPause. Every icon is looked up by external ID first and by slug second, and an amenity
 * with neither is skipped. When the host is a PropertyDetailsActivity, expanding and collapsing
 * tell it through ParentScrollListener so it can adjust scrolling.
 */
package com.talrinia.browselisting.detail.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.AmenitiesGroupLayoutBinding;
import com.talrinia.browselisting.databinding.AmenityGridItemMoreBinding;
import com.talrinia.browselisting.databinding.AmenityGridItemNewBinding;
import com.talrinia.browselisting.databinding.FragmentPropertyAmenitiesBinding;
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase;
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase;
import com.talrinia.browselisting.detail.events.UpdatePropertyAmenitiesEvent;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.ParentScrollListener;
import com.talrinia.common.model.Amenities;
import com.talrinia.common.model.Amenity;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PropertyFeaturesAmenitiesFragment<VM extends PropertyAmenitiesViewModelBase> extends BaseFragment<VM, FragmentPropertyAmenitiesBinding> {

    /**
     * Set from getActivity() in onCreate and used only to resolve icon drawables.
     */
    private Context context;


    /** Listener to tell parent activity that scrolling is needed when the amenities are expanded or collapsed. **/
    private ParentScrollListener mParentScrollListener;

    //Sorting amenities on basis of ID
    private void sortAmenitiesOnExternalId(List<Amenities> amenitiesList) {
        // Reorders the caller's list in place: groups by external group ID compared as integers,
        // then each group's amenities by their external ID.
        Collections.sort(amenitiesList, (o1, o2) -> Integer.valueOf(o1.getExternalGroupID()).compareTo(Integer.valueOf(o2.getExternalGroupID())));

        for (int loop = 0; loop < amenitiesList.size(); loop++) {
            Collections.sort(amenitiesList.get(loop).getAmenity(), (o1, o2) -> Integer.valueOf(o1.getExternalID()).compareTo(Integer.valueOf(o2.getExternalID())));
        }
    }

    //Sorting amenities on basis of ID
    private void sortAmenitiesChildOnExternalId(List<Amenities> amenitiesList) {

        // Leaves group order as it is and sorts only the amenities inside each group, again in
        // place.
        for (int loop = 0; loop < amenitiesList.size(); loop++) {
            Collections.sort(amenitiesList.get(loop).getAmenity(), (o1, o2) -> Integer.valueOf(o1.getExternalID()).compareTo(Integer.valueOf(o2.getExternalID())));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_property_amenities;
    }

    @Override
    public Class<VM> getViewModel() {
        // Unchecked cast: the class returned is always PropertyAmenitiesViewModelBase, whatever VM
        // is.
        return (Class<VM>) PropertyAmenitiesViewModelBase.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only for that host activity, so with any other host it stays null
        // and both click handlers skip their scroll callbacks.
        if (context instanceof PropertyDetailsActivity) {
            mParentScrollListener = (ParentScrollListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Progress is shown before the layout is built by the superclass.
        showProgress();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPropertyAmenitiesEvent(UpdatePropertyAmenitiesEvent event) {
        // The full list is always built first, and the compact grid only when the resource flag is
        // on; both receive the same list, which either method may sort in place.
        loadAmenities(event.getAmenitiesList());

        if (getResources().getBoolean(R.bool.is_show_less_features)) {
            amenitiesList(event.getAmenitiesList());
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eType, Object t) {
        super.onObserve(eType, t);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so events posted while
        // paused never reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onObserve(ViewModelEventsEnum eType, int id, Object t) {
        super.onObserve(eType, id, t);


    }

    /**
     * Builds the compact grid from the same groups that loadAmenities renders in full, and wires
     * the "show less" control that collapses the full list again.
     */
    public void amenitiesList(List<Amenities> amenitiesList) {
        List<Amenity> amenityList = new ArrayList<>();
        int amenities_length = 0;


        if (amenitiesList != null && amenitiesList.size() > 0) {

            if (getResources().getBoolean(R.bool.sort_amenities_by_external_id))
                sortAmenitiesOnExternalId(amenitiesList);


            // Counts every amenity across all groups, including those later skipped for lacking an
            // icon; this total drives the "+N" label.
            for (Amenities list : amenitiesList) {
                for (Amenity amenity : list.getAmenity()) {
                    amenities_length++;
                }
            }

            // loop counts grid slots used: slots 0 to 4 hold icons, slot 5 holds the "more" cell,
            // and at 6 each inner loop stops. Example: groups of 4, 3 and 2 amenities, all with
            // icons, give a length of 9, so the first five icons are drawn (four from group one,
            // one from group two), the sixth amenity becomes "+ 4 more", and group three adds
            // nothing.
            int loop = 0;
            Iterator amenitiesIterator = amenitiesList.iterator();

            Amenity amenity;


            while (amenitiesIterator.hasNext()) {
                Amenities list = (Amenities) amenitiesIterator.next();
                Iterator amenityIterator = list.getAmenity().iterator();

                while (amenityIterator.hasNext()) {
                    amenity = (Amenity) amenityIterator.next();
                    // Exits only the inner loop, so every later group is still visited but breaks
                    // on its first amenity.
                    if (loop == 6) break;

                    if (loop < 5) {

                        AmenityDrawableMapBase iconsMap = viewModel.getAmenityDrawableMap();
                        amenityList.add(amenity);
                        AmenityGridItemNewBinding gridItemNewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.amenity_grid_item_new, this.binding.gridlayoutMain, false);
                        Integer res = iconsMap.getDrawableByExternalId(amenity.getExternalID());

                        // A result of 0 means no icon for that ID, so the slug lookup is tried
                        // next; res stays 0 only when both lookups fail.
                        if (res != 0)
                            gridItemNewBinding.ivGrid.setImageDrawable(ContextCompat.getDrawable(context, res));
                        else {
                            res = iconsMap.getDrawableByExternalSlug(amenity.getSlug());
                            if (res != 0) {
                                gridItemNewBinding.ivGrid.setImageDrawable(ContextCompat.getDrawable(context, res));
                            }
                        }


                        if (res != 0) {
                            gridItemNewBinding.setAmenity(amenity);
                            this.binding.gridlayoutMain.addView(gridItemNewBinding.llGridCell);

                        } else {
                            // The continue skips ++loop, so an amenity without an icon does not
                            // use up a slot and the next amenity can take it.
                            Logger.d("DEBUG_AMEN", "Amenity icon not found for " + amenity.getSlug() + " " + amenity.getExternalID());
                            // Amenities without an icon are not counted
                            continue;
                        }

                    }

                    // The amenity in slot 5 appears only as the "more" cell, whether or not it has
                    // an icon.
                    if (loop == 5) {
                        AmenityGridItemMoreBinding gridItemMoreBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.amenity_grid_item_more, this.binding.gridlayoutMain, false);
                        gridItemMoreBinding.setAmenity(amenity);

                        gridItemMoreBinding.tvAmenity.setTextColor(getResources().getColor(R.color.colorPrimary));
                        // The number shown is the total count minus the five icon slots, formatted
                        // for the current locale.
                        gridItemMoreBinding.tvAmenity.setText("+ " + StringUtils.formatNumberInLocale(amenities_length - 5) + " " + getResources().getString(R.string.STR_MORE_AMENITY));
                        // Tapping "more" expands the full list over 500 ms, shows "show less",
                        // hides the compact grid and asks the parent to scroll.
                        gridItemMoreBinding.llGridCell.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                AnimationUtils.expand(binding.llFeatureMain, 500);
                                binding.tvShowLess.setVisibility(View.VISIBLE);
                                binding.llFeature.setVisibility(View.GONE);

                                if (mParentScrollListener != null)
                                    mParentScrollListener.onScroll();
                            }
                        });
                        this.binding.gridlayoutMain.addView(gridItemMoreBinding.llGridCell);
                    }

                    ++loop;
                }
            }

            // The compact grid fades in only after all its cells are added.
            AnimationUtils.fadeInAndShowView(this.binding.llFeature, 500, 0);
        } else {
            // A null or empty list hides the compact grid entirely.
            this.binding.llFeature.setVisibility(View.GONE);
        }


        // Attached in both branches, this reverses the "more" tap: it fades the compact grid back
        // in, hides itself, collapses the full list and asks the parent to restore its scroll
        // position.
        binding.tvShowLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationUtils.fadeInAndShowView(binding.llFeature, 500, 0);
                binding.tvShowLess.setVisibility(View.GONE);
                AnimationUtils.collapse(binding.llFeatureMain, 500);

                if (mParentScrollListener != null)
                    mParentScrollListener.setScrollPosition();
            }
        });
    }

    /**
     * Renders every group as its own grid inside llFeatureMain; a null or empty list hides both
     * containers instead.
     */
    public void loadAmenities(List<Amenities> amenitities) {
        if (amenitities != null && amenitities.size() > 0) {


            if (getResources().getBoolean(R.bool.sort_amenities_by_external_id))
                sortAmenitiesOnExternalId(amenitities);

            // Runs after the group sort when both flags are on, so children end up sorted either
            // way.
            if (getResources().getBoolean(R.bool.sort_amenities_child_by_external_id))
                sortAmenitiesChildOnExternalId(amenitities);


            for (Amenities amenities : amenitities) {

                AmenityDrawableMapBase iconsMap = viewModel.getAmenityDrawableMap();
                int amenityCount = 0;
                // Each group layout is inflated unattached and then added by hand, so it sits in
                // llFeatureMain before its cells are filled.
                AmenitiesGroupLayoutBinding amenitiesGridBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.amenities_group_layout, this.binding.llFeatureMain, false);
                this.binding.llFeatureMain.addView(amenitiesGridBinding.getRoot());


                amenitiesGridBinding.setAmenities(amenities);


                for (Amenity amenity : amenities.getAmenity()) {

                    AmenityGridItemNewBinding gridItemNewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.amenity_grid_item_new, amenitiesGridBinding.gridlayoutAmenities, false);

                    Integer res = iconsMap.getDrawableByExternalId(amenity.getExternalID());
                    if (res != 0)
                        gridItemNewBinding.ivGrid.setImageDrawable(ContextCompat.getDrawable(context, res));
                    else {
                        res = iconsMap.getDrawableByExternalSlug(amenity.getSlug());
                        if (res != 0) {
                            gridItemNewBinding.ivGrid.setImageDrawable(ContextCompat.getDrawable(context, res));
                        }
                    }

                    // amenityCount counts only cells that got an icon, so a group whose amenities
                    // all lack icons ends with 0.
                    if (res != 0) {
                        amenityCount++;
                        gridItemNewBinding.setAmenity(amenity);
                        amenitiesGridBinding.gridlayoutAmenities.addView(gridItemNewBinding.llGridCell);

                    } else {
                        Logger.d("DEBUG_AMEN", "Amenity icon not found for " + amenity.getSlug() + " " + amenity.getExternalID());
                    }
                }


                // Such a group is hidden, not removed, so its header does not show over an empty
                // grid.
                if (amenityCount == 0) {
                    amenitiesGridBinding.getRoot().setVisibility(View.GONE);
                }

            }

            // With compact mode off, the full list fades in at once; with it on, the list is left
            // for the "more" cell's expand to reveal.
            if (!getResources().getBoolean(R.bool.is_show_less_features))
                AnimationUtils.fadeInAndShowView(this.binding.llFeatureMain, 500, 0);

            // llFeature is made visible here even when the compact grid is not built.
            binding.llFeature.setVisibility(View.VISIBLE);
        } else {
            this.binding.llFeatureMain.setVisibility(View.GONE);
            this.binding.llFeature.setVisibility(View.GONE);
        }
    }
}
