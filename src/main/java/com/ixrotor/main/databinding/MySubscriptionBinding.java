/*
 * Binds a screen layout that embeds an error layout as a child binding and otherwise has no
 * variables or expressions. The static block declares the include in slot 1 and maps six more
 * views by id, and the constructor attaches the child with setContainedBinding. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the child, so the embedded
 * layout stays in step with this binding. Changes the child reports arrive through onFieldChange
 * slot 0 and set dirty bit 1.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.locations.R;
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;

public class MySubscriptionBinding extends FragmentMySubscriptionWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public MySubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MySubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the included error binding; slot 1 of the array holds
        // that binding rather than a view.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (LayoutErrorBinding) bindings[1],
                (ImageView) bindings[3],
                (MKLoader) bindings[7],
                (ProgressBar) bindings[6],
                (AppCompatTextView) bindings[4],
                (Toolbar) bindings[2],
                (AdvancedWebView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.clMain.setTag(null);
        // Makes the error binding a child, so the base class drives its rebinds together with this
        // one.
        this.setContainedBinding(this.constraintError);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; bit 1 is set by changes from the included
            // layout.
            this.mDirtyFlags = 2L;
        }

        // Cascades so the child also rebinds its whole layout.
        this.constraintError.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work still queued in the included layout counts as pending for this binding too.
        if (this.constraintError.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        this.constraintError.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeConstraintError((LayoutErrorBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // Field id 0 is a whole-object change from the child binding; marking bit 1 and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.constraintError);
    }

    static {
        // Eight slots to match the array from mapBindings; setIncludes on slot 0 says the root
        // holds one layout_error include whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // Ids come from several R classes, and each lands in the slot the constructor casts, e.g.
        // webview in slot 5 as an AdvancedWebView.
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tbTitle, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 7);
    }
}
