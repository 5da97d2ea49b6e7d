/*
 * Holds final references to the toolbar, back and share icons, title, progress bar and web view. A
 * subclass hands these in through the constructor once its views are mapped. The single variable
 * is written only through the abstract setter and read back through the getter.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * The views of fragment_youtube_webview (toolbar with back, title and share, a progress bar and
 * the web view) and its hamburger-menu flag, as YoutubeWebViewFragment sees them.
 */
public abstract class WebViewActivityBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final ImageView ivShare;

    public final ProgressBar progressBar;

    public final AppCompatTextView tbTitle;

    public final Toolbar toolbar;

    public final AdvancedWebView webview;

    @Bindable
    protected ObservableBoolean mToShowHamburgerMenu;

    protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivShare, ProgressBar progressBar, AppCompatTextView tbTitle,
            Toolbar toolbar, AdvancedWebView webview) {
        // The third argument is the number of observed fields the base class tracks. Subclasses of
        // this layout pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);

    @Nullable
    public ObservableBoolean getToShowHamburgerMenu() {
        return mToShowHamburgerMenu;
    }
}
