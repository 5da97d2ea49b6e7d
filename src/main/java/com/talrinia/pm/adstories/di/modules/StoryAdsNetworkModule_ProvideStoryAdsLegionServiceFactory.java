/*
 * Supplies StoryAdLegionService to Dagger: on each get() it resolves the Application and
 * UserManager providers and passes them to StoryAdsNetworkModule.provideStoryAdsLegionService, so
 * nothing is built until a service is requested.
 */
package com.talrinia.pm.adstories.di.modules;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.pm.adstories.sevices.StoryAdLegionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory implements Factory<StoryAdLegionService> {
  private final StoryAdsNetworkModule module;

  private final Provider<Application> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory(StoryAdsNetworkModule module,
      Provider<Application> contextProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public StoryAdLegionService get() {
    // Each call resolves fresh values from both providers and invokes the module again; whether
    // one instance is reused depends on what those providers and the module return.
    return provideStoryAdsLegionService(module, contextProvider.get(), userManagerProvider.get());
  }

  public static StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory create(
      StoryAdsNetworkModule module, Provider<Application> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory(module, contextProvider, userManagerProvider);
  }

  public static StoryAdLegionService provideStoryAdsLegionService(StoryAdsNetworkModule instance,
      Application context, UserManager userManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryAdsLegionService(context, userManager));
  }
}
