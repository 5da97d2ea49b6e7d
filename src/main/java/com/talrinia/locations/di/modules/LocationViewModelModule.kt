/*
 * Dagger module that adds the three location view models to a multibound map keyed by ViewModel
 * class. Code that injects that map can then get each view model by its class.
 */
package com.talrinia.locations.di.modules

import androidx.lifecycle.ViewModel
import com.talrinia.common.di.ViewModelKey
import com.talrinia.locations.viewmodel.AddLocationViewModel
import com.talrinia.locations.viewmodel.MapLocationViewModel
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LocationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddLocationViewModel::class)
    abstract fun bindsAddLocationViewModel(vm: AddLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapLocationViewModel::class)
    abstract fun bindsMapLocationViewModel(vm: MapLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapLocationViewModelRevision2::class)
    abstract fun bindsMapLocationViewModelevision2(vm: MapLocationViewModelRevision2): ViewModel

}
