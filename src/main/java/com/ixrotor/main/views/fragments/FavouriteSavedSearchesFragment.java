/*
 * Builds a ViewPager2 from arguments read in onViewCreated. Inside HomeActivity the toggle opens
 * the drawer, and each page change checks the matching navigation item. In other hosts the screen
 * is a standalone favourites view with a close button instead. Each page selection is stored in a
 * shared tabs-state helper and logs a screen-view event when the position differs from the last
 * one logged. The app bar offset turns pull-to-refresh on in child pages when the bar is fully
 * expanded and off when it is collapsed. Activity results are passed on to every child fragment.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotor.main.adapters.TabPagerAdapter;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.browselisting.ui.FavouritesFragment;
import com.ixrotor.main.databinding.FragmentFavouriteSavedSearchesBinding;
import com.ixrotor.main.models.FragmentPageData;
import com.ixrotor.main.viewmodels.SearchViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.InjectableFragment;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.AppBarForceExpandCollapseHandler;
import com.talrinia.common.util.TabsStateHelper;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;

/**
 * Hosts the favourites pager. The page list holds the favourites page and, when saved searches are
 * shown, the saved-searches page; the tab strip is shown only inside HomeActivity when they are.
 */
public class FavouriteSavedSearchesFragment extends BaseFragment<SearchViewModel, FragmentFavouriteSavedSearchesBinding> implements StatusBarStyleListener {
    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    private static final String PROPERTY_SEARCH_QUERY_MODEL = "propertySearchQueryModel";
    private TabsStateHelper tabStateHelper;
    public static final String DEFAULT_TAB_SELECTION = "default_tab";
    private static final String IS_SHOW_SAVED_SEARCH = "show_save_search";
    /**
     * Defaults to true, so arguments without the flag still add the saved-searches page.
     */
    private boolean isShowSavedSearches = true;
    private TabPagerAdapter pagerAdapter;
    /**
     * Kept so that setupViewPager can detach the previous mediator before it attaches a new one.
     */
    private TabLayoutMediator tabMediactor;
    private FavouriteSavedTabsEnum defaultSelectedTab;
    private PropertySearchQueryModel propertySearchQueryModel;
    /**
     * Handed to the adapter, so a list index equals a pager position. The analytics lookup and the
     * pull-to-refresh loop both rely on that.
     */
    private ArrayList<FragmentPageData> favouriteSavedTabModels;
    /**
     * The last position a screen-view event was logged for. It starts at 0, so selecting page 0
     * before any other page logs nothing.
     */
    private int alReadyEventLoggedForPosition;

    /**
     * Creates a new FavouriteSavedSearchesFragment that opens on the given tab, with saved searches shown.
     */
    public static FavouriteSavedSearchesFragment newInstance(PropertySearchQueryModel mPropertySearchQueryModel, FavouriteSavedTabsEnum selectTabType) {
        // Delegates with saved searches shown.
        return newInstance(mPropertySearchQueryModel, selectTabType, true);
    }

    /**
     * Creates a new FavouriteSavedSearchesFragment that opens on the given tab.
     */
    public static FavouriteSavedSearchesFragment newInstance(PropertySearchQueryModel mPropertySearchQueryModel, FavouriteSavedTabsEnum selectTabType, boolean isShowSavedSearches) {
        Bundle args = new Bundle();
        // The enum is stored as a Serializable and cast back in onViewCreated.
        args.putSerializable(DEFAULT_TAB_SELECTION, selectTabType);
        args.putParcelable(PROPERTY_SEARCH_QUERY_MODEL, mPropertySearchQueryModel);
        args.putBoolean(IS_SHOW_SAVED_SEARCH, isShowSavedSearches);
        FavouriteSavedSearchesFragment fragment = new FavouriteSavedSearchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favourite_saved_searches;
    }

    @Override
    public Class getViewModel() {
        return SearchViewModel.class;
    }


    @Override
    public int getStatusBarBgColor() {
        return com.talrinia.locations.R.color.background_color;
    }

    @Override
    public boolean isStatusBarContentLight(int position) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ViewPager2 pages are children of this fragment, so each page sees the result as well.
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Each key is checked before it is read, so a missing entry keeps the field's current
        // value.
        if (bundle != null) {
            if (bundle.containsKey(PROPERTY_SEARCH_QUERY_MODEL))
                this.propertySearchQueryModel = bundle.getParcelable(PROPERTY_SEARCH_QUERY_MODEL);
            if (bundle.containsKey(DEFAULT_TAB_SELECTION)) {
                defaultSelectedTab = (FavouriteSavedTabsEnum) bundle.getSerializable(DEFAULT_TAB_SELECTION);
            }

            if (bundle.containsKey(IS_SHOW_SAVED_SEARCH)) {
                isShowSavedSearches = bundle.getBoolean(IS_SHOW_SAVED_SEARCH);
            }
        }

        binding.tabLayoutContainer.setVisibility(isShowSavedSearches ? View.VISIBLE : View.GONE);
        favouriteSavedTabModels = new ArrayList<>();
        // The favourites page is always index 0. getSelectedTabNameRes and changeDrawerItem assume
        // this order.
        favouriteSavedTabModels.add(new FragmentPageData(new FavouritesFragment(), R.string.tab_title_favourites, AnalyticsParamKey.SAVED_SEARCHES.getValue(), AnalyticsParamKey.FAVORITES.getValue()));
        if (isShowSavedSearches)
            favouriteSavedTabModels.add(new FragmentPageData(new SavedSearchFragment(), R.string.saved_searches, AnalyticsParamKey.FAVORITES.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue()));

