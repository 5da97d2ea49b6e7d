/*
 * Keeps the in-memory logged-in user in step with the user stored in UserDataInfoDao. It pushes
 * that user's data into UserManager, CurrencyRepository, AreaRepository and the preferences. The
 * constructor loads the stored user and applies its settings. onUserStateChanged reloads the
 * stored user and reapplies the language, units and credentials. logOutUser clears credentials,
 * cookies and stored data, then restores the default units. currentUser is the only login flag,
 * and isUserLoggedIn is true exactly when it is non-null.
 */
package com.ixrotor.main.managers;

import android.app.Application;
import android.content.Context;

import com.ixrotor.main.utils.constant.AppConstants;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

import java.util.HashSet;

public class UserSessionManager {
  private final Application application;
  private final Context context;

  private final PreferenceHandler preferenceHandler;
  private final UserDataInfoDao userDataInfoDao;
  private final CurrencyRepository currencyRepository;
  private final AreaRepository areaRepository;
  private final UserManager userManager;
  private UserDataInfo currentUser;
  private boolean loggedInFromResult;

  public UserSessionManager(
          Application application, PreferenceHandler preferenceHandler,
          UserDataInfoDao userDataInfoDao, CurrencyRepository currencyRepository,
          AreaRepository areaRepository, UserManager userManager) {
    this.context = application.getApplicationContext();
    this.application = application;
    this.preferenceHandler = preferenceHandler;
    this.userDataInfoDao = userDataInfoDao;
    currentUser = userDataInfoDao.getLoggedInUser();
    this.currencyRepository = currencyRepository;
    this.areaRepository = areaRepository;
    this.userManager = userManager;
    // Passing false leaves the seller mode flag as stored when the manager starts.
    setOtherUserSettings(false);
  }

  private void applySettings(UserDataInfo userDataInfo, String language) {
    // A null user keeps the previous currentUser. In onUserStateChanged, setLoginUser has already
    // set it to null in that case.
    if (userDataInfo != null) {
      this.currentUser = userDataInfo;
    }
    // Units are cleared before onUserStateChanged calls setOtherUserSettings, so its null checks
    // pick the user's units or the defaults and not stale ones.
    resetCurrencyAreaUnits();
    Configuration.setLanguage(context, preferenceHandler, language);
  }

  private void resetCurrencyAreaUnits() {
    areaRepository.setDefaultSelectedAreaUnit(null);
    currencyRepository.setSelectedCurrencyUnit(null);
  }

  private void setLoginUser(UserDataInfo user) {
    currentUser = user;
    // Only a null user clears credentials here; for a non-null user, setOtherUserSettings copies
    // them later.
    if (currentUser == null) {
      resetCookies();
      userManager.setUserId(null);
      userManager.setAuthToken(null);
      userManager.saveAuthToken(null, preferenceHandler);
      userManager.setEmail(null);
      userManager.setName(null);
      userManager.setPhone(null);
    }
  }

  /**
   * Currency comes from the user's settings, or the default unit when none is selected. The area
   * unit comes from the user, or falls back to "Square Meters". Credentials are copied only when a
   * user with a profile is stored.
   */
  private void setOtherUserSettings(boolean shouldUpdateSellerSwitch) {
    UserDataInfo userDataInfo = userDataInfoDao.getLoggedInUser();
    if (userDataInfo != null && userDataInfo.getSettings() != null
            && userDataInfo.getSettings().getCurrency() != null) {
      currencyRepository.updateSelectedCurrencyUnit(userDataInfo.getSettings().getCurrency());
    }
    if (currencyRepository.getSelectedCurrencyUnit() == null) {
      currencyRepository.updateSelectedCurrencyUnit(AppConstants.DEFAULT_CURRENCY_UNIT);
    }
    if (userDataInfo != null && userDataInfo.getSettings() != null) {
      String area = AreaUnitInfo.getAreaUnit(userDataInfo.getSettings().getArea());
      areaRepository.updateSelectedAreaUnit(area);
    }
    if (areaRepository.getDefaultSelectedAreaUnit() == null) {
      areaRepository.updateSelectedAreaUnit("Square Meters");
    }
    if (userDataInfo != null && userDataInfo.getProfile() != null) {
      userManager.setUserId(userDataInfo.getProfile().getId());
      userManager.setAuthToken(userDataInfo.getProfile().getAuthKey());
      userManager.saveAuthToken(userDataInfo.getProfile().getAuthKey(), preferenceHandler);
      userManager.setEmail(userDataInfo.getProfile().getEmail());
      userManager.setName(userDataInfo.getProfile().getName());
      userManager.setPhone(userDataInfo.getProfile().getPhoneNumber());
      // Seller mode is only switched on in this class, for an agency profile whose preference is
      // already enabled; nothing here switches it off.
      if (shouldUpdateSellerSwitch) {
        if (userDataInfo.getProfile().isAgency() && preferenceHandler.isSellerModeEnabled()) {
          setSellerSwitchOn(true);
        }
      }
    }
  }

