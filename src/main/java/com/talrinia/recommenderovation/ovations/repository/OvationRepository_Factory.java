/*
 * Builds OvationRepository instances for dependency injection. get() creates a repository with the
 * no-argument constructor, then fills its six dependency fields through
 * OvationRepository_MembersInjector, taking one value from each provider per call. Every get()
 * returns a new repository, and the providers decide whether the injected dependencies are shared
 * between repositories.
 */
package com.talrinia.recommenderovation.ovations.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.api.OvationAPIService;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationEmailMetricDao;
import com.talrinia.recommenderovation.ovations.dao.OvationMetricDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OvationRepository_Factory implements Factory<OvationRepository> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<OvationAPIService> ovationAPIServiceProvider;

  private final Provider<OvationMetricDao> ovationMetricDaoProvider;

  private final Provider<OvationEmailMetricDao> ovationEmailMetricDaoProvider;

  private final Provider<OvationChatMetricDao> ovationChatMetricDaoProvider;

  /**
   * Only the providers are stored, so no dependency is created or resolved until get() is called.
   */
  public OvationRepository_Factory(Provider<UserManager> userManagerProvider,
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

  @Override
  public OvationRepository get() {
    // The new instance has every dependency field null, so all six injections below must run
    // before any repository method is used.
    OvationRepository instance = newInstance();
    OvationRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    OvationRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    OvationRepository_MembersInjector.injectOvationAPIService(instance, ovationAPIServiceProvider.get());
    OvationRepository_MembersInjector.injectOvationMetricDao(instance, ovationMetricDaoProvider.get());
    OvationRepository_MembersInjector.injectOvationEmailMetricDao(instance, ovationEmailMetricDaoProvider.get());
    OvationRepository_MembersInjector.injectOvationChatMetricDao(instance, ovationChatMetricDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it also defers all provider lookups until
   * get().
   */
  public static OvationRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<OvationAPIService> ovationAPIServiceProvider,
      Provider<OvationMetricDao> ovationMetricDaoProvider,
      Provider<OvationEmailMetricDao> ovationEmailMetricDaoProvider,
      Provider<OvationChatMetricDao> ovationChatMetricDaoProvider) {
    return new OvationRepository_Factory(userManagerProvider, networkUtilsProvider, ovationAPIServiceProvider, ovationMetricDaoProvider, ovationEmailMetricDaoProvider, ovationChatMetricDaoProvider);
  }

  /**
   * Returns a repository with no dependencies set; a caller using this directly must inject every
   * field itself before calling any ingest or request method.
   */
  public static OvationRepository newInstance() {
    return new OvationRepository();
  }
}
