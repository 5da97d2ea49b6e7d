/*
 * Binds a drawer entry row. Its text view shows a string resource named by a ChildMenuItem, and it
 * is checked when an observable selected position equals this row's position. Four variables
 * arrive through setters or setVariable, and each one sets its own bit in mDirtyFlags before
 * asking for a rebind. The selected position is an ObservableInt registered as local field 0, so a
 * change made to it elsewhere reaches onFieldChange and marks its bit again without a setter call.
 * executeBindings takes and clears the flags under the lock, then recomputes the checked state and
 * the text only when their inputs are dirty.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DrawerItemBinding4 extends DrawerSubItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.layout_items_container, 2);
    }
    /**
     * Bits: 0x1 selected position, 0x2 current position, 0x4 drawer item, 0x8 context, 0x10 full
     * invalidation. The bits 0x20 and 0x40 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public DrawerItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single registration slot
        // 0 used for the selected position.
        super(bindingComponent, root, 1
            , (com.talrinia.common.ui.CheckableLinearLayout) bindings[0]
            , (android.widget.CheckedTextView) bindings[1]
            , (com.talrinia.common.ui.CheckableLinearLayout) bindings[2]
            );
        this.drawerItemParent.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids map to selectedPosition (239), currentPosition (53), drawerItem (65) and context
        // (41). Any other id leaves the state unchanged and returns false.
        if (239 == variableId) {
            setSelectedPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (53 == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setDrawerItem((com.ixrotor.main.models.ChildMenuItem) variable);
        }
        else if (41 == variableId) {
            setContext((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(androidx.databinding.ObservableInt SelectedPosition) {
        // Registering slot 0 moves the listener from any earlier ObservableInt to this one. With
        // null, the read in executeBindings stays 0, so the row is checked only when
        // currentPosition unboxes to 0.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(java.lang.Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDrawerItem(com.ixrotor.main.models.ChildMenuItem DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(androidx.databinding.ObservableInt SelectedPosition, int fieldId) {
        // Field id 0 reports a change to the whole observable, which is how an ObservableInt
        // signals set. Any other id returns false and marks nothing.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedPosition = mSelectedPosition;
        java.lang.String itemEmpty = null;
        java.lang.Integer currentPosition = mCurrentPosition;
        com.ixrotor.main.models.ChildMenuItem drawerItem = mDrawerItem;
        android.app.Activity context = mContext;
        int drawerItemGetName = 0;
        int selectedPositionGet = 0;
        boolean itemTextChecked = false;

        // Mask 0x13 is selected position, current position or full invalidation. For example,
        // selected 2 and current 2 give checked true. A null currentPosition unboxes to 0, so it
        // matches only a selected value of 0.
        if ((dirtyFlags & 0x13L) != 0) {
                if (selectedPosition != null) {
                    // read selectedPosition.get()
                    selectedPositionGet = selectedPosition.get();
                }
                // read selectedPosition.get() == currentPosition
                itemTextChecked = (selectedPositionGet) == (androidx.databinding.ViewDataBinding.safeUnbox(currentPosition));
            if ((dirtyFlags & 0x13L) != 0) {
                    if (itemTextChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // Mask 0x1c is drawer item, context or full invalidation, because the text depends on both
        // the item and the context. With a null context the text stays null and the view is
        // cleared.
        if ((dirtyFlags & 0x1cL) != 0) {
                if(drawerItem != null) {
                    // read drawerItem.getName()
                    drawerItemGetName = drawerItem.getName();
                }
                if (context != null) {
                    // read context.getString(drawerItemGetName)
                    itemEmpty = context.getString(drawerItemGetName);
                }
        }
        // Each write runs only when its own mask is hit. Changing only the context therefore
        // rewrites the text and leaves the checked state as it was.
        if ((dirtyFlags & 0x13L) != 0) {
            this.itemText.setChecked(itemTextChecked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemEmpty);
        }
    }
}
