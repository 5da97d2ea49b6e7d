/*
 * Binds one drawer menu row to five inputs: the menu item, the activity used to resolve its
 * resources, the login state, the row's own position and an observable selected position. Each
 * setter stores its value and sets one dirty bit: 0x1 selected position, 0x2 login, 0x4 item, 0x8
 * context, 0x10 current position, and 0x20 full invalidation. executeBindings combines these bits
 * into masks per view group, so a change of selected position only rechecks the row and its
 * indicator. The row shows the item's icon, name, text color, tag, badge and progress bar. It
 * marks itself checked when the two positions match, and hides its text block for login-only items
 * while the user is logged out.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.ExpandableMenuItem;
import com.lamudi.gamoraid.R;

public class DrawerItemBinding2 extends LayoutDrawerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.talrinia.common.ui.CheckableImageView mboundView1;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x20, a bit that
     * every view-write mask in executeBindings includes.
     */
    private  long mDirtyFlags = -1L;

    /**
     * This constructor should be used in order to bind data to the views in the layout.
     *
     * @param bindingComponent The binding component to notify declared binding adapter methods.
     * @param root The entire layout view.
     */
    public DrawerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, one per tagged view. sViewsWithIds is null because no view here is found by
        // id alone.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private DrawerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setSelectedPosition. The casts fix which slot fills which
        // superclass field, and slot 1 is kept locally as mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.talrinia.common.ui.CheckableLinearLayout) bindings[0]
            , (com.talrinia.common.ui.CheckableImageView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.talrinia.common.ui.CheckableLinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.badgeTv.setTag(null);
        this.drawerItemParent.setTag(null);
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.itemTextLayout.setTag(null);
        this.mboundView1 = (com.talrinia.common.ui.CheckableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters and returns false for any id not handled
        // here.
        if (117 == variableId) {
            setIsUserLoggedIn((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setDrawerItem((com.ixrotor.main.models.ExpandableMenuItem) variable);
        }
        else if (239 == variableId) {
            setSelectedPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (41 == variableId) {
            setContext((android.app.Activity) variable);
        }
        else if (53 == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        // Every setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify observers of this binding, then request a rebind. That bit decides which
        // views the next pass rewrites.
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setDrawerItem(com.ixrotor.main.models.ExpandableMenuItem DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(androidx.databinding.ObservableInt SelectedPosition) {
        // Moves the listener from any earlier ObservableInt to this one at slot 0, so later set()
        // calls on it reach onFieldChange without this setter running again.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setContext(android.app.Activity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(java.lang.Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(androidx.databinding.ObservableInt SelectedPosition, int fieldId) {
        // An ObservableInt reports a value change with field id 0. That marks 0x1 and reruns only
        // the selection steps (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Takes a snapshot and clears it under the lock, so changes made during binding set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        boolean isUserLoggedIn = mIsUserLoggedIn;
        ExpandableMenuItem drawerItem = mDrawerItem;
        ObservableInt selectedPosition = mSelectedPosition;
        Activity context = mContext;
        Integer currentPosition = mCurrentPosition;
        boolean notLoggedIn = false;
        String drawerItemBadge = null;
        boolean badgeNotNull = false;
        int progressBarVisibility = 0;
        Drawable iconDrawable = null;
        boolean hasTag = false;
        String itemName = null;
        ColorStateList textColorList = null;
        int tagVisibility = 0;
        int drawerItemTag = 0;
        boolean isSelected = false;
        int selectedIndicatorVisibility = 0;
        boolean loginRequired = false;
        String tagText = null;
        boolean badgeNotEmpty = false;
        int itemTextLayoutVisibility = 0;
        String tagTvText = null;
        int badgeVisibility = 0;

        // the higher dirty bits record which branch of each condition was taken
        if ((dirtyFlags & 0x26L) != 0) {
            // Mask 0x26 covers login, item and full rebind, because the text block's visibility
            // depends on both the login state and the item's loginRequired.
            notLoggedIn = !isUserLoggedIn;
            if ((dirtyFlags & 0x26L) != 0) {
                if (notLoggedIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Progress and badge depend only on the item (mask 0x24), so a change of context alone
            // skips them.
            if ((dirtyFlags & 0x24L) != 0) {
                boolean showProgress = false;
                if (drawerItem != null) {
                    showProgress = drawerItem.isShowProgress();
                    drawerItemBadge = drawerItem.getBadge();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (showProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Uses GONE rather than INVISIBLE, so a hidden progress bar takes no space in the
                // row.
                progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
                badgeNotNull = drawerItemBadge != null;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (badgeNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // These values are resource ids read from the item and passed to getString and
            // getColorStateList. With no item they stay 0.
            int drawerItemIcon = 0;
            int drawerItemTextColor = 0;
            int drawerItemName = 0;
            if (drawerItem != null) {
                drawerItemIcon = drawerItem.getIcon();
                drawerItemTextColor = drawerItem.getTextColor();
                drawerItemTag = drawerItem.getTag();
                drawerItemName = drawerItem.getName();
            }
            // With no context, the name, the color list and the tag text all stay null.
            Resources contextResources = null;
            if (context != null) {
                contextResources = context.getResources();
            }
            if (drawerItem != null) {
                iconDrawable = drawerItem.getIconDrawable(context, drawerItemIcon);
            }
            // A tag id of 0 or less means no tag: tagTv stays GONE and gets empty text.
            hasTag = drawerItemTag > 0;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (hasTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (hasTag) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if (context != null) {
                itemName = context.getString(drawerItemName);
            }
            if (contextResources != null) {
                textColorList = contextResources.getColorStateList(drawerItemTextColor);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                tagVisibility = hasTag ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null selected position counts as 0, and safeUnbox turns a null current position
            // into 0, so with both unset the row counts as selected. Example: selected 2 and
            // current 2 show the indicator; current 3 makes it INVISIBLE, which keeps its space.
            isSelected = (selectedPosition != null ? selectedPosition.get() : 0) == ViewDataBinding.safeUnbox(currentPosition);
            if ((dirtyFlags & 0x31L) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            selectedIndicatorVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
        }
        // Read only on the logged-out branch (0x80). While logged in, the flag is forced to false
        // below.
        if ((dirtyFlags & 0x80L) != 0 && drawerItem != null) {
            loginRequired = drawerItem.getLoginRequired();
        }
        if ((dirtyFlags & 0x200L) != 0 && context != null) {
            // The tag is a string resource id and is resolved only when positive (branch 0x200).
            tagText = context.getString(drawerItemTag);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Example: badge "3" is non-empty, so badgeTv is VISIBLE. An empty badge "" gives
            // false and GONE. A null badge is forced to false just below.
            badgeNotEmpty = !(drawerItemBadge != null ? drawerItemBadge.isEmpty() : false);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // items that need a login are hidden only while the user is logged out
            if (!notLoggedIn) {
                loginRequired = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (loginRequired) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: a login-only item while logged out hides the text block (GONE). Logging in
            // sets 0x2, and the next pass makes the block VISIBLE.
            itemTextLayoutVisibility = loginRequired ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Empty text rather than null clears any earlier tag when the current item has none.
            tagTvText = hasTag ? tagText : "";
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (!badgeNotNull) {
                badgeNotEmpty = false;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (badgeNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            badgeVisibility = badgeNotEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The badge text is written even when the badge is hidden, so the view always holds
            // the current item's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTv, drawerItemBadge);
            this.badgeTv.setVisibility(badgeVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.tagTv.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All three checkable views share isSelected, so icon, text and indicator change
            // checked state together.
            this.itemImage.setChecked(isSelected);
            this.itemText.setChecked(isSelected);
            this.mboundView1.setChecked(isSelected);
            this.mboundView1.setVisibility(selectedIndicatorVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Written when the item or the context changes (mask 0x2c), because the drawable,
            // name, color and tag text all need the activity.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemImage, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemName);
            this.itemText.setTextColor(textColorList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, tagTvText);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.itemTextLayout.setVisibility(itemTextLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The tag background depends on no input, so it is set only on a full rebind.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tagTv.getContext(), R.drawable.ic_tag_bg));
        }
    }
}
