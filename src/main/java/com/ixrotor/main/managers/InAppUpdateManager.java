/*
 * Wraps the Play Core AppUpdateManager in a lazily created singleton that checks for, starts and
 * completes in-app updates. checkForUpdate allows one check per 24 hours unless the priority is
 * high. It then picks an immediate or flexible flow from the priority and the staleness, or
 * completes an update that is already downloaded. A finished download reaches the caller through
 * InAppUpdateListener, either from that check or from the install state listener, which
 * registerInstallStateListener attaches. unregisterInstallStateListener clears the singleton, so
 * the next getInstance creates a new AppUpdateManager.
 */
package com.ixrotor.main.managers;

import android.app.Activity;
import android.content.Context;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class InAppUpdateManager {
  private static InAppUpdateManager inAppUpdateManager = null;
  /**
   * 24 × 60 × 60 × 1000 = 86,400,000 ms. This is computed in int arithmetic and fits below
   * Integer.MAX_VALUE before it is widened to long.
   */
  private static final long CHECK_UPDATE_DURATION = 24 * 60 * 60 * 1000;

  private InAppUpdateListener inAppCallbackListener;
  AppUpdateManager appUpdateManager;
  Context context;
  public static int IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE = 732;
  public static int IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE = 731;
  public static int DAYS_FOR_FLEXIBLE_UPDATE = 7;
  public static int UPDATE_PRIORITY_HIGH = 5;

  private InAppUpdateManager(Context context) {
    this.context = context;
    appUpdateManager = AppUpdateManagerFactory.create(context);
  }

  /**
   * Only the context from the first call is kept. Later calls return the same instance whatever
   * context they pass, until unregisterInstallStateListener resets it.
   */
  public static InAppUpdateManager getInstance(Context context) {
    if (null == inAppUpdateManager) {
      inAppUpdateManager = new InAppUpdateManager(context);
    }
    return inAppUpdateManager;
  }

  public void checkForUpdate(
      Activity activity,
      PreferenceHandler pref,
      long priority,
      AnalyticsEventLogger firebaseEventsRepository) {
    long lastCheckDuration = pref.getLastUpdateCheck();
    // Elapsed time since the stored timestamp. For example, a last check at 1,000 and now at
    // 86,401,000 gives 86,400,000, which meets the threshold.
    long currentDuration = System.currentTimeMillis() - lastCheckDuration;
    if (currentDuration >= CHECK_UPDATE_DURATION || priority == UPDATE_PRIORITY_HIGH) {
      // The timestamp is saved before the asynchronous query, so a failed or slow query still
      // counts as a check and blocks the next one for 24 hours unless the priority is high.
      pref.setLastUpdateCheck(System.currentTimeMillis());
      appUpdateManager
          .getAppUpdateInfo()
          .addOnSuccessListener(
              new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                  try {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                      // High priority or long-stale updates are forced as immediate updates
                      if (priority == UPDATE_PRIORITY_HIGH
                          || (appUpdateInfo.clientVersionStalenessDays() != null
                              && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE)) {
                        // The activity gets the result in onActivityResult, with request code 731
                        // for an immediate update or 732 for a flexible one.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            IN_APP_UPDATE_IMMEDIATE_REQUEST_CODE);
                        firebaseEventsRepository.openInAppUpdateImmediate();
                      } else {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            IN_APP_UPDATE_FLEXIBLE_REQUEST_CODE);
                        firebaseEventsRepository.openInAppUpdateFlexible();
                      }

                    } else if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                      // Same rule as above: with high priority or a staleness of 7 days or more, a
                      // downloaded update is installed at once; otherwise only the listener is
                      // notified.
                      if (priority == UPDATE_PRIORITY_HIGH
                          || (appUpdateInfo.clientVersionStalenessDays() != null
                              && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE)) {
                        appUpdateManager.completeUpdate();
                      } else {
                        if (inAppCallbackListener != null) {
                          inAppCallbackListener.onAppUpdateDownloadCompleted();
                        }
                      }
                    }
                  } catch (Exception e) {
                    // Any exception raised while starting a flow or completing an update is logged
                    // and not rethrown.
                    Logger.logException(e);
                  }
                }
              });
    }
  }

  public void installUpdate() {
    if (appUpdateManager != null) {
      appUpdateManager.completeUpdate();
    }
  }

  /**
   * Only DOWNLOADED triggers the callback; every other status leads to no action.
   */
  public InstallStateUpdatedListener installStateUpdatedListener =
      new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
          if (state.installStatus() == InstallStatus.DOWNLOADING) {
          } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            if (inAppCallbackListener != null) {
              inAppCallbackListener.onAppUpdateDownloadCompleted();
            }
          } else if (state.installStatus() == InstallStatus.INSTALLING
              || state.installStatus() == InstallStatus.INSTALLED
              || state.installStatus() == InstallStatus.FAILED) {
          } else {
            state.installStatus();
          }
        }
      };

  /**
   * The callback is stored before registration, so a state update that arrives right after
   * registering finds it already set.
   */
  public void registerInstallStateListener(InAppUpdateListener inAppCallbackListener) {
    this.inAppCallbackListener = inAppCallbackListener;
    if (appUpdateManager != null) {
      appUpdateManager.registerListener(installStateUpdatedListener);
    }
  }

  public void unregisterInstallStateListener() {
    // Clears the static singleton but leaves inAppCallbackListener in place, so references already
    // held to this object keep working.
    inAppUpdateManager = null;
    if (appUpdateManager != null) {
      appUpdateManager.unregisterListener(installStateUpdatedListener);
    }
  }

  public interface InAppUpdateListener {
    void onAppUpdateDownloadCompleted();
  }
}
