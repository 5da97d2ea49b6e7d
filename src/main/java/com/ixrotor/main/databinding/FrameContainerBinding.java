/*
 * Maps a single view, the container frame, out of the inflated layout and hands it to the
 * superclass constructor. The dirty flag is all ones at construction and becomes 0x1 after
 * invalidateAll, which also requests a rebind. executeBindings zeroes it, and hasPendingBindings
 * only reports whether it is non-zero.
 */
package com.ixrotor.main.databinding;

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
 * Binding for activity_favorites.xml (FavoritesActivity's FavoritesActivityBinding), made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class FrameContainerBinding extends FavoritesActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container gets slot 1 because slot 0 is the root, which is why mapBindings is asked
        // for an array of two.
        sViewsWithIds.put(R.id.container, 1);
    }

    private long mDirtyFlags = -1;

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with that id is not a FrameLayout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pending-binding check finds work and
        // executeBindings runs once.
        invalidateAll();
    }

    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class on return, so the binding DataBindingUtil makes
        // for this layout must be of this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_favorites, root, attachToRoot);
    }

    public static FrameContainerBinding bind(@NonNull View view) {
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
