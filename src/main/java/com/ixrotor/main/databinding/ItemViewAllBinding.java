/*
 * Binds the view-all item layout, an ImageView and a TextView, to typed fields through inflate or
 * bind on R.layout.item_view_all. The plain overloads pass DataBindingUtil's default component to
 * the deprecated ones, and no bindable variables are declared.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Abstract; instances come from inflate or bind.
 */
public abstract class ItemViewAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivViewAll;
    @NonNull
    public final TextView tvViewAll;

    protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivViewAll, TextView tvViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivViewAll = ivViewAll;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Unattached inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewAllBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_view_all.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is a RecyclerView, attachToRoot must be false, because RecyclerView attaches
        // item views itself.
        return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, null, false, component);
    }

    @Deprecated
    public static ItemViewAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding result to this type.
        return (ItemViewAllBinding)bind(component, view, R.layout.item_view_all);
    }
}
