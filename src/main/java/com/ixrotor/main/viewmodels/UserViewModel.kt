/*
 * Declares a view model that hands the Application and UserRepositoryApp to HomeViewModel and adds
 * nothing else.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.repositories.UserRepositoryApp

class UserViewModel(application: Application, val userRepositorry: UserRepositoryApp) : HomeViewModel(application,userRepositorry)
