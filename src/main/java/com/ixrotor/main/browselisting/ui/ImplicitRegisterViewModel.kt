/*
 * Registers a user by email on the dialog's behalf. The repository call, the pending call slot and
 * a fresh result LiveData are passed along together, and the LiveData is returned for the dialog
 * to observe.
 */
package com.ixrotor.main.browselisting.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.repositries.UserRepository
import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase
import com.talrinia.common.model.useraccounts.UserDataInfo
import retrofit2.Call

class ImplicitRegisterViewModel(application: Application) : EmailAlertDialogViewModelBase(application) {

    /**
     * Nothing in this class assigns this call, so the repository always gets null from here.
     */
    private var fetchImplicitRegisterApiCall: Call<UserDataInfo>? = null
    private var implicitRegister = MutableLiveData<UserDataInfo>()

    private var alertEmail: String? = null

    /**
     * This must be assigned before implicitRegisterUser runs.
     */
    lateinit var userRepository: UserRepository

    fun implicitRegisterUser(alertEmail: String?): MutableLiveData<UserDataInfo>? {
        this.alertEmail = alertEmail
        // A new LiveData per request keeps a new observer from receiving a result that an earlier
        // request already delivered.
        implicitRegister = MutableLiveData()
        return userRepository.implicitRegisterUser(this, fetchImplicitRegisterApiCall, implicitRegister, alertEmail)
    }
}
