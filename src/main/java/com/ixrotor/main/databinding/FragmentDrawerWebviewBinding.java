/*
 * Holds direct references to the views of the drawer web view screen: a toolbar with a title and
 * drawer toggle, a web view, progress and loader views, and an embedded error layout. Instances
 * come from bind, for a root already inflated from this layout, or from inflate, which builds the
 * tree first. The short overloads fill in the library's default binding component and then
 * delegate to the deprecated overloads, which make the single library call. The class declares no
 * variables or setters, so it only gives typed view access.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentDrawerWebviewBinding extends ViewDataBinding {
    public final ConstraintLayout clMain;
    /**
     * A nested binding for an included layout, so its own views are reached through this object
     * rather than through fields here.
     */
    public final LayoutErrorBinding constraintError;
    public final ImageView drawerToggle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View loader;
    public final ProgressBar progressBar;
    public final AppCompatTextView tbTitle;
    public final Toolbar toolbar;
    public final AdvancedWebView webview;

    protected FragmentDrawerWebviewBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView drawerToggle, View loader, ProgressBar progressBar, AppCompatTextView tbTitle, Toolbar toolbar, AdvancedWebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.clMain = clMain;
        this.constraintError = constraintError;
        this.drawerToggle = drawerToggle;
        this.loader = loader;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public static FragmentDrawerWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDrawerWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the new root is added to viewGroup; when false, viewGroup
        // only supplies layout parameters for the root.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrawerWebviewBinding bind(View view, Object bindingComponent) {
        return (FragmentDrawerWebviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_drawer_webview);
    }

    @Deprecated
    public static FragmentDrawerWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentDrawerWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_drawer_webview, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentDrawerWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrawerWebviewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentDrawerWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_drawer_webview, null, false, bindingComponent);
    }
}
