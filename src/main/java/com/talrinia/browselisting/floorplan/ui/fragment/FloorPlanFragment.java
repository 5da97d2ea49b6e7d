/*
 * Shows the floor-plan location hierarchy. Each child location of the loaded tree is one row, and
 * the last entry of its floor-plan location path becomes the title. On view creation it sets up
 * the toolbar and list, then requests the tree from the view model. The view-model events toggle
 * the progress, data and error views. Tapping a row opens the search activity for that location.
 * Tapping the search field opens it with no location. The back button either reloads or returns to
 * the home screen, depending on its current label.
 */
package com.talrinia.browselisting.floorplan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FragmentFloorPlanParentListBinding;
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanSearchActivity;
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanParentListAdapter;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FloorPlanLocation;
import com.talrinia.common.model.FloorPlanTree;

import java.util.ArrayList;
import java.util.List;

public class FloorPlanFragment extends BaseFragment<FloorPlanViewModel, FragmentFloorPlanParentListBinding> implements FloorPlanParentListAdapter.OnFloorPlanLocationListClickListener {

    private FloorPlanParentListAdapter mAdapter;
    /**
     * The adapter is given this same list object, so updateUIData changes the rows in place and
     * then notifies the adapter.
     */
    private List<FloorPlanLocation> mLocationList = new ArrayList<>();

    /**
     * Stays null unless the hosting context implements HomeInterface; the back button checks for
     * null before navigating.
     */
    private HomeInterface homeImpl;

    private void initUI() {
        binding.setVm(viewModel);
        mAdapter = new FloorPlanParentListAdapter(mLocationList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label decides its action: with the retry or search-again text it
                // reloads the data, and with any other text it navigates home.
                if (!binding.goBackBtn.getText().toString().equals(getString(R.string.STR_RETRY)) &&
                        !binding.goBackBtn.getText().toString().equals(getString(R.string.STR_SEARCH_AGAIN))) {
                    if (homeImpl != null) {
                        homeImpl.naviagate(R.string.home);
                    }
                } else {
                    getFloorPlanData();
                }
            }
        });

        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null location opens the search without a starting location, unlike a row tap,
                // which passes the chosen location.
                startFloorPlanSearchActivity(null);
            }
        });
    }

    public static FloorPlanFragment newInstance() {
        FloorPlanFragment fragment = new FloorPlanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateUIData(FloorPlanTree floorPlanTree) {
        // Shows the data group again, because the ON_API_CALL_START event hid it.
        binding.dataGroup.setVisibility(View.VISIBLE);
        if (floorPlanTree.getChildLocations() != null) {
            // Clears first, so each tree delivered to the observer replaces the rows already
            // shown with its children.
            mLocationList.clear();
            mLocationList.addAll(floorPlanTree.getChildLocations());
            mAdapter.notifyDataSetChanged();
        }
        // Uses the last entry of the floor-plan location list as the title; with three entries,
        // index 2 is used. An empty or null list leaves the previous title in place.
        if (floorPlanTree.getFloorPlanLocations() != null && floorPlanTree.getFloorPlanLocations().size() > 0) {
            binding.tvLocationTitle.setText(String.format(getString(R.string.STR_FLOOR_PLAN_TITLE),
                    floorPlanTree.getFloorPlanLocations().get(floorPlanTree.getFloorPlanLocations().size() - 1).getName()));
        }
    }

    /**
     * Hides the data and shows the error view. It records the error both in the view model and as
     * the button's tag, and hides the progress indicator, since the stop event may not come.
     */
    public void handleErrorView(ErrorResponseEnum error) {
        binding.clError.setVisibility(View.VISIBLE);
        binding.dataGroup.setVisibility(View.GONE);
        viewModel.setErrorResponse(new ErrorResponse.Builder(error).build());
        binding.goBackBtn.setTag(error);
        hideProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInterface) {
            homeImpl = (HomeInterface) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout and sets binding here, so the toolbar and list can
        // only be set up after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.STR_FLOOR_PLANS),
                R.color.toolbar_bg_color, false, null);
        // Must run before getFloorPlanData, because updateUIData uses the adapter that initUI
        // creates.
        initUI();
        getFloorPlanData();
        return view;
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
        switch (event) {
            case ON_API_CALL_START:
                binding.clError.setVisibility(View.GONE);
                binding.dataGroup.setVisibility(View.GONE);
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE);
                break;
            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION);
                break;
            case ON_NO_DATA_RECEIVED:
                handleErrorView(ErrorResponseEnum.NO_DATA_RECEIVED);
                break;
        }
    }

    private void getFloorPlanData() {
        // Each call registers a new observer tied to the view lifecycle, so it is removed when the
        // view is destroyed. A null tree is ignored, which leaves the current rows as they are.
        viewModel.getFloorPlans("").observe(getViewLifecycleOwner(), new Observer<FloorPlanTree>() {
            @Override
            public void onChanged(FloorPlanTree floorPlanTree) {
                if (floorPlanTree != null) {
                    updateUIData(floorPlanTree);
                }
            }
        });
    }

    private void startFloorPlanSearchActivity(FloorPlanLocation floorPlanLocation) {
        startActivity(FloorPlanSearchActivity.newIntent(getContext(), floorPlanLocation, getFloorPlanSearchClass(), null));
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_floor_plan_parent_list;
    }

    @Override
    public int getScreenResId() {
        return R.string.STR_FLOOR_PLANS;
    }

    @Override
    public void onFloorPlanLocationListItemClick(FloorPlanLocation floorPlanLocation) {
        startFloorPlanSearchActivity(floorPlanLocation);
    }

    /**
     * Public so that a subclass can open a different search activity class.
     */
    public Class<? extends FloorPlanSearchActivity> getFloorPlanSearchClass() {
        return FloorPlanSearchActivity.class;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
