/*
 * Builds and drives the home screen's side navigation drawer: a RecyclerView of menu groups and
 * child items, a header with login or profile shortcuts, and a switch between seller and buyer
 * mode. Menu entries come from the view model and are refilled in place into drawerItemList, after
 * which the adapter is notified or rebuilt. A tap only records which group or child was chosen and
 * closes the drawer; the listener installed by setUp reports the choice to the host's
 * NavigationDrawerCallbacks once the drawer has closed. The host must implement that interface and
 * must call setUp before any taps can be reported. Draft-count and upload-count observers update
 * the drafts entry's badge and progress indicator.
 */
package com.ixrotor.main.views.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrotor.main.adapters.DrawerAdapter;
import com.ixrotor.main.databinding.DrawerHomeBinding;
import com.ixrotor.main.models.ChildMenuItem;
import com.ixrotor.main.models.ExpandableMenuItem;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.utils.ActivityNavigation;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.viewmodels.SideMenuViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.ui.DimmedPromptBackground;
import com.talrinia.common.util.DisplayUtils;
import com.talrinia.common.util.FontUtils;
import com.talrinia.locations.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.util.ArrayList;
import java.util.List;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public class NavigationDrawerFragment extends BaseFragment<SideMenuViewModel, DrawerHomeBinding> {

    /**
     * Bundle key under which onSaveInstanceState stores groupItemSelectedPosition and onCreate
     * reads it back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Default shared preference read in onCreate; when it is false, setUp opens the drawer on
     * first show.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    private static final int DRAWER_LOGIN_ACTIVITY = 201;
    /**
     * Set in onAttach and cleared in onDetach, so onDrawerClosed checks it for null before
     * reporting a choice.
     */
    private NavigationDrawerCallbacks mCallbacks;
    private DrawerLayout mDrawerLayout;
    private DrawerLayout.DrawerListener mDrawerListener;
    /**
     * Together with mFromSavedInstanceState, this decides in setUp whether the drawer opens by
     * itself: it opens only for a fresh start when the preference is unset.
     */
    private boolean mUserLearnedDrawer;
    private boolean mFromSavedInstanceState;
    /**
     * The drawer pane passed to setUp; selectItem and selectSubItem close this exact view.
     */
    private View drawerView;
    /**
     * Group position recorded by the last tap (or restored from state) and read by onDrawerClosed
     * to look up the chosen item.
     */
    private int groupItemSelectedPosition = 0;
    private int childItemSelectedPosition = 0;
    /**
     * Position of the group expanded through a group click, or -1 when none; a collapse resets it,
     * and a later selection collapses that group first.
     */
    private int lastExpandedGroupId = -1;
    /**
     * Backing list handed to DrawerAdapter; initUI, refreshAdapter and resetAdapter clear and
     * refill this same instance.
     */
    List<MenuGroup> drawerItemList = new ArrayList<>();
    private OnGroupClickListener groupClickListener;
    private GroupExpandCollapseListener groupExpandCollapseListener;
    DrawerAdapter drawerListAdapter;
    /**
     * Records what the last tap chose, 2 for a top-level item and 1 for a child item; it starts at
     * 0, so onDrawerClosed reports nothing until a tap sets it.
     */
    private int selectionType;
    private DrawerAdapter.DrawerClickListener itemsListener;
    /**
     * Index among the RecyclerView's currently attached child views (not an adapter position) used
     * as the tap-target anchor in showTapTarget.
     */
    int itemIndex = 7;

    /**
     * Runs from onCreateView once the base class has inflated the binding, so binding and
     * viewModel are already usable here.
     */
    private void initUI() {
        drawerItemList.clear();
        // The entries depend on the user's profile status; getStatus returns an empty string for
        // guests.
        drawerItemList.addAll(viewModel.getDrawerItemList(getStatus()));
        initSellerModeUX(true);
        bindHeader();
        // The header's login label opens the login, its name, "View profile" and arrow the
        // profile, through home's click handler.
        if (getActivity() instanceof View.OnClickListener) {
            View.OnClickListener home = (View.OnClickListener) getActivity();
            binding.navTopSection.tvLogin.setOnClickListener(home);
            binding.navTopSection.tvLoginName.setOnClickListener(home);
            binding.navTopSection.ivViewProfile.setOnClickListener(home);
            binding.navTopSection.tvViewProfile.setOnClickListener(home);
        }
        // If anything in this block throws, the stack trace is printed and the remaining wiring
        // (adapter, listeners, observers) is left undone for this build.
        try {

            // Each tap first stores selectionType and then runs the matching select method, so the
            // drawer-closed callback can tell which lookup to use.
            itemsListener = new DrawerAdapter.DrawerClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    selectionType = 2;
                    selectItem(position);
                }

                @Override
                public void onSubItemClick(int parent, int child, View view) {
                    selectionType = 1;
                    selectSubItem(parent, child);
                }
            };
            // The adapter receives the shared list and the user manager; the click listener is
            // kept in a field so resetAdapter can reuse it.
            drawerListAdapter = new DrawerAdapter(getActivity(), drawerItemList, viewModel.getAppUserManager(), itemsListener);
            binding.drawerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.drawerRv.setAdapter(drawerListAdapter);
            // Called after the adapter is set because its observers call
            // drawerListAdapter.notifyItemChanged.
            observeDraftCountLiveData();
            groupClickListener = new OnGroupClickListener() {
                @Override
                public boolean onGroupClick(int groupPosition) {
                    drawerListAdapter.setItemChecked(groupPosition, true);
                    // Remembered so that a later item or sub-item selection can collapse this
                    // group again.
                    lastExpandedGroupId = groupPosition;
                    return false;
                }
            };

            groupExpandCollapseListener = new GroupExpandCollapseListener() {
                @Override
                public void onGroupCollapsed(ExpandableGroup mExpandableGroup) {
                    // Groups with a null item list have no children to uncheck, so for them the
                    // checked state and lastExpandedGroupId are left as they were.
                    if (mExpandableGroup.getItems() != null) {
                        drawerListAdapter.clearSubItemChecked();
                        lastExpandedGroupId = -1;
                    }
                }

                @Override
                public void onGroupExpanded(ExpandableGroup mExpandableGroup) {
                    if (mExpandableGroup.getItems() != null) {
                        drawerListAdapter.clearSubItemChecked();
                    }
                }
            };


            drawerListAdapter.setOnGroupClickListener(groupClickListener);
            drawerListAdapter.setOnGroupExpandCollapseListener(groupExpandCollapseListener);
            // While any upload is in progress, the drafts entry shows a progress indicator; a null
            // count counts as zero.
            viewModel.getUploadingPropertyCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    ExpandableMenuItem temp = new ExpandableMenuItem(R.string.STR_DRAFTS_SMALL, com.lamudi.gamoraid.R.drawable.ic_drafts_selector, "", false, true, null, null);
                    // The drafts entry is found by building a probe item and calling indexOf,
                    // which matches through ExpandableMenuItem.equals; when nothing matches, -1 is
                    // returned and the update is skipped.
                    int index = drawerItemList.indexOf(temp);
                    if (index > -1) {
                        boolean showProgress = integer != null && integer > 0;
                        ((ExpandableMenuItem) drawerItemList.get(index)).setShowProgress(showProgress);
                        drawerListAdapter.notifyItemChanged(index);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.drawer_home;
    }

    @Override
    public Class<SideMenuViewModel> getViewModel() {
        return SideMenuViewModel.class;
    }

    /**
     * Has an effect only when the host is a HomeActivity: it marks the interaction as coming from
     * the profile screen and rebuilds the host in buyer mode.
     */
    private void navigateToBuyerMode() {
        Object activity = getActivity();
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.viewModel.setInteractedFrom(InteractedFromEnums.PROFILESCREEN.getInteractedFrom());
            homeActivity.recreateSellerMode(false);
        }
    }

    /**
     * Opens the splash screen with a shared-element transition that starts from the seller switch,
     * passing x and y as the reveal origin computed in initSellerModeUX.
     */
    private void navigateToSellersMode(int x, int y, View parentView) {
        SwitchMaterial switchMaterial = parentView.findViewById(com.lamudi.gamoraid.R.id.switch_seller);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), switchMaterial, getString(com.lamudi.gamoraid.R.string.SPLASH_TRANSITION_NAME));
        ActivityNavigation.openSplashActivity(getActivity(), x, y, options.toBundle(), false);

        // 750 ms later the host is finished if the fragment is still attached, so the transition
        // can start before the activity underneath goes away; any exception there is ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() != null) {
                        requireActivity().finish();
                    }
                } catch (Exception ex) {
                    //ignore
                }
            }
        }, 750L);
    }

    /**
     * Safe to call repeatedly; it lazily creates listMutableLiveData and then registers the badge
     * observer and the tap-target count fetch according to resource flags.
     */
    private void observeDraftCountLiveData() {
        if (viewModel.listMutableLiveData == null) {
            viewModel.listMutableLiveData = new MutableLiveData<>();
        }

        //observe draft count

        if (getResources().getBoolean(R.bool.is_show_draft_badge_enabled)) {

            // Only when the draft-badge resource flag is true does the drafts entry show the draft
            // count as its badge text; a null or non-positive count clears the badge to an empty
            // string.
            viewModel.getDraftCountLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {

                    ExpandableMenuItem temp = new ExpandableMenuItem(R.string.STR_DRAFTS_SMALL, com.lamudi.gamoraid.R.drawable.ic_drafts_selector, "", false, true, null, null);
                    int index = drawerItemList.indexOf(temp);
                    if (index > -1) {
                        boolean showBadge = integer != null && integer > 0;
                        ((ExpandableMenuItem) drawerItemList.get(index)).setBadge(showBadge ? integer.toString() : "");
                        drawerListAdapter.notifyItemChanged(index);
                    }

                }
            });
        }

        //check if need to show count view into drawer
        if (getResources().getBoolean(com.lamudi.gamoraid.R.bool.show_tap_targets_enabled)) {
            // The return covers only the tap-target part below; the badge observer above is
            // already registered by this point.
            if (!viewModel.getAppUserManager().isUserLoggedIn())
                return;

            // The fresh counts are fetched only when the tap target has not yet been recorded for
            // this user, the status is "Free" (case-insensitive) and both stored property counts
            // are zero or less.
            if (!viewModel.getPreferenceHandler().getDrawerTapTarget(viewModel.getAppUserManager().getUserId())) {
                String status = viewModel.getAppUserManager().getLoginUser().getProfile().getStatus();
                if ("Free".equalsIgnoreCase(status)) {
                    int myPropertiesCount = viewModel.getPreferenceHandler().getMyPropertiesCount();
                    int myDraftPropertiesCount = viewModel.getPreferenceHandler().getMyDraftPropertiesCount();
                    if (myPropertiesCount <= 0 && myDraftPropertiesCount <= 0) {
                        viewModel.getMyDraftPropertiesCount(viewModel);
                        viewModel.getMyUploadedPropertiesCount(viewModel);
                    }
                }
            }
        }
    }


    /**
     * Called for a top-level tap; it marks the row checked and closes the drawer, and the actual
     * navigation waits for onDrawerClosed.
     */
    private void selectItem(int position) {
        groupItemSelectedPosition = position;
        // With an expandable menu, a group left open by an earlier group click is collapsed and
        // its child selection flag cleared first.
        if (drawerListAdapter.isNavMenuExpandable()) {
            if (drawerListAdapter.isGroupExpanded(lastExpandedGroupId)) {
                drawerListAdapter.toggleGroup(lastExpandedGroupId);
                drawerListAdapter.setHasChildSelected(false);
            }
        }
        if (binding.drawerRv != null) {
            ((DrawerAdapter) binding.drawerRv.getAdapter()).setItemChecked(position, true);
        }
        // The listener is added just before closing and removes itself in onDrawerClosed, so only
        // a close triggered by a selection reports anything; without setUp, nothing is reported.
        if (mDrawerLayout != null) {
            mDrawerLayout.addDrawerListener(mDrawerListener);
            mDrawerLayout.closeDrawer(drawerView);
        }

    }

    /** Marks the drawer entry with the given title as checked, without running it. */
    public void checkItem(int title) {
        // Compares the int name resource of each ExpandableMenuItem with title and checks only the
        // first match; entries of other MenuGroup types are skipped, and nothing happens when
        // nothing matches.
        for (int i = 0; i < drawerItemList.size(); i++) {
            MenuGroup item = drawerItemList.get(i);
            if (item instanceof ExpandableMenuItem && ((ExpandableMenuItem) item).getName() == title) {
                drawerListAdapter.setItemChecked(i, true);
                return;
            }
        }
    }

    /**
     * Same flow as selectItem for a child row: it records parent and child positions, collapses
     * the last expanded group, marks the child checked and closes the drawer.
     */
    private void selectSubItem(int parent, int position) {
        childItemSelectedPosition = position;
        groupItemSelectedPosition = parent;
        if (drawerListAdapter.isGroupExpanded(lastExpandedGroupId)) {
            drawerListAdapter.toggleGroup(lastExpandedGroupId);
            drawerListAdapter.setHasChildSelected(false);
        }

        ((DrawerAdapter) binding.drawerRv.getAdapter()).setSubItemChecked(parent, position, true);


        if (mDrawerLayout != null) {
            mDrawerLayout.addDrawerListener(mDrawerListener);
            mDrawerLayout.closeDrawer(drawerView);
        }

    }

    /** The header shows the user's name and "View profile", or a guest the sign-in label. */
    private void bindHeader() {
        binding.navTopSection.setIsUserLoggedIn(viewModel.isLoggedIn());
        binding.navTopSection.setUserName(new ObservableField<>(viewModel.isLoggedIn() ? viewModel.getAppUserManager().getLoginUser().getProfile().getName() : getString(R.string.sign_in_up_str)));
    }

    /**
     * Returns an empty string when no user is logged in, when there is no login user, or when the
     * profile status is null; otherwise it returns the profile status.
     */
    public String getStatus() {
        String status = "";
        if (viewModel.getAppUserManager().isUserLoggedIn() && viewModel.getAppUserManager().getLoginUser() != null && viewModel.getAppUserManager().getLoginUser().getProfile().getStatus() != null)
            status = viewModel.getAppUserManager().getLoginUser().getProfile().getStatus();
        return status;
    }

    /**
     * Shows and wires the seller switch only when the view model allows it, the section exists in
     * the layout and isChangeListener is true; in every other case the section is hidden if
     * present.
     */
    public void initSellerModeUX(Boolean isChangeListener) {
        View parentView = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.layout_sellers_section);
        if (viewModel.isShowSellerSwitchUX() && parentView != null && isChangeListener) {
            //show seller switch segment only if certain criteria is fulfilled
            SwitchMaterial switchMaterial = parentView.findViewById(com.lamudi.gamoraid.R.id.switch_seller);
            parentView.setVisibility(View.VISIBLE);
            viewModel.logSellerSwitchVisibilityEvent();

            // Built again (home's resume after a login), the listener of the last build is let go first.
            switchMaterial.setOnCheckedChangeListener(null);
            // setChecked runs after the old listener is cleared, so restoring the saved state does
            // not fire a tap and start navigation.
            if (viewModel.isSellerSwitchOn()) {
                switchMaterial.setChecked(true);
            }

            switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.saveSellerSwitchOn(isChecked);
                viewModel.logSellerSwitchTapEvent(isChecked);
                // The switch is disabled after the first change so repeated taps cannot start a
                // second navigation.
                switchMaterial.setEnabled(false);

                if (isChecked) {
                    int[] switchLocation = new int[2];
                    switchMaterial.getLocationOnScreen(switchLocation);

                    int dp2 = (int) getActivity().getResources().getDimension(R.dimen._2sdp);
                    int dp3 = (int) getActivity().getResources().getDimension(R.dimen._3sdp);


                    // Reveal origin near the switch's right edge, just above it. For example, with
                    // the switch at (600, 300), width 120, height 60, dp3 = 9 and dp2 = 6: x = 600
                    // + 120 − 9 + 4 = 715 and y = 300 − 60 − (3 + 1) = 236.
                    int x = switchLocation[0] + switchMaterial.getWidth() - dp3 + 4;
                    int y = switchLocation[1] - switchMaterial.getHeight() - (dp2 / 2 + 1);

                    // Seller mode opens only when the switch is visible; turning the switch off
                    // goes back to buyer mode through the host.
                    if (switchMaterial.getVisibility() == View.VISIBLE) {
                        viewModel.logSplashScreenViewEent();
                        navigateToSellersMode(x, y, parentView);
                    }

                } else {
                    navigateToBuyerMode();
                }

            });
        } else {
            // Hides the section when the switch is not allowed or isChangeListener is false.
            if (parentView != null) {
                parentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement the callbacks, the cast fails and is rethrown with a
            // clearer message, so the fragment cannot attach.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation; setUp uses it to decide whether to open the drawer
        // automatically.
        mUserLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);
        // A restored instance keeps the last group position and suppresses the automatic opening
        // in setUp.
        if (savedInstanceState != null) {
            groupItemSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initUI needs the binding that the base class inflates in super.onCreateView, so it must
        // run after that call.
        initUI();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the group position is saved; the child position and selectionType are not kept
        // across recreation.
        outState.putInt(STATE_SELECTED_POSITION, groupItemSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Host contract: it receives the chosen entry after the drawer has closed.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * The position argument is filled with the entry's getName() value, and the groupName
         * argument is null in every call made here.
         */
        void onNavigationDrawerItemSelected(int position, String groupName);
    }

    /**
     * Rebuilds the entries from AppConstants using the login state, two remote-config flags and
     * the profile status, then notifies the existing adapter and refreshes the header and
     * observers.
     */
    public void refreshAdapter() {
        drawerItemList.clear();
        drawerItemList.addAll(AppConstants.getDrawerItemList(viewModel.getAppUserManager().isUserLoggedIn(), viewModel.firebaseRemoteConfig().getBoolean("is_show_project"), getStatus(), viewModel.firebaseRemoteConfig().getBoolean("is_manage_properties_enabled")));
        drawerListAdapter.notifyDataSetChanged();
        bindHeader();
        observeDraftCountLiveData();
    }

    /**
     * Rebuilds the list, the header and a brand-new adapter while keeping the scroll position, and
     * closes the drawer.
     */
    public void resetAdapter() {
        int lastScrolledPosition = -1;
        drawerItemList.clear();
        drawerItemList.addAll(viewModel.getDrawerItemList(getStatus()));
        bindHeader();
        // The first visible position is read before the layout manager is replaced; it stays -1
        // when there is no layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.drawerRv.getLayoutManager();
        if (layoutManager != null) {
            lastScrolledPosition = layoutManager.findFirstVisibleItemPosition();
        }

        drawerListAdapter = null;
        // The new adapter reuses itemsListener and the group listeners, so taps keep flowing into
        // selectItem and selectSubItem.
        drawerListAdapter = new DrawerAdapter(getActivity(), drawerItemList, viewModel.getAppUserManager(), itemsListener);
        binding.drawerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.drawerRv.setAdapter(drawerListAdapter);

        drawerListAdapter.setOnGroupClickListener(groupClickListener);
        drawerListAdapter.setOnGroupExpandCollapseListener(groupExpandCollapseListener);
        if (mDrawerLayout != null) {
            // Closes the start-edge drawer directly, with no drawer listener added, so this close
            // reports no selection.
            mDrawerLayout.closeDrawer(Gravity.START);
        }
        observeDraftCountLiveData();

        //maintaining scroll position
        if (lastScrolledPosition > 0) {
            // Scrolls back only when the list was past the top; position 0 is already where a new
            // layout manager starts, and -1 means nothing was recorded.
            binding.drawerRv.scrollToPosition(lastScrolledPosition);
        }

    }

    /**
     * Must run before selections can be reported: it stores the drawer pane and layout that
     * selectItem and selectSubItem close, and creates the listener they attach.
     */
    public void setUp(View view, Toolbar toolbar, DrawerLayout drawerLayout) {
        drawerView = view;
        mDrawerLayout = drawerLayout;
        mDrawerLayout.setDrawerShadow(com.lamudi.gamoraid.R.drawable.side_nav_bar, Gravity.START);
        // The drawer opens by itself only on a fresh start when the learned-drawer preference is
        // false.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(drawerView);
        }
        // This listener is attached only by a selection and removes itself on the next close, so
        // each selection is reported at most once.
        mDrawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (mCallbacks != null) {
                    // With selectionType 2, the group item at groupItemSelectedPosition is
                    // reported; with 1, the child at (groupItemSelectedPosition,
                    // childItemSelectedPosition) is reported. A null lookup reports nothing.
                    if (selectionType == 2) {
                        MenuGroup item = ((DrawerAdapter) binding.drawerRv.getAdapter()).getItem(
                                groupItemSelectedPosition);
                        if (item != null) {
                            mCallbacks.onNavigationDrawerItemSelected(((ExpandableMenuItem) item).getName(), null);
                        }
                    } else if (selectionType == 1) {

                        ChildMenuItem item = ((DrawerAdapter) binding.drawerRv.getAdapter()).getSubItem(groupItemSelectedPosition, childItemSelectedPosition);
                        if (item != null) {
                            mCallbacks.onNavigationDrawerItemSelected(item.getName(), null);
                        }
                    }
                }
                // The listener removes itself even when the host has detached, so a later close
                // cannot repeat an old selection.
                mDrawerLayout.removeDrawerListener(mDrawerListener);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float v) {
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        };
    }

    /**
     * Shows a one-time prompt highlighting a drawer row, but only when the tap-target resource
     * flag is set, the prompt has not been recorded for this user, and the user's mobile number is
     * verified.
     */
    public void showTapTarget() {

        try {
            if (getResources().getBoolean(com.lamudi.gamoraid.R.bool.show_tap_targets_enabled)) {
                if (!viewModel.getPreferenceHandler().getDrawerTapTarget(viewModel.getAppUserManager().getUserId())) {
                    // This reads the logged-in profile's phone number; if any step throws, the
                    // catch below prints it and no prompt is shown.
                    if (viewModel.getPreferenceHandler().isPhoneVerified(viewModel.getAppUserManager().getLoginUser().getProfile().getPhoneNumber().getMobile())) {

                        // The prompt is built 500 ms later, after the rows have had time to lay
                        // out.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left within the delay: a fragment without its
                                // view shows no prompt.
                                if (!isAdded() || getView() == null) return;
                                // getChildAt counts only the attached row views, so itemIndex
                                // refers to the row shown in that slot on screen, not to a fixed
                                // menu entry.
                                new MaterialTapTargetPrompt.Builder(getActivity())
                                        .setTarget(binding.drawerRv.getChildAt(itemIndex))
                                        .setSecondaryTextTypeface(FontUtils.getLatoFont(getContext()))
                                        .setPrimaryText(getContext().getResources().getString(com.lamudi.gamoraid.R.string.tap_target_lbl_drawer_head))
                                        .setSecondaryText(getContext().getResources().getString(com.lamudi.gamoraid.R.string.tap_target_lbl_drawer))
                                        .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                                        .setPrimaryTextColour(getResources().getColor(R.color.light_green))
                                        .setSecondaryTextColour(getResources().getColor(com.talrinia.networking.R.color.white))
                                        .setPrimaryTextSize(getResources().getDimension(R.dimen._16ssp))
                                        .setSecondaryTextSize(getResources().getDimension(R.dimen._12ssp))
                                        .setBackgroundColour(getResources().getColor(com.talrinia.networking.R.color.colorPrimary))
                                        .setPromptBackground(new DimmedPromptBackground(getResources().getColor(R.color.bg_tap_target_color)))
                                        .setFocalColour(getResources().getColor(com.talrinia.networking.R.color.white))
                                        .setAutoDismiss(true)
                                        .setPromptFocal(new CirclePromptFocal())
                                        .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                                            @Override
                                            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                                                // Reaching any of these prompt states stores the
                                                // tap-target flag for the user id, so the checks
                                                // above skip the prompt from then on.
                                                if (state == 6 || state == 8 || state == 3) {
                                                    viewModel.getPreferenceHandler().saveDrawerTapTarget(true, viewModel.getAppUserManager().getUserId());
                                                }
                                            }
                                        })
                                        .show();
                            }
                        }, 500);
                    }
                }

            }
        } catch (Exception ex) {
            // Failures while checking the conditions or building the prompt are printed and
            // otherwise ignored, and no prompt appears.
            ex.printStackTrace();
        }
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object value) {

    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, int value, Object data) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
