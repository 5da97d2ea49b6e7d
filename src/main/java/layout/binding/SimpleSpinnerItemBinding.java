/*
 * Binds a layout whose root is a text view to one string. setValue, or setVariable with any id,
 * stores the text, marks the binding dirty and asks for a rebind. executeBindings later writes the
 * stored text into the root. The dirty flag is the only state the setters share with the binding
 * pass, and each read or write of it takes the instance lock. inflate and bind go through
 * DataBindingUtil, which ends in the public constructor.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding for simple_spinner_item.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class SimpleSpinnerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

    }


    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 1; executeBindings puts it back to 0.
     */
    private long mDirtyFlags = -1;

    public SimpleSpinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No extra view ids or included layouts are looked up, so mapBindings only walks the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleSpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.simple_spinner_item, root, attachToRoot);
    }

    public static SimpleSpinnerItemBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The variable id is not checked: any id sets the text, and a non-null object is turned into
     * its toString, so setVariable(id, 42) shows "42"; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's one variable is the row's text, "value".
        setValue(variable == null ? null : variable.toString());
        return true;
    }

    @Nullable
    private String mValue;

    /** The row's text, shown by the layout's text view on the next binding pass. */
    public void setValue(@Nullable String value) {
        mValue = value;
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared before the text is written. A root that is not a TextView shows nothing,
     * and a null value gives the TextView empty text.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The root is the layout's text view; it shows "value".
        if (getRoot() instanceof android.widget.TextView) {
            ((android.widget.TextView) getRoot()).setText(mValue);
        }
    }
}
