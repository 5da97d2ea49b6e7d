/*
 * Fills the four injected fields of a PropertyDetailFragment from a stored Provider for each one.
 * The constructor or the static create factory keeps the providers, and each injectMembers call
 * asks every provider for a value once. The Android injector and the view-model factory are handed
 * to the superclass injectors first, then the fragment's own two fields are set. The static inject
 * methods set just one field, so other injectors can reuse them.
 */
package com.talrinia.browselisting.detail.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PropertyDetailFragment_MembersInjector<VM extends DetailActivityViewModelBase> implements MembersInjector<PropertyDetailFragment<VM>> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injectMembers call
   * rather than once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  public PropertyDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.communicationManagerProvider = communicationManagerProvider;
  }

  /**
   * Static factory that fixes the VM type parameter so the result is a MembersInjector typed to
   * PropertyDetailFragment<VM>.
   */
  public static <VM extends DetailActivityViewModelBase> MembersInjector<PropertyDetailFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    return new PropertyDetailFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, listingContactManagerProvider, communicationManagerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailFragment<VM> instance) {
    // Fields are filled from the most general class down, DaggerFragment then BaseFragment then
    // this fragment's own fields, and each provider's get() runs exactly once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
  }

  public static <VM extends DetailActivityViewModelBase> void injectCommunicationManager(
      PropertyDetailFragment<VM> instance, CommunicationManager communicationManager) {
    // Assigns the field directly, so communicationManager must be accessible from this package
    // rather than private.
    instance.communicationManager = communicationManager;
  }

  public static <VM extends DetailActivityViewModelBase> void injectListingContactManager(
      PropertyDetailFragment<VM> instance, ListingContactManager listingContactManager) {
    // Same direct assignment as injectCommunicationManager, which needs listingContactManager to
    // be visible in this package.
    instance.listingContactManager = listingContactManager;
  }
}
