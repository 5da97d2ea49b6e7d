/*
 * Binds a layout whose root is itself the radio button: with no id map, mapBindings fills a single
 * slot and the constructor casts it to RadioButton. invalidateAll sets bit 1 and executeBindings
 * clears all bits without writing to the view.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioButtonItemBinding extends RadioButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Null because no child view needs an id lookup; only the root is bound.
     */
    private static final SparseIntArray viewIds = null;
    private long pendingFlags = -1L;

    public RadioButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, bindingInfo, viewIds));
    }

    protected void executeBindings() {
        synchronized(this){this.pendingFlags = 0L;}
    }

    public boolean hasPendingBindings() {
        synchronized(this){if(this.pendingFlags != 0L)return true;else return false;}
    }

    public void invalidateAll() {
        synchronized(this){this.pendingFlags = 1L;}
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set.
        return true;
    }

    private RadioButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton)bindings[0]);
        this.radioButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
