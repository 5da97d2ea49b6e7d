/*
 * Keeps three nullable values, an illustration drawable, an info string and a button label, and
 * pushes each one into its view when the binding executes. Every setter stores its value, sets its
 * own dirty bit, notifies listeners of that property and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bit, or the
 * invalidate-all bit 0x8, is set. Views found by binding tag arrive in slots 0 to 3, and views
 * found by id arrive in slots 4 to 6.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public class ContentStateBindingImpl extends AddPropertyCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 icon, 0x2 info text, 0x4 button text, 0x8 everything; the constructor's
     * invalidateAll overwrites the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tap_target_view, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(R.id.addPRopertyShimmer, 6);
    }

    public ContentStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (ShapeableImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these four views; setRootTag then ties
        // this binding to the root.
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
                // Setting only 0x8 makes the next executeBindings refresh all three views, because
                // each mask there includes that bit.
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
        // An id not matched here leaves variableSet false, telling the caller this layout has no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        if (92 == variableId) {
            setIllustrationIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (97 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setBtnText((java.lang.String) variable);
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable java.lang.String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset in one synchronized block; a setter that runs after this
            // point sets its bit again, and its change waits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable illustrationIcon = mIllustrationIcon;
        java.lang.String btnText = mBtnText;
        java.lang.String infoText = mInfoText;

        // 0x9 is icon bit 0x1 plus 0x8. For example, after only setInfoText the flags are 0x2, so
        // this check and the button check fail and only tvInfo is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icIllustration, illustrationIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, infoText);
        }
        // 0xc combines button bit 0x4 with 0x8, so the button label changes only after setBtnText
        // or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, btnText);
        }
    }
}
