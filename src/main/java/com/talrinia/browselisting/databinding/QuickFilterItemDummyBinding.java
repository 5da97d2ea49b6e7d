/*
 * Wraps one quick_filter_item_dummy view tree that has no views or variables of its own, so the
 * binding only carries the root view. It is made by inflating a new view, with or without a
 * parent, or by binding an existing one, and every data binding hook is a no-op.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;

/**
 * The binding of quick_filter_item_dummy.xml: an empty spacer row among the quick filters.
 */
public class QuickFilterItemDummyBinding extends ViewDataBinding {

    public QuickFilterItemDummyBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static QuickFilterItemDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached, then added to root by hand when attachToRoot is true and root is
        // non-null, so it lands as root's last child.
        View view = inflater.inflate(R.layout.quick_filter_item_dummy, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new QuickFilterItemDummyBinding(null, view);
    }

    @NonNull
    public static QuickFilterItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickFilterItemDummyBinding bind(@NonNull View view) {
        return new QuickFilterItemDummyBinding(null, view);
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
        // Returning false lets the base class skip the empty executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
