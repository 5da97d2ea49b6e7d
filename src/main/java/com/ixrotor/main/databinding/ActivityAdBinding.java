/*
 * Holds typed references to the views of the activity_ad layout, so callers can reach them without
 * looking each one up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_ad. The bind overloads wrap a view tree that was already inflated from that
 * layout. Both paths use the default binding component unless one is passed in. The concrete
 * subclass fills every field once through the protected constructor, so the references stay fixed
 * for the life of the binding, and the contact numbers section gets its own nested binding instead
 * of a plain View.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Abstract because inflate and bind return a subclass tied to this layout, so callers should
 * obtain instances through those methods rather than construct one.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerBottomView;

    @NonNull
    public final FrameLayout flAdImages;

    @NonNull
    public final FrameLayout flPostSuccess;

    /**
     * Typed only as View, like most fields here, so anything specific to the child's real class
     * needs a cast or a lookup inside it.
     */
    @NonNull
    public final View layoutAvailableSubscriptions;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final View subViewType;

    @NonNull
    public final View tagDivider;

    @NonNull
    public final TextView tvOlxLabel;

    @NonNull
    public final View viewAdDescription;

    @NonNull
    public final View viewAdTitle;

    @NonNull
    public final View viewBaths;

    @NonNull
    public final View viewBeds;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewContactEmail;

    /**
     * A nested binding rather than a View, so the views inside the contact numbers section are
     * reached through its own fields, and its root through getRoot().
     */
    @NonNull
    public final LayoutAdContactNumbersBinding viewContactNumbers;

    @NonNull
    public final View viewFeatures;

    @NonNull
    public final View viewFloorArea;

    @NonNull
    public final View viewFloorNumber;

    @NonNull
    public final View viewFullyFurnished;

    @NonNull
    public final View viewLandArea;

    @NonNull
    public final View viewLoader;

    @NonNull
    public final View viewLocation;

    @NonNull
    public final View viewPrice;

    @NonNull
    public final View viewPurpose;

    @NonNull
    public final View viewRentFrequency;

    @NonNull
    public final View viewShowPrice;

    @NonNull
    public final View viewToolbar;

    @NonNull
    public final View viewType;

    @NonNull
    public final View viewTypeForeclosure;

    @NonNull
    public final View viewTypeIsPreselling;

    /**
     * Parameters come in alphabetical field order, the same order as the fields above. Because
     * most of them share the type View, swapping two in a caller would still compile but wire the
     * wrong view.
     */
    protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerBottomView,  FrameLayout flAdImages,
             FrameLayout flPostSuccess,  View layoutAvailableSubscriptions,
             LinearLayout parentLayout,  NestedScrollView scrollview,  View subViewType,
             View tagDivider,  TextView tvOlxLabel,  View viewAdDescription,
             View viewAdTitle,  View viewBaths,  View viewBeds,  View viewBottom,
             View viewContactEmail,  LayoutAdContactNumbersBinding viewContactNumbers,
             View viewFeatures,  View viewFloorArea,  View viewFloorNumber,
             View viewFullyFurnished,  View viewLandArea,  View viewLoader,
             View viewLocation,  View viewPrice,  View viewPurpose,
             View viewRentFrequency,  View viewShowPrice,  View viewToolbar,
             View viewType,  View viewTypeForeclosure,  View viewTypeIsPreselling) {
        // _localFieldCount tells the base class how many observable values this binding may track,
        // and it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBottomView = containerBottomView;
        this.flAdImages = flAdImages;
        this.flPostSuccess = flPostSuccess;
        this.layoutAvailableSubscriptions = layoutAvailableSubscriptions;
        this.parentLayout = parentLayout;
        this.scrollview = scrollview;
        this.subViewType = subViewType;
        this.tagDivider = tagDivider;
        this.tvOlxLabel = tvOlxLabel;
        this.viewAdDescription = viewAdDescription;
        this.viewAdTitle = viewAdTitle;
        this.viewBaths = viewBaths;
        this.viewBeds = viewBeds;
        this.viewBottom = viewBottom;
        this.viewContactEmail = viewContactEmail;
        this.viewContactNumbers = viewContactNumbers;
        this.viewFeatures = viewFeatures;
        this.viewFloorArea = viewFloorArea;
        this.viewFloorNumber = viewFloorNumber;
        this.viewFullyFurnished = viewFullyFurnished;
        this.viewLandArea = viewLandArea;
        this.viewLoader = viewLoader;
        this.viewLocation = viewLocation;
        this.viewPrice = viewPrice;
        this.viewPurpose = viewPurpose;
        this.viewRentFrequency = viewRentFrequency;
        this.viewShowPrice = viewShowPrice;
        this.viewToolbar = viewToolbar;
        this.viewType = viewType;
        this.viewTypeForeclosure = viewTypeForeclosure;
        this.viewTypeIsPreselling = viewTypeIsPreselling;
    }

    /**
     * Inflates activity_ad. root supplies the layout parameters for the new root view, and
     * attachToRoot decides whether the new tree is also added to root.
     */
    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view's layout parameters are not resolved against any
     * container and the tree is not attached.
     */
    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the binding for binding adapters that need one, and null is
     * accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a tree inflated from activity_ad, because
     * the lookup is keyed by that layout id.
     */
    public static ActivityAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
    }
}
