/*
 * Binds a layout with a back button, title, skip button and an included content layout that has
 * its own binding. The child binding is handled as observed field 0 in onFieldChange.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass on to the
 * child, so parent and child refresh together. The parent itself only sets the back-button image,
 * and only on a full refresh (bit 0x2).
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class SplashScreenBinding extends LayoutHeaderOnBoardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layout sits inside the root (index 0), and its binding is stored in slot 2
        // of the 7-slot array.
        sIncludes.setIncludes(0, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_layer, 3);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.btn_skip, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public SplashScreenBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included binding.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.ixrotor.main.databinding.ContentHomeBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.btnBack.setTag(null);
        setContainedBinding(this.contentView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this binding also rebinds the
        // included content.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (contentView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((com.ixrotor.main.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentView(com.ixrotor.main.databinding.ContentHomeBinding ContentView, int fieldId) {
        // A whole-object change of the child sets bit 0x1. That bit drives no view here, but
        // returning true requests the rebind that reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The back arrow is loaded only on a full refresh, since no variable can change it.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnBack, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnBack.getContext(), com.talrinia.locations.R.drawable.ic_back_white));
        }
        // Runs the included binding's pending work on each pass, after this binding's own views.
        executeBindingsOn(contentView);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        contentView.setLifecycleOwner(lifecycleOwner);
    }
}
