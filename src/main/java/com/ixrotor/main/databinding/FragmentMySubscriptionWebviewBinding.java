/*
 * Gives typed access to the views of the subscription web view screen, which has a toolbar with a
 * back arrow and title, a web view, a progress bar, an MKLoader spinner and an included error
 * layout. Binding an existing root and inflating a new one both resolve to one library call keyed
 * by fragment_my_subscription_webview, and the overloads without a component argument supply the
 * library's default component first. Every view field is final and set once in the constructor, so
 * a binding always points at the views of the root it was created for.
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
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentMySubscriptionWebviewBinding extends ViewDataBinding {
    public final ConstraintLayout clMain;
    public final LayoutErrorBinding constraintError;
    public final ImageView ivBack;
    /**
     * Unlike the drawer web view binding, the loader here is typed as the MKLoader widget, so its
     * own API is available without a cast.
     */
    public final MKLoader loader;
    public final ProgressBar progressBar;
    public final AppCompatTextView tbTitle;
    public final Toolbar toolbar;
    public final AdvancedWebView webview;

    protected FragmentMySubscriptionWebviewBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack, MKLoader loader, ProgressBar progressBar, AppCompatTextView tbTitle, Toolbar toolbar, AdvancedWebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.clMain = clMain;
        this.constraintError = constraintError;
        this.ivBack = ivBack;
        this.loader = loader;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public static FragmentMySubscriptionWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMySubscriptionWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMySubscriptionWebviewBinding bind(View view, Object bindingComponent) {
        return (FragmentMySubscriptionWebviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_subscription_webview);
    }

    @Deprecated
    public static FragmentMySubscriptionWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Both short inflate overloads end here or in the parentless variant below, so changing
        // the layout id means changing it in all four library calls of this class.
        return (FragmentMySubscriptionWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_my_subscription_webview, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentMySubscriptionWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMySubscriptionWebviewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentMySubscriptionWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_my_subscription_webview, null, false, bindingComponent);
    }
}
