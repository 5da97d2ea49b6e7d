package com.talrinia.browselisting.stories.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One injector serves any VM subtype. VM only fixes the fragment's generic type and changes none
 * of the injected values.
 */
public final class StoryAdDetailFragment_MembersInjector<VM extends StoryAdDetailViewModelBase>
    implements MembersInjector<StoryAdDetailFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public StoryAdDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static <VM extends StoryAdDetailViewModelBase> MembersInjector<StoryAdDetailFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new StoryAdDetailFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  /**
   * The values are applied in a fixed order: the androidInjectorProvider value first, then the
   * base fragment's view-model factory, then this fragment's networkUtils.
   */
  @Override
  public void injectMembers(StoryAdDetailFragment<VM> instance) {
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * This assigns the field directly, so networkUtils must stay visible within this package.
   */
  public static <VM extends StoryAdDetailViewModelBase> void injectNetworkUtils(
      StoryAdDetailFragment<VM> instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
