/*
 * Fills the dependency fields of a FavoritesActivity for Dagger. The four providers are kept from
 * construction, and each injectMembers call pulls one value from each provider and assigns it. The
 * Android injector and view model factory go in through the superclass injectors, then the two
 * manager fields are set directly. The static inject methods let either manager field be set on
 * its own when the caller already holds the value.
 */
package com.ixrotor.main.views.activities;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavoritesActivityMembersInjector implements MembersInjector<FavoritesActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again
   * through get(); whether that yields a shared instance depends on the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  public FavoritesActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider) {
    return new FavoritesActivityMembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        communicationManagerProvider,
        listingContactManagerProvider);
  }

  /**
   * Superclass fields are set first, then this class's own fields, following Dagger's order of
   * injecting supertype members before subtype members.
   */
  @Override
  public void injectMembers(FavoritesActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
  }

  public static void injectCommunicationManager(
      FavoritesActivity instance, CommunicationManager communicationManager) {
    // Plain field assignment, so the field must be visible from this package; a null argument is
    // stored unchanged.
    instance.communicationManager = communicationManager;
  }

  public static void injectListingContactManager(
      FavoritesActivity instance, ListingContactManager listingContactManager) {
    instance.listingContactManager = listingContactManager;
  }
}
