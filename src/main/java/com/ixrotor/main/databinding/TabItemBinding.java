/*
 * Shows a tab's icon and title from layout_home_tabs: the views are found by tag rather than by
 * id, so sViewsWithIds stays empty, and they are kept in private fields. setTabIcon and setTabText
 * store the value, set the dirty bit and request a rebind; executeBindings then sets the image
 * resource and the text. The two setters share one bit, so any change rewrites both views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for layout_home_tabs.xml: it finds the tab's icon (binding_1) and
 * title (binding_2) by their tags and shows tabIcon and tabText in them.
 */
public class TabItemBinding extends LayoutHomeTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

    }

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1;

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is not read, and slots 1 and 2 receive the tagged image and text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tag used to find the view leaves the view's tag free for other code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTabIcon(@Nullable int tabIcon) {
        this.mTabIcon = tabIcon;
        synchronized (this) {
            // OR-ing in the bit keeps any pending invalidation; with only one bit it has the same
            // effect as invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTabText(@Nullable String tabText) {
        this.mTabText = tabText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0;
        }
        // With an icon of 0, which is not a valid resource id, the image view keeps its current
        // drawable.
        if (mTabIcon != 0) {
            mboundView1.setImageResource(mTabIcon);
        }
        // The text is written on every pass; a null title gives an empty TextView.
        mboundView2.setText(mTabText);
    }
}
