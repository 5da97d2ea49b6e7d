package com.talrinia.browselisting.listing.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.repository.RangesRepository;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import inject.Provider;

/**
 * Sets the injectable fields of an existing FilterFragment. It keeps providers rather than values,
 * so every injectMembers call asks each provider again.
 */
public final class FilterFragment_MembersInjector<VM extends SearchResultsViewModelBase> implements MembersInjector<FilterFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RangesRepository> rangesRepositoryProvider;

  public FilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RangesRepository> rangesRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rangesRepositoryProvider = rangesRepositoryProvider;
  }

  /**
   * Static entry point. VM is inferred at the call site, and none of the three providers depends
   * on it.
   */
  public static <VM extends SearchResultsViewModelBase> MembersInjector<FilterFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RangesRepository> rangesRepositoryProvider) {
    return new FilterFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, rangesRepositoryProvider);
  }

  @Override
  public void injectMembers(FilterFragment<VM> instance) {
    // Base-fragment members are set before the field FilterFragment declares. Keep that order if
    // fields are added.
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRangesRepository(instance, rangesRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so rangesRepository must stay visible to this
   * package. A null from the provider is stored unchanged.
   */
  public static <VM extends SearchResultsViewModelBase> void injectRangesRepository(
      FilterFragment<VM> instance, RangesRepository rangesRepository) {
    instance.rangesRepository = rangesRepository;
  }
}
