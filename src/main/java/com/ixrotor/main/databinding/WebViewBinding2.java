/*
 * Binds a screen with a web view, progress bar and loader, plus an included toolbar and error
 * layout, to an ApplicationViewModel, a retry click listener and an error view visibility value.
 * Each of these three inputs has its own dirty bit. executeBindings forwards only the changed ones
 * to the error layout binding, then flushes that binding and the toolbar's. The setters,
 * onFieldChange and invalidateAll change mDirtyFlags under the object lock.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.viewmodels.ApplicationViewModel;
import com.talrinia.locations.R;
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;
import androidx.lifecycle.LifecycleOwner;

import layout.binding.SearchToolbarBinding;

public class WebViewBinding2 extends FragmentNewProjectsBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Six slots: the root ConstraintLayout at 0 includes the toolbar in slot 1 and the error
        // layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes
                (0, new String[]{"layout_toolbar", "layout_error"}, new int[]{1, 2},
                        new int[]{R.layout.layout_toolbar, R.layout.layout_error});
        // Slots 3 to 5 are located by id, and the constructor reads them as web view, progress bar
        // and loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 5);
    }

    /**
     * Bits: 0x1 vm, 0x2 error layout changed, 0x4 toolbar changed, 0x8 retry listener, 0x10 error
     * view visibility, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        ApplicationViewModel vm = mVm;
        android.view.View.OnClickListener retryListener = mRetryListener;
        int errorViewVisibility = mErrorViewVisibility;

        // Each mask pairs one input bit with 0x20. Example: setRetryListener sets 0x8; 0x8 & 0x28
        // is nonzero, but 0x8 & 0x21 and 0x8 & 0x30 are 0, so only the listener is forwarded.
        if ((dirtyFlags & 0x28L) != 0)
        {
            this.errorLayout.setRetryListener(retryListener);
        }
        if ((dirtyFlags & 0x21L) != 0)
        {
            this.errorLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x30L) != 0)
        {
            this.errorLayout.setErrorViewVisibility(errorViewVisibility);
        }
        // Runs on every pass, so bits 0x2 and 0x4, which no mask above tests, still lead to the
        // included bindings being flushed.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Work is pending if this binding has dirty bits or either included binding still has
        // work.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings())
        {
            return true;
        }
        if (errorLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x20 lies in all three masks, so the next pass pushes vm, listener and visibility to
            // the error layout.
            mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local id 0 is the vm registered in setVm; ids 1 and 2 route to the error layout and
        // toolbar handlers.
        switch (localFieldId)
        {
            case 0:
                return onChangeVm((com.ixrotor.main.viewmodels.ApplicationViewModel) object, fieldId);
            case 1:
                return onChangeErrorLayout((com.ixrotor.main.databinding.LayoutErrorBinding) object, fieldId);
            case 2:
                return onChangeLayoutToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setErrorViewVisibility(int errorViewVisibility)
    {
        this.mErrorViewVisibility = errorViewVisibility;
        synchronized (this)
        {
            // Only the 0x30 mask tests this bit, so the next pass forwards just the visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeVm(ApplicationViewModel Vm, int fieldId)
    {
        // Only a whole-object change matters here, because executeBindings forwards the vm object
        // itself rather than reading its properties; other field ids return false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener)
    {
        this.mRetryListener = RetryListener;
        synchronized (this)
        {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    private boolean onChangeErrorLayout(LayoutErrorBinding ErrorLayout, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(SearchToolbarBinding LayoutToolbar, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ApplicationViewModel Vm)
    {
        // Registers the vm under local id 0 so its notifications reach onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }


    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 3 is the number of observed local field ids, matching the three onFieldChange cases;
        // slots 1 and 2 are the included bindings.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (LayoutErrorBinding) bindings[2], (SearchToolbarBinding) bindings[1], (MKLoader) bindings[5],  (ProgressBar) bindings[4], (AdvancedWebView) bindings[3]);
        this.clMain.setTag(null);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutToolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        switch (variableId)
        {
            case 283:
                setVm((com.ixrotor.main.viewmodels.ApplicationViewModel) variable);
                break;
            case 226:
                setRetryListener((android.view.View.OnClickListener) variable);
                break;
            case 74:
                // The value is unboxed, so it must be a non-null Integer.
                setErrorViewVisibility((Integer) variable);
                break;
            default:
                // Unknown ids are reported as not set, and no state changes.
                return false;
        }
        return true;
    }
}
