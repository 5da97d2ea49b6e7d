/*
 * Binds the home screen layout to the AppBarHomeBinding fields and keeps a dirty-flag long that
 * records what needs refreshing. The public constructor maps the root's views, including the
 * nested content_home binding, into a 5-slot array, and the private constructor hands those slots
 * to the superclass. The show-search-by-id setter, invalidateAll and changes in the nested binding
 * set bits under a lock. executeBindings then copies and clears those bits, shows or hides the
 * search icon, and runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on contentHome as well as on this binding.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HomeScreenBinding extends AppBarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 matches the 5 slots given to mapBindings; content_home is included under
        // the view in slot 0, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"content_home"}
            , new int[] {2}
            , new int[] {com.lamudi.gamoraid.R.layout.content_home});
        // Views found by id fill slot 3 (toolbar) and slot 4 (title), so these indices must agree
        // with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 3);
        sViewsWithIds.put(com.talrinia.locations.R.id.tbTitle, 4);
    }

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for contentHome, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixrotor.main.databinding.ContentHomeBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers contentHome so that its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.contentHome);
        this.homeRelativeBg.setTag(null);
        this.ivSearchById.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings passes its 0x6 test and applies the icon
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because invalidate-all already covers every
                // other bit.
                mDirtyFlags = 0x4L;
        }
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can still be pending in the nested binding even when this binding's own flags are
        // zero.
        if (contentHome.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 243 is the binding id of shouldShowSearchByIdOnCurrentFragment
        if (243 == variableId) {
            setShouldShowSearchByIdOnCurrentFragment((Boolean) variable);
        }
        else {
            // Unknown ids leave everything untouched and return false, so the caller can try
            // another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowSearchByIdOnCurrentFragment(boolean shouldShowSearchByIdOnCurrentFragment) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.mShouldShowSearchByIdOnCurrentFragment = shouldShowSearchByIdOnCurrentFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the nested layout observe lifecycle-aware data alongside
        // this one.
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((com.ixrotor.main.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHome(com.ixrotor.main.databinding.ContentHomeBinding ContentHome, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowSearchByIdOnCurrentFragment = mShouldShowSearchByIdOnCurrentFragment;
        boolean shouldShowSearchByIdOnCurrentFragmentAndroidResourcesGetBooleanComempgLocationsREnableSearchPropertyById = false;
        int shouldShowSearchByIdOnCurrentFragmentViewVISIBLEViewGONE = 0;

        // 0x6 is 0x2 (show flag) plus 0x4 (invalidate all); a pass caused only by contentHome
        // (0x1) skips the resource read and keeps the icon as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidResources.getBoolean(com.talrinia.locations.R.bool.enable_search_property_by_id)
                shouldShowSearchByIdOnCurrentFragmentAndroidResourcesGetBooleanComempgLocationsREnableSearchPropertyById = ivSearchById.getResources().getBoolean(com.talrinia.locations.R.bool.enable_search_property_by_id);
            if((dirtyFlags & 0x6L) != 0) {
                if(shouldShowSearchByIdOnCurrentFragmentAndroidResourcesGetBooleanComempgLocationsREnableSearchPropertyById) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read shouldShowSearchByIdOnCurrentFragment && androidResources.getBoolean(com.talrinia.locations.R.bool.enable_search_property_by_id)
                shouldShowSearchByIdOnCurrentFragment = shouldShowSearchByIdOnCurrentFragment && shouldShowSearchByIdOnCurrentFragmentAndroidResourcesGetBooleanComempgLocationsREnableSearchPropertyById;
            if((dirtyFlags & 0x6L) != 0) {
                if(shouldShowSearchByIdOnCurrentFragment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read shouldShowSearchByIdOnCurrentFragment ? View.VISIBLE : View.GONE
                shouldShowSearchByIdOnCurrentFragmentViewVISIBLEViewGONE = shouldShowSearchByIdOnCurrentFragment ? android.view.View.VISIBLE : android.view.View.GONE;
        }
            if ((dirtyFlags & 0x6L) != 0) {
                this.ivSearchById.setVisibility(shouldShowSearchByIdOnCurrentFragmentViewVISIBLEViewGONE);
            }
        // The nested binding is executed after this binding's own views, on every pass.
        executeBindingsOn(contentHome);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contentHome
        0x2L: shouldShowSearchByIdOnCurrentFragment
        0x4L: invalidate all
    flag mapping end*/
}
