/*
 * Builds GetLeadsUseCase instances for Dagger from seven providers, one for each constructor
 * argument. The providers are stored once at construction, and each get() call pulls a fresh value
 * from every provider and passes them, in constructor order, to newInstance. create() and
 * newInstance() let callers build the factory or the use case directly without going through
 * get().
 */
package com.talrinia.browselisting.leadsButtonModule;

import android.content.Context;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a GetLeadsUseCase; the seven Provider
 * fields below hold the sources for its dependencies and are never reassigned.
 */
public final class GetLeadsUseCase_Factory implements Factory<GetLeadsUseCase> {
  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PreferenceHandler> preferenceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public GetLeadsUseCase_Factory(Provider<OvationRepository> ovationRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<PreferenceHandler> preferenceProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GetLeadsUseCase get() {
    // Each call resolves every provider again, so whether two use cases share a repository, scope
    // or context depends on how those providers are bound, not on this factory.
    return newInstance(ovationRepositoryProvider.get(), listingRepositoryProvider.get(), recommenderRepositoryProvider.get(), userManagerProvider.get(), preferenceProvider.get(), contextProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static GetLeadsUseCase_Factory create(Provider<OvationRepository> ovationRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<PreferenceHandler> preferenceProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new GetLeadsUseCase_Factory(ovationRepositoryProvider, listingRepositoryProvider, recommenderRepositoryProvider, userManagerProvider, preferenceProvider, contextProvider, scopeProvider);
  }

  /**
   * Builds the use case from values the caller already holds, in the same argument order get()
   * uses, skipping the providers entirely.
   */
  public static GetLeadsUseCase newInstance(OvationRepository ovationRepository,
      ListingRepository listingRepository, RecommenderRepository recommenderRepository,
      UserManager userManager, PreferenceHandler preferenceHandler, Context context, CoroutineScope scope) {
    return new GetLeadsUseCase(ovationRepository, listingRepository, recommenderRepository, userManager, preferenceHandler, context, scope);
  }
}
