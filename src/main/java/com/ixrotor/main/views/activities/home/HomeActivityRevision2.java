/*
 * Hosts the home screen with a bottom navigation bar and a floating action button (FAB). It swaps
 * fragments in one container for home, projects, favourites, profile and subscription, and starts
 * separate activities for search, my properties, drafts, posting and WhatsApp leads. onCreate
 * picks one of two bottom-nav setups from the view model's animated-nav flag. Both setups install
 * listeners that call replaceFragment or the parent's navigation and then re-check the matching
 * tab after a short delay. The view fields found in setUpNavUI are read by nearly every method, so
 * they stay null until it has run. The profile badge is updated from LiveData, from sticky
 * EventBus events delivered between onStart and onStop, and from login results arriving in
 * onActivityResult.
 */
package com.ixrotor.main.views.activities.home;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.browselisting.ui.SendPhoneActivity;
import com.ixrotor.main.databinding.ActivityHomeBinding;
import com.ixrotor.main.enums.BottomNavTab2;
import com.ixrotor.main.enums.ScreenTransition;
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity;
import com.ixrotor.main.utils.ActivityNavigation;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.views.activities.ProfileActivity;
import com.ixrotor.main.views.activities.ProjectDetailActivity;
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App;
import com.ixrotor.main.views.fragments.BaseHomeFragment;
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment;
import com.ixrotor.main.views.fragments.HomeFragment;
import com.ixrotor.main.views.fragments.HomeFragmentRevision2;
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment;
import com.ixrotor.main.views.fragments.PlotFinderWebViewFragment;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FirstRunWizardEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.events.NotificationBadgeCount;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.ui.DimmedPromptBackground;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.FontUtils;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lamudi.gamoraid.R;

import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import events.UserLoginStatusChanged;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bottom-nav variant of the home activity. Navigation calls such as replaceHome, openFavourites
 * and openProjectListing are overridden to do three things. Each first marks the matching tab,
 * then shows or hides the FAB, and then hands off to the parent or to replaceFragment.
 */
public class HomeActivityRevision2 extends HomeActivity {

    /**
     * Milliseconds passed to setDuration for the bottom bar's slide up and slide down in
     * showHideBottomBar.
     */
    private static final int BOTTOM_BAR_ANIMATION_DURATION = 800;
    /**
     * Milliseconds for the FAB slide-up in visibilityFindPropertyTabIcon. The slide-down uses the
     * separate, longer constant below.
     */
    private static final int FAB_UP_ANIMATION_DURATION = 600;
    private static final int FAB_DOWN_ANIMATION_DURATION = 800;
    /**
     * Used two ways. The drawer opens this URL directly. loadUriBasedFragment compares only its
     * path portion against incoming deep links to spot cost-calculator links.
     */
    private static final String COST_CALCULATOR_URL = "https://www.propertyportal.example/tools/construction-cost-calculator/?webview=1";
    private static final int REQUEST_CODE_CONSTRUCTION_COST_ACTIVITY = 767;
    /**
     * Request code for the seller-mode my-properties screen. A cancelled result with this code
     * makes onActivityResult re-check the home or profile tab.
     */
    private static final int REQUEST_CODE_MY_PROPERTIES = 2222;
    /**
     * Shared by the seller profile tab's login prompt and by onActivityResult. There a successful
     * result logs the user in and opens the subscription screen.
     */
    private static final int REQUEST_CODE_MY_SUBSCRIPTION = 215;
    private static final int REQUEST_CODE_PERMISSION_POST_NOTIFICATION = 101;
    /**
     * An OK result with this code is routed to the home fragment's edit handler. It then opens
     * either drafts or my properties.
     */
    private static final int REQUEST_CODE_SELLER_RECENT_LISTING_CARD_EDIT_PROPERTY = 22322;

    /**
     * Found in setUpNavUI. Its menu is either built in code (animated mode) or inflated or taken
     * from the layout (initNavUI).
     */
    BottomNavigationView bottomNavigationView;
    /**
     * Container of the bottom bar. Its visibility is what getBottomBarVisibility reports and what
     * showHideBottomBar animates.
     */
    FrameLayout bottomNavBar;
    /**
     * Lottie view played by bottomAppBarAnimation. Playing it backwards or forwards goes with the
     * FAB appearing or disappearing.
     */
    LottieAnimationView animationView;
    /**
     * Doubles as the search button, or the add-property button in seller mode. It is also the
     * target of the tap-target prompt.
     */
    ImageView fab;
    /**
     * Created in onResume or replaced by the handler the view model returns in showFeedbackDialog.
     * onPause clears all of its pending callbacks, so delayed feedback work never runs while
     * paused.
     */
    Handler handlerFeedbackDialog;
    /**
     * Trace id parsed from the ingest-metrics response in onWhatsAppLeadClick. The WhatsApp
     * callback copies it onto the property, so it must hold the value from the current click.
     */
    String strTraceID;
    /**
     * Message text built in onWhatsAppLeadClick and handed to initiateWhatsApp.
     */
    String strTextBody;

    /**
     * Used by navigateToLogin. onActivityResult treats it the same as request code 201 from the
     * drawer login link.
     */
    private final static int REQUEST_CODE_LOGIN = 343;

    /**
     * The key is ignored. Whatever replaceFragment last set as the primary navigation fragment is
     * returned, so calls passing "Home" or the projects fragment name get the same fragment.
     */
    @Override
    public Fragment findFragmentOnTop(String key) {
        return getSupportFragmentManager().getPrimaryNavigationFragment();
    }


    /**
     * Looks the views up from the binding root and stores them in fields. Later code calls methods
     * on these fields, so a missing id here leaves a null that fails there.
     */
    @Override
    protected void setUpNavUI() {
        bottomNavigationView = binding.getRoot().findViewById(R.id.bottom_nav_view);
        fab = binding.getRoot().findViewById(R.id.iv_floating_btn);
        animationView = binding.getRoot().findViewById(R.id.animationView);
        bottomNavBar = binding.getRoot().findViewById(R.id.bottom_nav_bar);
    }

