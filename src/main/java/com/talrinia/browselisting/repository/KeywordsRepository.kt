/*
 * Forwards a text query, with the fixed amenities index name, to the injected Algolia manager's
 * facet search.
 */
package com.talrinia.browselisting.repository

import com.algolia.search.saas.CompletionHandler
import com.talrinia.common.manager.AlgoliaManagerBase

open class KeywordsRepository(
	protected val algoliaManager: AlgoliaManagerBase
) {

	/**
	 * The query and handler pass through unchanged, and the return value is whatever the manager's
	 * call yields.
	 */
	fun getAmenitiesFromAlgolia(
		query: String,
		completionHandler: CompletionHandler
	) = algoliaManager.searchForFacets(
		ALGOLIA_AMENITIES_INDEX,
		query,
		completionHandler
	)


	companion object {
		private const val ALGOLIA_AMENITIES_INDEX: String = "amenities"
	}
}
