/*
 * Shows one popular area range as a selectable label. The caller sets the range item and,
 * optionally, a preference handler; each setter stores its value and schedules a rebind, and
 * executeBindings later writes the name and selected state into the single TextView. Both setters
 * go through invalidateAll, so the order of the two calls does not matter: the rebind reads
 * whatever both fields hold when it runs. Variables can be set only through the typed setters,
 * since setVariable accepts no id.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.widget.TextView;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

/**
 * The binding of row_popular_area_item.xml: one popular area range, selected when checked.
 */
public class RowPopularAreaItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;
    @Nullable
    protected PopularAreaRangeItem mPopularAreaRangeItem;
    @Nullable
    protected PreferenceHandler mPreferenceHandler;

    public RowPopularAreaItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No observable fields are registered, so later changes inside the item reach the view
        // only when a setter or invalidateAll runs again.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.nameTv = root.findViewById(R.id.name_tv);
    }

    @NonNull
    public static RowPopularAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.row_popular_area_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RowPopularAreaItemBinding(null, view);
    }

    @NonNull
    public static RowPopularAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPopularAreaItemBinding bind(@NonNull View view) {
        return new RowPopularAreaItemBinding(null, view);
    }

    public void setPopularAreaRangeItem(@Nullable PopularAreaRangeItem popularAreaRangeItem) {
        this.mPopularAreaRangeItem = popularAreaRangeItem;
        invalidateAll();
    }

    @Nullable
    public PopularAreaRangeItem getPopularAreaRangeItem() {
        return mPopularAreaRangeItem;
    }

    public void setPreferenceHandler(@Nullable PreferenceHandler preferenceHandler) {
        this.mPreferenceHandler = preferenceHandler;
        invalidateAll();
    }

    @Nullable
    public PreferenceHandler getPreferenceHandler() {
        return mPreferenceHandler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no item the method returns before touching the view, so the text and selection of
        // any earlier item stay shown.
        if (mPopularAreaRangeItem == null) return;
        // The secondary name is chosen only when a handler is set and its language is the
        // secondary one; with no handler the primary name shows.
        boolean secondary = mPreferenceHandler != null && Configuration.getLanguageEnum(mPreferenceHandler) == LanguageEnum.SECONDARY_LANGUAGE;
        // Falls back to the primary name when the secondary one is null. For example, with the
        // secondary language active and getName1() null, getName() is shown.
        nameTv.setText(secondary && mPopularAreaRangeItem.getName1() != null ? mPopularAreaRangeItem.getName1() : mPopularAreaRangeItem.getName());
        // The item's checked flag becomes the view's selected state on each rebind. Toggling
        // isChecked therefore shows only after a setter or invalidateAll call.
        nameTv.setSelected(mPopularAreaRangeItem.isChecked());
    }
}
