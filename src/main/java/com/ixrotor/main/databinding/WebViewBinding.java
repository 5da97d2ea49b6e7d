/*
 * Binds a web page screen made of a toolbar with back and share buttons, a web view, a loader and
 * an included error layout. Three values are set on this binding: the view model, a retry listener
 * and an error visibility. They are not shown directly but forwarded to the error layout's
 * binding, and the view model is also observed so that its changes trigger a rebind. Each setter
 * marks a dirty bit, and executeBindings pushes only the changed values to the error layout before
 * running both child bindings.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lamudi.gamoraid.R;

public class WebViewBinding extends AppBarBlogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the toolbar included under the root goes to slot 3, and the error layout
        // included under slot 1 goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_title_back_and_share_button"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_title_back_and_share_button});
        sIncludes.setIncludes(1,
            new String[] {"layout_error"},
            new int[] {4},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLoader, 2);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.ixrotor.main.databinding.LayoutErrorBinding mboundView11;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids: 0 for the view model, registered in setVm, and 1
        // for the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.ixrotor.main.databinding.ToolbarWithTitleBackAndShareButtonBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (im.delight.android.webview.AdvancedWebView) bindings[5]
            );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The error layout binding is kept in a private field and receives the forwarded values in
        // executeBindings.
        this.mboundView11 = (com.ixrotor.main.databinding.LayoutErrorBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 view model, 0x2 toolbar, 0x4 retry listener, 0x8 error visibility, 0x10 full
     * rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        layoutToolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (283 == variableId) {
            setVm((com.ixrotor.main.base.AppViewModel) variable);
        }
        else if (226 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            // The value is unboxed, so it must be an Integer.
            setErrorViewVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixrotor.main.base.AppViewModel Vm) {
        // Registering the view model under local field id 0 means later change notices from it
        // reach onFieldChange with local field id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setErrorViewVisibility(int ErrorViewVisibility) {
        this.mErrorViewVisibility = ErrorViewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ixrotor.main.base.AppViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.ixrotor.main.databinding.ToolbarWithTitleBackAndShareButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ixrotor.main.base.AppViewModel Vm, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notices for single
        // properties return false and cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ixrotor.main.databinding.ToolbarWithTitleBackAndShareButtonBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrotor.main.base.AppViewModel vm = mVm;
        android.view.View.OnClickListener retryListener = mRetryListener;
        int errorViewVisibility = mErrorViewVisibility;
        android.graphics.drawable.Drawable layoutToolbarIconGetRootContextGetDrawableComEmpgLocationsRDrawableIcBackWhiteLayoutToolbarIcon = null;

        // 0x10 is only set by invalidateAll, so the back icon is set on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

                layoutToolbarIconGetRootContextGetDrawableComEmpgLocationsRDrawableIcBackWhiteLayoutToolbarIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.talrinia.locations.R.drawable.ic_back_white);
                layoutToolbar.setIcon(layoutToolbarIconGetRootContextGetDrawableComEmpgLocationsRDrawableIcBackWhiteLayoutToolbarIcon);
        }
        // Example: setErrorViewVisibility(View.GONE) sets 0x8. Since 0x8 & 0x18 is non-zero, the
        // value is forwarded; 0x8 & 0x14 and 0x8 & 0x11 are zero, so the retry listener and view
        // model stay as last forwarded. A full rebind, 0x10, matches all three masks.
        if ((dirtyFlags & 0x18L) != 0) {

                mboundView11.setErrorViewVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                mboundView11.setRetryListener(retryListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Passing the view model on lets the error layout bind to it too; a null view
                // model is forwarded as null.
                mboundView11.setVm(vm);
        }
        // The child setters above only mark the children dirty; running the children here applies
        // those values in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView11);
    }
}
