/*
 * Shows a search item as a grid tile from item_gridview: the constructor finds the views with ids
 * tile_root, txtDescription and txt_name and passes them to GridItemBinding as a LinearLayout, a
 * TextView and an AppCompatTextView. setSearchItem and setLanguageEnum store their value in
 * inherited fields and call invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then writes the item's name and description for the chosen language, but only
 * once both values are non-null, so callers must set both before the tile shows text.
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
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;

/**
 * Binding for item_gridview.xml, made by the mapper: it finds the layout's views by their ids and
 * shows the tile's search item, its name and description in the given language.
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
        // Four slots: slot 0 is not read, and slots 1 to 3 take tile_root, txtDescription and
        // txt_name in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchItemTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public static SearchItemTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gridview, root, attachToRoot);
    }

    public static SearchItemTileBinding bind(@NonNull View view) {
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
    public void setSearchItem(@Nullable SearchItem searchItem) {
        // Calling invalidateAll instead of setting a separate bit is enough because the binding
        // tracks one dirty bit for everything.
        this.mSearchItem = searchItem;
        invalidateAll();
    }

    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
        invalidateAll();
    }

    /**
     * Returns false for every id, so a caller using the generic variable path learns that nothing
     * was applied and must use the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variables are set through their setters.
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
        // The tile shows the item's name and description in the language set.
        if (mSearchItem != null && mLanguageEnum != null) {
            // When either value is null nothing is written, so a reused tile keeps the previous
            // item's texts until both are set again.
            txtName.setText(mSearchItem.getName(mLanguageEnum));
            txtDescription.setText(mSearchItem.getDescription(mLanguageEnum));
        }
    }
}
