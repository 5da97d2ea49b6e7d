/*
 * Shows an illustration, an info line and an action button label. It takes three values, through
 * setVariable or the typed setters, and pushes each to its view on the next binding pass. Each
 * setter stores its value, raises its own bit in a shared dirty-flag word, announces the change
 * and schedules a rebind. executeBindings then snapshots and clears that word and updates only the
 * views whose bit, or the full-rebind bit 0x8, was set. Access to the word is guarded by this
 * object's monitor.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IllustrationMessageBinding extends LeadManagementBannerViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id, in slots 4 to 6. Slots 0 to 3 are the bound views, each
     * cleared of its tag in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tap_target_view, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_detail, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.addPRopertyShimmer, 6);
    }
    /**
     * Bits are 0x1 icon, 0x2 info text, 0x4 button text and 0x8 full rebind. The -1 start sets
     * every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public IllustrationMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IllustrationMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent's field order. For example, bindings[2] becomes
        // btnAction and bindings[1] becomes tvInfo, which the untagging below relies on.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.btnAction.setTag(null);
        this.clMain.setTag(null);
        this.icIllustration.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 92, 97 and 26 route to their matching setters. Any other id returns false, so the
        // caller can tell nothing was applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (92 == variableId) {
            setIllustrationIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (97 == variableId) {
            setInfoText((String) variable);
        }
        else if (26 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIllustrationIcon(@Nullable android.graphics.drawable.Drawable IllustrationIcon) {
        this.mIllustrationIcon = IllustrationIcon;
        synchronized(this) {
            // Setting the same value again still marks the view dirty, because no equality check
            // is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs during the pass then
            // raises a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable illustrationIcon = mIllustrationIcon;
        java.lang.String infoText = mInfoText;
        java.lang.String btnText = mBtnText;
        // Each mask pairs a view's own bit with 0x8. After only setInfoText the word is 0x2:
        // 0x2&0xc and 0x2&0x9 are 0, so only tvInfo is updated. After invalidateAll, 0x8 passes
        // all three tests.
        if ((dirtyFlags & 0xcL) != 0) {
            com.ixrotor.main.databinding.TextBindingAdapter.setText(this.btnAction, btnText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icIllustration, illustrationIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ixrotor.main.databinding.TextBindingAdapter.setText(this.tvInfo, infoText);
        }
    }
}
