package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for bottom_sheet_phone_verification: the sheet's content is one ComposeView.
 * MainContentBinding is the concrete binding.
 */
public abstract class BottomSheetPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvMainContent;

  protected BottomSheetPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvMainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainContent = cvMainContent;
  }
}
