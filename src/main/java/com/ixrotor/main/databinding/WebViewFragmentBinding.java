package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that WebViewFragmentBindingImpl binds, as its screens see them.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
    public final android.widget.FrameLayout webViewFragmentHolder;

    protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout webViewFragmentHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewFragmentHolder = webViewFragmentHolder;
    }

}
