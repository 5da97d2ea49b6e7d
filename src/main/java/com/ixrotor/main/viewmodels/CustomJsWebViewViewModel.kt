/*
 * Extends the base web-view view model, supplying an empty custom script and returning true from
 * isOverriedExternalPageRequest.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.viewmodel.BaseWebViewViewModel

class CustomJsWebViewViewModel(application: Application) : BaseWebViewViewModel(application) {
    fun getCustomJs(): String {
        return ""
    }

    fun isOverriedExternalPageRequest(): Boolean =true

}
