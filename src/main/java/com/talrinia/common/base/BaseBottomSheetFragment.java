/*
 * Serves as the base for bottom sheet dialogs: onCreate injects dependencies, gets a view model
 * from either this sheet's or the host activity's store and registers as its observer, which
 * onDestroy undoes. onCreateView inflates through data binding unless a subclass opts out, and
 * hides the loader found in the layout. showProgress and hideProgress toggle that loader only
 * while the sheet is added, and every sheet uses the bottom sheet dialog theme.
 */
package com.talrinia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import resourceids.StyleRes;
import resourceids.ViewIds;

public abstract class BaseBottomSheetFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BottomSheetDialogFragment implements ViewModelCallBackObserver {

  public static final String TAG = "BaseBottomSheet";
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Binding of layout
   **/
  public DB binding;
  /**
   * ViewModel of view
   **/
  public VM viewModel;
  /**
   * Progress loading view
   **/
  protected View progressBar;
  protected View progressBarParent;

  /**
   * Determines whether to use viewBinding or not
   */
  public boolean isToNotUseViewBinding() {

    return false;
  }

  /**
   * To use activity's mViewModel or fragment's
   */
  public boolean isToUseActivityContext() {

    // When a subclass returns true, the view model comes from the host activity, so the sheet
    // shares state with the activity and any other user of the same class there.
    return false;
  }

  @Override
  public void onObserve(ViewModelEventsEnum vmee, Object param1) {
  }

  @Override
  public void onObserve(ViewModelEventsEnum vmee, int param1, Object param2) {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    // Injection runs first so viewModelFactory is set before the provider below uses it.
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
    if (!isToUseActivityContext()) {
      viewModel = new ViewModelProvider(this, viewModelFactory).get((Class<VM>) getViewModel());
    } else {
      viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get((Class<VM>) getViewModel());
    }
    viewModel.addObserver(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with addObserver in onCreate. An activity-scoped or retained view model can outlive
    // this sheet and would otherwise keep calling it.
    viewModel.removeObserver(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    if (isToNotUseViewBinding()) {
      // On this path binding stays null and progressBar is not looked up, so the progress helpers
      // do nothing unless a subclass sets progressBar itself.
      return inflater.inflate(getLayoutRes(), container, false);
    }

    binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
    View progressView;
    if (binding != null && binding instanceof ViewDataBinding) {
      progressView = binding.getRoot();
      // Only the loader_progress id is searched here, unlike the activity, which also tries
      // progress_bar.
      progressBar = progressView.findViewById(ViewIds.loader_progress);
      if (progressBar != null) {
        progressBar.setVisibility(View.GONE);
      }
      return binding.getRoot();
    } else {
      return inflater.inflate(getLayoutRes(), container, false);
    }
  }

  public void showProgress() {

    // Calls made while the sheet is not added are ignored.
    if (!isAdded()) return;
    // isShown also checks the parents, so a loader inside a hidden parent is still set visible.
    if (progressBar != null && !progressBar.isShown()) {
      progressBar.setVisibility(View.VISIBLE);

    }
  }

  public void hideProgress() {

    if (!isAdded()) return;
    if (progressBar != null && progressBar.getVisibility() != View.GONE) {
      progressBar.setVisibility(View.GONE);
    }
  }


  /**
   * Load XML view of bottom sheet
   **/
  public abstract int getLayoutRes();

  /**
   * Get view model class
   **/
  public abstract Class<? extends VM> getViewModel();

  public abstract String getFirebaseScreenName();

  @Override
  public int getTheme() {

    return StyleRes.bottom_sheet_dialog_theme;
  }
}
