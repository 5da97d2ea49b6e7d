package com.talrinia.browselisting.detail.trendsindices.viewmodel

import android.app.Application

/**
 * View model of the trends statistics: the same trends, index data and listing as the trends and
 * indices screen.
 */
open class TrendsStatsViewModel(application: Application) : TrendsIndexesViewModelBase(application)
