/*
 * Shows the profile screen in its logged-in or logged-out state, sends each menu tap to
 * navigation, analytics or a login flow, and keeps the view in step with login state. Every click
 * goes through one SingleClickListener set on the binding into onClickSingleListerner, which
 * dispatches by view id to the public callbacks. Login changes arrive in two ways: through
 * onActivityResult when the login screen returns, and through the sticky UserLoginStatusChanged
 * event while the fragment is registered between onStart and onStop. Both paths rebind the profile
 * and, when logged in, load the user package and set up the seller switch. Much of the behaviour
 * branches on the host: inside HomeActivity it asks that activity to switch tabs or modes, and
 * elsewhere it opens screens directly or finishes the activity.
 */
package com.ixrotor.main.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.ixrotor.main.databinding.FragmentProfileRevisionOneBinding;
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity;
import com.ixrotor.main.utils.ActivityNavigation;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.viewmodels.ProfileViewModel;
import com.ixrotor.main.views.activities.ProfileActivity;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.events.NotificationBadgeCount;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.interfaces.OnListItemSelected;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.Status;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.ui.OptionsBottomSheet;
import com.talrinia.common.util.AppBarForceExpandCollapseHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DisplayUtils;
import com.talrinia.common.util.SingleClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lamudi.gamoraid.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.UserLoginStatusChanged;

public class ProfileFragment extends BaseFragment<ProfileViewModel, FragmentProfileRevisionOneBinding> implements StatusBarStyleListener {

    /**
     * onActivityResult matches the first three codes; the add-property login code makes a
     * successful login continue straight into the add-property flow.
     */
    public final static int REQUEST_CODE_LOGIN = 10;
    public final static int REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY = 13;
    public final static int REQUEST_CODE_PROFILE_SETTINGS = 11;
    public final static int REQUEST_CODE_WEBCONTENT = 14;
    /**
     * Reassigned on every initSellerSwitchUX run; the switch listener reads it, and
     * navigateToSellersSplash uses it as the shared transition element.
     */
    SwitchMaterial switchSeller;

    /**
     * Runs from onViewCreated, onResume, onLoginResult and onUserLoginStatusChanged, so it can run
     * several times per view. Each run logs the visibility event again and sets a new
     * checked-change listener, which replaces the previous one.
     */
    private void initSellerSwitchUX() {
        View inc  = binding.getRoot().findViewById(R.id.layout_seller);
        switchSeller = inc.findViewById(R.id.switch_seller);
        View myFavouritContainer = binding.getRoot().findViewById(R.id.profile_action_blocks);
        TextView tvFavourites = myFavouritContainer.findViewById(R.id.tvMyFavourites);

        // The include is shown only when the feature flag is on, the switch exists and a user is
        // logged in; in every other case the whole include is hidden.
        if (viewModel.isShowSellerSwitchUX() && switchSeller != null && viewModel.isLoggedIn()) {
            inc.setVisibility(View.VISIBLE);
            viewModel.logSellerSwitchVisibilityEvent();
            // The saved state is restored before the listener is attached, so checking the switch
            // here does not trigger navigation. The favourites entry is hidden while seller mode
            // is on.
            if(viewModel.isSellerSwitchOn()){
                switchSeller.setChecked(true);
                tvFavourites.setVisibility(View.GONE);
            }

            switchSeller.setOnCheckedChangeListener((compoundButton, b) -> {
                viewModel.saveSellerSwitchOn(b);
                viewModel.logSellerSwitchTapEvent(b);
                // Disabled after the first toggle, so further taps have no effect while the screen
                // leaves for the other mode.
                switchSeller.setEnabled(false);
                if (b) {
                    int[] location = new int[2];
                    switchSeller.getLocationOnScreen(location);
                    int x;
                    int y;
                    // Each dimension value is already in pixels and gives the margin and inset
                    // used for the splash origin.
                    final int bottomMarginFromSwitch = (int) getActivity().getResources().getDimension(com.talrinia.locations.R.dimen._2sdp);
                    x = (int) getActivity().getResources().getDimension(com.talrinia.locations.R.dimen._3sdp);
                    // The origin is near the switch's right edge: with the switch at x 900, width
                    // 120 and _3sdp at 9 px, x is 900 + 120 - 9 + 5 = 1016.
                    x = location[0] + switchSeller.getWidth() - x + 5;
                    // The origin sits just above the switch: with the switch at y 400, height 60
                    // and _2sdp at 6 px, y is 400 - 60 - (3 + 5) = 332.
                    y = location[1] - switchSeller.getHeight() - (bottomMarginFromSwitch / 2 + 5);


                    // The seller splash opens only while the switch is visible; the saved state
                    // and the analytics event above are recorded either way.
                    if (switchSeller.getVisibility() == View.VISIBLE) {
                        viewModel.logSplashScreenViewEent();
                        navigateToSellersSplash(x, y);
                    }
                } else {
                    // Turning the switch off takes the user back to buyer mode.
                    navigateToBuyerMode();
                }
            });
        } else {
            inc.setVisibility(View.GONE);
        }
    }

