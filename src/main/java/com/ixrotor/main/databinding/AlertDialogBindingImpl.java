/*
 * Locates the views of a dialog layout by resource id and hands them to the
 * PriceCheckDialogBinding superclass. The layout binds no variables or expressions, so the only
 * state kept is a dirty flag. The public constructor maps the views, then invalidateAll sets one
 * dirty bit and asks for a rebind. executeBindings later clears that bit, after which
 * hasPendingBindings reports false. Every read and write of the flag happens under the instance
 * lock.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class AlertDialogBindingImpl extends PriceCheckDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * nine ids fill slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.btn_close, 1);
        viewsWithIds.put(com.lamudi.gamoraid.R.id.img_icon, 2);
        viewsWithIds.put(com.talrinia.networking.R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_message, 4);
        viewsWithIds.put(com.lamudi.gamoraid.R.id.button_view_container, 5);
        viewsWithIds.put(R.id.tv_horizontal_separator, 6);
        viewsWithIds.put(com.lamudi.gamoraid.R.id.btn_edit, 7);
        viewsWithIds.put(R.id.tv_vertical_separator, 8);
        viewsWithIds.put(com.lamudi.gamoraid.R.id.btn_continue, 9);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is reported as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public AlertDialogBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Ten slots cover the root plus the nine id-mapped views listed above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertDialogBindingImpl(DataBindingComponent bindings, View root, Object[] bindingList) {
        // The casts follow the superclass parameter order, not the slot order: slot 1 (close
        // button) comes first and slot 9 (continue button) second.
        super(bindings, root, 0
            , (ImageView) bindingList[1]
            , (TextView) bindingList[9]
            , (TextView) bindingList[7]
            , (ConstraintLayout) bindingList[5]
            , (ImageView) bindingList[2]
            , (TextView) bindingList[6]
            , (TextView) bindingList[4]
            , (TextView) bindingList[3]
            , (TextView) bindingList[8]
            );
        this.mboundView0 = (ConstraintLayout) bindingList[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once the root's own tag has been cleared.
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the dirty flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
