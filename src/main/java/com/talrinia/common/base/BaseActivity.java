/*
 * Sets up each screen: onCreate injects dependencies, gets the subclass's view model and observes
 * it, applies the stored language and inflates the layout through data binding or a plain content
 * view. While resumed it receives local broadcasts of API status codes, stores each in a shared
 * failure list, logs non-2xx codes and, on 401 or 403 for a URL not on the ignore list, clears the
 * session and shows the unauthorized dialog. It also manages the loader, internet snackbar, a
 * one-view tap guard and status bar colour, and handleResponse maps a Resource status onto the
 * loader and messages.
 */
package com.talrinia.common.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.androidadvance.topsnackbar.TSnackbar;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.events.OnTouchReleaseEvent;
import com.talrinia.common.interfaces.FirstRunWizardListener;
import com.talrinia.common.interfaces.RemoteConfigListener;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.talrinia.common.model.ApiException;
import com.talrinia.common.model.ApiFailure;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ErrorViewHelper;
import com.talrinia.common.util.InAppMessagingHandler;
import com.talrinia.common.util.LocaleHelper;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;
import dagger.android.support.DaggerAppCompatActivity;

import resourceids.BoolRes;
import resourceids.ColorRes;
import resourceids.DimenRes;
import resourceids.StringIds;
import resourceids.ThemeAttrIds;
import resourceids.ViewIds;

