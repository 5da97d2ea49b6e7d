/*
 * Fills ItemHeaderBinding's views and keeps the title in step with the text variable. setText, or
 * setVariable with the label id, stores the text, sets dirty bit 1 and asks for a rebind.
 * executeBindings then writes the text into the title when bit 1 or the full-invalidation bit 2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.DataBindingVariables;
import res.IdRes;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title at 1 and the three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[3]);


        // The title has no id entry, so mapBindings fills slot 1 from the view's binding tag;
        // clearing that tag frees it after mapping.
        this.title.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.headerDivider, 2);
        sViewsWithIds.put(IdRes.headerContainer, 3);
        sViewsWithIds.put(IdRes.headerIcon, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything. With the mask of 3 in executeBindings, it forces the
            // title to be written even if setText was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the label variable id is accepted; any other id returns false.
        if (DataBindingVariables.label == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the label property are notified only after the field holds the new value.
        notifyPropertyChanged(DataBindingVariables.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setText arriving during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textString = this.text;
        // Mask 3 covers both bits. After setText alone the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2; so either case rebinds the title.
        long dirtyFlagsOrItems4 = (dirtyFlags & 3L);

        if (dirtyFlagsOrItems4 != 0) {
            viewbindings.BindingAdapters.bindText(title, textString);
        }
    }
}
