/*
 * Sets six dependencies on an existing OvationRepository. The constructor keeps one Provider for
 * each dependency. injectMembers asks each Provider for a value and passes it to the matching
 * static inject method, which writes it straight into the repository's field. The fields are
 * assigned only after the repository exists, so its constructor cannot use them, and the writes
 * need those fields to be reachable from this package.
 */
package com.talrinia.recommenderovation.ovations.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.api.OvationAPIService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the members of OvationRepository that its constructor leaves unset.
 */
public final class OvationRepository_MembersInjector implements MembersInjector<OvationRepository> {
  /**
   * The injector holds Providers rather than values, so nothing is resolved until injectMembers
   * runs. Each injection calls get() again, and the provider decides whether that returns a shared
   * object or a new one.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<OvationAPIService> ovationAPIServiceProvider;

  private final Provider<OvationMetricDao> ovationMetricDaoProvider;

  private final Provider<OvationEmailMetricDao> ovationEmailMetricDaoProvider;

  private final Provider<OvationChatMetricDao> ovationChatMetricDaoProvider;

  public OvationRepository_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<OvationAPIService> ovationAPIServiceProvider,
      Provider<OvationMetricDao> ovationMetricDaoProvider,
      Provider<OvationEmailMetricDao> ovationEmailMetricDaoProvider,
      Provider<OvationChatMetricDao> ovationChatMetricDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ovationAPIServiceProvider = ovationAPIServiceProvider;
    this.ovationMetricDaoProvider = ovationMetricDaoProvider;
    this.ovationEmailMetricDaoProvider = ovationEmailMetricDaoProvider;
    this.ovationChatMetricDaoProvider = ovationChatMetricDaoProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as the
   * MembersInjector type.
   */
  public static MembersInjector<OvationRepository> create(Provider<UserManager> userManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<OvationAPIService> ovationAPIServiceProvider,
      Provider<OvationMetricDao> ovationMetricDaoProvider,
      Provider<OvationEmailMetricDao> ovationEmailMetricDaoProvider,
      Provider<OvationChatMetricDao> ovationChatMetricDaoProvider) {
    return new OvationRepository_MembersInjector(userManagerProvider, networkUtilsProvider, ovationAPIServiceProvider, ovationMetricDaoProvider, ovationEmailMetricDaoProvider, ovationChatMetricDaoProvider);
  }

  /**
   * Sets the fields in a fixed order, the user manager first and the chat metric DAO last. If a
   * provider's get() throws, the members after it stay unset.
   */
  @Override
  public void injectMembers(OvationRepository instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectOvationAPIService(instance, ovationAPIServiceProvider.get());
    injectOvationMetricDao(instance, ovationMetricDaoProvider.get());
    injectOvationEmailMetricDao(instance, ovationEmailMetricDaoProvider.get());
    injectOvationChatMetricDao(instance, ovationChatMetricDaoProvider.get());
  }

  /**
   * Each static setter writes one field and can be called on its own with a value resolved
   * elsewhere, without an injector instance.
   */
  public static void injectUserManager(OvationRepository instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkUtils(OvationRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectOvationAPIService(OvationRepository instance, OvationAPIService ovationAPIService) {
    instance.ovationAPIService = ovationAPIService;
  }

  public static void injectOvationMetricDao(OvationRepository instance, OvationMetricDao ovationMetricDao) {
    instance.ovationMetricDao = ovationMetricDao;
  }

  public static void injectOvationEmailMetricDao(OvationRepository instance, OvationEmailMetricDao ovationEmailMetricDao) {
    instance.ovationEmailMetricDao = ovationEmailMetricDao;
  }

  public static void injectOvationChatMetricDao(OvationRepository instance, OvationChatMetricDao ovationChatMetricDao) {
    instance.ovationChatMetricDao = ovationChatMetricDao;
  }
}
