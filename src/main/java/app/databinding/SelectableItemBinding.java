/*
 * Binds one selectable list row. A CheckedTextView label is checked and given the EMPG_BOLD font
 * type when the row's titleResId equals the selected id held in an ObservableInt; otherwise it is
 * unchecked with EMPG_REGULAR. The ObservableInt is registered for changes, so setting a new
 * selection in it rebinds the row without a setter call. The label text comes from labelText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectableItemBinding extends CheckableItemBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the item layout and divider are found by id (slots 2 and 3); the root (0) and label (1)
     * are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(res.IdRes.itemLayout, 2);
        sViewsWithIds.put(res.IdRes.itemDivider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 selection holder or its value, 0x2 titleResId, 0x4 labelText, 0x8 full
     * invalidation. 0x10 and 0x20 appear only in executeBindings' local copy. The initial -1 is
     * replaced by 0x8 in the constructor.
     */
    private long dirtyFlags = -1L;
    public SelectableItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observer slot, used for the ObservableInt. The view slots are cast in
        // the order the parent constructor expects: divider, item layout, label.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.talrinia.common.ui.CheckableLinearLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.checkedLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (res.DataBindingVariables.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableInt) variable);
        }
        else if (res.DataBindingVariables.titleResId == variableId) {
            setTitleResId((Integer) variable);
        }
        else if (res.DataBindingVariables.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.databinding.ObservableInt ViewModel) {
        // Moves observer slot 0 to the new holder, so its later set() calls reach
        // onSelectedChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(res.DataBindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(@Nullable Integer TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(res.DataBindingVariables.titleResId);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(res.DataBindingVariables.labelText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableInt Selected, int fieldId) {
        // An ObservableInt reports each value change as _all, so a selection change takes this
        // path.
        if (fieldId == res.DataBindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModel = this.viewModel;
        java.lang.Integer titleResId = this.titleResId;
        com.talrinia.login.auth.RoleListAdapter.FontType checkedLabelFontType = null;
        int viewModelGet = 0;
        java.lang.String labelText = this.labelText;
        boolean unboxTitleResIdViewModelGet = false;

        // 0xb = 0x8 | 0x2 | 0x1: the check state depends on the selection and on titleResId, so a
        // change to either, or a full invalidation, recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {



            // A null holder leaves viewModelGet at 0, and safeUnbox turns a null titleResId into
            // 0, so with neither value set the comparison is 0 == 0 and the row shows as checked.
            if (viewModel != null) {
                // read viewModel.get()
                viewModelGet = viewModel.get();
            }


            // read unbox(titleResId)
            unboxTitleResIdViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(titleResId)        == viewModelGet;
            // Records which branch of the comparison was taken, in the local mask only; the field
            // is already cleared and these bits are not tested afterwards.
            if((dirtyFlags & 0xbL) != 0) {
                if(unboxTitleResIdViewModelGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read unbox(titleResId) == viewModel.get() ? RoleListAdapter.FontType.EMPG_BOLD : RoleListAdapter.FontType.EMPG_REGULAR
                checkedLabelFontType = ((unboxTitleResIdViewModelGet) ? (com.talrinia.login.auth.RoleListAdapter.FontType.EMPG_BOLD) : (com.talrinia.login.auth.RoleListAdapter.FontType.EMPG_REGULAR));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: titleResId 3 with selection 3 gives EMPG_BOLD and a checked label; setting
            // the selection to 5 gives EMPG_REGULAR and an unchecked label.
            com.talrinia.login.auth.RoleListAdapter.applyFont(this.checkedLabel, checkedLabelFontType);
            this.checkedLabel.setChecked(unboxTitleResIdViewModelGet);
        }
        // 0xc = 0x8 | 0x4: the text is rewritten only on full invalidation or a new labelText.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedLabel, labelText);
        }
    }
}
