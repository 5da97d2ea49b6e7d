/*
 * Handles logout for a profile screen and reads the logged-in user only when first needed. On
 * logout it calls the repository, then signs out of the matching social SDK. Progress and result
 * go through the single logoutLiveData, each wrapped in an Event, so repeated logouts post into
 * the same stream.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.facebook.FacebookLoginHelper
import app.facebook.GoogleSDKManager
import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.Resource
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.ixrotor.main.repositories.AuthTobleronRepository as UserRepository2
import kotlinx.coroutines.launch

class ProfileActivityViewModel(application: Application) : AppViewModel(application) {
    lateinit var loginRepository: UserRepository2
    lateinit var facebookManager: FacebookLoginHelper
    lateinit var googleSDKManager: GoogleSDKManager
    var logoutLiveData: MutableLiveData<Event<Resource<Boolean>>> = MutableLiveData()

    // Loaded once from the logged-in user and cached afterwards
    var userDataInfo: UserDataInfo? = null
        get() {
            // If loginUser is null, field stays null and the lookup runs again on the next read.
            // The application context is set only on the first read that finds a user.
            if (field == null) {
                val loginUser = appUserManager.loginUser
                field = loginUser
                loginUser?.setAppContext(getApplication())
            }
            return field
        }
        private set

    fun logoutUser(authKey: String?, userType: String?): LiveData<Event<Resource<Boolean>>> {
        if (logoutLiveData == null)
            logoutLiveData = MutableLiveData()
        viewModelScope.launch {
            logoutLiveData?.postValue(Event(Resource.loading()))
            // If authKey or userType is null, only the loading state is posted, so observers
            // remain in it. Otherwise the SDK sign-out follows the server logout whatever that
            // call returned.
            if (authKey != null && userType != null) {
                val resource = loginRepository.logout(authKey, userType)
                if (userType.equals(UserType.FB_USER.getValue(), ignoreCase = true)) {
                    facebookManager.logout()
                } else if (userType.equals(UserType.GOOGLE_USER.getValue(), ignoreCase = true)) {
                    googleSDKManager.logout()
                }
                logoutLiveData?.postValue(Event(resource))
            }
        }
        return logoutLiveData
    }

}
