/*
 * Keeps the navigation icon and title set through setIcon and setTitle, marks a dirty bit for each
 * (0x1 icon, 0x2 title), and applies only the marked ones on the next binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of toolbar_with_title: the root toolbar shows the bound title and
 * navigation icon.
 */
public class ToolbarWithSubtitleBindingImpl extends ToolbarWithSubtitleBinding {

    /**
     * Starts as -1, so a pass is pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title view takes slot 1, and slot 0 is the root toolbar.
        sViewsWithIds.put(res.IdRes.toolbarTitle, 1);
    }

    public ToolbarWithSubtitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ToolbarWithSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0], (android.widget.TextView) bindings[1]);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the next pass reapplies the icon and the title.
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false, so callers must use setIcon and setTitle.
        return false;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // A null icon leaves the toolbar's current navigation icon in place, so the icon cannot be
        // cleared through this binding.
        if ((flags & 0x1L) != 0 && icon != null) {
            toolbar.setNavigationIcon(icon);
        }
        // Unlike the icon, a null title is applied, and it shows as empty text. For example, after
        // setTitle("Edit") the flags are 0x2, so only the title changes and the icon is left as it
        // was.
        if ((flags & 0x2L) != 0) {
            toolbarTitle.setText(title);
        }
    }
}
