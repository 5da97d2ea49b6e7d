/*
 * Binds a widget layout that includes the same row layout twice, once for quota and once for
 * credit, and fills each row with a fixed head text, icon and sub-head from resources. The two row
 * bindings are children of this binding. Invalidation, pending-binding checks, the lifecycle owner
 * and binding passes are all forwarded to both rows. A binding inflated from the shimmer view stub
 * is also run, once it exists. Each row is observed as local field 0 or 1, so a change inside a
 * row marks this binding dirty, while the static texts are rewritten only on full invalidation.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lamudi.gamoraid.R;

public class QuotaCreditBinding extends HomeScreenQuotaCreditWidgetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 0, the root, includes two row_quota_widget layouts, and their
        // bindings are placed in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"row_quota_widget", "row_quota_widget"},
            new int[] {1, 2},
            new int[] {com.lamudi.gamoraid.R.layout.row_quota_widget,
                com.lamudi.gamoraid.R.layout.row_quota_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tvHead, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tvViewAll, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.group, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.view_stub_shimmer, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public QuotaCreditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuotaCreditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one for each row binding handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.ixrotor.main.databinding.RowQuotaWidgetBinding) bindings[2]
            , (com.ixrotor.main.databinding.RowQuotaWidgetBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        // Registers each row as a child, so a rebind requested by a row goes through this binding.
        setContainedBinding(this.llCredit);
        setContainedBinding(this.llQuota);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation. 0x1 and 0x2 mark changes in the credit row and the
                // quota row.
                mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, so their own bound values are rewritten, not only the
        // static values set here.
        llQuota.invalidateAll();
        llCredit.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts, because this binding's executeBindings runs the rows'
        // passes as part of its own.
        if (llQuota.hasPendingBindings()) {
            return true;
        }
        if (llCredit.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any lifecycle-aware data bound inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llQuota.setLifecycleOwner(lifecycleOwner);
        llCredit.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCredit((com.ixrotor.main.databinding.RowQuotaWidgetBinding) object, fieldId);
            case 1 :
                return onChangeLlQuota((com.ixrotor.main.databinding.RowQuotaWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCredit(RowQuotaWidgetBinding LlCredit, int fieldId) {
        // Only field id 0, a change to the whole row binding, marks the row dirty. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlQuota(RowQuotaWidgetBinding LlQuota, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation (0x4) rewrites the texts and icons. A row change (0x1 or 0x2)
        // skips this block and only reruns the rows.
        if ((dirtyFlags & 0x4L) != 0) {
            // static texts and icons of the two included rows
            this.llCredit.setHead(getRoot().getResources().getString(R.string.str_head_credit));
            this.llCredit.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_credit_icon));
            this.llCredit.setSubHead(getRoot().getResources().getString(R.string.str_sub_head_credit));
            this.llQuota.setHead(getRoot().getResources().getString(R.string.str_head_quota));
            this.llQuota.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_quota_icon));
            this.llQuota.setSubHead(getRoot().getResources().getString(R.string.str_sub_head_quota));
        }
        // The rows run after the static values are set, so their own pass already sees the new
        // head, icon and sub-head.
        executeBindingsOn(llQuota);
        executeBindingsOn(llCredit);
        // Until the stub is inflated it has no binding. This check keeps a null from reaching
        // executeBindingsOn.
        if (this.viewStubShimmer.getBinding() != null) {
            executeBindingsOn(viewStubShimmer.getBinding());
        }
    }
}
