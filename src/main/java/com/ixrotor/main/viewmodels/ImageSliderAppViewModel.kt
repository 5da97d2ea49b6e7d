/*
 * Binds the shared image-slider ViewModel to this app: the leads use case goes to the base class,
 * and the session manager is kept as a mutable property.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.managers.UserSessionManager
import com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase

class ImageSliderAppViewModel(
    application: Application,
    leadsUseCase: GetLeadsUseCase,
    var appUserManager: UserSessionManager
) : ImageSliderViewModelBase(application, leadsUseCase)
