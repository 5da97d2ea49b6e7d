/*
 * Binds the sort entry among the quick filters. A context and a QuickFilter model are set as
 * variables, and executeBindings writes the model's title, resolved with that context, into
 * titleTv. Each setter stores its value and schedules a rebind through invalidateAll, so the text
 * changes on a later frame rather than during the call. The sort icon is only exposed as a field;
 * no binding step writes to it.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import com.talrinia.browselisting.listing.model.QuickFilter;

/**
 * The binding of quick_filter_item_sort.xml: the sort quick filter, an icon and its title.
 */
public class QuickFilterItemSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sortIv;
    @NonNull
    public final TextView titleTv;
    @Nullable
    protected Context mContext;
    @Nullable
    protected QuickFilter mQuickFilterModel;

    public QuickFilterItemSortBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.sortIv = root.findViewById(R.id.sort_iv);
        this.titleTv = root.findViewById(R.id.title_tv);
    }

    @NonNull
    public static QuickFilterItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.quick_filter_item_sort, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new QuickFilterItemSortBinding(null, view);
    }

    @NonNull
    public static QuickFilterItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickFilterItemSortBinding bind(@NonNull View view) {
        return new QuickFilterItemSortBinding(null, view);
    }

    public void setContext(@Nullable Context context) {
        // The context is kept only to resolve the title, and this binding holds it until it is
        // replaced.
        this.mContext = context;
        invalidateAll();
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public void setQuickFilterModel(@Nullable QuickFilter quickFilterModel) {
        this.mQuickFilterModel = quickFilterModel;
        invalidateAll();
    }

    @Nullable
    public QuickFilter getQuickFilterModel() {
        return mQuickFilterModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables set by id are refused; only the typed setters reach executeBindings.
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
        // The title is written only when both the model and the context are set; if either is
        // missing, the view keeps its earlier text. Setting the model first and the context later
        // still works, because the last scheduled pass sees both.
        if (mQuickFilterModel != null && mContext != null) titleTv.setText(mQuickFilterModel.getTitle(mContext));
    }
}
