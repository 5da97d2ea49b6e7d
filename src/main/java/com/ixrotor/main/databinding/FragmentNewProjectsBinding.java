/*
 * Holds the six views of a web-page screen and three bindable variables: an error-view visibility,
 * a retry click listener and a view model. Two of the views are nested bindings for included
 * layouts. The setters are abstract and the getters only read the protected fields, so a getter
 * shows a value only after a concrete subclass's setter has stored it.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ixrotor.main.viewmodels.ApplicationViewModel;
import com.talrinia.locations.R;
import com.tuyenmonkey.mkloader.MKLoader;
import im.delight.android.webview.AdvancedWebView;
import layout.binding.SearchToolbarBinding;

/**
 * The views and variables of the layout that WebViewBinding2 binds, as its screens see them.
 */
public abstract class FragmentNewProjectsBinding extends ViewDataBinding {
    public final ConstraintLayout clMain;

    /**
     * This is a binding of its own for an included layout rather than a single view, so its views
     * are reached through its fields.
     */
    public final LayoutErrorBinding errorLayout;

    public final SearchToolbarBinding layoutToolbar;

    public final MKLoader loader;

    public final ProgressBar progressBar;

    public final AdvancedWebView webview;

    @Bindable
    protected int mErrorViewVisibility;

    @Bindable
    protected android.view.View.OnClickListener mRetryListener;

    @Bindable
    protected ApplicationViewModel mVm;

    /**
     * Only stores the views it is handed. The local field count goes to the superclass, which
     * learns from it how many objects the subclass will observe.
     */
    protected FragmentNewProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, LayoutErrorBinding errorLayout, SearchToolbarBinding layoutToolbar, MKLoader loader, ProgressBar progressBar, AdvancedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.errorLayout = errorLayout;
        this.layoutToolbar = layoutToolbar;
        this.loader = loader;
        this.progressBar = progressBar;
        this.webview = webview;
    }

    public abstract void setErrorViewVisibility(@Nullable int errorViewVisibility);

    @Nullable
    public int getErrorViewVisibility() {
        // The field is an int, so this returns 0 until a subclass's setter stores a value.
        return mErrorViewVisibility;
    }

    public abstract void setVm(@Nullable ApplicationViewModel vm);

    @Nullable
    public ApplicationViewModel getVm() {
        // Null until a subclass's setter stores a view model.
        return mVm;
    }

    public abstract void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener);

    @Nullable
    public android.view.View.OnClickListener getRetryListener() {
        return mRetryListener;
    }

}
