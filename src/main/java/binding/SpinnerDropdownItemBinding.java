/*
 * Shows one string in a dropdown row. setValue stores the string, marks the binding dirty and
 * schedules a rebind; executeBindings later copies the value into the root TextView, but only if
 * the flag was dirty. The dirty flag is read, set and cleared under the binding's own monitor.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of spinner_dropdown_item: one text view (the root) that shows the bound value, one row of a spinner.
 */
public class SpinnerDropdownItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;
    @Nullable
    protected String value;
    /**
     * Starts true so the first executeBindings writes the value, null until set, to the view.
     */
    private boolean dirty = true;

    public SpinnerDropdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout's root is itself the TextView, so the root is cast rather than looked up.
        this.text = (TextView) root;
        root.setTag(null);
        setRootTag(root);
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean changed;
        synchronized (this) {
            // Reads and clears the flag in one locked step; a setValue arriving after this marks
            // it dirty again and schedules another rebind.
            changed = dirty;
            dirty = false;
        }
        if (changed) {
            // A null value leaves the row's text empty.
            text.setText(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setValue or invalidateAll until the next executeBindings clears it.
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
