/*
 * Binds a bottom sheet with a title, messages, credit counts, cancel and confirm buttons and a
 * progress bar to the fields of its superclass, without any bound expressions. The public
 * constructor maps the tree into a 17-slot array from the id table. The private constructor casts
 * each slot into the superclass constructor and keeps slot 0 as the root. Afterwards only the
 * dirty-flag word changes: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports it.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lamudi.gamoraid.R;

public class ProBottomSheetBinding extends RepublishBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Sixteen ids fill slots 1 to 16 after the root at slot 0, which gives the array size of
        // 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.bottomsheet_close, 2);
        sViewsWithIds.put(R.id.titleSeparator, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tv_warning_msg, 5);
        sViewsWithIds.put(R.id.bg_credit_view, 6);
        sViewsWithIds.put(R.id.bg_credit_view2, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.tv_credits_available, 9);
        sViewsWithIds.put(R.id.tv_credits_required, 10);
        sViewsWithIds.put(R.id.tv_credits_available_value, 11);
        sViewsWithIds.put(R.id.tv_credits_required_value, 12);
        sViewsWithIds.put(R.id.buttonSeparator, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.proBtnProceed, 16);
    }

    public ProBottomSheetBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    private ProBottomSheetBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. For example, slots 14
        // and 15 (the two buttons) come before slot 13, and slot 16 follows slot 8.
        super(bindingComponent, root, 0,
                (View) bindings[6], (View) bindings[7],
                (ImageView) bindings[2], (MaterialButton) bindings[14],
                (MaterialButton) bindings[15], (View) bindings[13], (View) bindings[8],
                (ProgressBar) bindings[16], (View) bindings[3],
                (AppCompatCheckedTextView) bindings[9], (AppCompatCheckedTextView) bindings[11],
                (AppCompatCheckedTextView) bindings[10], (AppCompatCheckedTextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);

        // All bits stay set until invalidateAll replaces the word with 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts any variable id and stores nothing.
        return true;
    }

}
