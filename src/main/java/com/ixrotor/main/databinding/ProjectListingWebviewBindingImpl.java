/*
 * Wraps the inflated project-listing web view screen. The constructor has the data binding library
 * collect nine tagged views into a ten-slot array and wraps the error container in its own
 * LayoutErrorBinding. Everything is then passed to the parent class as typed fields. A title
 * string and an ObservableBoolean for the hamburger menu can be set by id through setVariable or
 * by the typed setters, which only store them. invalidateAll sets the dirty flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import im.delight.android.webview.AdvancedWebView;

/**
 * The binding that the mapper makes for fragment_project_listing_webview.xml: it finds the layout's
 * views by their ids and hands them to ProjectListingWebviewBinding.
 */
public class ProjectListingWebviewBindingImpl extends ProjectListingWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        // The error container's view is found by this id and then bound as an included layout
        // rather than cast to a widget.
        sViewsWithIds.put(R.id.constraint_error, 2);
        sViewsWithIds.put(R.id.drawerToggle, 3);
        sViewsWithIds.put(R.id.iv_search_by_id, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.pv_progress_bar, 6);
        sViewsWithIds.put(R.id.tbTitle, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.webview, 9);
    }

    private long mDirtyFlags = -1;

    public ProjectListingWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, matching the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProjectListingWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the error view's id is absent, slot 2 is null and the parent gets null instead of a
        // LayoutErrorBinding. The other slots are cast directly, so an absent id there yields a
        // null field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutErrorBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (Toolbar) bindings[8]
            , (AdvancedWebView) bindings[9]);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu) {
        // The ObservableBoolean is stored but not registered for change callbacks, so flipping its
        // value does not by itself trigger a rebind.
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
        // Starts true and is cleared only when the id matches neither variable; for example
        // BR.title stores the string and returns true.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.toShowHamburgerMenu == variableId) {
            // A value that is not an ObservableBoolean throws ClassCastException; null is stored
            // as is.
            setToShowHamburgerMenu((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
