package com.talrinia.common.viewmodel

import android.app.Application
import com.talrinia.common.base.BaseViewModel

/**
 * View model of the web content screens (news, guides, projects, mortgage, subscriptions):
 * the shared [BaseViewModel] services; screens with a JS bridge extend it.
 */
open class BaseWebViewViewModel(application: Application) : BaseViewModel(application)
