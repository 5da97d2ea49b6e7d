/*
 * Binds a toolbar that holds a title text and a navigation icon: setTitle and setIcon each store
 * their value and schedule a rebind, and executeBindings pushes both into the Toolbar and its
 * title TextView. Because both setters go through invalidateAll, setting the two values back to
 * back lets a single pending rebind apply them together. Both views are public fields, so callers
 * can also configure them directly, for example by setting the toolbar's navigation click.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * The binding of toolbar_with_title_and_back_button.xml: finds the layout's views by their ids.
 */
public class ToolbarWithTitleAndBackButtonBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @Nullable
    protected String mTitle;
    @Nullable
    protected Drawable mIcon;

    public ToolbarWithTitleAndBackButtonBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    @NonNull
    public static ToolbarWithTitleAndBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.toolbar_with_title_and_back_button, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ToolbarWithTitleAndBackButtonBinding(null, view);
    }

    @NonNull
    public static ToolbarWithTitleAndBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarWithTitleAndBackButtonBinding bind(@NonNull View view) {
        return new ToolbarWithTitleAndBackButtonBinding(null, view);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        invalidateAll();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        invalidateAll();
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Runs on every rebind. A null title clears the text, since TextView shows null as empty.
        toolbarTitle.setText(mTitle);
        // The icon is only ever set, never removed. Setting it back to null keeps the icon already
        // shown, and if no icon is ever set the toolbar keeps whatever navigation icon the layout
        // gives it.
        if (mIcon != null) toolbar.setNavigationIcon(mIcon);
    }
}
