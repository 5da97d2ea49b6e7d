/*
 * Contributes four ViewModel implementations to a Dagger multibound map, each entry keyed by the
 * class named in its ViewModelKey annotation, so code that injects that map can look up and build
 * a ViewModel by its class.
 */
package com.talrinia.pm.di

import androidx.lifecycle.ViewModel
import com.talrinia.common.di.ViewModelKey
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.talrinia.login.viewmodels.LoginViewModel
import com.talrinia.login.viewmodels.ProfileSettingsViewModel
import com.talrinia.login.viewmodels.RegisterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LMViewModelModule {


    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModelBase(viewModel: LoginViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindsRegisterViewModel(viewModel: RegisterViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindsForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsViewModel::class)
    abstract fun bindsProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

}
