package com.talrinia.locations.managers.extended

import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.preference.PreferenceHandler

/**
 * The location screens' Algolia manager: the shared queries, filters and indexes of
 * AlgoliaManagerBase for location search and the property counts shown beside locations.
 */
open class AlgoliaManager(preferenceHandler: PreferenceHandler) : AlgoliaManagerBase(preferenceHandler)