    /**
     * Asks for the data-sync foreground service permission only when it is not yet granted. The
     * permission is named by its string, so this compiles against SDKs without the constant.
     */
    private void requestDataSyncPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.FOREGROUND_SERVICE_DATA_SYNC") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.FOREGROUND_SERVICE_DATA_SYNC"}, REQUEST_CODE_PERMISSION_POST_NOTIFICATION);
        }
    }

    private void resetDrawerFragmwent() {
        if (mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.resetAdapter();
        }
    }

    private void setLoginData(Intent intent) {
        // The user manager is told about the new state first, so getLoginUser returns the account
        // that just logged in. The role check beneath reads that account.
        viewModel.getAppUserManager().onUserStateChanged();
        // a new registration counts only for users with role id "2"
        onUserLoggedIn(intent.getBooleanExtra(RegisterActivityRevision1App.Companion.getIsNewRegister(), false)
                && Objects.equals(viewModel.getAppUserManager().getLoginUser().getProfile().getRoleID(), "2"));
    }

    /**
     * Builds the five-item menu in code in the order home, projects, search, favourites, profile.
     * Four items get Lottie icons; the search item has none here, and bottomAppBarAnimation gives
     * it its icon. Any exception skips the rest of the setup and is only printed.
     */
    private void initNavUIWithAnimation() {
        try {
            bottomNavigationView.setItemIconTintList(null);

            Menu menu = bottomNavigationView.getMenu();

            // Add menu items
            menu.add(Menu.NONE, BottomNavTab2.HOME.getId(), Menu.NONE, getString(BottomNavTab2.HOME.getNameRes()));
            menu.add(Menu.NONE, BottomNavTab2.PROJECTS.getId(), 1, getString(BottomNavTab2.PROJECTS.getNameRes()));
            menu.add(Menu.NONE, BottomNavTab2.SEARCH.getId(), 2, getString(BottomNavTab2.SEARCH.getNameRes()));
            menu.add(Menu.NONE, BottomNavTab2.FAVORITES.getId(), 3, getString(BottomNavTab2.FAVORITES.getNameRes()));
            menu.add(Menu.NONE, BottomNavTab2.PROFILE.getId(), 4, getString(BottomNavTab2.PROFILE.getNameRes()));
            // The switch in the listener below matches on R.id values. The ids from BottomNavTab2
            // must equal those resources, or a tap falls to the default branch.
            menu.findItem(BottomNavTab2.HOME.getId()).setIcon(getLottieDrawable(BottomNavTab2.HOME.getLottieFileName(), bottomNavigationView));
            menu.findItem(BottomNavTab2.PROJECTS.getId()).setIcon(getLottieDrawable(BottomNavTab2.PROJECTS.getLottieFileName(), bottomNavigationView));
            menu.findItem(BottomNavTab2.PROFILE.getId()).setIcon(getLottieDrawable(BottomNavTab2.PROFILE.getLottieFileName(), bottomNavigationView));
            menu.findItem(BottomNavTab2.FAVORITES.getId()).setIcon(getLottieDrawable(BottomNavTab2.FAVORITES.getLottieFileName(), bottomNavigationView));
            // Index 0 is the home item, given its order of 0. Jumping its Lottie drawable to the
            // last frame shows home in its selected look before any tap.
            LottieDrawable pFavLottieDrawable = (LottieDrawable) menu.getItem(0).getIcon();
            pFavLottieDrawable.setFrame((int) pFavLottieDrawable.getMaxFrame());
            // The listener's return value decides whether the tapped item becomes selected. Search
            // returns false because it opens an activity instead of a tab. Favourites returns
            // whatever openFavourites reports, so a refusal leaves the previous tab selected.
            bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    boolean itemSelected = true;

                    switch (item.getItemId()) {
                        case R.id.bottom_nav_profile_id:
                            openProfileFragment(ScreenTransition.NO_ANIMATION);
                            viewModel.logViewProfileEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_projects_id:
                            openProjectListing("", ScreenTransition.NO_ANIMATION);
                            viewModel.logViewAllProjectsEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_fav_id:
                            itemSelected = openFavourites(ScreenTransition.NO_ANIMATION);
                            viewModel.logViewFavouritesEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_home_id:
                            replaceHome(ScreenTransition.NO_ANIMATION);
                            fab.setVisibility(View.VISIBLE);
                            viewModel.logViewHomeEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_search_id:
                            // Opens the filter search activity with the view model's current
                            // query. HomeFragment's class name is passed as the origin, unlike the
                            // FAB, which passes the revision-2 class name.
                            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivityRevision2.this,
                                    viewModel.getPropertySearchQueryModel(), false, true, true,
                                    null, HomeFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                            viewModel.pushEvent(FcmEventsEnums.EVENT_SEARCH_HOME, PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2, AnalyticsParamKey.NAVIGATION.getValue());
                            viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
                            viewModel.logViewFilterEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            // Returning here skips onNavDrawerMenuSelectionChange, so search never
                            // triggers the delayed tab re-check.
                            return false;
                        default:
                            break;
                    }


                    // Runs for every tab that does not return early, re-checking the tab against
                    // the visible fragment 100 ms later.
                    onNavDrawerMenuSelectionChange();
                    return itemSelected;
                }
            });
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivityRevision2.this,
                            viewModel.getPropertySearchQueryModel(), false, true, true,
                            null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.getClassName(), false,
                            FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                    viewModel.pushEvent(FcmEventsEnums.EVENT_SEARCH_HOME, PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2, AnalyticsParamKey.NAVIGATION.getValue());
                    viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
                    viewModel.logViewFilterEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);

                }
            });

            // A second tap on an already selected home tab scrolls the home fragment to its start.
            // Other reselected tabs do nothing.
            bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
                @Override
                public void onNavigationItemReselected(@NonNull MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.bottom_nav_home_id:

                            Fragment baseFragment = getSupportFragmentManager().getPrimaryNavigationFragment();

                            if (baseFragment instanceof BaseHomeFragment) {
                                ((BaseHomeFragment) baseFragment).scrollToStart();
                            }

                            break;
                        default:
                            break;
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the FAB with a slide-up when isVisible is true, or hides it with a slide-down. Each
     * branch acts only if the FAB is in the opposite state. This stops repeated calls, such as
     * opening several non-home screens in turn, from replaying the animations. Each branch also
     * plays the bottom bar animation that frees or fills the middle nav slot.
     */
    private void visibilityFindPropertyTabIcon(boolean isVisible) {
        if (isVisible) {

            // The FAB stays GONE until the slide-up ends. Only then does the listener make it
            // visible.
            if (fab.getVisibility() == View.GONE) {
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_slide_up);
                slideUp.setDuration(FAB_UP_ANIMATION_DURATION);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fab.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                fab.startAnimation(slideUp);
                // With true, the Lottie background plays backwards and the middle nav item is
                // blanked, so the FAB stands in for it.
                bottomAppBarAnimation(true);
            }

        } else {

            if (fab.getVisibility() == View.VISIBLE) {
                Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_slide_down);
                slideDown.setDuration(FAB_DOWN_ANIMATION_DURATION);
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fab.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                fab.startAnimation(slideDown);
                // Setting GONE right away, as well as in the end listener, means visibility checks
                // made while the slide runs already see the FAB as hidden.
                fab.setVisibility(View.GONE);
                bottomAppBarAnimation(false);
            }
        }
    }

    /**
     * Checks the fragment found by container id, not the primary navigation fragment used by
     * findFragmentOnTop. The tap-target prompt uses it.
     */
    public boolean isHomeFragmentOnTop() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.talrinia.locations.R.id.fragment_container);

        return fragment instanceof BaseHomeFragment;
    }

    @Override
    public float getLottieSpeed() {
        return 3f;
    }

    /**
     * Drops every pending callback and message on the feedback handler. This includes the 500 ms
     * check posted in onResume, so no feedback dialog starts after the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(handlerFeedbackDialog != null)
            handlerFeedbackDialog.removeCallbacksAndMessages(null);
    }

    /************************************************************************************************************************************
     * FAB Slide Down Animation Method
     ***********************************************************************************************************************************/
    private void fabSlideDownAniamtion() {
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_slide_down);
        slideDown.setDuration(FAB_DOWN_ANIMATION_DURATION);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fab.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fab.startAnimation(slideDown);
    }

    /************************************************************************************************************************************
     * Bottom Tab Animation Method
     ***********************************************************************************************************************************/
    private void bottomAppBarAnimation(boolean isVisible) {
        if (isVisible) {

            animationView.setSpeed(-1.0f);
            animationView.removeAllAnimatorListeners();
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    // In animated mode the menu always has a search item, so there is no null
                    // check. The inflated menus may lack an item, so the other branches check
                    // first. A logged-in seller's middle item is post-ad; every other case uses
                    // search.
                    if (viewModel.isBottomNavAnimated()) {
                        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id).setIcon(0).setEnabled(false).setCheckable(false);
                    } else if (viewModel.isSellerSwitchOn() && viewModel.isLoggedIn()) {
                        if (bottomNavigationView.getMenu().findItem(R.id.bottom_nav_post_ad_id) != null) {
                            bottomNavigationView.getMenu().findItem(R.id.bottom_nav_post_ad_id).setIcon(0).setEnabled(false).setCheckable(false);
                        }
                    } else {
                        if (bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id) != null) {
                            bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id).setIcon(0).setEnabled(false).setCheckable(false);
                        }
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        } else {

            animationView.setSpeed(2.0f);
            animationView.removeAllAnimatorListeners();
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (viewModel.isBottomNavAnimated()) {
                        // The search icon is rebuilt as a fresh Lottie drawable in animated mode.
                        // The other branches use static drawables.
                        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id).setIcon(
                                getLottieDrawable(
                                        BottomNavTab2
                                                .SEARCH
                                                .getLottieFileName(),
                                        bottomNavigationView))
                                .setEnabled(true).setCheckable(true);
                    } else if (viewModel.isSellerSwitchOn() && viewModel.isLoggedIn()) {
                        if (bottomNavigationView.getMenu().findItem(R.id.bottom_nav_post_ad_id) != null) {
                            bottomNavigationView.getMenu().findItem(R.id.bottom_nav_post_ad_id).setIcon(ContextCompat.getDrawable(HomeActivityRevision2.this, R.drawable.ic_nav_add_property)).setEnabled(true).setCheckable(true);
                        }
                    } else {
                        if (bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id) != null) {
                            bottomNavigationView.getMenu().findItem(R.id.bottom_nav_search_id).setIcon(ContextCompat.getDrawable(HomeActivityRevision2.this, R.drawable.ic_bottom_nav_find_property)).setEnabled(true).setCheckable(true);
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }

        // Starts the animation after the listener is in place, so the start and end callbacks fire
        // for this run.
        animationView.playAnimation();

    }

    @Override
    public void loadUriBasedFragment(Uri data) {
        super.loadUriBasedFragment(data);
        // contains on the segment list needs a whole segment to equal "newdevelopments". The
        // last-segment test further down matches it as a substring.
        if (data.getPathSegments().contains("newdevelopments")) {
            if (data.getPathSegments().contains("search")) {
                openProjectListing(languageBasedURL(data), ScreenTransition.NO_ANIMATION);
            } else if (data.getLastPathSegment().contains("newdevelopments")) {
                openProjectListing(languageBasedURL(data), View.VISIBLE, ScreenTransition.NO_ANIMATION);
            } else {
                String projectUrl = data.getLastPathSegment().toString();
                if (projectUrl.contains(".html")) {

                    // The LiveData answer decides between the listing (true) and the detail screen
                    // (false). The observer is bound to this activity's lifecycle, so each later
                    // emission repeats the choice.
                    isLoadProjectListing(projectUrl).observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                openProjectListing(languageBasedURL(data), ScreenTransition.NO_ANIMATION);
                            } else {
                                // The detail screen gets the language-adjusted link with
                                // "?webview=1" appended and request code 213.
                                ProjectDetailActivity.open(HomeActivityRevision2.this, getString(R.string.STR_NEW_PROJECT),
                                        languageBasedURL(data) + "?webview=1", 213);
                            }
                        }
                    });
                } else {
                    ProjectDetailActivity.open(HomeActivityRevision2.this, getString(R.string.STR_NEW_PROJECT),
                            languageBasedURL(data) + "?webview=1", 213);

                }
            }
        } else if (data.getPath().contains(Uri.parse(COST_CALCULATOR_URL).getPath())) {
            // The full link, including host and query, is forwarded. "?webview=1" is appended only
            // when it is not already in the text.
            String lUrl = data.toString();
            if (!lUrl.contains("?webview=1")) {
                lUrl = lUrl + "?webview=1";
            }
            viewModel.openCostCalculatorActivity(this, lUrl);
        }
    }

    /************************************************************************************************************************************
     * Handle Seller Drawer Menu
     ***********************************************************************************************************************************/
    public void navigateToBuyerMode() {
        ActivityNavigation.openSplashActivity(this, 0, 0, null, false);
        overridePendingTransition(0, 0);
        closeHomeScreenWithDelay(200);

    }

    /**
     * Same restart as navigateToBuyerMode, but passes the welcome-suppression flag to the splash
     * and waits 750 ms before finishing.
     */
    public void navigateToSellersSplash(boolean forcefullyNotShowWelcome) {
        ActivityNavigation.openSplashActivity(this, 0, 0, null, forcefullyNotShowWelcome);
        overridePendingTransition(0, 0);
        closeHomeScreenWithDelay(750);

    }


    @Override
    public void navigateToMyProperties() {
        if (viewModel.isResetStatus()) {
            viewModel.setPropertyStatusToLoad(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE);
        }
        openMyPropertiesFragment(viewModel.getPropertyStatusToLoad());
    }

    @Override
    public void recreateSellerMode(boolean isRecreate) {
        viewModel.saveSellerSwitchOn(false);
        if (!viewModel.isLoggedIn()) {
            viewModel.saveShowSellerSwitchUXPrefernece(false);
        }
        navigateToBuyerMode();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivViewProfile:
            case R.id.tvViewProfile:
            case R.id.tv_loginName:
                if (viewModel.isSellerSwitchOn()) {
                    Intent intent = new Intent(HomeActivityRevision2.this, ProfileActivity.class);
                    startActivityForResult(intent, 102);
                } else {
                    ((ActivityHomeBinding) binding).drawerLayout.closeDrawers();
                    Handler delayForOpeningProfile = new Handler();
                    delayForOpeningProfile.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Fragment baseFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
                            if (!(baseFragment instanceof ProfileFragment)) {
                                openProfileFragment(ScreenTransition.NO_ANIMATION);
                                viewModel.logViewProfileEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            }
                        }
                    }, 400);
                }
                break;

            case R.id.tv_login:
                // Request code 201 is handled by onActivityResult like REQUEST_CODE_LOGIN.
                LoginLauncher.openLoginActivityForResult(this, 201, PageNamesEnum.PAGE_HOME, null);
                viewModel.logSidemenuLoginEvent();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestDataSyncPermission();
        // The animated mode builds its menu in code. The other mode keeps the layout's menu or
        // inflates the seller one.
        if (viewModel.isBottomNavAnimated()) {
            initNavUIWithAnimation();
        } else {
            initNavUI();
        }

        // Shows the badge from the stored count before any LiveData emission, so the profile tab
        // is right on first draw.
        showOrRemoveProfileBadge(viewModel.getPropertyStatusBadgeCount());

        ((UserViewModel) viewModel).getPropertyStatusBadgeCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Non-null counts are passed on, so zero removes the badge. Null leaves the badge
                // as it is here.
                if (integer != null) {
                    showOrRemoveProfileBadge(integer);
                }
            }
        });

        // Permission requests come before the profile refresh. The refresh's result reaches the
        // badge through the LiveData observer above.
        requestNotificationPermission();
        viewModel.refreshProfileFromServer();
        if (getIntent().getBooleanExtra(RegisterActivityRevision1App.Companion.getIsNewRegister(), false)) {
            replaceMySubscription(ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
        }
    }

    /**
     * Sets up the non-animated bottom bar. A logged-in seller gets the seller menu, the seller FAB
     * image, an 82sdp FAB and a 15sdp bottom margin. Everyone else keeps the layout's menu with a
     * 90sdp FAB and a 10sdp margin. The layout params are cast to CoordinatorLayout's type. A FAB
     * whose parent is not a CoordinatorLayout throws there, and the outer catch skips the rest of
     * the setup.
     */
    @SuppressLint("NonConstantResourceId")
    private void initNavUI() {

        try {

            if (viewModel.isSellerSwitchOn() && viewModel.isLoggedIn()) {
                bottomNavigationView.getMenu().clear();
                bottomNavigationView.inflateMenu(viewModel.getSellerModeMenuResource());
                fab.setImageResource(viewModel.getHomeFabDrawableResource());
                ViewGroup.MarginLayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
                fabLayoutParams.height = (int) getResources().getDimension(com.talrinia.locations.R.dimen._82sdp);
                fabLayoutParams.width = (int) getResources().getDimension(com.talrinia.locations.R.dimen._82sdp);
                fabLayoutParams.bottomMargin = (int) getResources().getDimension(com.talrinia.locations.R.dimen._15sdp);
                fab.setLayoutParams(fabLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
                fabLayoutParams.height = (int) getResources().getDimension(com.talrinia.locations.R.dimen._90sdp);
                fabLayoutParams.width = (int) getResources().getDimension(com.talrinia.locations.R.dimen._90sdp);
                fabLayoutParams.bottomMargin = (int) getResources().getDimension(com.talrinia.locations.R.dimen._10sdp);
                fab.setLayoutParams(fabLayoutParams);
            }

            // Handles every item of both menus in one switch. Items that open another activity
            // return false so the tab does not stay selected. Only the cases that break fall
            // through to the delayed tab re-check.
            bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {


                    boolean itemSelected = true;

                    switch (item.getItemId()) {
                        case R.id.bottom_nav_home_id:

                            replaceHome(ScreenTransition.NO_ANIMATION);
                            fab.setVisibility(View.VISIBLE);
                            viewModel.logViewHomeEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);


                            break;
                        case R.id.bottom_nav_my_properties_id:
                            // A tab tap always opens the active status. The stored status used by
                            // navigateToMyProperties is overwritten here.
                            viewModel.setPropertyStatusToLoad(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE);
                            replaceMyProperties(ScreenTransition.NO_ANIMATION);
                            viewModel.logViewMyPropertiesEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_leads_id:
                            // The leads item opens the profile fragment only for a logged-in
                            // non-seller. Sellers and logged-out users get the lead-management
                            // screen, and the tab stays unselected.
                            if (!viewModel.isSellerSwitchOn() && viewModel.isLoggedIn()) {
                                openProfileFragment(ScreenTransition.NO_ANIMATION);
                                viewModel.logViewProfileEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            } else {
                                launchLeadManagementScreen();
                                return false;
                            }
                            break;
                        case R.id.bottom_nav_post_ad_id:
                            launchAddPropertyScreen(com.talrinia.locations.R.string.STR_ADD_PROPERTY, true);
                            return false;
                        case R.id.bottom_nav_projects_id:
                            openProjectListing("", ScreenTransition.NO_ANIMATION);
                            viewModel.logViewAllProjectsEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_profile_id:
                            // A logged-out user is sent to login with
                            // REQUEST_CODE_MY_SUBSCRIPTION. onActivityResult then opens the
                            // subscription screen after a successful login.
                            if (viewModel.isLoggedIn()) {
                                replaceMySubscription(ScreenTransition.NO_ANIMATION);
                                viewModel.logViewMySubscriptionEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);

                                // replaceMySubscription marks the profile item. The item matching
                                // the fragment still in the container is then re-marked, and
                                // returning false keeps the view from selecting the tapped item.
                                // Any other fragment type leaves the profile mark.
                                Fragment fragment = getSupportFragmentManager().findFragmentById(com.talrinia.locations.R.id.fragment_container);

                                if (fragment instanceof HomeFragmentRevision2)
                                    setMenuItemChecked(R.id.bottom_nav_home_id, true);
                                else if (fragment instanceof ProfileFragment)
                                    setMenuItemChecked(R.id.bottom_nav_leads_id, true);
                                else if (fragment instanceof NewProjectsWebViewFragment)
                                    setMenuItemChecked(R.id.bottom_nav_projects_id, true);

                            } else {
                                LoginLauncher.openLoginActivityForResult(HomeActivityRevision2.this, REQUEST_CODE_MY_SUBSCRIPTION, PageNamesEnum.PAGE_MY_SUBSCRIPTION, null);
                            }

                            return false;
                        case R.id.bottom_nav_subscription_id:
                            replaceMySubscription(ScreenTransition.NO_ANIMATION);
                            viewModel.logViewMySubscriptionEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_fav_id:
                            itemSelected = openFavourites(ScreenTransition.NO_ANIMATION);
                            viewModel.logViewFavouritesEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            break;
                        case R.id.bottom_nav_search_id:
                            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivityRevision2.this,
                                    viewModel.getPropertySearchQueryModel(), false, true, true,
                                    null, HomeFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                            viewModel.pushEvent(FcmEventsEnums.EVENT_SEARCH_HOME, PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2, AnalyticsParamKey.NAVIGATION.getValue());
                            viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
                            viewModel.logViewFilterEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                            return false;
                        default:
                            break;
                    }


                    onNavDrawerMenuSelectionChange();

                    return itemSelected;
                }
            });

            // In seller mode the FAB adds a property. Otherwise it opens filter search, just like
            // the search tab.
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (viewModel.isSellerSwitchOn() && viewModel.isLoggedIn()) {
                        launchAddPropertyScreen(com.talrinia.locations.R.string.STR_ADD_PROPERTY, true);
                    } else {
                        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivityRevision2.this,
                                viewModel.getPropertySearchQueryModel(), false, true, true,
                                null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.getClassName(), false,
                                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                        viewModel.pushEvent(FcmEventsEnums.EVENT_SEARCH_HOME, PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2, AnalyticsParamKey.NAVIGATION.getValue());
                        viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
                        viewModel.logViewFilterEvent(AnalyticsParamKey.HOME_BOTTOM_NAVIGATION);
                    }
                }
            });

            // Same reselect rule as the animated setup: only home reacts, by scrolling its
            // fragment to the start.
            bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
                @Override
                public void onNavigationItemReselected(@NonNull MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.bottom_nav_home_id:

                            Fragment baseFragment = getSupportFragmentManager().getPrimaryNavigationFragment();

                            if (baseFragment instanceof BaseHomeFragment) {
                                ((BaseHomeFragment) baseFragment).scrollToStart();
                            }
                            break;
                        default:
                            break;
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNavigationDrawerItemSelected(int title, final String tag) {

        if (title == R.string.quota) {
            viewModel.logQuotaScreenEvent();
            StaticScreenActivity.openQuota(this);
        } else if (title == R.string.contact_us) {
            viewModel.logSidemenuContactusEvent();
            StaticScreenActivity.openContactUs(this);
        } else if (title == R.string.about_us) {
            viewModel.logSidemenuAboutusEvent();
            StaticScreenActivity.openAboutUs(this);
        } else if (title == R.string.nav_tab_favourites) {
            viewModel.logSidemenuFavoritesClickEvent();
            openFavourites(ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);

            // openFavourites has just made the bottom bar visible. Hiding it here means favourites
            // opened from the drawer show without the bar, while the bottom tab keeps it.
            if (getBottomBarVisibility() == View.VISIBLE) {
                showHideBottomBar(View.GONE);
            }
        } else if (title == R.string.nav_tab_saved_searches) {
            openSavedSearches();
        } else if (title == R.string.new_search) {
            openFilterActivity();
        } else if (title == R.string.lbl_nav_my_subscription) {
            viewModel.logSidemenuMySubscriptionsClickEvent();
            replaceMySubscription(ScreenTransition.NO_ANIMATION);
        } else if (title == R.string.title_cost_calc) {
            viewModel.openCostCalculatorActivity(this, COST_CALCULATOR_URL);
            // Finds the home fragment by the "Home" tag, not by primary navigation, so its new tag
            // is hidden even when another fragment is showing.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("Home");
            if (fragment instanceof BaseHomeFragment) {
                ((BaseHomeFragment) fragment).hideNewTag();
            }
            viewModel.logConstructionCostScreenEvent(InteractedFromEnums.SIDEMENU.getInteractedFrom());
        } else {
            super.onNavigationDrawerItemSelected(title, tag);
        }
    }


    @Override
    public void showHideBottomBar(int visibility) {

        if (bottomNavBar != null) {
            bottomNavBar.setVisibility(visibility);
        }

        if (isPlotFinderOpen) {
            fab.setVisibility(View.VISIBLE);
            isPlotFinderOpen = false;
        }
        if (View.GONE == visibility) {
            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slider_down);
            slideDown.setDuration(BOTTOM_BAR_ANIMATION_DURATION);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomNavBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The FAB slide-down has no visibility guard, so it plays even when the FAB is already
            // hidden.
            bottomNavBar.startAnimation(slideDown);
            fabSlideDownAniamtion();
        } else if (visibility == View.VISIBLE) {
            if (bottomNavBar.getVisibility() == View.GONE) {
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slider_up);
                slideUp.setDuration(BOTTOM_BAR_ANIMATION_DURATION);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bottomNavBar.startAnimation(slideUp);
            }

        }

    }

    @Override
    public int getBottomBarVisibility() {
        // When the bar view was not found, the parent's answer is used.
        if (bottomNavBar != null) {
            return bottomNavBar.getVisibility();
        }
        return super.getBottomBarVisibility();
    }


    /**
     * getOrCreateBadge creates a badge if none exists, then hides it. The badge object stays
     * attached for setProfileBadge to reuse.
     */
    private void removeProfileBadge() {

        if (bottomNavigationView != null) {
            com.google.android.material.badge.BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_profile_id);
            if (badge != null) {
                badge.setVisible(false);
            }
        }
    }

    /**
     * Null or any count of zero or less hides the badge. A count of 3 shows it. No number is set
     * on the badge, so the count itself is never displayed.
     */
    private void showOrRemoveProfileBadge(Integer notificationBadgeCount) {

        if (notificationBadgeCount != null && notificationBadgeCount > 0) {
            setProfileBadge();
        } else {
            removeProfileBadge();
        }
    }

    private void setProfileBadge() {

        final com.google.android.material.badge.BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_profile_id);

        badge.setBackgroundColor(getResources().getColor(R.color.nav_badge_color));
        badge.setVerticalOffset((int) getResources().getDimension(com.talrinia.locations.R.dimen._7sdp));
        badge.setVisible(true);

    }

    /**
     * Opens filter search from the drawer. It passes the revision-2 home class name and logs the
     * side-menu source instead of the bottom-navigation source.
     */
    private void openFilterActivity() {
        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(HomeActivityRevision2.this,
                viewModel.getPropertySearchQueryModel(), false, true, true,
                null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.getClassName(), false,
                FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
        viewModel.pushEvent(FcmEventsEnums.EVENT_SEARCH_HOME, PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2, AnalyticsParamKey.SIDE_MENU.getValue());
        viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
        viewModel.logSearchFiltersEvent(AnalyticsParamKey.SIDE_MENU);
    }

    @Override
    public void replaceFragment(Fragment fragment, String fragmentTag, ScreenTransition screenTransition) {


        try {

            // Only HomeFragment turns search-by-id on. A favourites fragment already present keeps
            // the current setting and instead goes through the favourites back handling.
            if (fragment instanceof HomeFragment) {
                ((ActivityHomeBinding) binding).appBarHome.setShouldShowSearchByIdOnCurrentFragment(true);
            } else if (fragment instanceof FavouriteSavedSearchesFragment && checkIfFragmentExists(fragmentTag)) {
                backPressedOnFavouritesSavedSearch(fragment, fragmentTag);
            } else {
                ((ActivityHomeBinding) binding).appBarHome.setShouldShowSearchByIdOnCurrentFragment(false);
            }

            // The container is looked up lazily on the first switch and then kept.
            if (fragmentContainer == null) {
                fragmentContainer = ((ActivityHomeBinding) binding).appBarHome.contentHome.fragmentContainer;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (ScreenTransition.NO_ANIMATION != screenTransition) {
                transaction.setCustomAnimations(screenTransition.getEnterAnimation(), screenTransition.getExitAnimation(),
                        screenTransition.getPopEnterAnimation(), screenTransition.getPopExitAnimation());
            }

            // The current fragment is removed when leaving plot finder for another screen, or
            // whenever it is a profile fragment. Any other fragment is only hidden, so its state
            // is kept for a later show.
            Fragment lastFragment = fragmentManager.getPrimaryNavigationFragment();
            if (null != lastFragment) {

                if ((lastFragment instanceof PlotFinderWebViewFragment && !(fragment instanceof PlotFinderWebViewFragment)) || (lastFragment instanceof ProfileFragment)) {
                    transaction.remove(lastFragment);
                } else {
                    transaction.hide(lastFragment);
                }
            }

            // Deep links always add the given fragment, even when one with the tag exists. Normal
            // navigation reuses the existing one and refreshes its status bar colour.
            if (checkIfFragmentExists(fragmentTag) && !isFromDeeplink) {
                fragment = fragmentExists(fragmentTag);
                ((BaseFragment) fragment).updateStatusBarColor();
                transaction.show(fragment);
            } else {
                transaction.add(fragmentContainer.getId(), fragment, fragmentTag);
            }

            try {
                // setPrimaryNavigationFragment is what findFragmentOnTop and the tab checks read.
                // commitAllowingStateLoss lets the switch go through even after the state has been
                // saved.
                transaction.setPrimaryNavigationFragment(fragment);
                transaction.setReorderingAllowed(true);
                transaction.commitAllowingStateLoss();
                if (fragment instanceof FavouriteSavedSearchesFragment) {
                    ((FavouriteSavedSearchesFragment) fragment).hideProgressLoader();
                }
            } catch (Exception e) {
                transaction.commitAllowingStateLoss();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The badge and login handlers are sticky subscriptions. Registering on each start replays
        // the last posted events, so the badge is correct after returning from another screen.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering on stop means events posted while the activity is hidden wait as sticky
        // events until the next onStart.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception from restoring saved state is caught and dropped, so the activity goes on
        // starting without that restored state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onNavDrawerMenuSelectionChange();

        // onPause clears the handler's callbacks but keeps the handler, so it is created only once
        // unless showFeedbackDialog replaces it.
        if (handlerFeedbackDialog == null)
            handlerFeedbackDialog = new Handler();

        handlerFeedbackDialog.postDelayed(() -> {
            Fragment homeFragment = findFragmentOnTop("Home");

            if (homeFragment instanceof BaseHomeFragment) {
                showFeedbackDialog();
            }
        }, 500);

        viewModel.savePlayerIdToServer();
        setupSellerModeFeature(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationBadgeCountChanged(NotificationBadgeCount notificationBadgeCount) {
        showOrRemoveProfileBadge(notificationBadgeCount.getBadgeCount());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLoginStatusChanged(UserLoginStatusChanged userLoginStatusChanged) {
        showOrRemoveProfileBadge(viewModel.getPropertyStatusBadgeCount());
        favoritesReset();
    }


    /**
     * Acts only when logged out. It removes the favourites fragment found by its class-name tag,
     * so the next openFavourites adds a fresh one instead of showing one with the previous user's
     * data. The transaction is committed even when nothing was removed.
     */
    private void favoritesReset() {
        if (!viewModel.getAppUserManager().isUserLoggedIn()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                try {

                    Fragment fragment = fragmentExists(FavouriteSavedSearchesFragment.class.getName());
                    if (fragment instanceof FavouriteSavedSearchesFragment) {
                        transaction.remove(fragment);
                    }

                    transaction.setReorderingAllowed(true);
                    transaction.commitAllowingStateLoss();

                } catch (Exception e) {
                    transaction.commitAllowingStateLoss();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLoginRequestDismissed() {
        setUserLoggedOutState();
    }

    @Override
    public void onUserLoggedIn() {
        onUserLoggedIn(false);
    }

    /**
     * Runs the parent's login handling first, then seller-mode setup with forcing on and the
     * new-registration flag. Finally it stores whether the user manager reports a logged-in user.
     */
    public void onUserLoggedIn(boolean isNewRegister) {
        super.onUserLoggedIn();
        setupSellerModeFeature(true, isNewRegister);
        ((UserViewModel) viewModel).setLoggedInFromResult(((UserViewModel) viewModel).getAppUserManager().isUserLoggedIn());


    }

    @Override
    protected void replaceHome(ScreenTransition screenTransition) {
        setMenuItemChecked(R.id.bottom_nav_home_id, true);
        visibilityFindPropertyTabIcon(true);
        super.replaceHome(screenTransition);
        showFeedbackDialog();
        setupSellerModeFeature(false);
    }

    /**
     * Calls the parent's navigateToMyProperties directly. This skips this class's override, which
     * resets the status, so the status set by the caller is used. The transition argument is not
     * used.
     */
    protected void replaceMyProperties(ScreenTransition screenTransition) {
        setMenuItemChecked(R.id.bottom_nav_my_properties_id, true);
        super.navigateToMyProperties();

    }

    /**
     * Marks the profile item, which holds the subscription screen here, and delegates to the
     * parent. The transition argument is not passed on.
     */
    protected void replaceMySubscription(ScreenTransition screenTransition) {
        setMenuItemChecked(R.id.bottom_nav_profile_id, true);
        super.navigateToSubscriptions();
    }

    @Override
    public void openMyPropertiesFragment(String selectedPropertyStatus) {
        if (viewModel.isSellerSwitchOn()) {
            StaticScreenActivity.openMyPropertyForResult(HomeActivityRevision2.this, viewModel.getPropertySearchQueryModel(), selectedPropertyStatus,
                    REQUEST_CODE_MY_PROPERTIES, viewModel.getInteractedFromMyProperties());
        } else {
            StaticScreenActivity.openMyProperty(HomeActivityRevision2.this, viewModel.getPropertySearchQueryModel(), selectedPropertyStatus);
        }
        viewModel.setInteractedFromMyProperties(null);
    }

    @Override
    protected void openProfileFragment(ScreenTransition screenTransition) {
        replaceFragment(new ProfileFragment(), ProfileFragment.class.getName(), screenTransition);
        setMenuItemChecked(R.id.bottom_nav_leads_id, true);
        showHideBottomBar(View.VISIBLE);
        visibilityFindPropertyTabIcon(false);
    }

    @Override
    protected void openProjectListing(String url, ScreenTransition screenTransition) {
        setMenuItemChecked(R.id.bottom_nav_projects_id, true);
        showHideBottomBar(View.VISIBLE);
        visibilityFindPropertyTabIcon(false);

        super.openProjectListing(url, screenTransition);
    }

    /**
     * Same as the other overload, but the caller picks the bottom bar visibility. Deep links to
     * the listing root pass VISIBLE.
     */
    protected void openProjectListing(String url, int bottomBarVisibilty, ScreenTransition screenTransition) {
        setMenuItemChecked(R.id.bottom_nav_projects_id, true);
        showHideBottomBar(bottomBarVisibilty);
        visibilityFindPropertyTabIcon(false);
        super.openProjectListing(url, screenTransition);
    }

    @Override
    protected void onProjectsBackPressed() {

        NewProjectsWebViewFragment newProjectsWebViewFragment = (NewProjectsWebViewFragment)
                findFragmentOnTop(NewProjectsWebViewFragment.class.getSimpleName());

        boolean result = newProjectsWebViewFragment.backPressed();
        if (!result) {
            replaceHome(ScreenTransition.NO_ANIMATION);
        }
    }

    @Override
    protected boolean openFavourites(ScreenTransition screenTransition) {

        if (super.openFavourites(screenTransition)) {
            FavouriteSavedSearchesFragment favouriteSearchFragment = FavouriteSavedSearchesFragment.newInstance(viewModel.getPropertySearchQueryModel(), FavouriteSavedTabsEnum.FAVOURITE, viewModel.isShowSavedSearchesWithFavourite());
            replaceFragment(favouriteSearchFragment, FavouriteSavedSearchesFragment.class.getName(), screenTransition);
            setMenuItemChecked(R.id.bottom_nav_fav_id, true);
            showHideBottomBar(View.VISIBLE);
            visibilityFindPropertyTabIcon(false);
            return true;
        }

        return false;
    }

    /**
     * Uses the same tag as openFavourites, so both share one fragment slot in replaceFragment. An
     * existing favourites fragment is reused instead of this new instance. Logged-out users go to
     * login with request code 202.
     */
    public void openSavedSearches() {

        if (viewModel.getAppUserManager().isUserLoggedIn()) {
            setMenuItemChecked(R.id.bottom_nav_fav_id, true);
            showHideBottomBar(View.VISIBLE);
            visibilityFindPropertyTabIcon(false);
            FavouriteSavedSearchesFragment saveSearchFragment = FavouriteSavedSearchesFragment.newInstance(viewModel.getPropertySearchQueryModel(), FavouriteSavedTabsEnum.SAVED_SEARCHES);
            replaceFragment(saveSearchFragment, FavouriteSavedSearchesFragment.class.getName(), ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
        } else {
            LoginLauncher.openLoginActivityForResult(this, 202, PageNamesEnum.PAGE_HOME, null);
        }
    }

    @Override
    public void onPostAdActivityResult(Intent data) {
        AdInfo adInfo = data.getParcelableExtra("AdInfo");
        try {
            if (data.getBooleanExtra("reload_my_properties", false)) {
                viewModel.setMLoadRecentListings(true);
            } else if (adInfo != null) {
                if (((UserViewModel) viewModel).getMRecentAdsList() != null) {
                    if (!((UserViewModel) viewModel).getMRecentAdsList().contains(adInfo)) {

                        if (!((UserViewModel) viewModel).getMRecentAdsList().isEmpty()) {

                            // Example with the list [A,B,C]. The last item is appended, giving
                            // [A,B,C,C], and position is 3. The loop shifts items right to
                            // [A,A,B,C], and setting index 0 gives [N,A,B,C]. A starting size of 5
                            // or more removes the last item, so [A..E] ends as [N,A,B,C,D].
                            int existingAdPosition = ((UserViewModel) viewModel).getMRecentAdsList().size();
                            AdInfo existingAdinfo = ((UserViewModel) viewModel).getMRecentAdsList().get(existingAdPosition - 1);
                            ((UserViewModel) viewModel).getMRecentAdsList().add(existingAdinfo);  // this will add one more item to list
                            int position = ((UserViewModel) viewModel).getMRecentAdsList().size() - 1;

                            // shift every item one place to the right so the new ad goes first
                            for (int i = position; i > 0; i--) {
                                AdInfo singleRecentAdInfo = ((UserViewModel) viewModel).getMRecentAdsList().get(i - 1);
                                ((UserViewModel) viewModel).getMRecentAdsList().set(i, singleRecentAdInfo);
                            }

                            ((UserViewModel) viewModel).getMRecentAdsList().set(0, adInfo);
                            if (existingAdPosition >= 5) {
                                ((UserViewModel) viewModel).getMRecentAdsList().remove(position);
                            }

                        } else {
                            ((UserViewModel) viewModel).getMRecentAdsList().add(adInfo);
                        }
                    }
                } else {
                    ((UserViewModel) viewModel).setMRecentAdsList(new ArrayListWithTotalResultCount<>());
                    ((UserViewModel) viewModel).getMRecentAdsList().add(adInfo);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_CANCELED || data == null) {
            // A cancelled seller my-properties screen re-marks the tab of whatever is primary:
            // profile, with the FAB hidden, or home otherwise.
            if (resultCode != RESULT_OK && requestCode == REQUEST_CODE_MY_PROPERTIES) {
                if (viewModel.isSellerSwitchOn()) {
                    Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
                    if (fragment instanceof ProfileFragment) {
                        setMenuItemChecked(R.id.bottom_nav_profile_id, true);
                        visibilityFindPropertyTabIcon(false);
                    } else {
                        setMenuItemChecked(R.id.bottom_nav_home_id, true);
                    }

                }

                super.onActivityResult(requestCode, resultCode, data);
            } else if (resultCode != RESULT_OK && requestCode == REQUEST_CODE_MY_SUBSCRIPTION) {
                // A cancelled subscription login leaves a logged-out user on home. In seller mode
                // the profile or home mark then follows the primary fragment.
                if (!viewModel.isLoggedIn()) {
                    setMenuItemChecked(R.id.bottom_nav_home_id, true);
                }
                if (viewModel.isSellerSwitchOn()) {
                    Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
                    if (fragment instanceof ProfileFragment) {
                        setMenuItemChecked(R.id.bottom_nav_profile_id, true);
                        visibilityFindPropertyTabIcon(false);
                        fab.setVisibility(View.GONE);
                    } else {
                        setMenuItemChecked(R.id.bottom_nav_home_id, true);
                    }
                }

                super.onActivityResult(requestCode, resultCode, data);

            } else
                super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CODE_LOGIN || requestCode == 201) {
            if (resultCode == RESULT_OK) {
                setLoginData(data);
            } else {
                setUserLoggedOutState();
            }
        } else if (requestCode == REQUEST_CODE_SELLER_RECENT_LISTING_CARD_EDIT_PROPERTY && resultCode == RESULT_OK) {
            // An edited ad goes to the home fragment only when home is primary. The drafts or
            // my-properties choice below runs either way.
            if (data.hasExtra("AdInfo")) {
                Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment instanceof BaseHomeFragment) {
                    ((BaseHomeFragment) fragment).onEditPropertyActivityResult(data);
                }
            }
            if (data.getBooleanExtra("upload_later_key", false)) {
                replaceDraftsFragment();
            } else {

                // The result extras are merged into this activity's intent, so code that later
                // reads getIntent sees them. The status extra then picks which my-properties list
                // opens.
                getIntent().putExtras(data);
                openMyPropertiesFragment(data.getStringExtra("default_property_status"));
            }
        } else if (requestCode == 22225) {
            // Request code 22225 is acted on only in seller mode. The result goes to the primary
            // home or profile fragment, then to drafts or my properties like the edit result.
            if (viewModel.isSellerSwitchOn()) {
                Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment instanceof BaseHomeFragment) {
                    ((BaseHomeFragment) fragment).onPostAdActivityResult(data);
                } else if (fragment instanceof ProfileFragment) {
                    ((ProfileFragment) fragment).onPostAdActivityResult(data);
                }
                if (data.getBooleanExtra("upload_later_key", false)) {
                    replaceDraftsFragment();
                } else {
                    getIntent().putExtras(data);
                    openMyPropertiesFragment(data.getStringExtra("default_property_status"));
                }
            }
        } else if (requestCode == REQUEST_CODE_MY_SUBSCRIPTION) {
            if (resultCode == RESULT_OK) {

                // Logs in from the result first so the subscription screen opens for the new user.
                setLoginData(data);
                replaceMySubscription(ScreenTransition.SLIDE_RIGHT_IN_LEFT_OUT);
            } else {
                setUserLoggedOutState();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void replaceDraftsFragment() {
        StaticScreenActivity.openDraft(this, viewModel.getPropertySearchQueryModel());
        ((UserViewModel) viewModel).logDraftPropertiesEvent(null, ((UserViewModel) viewModel).getInteractedFrom());
    }

    @Override
    protected void loadHomeFragment() {
        // handleScreenName is asked first whether the launch intent names another screen. Home is
        // loaded with a fade only when it does not.
        if (!handleScreenName(getIntent())) {
            replaceHome(ScreenTransition.FADE_IN_FADE_OUT);
        }
    }

    @Override
    protected int getTabName(Fragment visibleFragment) {

        int tabName = R.string.home;

        if (visibleFragment instanceof BaseHomeFragment) {
            tabName = R.string.home;
        } else if (visibleFragment instanceof FavouriteSavedSearchesFragment) {
            tabName = ((FavouriteSavedSearchesFragment) visibleFragment).getSelectedTabNameRes();
        } else if (visibleFragment instanceof ProfileFragment) {
            tabName = -1;
        } else {
            tabName = super.getTabName(visibleFragment);
        }

        tabName = tabName != 0 ? tabName : R.string.home;

        return tabName;
    }


    /**
     * Shows the dialog only when remote config allows it. Pending callbacks on the old handler are
     * dropped, and the handler returned by the view model takes its place, so onPause cancels the
     * dialog's own delayed work.
     */
    public void showFeedbackDialog() {
        if (isNeedToShowUserFeedbackDialog()) {

            if (handlerFeedbackDialog != null)
                handlerFeedbackDialog.removeCallbacksAndMessages(null);

            handlerFeedbackDialog = viewModel.showUserFeedbackDialog(this, this);
        }
    }

    private Boolean isNeedToShowUserFeedbackDialog() {
        // The feedback dialog waits while the first-run wizard is still due. Otherwise the
        // "is_show_user_feedback_dialog" remote flag decides.
        return !isNeedToTriggerFirstRunWizerd() && viewModel.firebaseRemoteConfig().getBoolean("is_show_user_feedback_dialog");
    }

    private Boolean isNeedToTriggerFirstRunWizerd() {
        // Due when the home-screen wizard has not been shown yet and the "show_onboarding" remote
        // flag is on.
        return !viewModel.isFirstRunWizardShown(FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue()) && viewModel.firebaseRemoteConfig().getBoolean("show_onboarding");
    }

    public void showBottomNavTagTarget() {

        new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.iv_floating_btn)
                .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(this))
                .setSecondaryTextTypeface(FontUtils.getLatoFont(this))
                .setPrimaryText(getResources().getString(R.string.tap_target_heading_lbl_nav_bar))
                .setSecondaryText(getResources().getString(R.string.tap_target_lbl_nav_bar))
                .setBackgroundColour(getResources().getColor(com.talrinia.locations.R.color.tap_target_prompt_color))
                .setPrimaryTextColour(getResources().getColor(com.talrinia.networking.R.color.white))
                .setSecondaryTextColour(getResources().getColor(com.talrinia.networking.R.color.white))
                .setPrimaryTextSize(getResources().getDimension(com.talrinia.locations.R.dimen._16ssp))
                .setSecondaryTextSize(getResources().getDimension(com.talrinia.locations.R.dimen._12ssp))
                .setPromptBackground(new DimmedPromptBackground(getResources().getColor(com.talrinia.locations.R.color.bg_tap_target_color)))
                .setCaptureTouchEventOnFocal(true)
                .setPromptStateChangeListener(new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt prompt, int state) {
                        // state 6: the prompt has finished
                        if (state == 6) {
                            if (isHomeFragmentOnTop()) {
                                Fragment fragment = getSupportFragmentManager().findFragmentById(com.talrinia.locations.R.id.fragment_container);
                                if (fragment instanceof BaseHomeFragment)
                                    ((BaseHomeFragment) fragment).drawerToggleTapAction();
                            }
                        }
                    }
                }).show();
    }

    public void closeHomeScreenWithDelay(int milis) {
        // Posts on the root view, so the delay only runs while the view is attached. The activity
        // then finishes with no exit animation.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        }, milis);
    }

    String setPriceText(PropertyInfo propertyInfo) {

        CurrencyInfo selectedCurrencyUnit = getSelectedCurrencyUnit();

        return viewModel.getPriceFullText(this, propertyInfo, selectedCurrencyUnit);
    }

    protected CurrencyInfo getSelectedCurrencyUnit() {
        return viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
    }

    private void onWhatsAppClick(PropertyInfo propertyInfo) {
        // A WhatsApp tap from favourites sends a view event and a lead event. The lead event also
        // carries the product type parameter.
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_VIEW, PageNamesEnum.PAGE_FAVORITES, null, propertyInfo);
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_LEAD, PageNamesEnum.PAGE_FAVORITES, null, propertyInfo, viewModel.getProductTypeParam());
    }

    protected void onWhatsAppLeadClick(PropertyInfo propertyInfo) {

        if (getResources().getBoolean(R.bool.whatsapp_lead_confirmation) &&
                viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")) {
            if (getResources().getBoolean(com.talrinia.locations.R.bool.is_consistent_loader_enabled))
                showProgress();
            ((UserViewModel) viewModel)
                    .getIngestMetricsLiveData()
                    .observe(this,
                            metricsResultResponse -> {
                                // The LiveData is invalidated as soon as a response arrives, so
                                // this one click handles one response.
                                viewModel.invalidateIngestMetricsLiveData(this);
                                hideProgress();
                                // Cleared first so a trace id from an earlier click cannot leak
                                // into this message.
                                strTraceID = null;
                                JsonArray jArray = null;
                                JsonObject jsonObject = null;

                                if (metricsResultResponse instanceof JsonArray) {

                                    jArray = (JsonArray) metricsResultResponse;

                                    if (jArray.size() > 0) {

                                        jsonObject = jArray.get(0).getAsJsonObject();

                                        if (jsonObject != null) {
                                            // The trace id is read from the first element of a
                                            // JSON array response. Any other shape leaves
                                            // strTraceID empty.
                                            if (jsonObject.has("trace_id"))
                                                strTraceID = jsonObject.get("trace_id").getAsString();
                                        }
                                    }
                                }

                                // When no trace id is found, the listing's SMS text is sent
                                // instead.
                                if (!TextUtils.isEmpty(strTraceID)) {
                                    if (getResources().getBoolean(R.bool.is_sms_whatsapp_btn_rev1_enabled)) {
                                        // Falls back to "ID" plus the external id when there is no
                                        // reference number. An external id of 123 gives "ID123".
                                        String refNo = "";
                                        if (propertyInfo.getReferenceNumber() != null) {
                                            refNo = propertyInfo.getReferenceNumber();
                                        } else {
                                            refNo = String.format("ID%s", propertyInfo.getExternalID());
                                        }
                                        // Rent listings use a format with one extra argument, the
                                        // rent frequency. Every other purpose uses the sale
                                        // format.
                                        if (propertyInfo.getPurpose().equals(PurposeEnum.to_rent.getSlug())) { // Rent property

                                            strTextBody = String.format(getString(R.string.whatsapp_lead_inquiry_msg_rev1_for_rent), Configuration.PROPERTY_SHARE_BASE_URL,
                                                    propertyInfo.getExternalID(), strTraceID,
                                                    refNo, propertyInfo.getPropertyType(getApplicationContext(), viewModel.getPreferenceHandler()),
                                                    setPriceText(propertyInfo), propertyInfo.getRentFrequencyStringOnLeads(getApplicationContext()),
                                                    propertyInfo.getLastLevelLocation(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                                        } else { // Buy property
                                            strTextBody = String.format(getString(R.string.whatsapp_lead_inquiry_msg_rev1_for_sale), Configuration.PROPERTY_SHARE_BASE_URL,
                                                    propertyInfo.getExternalID(), strTraceID,
                                                    refNo, propertyInfo.getPropertyType(getApplicationContext(), viewModel.getPreferenceHandler()),
                                                    setPriceText(propertyInfo),
                                                    propertyInfo.getLastLevelLocation(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                                        }
                                    } else {
                                        // Without the revision flag, the message carries only the
                                        // share base URL, the external id and the trace id.
                                        strTextBody = String.format(getString(R.string.whatsapp_lead_inquiry_msg), Configuration.PROPERTY_SHARE_BASE_URL,
                                                propertyInfo.getExternalID(), strTraceID);
                                    }
                                } else if (getResources().getBoolean(R.bool.is_sms_whatsapp_btn_rev1_enabled)) {
                                    strTextBody = propertyInfo.getSMSTextRev1(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"),
                                            viewModel.getStringResourceFormatter(), "");
                                } else {
                                    strTextBody = propertyInfo.getSMSText(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"),
                                            viewModel.getStringResourceFormatter());
                                }

                                // The number comes from the listing's contact model. The callback
                                // stores the trace id on the property before logging, so the lead
                                // events carry it.
                                communicationManager.initiateWhatsApp(getApplicationContext(),
                                        listingContactManager.getWhatsAppNumber(propertyInfo.getListingContactResponseModel()),
                                        strTextBody,
                                        () -> {
                                            try {
                                                propertyInfo.setTraceId(strTraceID);
                                                viewModel.getPageNameForLeadEvent();
                                                onWhatsAppClick(propertyInfo);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });
                            });
        } else {

            // The non-metrics path never reads strTraceID, and its callback only logs the lead.
            if(getResources().getBoolean(R.bool.is_sms_whatsapp_btn_rev1_enabled)){
                strTextBody = propertyInfo.getSMSTextRev1(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"),
                        viewModel.getStringResourceFormatter(), "");
            }else {
                strTextBody = propertyInfo.getSMSText(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"),
                        viewModel.getStringResourceFormatter());
            }

            communicationManager.initiateWhatsApp(getApplicationContext(),
                    listingContactManager.getWhatsAppNumber(propertyInfo.getListingContactResponseModel()),
                    strTextBody,
                    () -> {
                        try {
                            onWhatsAppClick(propertyInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

        }

        // A new random trace id and the current time in milliseconds are sent with every click,
        // whichever path ran above.
        String traceId = UUID.randomUUID().toString();
        long currentTime = System.currentTimeMillis();

        viewModel.ingestMetrics(propertyInfo, MetricEntityEnum.WHATSAPP,
                MetricSourceEnum.FAVORITES, currentTime, traceId);
    }

    /**
     * Items missing from the current menu are skipped without error, for example an id from the
     * other menu. In animated mode the item's selection animation plays before it is checked.
     */
    private void setMenuItemChecked(int itemId, boolean checked) {
        if (bottomNavigationView != null) {
            MenuItem menuItem = bottomNavigationView.getMenu().findItem(itemId);
            if (menuItem != null) {
                if (viewModel.isBottomNavAnimated()) {
                    animateNewNavItemSelection(menuItem);
                }
                menuItem.setChecked(checked);
            }
        }
    }

    /**
     * The fragment swap committed just before is not run at once. Checking the tab 100 ms later
     * lets checkNavTabAccordingFragment see the fragment that is now showing.
     */
    private void onNavDrawerMenuSelectionChange() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNavTabAccordingFragment();
            }
        }, 100);
    }

    private void openPhoneScreen(PropertyInfo propertyInfo, MetricEntityEnum metricEntityEnum) {
        SendPhoneActivity.open(this, propertyInfo, viewModel.getUserManager(), MetricSourceEnum.SEARCH.getValue(),
                metricEntityEnum, -1, AnalyticsParamKey.FAVORITES.getValue());
    }

    @Override
    public void navigateToLogin() {
        LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_HOME, null);
    }

    @Override
    protected void setUserLoggedOutState() {
        super.setUserLoggedOutState();
        if (viewModel.isRecreateActivity()) {
            recreateSellerMode(true);
        }
    }

    @Override
    public void redirectToHomeFragment() {
        replaceHome(ScreenTransition.NO_ANIMATION);
    }
}
