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
 * The binding that the mapper makes for row_quota_widget_my_ads.xml: the two included
 * item_quota_widget layouts are bound as their own bindings and handed to RowQuotaWidgetMyAdsBinding.
 */
public class QuotaWidgetsBinding extends RowQuotaWidgetMyAdsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The root (slot 0) includes item_quota_widget twice: the credits widget in slot 1, the
        // quota widget in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_quota_widget", "item_quota_widget"},
                new int[]{1, 2}, new int[]{R.layout.item_quota_widget, R.layout.item_quota_widget});
    }

    private long mDirtyFlags = -1;

    public QuotaWidgetsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuotaWidgetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QuotaWidgetBinding) bindings[1]
            , (QuotaWidgetBinding) bindings[2]);
        setContainedBinding(this.llCredit);
        setContainedBinding(this.llQuota);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        llCredit.invalidateAll();
        llQuota.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return llCredit.hasPendingBindings() || llQuota.hasPendingBindings();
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
        // The layout binds no expressions of its own; the included widgets run their bindings.
        executeBindingsOn(llCredit);
        executeBindingsOn(llQuota);
    }
}
