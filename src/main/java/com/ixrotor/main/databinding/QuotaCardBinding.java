/*
 * Drives a quota widget row. The constructor has the data binding library collect eight tagged
 * views into a nine-slot array and passes them to the parent class as typed fields. Five values
 * are stored by their setters: a head, a sub head, an icon, and the remaining and total quota
 * strings. Each setter calls invalidateAll to set the dirty flag and request a rebind.
 * executeBindings then clears the flag and writes all five values into their views in one pass,
 * whichever of them changed.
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for row_quota_widget.xml: it finds the layout's views by their ids and
 * hands them to RowQuotaWidgetBinding.
 */
public class QuotaCardBinding extends RowQuotaWidgetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon2, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.lll, 3);
        sViewsWithIds.put(R.id.remaining, 4);
        sViewsWithIds.put(R.id.slash, 5);
        sViewsWithIds.put(R.id.total, 6);
        sViewsWithIds.put(R.id.tvHead, 7);
        sViewsWithIds.put(R.id.tv_sub_head, 8);
    }

    private long mDirtyFlags = -1;

    public QuotaCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuotaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be AppCompatImageView, slot 3 a LinearLayout, and slots 4 to 8
        // AppCompatTextView. A wrong class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHead(@Nullable String head) {
        this.mHead = head;
        // Each setter marks the whole binding dirty, so one changed value makes executeBindings
        // rewrite all five views.
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        invalidateAll();
    }

    @Override
    public void setRemainingQuota(@Nullable String remainingQuota) {
        this.mRemainingQuota = remainingQuota;
        invalidateAll();
    }

    @Override
    public void setSubHead(@Nullable String subHead) {
        this.mSubHead = subHead;
        invalidateAll();
    }

    @Override
    public void setTotalQuota(@Nullable String totalQuota) {
        this.mTotalQuota = totalQuota;
        invalidateAll();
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

    /**
     * Returns false for every id, so the five values can only be set through the typed setters
     * above.
     */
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
            // Cleared before the writes, so a setter called during them marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The widget shows its head, sub head, icon and the remaining and total quota set.
        tvHead.setText(mHead);
        tvSubHead.setText(mSubHead);
        // A null drawable clears the image, and the text setters show empty text for null.
        ivIcon.setImageDrawable(mIcon);
        // Remaining and total go to separate views: for example, 3 and 10 show as 3 and 10. The
        // slash view between them is left as the layout defines it.
        remaining.setText(mRemainingQuota);
        total.setText(mTotalQuota);
    }
}
