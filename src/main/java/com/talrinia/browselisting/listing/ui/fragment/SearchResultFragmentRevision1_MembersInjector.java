package com.talrinia.browselisting.listing.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.listing.model.InlineAlertButtonModel;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import inject.Provider;

/**
 * Fills the injectable fields of a SearchResultFragmentRevision1 after construction. Each call to
 * injectMembers pulls a value from every provider again.
 */
public final class SearchResultFragmentRevision1_MembersInjector<VM extends SearchResultsViewModelBase> implements MembersInjector<SearchResultFragmentRevision1<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InlineAlertButtonModel> inlineAlertButtonModelProvider;

  public SearchResultFragmentRevision1_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineAlertButtonModel> inlineAlertButtonModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineAlertButtonModelProvider = inlineAlertButtonModelProvider;
  }

  /**
   * Only wraps the providers. No provider is asked for a value until injectMembers runs.
   */
  public static <VM extends SearchResultsViewModelBase> MembersInjector<SearchResultFragmentRevision1<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineAlertButtonModel> inlineAlertButtonModelProvider) {
    return new SearchResultFragmentRevision1_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, inlineAlertButtonModelProvider);
  }

  @Override
  public void injectMembers(SearchResultFragmentRevision1<VM> instance) {
    // DaggerFragment_MembersInjector.a runs first with the dispatching injector, then the view-model factory, then this
    // fragment's own field. A new field belongs after these.
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInlineAlertButtonModel(instance, inlineAlertButtonModelProvider.get());
  }

  /**
   * Plain field write with no check. inlineAlertButtonModel must not be private, and any value the
   * provider returns, null included, replaces the current one.
   */
  public static <VM extends SearchResultsViewModelBase> void injectInlineAlertButtonModel(
      SearchResultFragmentRevision1<VM> instance, InlineAlertButtonModel inlineAlertButtonModel) {
    instance.inlineAlertButtonModel = inlineAlertButtonModel;
  }
}
