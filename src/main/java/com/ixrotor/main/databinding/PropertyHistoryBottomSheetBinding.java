/*
 * Exposes the views of the property history bottom sheet: drag handles, a ComposeView, a gradient
 * overlay, badge and detail texts, and an error anchor with a retry text. The layout it binds is
 * bottom_sheet_fragment_property_history, a name that does not match the class, so all four
 * library calls must keep using that id together. The short overloads add the default binding
 * component, and the class declares no bindable variables.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class PropertyHistoryBottomSheetBinding extends ViewDataBinding {
    public final RelativeLayout anchorError;
    public final FrameLayout bottomSheetLeftHandle;
    public final FrameLayout bottomSheetRightHandle;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view tree and shows nothing until
     * setContent is called on it.
     */
    public final ComposeView composeView;
    /**
     * Plain View type, so only generic properties such as visibility or alpha can be changed
     * without a cast.
     */
    public final View gradientOverlay;
    public final FrameLayout handle;
    public final ConstraintLayout propertyHistoryBottomSheet;
    public final AppCompatTextView tvHistoryBadge;
    public final AppCompatTextView tvHistoryDetail;
    /**
     * A plain TextView, unlike the two AppCompatTextView fields above it.
     */
    public final TextView tvRetry;

    protected PropertyHistoryBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout anchorError, FrameLayout bottomSheetLeftHandle, FrameLayout bottomSheetRightHandle, ComposeView composeView, View gradientOverlay, FrameLayout handle, ConstraintLayout propertyHistoryBottomSheet, AppCompatTextView tvHistoryBadge, AppCompatTextView tvHistoryDetail, TextView tvRetry) {
        super(bindingComponent, view, localFieldCount);
        this.anchorError = anchorError;
        this.bottomSheetLeftHandle = bottomSheetLeftHandle;
        this.bottomSheetRightHandle = bottomSheetRightHandle;
        this.composeView = composeView;
        this.gradientOverlay = gradientOverlay;
        this.handle = handle;
        this.propertyHistoryBottomSheet = propertyHistoryBottomSheet;
        this.tvHistoryBadge = tvHistoryBadge;
        this.tvHistoryDetail = tvHistoryDetail;
        this.tvRetry = tvRetry;
    }

    public static PropertyHistoryBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyHistoryBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyHistoryBottomSheetBinding bind(View view, Object bindingComponent) {
        // A view inflated from any other layout will not map to this class, so the cast depends on
        // the root coming from bottom_sheet_fragment_property_history.
        return (PropertyHistoryBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_fragment_property_history);
    }

    @Deprecated
    public static PropertyHistoryBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PropertyHistoryBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_fragment_property_history, viewGroup, attachToParent, bindingComponent);
    }

    public static PropertyHistoryBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyHistoryBottomSheetBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Returns a root with no parent, so the caller chooses where it is placed.
        return (PropertyHistoryBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_fragment_property_history, null, false, bindingComponent);
    }
}
