package com.talrinia.browselisting.detail.ui.activity;

import androidx.lifecycle.e1_2;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.c_2;

import gq.a_2;

/**
 * Sets the Android injector, the view model factory and the two contact managers on a
 * GalleryImagesActivity.
 */
public final class GalleryImagesActivity_MembersInjector<VM extends DetailActivityViewModelBase>
        implements a_2<GalleryImagesActivity<VM>> {
  private final ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ur.a_2<e1_2.b_2> viewModelFactoryProvider;

  private final ur.a_2<CommunicationManager> communicationManagerProvider;

  private final ur.a_2<ListingContactManager> listingContactManagerProvider;

  public GalleryImagesActivity_MembersInjector(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<e1_2.b_2> viewModelFactoryProvider,
      ur.a_2<CommunicationManager> communicationManagerProvider,
      ur.a_2<ListingContactManager> listingContactManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
  }

  /**
   * VM only fixes the generic type. The same four providers serve every
   * DetailActivityViewModelBase subtype.
   */
  public static <VM extends DetailActivityViewModelBase> a_2<GalleryImagesActivity<VM>> create(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<e1_2.b_2> viewModelFactoryProvider,
      ur.a_2<CommunicationManager> communicationManagerProvider,
      ur.a_2<ListingContactManager> listingContactManagerProvider) {
    return new GalleryImagesActivity_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider, listingContactManagerProvider);
  }

  @Override
  public void injectMembers(GalleryImagesActivity<VM> instance) {
    // Base-class members are set first, then the gallery's own fields.
    c_2.a(instance, androidInjectorProvider.get());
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
