package com.ixrotor.main.browselisting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects a SendPhoneActivity. It first sets the Android injector and the view model factory its
 * base classes need, then the two contact managers it declares itself.
 */
public final class SendPhoneActivity_MembersInjector implements MembersInjector<SendPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  public SendPhoneActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
  }

  public static MembersInjector<SendPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<ListingContactManager> listingContactManagerProvider) {
    return new SendPhoneActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider, listingContactManagerProvider);
  }

  @Override
  public void injectMembers(SendPhoneActivity instance) {
    // hands the dispatching Android injector to the activity's Dagger base class
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each manager comes from its own provider on every call. No check links the two, and a null
    // from either provider is stored unchanged.
    injectCommunicationManager(instance, communicationManagerProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
  }

  public static void injectCommunicationManager(SendPhoneActivity instance,
      CommunicationManager communicationManager) {
    // These setters write the fields directly, so communicationManager and listingContactManager
    // must not become private or move out of reach of this package.
    instance.communicationManager = communicationManager;
  }

  public static void injectListingContactManager(SendPhoneActivity instance,
      ListingContactManager listingContactManager) {
    instance.listingContactManager = listingContactManager;
  }
}
