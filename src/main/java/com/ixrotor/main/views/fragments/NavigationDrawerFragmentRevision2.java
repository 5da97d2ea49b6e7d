/*
 * Fills the navigation drawer's RecyclerView with the menu groups for the item type given in the
 * fragment arguments, and forwards item taps to the hosting activity. onAttach stores the activity
 * as the callback target and fails for an activity that does not implement the callback interface;
 * onDetach clears it, and taps after that are dropped. onCreateView builds the list only when
 * arguments are present. Tapping an entry that is not a MenuItem2 produces no callback.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrotor.main.adapters.DrawerAdapter2;
import com.ixrotor.main.databinding.DrawerViewRevision2Binding;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.models.MenuItem2;
import com.ixrotor.main.models.BaseViewModel2;
import com.ixrotor.main.utils.constant.AppConstants;
import com.talrinia.common.base.BaseFragment;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A class used to communicate item clicks from drawerView adapter to the activity.
 */
public class NavigationDrawerFragmentRevision2 extends BaseFragment<BaseViewModel2, DrawerViewRevision2Binding> {

    //region variables
    private static final String ITEM_TYPE = "item_type";

    /**
     * Set in onAttach and cleared in onDetach; selectItem checks it for null before each use.
     */
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * One list instance shared with the adapter; initializeViews clears and refills it instead of
     * replacing it.
     */
    private List<MenuGroup> drawerItemList = new ArrayList<>();
    //endregion

    //region methods
    @Override
    public int getLayoutRes() {
        return R.layout.drawer_view_revision2;
    }

    @Override
    public Class<BaseViewModel2> getViewModel() {
        return BaseViewModel2.class;
    }

    /**
     * Any exception while building the list or the adapter is printed, and the drawer is then left
     * without the new adapter.
     */
    private void initializeViews(int blogType) {
        try {
            drawerItemList.clear();
            drawerItemList.addAll(AppConstants.getBlogDrawerItemList(blogType));
            DrawerAdapter2 adapter = new DrawerAdapter2(getActivity(), drawerItemList,
                    viewModel.getAppUserManager(), new DrawerAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    selectItem(position);
                }
            });
            binding.drawerRv.setAdapter(adapter);
            binding.drawerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the item back from the adapter by position. Only MenuItem2 entries are forwarded, with
     * their getName() value as the first argument and null as the type.
     */
    private void selectItem(int itemPosition) {
        if (mCallbacks != null) {

            DrawerAdapter2 adapter = (DrawerAdapter2) binding.drawerRv.getAdapter();
            MenuGroup item = adapter.getItem(itemPosition);
            if (item instanceof MenuItem2) {
                mCallbacks.onNavigationDrawerItemSelected(((MenuItem2) item).getName(), null);
            }
        }
    }
    //endregion

    //region overridden methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the callbacks fails here with a
            // ClassCastException that carries a clearer message.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments the list stays empty; arguments that lack item_type give Bundle's
        // default of 0 as the type.
        if (getArguments() != null)
            initializeViews(getArguments().getInt(ITEM_TYPE));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Implemented by the host activity; selectItem passes the menu item's getName() value and
     * always null for type.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position, String type);
    }
    //endregion
}