import org.greenrobot.eventbus.EventBus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashSet;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends DaggerAppCompatActivity implements ViewModelCallBackObserver, FirstRunWizardListener, RemoteConfigListener {

  /**
   * Extras the status broadcast carries: the URL under KEY_API_URL and the HTTP code under
   * KEY_STATUS_CODE_RECEIVED, sent with action API_STATUS_CODE_EVENT.
   */
  public static final String KEY_API_URL = "api_url";
  public static final String KEY_STATUS_CODE_RECEIVED = "status_code";
  /**
   * These three are mutable statics shared by every activity, so reassigning one changes it for
   * all screens.
   */
  public static String KEY_OPENED_FROM = "opened_from";
  public static String RESTART_INTENT_EXTRAS = "restart_intent_extras";
  public static String API_STATUS_CODE_EVENT = "ApiStatusCodeEvent";

  static {
    // Runs once when the class loads, before any subclass inflates a layout, so vector drawables
    // referenced from resources can be loaded through AppCompat.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Binding of layout
   **/
  public DB binding;
  /**
   * ViewModel of view
   **/
  public VM viewModel;
  /**
   * Progress loading view
   **/
  private View progressBar;
  /**
   * Holds whichever snackbar type AppAlerts returned, a material Snackbar or a TSnackbar, so
   * hideInternetErrorSnackbar dismisses it by checking its type.
   */
  private Object snackBar = null;
  /**
   * Tracked so a new unauthorized dialog replaces rather than stacks on the old one, and so
   * onDestroy can dismiss it.
   */
  private Dialog visibleUnAuthorizedDialog;
  protected ErrorViewHelper errorViewHelper;
  /**
   * ViewModel factory
   **/
  protected ViewModelProvider.Factory viewModelFactory;
  /**
   * The view isAlreadyInteracted disabled; it stays disabled until resetInteractedView runs, which
   * onResume does.
   */
  private View mCurrentInteractedView;
  /**
   * Looked up only when the use_lottie_loader flag is on; otherwise null and skipped by
   * showProgress and hideProgress.
   */
  private View loaderBackgroundView;
  // send screen view event to firebase analytics
  private void pushManualScreenViewEvent(String screenName) {
    FirebaseAnalytics fbAnalytics;
    fbAnalytics = FirebaseAnalytics.getInstance(this);
    Bundle params = new Bundle();
    // A null screen name still logs the screen view event, just without the screen name parameter.
    if (screenName != null) {
      params.putString(FirebaseAnalytics.Param.SCREEN_NAME,screenName);
    }
    fbAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);
  }
  /**
   * Used for BroadCastReceiver
   */
  private final BroadcastReceiver apiStatusCodeBroadCastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent uPrefIntent) {

      String apiUrl = null;
      // A missing status extra reads as -1, which falls below 200 and so is treated as a failure.
      int statusCode = uPrefIntent.getIntExtra(KEY_STATUS_CODE_RECEIVED, -1);
      apiUrl = uPrefIntent.getStringExtra(KEY_API_URL);

      // Example: 404 or -1 is logged to Crashlytics and as a failure event; 200 or 204 is not.
      if (statusCode < 200 || statusCode > 299) {
        Logger.logCrashlyticsException(new ApiException(String.format("HTTP %s - %s", statusCode, apiUrl)));
        viewModel.logApiFailureEvent(apiUrl, String.valueOf(statusCode));
      }
      Logger.d("BroadcastReceiver", "Received status code " + statusCode + " in api " + apiUrl);

      String token = viewModel.getUserManager().getAuthToken();
      HashSet<String> cookieList = viewModel.preferenceHandler.getCookies(new HashSet<>());

      // Every report, success or not, is stored with the current token and cookies, inserted at
      // index 0 so the list runs newest first.
      Configuration.apiFailures.add(0, new ApiFailure(statusCode, apiUrl, token, cookieList));

      if (statusCode == 401 || statusCode == 403) {
        boolean ignoreApi = false;

        // Ignore entries match as substrings: an entry "profile" suppresses the logout for any URL
        // containing that text. A null URL skips the check, so ignoreApi stays false and the
        // logout goes ahead.
        if (Configuration.ignoreUnAuthorizedDialogForApis != null && Configuration.ignoreUnAuthorizedDialogForApis.size() > 0 && apiUrl != null) {
          for (int i = 0; i < Configuration.ignoreUnAuthorizedDialogForApis.size(); i++) {
            if (apiUrl.contains(Configuration.ignoreUnAuthorizedDialogForApis.get(i))) {
              ignoreApi = true;
            }
          }
        }

        // Session data is cleared before the dialog opens and before the onUserLoggedOut hook
        // runs, so both see the data already cleared.
        if (!ignoreApi) {
          viewModel.logUnAuthenticatedEvent(apiUrl, String.valueOf(statusCode));
          viewModel.userManager.clearUserData();
          viewModel.userDataInfoDao.logoutUserData();
          triggerUnAuthorizedDialog(BaseActivity.this);
          onUserLoggedOut();
        }
      }
    }
  };

  /**
   * Called from onResume and undone in onPause, so only the resumed activity reacts to status
   * broadcasts.
   */
  private void registerApiStatusCodeListener() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(API_STATUS_CODE_EVENT);
    LocalBroadcastManager.getInstance(this).registerReceiver(apiStatusCodeBroadCastReceiver, filter);
  }

  private void unRegisterApiStatusCodeListener() {
    if (apiStatusCodeBroadCastReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(apiStatusCodeBroadCastReceiver);
    }
  }

  /**
   * Show message for no internet connection
   */
  public void onNoInternetConnection(String message) {

    // Uses the binding root when data binding succeeded, otherwise the root of the content view.
    AppAlerts.showSnack(binding != null ? binding.getRoot() : findViewById(android.R.id.content).getRootView(), this, message);
  }

  /**
   * Hide internet error Snackbar
   */
  public void hideInternetErrorSnackbar() {

    if (snackBar != null) {
      if (snackBar instanceof Snackbar) ((Snackbar) snackBar).dismiss();
      else if (snackBar instanceof TSnackbar) ((TSnackbar) snackBar).dismiss();
    }
    // Cleared even when the held object is neither type, so the next show starts fresh.
    snackBar = null;
  }

  /**
   * Show message for network error
   */
  public void showNetworkErrorMsg(String message) {

    // Null or empty messages fall back to the generic network error string.
    String toShowMessage = TextUtils.isEmpty(message) ? getString(StringIds.error_network) : message;
    AppAlerts.showSnackBarWithoutAction(binding != null ? binding.getRoot() : findViewById(android.R.id.content).getRootView(), this, toShowMessage, ColorRes.hot_pink, Gravity.TOP);
  }

  public void showAccountDeletedNotification() {
    showNetworkErrorMsg(getString(StringIds.msg_account_deleted));
  }

  public void onProgressClick(View view) {

  }

  /**
   * Determines whether to use viewBinding or not
   */
  public boolean isToNotUseViewBinding() {
    // Subclasses return true to skip data binding; binding then stays null and the content view
    // root is used instead.
    return false;
  }

  protected boolean isTrueFullScreen() {
    // When true, onCreate lets the window draw behind the system bars.
    return false;
  }

  protected void doStartActivity(Context context, Class aclass) {
    Intent intent = new Intent(context, aclass);
    startActivity(intent);
  }

  @Override
  public void onObserve(ViewModelEventsEnum vmee, Object param1) {
    // Both the invalid-auth and request-failure events clear the session; any other event is
    // ignored here.
    switch (vmee) {
      case ON_INVALID_AUTH_KEY:
      case ON_API_REQUEST_FAILURE:
        clearUserSession();
        break;
    }
  }

  @Override
  public void onObserve(ViewModelEventsEnum vmee, int val, Object param) {
    // Only the invalid-auth event clears the session in this overload.
    switch (vmee) {
      case ON_INVALID_AUTH_KEY:
        clearUserSession();
        break;
    }
  }

  /**
   * Clears user session
   */
  protected void clearUserSession() {

  }

  @Override
  protected void onDestroy() {

    // A dialog still showing when the activity is destroyed would leak its window, so it is
    // dismissed first.
    if (visibleUnAuthorizedDialog != null) {
      visibleUnAuthorizedDialog.dismiss();
      visibleUnAuthorizedDialog = null;
    }
    super.onDestroy();
  }

  protected void onUserLoggedOut() {

  }

  /**
   * Load XML view of activity
   */
  @LayoutRes
  public abstract int getLayoutRes();

  /**
   * Get view model class
   */
  public abstract Class<? extends VM> getViewModel();

  /**
   * Get screen name for firebase screen tracking
   */
  public abstract String getFirebaseScreenName();

  /**
   * Order matters: injection must come first because viewModelFactory is used on the next line,
   * and locale, status bar and font scale are set before the layout is inflated so the views pick
   * them up.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    AndroidInjection.inject(this);
    // The provider is scoped to this activity, so a configuration change returns the same view
    // model instance; the cast is unchecked and relies on getViewModel returning a VM subtype.
    viewModel = new ViewModelProvider(this, viewModelFactory).get((Class<VM>) getViewModel());

    viewModel.addObserver(this);

    // Reads the language from the view model's preferences, so it has to follow the view model
    // lookup.
    Configuration.setCurrentLocaleInContext(this, viewModel.getPreferenceHandler().getLanguage());

    super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    if (isTrueFullScreen()) {
      // Content is laid out under the status bar, so the subclass layout must handle that space
      // itself.
      WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
      //lay the content out behind the status bar
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    // Initializing the In App Message Handler
    InAppMessagingHandler.getInstance();

    updateStatusBarColor();

    adjustFontScale(getResources().getConfiguration());
    if (isToNotUseViewBinding()) {
      setContentView(getLayoutRes());
      this.errorViewHelper = new ErrorViewHelper(findViewById(android.R.id.content).getRootView());
    } else {
      // If data binding throws, the plain content view is set instead; binding then stays null, so
      // every helper that needs a root falls back to the content view.
      try {
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        this.errorViewHelper = new ErrorViewHelper(binding.getRoot());
      } catch (Exception ex) {
        //fall back to a plain content view when data binding fails
        setContentView(getLayoutRes());
        this.errorViewHelper = new ErrorViewHelper(findViewById(android.R.id.content).getRootView());
        ex.printStackTrace();
      }
    }

    // With the Lottie flag on, both loader views are looked up; if the layout lacks
    // loader_progress, the plain progress_bar id is tried next.
    if (getResources().getBoolean(BoolRes.use_lottie_loader)) {
      loaderBackgroundView = findViewById(ViewIds.loader_background);
      progressBar = findViewById(ViewIds.loader_progress);
    }
    if (progressBar == null) {
      progressBar = findViewById(ViewIds.progress_bar);
    }

    if (progressBar != null) {
      // Starting hidden matters because showProgress only acts when the loader is not already
      // visible.
      progressBar.setVisibility(View.GONE);
    }
    // Runs last, after the layout, binding and loader are ready.
    initViewes();
  }

  /**
   * Load initial data of all views
   */
  public void initViewes() {

  }

  public boolean isGooglePlayServicesAvailable(Context context) {

    // Always false here, as is isHMSAvailable; subclasses that need the check override them.
    return false;
  }


  public boolean isHMSAvailable(Context context) {

    return false;
  }

  /**
   * Once state is saved, commitAllowingStateLoss is used instead of commit. Any other failure is
   * only printed.
   */
  protected void initiateFragmentView(Fragment fragment, String TAG, boolean addAnimations, int containerId) {

    // Replace removes whatever fragment the container held; TAG lets the new fragment be found
    // later by tag.
    try {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (addAnimations) {
        transaction.setCustomAnimations(ThemeAttrIds.firstAttrId, ThemeAttrIds.secondAttrId);
      }
      transaction.replace(containerId, fragment, TAG);
      try {
        // With state already saved the change is not part of that saved state, so it may be lost
        // if the activity is later restored from it.
        if (getSupportFragmentManager().isStateSaved()) {
          transaction.commitAllowingStateLoss();
        } else {
          transaction.commit();
        }
      } catch (Exception e) {
        transaction.commitAllowingStateLoss();
        e.printStackTrace();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void initiateFragmentView(Fragment fragment, FrameLayout frameLayout, String TAG, boolean addAnimations) {

    // A null container is a silent no-op; otherwise this matches the container-id overload, using
    // the layout's own id.
    if (frameLayout == null) {
      return;
    }
    try {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (addAnimations) {
        transaction.setCustomAnimations(ThemeAttrIds.firstAttrId, ThemeAttrIds.secondAttrId);
      }
      transaction.replace(frameLayout.getId(), fragment, TAG);
      try {
        if (getSupportFragmentManager().isStateSaved()) {
          transaction.commitAllowingStateLoss();
        } else {
          transaction.commit();
        }
      } catch (Exception e) {
        transaction.commitAllowingStateLoss();
        e.printStackTrace();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context before the activity uses it, so resources resolve in the chosen
    // language from the first lookup.
    super.attachBaseContext(LocaleHelper.onAttach(newBase));
  }

  @Override
  public void postValue(String val) {

  }

  @Override
  protected void onPause() {
    super.onPause();

    // Hides the keyboard so it does not linger over the next screen, then stops listening for
    // status broadcasts while in the background.
    Utils.hideSoftKeyboard(this);
    unRegisterApiStatusCodeListener();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, so the screen is reported again each time the user returns to it.
    setFirebaseScreenName(getFirebaseScreenName());

    // Re-enables a view left disabled by a tap that opened another screen.
    resetInteractedView();

    registerApiStatusCodeListener();
  }

  protected void resetInteractedView() {

    if (mCurrentInteractedView != null) {
      mCurrentInteractedView.setEnabled(true);
      mCurrentInteractedView = null;
    }
  }

  /**
   * Returns true when the caller may proceed, despite the name. Trace: tap A with nothing held
   * disables A and returns true; tap B while A is held returns false; A stays disabled until
   * resetInteractedView.
   */
  public boolean isAlreadyInteracted(View view) {

    // View is null - to prevent crash when view not found
    if (view == null) return false;

    // Return false in case of different views are interacted
    if (mCurrentInteractedView != null && mCurrentInteractedView != view) {
      return false;
    }

    // If own view is interacted then should disable the view and return
    // true to execute code
    mCurrentInteractedView = view;
    mCurrentInteractedView.setEnabled(false);
    return true;
  }

  public void setFirebaseScreenName(String screenName) { //Get screen name from child activity
    if (screenName != null) {
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      mFirebaseAnalytics.setCurrentScreen(this, screenName, null /* class override */);
      // Clears the analytics user id when no one is logged in, so later events are not tied to the
      // last user.
      if (viewModel.getUserManager().getUserId() != null) {
        mFirebaseAnalytics.setUserId(viewModel.getUserManager().getUserId());
      } else {
        mFirebaseAnalytics.setUserId(null);
      }
    }
  }

  /**
   * Dismissing first keeps at most one dialog; a new one appears only if the resource flag allows
   * it and the activity is not finishing. Choosing login calls navigateToLogin, otherwise
   * onLoginRequestDismissed runs.
   */
  private void showUnAuthorizedDialog() {

    if (visibleUnAuthorizedDialog != null) {
      visibleUnAuthorizedDialog.dismiss();
    }
    if (getResources().getBoolean(BoolRes.show_unauthorized_dialog) && !isFinishing()) {
      visibleUnAuthorizedDialog = AppAlerts.showUnauthorizedDialog(BaseActivity.this, (aBoolean) -> {
        if (aBoolean) {
          navigateToLogin();
        } else {
          onLoginRequestDismissed();
        }
      });
    }
  }

  /**
   * Navigates to Login screen
   */
  public void navigateToLogin() {

  }

  public void onLoginRequestDismissed() {

  }

  /**
   * Package-level entry point that forwards to the private method on the given activity.
   */
  static void triggerUnAuthorizedDialog(BaseActivity baseActivity) {

    baseActivity.showUnAuthorizedDialog();
  }

  public void updateStatusBarColor() {

    // A value of 0 or less means no colour, leaving the status bar as the theme set it; subclasses
    // can return 0 to opt out.
    if (getStatusBarBgColor() <= 0) {
      return;
    }
    // getStatusBarBgColor returns a colour resource id, resolved to an actual colour here.
    getWindow().setStatusBarColor(getResources().getColor(getStatusBarBgColor()));


        /* Use dark status bar content on a light background */
    if (isStatusBarContentLight(getStatusBarBgColor())) {
      // Only the light-status-bar bit is toggled; the OR and AND-NOT keep the other flags, such as
      // the fullscreen layout flag set in onCreate.
      getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  public int getStatusBarBgColor() {

    // Returns a resource id, not a colour; the flag picks between the two status bar colour
    // resources.
    if (getResources() != null && getResources().getBoolean(BoolRes.use_new_status_bar_color)) { //New Color, Content: DarkMode
      return ColorRes.status_bar_new;
    }

    return ColorRes.status_bar_default; //Old Color, Content: LightMode
  }

  public boolean isStatusBarContentLight(int bgColor) {

    // True only when the new-colour flag is on and the passed id is the new colour, which leads to
    // the light-status-bar flag and dark icons.
    return getResources() != null && getResources().getBoolean(BoolRes.use_new_status_bar_color) && bgColor == ColorRes.status_bar_new; //If color passed in New Color, Set the content of the statusbar as Dark Mode (Black Text)
  }

  public void adjustFontScale(android.content.res.Configuration configuration) {

    // Caps font scale at 1.1. Example: a system scale of 1.3 becomes 1.1, and with density 3.0
    // scaledDensity becomes 3.3; scales up to 1.1 are left alone. The configuration is changed in
    // place, so the caller's object keeps the cap.
    if (configuration.fontScale > 1.1) {
      configuration.fontScale = (float) 1.1;
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      wm.getDefaultDisplay().getMetrics(metrics);
      metrics.scaledDensity = configuration.fontScale * metrics.density;
      getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
  }

  public void showProgress() {

    // The background is shown on every call, but the loader and its animation start only when it
    // was not already visible, so repeated calls do not restart the animation.
    if (loaderBackgroundView != null)
      loaderBackgroundView.setVisibility(View.VISIBLE);
    if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
      progressBar.setVisibility(View.VISIBLE);
      if (getResources().getBoolean(BoolRes.use_lottie_loader) && progressBar instanceof LottieAnimationView) {
        ((LottieAnimationView) progressBar).playAnimation();
      }
    }
  }

  /* Posts a touch release event on the event bus when a touch ends or is cancelled */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    try {
      if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
        // Posted before the views receive the event.
        EventBus.getDefault().post(new OnTouchReleaseEvent());
      }
      return super.dispatchTouchEvent(ev);
    } catch (IllegalArgumentException ex) {
      // An IllegalArgumentException thrown during dispatch is swallowed and the event is reported
      // as not consumed.
      return false;
    }
  }

  public void hideProgress() {

    // Mirrors showProgress: the background is hidden on every call, while the animation is
    // cancelled only when the loader was visible.
    if (loaderBackgroundView != null)
      loaderBackgroundView.setVisibility(View.GONE);
    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
      progressBar.setVisibility(View.GONE);
      if (getResources().getBoolean(BoolRes.use_lottie_loader) && progressBar instanceof LottieAnimationView) {
        ((LottieAnimationView) progressBar).cancelAnimation();
      }
    }
  }

  public void setProgressBar(View progressBar) {
    // Replaces the loader found in onCreate; the Lottie calls in show and hide apply only if the
    // new view is a LottieAnimationView and the flag is on.
    this.progressBar = progressBar;
  }

  /**
   * Show internet error Snackbar
   */
  public void showInternetErrorSnackbar(boolean show, int gravity, View ancherView) {

    if (show) {
      // Tapping the action hides the snackbar and, if still offline, shows it again with the same
      // gravity and anchor, so it keeps returning until the connection is back.
      snackBar = AppAlerts.showInternetErrorSnack(ancherView, this, view -> {
        hideInternetErrorSnackbar();
        if (viewModel.isConnectedToInternet()) {
          return;
        }
        showInternetErrorSnackbar(true, gravity, ancherView);
      }, gravity);
    } else {
      hideInternetErrorSnackbar();
    }
  }

  /**
   * Show internet error Snackbar
   */
  public void showInternetErrorSnackbarRev1(boolean show, int gravity, View anchorView, View.OnClickListener onClickListener) {

    if (show) {
      // The caller's listener runs when the snackbar action is tapped.
      snackBar = AppAlerts.showInternetErrorSnackRev1(anchorView, this, onClickListener, gravity);
    } else {
      hideInternetErrorSnackbar();
    }
  }

  public void showInternetErrorSnackbarRev1(boolean show, int gravity, View ancherView) {

    // Default action: the same retry as showInternetErrorSnackbar, and re-showing goes through
    // that method rather than the Rev1 style.
    showInternetErrorSnackbarRev1(show, gravity, ancherView, view -> {
      hideInternetErrorSnackbar();
      if (viewModel.isConnectedToInternet()) {
        return;
      }
      showInternetErrorSnackbar(true, gravity, ancherView);
    });
  }

  @Override
  public void onFocusPressed(String toShow) {

    //Use to update action like Snackbar change according to current activity
  }

  /**
   * Shows or hides loader_background inside the given view and resizes loader_progress, large when
   * shown and small when hidden. The progress view's parent must be a RelativeLayout, since its
   * layout params are cast to that type.
   */
  protected void setLoaderBackgroundVisible(View view, boolean show) {
    if (view == null) return;
    View loaderBackground = view.findViewById(ViewIds.loader_background);
    if (loaderBackground != null) loaderBackground.setVisibility(show ? View.VISIBLE : View.GONE);
    View loaderProgress = view.findViewById(ViewIds.loader_progress);
    if (loaderProgress != null) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loaderProgress.getLayoutParams();
      // Width and height get the same dimension, so the loader stays square.
      params.width = params.height = (int) (show ? getResources().getDimension(DimenRes.loader_size_large) : getResources().getDimension(DimenRes.loader_size_small));
      loaderProgress.setLayoutParams(params);
    }
  }

  /**
   * Null resources are ignored. LOADING shows the loader; ERROR, NO_INTERNET and ACCOUNT_DELETED
   * hide it and show a message; any other status just hides it. For NO_INTERNET only a null
   * message becomes the not-connected string, while for ERROR an empty one also becomes the
   * generic network string.
   */
  public void handleResponse(Resource<?> listResource) {

    if (listResource != null) {
      Status status = listResource.getStatus();

      if (status == Status.LOADING) {
        showProgress();
      } else if (status == Status.ERROR) {
        hideProgress();
        showNetworkErrorMsg(listResource.getMessage());
      } else if (status == Status.NO_INTERNET) {
        hideProgress();
        onNoInternetConnection(listResource.getMessage() != null ? listResource.getMessage() : getString(StringIds.msg_internet_not_connected));
      } else if (status == Status.ACCOUNT_DELETED) {
        hideProgress();
        showAccountDeletedNotification();
      } else
        hideProgress();
    }
  }
}
