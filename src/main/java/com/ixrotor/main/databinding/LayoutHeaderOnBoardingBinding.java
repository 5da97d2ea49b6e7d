/*
 * Exposes the views of layout_header_on_boarding as typed fields, created through inflate or bind
 * and then used directly by callers. Every inflate overload resolves to inflateInternal with that
 * layout id, and the bind overloads wrap an already inflated tree of the same layout. contentView
 * is itself a binding, so the included content section is reached through a second binding object
 * that is set up along with this one.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutHeaderOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backgroundLayer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnSkip;

    /**
     * A nested binding: use contentView.getRoot() for the included root view, and its own fields
     * for the views inside it.
     */
    @NonNull
    public final ContentHomeBinding contentView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * Assigns each view exactly once, and the fields are final, so pointing at another view tree
     * needs a new binding.
     */
    protected LayoutHeaderOnBoardingBinding(Object _bindingComponent, View _root,
            int _localFieldCount,  RelativeLayout backgroundLayer,  ImageView btnBack,
             TextView btnSkip,  ContentHomeBinding contentView,
             ConstraintLayout toolbar,  TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayer = backgroundLayer;
        this.btnBack = btnBack;
        this.btnSkip = btnSkip;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * root gives the header its layout parameters; with attachToRoot false the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the header root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderOnBoardingBinding>inflateInternal(inflater, R.layout.layout_header_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderOnBoardingBinding>inflateInternal(inflater, R.layout.layout_header_on_boarding, null, false, component);
    }

    /**
     * The view must be the root of a layout_header_on_boarding tree, because the lookup goes by
     * that layout id.
     */
    public static LayoutHeaderOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeaderOnBoardingBinding)bind(component, view, R.layout.layout_header_on_boarding);
    }
}
