/*
 * Holds typed references to the views of the More screen: a header image, separate logged-in and
 * logged-out containers, a greeting, an edit-profile button, a user button and an expandable item
 * list. The factories inflate or bind R.layout.fragment_more. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones. The class has no variable setters,
 * so callers fill these views directly.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.NonScrollableExpandableListView;
import com.lamudi.gamoraid.R;

/**
 * Abstract; obtain instances through inflate or bind.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnEditProfile;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final AppCompatImageView headerImage;
    /**
     * Named linearLayout2 but typed CardView; go by the type when casting or styling it.
     */
    @NonNull
    public final CardView linearLayout2;
    /**
     * loggedInUserContainer and loggedOutUserContainer are distinct views, and this class does
     * nothing to decide which one is visible.
     */
    @NonNull
    public final LinearLayout loggedInUserContainer;
    @NonNull
    public final AppCompatTextView loggedInUserGreeting;
    @NonNull
    public final LinearLayout loggedOutUserContainer;
    /**
     * A NonScrollableExpandableListView, so group and child items are supplied through its own
     * adapter by callers.
     */
    @NonNull
    public final NonScrollableExpandableListView moreItemsList;
    @NonNull
    public final FrameLayout moreUserBtn;
    @NonNull
    public final TextView moreUserBtnText;
    @NonNull
    public final Space space;
    @NonNull
    public final AppCompatTextView tvMoreOnBayut;

    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnEditProfile, FrameLayout frameLayout2,
            AppCompatImageView headerImage, CardView linearLayout2, LinearLayout loggedInUserContainer,
            AppCompatTextView loggedInUserGreeting, LinearLayout loggedOutUserContainer,
            NonScrollableExpandableListView moreItemsList, FrameLayout moreUserBtn,
            TextView moreUserBtnText, Space space, AppCompatTextView tvMoreOnBayut) {
        // Hands the binding component, root and local field count to ViewDataBinding before
        // storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfile = btnEditProfile;
        this.frameLayout2 = frameLayout2;
        this.headerImage = headerImage;
        this.linearLayout2 = linearLayout2;
        this.loggedInUserContainer = loggedInUserContainer;
        this.loggedInUserGreeting = loggedInUserGreeting;
        this.loggedOutUserContainer = loggedOutUserContainer;
        this.moreItemsList = moreItemsList;
        this.moreUserBtn = moreUserBtn;
        this.moreUserBtnText = moreUserBtnText;
        this.space = space;
        this.tvMoreOnBayut = tvMoreOnBayut;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null default component is allowed through to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        // Wraps an existing view from fragment_more rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and it receives the tree only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result to this type.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
