/*
 * Maps three views of the row layout into public final fields: a card, the image inside it and a
 * linear layout. Nothing is bound, so the binding only tracks its dirty flag: all ones at
 * construction, 0x1 after invalidateAll, and 0 after executeBindings.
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
 * Binding for row_shimmer_latest_news.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class ImageCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are read back by the same numbers in the constructor; for example,
        // latest_new_root is slot 3 and becomes latestNewRoot.
        sViewsWithIds.put(R.id.imageContainer, 1);
        sViewsWithIds.put(R.id.iv_new_image, 2);
        sViewsWithIds.put(R.id.latest_new_root, 3);
    }

    public final androidx.cardview.widget.CardView imageContainer;

    public final android.widget.ImageView ivNewImage;

    public final android.widget.LinearLayout latestNewRoot;

    private long mDirtyFlags = -1;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not kept in a field; latestNewRoot is found by its id like the
        // other two.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view under that id has another type.
        this.imageContainer = (androidx.cardview.widget.CardView) bindings[1];
        this.ivNewImage = (android.widget.ImageView) bindings[2];
        this.latestNewRoot = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks the binding class, and the result is cast to this class on return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_shimmer_latest_news, root, attachToRoot);
    }

    public static ImageCardBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the returned binding to be of this class.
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
