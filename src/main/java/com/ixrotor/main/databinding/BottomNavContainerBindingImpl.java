package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class BottomNavContainerBindingImpl extends ContentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 1 and 2 come from com.talrinia.locations.R, and 3 to 6 from com.lamudi.gamoraid.R. Slot
        // 0 is the root, so mapBindings gets 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_floating_btn, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.bottom_nav_bar, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.animationView, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.bottom_nav_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public BottomNavContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of seven entries, placing
        // each view whose id appears in sViewsWithIds at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order: slot 5 first,
        // then 4, 6, 1, 2 and 3. A cast fails with ClassCastException if a view's type in the
        // layout changes.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );

        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root view with this binding, which lets bind on the same view find the existing
        // binding.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock here, in hasPendingBindings and in
        // executeBindings.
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
        // No variables are declared, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }
}
