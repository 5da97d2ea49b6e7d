/*
 * Binds a layout whose only view is a ComposeView root and which declares no variables. Nothing is
 * observed: executeBindings only clears the dirty flags, and invalidateAll marks the binding
 * pending and requests a rebind.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainContentBinding extends BottomSheetPhoneVerificationBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings clears
     * it; the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x0L;
        }

    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // No local fields are observed, and slot 0 of the one-element array from mapBindings is
        // the ComposeView root.
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        cvMainContent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        switch (variableId)
        {
            default:
                return true;
        }
    }

}
