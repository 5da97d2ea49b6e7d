/*
 * Binds a bottom-sheet layout with a close icon, title, message, phone input holder and confirm
 * button, and styles its phone edit field from resources. The constructor maps the inflated views
 * into an eight-slot array, passes them to the superclass, then calls invalidateAll, which sets
 * the styling bit and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * object lock. It applies design type, field type, colors, paddings and text size to mobileEt only
 * when that bit was in the snapshot. A view-model change sets a separate bit, and setViewModel
 * only stores the reference.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.viewmodels.AppViewModel2;
import com.lamudi.gamoraid.R;

public class BottomSheetPhoneInputBindingImpl extends BottomSheetContactAgentBinding {
  /**
   * Stays null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0: view model changed; bit 1: static phone field bindings pending
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

    static {    
        // The static block runs once per class load, so every instance shares the same id-to-slot
        // table.
        sIncludes = null;
        
        // Slots 2 to 7 are looked up by id. Slots 0 and 1 are absent here because mapBindings
        // finds them through their binding tags.
        final SparseIntArray views = new SparseIntArray();
        views.put(R.id.bottomsheet_close, 2);
        views.put(R.id.tvTitle, 3);
        views.put(R.id.tvMessage, 4);
        views.put(R.id.phoneInputHolder, 5);
        views.put(R.id.mobile_textinput, 6);
        views.put(R.id.btnConfirm, 7);
  
    sViewsWithIds = views;    
    }

  public BottomSheetPhoneInputBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array size 8 covers slots 0 to 7. That is the root ConstraintLayout at 0, mobileEt at 1
    // and the six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomSheetPhoneInputBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // The 1 is the number of observed local fields; its slot 0 is the one onFieldChange routes to
    // onChangeViewModel. The casts must follow the superclass constructor's parameter order, so
    // index 1 becomes the phone edit field and index 6 its input layout.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[1]
        , (com.talrinia.common.phonefield.ProfilePhoneInputLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
      this.mboundView0 = (ConstraintLayout) bindings[0] ;

    // Clears the lookup tags on the two tag-found views, then setRootTag ties this binding to the
    // root view.
    this.mboundView0.setTag(null);
    this.mobileEt.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the phone field styling is applied even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 1, not bit 0, so a full invalidation replaces any pending view-model flag;
      // for example, flags 0x1 become 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from invalidateAll or from a view-model
      // change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Only variable id 281 is recognised. Its value is cast to AppViewModel2, so an object of
    // another type throws ClassCastException, while null passes. Every other id returns false.
    if (281 == variableId) {
      setViewModel((AppViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final AppViewModel2 ViewModel) {
    // Stores the reference only; it neither marks flags dirty nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId 0 is the single observed field declared by the constructor's count of 1; other
    // ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AppViewModel2) object, fieldId);
        default:
            return false;
    }
  }

  private boolean onChangeViewModel(AppViewModel2 ViewModel, int fieldId) {
      switch(fieldId) {
              // Only fieldId 0 sets bit 0 and returns true to signal a change. For example,
              // fieldId 5 falls through and returns false.
              case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                  return true;
              }
      }
      return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets it under the lock, so flags set by another thread while views
    // update stay for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 1 triggers the styling. A snapshot of 0x1 alone gives 0x1 & 0x2 = 0, so nothing is
    // applied.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mobileEt.setDesignType(mobileEt.getResources().getString(com.talrinia.locations.R.string.DESIGN_TYPE));
      this.mobileEt.setFieldType(mobileEt.getResources().getString(com.talrinia.locations.R.string.STR_NUMBER_TYPE_MOBILE));
      this.mobileEt.setHintTextColor(getColorFromResource(mobileEt, com.talrinia.locations.R.color.text_color_7));
      // Bottom and top padding use the _7sdp dimension, end and start use _10sdp; getDimension
      // returns pixel values as floats.
      this.mobileEt.setPaddingBottom(mobileEt.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp));
      this.mobileEt.setPaddingEnd(mobileEt.getResources().getDimension(com.talrinia.locations.R.dimen._10sdp));
      this.mobileEt.setPaddingStart(mobileEt.getResources().getDimension(com.talrinia.locations.R.dimen._10sdp));
      this.mobileEt.setPaddingTop(mobileEt.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp));
      this.mobileEt.setTextColor(getColorFromResource(mobileEt, com.talrinia.networking.R.color.text_color_6));
      this.mobileEt.setTextSize(mobileEt.getResources().getDimension(com.talrinia.locations.R.dimen._12ssp));
    }
  }
}
