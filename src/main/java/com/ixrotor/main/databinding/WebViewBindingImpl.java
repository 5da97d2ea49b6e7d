/*
 * Binds fragment_guides_webview. mapBindings collects eight views into a 9-slot array, and the
 * private constructor casts them into the superclass, wrapping the included error layout in a
 * LayoutErrorBinding of its own. setTitle is the one setter that schedules work: it sets bit 0x2
 * and requests a rebind. executeBindings later copies mTitle into tbTitle under the same
 * lock-protected flag scheme.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import im.delight.android.webview.AdvancedWebView;

/**
 * The binding that the mapper makes for fragment_guides_webview.xml: it finds the layout's views by their ids and
 * hands them to FragmentGuidesWebviewBinding.
 */
public class WebViewBindingImpl extends FragmentGuidesWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tbTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.webview, 8);
    }

    private long mDirtyFlags = -1;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot order of sViewsWithIds. Slot 2 is the root of an included
        // layout and becomes a LayoutErrorBinding. When no constraint_error view exists in the
        // tree, the slot is null and the superclass receives null instead.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutErrorBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (ProgressBar) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[7]
            , (AdvancedWebView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu) {
        this.mToShowHamburgerMenu = toShowHamburgerMenu;
    }

    @Override
    public void setVm(@Nullable BaseWebViewViewModel vm) {
        // setVm, like setToShowHamburgerMenu, only stores its value. Neither one sets a dirty bit
        // or requests a rebind.
        this.mVm = vm;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x2 marks the title as changed. Any set bit keeps hasPendingBindings true until
            // executeBindings resets the flags.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here. Several setTitle
        // calls before the pass runs therefore end in a single setText with the last title.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id. The title, vm and menu flag can only be set through their own
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the text is written. A setTitle that lands during the write
            // sets 0x2 again and schedules another pass. The text is written whichever bit was
            // set, including the 0x1 from invalidateAll, and a null mTitle is passed to setText
            // unchanged.
            mDirtyFlags = 0;
        }
        // The title bar shows the page title.
        tbTitle.setText(mTitle);
    }
}
