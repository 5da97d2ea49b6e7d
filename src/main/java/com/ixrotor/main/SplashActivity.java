/*
 * Splash screen that registers the connectivity receiver and logs launch analytics, then takes one
 * of two paths: it forwards straight to a URL passed in the launch extras, or it fades in the
 * splash image and opens home after a fixed delay. onCreate builds the Handler, setUpUI builds the
 * Runnable that opens home, and onCreate posts that Runnable. onBackPressed cancels the same
 * instance. The status bar colour comes from a remote-config flag first, then from the view
 * model's colour, then from the base default.
 */
package com.ixrotor.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;

import com.ixrotor.main.databinding.SplashActivityBinding;
import com.ixrotor.main.viewmodels.SplashViewModel;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.RemoteConfigListener;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.R;

public class SplashActivity<VM extends SplashViewModel, DB extends SplashActivityBinding> extends BaseActivity<VM, DB> implements StatusBarStyleListener {
    public static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Both delays are in milliseconds, as Handler.postDelayed expects.
     */
    protected static long SPLASH_DURATION = 2000;
    protected static long SPLASH_SHORT_DURATION = 100;
    /**
     * Assigned in setUpUI and shared by the delayed post and onBackPressed, which must remove this
     * exact instance to cancel it.
     */
    protected Runnable runnable;
    AreaRepository areaRepository;
    CurrencyRepository currencyRepository;
    private Handler mHandler = null;

    /**
     * Generates the instance ID, then fetches and activates remote config values. Navigation
     * timing comes from the delay posted in onCreate, not from when this fetch completes.
     */
    private void syncFirebaseRemoteConfig(long splashDurationDelay) {
        viewModel.generateFirebaseInstanceID();
        RemoteConfigController remoteConfigController = new RemoteConfigController();
        remoteConfigController.fetchAndActivateValues(new RemoteConfigListener() {
            @Override
            public void postValue(String response) {

            }
        });

    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SPLASH.getValue();
    }

    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.activity_splash;
    }

    @Override
    public int getStatusBarBgColor() {
        // The remote flag wins first, then a positive colour from the view model. A value of 0 or
        // less falls back to the base colour, so getStatusBarColor() returning 0 gives super's
        // colour.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
            return R.color.colorPrimaryDark;
        } else {
            if (viewModel.getStatusBarColor() > 0) {
                return viewModel.getStatusBarColor();
            } else {
                return super.getStatusBarBgColor();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<VM> getViewModel() {
        return (Class<VM>) (Class<?>) SplashViewModel.class;
    }

    protected void launchRemoteConfigSyncing() {
        // The first-run-wizard resource picks the delay passed on: 100 ms when it is on, otherwise
        // 2000 ms.
        if (getResources().getBoolean(R.bool.show_first_run_wizard)) {
            syncFirebaseRemoteConfig(SPLASH_SHORT_DURATION);
        } else {
            syncFirebaseRemoteConfig(SPLASH_DURATION);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Cancels the pending move to home, so backing out of the splash does not reopen the
            // app a moment later. Any exception here is printed and back handling still runs.
            mHandler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ConnectivityReceiver.registerReceiver(getApplicationContext());
            viewModel.logCriteoEvent(CriteoEventsEnums.EVENT_APP_LAUNCH);
            viewModel.setSessionForFeedback();
            if (getApplicationContext().getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_moengage_enabled)) {
                viewModel.logInstallOrUpdateEventToMoengage(getApplicationContext());
            }

            mHandler = new Handler();
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                String url = bundle.getString("url_to_launch");
                // A non-empty url_to_launch extra turns the splash into a forwarder. A view intent
                // is built for the URL and every launch extra is copied onto it.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = Utils.getViewActionIntent(url);
                    intent.putExtras(bundle);
                    ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());

                    // check if activity to launch is exported, open if true
                    if (activityInfo != null && activityInfo.exported) {
                        // Returning here skips the config sync, the animation and the delayed home
                        // launch. If nothing resolves or the target is not exported, the normal
                        // splash path below runs instead.
                        startActivity(intent);
                        finish();
                        return;
                    }
                }
            }
            // setUpUI has to run before postDelayed, because setUpUI is what assigns runnable.
            launchRemoteConfigSyncing();
            setUpUI();
            mHandler.postDelayed(runnable, SPLASH_DURATION);

        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
    }

    /**
     * Starts the fade-in on the splash view and creates the Runnable that opens home. The Runnable
     * then finishes this activity so back does not return to the splash.
     */
    protected void setUpUI() {
        viewModel.updatePurpose();
        binding.splash.startAnimation(AnimationUtils.loadAnimation(this, com.lamudi.gamoraid.R.anim.fade_in_splash));
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    viewModel.startHomeActivity(SplashActivity.this);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

}
