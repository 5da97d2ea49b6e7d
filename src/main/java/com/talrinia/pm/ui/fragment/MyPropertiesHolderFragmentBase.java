/*
 * Hosts two ad-management pages, drafts and uploaded, in a ViewPager2 tied to a TabLayout.
 * onCreate reads the page type and search query from the arguments. onCreateView sets up the
 * toolbar and calls initUI, which wires the adapter, tab mediator, page-change callback and
 * app-bar offset listener. The selection helpers route each call to the page currently shown.
 * Event-bus registration spans onStart to onStop, so top snack-bar events are shown only while the
 * fragment is started.
 */
package com.talrinia.pm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.resources.ColorRes;
import app.ids.resources.LayoutIds;
import resourceids.StringIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.AdManagement_PAGE_TYPE;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.OnSetToolbarTitle;
import com.talrinia.common.interfaces.PullToRefreshEnableListener;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.AppBarForceExpandCollapseHandler;
import com.talrinia.common.util.TabsStateHelper;
import com.talrinia.pm.event.TopSnackBarEvent;
import com.talrinia.pm.extended.ui.fragments.DraftsAdManagementFragmentRevision2;
import com.talrinia.pm.interfaces.OnMyAdsTabSelector;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class MyPropertiesHolderFragmentBase<VM extends BaseViewModel>
        extends BaseFragment<VM, ViewDataBinding> implements StatusBarStyleListener, OnMyAdsTabSelector {
    public static final String TAG = MyPropertiesHolderFragmentBase.class.getSimpleName();
    /**
     * This argument key is read in onCreate. Its value is compared with the drafts string in
     * initUI to choose the first page.
     */
    public static final String ARG_TYPE = "argType";
    protected PropertySearchQueryModel searchQueryModel;
    /**
     * Only the draft index is tested by position. getFragmentForIndex treats any other index as
     * the uploaded page.
     */
    protected int mDefaultDraftPosition = 0;
    protected int mDefaultUploadPosition = 1;
    public TabLayout tabLayout;
    protected ViewPager2 viewPager;
    protected AppCompatTextView selectActionText;
    protected TabLayoutMediator tabMediator;
    protected String fragmentType;
    public static final int TOTAL_PAGE_COUNT = 2;
    protected OnSetToolbarTitle onSetToolbarTitle;
    public AppBarLayout appbar;
    public CoordinatorLayout mainContent;
    protected TabsStateHelper tabStateHelper;
    protected MyPropertiesHolderFragmentBase<VM>.SectionsPagerAdapter mSectionsPagerAdapter;

    public class SectionsPagerAdapter extends FragmentStateAdapter {

        /**
         * These initializers run when the adapter is constructed. getAdManagementInstance returns
         * null in this class, so getFragmentForIndex retries the lookup lazily.
         */
        public AdManagementBaseFragment adManagementDraftFragment = getAdManagementInstance(AdManagement_PAGE_TYPE.DRAFT_PROPERTIES);
        public AdManagementBaseFragment adManagementUploadedFragment = getAdManagementInstance(AdManagement_PAGE_TYPE.MY_PROPERTIES);

        public SectionsPagerAdapter(Fragment fa) {
            super(fa);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // For a given page, the cached instance is returned rather than a new fragment.
            return getFragmentForIndex(position);
        }

        @Override
        public int getItemCount() {
            return TOTAL_PAGE_COUNT;
        }

        /**
         * For example, index 0 gives the draft fragment, while 1 or any other value gives the
         * uploaded one. A null result from getAdManagementInstance passes straight through.
         */
        public Fragment getFragmentForIndex(int index) {
            if (index == mDefaultDraftPosition) {
                if (adManagementDraftFragment == null) {
                    adManagementDraftFragment = getAdManagementInstance(AdManagement_PAGE_TYPE.DRAFT_PROPERTIES);
                }
                return adManagementDraftFragment;
            } else {
                if (adManagementUploadedFragment == null) {
                    adManagementUploadedFragment = getAdManagementInstance(AdManagement_PAGE_TYPE.MY_PROPERTIES);
                }

                return adManagementUploadedFragment;
            }
        }

        /**
         * A null context yields no tab view. Otherwise the label is drafts for the draft index and
         * uploaded for any other index.
         */
        public View getTabView(Context context, int position) {
            if (context == null) {
                return null;
            }
            // Inflation goes through getActivity() rather than the given context, so the fragment
            // must be attached to an activity.
            View rootView = getActivity().getLayoutInflater().inflate(LayoutIds.tabItem, null, false);
            TextView textView = rootView.findViewById(ViewIds.txtTabTitle);

            if (position == mDefaultDraftPosition)
                textView.setText(context.getString(StringIds.drafts));
            else
                textView.setText(context.getString(StringIds.uploaded));

            return rootView.getRootView();
        }
    }

    public MyPropertiesHolderFragmentBase() {

    }

    /**
     * This returns null here. Both adapter fields and getFragmentForIndex depend on what this
     * returns.
     */
    protected AdManagementBaseFragment getAdManagementInstance(AdManagement_PAGE_TYPE pageType) {
        return null;
    }

    /**
     * initUI calls this hook before it creates the adapter and mediator, and it is empty here.
     */
    public void setTabLayout() {

    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentMyPropertiesHolder;
    }

    @Override
    public Class<VM> getViewModel() {
        // The cast through raw Class is needed to return the base view model class as Class<VM>,
        // and it is unchecked.
        return (Class<VM>) (Class) BaseViewModel.class;
    }

    /**
     * This uses the adapter and pager that initUI sets. Only a current page implementing the
     * listener is told, and anything it throws is printed and swallowed.
     */
    private void enablePullToRefresh(boolean enabled) {
        Fragment mCurrentFragment = mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem());
        if (mCurrentFragment instanceof PullToRefreshEnableListener) {
            PullToRefreshEnableListener currentFragment = (PullToRefreshEnableListener) mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem());
            try {
                currentFragment.onEnablePullToRefresh(enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void initUI(View v) {

        // A null view leaves every view field unset.
        if(v==null)
            return;

        // An exception at any step is only printed, and every step after it is skipped.
        try {
            viewPager = v.findViewById(ViewIds.viewPager);
            tabLayout = v.findViewById(ViewIds.tabLayout);
            appbar = v.findViewById(ViewIds.appbar);

            mainContent = v.findViewById(ViewIds.mainContent);
            AppBarForceExpandCollapseHandler forceExpandCollapseHandler =
                    new AppBarForceExpandCollapseHandler(appbar);
            View backView = v.findViewById(ViewIds.btnBack);
            if (backView != null) {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }

            setTabLayout();

            mSectionsPagerAdapter = new SectionsPagerAdapter(this);
            // One offscreen page means that, with only two pages, the hidden page is kept alive
            // too.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(mSectionsPagerAdapter);

            // Detaching the old mediator first keeps a repeated initUI from leaving two mediators
            // on the same pager.
            if (tabMediator != null) {
                tabMediator.detach();
            }

            // With autoRefresh true, the mediator rebuilds the tabs when the adapter reports
            // changes, calling getTabView for each one.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setCustomView(mSectionsPagerAdapter.getTabView(getContext(), position));
                }
            });

            tabMediator.attach();

            if (tabStateHelper == null) {
                tabStateHelper = TabsStateHelper.getInstance();
            }

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // selectActionText is not assigned in this class. When it is set, it is hidden
                    // on the drafts page and shown on the other.
                    if (selectActionText != null) {
                        if (position == mDefaultDraftPosition) {
                            selectActionText.setVisibility(View.GONE);
                        } else {
                            selectActionText.setVisibility(View.VISIBLE);
                        }
                    }
                    tabStateHelper.setPropertyTypeIndex(position);
                    // Posting defers the adapter refresh until the page-change dispatch has
                    // finished. Through the mediator, the refresh also rebuilds the tab views.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            mSectionsPagerAdapter.notifyDataSetChanged();
                        }
                    });
                    if (onSetToolbarTitle != null)
                        onSetToolbarTitle.setToolbarTitle(getString(StringIds.myProperties));

                    //set navigation screen
                    if (navigationScreenAction != null) {
                        // Drafts is reported for the draft page and myProperties for any other
                        // page.
                        if (position == mDefaultDraftPosition)
                            navigationScreenAction.onNavigationScreenOpen(StringIds.drafts);
                        else
                            navigationScreenAction.onNavigationScreenOpen(StringIds.myProperties);
                    }

                    // Each selection logs first and then calls the onPageSelectedd hook.
                    onLogEvent(position);
                    onPageSelectedd(position);
                }
            });

            // With swiping off, pages change only through tab taps or setCurrentItem.
            viewPager.setUserInputEnabled(false);

            // A type equal to the drafts string opens the draft page, and any other value opens
            // the upload page.
            if (fragmentType.equals(getString(StringIds.drafts))) {
                viewPager.setCurrentItem(mDefaultDraftPosition);
            } else {
                viewPager.setCurrentItem(mDefaultUploadPosition);
            }

            appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset runs from 0 when fully expanded down to minus the scroll
                    // range when collapsed. With a range of 200, -200 disables pull-to-refresh, 0
                    // enables it, and -100 leaves the last state unchanged.
                    int scrollRange = appbar.getTotalScrollRange();

                    if (Math.abs(verticalOffset) >= Math.abs(scrollRange)) {
                        //Collapsed
                        enablePullToRefresh(false);
                    } else if (verticalOffset == 0) {
                        //Expanded
                        enablePullToRefresh(true);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract void onPageSelectedd(int position);

    public abstract void onLogEvent(int position);

    @Override
    public int getStatusBarBgColor() {
        return ColorRes.statusBarBackground;
    }

    @Override
    public boolean isStatusBarContentLight(int bgColor) {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar is optional in the layout, while initUI always runs on the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        if (toolbar != null) {
            setUpToolbar(toolbar, getString(StringIds.myProperties), ColorRes.toolbarColor, false, null);
        }
        initUI(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs each registration with one
        // removal.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopSnackBar(TopSnackBarEvent topSnackBarEvent) {
        // The snack bar is shown at the top of mainContent, which initUI assigns.
        AppAlerts.showSnackBarWithoutAction(mainContent, getContext(), topSnackBarEvent.getMessage(), topSnackBarEvent.getColor(), Gravity.TOP);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, fragmentType stays null.
        if (getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);
            searchQueryModel = getArguments().getParcelable("propertySearchQueryModel");
        }

    }

    @Override
    public void onObserve(@NotNull ViewModelEventsEnum vmee, @NotNull Object o) {
        super.onObserve(vmee, o);
    }

    @Override
    public void onObserve(@NotNull ViewModelEventsEnum vmee, int id, @NotNull Object o) {
        super.onObserve(vmee, id, o);

    }

    @Override
    public void onResume() {
        super.onResume();
        //set navigation screen
        if (navigationScreenAction != null && viewPager != null) {

            // The page callback fires only on page changes, so the current screen is reported
            // again on resume.
            if (viewPager.getCurrentItem() == mDefaultDraftPosition)
                navigationScreenAction.onNavigationScreenOpen(StringIds.drafts);
            else
                navigationScreenAction.onNavigationScreenOpen(StringIds.myProperties);
        }
    }

    public abstract void onClearUploadSelection(boolean isDrafts);

    public abstract void onClearDeleteSelection(boolean isUploaded, int selectedIndex);

    public abstract void resetSelection(boolean isDraft);

    public abstract void onNavigateToMyAds(AdInfo selectedAdInfo);

    public abstract void onNavigateToDrafts();

    /**
     * This reads viewPager, which is set by initUI.
     */
    public int getSelectedPageIndex() {
        return viewPager.getCurrentItem();
    }

    /**
     * A draft-page fragment of that class routes the call to the draft fragment, and anything else
     * routes it to the uploaded one.
     */
    public void removeSelection() {
        Fragment mCurrentFragment = mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem());

        if (mCurrentFragment instanceof DraftsAdManagementFragmentRevision2)
            this.mSectionsPagerAdapter.adManagementDraftFragment.removeSelection();
        else
            this.mSectionsPagerAdapter.adManagementUploadedFragment.removeSelection();
    }

    public void setSelection() {
        Fragment mCurrentFragment = mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem());

        // The call is routed the same way; the draft page gets one -1 argument and the uploaded
        // page two.
        if (mCurrentFragment instanceof DraftsAdManagementFragmentRevision2)
            this.mSectionsPagerAdapter.adManagementDraftFragment.setSelection(-1);
        else
            this.mSectionsPagerAdapter.adManagementUploadedFragment.setSelection(-1, -1);

    }

    public boolean isSelection() {
        Fragment mCurrentFragment = mSectionsPagerAdapter.getFragmentForIndex(viewPager.getCurrentItem());

        if (mCurrentFragment instanceof DraftsAdManagementFragmentRevision2)
            return this.mSectionsPagerAdapter.adManagementDraftFragment.isSelection();
        else {
            // This returns false when the adapter or the uploaded fragment is null, or when that
            // fragment reports no selection.
            if (mSectionsPagerAdapter != null
                    && mSectionsPagerAdapter.adManagementUploadedFragment != null
                    && mSectionsPagerAdapter.adManagementUploadedFragment.isSelection())
                return true;
            else
                return false;
        }
    }
}
