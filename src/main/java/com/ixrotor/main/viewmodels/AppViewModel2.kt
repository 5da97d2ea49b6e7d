/*
 * Declares a view model that only passes the Application to BaseViewModel.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.base.BaseViewModel

class AppViewModel2(application: Application): BaseViewModel(application)
