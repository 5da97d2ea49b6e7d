/*
 * Builds a GeneralRepository by constructor injection. get() reads the NetworkUtils and
 * ExternalApi providers, left to right, and passes both values to the two-argument constructor,
 * producing a new repository on every call.
 */
package com.ixrotor.main.repositries;

import app.api.ExternalApi;
import com.talrinia.common.util.NetworkUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegionRepositoryFactory implements Factory<GeneralRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Named for a legion service but typed as ExternalApi; its value becomes the second constructor
   * argument.
   */
  private final Provider<ExternalApi> legionApiServiceProvider;

  public LegionRepositoryFactory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<ExternalApi> legionApiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.legionApiServiceProvider = legionApiServiceProvider;
  }

  @Override
  public GeneralRepository get() {
    return newInstance(networkUtilsProvider.get(), legionApiServiceProvider.get());
  }

  public static LegionRepositoryFactory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<ExternalApi> legionApiServiceProvider) {
    return new LegionRepositoryFactory(networkUtilsProvider, legionApiServiceProvider);
  }

  /**
   * Lets a caller build the repository from values it already has, without providers.
   */
  public static GeneralRepository newInstance(NetworkUtils networkUtils, ExternalApi legionApiService) {
    return new GeneralRepository(networkUtils, legionApiService);
  }
}
