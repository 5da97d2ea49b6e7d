/*
 * Binds the toolbar that has a title and back, menu and share buttons. mapBindings fills slots 1
 * to 5 from the id table, and the private constructor casts them and passes them to the base
 * class. The four setters store the title, icon and visibility values in the base class's fields.
 * executeBindings writes none of these to the views, so the dirty flag only records whether a
 * rebind pass is pending.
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
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for toolbar_with_title_back_and_share_button.xml: it finds the layout's views by their ids and
 * hands them to ToolbarWithTitleBackAndShareButtonBinding.
 */
public class ToolbarBinding extends ToolbarWithTitleBackAndShareButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.ib_menu, 2);
        sViewsWithIds.put(R.id.ib_share, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    private long mDirtyFlags = -1;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 1 to 5 from the table, plus slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the back, menu and share buttons in that order and must be
        // ImageButtons. A view of another type at those ids makes the constructor throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (Toolbar) bindings[4]
            , (AppCompatTextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        // Each of these setters only assigns its field. It sets no dirty bit and requests no
        // rebind, so calling it changes no view by itself.
        this.mIcon = icon;
    }

    @Override
    public void setMenuVisibility(@Nullable boolean menuVisibility) {
        this.mMenuVisibility = menuVisibility;
    }

    @Override
    public void setShareBtnVisibility(@Nullable int shareBtnVisibility) {
        this.mShareBtnVisibility = shareBtnVisibility;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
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
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
