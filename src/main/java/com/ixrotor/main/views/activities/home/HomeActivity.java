package com.ixrotor.main.views.activities.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.databinding.ActivityHomeBinding;
import com.ixrotor.main.enums.ScreenTransition;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.ixrotor.main.views.activities.NewsActivity;
import com.ixrotor.main.utils.SavedIconBadgeState;
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment;
import com.ixrotor.main.views.fragments.MoreFragment;
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.interfaces.OnNavigationScreenAction;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.Configuration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lamudi.gamoraid.R;

import java.util.regex.Pattern;

import events.UserLoginStatusChanged;
import session.SessionCleaner;
import org.greenrobot.eventbus.EventBus;

/**
 * Base of the home screen: the drawer, the bottom bar and the fragment container that the home,
 * favourites, profile and project screens are shown in. HomeActivityRevision2 decides how the bar
 * looks and which fragment each tab opens; this class holds what every revision shares.
 */
public abstract class HomeActivity extends BaseActivity<HomeViewModel, ViewDataBinding>
        implements NavigationDrawerFragment.NavigationDrawerCallbacks, View.OnClickListener, OnDrawerAction,
        OnNavigationScreenAction, HomeInterface {

    public static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * True while the favourites tab is the visible screen; screens that save a listing show the
     * "saved" badge only when it is false.
     */
    public static boolean IS_SAVED_TAB = false;

    /**
     * Tag of the home fragment, by which the fragments find it again.
     */
    protected static final String HOME_FRAGMENT_TAG = "Home";

    private static final int REQUEST_CODE_ADD_PROPERTY = 22225;
    private static final int REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY = 205;
    private static final int REQUEST_CODE_LEAD_MANAGEMENT = 20426;
    private static final int REQUEST_CODE_PROFILE_SETTINGS = 208;
    private static final int REQUEST_CODE_NOTIFICATION_PERMISSION = 102;
    private static final int REQUEST_CODE_WEB_PAGE = 210;

    /**
     * A project page ends in a numeric id ("name-123.html"); other pages list projects.
     */
    private static final Pattern PROJECT_DETAIL_PAGE = Pattern.compile(".*-\\d+\\.html$");

    // Injected by HomeActivityMembersInjector.
    AppViewModel appBaseViewModel;
    ListingContactManager listingContactManager;
    CommunicationManager communicationManager;
    AnalyticsEventLogger firebaseEventsRepository;
    CurrencyRepository currencyRepository;
    AreaRepository areaRepository;

    protected NavigationDrawerFragment mNavigationDrawerFragment;
    protected FrameLayout fragmentContainer;
    /**
     * Set while the screen shown came from a link: it is then always added fresh.
     */
    protected boolean isFromDeeplink = false;
    protected boolean isPlotFinderOpen = false;

    /**
     * A fragment on top that handles the back key itself.
     */
    public interface BackPressListener {
        boolean backPressed();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public Class<? extends HomeViewModel> getViewModel() {
        return UserViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_HOME.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeBinding homeBinding = (ActivityHomeBinding) binding;
        fragmentContainer = homeBinding.appBarHome.contentHome.fragmentContainer;
        setUpNavUI();
        setUpNavigationDrawer(homeBinding);
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            if (data != null) {
                isFromDeeplink = true;
                loadUriBasedFragment(data);
            } else {
                loadHomeFragment();
            }
        }
    }

    private void setUpNavigationDrawer(ActivityHomeBinding homeBinding) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment drawer = fragmentManager.findFragmentById(R.id.navigation_drawer);
        if (drawer instanceof NavigationDrawerFragment) {
            mNavigationDrawerFragment = (NavigationDrawerFragment) drawer;
        } else {
            mNavigationDrawerFragment = new NavigationDrawerFragment();
            fragmentManager.beginTransaction().replace(R.id.navigation_drawer, mNavigationDrawerFragment).commitNow();
        }
        mNavigationDrawerFragment.setUp(findViewById(R.id.navigation_drawer), homeBinding.appBarHome.toolbar,
                homeBinding.drawerLayout);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) {
            isFromDeeplink = true;
            loadUriBasedFragment(intent.getData());
        } else {
            handleScreenName(intent);
        }
    }

    /**
     * What Add Property asks for first (a guest's login from the drawer or home, the phone number
     * in profile settings) comes back with this code: the session is reread and, the user logged
     * in, the ad form opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY && resultCode == RESULT_OK) {
            viewModel.getAppUserManager().onUserStateChanged();
            if (viewModel.checkLoginForAddProperty()) {
                onUserLoggedIn();
                viewModel.launchAddPropertyActivity(this, false, REQUEST_CODE_ADD_PROPERTY);
            }
        }
    }

    @Override
    public void onBackPressed() {
        ActivityHomeBinding homeBinding = (ActivityHomeBinding) binding;
        if (homeBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            homeBinding.drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        Fragment visible = getVisibleFragment();
        if (visible instanceof BackPressListener && ((BackPressListener) visible).backPressed()) {
            return;
        }
        if (visible instanceof NewProjectsWebViewFragment) {
            onProjectsBackPressed();
        } else if (visible != null && !HOME_FRAGMENT_TAG.equals(visible.getTag())) {
            replaceHome(ScreenTransition.NO_ANIMATION);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The fragment shown in the container.
     */
    protected Fragment getVisibleFragment() {
        Fragment shown = null;
        for (Fragment f : getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fragment_container && !f.isHidden()) shown = f;
        return shown;
    }

    // ---- Hooks each revision fills in ----

    /**
     * Finds the bottom bar, the floating button and the other views of the revision's layout.
     */
    protected abstract void setUpNavUI();

    public abstract void replaceFragment(Fragment fragment, String fragmentTag, ScreenTransition screenTransition);

    public abstract void showHideBottomBar(int visibility);

    public abstract void openMyPropertiesFragment(String selectedPropertyStatus);

    public abstract void recreateSellerMode(boolean isRecreate);

    public abstract void onPostAdActivityResult(Intent data);

    public abstract void redirectToHomeFragment();

    protected abstract void replaceDraftsFragment();

    protected abstract void loadHomeFragment();

    // ---- Screens ----

    /**
     * The fragment shown under the given tag, or null.
     */
    public Fragment findFragmentOnTop(String key) {
        return getSupportFragmentManager().findFragmentByTag(key);
    }

    public boolean checkIfFragmentExists(String fragmentTag) {
        return fragmentExists(fragmentTag) != null;
    }

    public Fragment fragmentExists(String fragmentTag) {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    protected void replaceHome(ScreenTransition screenTransition) {
        IS_SAVED_TAB = false;
        Fragment home = fragmentExists(HOME_FRAGMENT_TAG);
        replaceFragment(home != null ? home : viewModel.getHomeFragmentInstance(), HOME_FRAGMENT_TAG, screenTransition);
        showHideBottomBar(View.VISIBLE);
    }

    protected void openProfileFragment(ScreenTransition screenTransition) {
        IS_SAVED_TAB = false;
        replaceFragment(new ProfileFragment(), ProfileFragment.class.getName(), screenTransition);
    }

    protected void openProjectListing(String url, ScreenTransition screenTransition) {
        IS_SAVED_TAB = false;
        // Without a link of its own, the site's new-projects listing is shown.
        if (TextUtils.isEmpty(url)) {
            url = Configuration.PROPERTY_SHARE_BASE_URL + getString(R.string.STR_NEW_PROJECTS_URL) + Configuration.PARAM_WEBVIEW_URL;
        }
        replaceFragment(NewProjectsWebViewFragment.getInstance(url, getString(R.string.drawer_title_new_projects)),
                NewProjectsWebViewFragment.class.getSimpleName(), screenTransition);
    }

    protected void onProjectsBackPressed() {
        replaceHome(ScreenTransition.NO_ANIMATION);
    }

    /**
     * Favourites are kept for guests too, so they always open; the revision shows the fragment.
     */
    protected boolean openFavourites(ScreenTransition screenTransition) {
        IS_SAVED_TAB = true;
        return true;
    }

    /**
     * A home section's "view all": favourites open on the tab asked for (favourites or saved
     * searches), with the saved-searches tab shown when isShowSavedSearches is true.
     */
    public void openFavSavSearchFrag(FavouriteSavedTabsEnum tab, boolean isShowSavedSearches) {
        IS_SAVED_TAB = true;
        replaceFragment(FavouriteSavedSearchesFragment.newInstance(viewModel.getPropertySearchQueryModel(), tab, isShowSavedSearches),
                FavouriteSavedSearchesFragment.class.getName(), ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
        checkNavTabAccordingFragment();
    }

    /**
     * The More menu (account, settings, help and the app's other screens).
     */
    public void openMoreScreen() {
        IS_SAVED_TAB = false;
        Fragment more = fragmentExists(MoreFragment.TAG);
        replaceFragment(more != null ? more : new MoreFragment(), MoreFragment.TAG, ScreenTransition.NO_ANIMATION);
    }

    /**
     * Reopening favourites on another tab: the kept instance is dropped, so the new one (with the
     * tab asked for) is added in its place.
     */
    protected void backPressedOnFavouritesSavedSearch(Fragment fragment, String fragmentTag) {
        Fragment existing = fragmentExists(fragmentTag);
        if (existing != null && existing != fragment) {
            getSupportFragmentManager().beginTransaction().remove(existing).commitNowAllowingStateLoss();
        }
    }

    /**
     * Drops the kept fragment under the tag unless it is on screen, so it is built afresh (for the
     * user's new login state) the next time it is opened.
     */
    public void resetFragment(String fragmentTag) {
        Fragment existing = fragmentExists(fragmentTag);
        if (existing != null && !existing.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(existing).commitNowAllowingStateLoss();
        }
    }

    /**
     * After a log in: the kept bottom-bar screens that show the user's data (favourites, profile)
     * are dropped, so they open for the logged-in user.
     */
    public void resetBottomNavScreens() {
        resetFragment(FavouriteSavedSearchesFragment.class.getName());
        resetFragment(ProfileFragment.class.getName());
    }

    public void navigateToMyProperties() {
        openMyPropertiesFragment(viewModel.getPropertyStatusToLoad());
    }

    /**
     * Opens the seller's listings; with resetStatus false, the status chosen last is kept.
     */
    public void navigateToMyProperties(boolean resetStatus) {
        viewModel.setResetStatus(resetStatus);
        navigateToMyProperties();
    }

    public void navigateToSubscriptions() {
        viewModel.openMySubscriptions(this, getString(R.string.lbl_nav_my_subscription), TAG);
    }

    protected void launchAddPropertyScreen(int titleRes, boolean canForceUpdate) {
        viewModel.logMainMenuItemClickEvent(getString(titleRes), TAG);
        if (viewModel.checkLoginForAddProperty()) {
            viewModel.launchAddPropertyActivity(this, canForceUpdate, REQUEST_CODE_ADD_PROPERTY);
        } else {
            LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN_FOR_ADD_PROPERTY, PageNamesEnum.PAGE_ADD_PROPERTY, null);
        }
    }

    protected void launchLeadManagementScreen() {
        viewModel.launchLeadManagementScreen(this, REQUEST_CODE_LEAD_MANAGEMENT);
    }

    /**
     * Opens the screen named by HomeActivityIntents.EXTRA_SCREEN_NAME; false when there is none.
     */
    protected boolean handleScreenName(Intent intent) {
        String screenName = intent != null ? intent.getStringExtra(HomeActivityIntents.EXTRA_SCREEN_NAME) : null;
        if (TextUtils.isEmpty(screenName)) {
            return false;
        }
        if (ProfileFragment.class.getName().equals(screenName)) {
            openProfileFragment(ScreenTransition.NO_ANIMATION);
        } else if (FavouriteSavedSearchesFragment.class.getName().equals(screenName)) {
            openFavourites(ScreenTransition.NO_ANIMATION);
        } else if (NewProjectsWebViewFragment.class.getSimpleName().equals(screenName)) {
            openProjectListing("", ScreenTransition.NO_ANIMATION);
        } else {
            return false;
        }
        intent.removeExtra(HomeActivityIntents.EXTRA_SCREEN_NAME);
        return true;
    }

    /**
     * Opens what a link points at; the revision handles the paths it knows.
     */
    public void loadUriBasedFragment(Uri data) {
        if (!handleScreenName(getIntent()) && getVisibleFragment() == null) {
            replaceHome(ScreenTransition.NO_ANIMATION);
        }
    }

    protected String languageBasedURL(Uri data) {
        return viewModel.languageBasedURL(data);
    }

    /**
     * Whether a new-developments page lists projects (true) or shows one project (false).
     */
    protected LiveData<Boolean> isLoadProjectListing(String projectUrl) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        result.setValue(!PROJECT_DETAIL_PAGE.matcher(projectUrl).matches());
        return result;
    }

    // ---- Seller mode, login state ----

    public void setupSellerModeFeature(boolean isSwitchedOn) {
        setupSellerModeFeature(isSwitchedOn, false);
    }

    protected void setupSellerModeFeature(boolean isSwitchedOn, boolean shouldNavigate) {
        viewModel.setupSellerModeFeature(this, isSwitchedOn, shouldNavigate);
    }

    public void resetNavigationDrawerForSeller() {
        // Before the drawer's view exists (home still being created) it builds its list itself.
        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.getView() != null) {
            mNavigationDrawerFragment.resetAdapter();
            mNavigationDrawerFragment.initSellerModeUX(true);
        }
    }

    /**
     * A login came back to this screen: the session is reread and the screens shown are told.
     */
    public void onUserLoggedIn() {
        viewModel.getAppUserManager().onUserStateChanged();
        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.isAdded()) {
            mNavigationDrawerFragment.refreshAdapter();
        }
        EventBus.getDefault().postSticky(new UserLoginStatusChanged(true));
    }

    protected void setUserLoggedOutState() {
        viewModel.getAppUserManager().onUserStateChanged();
        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.isAdded()) {
            mNavigationDrawerFragment.refreshAdapter();
        }
        EventBus.getDefault().postSticky(new UserLoginStatusChanged(viewModel.getAppUserManager().isUserLoggedIn()));
        Fragment visible = getVisibleFragment();
        if (visible instanceof ProfileFragment) {
            replaceHome(ScreenTransition.NO_ANIMATION);
        }
    }

    /**
     * Asks the user to confirm, then ends the session at the server and shows home logged out.
     */
    @Override
    public void navigateToLogoutDialog() {
        new ConfirmationDialog(this, getString(R.string.STR_LOGOUT_CONFIRMATION_MESSAGE), this::logoutUser).show();
    }

    private void logoutUser() {
        UserDataInfo user = viewModel.getAppUserManager().getLoginUser();
        String authKey = user != null && user.getProfile() != null ? user.getProfile().getAuthKey() : null;
        String userType = user != null ? user.getUserType() : null;
        viewModel.logoutUser(authKey != null ? authKey : "", userType != null ? userType : "").observe(this, event -> {
            Resource<Boolean> resource = event.getContentIfNotHandled();
            if (resource == null || resource.getStatus() == Status.LOADING) {
                return;
            }
            SessionCleaner.clear(this);
            viewModel.getAppUserManager().logOutUser();
            viewModel.logoutEvent(TAG);
            setUserLoggedOutState();
            Toast.makeText(this, getString(R.string.STR_LOGOUT_MESSAGE), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void navigateToFavourites() {
        onNavigationDrawerItemSelected(R.string.nav_tab_favourites, null);
    }

    protected void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATION_PERMISSION);
        }
    }

    // ---- Drawer ----

    @Override
    public void onDrawerOpen() {
        ((ActivityHomeBinding) binding).drawerLayout.openDrawer(Gravity.START);
    }

    /** A screen reports that it is shown: its drawer entry is checked (nothing is opened). */
    @Override
    public void onNavigationScreenOpen(int title) {
        checkNavTab(title);
    }

    /**
     * Runs the drawer entry with the given title, as if it had been tapped.
     */
    public void selectAndOpenNavigationDrawerMenu(int title) {
        onNavigationDrawerItemSelected(title, null);
    }

    /** Opens the screen of the drawer entry with the given title. */
    public void naviagate(int title) {
        selectAndOpenNavigationDrawerMenu(title);
    }

    /** Checks the drawer entry with the given title, as the screen now shown belongs to it. */
    public void checkNavTab(int title) {
        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment.getView() != null) {
            mNavigationDrawerFragment.checkItem(title);
        }
    }

    /**
     * The entries every revision shares; a revision handles its own first and passes the rest here.
     */
    @Override
    public void onNavigationDrawerItemSelected(int title, String groupName) {
        if (title == R.string.home) {
            replaceHome(ScreenTransition.NO_ANIMATION);
        } else if (title == R.string.STR_MY_PROPERTIES || title == R.string.str_search_my_properties) {
            navigateToMyProperties();
        } else if (title == R.string.STR_DRAFTS_SMALL) {
            replaceDraftsFragment();
        } else if (title == R.string.STR_ADD_PROPERTY) {
            launchAddPropertyScreen(title, false);
        } else if (title == R.string.drawer_title_new_projects) {
            openProjectListing("", ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
        } else if (title == R.string.str_lead_management_head) {
            launchLeadManagementScreen();
        } else if (title == R.string.STR_SETTINGS) {
            LoginLauncher.openProfileSettingActivity(this, REQUEST_CODE_PROFILE_SETTINGS);
        } else if (title == R.string.drawer_menu_lbl_news) {
            NewsActivity.open(this, getString(R.string.news_page_title),
                    Configuration.PROPERTY_SHARE_BASE_URL + getString(R.string.STR_NEWS_URL) + Configuration.PARAM_WEBVIEW_URL, REQUEST_CODE_WEB_PAGE);
        } else if (title == R.string.drawer_title_learning_center) {
            viewModel.openLearningCenter(this, getString(R.string.drawer_title_learning_center),
                    Configuration.PROPERTY_SHARE_BASE_URL + getString(R.string.STR_LEARNING_CENTER_URL));
        } else if (title == R.string.lbl_drawer_term_condition) {
            viewModel.logTermAndConditionOpenEvent();
            BaseWebViewActivity.open(this, getString(R.string.lbl_drawer_term_condition),
                    Configuration.PROPERTY_SHARE_BASE_URL + getString(R.string.STR_TERMS_CONDITION_URL), REQUEST_CODE_WEB_PAGE);
        } else if (title == R.string.STR_LOGOUT) {
            navigateToLogoutDialog();
        }
    }

    public void logViewedPropertyEvent(String externalId, int position) {
        viewModel.logViewedPropertyViewEvent(externalId, position);
    }

    // ---- Bottom bar ----

    public float getLottieSpeed() {
        return 1f;
    }

    /**
     * Whether a screen's onboarding overlay is up (View.VISIBLE) or not (View.GONE); screens hide
     * it before they navigate away.
     */
    private int onBoardingVisibility = View.GONE;

    public int getOnBoardingVisibility() {
        return onBoardingVisibility;
    }

    public void setOnBoardingVisibility(int visibility) {
        onBoardingVisibility = visibility;
    }

    public int getBottomBarVisibility() {
        View bottomBar = findViewById(R.id.bottom_nav_bar);
        return bottomBar != null ? bottomBar.getVisibility() : View.GONE;
    }

    /**
     * An animated tab icon from a Lottie file in the assets; it redraws through the bar.
     */
    protected LottieDrawable getLottieDrawable(String fileName, BottomNavigationView bottomNavigationView) {
        LottieDrawable drawable = new LottieDrawable();
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(this, fileName).getValue();
        if (composition != null) {
            drawable.setComposition(composition);
        }
        drawable.setSpeed(getLottieSpeed());
        drawable.setCallback(bottomNavigationView);
        return drawable;
    }

    /**
     * Plays the icon of the tab selected and rewinds the others.
     */
    protected void animateNewNavItemSelection(MenuItem selected) {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);
        if (bottomNavigationView == null) {
            return;
        }
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() instanceof LottieDrawable) {
                LottieDrawable icon = (LottieDrawable) item.getIcon();
                if (item.getItemId() == selected.getItemId()) {
                    icon.playAnimation();
                } else {
                    icon.cancelAnimation();
                    icon.setProgress(0f);
                }
            }
        }
    }

    /**
     * The name of the tab a fragment belongs to; 0 when it is none of the shared ones.
     */
    protected int getTabName(Fragment visibleFragment) {
        if (visibleFragment instanceof FavouriteSavedSearchesFragment) {
            return R.string.nav_tab_favourites;
        } else if (visibleFragment instanceof NewProjectsWebViewFragment) {
            return R.string.drawer_title_new_projects;
        }
        return 0;
    }

    /**
     * Shows a badge on the favourites tab while SavedIconBadgeState asks for one (a listing or a
     * search was saved away from that tab), and removes it otherwise.
     */
    public void updateSavedMenuIcon() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);
        if (bottomNavigationView == null) {
            return;
        }
        String title = getString(R.string.nav_tab_favourites);
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && title.contentEquals(item.getTitle())) {
                if (SavedIconBadgeState.INSTANCE.getShowSavedIconBadge()) {
                    bottomNavigationView.getOrCreateBadge(item.getItemId());
                } else {
                    bottomNavigationView.removeBadge(item.getItemId());
                }
                break;
            }
        }
    }

    /**
     * Checks the bottom-bar tab whose title names the fragment shown.
     */
    public void checkNavTabAccordingFragment() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);
        Fragment visible = getVisibleFragment();
        if (bottomNavigationView == null || visible == null) {
            return;
        }
        int tabName = getTabName(visible);
        if (tabName <= 0) {
            return;
        }
        String title = getString(tabName);
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && title.contentEquals(item.getTitle())) {
                item.setChecked(true);
                break;
            }
        }
    }
}
