/*
 * Sets the injectable fields of a PropertyDetailActivityRevision2 for any view model type VM
 * extending DetailActivityViewModelBase. injectMembers writes the Android injector through
 * DaggerAppCompatActivity_MembersInjector and the ViewModelProvider.Factory through
 * BaseActivity_MembersInjector, then the communication and listing contact managers through this
 * class's static helpers. The activity is never constructed here; the injector only fills fields
 * of an instance it is handed.
 */
package com.talrinia.browselisting.detailrevision2;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * VM only fixes the activity's type parameter; no provider here depends on it, so one injector
 * shape serves every detail view model.
 */
public final class PropertyDetailActivityRevision2_MembersInjector<VM extends DetailActivityViewModelBase> implements MembersInjector<PropertyDetailActivityRevision2<VM>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CommunicationManager> communicationManagerProvider;
    private final Provider<ListingContactManager> listingContactManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PropertyDetailActivityRevision2_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CommunicationManager> communicationManagerProvider, Provider<ListingContactManager> listingContactManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.communicationManagerProvider = communicationManagerProvider;
        this.listingContactManagerProvider = listingContactManagerProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PropertyDetailActivityRevision2<VM> propertyDetailActivityRevision2) {
        // Parent-class fields go first: the Android injector from the Dagger support activity,
        // then the view model factory from the app's base activity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(propertyDetailActivityRevision2, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(propertyDetailActivityRevision2, this.viewModelFactoryProvider.get());
        // The two manager fields declared on this activity are assigned last, each from a fresh
        // provider lookup.
        injectCommunicationManager(propertyDetailActivityRevision2, this.communicationManagerProvider.get());
        injectListingContactManager(propertyDetailActivityRevision2, this.listingContactManagerProvider.get());
    }

    /**
     * Generic static entry point so the caller's VM type is inferred rather than cast; it only
     * stores the four providers.
     */
    public static <VM extends DetailActivityViewModelBase> MembersInjector<PropertyDetailActivityRevision2<VM>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CommunicationManager> communicationManagerProvider, Provider<ListingContactManager> listingContactManagerProvider) {
        return new PropertyDetailActivityRevision2_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider, listingContactManagerProvider);
    }

    /**
     * Plain field writes with no null check; the helper below does the same for the listing
     * contact manager.
     */
    public static <VM extends DetailActivityViewModelBase> void injectCommunicationManager(PropertyDetailActivityRevision2<VM> propertyDetailActivityRevision2, CommunicationManager communicationManager) {
        propertyDetailActivityRevision2.communicationManager = communicationManager;
    }

    public static <VM extends DetailActivityViewModelBase> void injectListingContactManager(PropertyDetailActivityRevision2<VM> propertyDetailActivityRevision2, ListingContactManager listingContactManager) {
        propertyDetailActivityRevision2.listingContactManager = listingContactManager;
    }
}
