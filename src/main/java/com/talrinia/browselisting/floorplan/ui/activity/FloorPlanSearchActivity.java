/*
 * Hosts the floor plan search screen, which has a search field on top and a stack of
 * FloorPlanSearchListFragment pages in one container. The starting location comes from the intent
 * that newIntent builds, either as a parcelled FloorPlanLocation or as a slug, and it seeds the
 * first list page; if neither is given, the location picker opens at once. A location picked there
 * comes back through onActivityResult, which empties the container and starts a fresh list. Taps
 * inside list pages arrive through the listener callbacks, which push more pages or open the
 * detail screen. Every page goes through addFragment, so the back stack holds one entry per page,
 * and onBackPressed relies on that count.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBinding;
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.FloorPlanLocation;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing FloorPlanSearchListFragment.OnFloorPlanListListener lets list pages report location
 * taps, floor plan taps and added locations back to this screen.
 */
public class FloorPlanSearchActivity extends BaseActivity<FloorPlanViewModel, ActivityFloorPlanSearchBinding> implements FloorPlanSearchListFragment.OnFloorPlanListListener {

    private static final String EXTRA_FLOOR_PLAN_LOCATION = "floor_plan_location_obj";
    private static final String ARG_LOCATION_SLUG = "locationSlug";

    /**
     * Request code for the location picker; onActivityResult only acts on a successful result that
     * carries this code.
     */
    private static final int ACTION_SEARCH_LOCATION = 111;
    /**
     * Set when onCreate launches the picker because no location was given; while it is true, any
     * non-OK result closes this screen. Nothing here sets it back to false.
     */
    private boolean returnToParentScreen;

    /**
     * Slug from the intent; an empty string means none was passed.
     */
    String locationSlug = "";
    /**
     * Builds the launch intent for clazz, so a subclass screen can be started with the same
     * extras. A null location and a null or empty slug are left out, which onCreate reads as no
     * starting location; for example, locationSlug "" adds no ARG_LOCATION_SLUG extra.
     */
    public static Intent newIntent(Context context, @Nullable FloorPlanLocation floorPlanLocation, Class<? extends FloorPlanSearchActivity> clazz, String locationSlug) {
        Intent intent = new Intent(context, clazz);
        if (floorPlanLocation != null) {
            intent.putExtra(EXTRA_FLOOR_PLAN_LOCATION, floorPlanLocation);
        }
        if(locationSlug !=null){
            if(locationSlug.length() > 0){
                intent.putExtra(ARG_LOCATION_SLUG, locationSlug);
            }
        }
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_search;
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.layoutToolbar.toolbar);

        FloorPlanLocation location = null;
        Intent intent  = getIntent();
        if(intent!= null && intent.hasExtra(EXTRA_FLOOR_PLAN_LOCATION)) {
            // getParcelableExtra can still return null here, which leaves location null.
            location = intent.getParcelableExtra(EXTRA_FLOOR_PLAN_LOCATION);
        }
        if(intent!= null && intent.hasExtra(ARG_LOCATION_SLUG)) {
            locationSlug = intent.getStringExtra(ARG_LOCATION_SLUG);
        }

