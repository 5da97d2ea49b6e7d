/*
 * Binds fragment_plotfinder_webview. Ten view ids feed an 11-slot array, and the private
 * constructor casts slots 1 to 10 into the superclass in table order, wrapping the included error
 * layout. setVariable routes the BR id toShowHamburgerMenu to its setter. That value is only
 * stored: executeBindings writes no view and just clears mDirtyFlags.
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

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import im.delight.android.webview.AdvancedWebView;

/**
 * The binding that the mapper makes for fragment_plotfinder_webview.xml: it finds the layout's views by their ids and
 * hands them to FragmentPlotfinderWebviewBinding.
 */
public class WebViewWithDrawerBindingImpl extends FragmentPlotfinderWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.drawerToggle, 3);
        sViewsWithIds.put(R.id.drawer_toggle_sec, 4);
        sViewsWithIds.put(R.id.ll_toolbar_views, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tbTitle, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }

    /**
     * Nonzero while a pass is pending: -1 at construction, 0x1 after invalidateAll, and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public WebViewWithDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WebViewWithDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root view of the included error layout. It is wrapped by
        // LayoutErrorBinding.bind, or passed as null when the inflated tree has no
        // constraint_error view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutErrorBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (View) bindings[6]
            , (ProgressBar) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (Toolbar) bindings[9]
            , (AdvancedWebView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu) {
        // Stores the flag for getToShowHamburgerMenu. No dirty bit is set and no rebind is
        // requested, so nothing on screen changes from this call.
        this.mToShowHamburgerMenu = toShowHamburgerMenu;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares one variable: toShowHamburgerMenu.
        if (BR.toShowHamburgerMenu == variableId) {
            // A value that is not an ObservableBoolean makes this cast throw ClassCastException. A
            // null passes the cast and clears the stored flag.
            setToShowHamburgerMenu((ObservableBoolean) variable);
            return true;
        }
        // false tells the caller that this binding has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
