/*
 * Binds the bottomsheet_highlight_confirm layout: a confirm and a cancel button, a progress bar,
 * two images, several text views and a nested toolbar binding, all reachable as final fields.
 * Callers get an instance through the static bind or inflate factories, which route through
 * ViewDataBinding with this layout id. Since the class declares no bindable variables, callers
 * then read or change the views directly.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingWithToolbar;

import com.lamudi.gamoraid.R;

public abstract class BottomsheetHighlightConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Space backgroundBottomPlaceholder;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final AppCompatButton btnHighlightConfirm;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgLam;

    @NonNull
    public final ImageView imgOlx;

    /**
     * Unlike the other fields, include is typed as a binding rather than a view, so the views it
     * covers are reached through that object and not as fields here.
     */
    @NonNull
    public final BindingWithToolbar include;

    @NonNull
    public final FrameLayout packageBackground;

    @NonNull
    public final ProgressBar pbHighlight;

    @NonNull
    public final TextView tvAppliesTo;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvCreditsAvailable;

    @NonNull
    public final TextView tvPkgName;

    @NonNull
    public final TextView tvPkgNameTitle;

    /**
     * The views come in the same alphabetical order as the fields. Several share a type (five
     * TextViews, two ImageViews), so a swapped argument would still compile but wire the wrong
     * view to a field.
     */
    protected BottomsheetHighlightConfirmBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, Space backgroundBottomPlaceholder, Button btnCancel,
                                                 AppCompatButton btnHighlightConfirm, View divider, ImageView imgLam, ImageView imgOlx,
                                                 BindingWithToolbar include, FrameLayout packageBackground, ProgressBar pbHighlight,
                                                 TextView tvAppliesTo, TextView tvCredits, TextView tvCreditsAvailable, TextView tvPkgName,
                                                 TextView tvPkgNameTitle) {
        // ViewDataBinding sizes its array of observed-field listeners from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundBottomPlaceholder = backgroundBottomPlaceholder;
        this.btnCancel = btnCancel;
        this.btnHighlightConfirm = btnHighlightConfirm;
        this.divider = divider;
        this.imgLam = imgLam;
        this.imgOlx = imgOlx;
        this.include = include;
        this.packageBackground = packageBackground;
        this.pbHighlight = pbHighlight;
        this.tvAppliesTo = tvAppliesTo;
        this.tvCredits = tvCredits;
        this.tvCreditsAvailable = tvCreditsAvailable;
        this.tvPkgName = tvPkgName;
        this.tvPkgNameTitle = tvPkgNameTitle;
    }

    @NonNull
    public static BottomsheetHighlightConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetHighlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetHighlightConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding that is registered for this
        // layout id, so the view passed in should come from an inflated
        // bottomsheet_highlight_confirm.
        return (BottomsheetHighlightConfirmBinding)ViewDataBinding.bind(component, view, R.layout.bottomsheet_highlight_confirm);
    }

    @NonNull
    @Deprecated
    public static BottomsheetHighlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_highlight_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetHighlightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetHighlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_highlight_confirm, null, false, component);
    }
}
