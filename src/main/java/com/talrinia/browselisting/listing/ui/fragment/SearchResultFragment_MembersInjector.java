package com.talrinia.browselisting.listing.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import inject.Provider;

/**
 * Fills the injectable fields of a SearchResultFragment once the fragment exists. Values are
 * fetched from the providers on each injectMembers call, not cached here.
 */
public final class SearchResultFragment_MembersInjector<VM extends SearchResultsViewModelBase> implements MembersInjector<SearchResultFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static <VM extends SearchResultsViewModelBase> MembersInjector<SearchResultFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SearchResultFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment<VM> instance) {
    // Order matters: the base-fragment members are set before networkUtils, the only field
    // declared by SearchResultFragment.
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Writes networkUtils directly, so the field must stay reachable from this package. Whatever the
   * provider yields is stored as is.
   */
  public static <VM extends SearchResultsViewModelBase> void injectNetworkUtils(
      SearchResultFragment<VM> instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
