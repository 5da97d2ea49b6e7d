/*
 * Wraps a view inflated from activity_web_view and exposes four of its views: the toolbar, the
 * back image, the title text and the WebView. The binding holds no variables and sets nothing, so
 * loading pages, setting the title and handling back taps are left to the code that holds it.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * The binding of activity_web_view.xml: finds the layout's views by their ids.
 */
public class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tbTitle;
    @NonNull
    public final WebView webview;

    /**
     * The count of 0 means no observed fields. Each findViewById looks in the root's subtree and
     * returns null for an id not found there.
     */
    public ActivityWebViewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tbTitle = root.findViewById(R.id.tbTitle);
        this.webview = root.findViewById(R.id.webview);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is not attached during inflation, so root only supplies LayoutParams. It is
        // added afterwards only if attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.activity_web_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivityWebViewBinding(null, view);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Wraps an existing view; if that view lacks one of the four ids, the matching field is
        // null.
        return new ActivityWebViewBinding(null, view);
    }

    /**
     * Accepts no variable id and always returns false.
     */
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
        return false;
    }

    /**
     * Empty, so a rebind requested through invalidateAll changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
    }
}
