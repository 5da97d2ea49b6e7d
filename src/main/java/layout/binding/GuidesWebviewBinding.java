/*
 * Binds the guides web view layout, whose root is a DrawerLayout, and exposes that root and the
 * FrameLayout under fragment_container. mapBindings puts the root at slot 0 and the container at
 * slot 1, and the private constructor casts both into fields, then tags the root and queues a
 * rebind. No variables or expressions are bound, so each rebind only resets mDirtyFlags, and
 * inflate is the sole factory the class offers.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.lamudi.gamoraid.R;

/**
 * Binding for guides_webview.xml: the web page screens' drawer layout (its root) and the container
 * their web view fragment goes into.
 */
public class GuidesWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    public final DrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    /**
     * -1 marks the binding dirty from the start.
     */
    private long mDirtyFlags = -1;

    public GuidesWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root drawer, 1 for fragment_container as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuidesWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag the inflated root carried, before setRootTag links this binding to the
        // root.
        this.drawerLayout.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static GuidesWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.guides_webview, root, attachToRoot);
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
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
