/*
 * Concrete binding that places the bound RoleListAdapter on the RecyclerView. setAdapter stores
 * the adapter, sets bit 0x1, notifies observers and requests a rebind. executeBindings then sets
 * the adapter on the list whenever bit 0x1 or the full-invalidate bit 0x2 is pending. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.login.auth.RoleListAdapter;

import res.BR;
import res.IdRes;

public class LoginListContentBinding extends LoginListBinding  {
    
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final IncludedLayouts INCLUDES=null;
    
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the button needs an id entry; slots 0 and 1, the root and the list, are read
        // directly by the constructor.
        VIEWS_WITH_IDS.put(IdRes.button, 2);
    }
    // views
    private final LinearLayout container;

    @Override
    public void setAdapter( RoleListAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        // Schedules executeBindings instead of applying the adapter immediately.
        super.requestRebind();
    }

    public LoginListContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoginListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass applies the adapter, which is null if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings handles the same way
                // as an adapter change.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((RoleListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrinia.login.auth.RoleListAdapter adapterJavaLangObjectNull = null;

        adapterJavaLangObjectNull = adapter;

        // 0x3 covers the adapter bit 0x1 and the full bit 0x2. For example, after only setAdapter
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(adapterJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
