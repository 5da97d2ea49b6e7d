/*
 * Fills CpmlFormActivity's injected members from three providers. Each injectMembers call takes
 * one instance from each provider and assigns them in order: the Android injector and the view
 * model factory through the parent classes' injectors, then the communication manager directly.
 */
package com.ixrotor.main.views.activities;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CpmlFormActivity_MembersInjector implements MembersInjector<CpmlFormActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  public CpmlFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<CpmlFormActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunicationManager> communicationManagerProvider) {
    return new CpmlFormActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, communicationManagerProvider);
  }

  @Override
  public void injectMembers(CpmlFormActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible to this package.
   */
  public static void injectCommunicationManager(CpmlFormActivity instance,
      CommunicationManager communicationManager) {
    instance.communicationManager = communicationManager;
  }
}
