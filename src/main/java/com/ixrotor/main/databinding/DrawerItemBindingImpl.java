/*
 * Binds the app version row. It finds the version TextView by id and, once both the row model and
 * an Activity are set, writes the model's name for that Activity into it. Each setter stores its
 * value, marks the binding dirty and asks for a rebind, so the text is written on the next pending
 * pass rather than at once. The static inflate and bind helpers go through DataBindingUtil, and
 * their result is returned as this type.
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

/**
 * Binding for layout_drawer_app_version_item.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class DrawerItemBindingImpl extends AppVersionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_version_text, 1);

    }


    private long mDirtyFlags = -1;

    public DrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 1 holds app_version_text, and slot 0 is unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates layout_drawer_app_version_item. attachToRoot follows LayoutInflater's meaning: the
     * row is added to root only when it is true.
     */
    public static DrawerItemBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_drawer_app_version_item, root, attachToRoot);
    }

    /**
     * Returns the binding for a view inflated from the same layout.
     */
    public static DrawerItemBindingImpl bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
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
        // The layout's variables are set through setContext and setDrawerItem.
        return false;
    }

    @Override
    public void setContext(@Nullable android.app.Activity context) {
        // The value is stored before the flag is raised, so the rebind that follows sees the new
        // value.
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting both values in a row still leads to one pending rebind, because a rebind that is
        // already requested is not requested again.
        requestRebind();
    }

    @Override
    public void setDrawerItem(@Nullable com.ixrotor.main.models.AppVersionModel drawerItem) {
        this.mDrawerItem = drawerItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The version text needs both the row and a context to read the package version from.
        if (mDrawerItem != null && mContext != null) {
            // If either value is still null, the text keeps whatever it last showed; it is not
            // cleared.
            appVersionText.setText(mDrawerItem.getName(mContext));
        }
    }
}
