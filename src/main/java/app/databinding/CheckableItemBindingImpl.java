/*
 * Concrete binding for the checkable row. Each setter stores its value, marks a dirty bit and
 * requests a rebind; executeBindings later copies the pending bits, clears them under the lock and
 * pushes only the affected values into the views. The checked state is an ObservableInt registered
 * as local field 0, so a change to its value comes back through onFieldChange and marks the same
 * bit as replacing the object. Bits: 0x1 checked state, 0x2 label, 0x4 index, 0x8 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import login.BR;

public class CheckableItemBindingImpl extends CheckableItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1;

    public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array of collected views: index 0 is the row layout and index 1 its text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setCheckedState uses for the
        // ObservableInt.
        super(bindingComponent, root, 1
                , (com.talrinia.common.ui.CheckableLinearLayout) bindings[0]
                , (android.widget.CheckedTextView) bindings[1]
        );
        this.checkableView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setCheckedState(@Nullable ObservableInt checkedState) {
        // Moves the listener from any previous ObservableInt to the new one in slot 0 before
        // storing it, so later set() calls on it reach onChangeCheckedState.
        updateRegistration(0, checkedState);
        this.checkedState = checkedState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        androidx.databinding.ObservableInt checkedState = this.checkedState;
        java.lang.Integer index = this.index;
        boolean booleanIs = false;
        int checkedStateGet = 0;
        int safeUnboxIndex = 0;

        // 0xd combines index (0x4), checked state (0x1) and full refresh (0x8), and any of them
        // requires recomputing the checked flag. Example: a state holding 3 and an index of 3 give
        // true. A null index unboxes to 0, so it matches a state of 0, and so does a null state.
        long dirtyFlagsAndIs = dirtyFlags & 0xdL;
        if (dirtyFlagsAndIs != 0) {
            // read checkedState != null ? checkedState.get() : 0
            checkedStateGet = checkedState != null ? checkedState.get() : 0;

            // read androidx.databinding.ViewDataBinding.safeUnbox(index)
            safeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            // the item is checked when the checked state equals its index
            booleanIs = checkedStateGet == safeUnboxIndex;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.labelView.setChecked(booleanIs);
        }
        // 0xa is label (0x2) plus full refresh (0x8), so a label change alone leaves the checked
        // flag untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-refresh bit makes every binding in executeBindings
            // run, so other pending bits add nothing.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCheckedState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedState(androidx.databinding.ObservableInt Fieldobject, int fieldId) {
        // A whole-object notification and a change of the value both mark the checked-state bit;
        // returning true tells the base class a rebind is needed.
        if (fieldId == BR._all || fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was not applied.
        boolean variableSet = true;

        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        } else if (BR.checkedState == variableId) {
            setCheckedState((androidx.databinding.ObservableInt) variable);
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