    /**
     * A negative package value means the package has not been loaded yet. The fetch starts only
     * for a logged-in user whose package is still unknown.
     */
    private void loadUserPackageInfoIfNoLoaded() {
        if (!viewModel.getAppUserManager().isUserLoggedIn() || viewModel.getAppUserManager().getUserPackage() >= 0) {
            // User is logged out or the package is already loaded
            return;
        }

        // Loading and error results are ignored; only a successful result with data stores the
        // package and rebinds the view. The observer is tied to the view lifecycle.
        viewModel.getUserPackageType().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                viewModel.getAppUserManager().setUserPackage(resource.getData());
                refreshPackageInfo();
            }
        });
    }

    /**
     * Clear user session and navigate to home page
     */
    private void logoutAndNavigateToHome() {
        // The session is cleared before home starts, so home opens in the logged-out state.
        viewModel.getAppUserManager().logOutUser();
        // start home screen with account deleted message
        Intent intent = HomeActivityIntents.newIntent(getContext());
        intent.putExtra("snackbar_message", getString(R.string.account_deleted_message_snackbar));
        startActivity(intent);
    }

    /**
     * Inside HomeActivity, the activity is recreated in buyer mode and the interaction is tagged
     * as coming from the profile screen. Elsewhere, the splash opens with origin 0,0 and no
     * transition options, and the current activity finishes 200 ms later.
     */
    private void navigateToBuyerMode() {
        //change homeactivity mode for reflecting on UX
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.viewModel.setInteractedFrom(InteractedFromEnums.PROFILESCREEN.getInteractedFrom());
            activity.recreateSellerMode(false);
        } else {
            ActivityNavigation.openSplashActivity(getActivity(), 0, 0, null, false);
            closeHomeScreenWithDelay(200);
        }
    }

    /**
     * HomeActivity switches to the requested screen; the seller's ProfileActivity opens the quota
     * and drafts screens itself.
     */
    private void navigateToScreen(int screenId) {
        // Outside HomeActivity, only the quota and drafts ids have a branch; any other id, such as
        // saved searches, does nothing.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.viewModel.setInteractedFrom(InteractedFromEnums.PROFILESCREEN.getInteractedFrom());
            activity.naviagate(screenId);
        } else if (screenId == R.string.quota) {
            StaticScreenActivity.openQuota(getActivity());
        } else if (screenId == com.talrinia.locations.R.string.STR_DRAFTS_SMALL) {
            StaticScreenActivity.openDraft(getActivity(), null);
        }
    }

    /**
     * Starts a shared-element transition from the switch under the splash transition name, passes
     * x and y to the splash, and finishes the current activity 750 ms (500 + 250) later.
     */
    private void navigateToSellersSplash(final int x, final int y) {
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), switchSeller, getString(R.string.SPLASH_TRANSITION_NAME));
        ActivityNavigation.openSplashActivity(getActivity(), x, y, activityOptions.toBundle(), false);
        closeHomeScreenWithDelay(500 + 250);
    }

    /**
     * The three login-related ids all lead to onLoginCallback. Ids with no match are ignored.
     */
    private void onClickSingleListerner(View view) {
        if (view.getId() == R.id.drawer_toggle) {
            onDrawerToggleCallback(view);
        } else if (view.getId() == R.id.tvProfileSettings) {
            onProfileSettingsCallback(view);
        } else if (view.getId() == R.id.tvSavedSearches) {
            onSavedSearchesCallback(view);
        } else if (view.getId() == R.id.tvMyFavourites) {
            onShowFavouritesCallback(view);
        } else if (view.getId() == R.id.tv_my_properties) {
            onMyPropertiesCallback(view);
        } else if (view.getId() == R.id.tv_my_drafts) {
            onMyDraftsCallback(view);
        } else if (view.getId() == R.id.tv_quota_and_credits) {
            onQuotaAndCreditsCallback(view);
        } else if (view.getId() == R.id.tv_my_subscriptions) {
            openSubscriptionsCallback(view);
        } else if (view.getId() == R.id.add_property_layout) {
            onAddPropertyCallback(view);
        } else if (view.getId() == R.id.btn_language) {
            onLanguageChangeCallback(view);
        } else if (view.getId() == R.id.tv_contact_us) {
            onContactUsCallback(view);
        } else if (view.getId() == R.id.tv_feedback) {
            onFeedbackCallback(view);
        } else if (view.getId() == R.id.tv_invite_friend) {
            onInviteFriendCallback(view);
        } else if (view.getId() == R.id.tv_terms_and_conditions) {
            onTermsAndConditionsCallback(view);
        } else if (view.getId() == R.id.tv_logout) {
            onLogoutCallback(view);
        } else if (view.getId() == R.id.tv_login ||
                view.getId() == R.id.tv_login_to_your_account ||
                view.getId() == R.id.tvUserName) {
            onLoginCallback(view);
        }
    }

    /**
     * Refreshes user state and posts UserLoginStatusChanged to other subscribers. If this fragment is
     * registered at that moment, onUserLoginStatusChanged also runs, so the steps below must be
     * safe to repeat.
     */
    private void onLoginResult() {
        // User state is refreshed before the post, so the event carries the new login flag.
        viewModel.getAppUserManager().onUserStateChanged();
        EventBus.getDefault().post(new UserLoginStatusChanged(viewModel.getAppUserManager().isUserLoggedIn()));
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            // User just logged in, load the user package info
            loadUserPackageInfoIfNoLoaded();

            // The view scrolls back to the top and toolbar collapsing is turned back on; it was
            // pinned with flags 0 while logged out.
            binding.nestedScroll.scrollTo(0, 0);
            setAppbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            binding.setUserProfile(viewModel.getAppUserManager().getLoginUser().getProfile());

            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onUserLoggedIn();
            }

            // For seller switch feature
            initSellerSwitchUX();
        }
    }

    /**
     * The layout params must be set back on the view for the new flags to take effect. Flags 0
     * keep the collapsing toolbar from scrolling at all.
     */
    private void setAppbarScrollFlags(int flags) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
        params.setScrollFlags(flags);
        binding.collapsingToolbar.setLayoutParams(params);
    }

    /**
     * Binds the logged-in profile, or null when logged out, and sets the toolbar scroll behaviour
     * to match the login state.
     */
    private void setUserProfileToBinding() {
        Profile profile;
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            profile = viewModel.getAppUserManager().getLoginUser().getProfile();
            // Collapsing toolbar scrolls when logged in
            setAppbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            // Collapsing toolbar does not scroll when logged out
            setAppbarScrollFlags(0);
            profile = null;
        }
        binding.setUserProfile(profile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for every request code, so a cancelled login changes
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_LOGIN) {
            onLoginResult();
        } else if (requestCode == REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY) {
            onLoginResult();
            // Login succeeded, so the interrupted add-property action resumes; the view argument
            // is not used, so null is passed.
            onAddPropertyCallback(null);
        } else if (requestCode == REQUEST_CODE_PROFILE_SETTINGS && viewModel.getAppUserManager().isUserLoggedIn()) {
            viewModel.getAppUserManager().onUserStateChanged();
            String updateType = data.getStringExtra("update_type");
            if ("account_deleted".equals(updateType)) {
                logoutAndNavigateToHome();
                return;
            }

            String selectedLanguage = data.getStringExtra("selected_language");
            // The language currently stored in preferences is compared with the one returned from
            // settings. If they differ, the new language is saved and applied, and the activity is
            // finished.
            if (!Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue().equals(selectedLanguage)) {
                // Language changed from the language settings screen, reflect language change
                viewModel.getAppUserManager().saveUserSelectedLanguage(selectedLanguage);
                viewModel.reflectLanguageChange(getActivity());
                getActivity().finish();
            } else {
                // The language is unchanged, so only the toolbar flags are reset and the profile
                // is rebound from the user state refreshed above.
                setAppbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                binding.setUserProfile(viewModel.getAppUserManager().getLoginUser().getProfile());
            }
        }
    }


    /**
     * A logged-out user is sent to login with the add-property request code, so onActivityResult
     * calls back into this method after a successful login.
     */
    public void onAddPropertyCallback(View view) {
        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            viewModel.logAddPropertyEvent(getViewLifecycleOwner());
            viewModel.launchAddPropertyActivity(getActivity());
        } else {
            LoginLauncher.openLoginActivityForResult(this, ProfileFragment.REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY, PageNamesEnum.PAGE_PROFILE_SETTINGS, null);
        }
    }

    public void onContactUsCallback(View view) {
        // Returns early when the fragment is not attached to a context.
        if (getContext() == null) {
            return;
        }
        viewModel.logContactUsFBEvent();
        StaticScreenActivity.openContactUs(getContext());
    }

    /**
     * In ProfileActivity this button acts as back and finishes with RESULT_CANCELED. In any other
     * host it opens the drawer through onDrawerAction, and HomeActivity first tags the interaction
     * as coming from the side menu.
     */
    public void onDrawerToggleCallback(View view) {
        Activity activity = getActivity();
        if (activity instanceof ProfileActivity) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.viewModel.setInteractedFrom(InteractedFromEnums.SIDEMENU.getInteractedFrom());
            }
            onDrawerAction.onDrawerOpen();
        }
    }

    public void onFeedbackCallback(View view) {
        viewModel.logGiveFeedbackEvent();
        viewModel.showUserFeedbackPopup(getContext(), getViewLifecycleOwner());
    }

    public void onInviteFriendCallback(View view) {
        viewModel.logInviteToZameenEvent();
        String message = getString(R.string.msg_invite_friend);
        String shareLink = getString(R.string.invite_link);
        // Sharing needs an attached activity; without one, only the event is logged.
        if (getActivity() != null) {
            LoginLauncher.ShareHelper.shareContent(getActivity(), message, shareLink);
        }
    }

    public void onLanguageChangeCallback(View view) {
        viewModel.logLanguageChangeEvent();
        // The sheet opens with the current language preselected, and the selected position indexes
        // AppConstants.languages.
        OptionsBottomSheet.showBottomSheet(getContext(), getString(R.string.profile_settings_lbl_select_language),viewModel.getPreferenceHandler().getLanguage(), new OnListItemSelected() {
           @Override
            public void onItemSelected(int selectedPosition) {
               String selectedLanguage  = viewModel.getPreferenceHandler().getLanguage();
               KeyValueModel<?> item = AppConstants.languages.get(selectedPosition);
               // Keys are compared with the stored language. On a match nothing happens; otherwise
               // the item's value, a string resource id, updates the label at once.
               if(item.getKey().equals(selectedLanguage)){
                    // Same language selected , do nothing
               }
               else{
                   binding.setSelectedLanguageStr(getString((Integer) item.getValue()));
                   // The handler takes the current thread's looper (the main thread for this
                   // callback), and the language switch runs 100 ms after the label update.
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           // Language specific code;
                           viewModel.switchLanguage(getActivity());
                       }
                   },100);
               }
           }
       });
    }

    public void onLoginCallback(View view) {
        // Does nothing when a user is already logged in.
        if (!viewModel.getAppUserManager().isUserLoggedIn()) {
            LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_PROFILE_SETTINGS, null);
        }
    }

    public void onLogoutCallback(View view) {
        viewModel.logLogoutEvent();

        Activity activity = getActivity();

        // Hosts that implement HomeInterface show their own logout dialog; any other host is cast
        // to ProfileActivity.
        if (activity instanceof HomeInterface) {
            ((HomeInterface) activity).navigateToLogoutDialog();
        } else {
            ((ProfileActivity) getActivity()).showLogoutConfirmationDialog();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationBadgeCountChanged(NotificationBadgeCount contentChanged) {

    }

    public void onMyDraftsCallback(View view) {
        viewModel.logOpenDraftsEvent();
        navigateToScreen(com.talrinia.locations.R.string.STR_DRAFTS_SMALL);
    }

    public void onMyPropertiesCallback(View view) {
        viewModel.logOpenMyPropertiesEvent();
        // Opens the properties screen directly, whatever the host activity.
        StaticScreenActivity.openMyProperty(getActivity(), null, null);
    }

    /**
     * The result is forwarded only when the host is HomeActivity and the seller switch is on;
     * otherwise it is dropped.
     */
    public void onPostAdActivityResult(Intent data) {
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (viewModel.isSellerSwitchOn()) {
                homeActivity.onPostAdActivityResult(data);
            }
        }
    }

    public void onProfileSettingsCallback(View view) {
        viewModel.logOpenProfileSettingEvent();
        // The settings screen's result returns through the REQUEST_CODE_PROFILE_SETTINGS branch of
        // onActivityResult.
        LoginLauncher.openProfileSettingActivity(this, REQUEST_CODE_PROFILE_SETTINGS);
    }

    public void onQuotaAndCreditsCallback(View view) {
        viewModel.logOpenQuotaEvent();
        navigateToScreen(R.string.quota);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only in HomeActivity: the host sets up seller mode, then the switch is re-initialised so
        // it shows the current saved state on return.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.setupSellerModeFeature(false);
            initSellerSwitchUX();
        }
    }

    public void onSavedSearchesCallback(View view) {
        viewModel.openSavedSearchesEvent();
        navigateToScreen(R.string.nav_tab_saved_searches);
    }

    public void onShowFavouritesCallback(View view) {
        viewModel.logOpenFavoritesEvent();

        final Activity activity = getActivity();
        // Hosts that do not implement HomeInterface only log the event.
        if (activity instanceof HomeInterface) {
            ((HomeInterface) activity).navigateToFavourites();
        }
    }

    /**
     * Registered only between onStart and onStop. Sticky events are redelivered on each register,
     * so the last UserLoginStatusChanged replays on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onTermsAndConditionsCallback(View view) {
        viewModel.logTermsAndConditionsEvent();
        // The page URL is the shared base URL followed by the terms path string.
        BaseWebViewActivity.open(this, getString(R.string.lbl_drawer_term_condition), Configuration.PROPERTY_SHARE_BASE_URL + getString(com.talrinia.locations.R.string.STR_TERMS_CONDITION_URL), REQUEST_CODE_WEBCONTENT);
    }

    /**
     * Delivered on the main thread. This fragment's own onLoginResult also posts this event. A
     * logged-out event only rebinds, leaving a null profile and a pinned toolbar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLoginStatusChanged(UserLoginStatusChanged event) {
        if (event.isLoggedIn()) {
            loadUserPackageInfoIfNoLoaded();
            initSellerSwitchUX();
        }
        setUserProfileToBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setContext(getContext());
        // The side button margin is 1sdp only when the seller switch is on and the host is
        // ProfileActivity; in every other case it is 16sdp.
        binding.setToolbarSideButtonMargin(Math.round(getResources().getDimension(viewModel.isSellerSwitchOn() && getActivity() instanceof ProfileActivity ? com.talrinia.locations.R.dimen._1sdp : com.talrinia.locations.R.dimen._16sdp)));
        // A back arrow is shown when the seller switch is on. Otherwise the menu icon is shown in
        // HomeActivity and the back arrow elsewhere, matching the drawer toggle's behaviour in
        // each host.
        binding.drawerToggle.setImageDrawable(ContextCompat.getDrawable(getActivity(), viewModel.isSellerSwitchOn() ? com.talrinia.locations.R.drawable.ic_back_white : getActivity() instanceof HomeActivity ? com.talrinia.locations.R.drawable.ic_menu_dark : com.talrinia.locations.R.drawable.ic_back_white));

        binding.setCallbackListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                onClickSingleListerner(v);
            }
        });

        Context context = getContext();
        // Every step below needs a context, so a detached fragment stops here.
        if (context == null) {
            return;
        }

        try {
            new AppBarForceExpandCollapseHandler(binding.appbar);
            binding.setSelectedLanguageStr(viewModel.getSelectLanguage());
            // Looks up this app's own package. If the lookup throws, the rest of the try block,
            // including the profile binding, is skipped and only the stack trace is printed.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final String version = pInfo.versionName;
            binding.setAppVersion(version);
            // Sets the user profile to view
            setUserProfileToBinding();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Load user package info If package is not loaded already and user is logged in
        loadUserPackageInfoIfNoLoaded();

        // For seller switch feature
        initSellerSwitchUX();
    }

    public void openSubscriptionsCallback(View view) {
        // The subscription URL gets a webview=1 query before opening, with 215 as the request
        // code.
        MySubscriptionActivity.Companion.open(getActivity(), getString(R.string.lbl_nav_my_subscription), getString(R.string.STR_USER_SUBSCRIPTION_URL)+"?webview=1", 215);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile_revision_one;
    }

    @Override
    public Class getViewModel() {
        return ProfileViewModel.class;
    }

    @Override
    public int getStatusBarBgColor() {
        // A fixed status bar colour for this screen.
        return R.color.profile_bg_color;
    }

    @Override
    public boolean isStatusBarContentLight(int scrollY) {
        // Light status bar content at every scroll position.
        return true;
    }

    /**
     * Only rebinds the profile and toolbar flags; it is called once a package type has loaded.
     */
    private void refreshPackageInfo() {
        setUserProfileToBinding();
    }

    /**
     * The finish is posted on the root view and runs after the given delay. If the fragment has
     * detached by then, nothing finishes, and any exception from finishing is swallowed.
     */
    public void closeHomeScreenWithDelay(int delay) {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getActivity() != null) {
                        requireActivity().finish();
                    }
                } catch (Exception ex) {

                }
            }
        }, delay);
    }

}
