/*
 * Binds one menu row: the item's name resource becomes the row text, and the row is checked when
 * the observed selected position equals this row's position. It also hides the row container for a
 * logged-out user when the item needs a login. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose inputs changed. Bits 1, 2, 4, 8 and 16 belong to selectedPosition,
 * isUserLoggedIn, currentPosition, drawerItem and context, and 32 means everything changed. The
 * selected position is the only observed input, so its own changes also set bit 1.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.models.MenuItem2;
import com.talrinia.common.ui.CheckableLinearLayout;

public class DrawerItemBinding extends LayoutDrawerCustomItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized (this), so setters on any
     * thread and executeBindings do not lose each other's bits.
     */
    private long mDirtyFlags;

    public DrawerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root and the two inner views; with no
        // includes and no id map, every slot is found through the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setSelectedPosition registers as slot 0.
        super(bindingComponent, root, 1,
                (CheckableLinearLayout) bindings[0],
                (CheckedTextView) bindings[2],
                (CheckableLinearLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the all-changed bit 32.
        this.mDirtyFlags = -1L;
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.drawerItemParent.setTag(null);
        this.itemText.setTag(null);
        this.itemTextLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the all-changed bit, and every mask tested in executeBindings (42, 37, 56)
            // includes it, so a full invalidation refreshes checked state, text and visibility.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known variable id goes to its typed setter; any other id returns false so the
        // caller knows this layout has no such variable.
        if (117 == variableId) {
            this.setIsUserLoggedIn((Boolean) variable);
        } else if (239 == variableId) {
            this.setSelectedPosition((ObservableInt) variable);
        } else if (53 == variableId) {
            this.setCurrentPosition((Integer) variable);
        } else if (65 == variableId) {
            this.setDrawerItem((MenuItem2) variable);
        } else {
            if (41 != variableId) {
                return false;
            }

            this.setContext((Activity) variable);
        }

        return true;
    }

    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    public void setSelectedPosition(@Nullable ObservableInt SelectedPosition) {
        // Registers a listener on the new ObservableInt in slot 0 and drops the old one, so later
        // set() calls on it reach onFieldChange without this setter being called again.
        this.updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setCurrentPosition(@Nullable Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setDrawerItem(@Nullable MenuItem2 DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setContext(@Nullable Activity Context) {
        this.mContext = Context;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected position registered in setSelectedPosition; no other slot exists
        // here, so the rest report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeSelectedPosition((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectedPosition(ObservableInt SelectedPosition, int fieldId) {
        // Field id 0 is the whole-object change an ObservableInt sends when its value is set;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass adds its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isUserLoggedIn = this.mIsUserLoggedIn;
        ObservableInt selectedPosition = this.mSelectedPosition;
        String itemTextValue = null;
        Integer currentPosition = this.mCurrentPosition;
        MenuItem2 drawerItem = this.mDrawerItem;
        Activity context = this.mContext;
        boolean isSelected = true;
        boolean isUserLoggedOut;
        // 42 is login (2), drawerItem (8) or all (32); the logged-out state is only worked out
        // when visibility must be recomputed.
        if ((dirtyFlags & 42L) != 0L) {
            isUserLoggedOut = !isUserLoggedIn;
            if ((dirtyFlags & 42L) != 0L) {
                if (isUserLoggedOut) {
                    // Bit 128 is what lets the loginRequired lookup below run; it is set only for
                    // a logged-out user.
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            isUserLoggedOut = false;
        }

        if ((dirtyFlags & 37L) != 0L) {
            // A null ObservableInt counts as 0 and safeUnbox turns a null currentPosition into 0,
            // so with both null the row is checked; e.g. selected 3 and current 3 keep isSelected
            // true, selected 3 and current 5 set it false.
            int selectedValue = selectedPosition != null ? selectedPosition.get() : 0;
            if (selectedValue != safeUnbox(currentPosition)) {
                isSelected = false;
            }
            if ((dirtyFlags & 37L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            isSelected = false;
        }

        if ((dirtyFlags & 56L) != 0L) {
            // getName is a string resource id resolved through the Activity; with no Activity the
            // text stays null and the setText below empties the row.
            int drawerItemName = drawerItem != null ? drawerItem.getName() : 0;
            if (context != null) {
                itemTextValue = context.getString(drawerItemName);
            }
        }

        boolean loginRequired;
        // Read only for a logged-out user (bit 128); for a logged-in user or a null item it stays
        // false.
        if ((dirtyFlags & 128L) != 0L && drawerItem != null) {
            loginRequired = drawerItem.getLoginRequired();
        } else {
            loginRequired = false;
        }

        // the item is hidden only when the user is logged out and the item needs a login
        int itemVisibility;
        if ((dirtyFlags & 42L) != 0L) {
            if (!isUserLoggedOut) {
                loginRequired = false;
            }
            if ((dirtyFlags & 42L) != 0L) {
                if (loginRequired) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            // 8 is View.GONE and 0 View.VISIBLE; e.g. logged out with an item needing login gives
            // 8, while logged in gives 0 whatever the item says.
            itemVisibility = loginRequired ? 8 : 0;
        } else {
            itemVisibility = 0;
        }

        // Views are written only when their inputs changed: mask 37 covers the checked state, 56
        // the text and 42 the visibility.
        if ((dirtyFlags & 37L) != 0L) {
            this.itemText.setChecked(isSelected);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.itemText, itemTextValue);
        }

        if ((dirtyFlags & 42L) != 0L) {
            this.itemTextLayout.setVisibility(itemVisibility);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
