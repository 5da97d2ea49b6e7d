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
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;

/**
 * Binding for item_gridview.xml (GridItemBinding's implementation): it finds the layout's views by
 * their ids and shows the search item's name and description in the chosen language.
 */
public class SearchItemTileBinding extends GridItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_root, 1);
        sViewsWithIds.put(R.id.txtDescription, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
    }

    private long mDirtyFlags = -1;

    public SearchItemTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchItemTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchItem(@Nullable SearchItem searchItem) {
        this.mSearchItem = searchItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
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
        // The tile shows the item's name and description in the chosen language.
        if (mSearchItem != null && mLanguageEnum != null) {
            txtName.setText(mSearchItem.getName(mLanguageEnum));
            txtDescription.setText(mSearchItem.getDescription(mLanguageEnum));
        }
    }
}
