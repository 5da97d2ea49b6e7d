package com.talrinia.pm.di

import androidx.lifecycle.ViewModel as e0
import com.talrinia.common.di.ViewModelKey
import com.talrinia.login.viewmodels.ForgotPasswordViewModel as h_2
import com.talrinia.login.viewmodels.LoginViewModel as j_2
import com.talrinia.login.viewmodels.ProfileSettingsViewModel as l_2
import com.talrinia.login.viewmodels.RegisterViewModel as o_2
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Each binding adds one map entry keyed by its class; Dagger fails the build if two bindings here
 * share a key.
 */
@Module
abstract class LMViewModelModule {


    /**
     * Key and parameter type must match, so a lookup by class returns that type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(j_2::class)
    abstract fun bindsLoginViewModelBase(viewModel: j_2): e0


    @Binds
    @IntoMap
    @ViewModelKey(o_2::class)
    abstract fun bindsRegisterViewModel(viewModel: o_2): e0


    @Binds
    @IntoMap
    @ViewModelKey(h_2::class)
    abstract fun bindsForgotPasswordViewModel(viewModel: h_2): e0


    @Binds
    @IntoMap
    @ViewModelKey(l_2::class)
    abstract fun bindsProfileSettingsViewModel(viewModel: l_2): e0

}
