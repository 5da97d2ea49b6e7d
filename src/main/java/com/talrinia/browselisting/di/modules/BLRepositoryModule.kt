/*
 * Creates repositories by wrapping their dependencies: the detail repository wraps network
 * utilities and the DLDService, and the keywords repository wraps an Algolia manager. Each call
 * returns a new instance.
 */
package com.talrinia.browselisting.di.modules

import com.talrinia.browselisting.detail.network.DLDService
import com.talrinia.browselisting.repository.DLDRepository
import com.talrinia.browselisting.repository.KeywordsRepository
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.util.NetworkUtils

class BLRepositoryModule {
  fun provideDetailSearchRepository(
    networkUtils: NetworkUtils,
    dldService: DLDService
  ): DLDRepository {
    return DLDRepository(networkUtils, dldService)
  }

  fun provideKeywordsRepository(
    algoliaManager: AlgoliaManagerBase
  ): KeywordsRepository {
    return KeywordsRepository(algoliaManager)
  }
}