        // Runs only on first creation: after recreation the fragment manager restores the pages
        // itself, and adding again would stack a duplicate page and back stack entry.
        if (savedInstanceState == null) {
            // A non-empty slug wins over a parcelled location when both are present; the location
            // is then used only for the search text below.
            if( locationSlug != null && locationSlug.length() > 0){
                addFragment(FloorPlanSearchListFragment.newInstance( getFloorPlanSearchListFragment(), locationSlug), binding.fragmentContainer.getId(), true);
            } else {
                addFragment(FloorPlanSearchListFragment.newInstance( getFloorPlanSearchListFragment(), location), binding.fragmentContainer.getId(), true);
            }
        }


        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocationActivity();
            }
        });
        // A location fills the search field with its name; a slug alone leaves the field as it is.
        if(location == null) {
            if(locationSlug == null || locationSlug.length() == 0){
                // no location given: let the user pick one, and leave if they cancel
                returnToParentScreen = true;
                startLocationActivity();
            }

        } else {
            binding.etSearch.setText(location.getName());
        }
    }


    /**
     * Pushes a new list page for the tapped location with the slide animations, so Back returns to
     * the page that was showing.
     */
    @Override
    public void onFloorPlanLocationItemClick(FloorPlanLocation floorPlanLocation) {
        addFragment(FloorPlanSearchListFragment.newInstance(getFloorPlanSearchListFragment(), floorPlanLocation),  binding.fragmentContainer.getId(), true);
    }

    /**
     * Detail screen class used by onFloorPlanItemClick; a subclass can override it to open its own
     * detail screen.
     */
    protected Class<? extends FloorPlanDetailActivity> getFloorPlanDetailClass() {
        return FloorPlanDetailActivity.class;
    }

    @Override
    public void onFloorPlanItemClick(FloorPlan entity, int position, ImageView ivFloorPlan) {
        Intent intent = FloorPlanDetailActivity.newIntent(this, entity, position, getFloorPlanDetailClass()) ;
        // Shares ivFloorPlan with the started screen under the transition name from the string
        // resource, so the image animates across when a view there carries the same name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivFloorPlan, (getString(R.string.STR_FLOOR_PLAN_IMAGE_TRANSITION_NAME)));
        startActivity(intent, options.toBundle());
    }

    /**
     * Shows the name of the selected location in the search field.
     * @param floorPlanLocationName  selected location
     */
    @Override
    public void onFloorPlanLocationAdded(String floorPlanLocationName) {
        if (!TextUtils.isEmpty(floorPlanLocationName)) {
            binding.etSearch.setText(floorPlanLocationName);
        }
    }

    /**
     * On success only the first returned location is used: its title, in the language from the
     * preference handler, fills the search field, and its location key becomes the slug of a new
     * FloorPlanLocation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_SEARCH_LOCATION:
                    if (data != null && data.hasExtra("added_locations")) {
                        List<LocationInfo> addedLocations = data.getParcelableArrayListExtra("added_locations");
                        if (addedLocations != null && addedLocations.size() > 0) {
                            binding.etSearch.setText(addedLocations.get(0).getTitle(viewModel.getPreferenceHandler().getLanguage()));
                            // Empties the container first, so the new location's list replaces
                            // every earlier page instead of stacking on top of them.
                            clearStack();
                            FloorPlanLocation location = new FloorPlanLocation();
                            location.setSlug(addedLocations.get(0).getLocationKey());
                            location.setName(addedLocations.get(0).getTitle(viewModel.getPreferenceHandler().getLanguage()));
                            Fragment addedFragment = FloorPlanSearchListFragment.newInstance(getFloorPlanSearchListFragment(), location);
                            // Passing false skips the slide animations, but addFragment still
                            // records the page as a back stack entry.
                            addFragment(addedFragment, binding.fragmentContainer.getId(), false);
                        }
                    }
                    break;
            }
        } else {
            // On cancel or failure the screen closes only when the picker was opened because no
            // location was given; otherwise the current list stays.
            if (returnToParentScreen) {
                // With the revision-one picker enabled, supportFinishAfterTransition runs before
                // finish.
                if(getResources().getBoolean(R.bool.add_location_rev1_enabled)) {
                    supportFinishAfterTransition();
                }
                finish();
            }
        }
    }
    /**
     * Pops each back stack entry counted at the start, then removes every fragment the manager
     * still lists, using one transaction per fragment.
     */
    public void clearStack() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                getSupportFragmentManager().popBackStack();
            }
        }
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                Fragment frag = getSupportFragmentManager().getFragments().get(i);
                if (frag != null) {
                    getSupportFragmentManager().beginTransaction().remove(frag).commit();
                }
            }
        }
    }

    /**
     * Shows the fragment in the container and records it in the back stack.
     * @param fragment Fragment to show
     * @param addToBackStack whether to play the slide animations
     */

    public void addFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Animations play only when addToBackStack is true and the revision-one picker flag is
        // off.
        if (addToBackStack && !getResources().getBoolean(R.bool.add_location_rev1_enabled)) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
        // replace drops whatever the container showed. The fragment class name serves as both tag
        // and back stack name, so every list page shares one name.
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        // Every page sits on the back stack, the first one included; popping the last entry would
        // leave an empty container, so the screen closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_FLOOR_PLAN_HOME.getValue();
    }


    /**
     * Takes a View so a layout click attribute can call it; it behaves exactly like the system
     * Back.
     */
    public void onBackButtonPressed(View view) {
        onBackPressed();
    }


    /**
     * Factory for the page handed to FloorPlanSearchListFragment.newInstance; a subclass can
     * return its own fragment.
     */
    protected Fragment getFloorPlanSearchListFragment() {
        return new FloorPlanSearchListFragment() ;
    }


    /**
     * Picker classes for the two picker versions; subclasses can override them to launch their own
     * picker screens.
     */
    public Class<? extends AddLocationActivityRevision1> getAddLocationRev1ClassName() {
        return AddLocationActivityRevision1.class;
    }
    public Class<? extends AddLocationActivity> getAddLocationClassName() {
        return AddLocationActivity.class;
    }

    /**
     * Opens the picker chosen by the add_location_rev1_enabled resource flag. Both variants use
     * single selection, no property count and all location types, and both use
     * ACTION_SEARCH_LOCATION, so the pick lands in onActivityResult.
     */
    public void startLocationActivity() {
        if(getResources().getBoolean(R.bool.add_location_rev1_enabled)) {
            new AddLocationActivityRevision1.IntentBuilder()
                    .isSingleSelection(true)
                    .isShowPropertyCount(false)
                    .propertySearchQueryModel(null)
                    .selectedCity(null)
                    .selectedLocations(null)
                    .excludedLocations(null)
                    .requestCode(ACTION_SEARCH_LOCATION)
                    .showExcludeLocationCell(false)
                    .locationTypesToShow((ArrayList<Integer>) AddLocationActivityRevision1.LocationTypeEnum.Companion.getAllLocationTypeList())
                    .locationPurpose("")
                    .start(
                            this,
                            ACTION_SEARCH_LOCATION,
                            this,
                            (Class) getAddLocationRev1ClassName());
        } else {
            AddLocationActivity.open(this, true, false, null, null, null, null, null, ACTION_SEARCH_LOCATION, false, (Class) getAddLocationClassName(), AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(), "");
        }
    }
}
