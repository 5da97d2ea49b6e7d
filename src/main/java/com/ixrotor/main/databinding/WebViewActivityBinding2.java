/*
 * Binds a web view screen with a toolbar, back and share icons, a loader, a progress bar and an
 * included error layout, and keeps that included binding in step with this one. The static include
 * table tells mapBindings to create the error binding in slot 2, and the constructor registers it
 * as a contained binding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each forward to it. In the dirty-flag word, value 4 is the full-invalidate bit, alongside the
 * two field bits 1 and 2.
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
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.locations.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Tracks two local fields. Field 0 is the included layout_error binding and field 1 is the ObservableBoolean
 * value. Each one owns its own dirty bit.
 */
public class WebViewActivityBinding2 extends FragmentNewsWebviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Sized 9 to match the bindings array. The include sits inside the root at index 0 and its
        // binding goes to slot 2, which leaves slots 1 and 3 to 8 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        int[] location = {2};
        int[] indexes = {R.layout.layout_error};
        String[] includes = {"layout_error"};
        sIncludes.setIncludes(0, includes, location, indexes);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 1);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tbTitle, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_share, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public WebViewActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeConstraintError(LayoutErrorBinding argInclude, int fieldId) {
        // A fieldId of 0 means all properties of the observed object changed. Any other property
        // id is ignored and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeToShowHamburgerMenu(ObservableBoolean argInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass clears the flags and then runs the included
        // error binding.
        executeBindingsOn(constraintError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that waits on
        // this binding also waits on it.
        return constraintError.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidates the included binding as well, so the next executeBindings, which runs it,
        // refreshes it too.
        this.constraintError.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
            case 1:
                return onChangeToShowHamburgerMenu((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included error binding observes with the same lifecycle as
        // this one.
        this.constraintError.setLifecycleOwner(lifecycleOwner);
    }

    private WebViewActivityBinding2(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    @NonNull Object[] bindings) {
        // The 2 is the local field count and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (LayoutErrorBinding) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (View) bindings[1],
                (ProgressBar) bindings[8],
                (AppCompatTextView) bindings[5],
                (Toolbar) bindings[3],
                (AdvancedWebView) bindings[7]);
        this.mDirtyFlags = -1;
        this.clMain.setTag(null);
        // Registers the error binding as contained in this binding before invalidateAll schedules
        // the first pass.
        this.setContainedBinding(this.constraintError);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable ObservableBoolean mToShowHamburgerMenu) {
        // Only stores the reference; it does not mark bit 2 or request a rebind.
        this.mToShowHamburgerMenu = mToShowHamburgerMenu;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 264 is the only variable this layout accepts, and any other id returns false.
        if (264 == variableId) {
            setToShowHamburgerMenu((ObservableBoolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
