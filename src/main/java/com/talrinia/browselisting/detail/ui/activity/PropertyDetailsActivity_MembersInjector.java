/*
 * Fills the injectable fields of a PropertyDetailsActivity from five providers that are supplied
 * once, through the constructor or create. injectMembers takes one value from each provider on
 * every call and assigns them in a fixed order. The Android injector and the view model factory
 * come first, set through the injectors of the parent activity types. The network utils, listing
 * contact manager and communication manager follow, set through the static helpers here. Those
 * helpers can also be called alone to set a single field on an existing activity.
 */
package com.talrinia.browselisting.detail.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PropertyDetailsActivity_MembersInjector<VM extends DetailActivityViewModelBase> implements MembersInjector<PropertyDetailsActivity<VM>> {
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<CommunicationManager> communicationManagerProvider;
   private final Provider<ListingContactManager> listingContactManagerProvider;
   private final Provider<NetworkUtils> networkUtilsProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * The parameter order differs from the order the fields are declared in. create passes its
    * arguments in this same order, so reordering either signature means updating both.
    */
   public PropertyDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ListingContactManager> listingContactManagerProvider, Provider<CommunicationManager> communicationManagerProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.networkUtilsProvider = networkUtilsProvider;
      this.listingContactManagerProvider = listingContactManagerProvider;
      this.communicationManagerProvider = communicationManagerProvider;
   }

   /**
    * VM is taken from the call site, so a single factory method serves every concrete view model
    * type of the activity.
    */
   public static <VM extends DetailActivityViewModelBase> MembersInjector<PropertyDetailsActivity<VM>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ListingContactManager> listingContactManagerProvider, Provider<CommunicationManager> communicationManagerProvider) {
      return new PropertyDetailsActivity_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider, listingContactManagerProvider, communicationManagerProvider);
   }

   /**
    * Writes the field directly, so the activity's field must stay visible to this package. Making
    * it private would break this assignment and the two helpers below.
    */
   public static <VM extends DetailActivityViewModelBase> void injectCommunicationManager(PropertyDetailsActivity<VM> instance, CommunicationManager communicationManager) {
      instance.communicationManager = communicationManager;
   }

   public static <VM extends DetailActivityViewModelBase> void injectListingContactManager(PropertyDetailsActivity<VM> instance, ListingContactManager listingContactManager) {
      instance.listingContactManager = listingContactManager;
   }

   public static <VM extends DetailActivityViewModelBase> void injectNetworkUtils(PropertyDetailsActivity<VM> instance, NetworkUtils networkUtils) {
      instance.networkUtils = networkUtils;
   }

   /**
    * Each get() is called once per injection, so whether two activities share an instance depends
    * on how each provider is bound. The fields of the parent activity types are assigned before
    * this activity's own fields.
    */
   public void injectMembers(PropertyDetailsActivity<VM> instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      injectNetworkUtils(instance, this.networkUtilsProvider.get());
      injectListingContactManager(instance, this.listingContactManagerProvider.get());
      injectCommunicationManager(instance, this.communicationManagerProvider.get());
   }
}
