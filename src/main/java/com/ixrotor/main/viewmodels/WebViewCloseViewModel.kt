/*
 * Gives a web view view model whose closeScript getter returns an empty string on every read.
 */
package com.ixrotor.main.viewmodels

import android.app.Application

import com.talrinia.common.viewmodel.BaseWebViewViewModel

class WebViewCloseViewModel(application: Application) : BaseWebViewViewModel(application) {
    val closeScript: String
        get() = ""

}
