/*
 * Shows a drawer section header whose text and visibility come from the section's title resource
 * id, resolved to a string through the bound Activity. The setters for the section and the
 * Activity store the value, raise a bit in the dirty-flag word and request a rebind.
 * executeBindings then snapshots and clears that word and uses its bits to choose which view
 * properties to recompute. Bit 2 stands for the section, bit 4 for the Activity and bit 8 for a
 * full invalidate.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CheckableLinearLayout;

import com.ixrotor.main.databinding.TextBindingAdapter;

public class DrawerItemBinding3 extends LayoutDrawerSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DrawerItemBinding3(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                 mapBindings(bindingComponent, root, 2,
                        sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The word is snapshotted and cleared under the lock, so a setter that runs during this
        // pass marks a fresh rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.ixrotor.main.models.TitleItem drawerItemSection = this.mDrawerItemSection;
        Activity context = this.mContext;
        boolean drawerItemSectionHasResourceId = false;
        String headerTextTvString = null;
        int drawerItemSectionTitleResourceId = 0;
        int headerTextTvStringVisibility = 0;
        String headerTextTvString1 = null;

        // Mask 14 covers the section, the Activity and a full invalidate, and any of them changes
        // the text. A title id of -1 means no resource. An unset section leaves the id at 0, which
        // counts as having one.
        if ((dirtyFlags & 14L) != 0) {
            if (drawerItemSection != null) {
                // read drawerItemSection.titleResourceId
                drawerItemSectionTitleResourceId = drawerItemSection.getTitleResourceId();
            }
            // read drawerItemSection.titleResourceId != -1
            drawerItemSectionHasResourceId = (drawerItemSectionTitleResourceId) != (-1);
            // Derived bits 32 and 16 record whether the string lookup is needed, and bits 128 and
            // 64 record the same choice for visibility under mask 10.
            if ((dirtyFlags & 14L) != 0) {
                if (drawerItemSectionHasResourceId) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 10L) != 0) {
                if (drawerItemSectionHasResourceId) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Mask 10 leaves out the Activity bit because visibility depends only on the section:
            // a title id of -1 gives 8 (View.GONE), and any other id gives 0 (View.VISIBLE).
            if ((dirtyFlags & 10L) != 0) {
                headerTextTvStringVisibility = ((drawerItemSectionHasResourceId) ? (0) : (8));
            }
        }
        // The string is looked up only when a resource exists and an Activity is bound. With a
        // null Activity the text stays null.
        if ((dirtyFlags & 32L) != 0) {
            if (context != null) {
                // read context.getString(drawerItemSection.titleResourceId)
                headerTextTvString1 = context.getString(drawerItemSectionTitleResourceId);
            }
        }
        // Example: setContext alone sets bit 4. Since 4 & 14 is non-zero the text is updated, but
        // 4 & 10 is 0, so visibility stays as it was.
        if ((dirtyFlags & 14L) != 0) {
            headerTextTvString = ((drawerItemSectionHasResourceId) ? (headerTextTvString1) : (""));
        }
        if ((dirtyFlags & 14L) != 0) {
            TextBindingAdapter.setText(this.headerTextTv, headerTextTvString);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.headerTextTv.setVisibility(headerTextTvStringVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is the full-invalidate bit, and both the text mask 14 and the visibility
            // mask 10 include it.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids that this layout does not handle return false, so the caller can tell the variable
        // was not applied.
        if (117 == variableId) {
            setIsUserLoggedIn((boolean) variable);
        } else if (66 == variableId) {
            setDrawerItemSection((com.ixrotor.main.models.TitleItem) variable);
        } else if (41 == variableId) {
            setContext((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrawerItemSection(@Nullable com.ixrotor.main.models.TitleItem drawerItemSection) {
        this.mDrawerItemSection = drawerItemSection;
        synchronized(this) {
            // Bit 2 marks the section dirty and falls in both the text mask 14 and the visibility
            // mask 10.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Activity context) {
        this.mContext = context;
        synchronized(this) {
            // Bit 4 marks the Activity dirty and falls in the text mask 14 only.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        // This setter only stores the flag: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read the value.
        this.mIsUserLoggedIn = isUserLoggedIn;
    }

    private DrawerItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckableLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Starts fully dirty. invalidateAll then sets the word to 8 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.drawerItemParent.setTag(null);
        this.headerTextTv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
