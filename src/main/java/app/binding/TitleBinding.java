/*
 * Binds a layout whose root is a single text view and whose one variable, value, supplies its
 * text. setValue stores the string in the inherited field, sets dirty bit 0x1, notifies observers
 * and requests a rebind. executeBindings then copies the text into the view whenever that bit or
 * the invalidate bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.resources.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBinding extends BaseTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * A null id map means only tagged views are mapped; here that is the root text view.
     */
    private static final SparseIntArray sViewsWithIds =
            null;

    /**
     * Bit 0x1 marks a new value, bit 0x2 a full invalidate.
     */
    private long dirtyFlags;

    public TitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the title text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.dirtyFlags = -1L;
        // Clears the tag from inflation so the text view is no longer treated as a binding target.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so a full invalidate is told apart from a value change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
        }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than value returns false; a non-string value throws ClassCastException at
        // the cast.
        if (BindingVariables.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null value is stored as is and later sets empty text through the adapter.
     */
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the value property, then schedules the rebind that applies it.
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = this.value;

        // Mask 0x3 covers both bits: after setValue the flags are 0x1, after invalidateAll 0x2,
        // and either way the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, value);
        }
    }
}
