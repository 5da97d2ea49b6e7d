/*
 * Captures the generic type List<OvationMetricInfo> at runtime so that Gson can deserialize such
 * lists.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo
import com.google.gson.reflect.TypeToken

class SearchResultsViewModelBaseIngestMetricsConversionType : TypeToken<List<OvationMetricInfo>>()
