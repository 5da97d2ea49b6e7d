package com.talrinia.browselisting.leadsButtonModule;

import android.content.Context;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import hq.d_2;

import ts.n0_2;

import ur.a_2;

/**
 * Builds GetLeadsUseCase from seven injected sources. The constructor, create and newInstance all
 * take them in the same order, and that order must match the GetLeadsUseCase constructor.
 */
public final class GetLeadsUseCase_Factory implements d_2<GetLeadsUseCase> {
  private final a_2<OvationRepository> ovationRepositoryProvider;

  private final a_2<ListingRepository> listingRepositoryProvider;

  private final a_2<RecommenderRepository> recommenderRepositoryProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<PreferenceHandler> preferenceProvider;

  private final a_2<Context> contextProvider;

  private final a_2<n0_2> scopeProvider;

  public GetLeadsUseCase_Factory(a_2<OvationRepository> ovationRepositoryProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<RecommenderRepository> recommenderRepositoryProvider,
      a_2<UserManager> userManagerProvider, a_2<PreferenceHandler> preferenceProvider,
      a_2<Context> contextProvider, a_2<n0_2> scopeProvider) {
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Each call reads all seven fields through get() and constructs a new GetLeadsUseCase. No
   * instance is cached here.
   */
  @Override
  public GetLeadsUseCase get() {
    return newInstance(ovationRepositoryProvider.get(), listingRepositoryProvider.get(), recommenderRepositoryProvider.get(), userManagerProvider.get(), preferenceProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static GetLeadsUseCase_Factory create(a_2<OvationRepository> ovationRepositoryProvider,
      a_2<ListingRepository> listingRepositoryProvider,
      a_2<RecommenderRepository> recommenderRepositoryProvider,
      a_2<UserManager> userManagerProvider, a_2<PreferenceHandler> preferenceProvider,
      a_2<Context> contextProvider, a_2<n0_2> scopeProvider) {
    return new GetLeadsUseCase_Factory(ovationRepositoryProvider, listingRepositoryProvider, recommenderRepositoryProvider, userManagerProvider, preferenceProvider, contextProvider, scopeProvider);
  }

  /**
   * Constructs directly from already resolved values, bypassing the stored fields. get() also
   * builds through this method.
   */
  public static GetLeadsUseCase newInstance(OvationRepository ovationRepository,
      ListingRepository listingRepository, RecommenderRepository recommenderRepository,
      UserManager userManager, PreferenceHandler preferenceHandler, Context context, n0_2 scope) {
    return new GetLeadsUseCase(ovationRepository, listingRepository, recommenderRepository, userManager, preferenceHandler, context, scope);
  }
}