  public Application getApplication() {
    return application;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Null unless a user with a profile is loaded.
   */
  public String getUserId() {
    return isUserLoggedIn()
            && getLoginUser() != null
            && getLoginUser().getProfile() != null ? getLoginUser().getProfile().getId() : null;
  }

  public UserDataInfo getLoginUser() {
    return currentUser;
  }

  public PreferenceHandler getPreferenceHandler() {
    return preferenceHandler;
  }

  public int getUserPackage() {
    UserDataInfo userDataInfo = getLoginUser();
    return userDataInfo != null && userDataInfo.getProfile() != null ? userDataInfo.getProfile()
            .getPackage() : -1; //return -1 when user is null
  }

  public String getUserRoleFirebaseEventName() {
    return isUserLoggedIn()
            && getLoginUser() != null
            && getLoginUser().getProfile() != null ? getLoginUser().getProfile()
            .getUserRoleEnum()
            .getFirebaseEventName() : null;
  }

  public boolean isLoggedInFromResult() {
    return loggedInFromResult;
  }

  public void setLoggedInFromResult(boolean loggedInFromResult) {
    this.loggedInFromResult = loggedInFromResult;
  }

  public Boolean isUserLoggedIn() {
    return currentUser != null;
  }

  public void logOutUser() {
    // The in-memory user and credentials are cleared first, then the stored data, then the units.
    // setOtherUserSettings then reads the DAO again and, when it returns no user, sets the default
    // currency and Square Meters.
    setLoginUser(null);
    userDataInfoDao.logoutUserData();
    resetCurrencyAreaUnits();
    setOtherUserSettings(false);
  }

  public void onUserStateChanged() {
    onUserStateChanged(preferenceHandler.getLanguage());
  }

  public void setUserPackage(int newPackage) {
    if (isUserLoggedIn()) {
      UserDataInfo userDataInfo = getLoginUser();
      if (userDataInfo != null && userDataInfo.getProfile() != null) {
        // setPremium receives the package value passed in. setLoginUser with the same non-null
        // user only reassigns it, and the change is then written to the DAO.
        userDataInfo.getProfile().setPremium(newPackage);
        setLoginUser(getLoginUser());
        userDataInfoDao.insertOrUpdateUserData(getLoginUser());
      }
    }
  }

  public void onUserStateChanged(String language) {
    // The language is saved first, so applySettings and later getLanguage reads see the new value.
    preferenceHandler.setLanguage(language);
    setLoginUser(userDataInfoDao.getLoggedInUser());
    applySettings(currentUser, language);
    // Seller mode can only be enabled when a stored user exists; the DAO is queried again here,
    // and currentUser is not reused.
    setOtherUserSettings(userDataInfoDao.getLoggedInUser() != null);
  }

  public void saveUserSelectedLanguage(String language) {
    preferenceHandler.setLanguage(language);
  }

  private void resetCookies() {
    preferenceHandler.setCookies(new HashSet<>());
  }

  private void setSellerSwitchOn(boolean status) {
    preferenceHandler.setIsSellerModeEnabled(status);
  }
}
