/*
 * Binds a layout whose only bound value is the toolbar title, together with an included error
 * layout. setTitle sets bit 0x8 and requests a rebind. executeBindings takes a snapshot of the
 * mask and clears it, writes the title into tbTitle when the title bit or the full-refresh bit
 * 0x10 is set, then binds the error layout. The hamburger flag and view model setters only keep
 * references, setting no dirty bit and requesting no rebind.
 */
package com.ixrotor.main.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewScreenBinding2 extends FragmentCampaignsWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The error layout is included in the root and takes slot 3, and id lookups fill slots 2
        // and 4 to 7. tbTitle in slot 1 is found through its binding tag, which the constructor
        // then clears.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 2);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 6);
        sViewsWithIds.put(com.talrinia.locations.R.id.progressBar, 7);
    }

    public WebViewScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are reserved, matching the cases in onFieldChange: 0 for
        // the error binding, 1 for the hamburger flag and 2 for the view model.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (im.delight.android.webview.AdvancedWebView) bindings[6]
            );
        this.clMain.setTag(null);
        setContainedBinding(this.constraintError);
        this.tbTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x10, the full-refresh bit inside the title mask 0x18, so the next
     * pass always rewrites the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The error layout keeps its own dirty state and has to be invalidated separately.
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for any id not listed. A value of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 264 toShowHamburgerMenu, 283 vm, 261 title
        boolean variableSet = true;
        if (264 == variableId) {
            setToShowHamburgerMenu((androidx.databinding.ObservableBoolean) variable);
        }
        else if (283 == variableId) {
            setVm((com.talrinia.common.viewmodel.BaseWebViewViewModel) variable);
        }
        else if (261 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable androidx.databinding.ObservableBoolean ToShowHamburgerMenu) {
        this.mToShowHamburgerMenu = ToShowHamburgerMenu;
    }
    @Override
    public void setVm(@Nullable com.talrinia.common.viewmodel.BaseWebViewViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Example: a new title sets 0x8. Since 0x8 & 0x18 is nonzero, the next pass passes the string
     * to tbTitle, and a null title is passed through the same way.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.constraintError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by registration slot: 0 is the error layout, 1 the hamburger flag and 2 the
     * view model. Each handler records a bit only for id 0 and rejects other ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeToShowHamburgerMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.talrinia.common.viewmodel.BaseWebViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToShowHamburgerMenu(androidx.databinding.ObservableBoolean ToShowHamburgerMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.talrinia.common.viewmodel.BaseWebViewViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the title bit (0x8) and the full-refresh bit (0x10) lead to a view write. The bits for
     * the error layout, hamburger flag and view model are cleared here without changing any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText leaves tbTitle alone when its content already matches
            // the title.
            TextViewBindingAdapter.setText(this.tbTitle, title);
        }
        // Binding the error layout last keeps its pending work in step with this binding's pass.
        executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): toShowHamburgerMenu
        flag 2 (0x4L): vm
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
