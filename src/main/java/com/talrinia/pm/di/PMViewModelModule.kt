/*
 * Dagger module that adds each screen's ViewModel to a multibound map, keyed by the class named in
 * @ViewModelKey. Code that injects this map can then create a ViewModel from its class. Every
 * bound class needs a binding of its own, such as an @Inject constructor, and two entries with the
 * same key fail at compile time.
 */
package com.talrinia.pm.di

import androidx.lifecycle.ViewModel
import com.talrinia.common.di.ViewModelKey
import com.talrinia.locations.viewmodel.extended.AddLocationViewModelRevision2
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2
import com.talrinia.pm.extended.viewmodels.MyPropertiesHolderViewModelRevision2
import com.talrinia.pm.extended.viewmodels.StaticInformationPageViewModelRevision2
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import com.talrinia.pm.viewmodel.QuotaViewModelRevision2
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PMViewModelModule {




    /**
     * The base class and AdManagementViewmodelRevision2 at the end are separate keys, so each
     * lookup resolves to its own implementation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdManagementViewModelBase::class)
    abstract fun bindsAdManagementViewModelBase(viewModel: AdManagementViewModelBase): ViewModel

    /**
     * Base and Revision2 classes sit under separate keys, so a lookup by AddPropertyViewModelBase
     * yields the base class and never AddPropertyViewModelRevision2.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyViewModelBase::class)
    abstract fun bindsAddPropertyViewModelBase(viewModel: AddPropertyViewModelBase): ViewModel

    /**
     * The key class comes from the locations package but goes into this same map like the other
     * entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLocationViewModelRevision2::class)
    abstract fun bindsAddLocationViewModel(viewModel: AddLocationViewModelRevision2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyFeaturesViewModelRevision2::class)
    abstract fun bindsAddPropertyFeaturesViewModel(viewModel: AddPropertyFeaturesViewModelRevision2): ViewModel

    /**
     * Paired with the Revision2 entry above, so the features screen can be resolved as either
     * class depending on the key used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyFeaturesBaseViewModel::class)
    abstract fun bindsAddPropertyFeaturesBaseViewModel(viewModel: AddPropertyFeaturesBaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StaticInformationPageViewModelRevision2::class)
    abstract fun bindStaticInformationPageViewModelRevision2(viewModel: StaticInformationPageViewModelRevision2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostStoryAdViewModel::class)
    abstract fun bindsPostStoryAdViewModel(viewModel: PostStoryAdViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyViewModelRevision2::class)
    abstract fun bindsAddPropertyViewModelRevision2(viewModel: AddPropertyViewModelRevision2): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MyPropertiesHolderViewModelRevision2::class)
    abstract fun bindMyPropertiesHolderViewModelRevision2(viewModel: MyPropertiesHolderViewModelRevision2): ViewModel

    /**
     * QuotaViewModelRevision2 comes from the plain viewmodel package, yet it is keyed and bound
     * like the other entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuotaViewModelRevision2::class)
    abstract fun bindQuotaViewModelRevision2(viewModel: QuotaViewModelRevision2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdManagementViewmodelRevision2::class)
    abstract fun bindAdManagementViewmodel(viewModel: AdManagementViewmodelRevision2): ViewModel

}
