/*
 * Uses BaseWebViewViewModel unchanged, under a concrete type of the app's own.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.viewmodel.BaseWebViewViewModel

class WebViewAppViewModel(application: Application) : BaseWebViewViewModel(application)
