/*
 * Binds a bottom sheet layout that has no bindable variables. The static table maps nine view ids
 * to slots in the bindings array, and the constructor hands those views to the superclass. The
 * rebind cycle only moves a dirty flag: invalidateAll marks the binding dirty and asks for a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class BottomSheetHistoryBindingImpl extends PropertyHistoryBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set and is replaced by 0x1 in the constructor's invalidateAll call; 0x1
     * is the only bit used here.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array that mapBindings fills for that view;
        // slot 0 is the root, so the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 1);
        sViewsWithIds.put(R.id.bottom_sheet_left_handle, 2);
        sViewsWithIds.put(R.id.bottom_sheet_right_handle, 3);
        sViewsWithIds.put(R.id.tv_history_badge, 4);
        sViewsWithIds.put(R.id.tv_history_detail, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
        sViewsWithIds.put(R.id.gradient_overlay, 7);
        sViewsWithIds.put(R.id.anchor_error, 8);
        sViewsWithIds.put(R.id.tv_retry, 9);
    }

    public BottomSheetHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers the root at slot 0 plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the view's tag before setRootTag records this binding on the root view.
        this.propertyHistoryBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the constructor's 0x1, means a rebind is still pending;
            // executeBindings is the only place here that sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so executing the bindings only marks them as up to date.
            mDirtyFlags = 0;
        }
    }
}