        if (getActivity() instanceof HomeActivity) {
            binding.drawerToggle.setOnClickListener(view1 -> onDrawerAction.onDrawerOpen());
        } else {
            binding.collapsingToolbar.setTitle(getString(R.string.tab_title_favourites));
            binding.drawerToggle.setImageResource(com.talrinia.locations.R.drawable.ic_cross_btn);
            int padding = (int) getResources().getDimension(com.talrinia.locations.R.dimen._3sdp);
            binding.drawerToggle.setPadding(padding, padding, padding, padding);
            // This overrides the visibility set above, so outside HomeActivity the strip stays
            // hidden even when saved searches are shown.
            binding.tabLayoutContainer.setVisibility(View.GONE);
            binding.drawerToggle.setOnClickListener(view12 -> {
                if (getActivity() != null)
                    getActivity().finish();
            });
        }
        // Runs after the page list is complete, because the adapter is built from it.
        setupViewPager();

        //PTR stuff
        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffSet) -> {
            // The offset is 0 when the bar is fully expanded and falls to minus the scroll range
            // when it is collapsed. With a range of 300, an offset of -300 disables refresh, 0
            // enables it, and -150 leaves it unchanged.
            int totalAppBarHeight = binding.appbar.getTotalScrollRange();
            if (Math.abs(verticalOffSet) >= Math.abs(totalAppBarHeight)) {
                //Collapsed
                enablePullToRefresh(false);
            } else if (verticalOffSet == 0) {
                //Expanded
                enablePullToRefresh(true);
            }
        });

        // Created only for its effect on the app bar; no reference is kept.
        new AppBarForceExpandCollapseHandler(binding.appbar);
    }

    private void setupViewPager() {
        if (pagerAdapter != null) pagerAdapter = null;
        // Keeps one page on each side alive, so with two pages both stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new TabPagerAdapter(this, favouriteSavedTabModels);
        binding.viewPager.setAdapter(pagerAdapter);
        // Detaching first leaves only one mediator linking the tab layout to the pager.
        if (tabMediactor != null)
            tabMediactor.detach();
        tabMediactor =
                new TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager,
                        true,
                        (tab, position) -> tab.setCustomView(pagerAdapter.getTabView(getContext(), position)));
        tabMediactor.attach();

        if (tabStateHelper == null) tabStateHelper = TabsStateHelper.getInstance();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recorded before the duplicate check, so the helper tracks every selection,
                // including ones that skip logging.
                tabStateHelper.setPropertyTypeIndex(position);
                if (position == alReadyEventLoggedForPosition)
                    return;
                // Inside this callback getCurrentItem equals position.
                viewModel.logScreenViewEvent(favouriteSavedTabModels.get(binding.viewPager.getCurrentItem()));
                alReadyEventLoggedForPosition = position;
                changeDrawerItem(position);
            }
        });
        // Swiping is off, so pages change only through a tab click, selectTab or the delayed
        // default below.
        binding.viewPager.setUserInputEnabled(false);
        // Posted 100 ms later on the current thread's looper, after the callback is registered. If
        // the default position is 0, setCurrentItem changes nothing and the callback does not
        // fire, so changeDrawerItem is also called directly.
        new Handler().postDelayed(() -> {
            binding.viewPager.setCurrentItem(defaultSelectedTab.getPosition());
            changeDrawerItem(defaultSelectedTab.getPosition());
        }, 100);
    }

    /**
     * Maps the current page to its navigation label. Returns 0 when there is no binding or the
     * position is outside 0..1.
     */
    public int getSelectedTabNameRes() {
        if (binding != null && binding.viewPager != null) {
            int position = binding.viewPager.getCurrentItem();
            if (position == 0) {
                return R.string.nav_tab_favourites;
            } else if (position == 1) {
                return R.string.nav_tab_saved_searches;
            }
        }
        return 0;
    }

    public void hideProgressLoader() {
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.createFragment(0);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).hideProgress();
            } else if (fragment instanceof InjectableFragment) {
                ((InjectableFragment) fragment).hideProgress();
            }
        }
    }

    private void enablePullToRefresh(boolean enable) {
        // An exception from one page is printed and does not stop the other pages from being
        // updated.
        for (FragmentPageData fragmentPageData : favouriteSavedTabModels) {
            if (fragmentPageData.getFragment() instanceof PullToRefreshEnableListener) {
                PullToRefreshEnableListener fragment = (PullToRefreshEnableListener) fragmentPageData.getFragment();
                try {
                    fragment.onEnablePullToRefresh(enable);
                } catch (Exception eX) {
                    eX.printStackTrace();
                }
            }
        }
    }

    public void selectTab(FavouriteSavedTabsEnum selectedTab) {
        // Goes through the page-change callback, so logging and the drawer update follow.
        binding.viewPager.setCurrentItem(selectedTab.getPosition());
    }

    private void changeDrawerItem(int position) {
        // Does nothing outside HomeActivity. Positions other than 0 and 1 are ignored.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (position == 0) {
                homeActivity.checkNavTab(R.string.nav_tab_favourites);
            } else if (position == 1) {
                homeActivity.checkNavTab(R.string.nav_tab_saved_searches);
            }
        }
    }


}
