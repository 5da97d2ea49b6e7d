/*
 * Exposes the static screen's fragment container as a field of a data binding over
 * activity_static_view, and binds no variables or expressions. mapBindings fills a two-slot array,
 * with the root at 0 and the fragment_container view at 1, and the private constructor casts slot
 * 1 to FrameLayout. As in the other bindings, invalidateAll sets the dirty flag and asks for a
 * rebind, executeBindings only clears the flag, and hasPendingBindings reports whether it is set.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding for activity_static_view.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class ActivityStaticViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slot 1, so renumbering it here without changing the cast would
        // bind the wrong view.
        sViewsWithIds.put(R.id.fragment_container, 1);

    }


    /** The container the static screen's fragment is put in. */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Starts with all bits set, so a pending rebind is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityStaticViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityStaticViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout's fragment_container must be a FrameLayout, or this cast throws.
        this.fragmentContainer = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityStaticViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_static_view, root, attachToRoot);
    }

    public static ActivityStaticViewBinding bind(@NonNull View view) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing outside invalidateAll schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
