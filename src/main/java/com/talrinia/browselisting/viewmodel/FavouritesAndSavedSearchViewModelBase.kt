/*
 * Declares an open view model whose tab-change logging hook does nothing here; any behaviour must
 * come from an override.
 */
package com.talrinia.browselisting.viewmodel

import android.app.Application
import com.talrinia.common.base.BaseViewModel

open class FavouritesAndSavedSearchViewModelBase(application: Application) : BaseViewModel(application) {

    open fun logTabChangeEvent(tabName: String?, pageName: String?){}
}
