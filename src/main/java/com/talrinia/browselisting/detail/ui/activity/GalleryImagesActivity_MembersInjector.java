package com.talrinia.browselisting.detail.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

/**
 * Sets the Android injector, the view model factory and the two contact managers on a
 * GalleryImagesActivity.
 */
public final class GalleryImagesActivity_MembersInjector<VM extends DetailActivityViewModelBase>
        implements MembersInjector<GalleryImagesActivity<VM>> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<CommunicationManager> communicationManagerProvider;

  private final javax.inject.Provider<ListingContactManager> listingContactManagerProvider;

  public GalleryImagesActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CommunicationManager> communicationManagerProvider,
      javax.inject.Provider<ListingContactManager> listingContactManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
  }

  /**
   * VM only fixes the generic type. The same four providers serve every
   * DetailActivityViewModelBase subtype.
   */
  public static <VM extends DetailActivityViewModelBase> MembersInjector<GalleryImagesActivity<VM>> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<CommunicationManager> communicationManagerProvider,
      javax.inject.Provider<ListingContactManager> listingContactManagerProvider) {
    return new GalleryImagesActivity_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider, listingContactManagerProvider);
  }

  @Override
  public void injectMembers(GalleryImagesActivity<VM> instance) {
    // Base-class members are set first, then the gallery's own fields.
    DaggerAppCompatActivity_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package and must not be
   * private.
   */
  public static <VM extends DetailActivityViewModelBase> void injectCommunicationManager(
      GalleryImagesActivity<VM> instance, CommunicationManager communicationManager) {
    instance.communicationManager = communicationManager;
  }

  public static <VM extends DetailActivityViewModelBase> void injectListingContactManager(
      GalleryImagesActivity<VM> instance, ListingContactManager listingContactManager) {
    instance.listingContactManager = listingContactManager;
  }
}
