/*
 * Binds the fragment_profile_revision_one layout: an app bar with a collapsing toolbar over a
 * nested scroll area, guidelines, several nested bindings for profile sections, and views such as
 * the login text and drawer toggle. It declares seven bindable variables: the app version, a click
 * listener, a Context, two ints, a language string and the user Profile. Instances come from the
 * static factories, and the caller then pushes values through the abstract setters. The getters
 * return whatever the implementing subclass last stored in the matching protected fields.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

public abstract class FragmentProfileRevisionOneBinding extends ViewDataBinding {
    @Bindable
    protected String mAppVersion;

    @Bindable
    protected SingleClickListener mCallbackListener;

    @Bindable
    protected Context mContext;

    /**
     * This is an int, so before setPropertyStatusUpdateCount is called,
     * getPropertyStatusUpdateCount returns 0 rather than null. The same holds for
     * mToolbarSideButtonMargin.
     */
    @Bindable
    protected int mPropertyStatusUpdateCount;

    @Bindable
    protected String mSelectedLanguageStr;

    @Bindable
    protected int mToolbarSideButtonMargin;

    @Bindable
    protected Profile mUserProfile;

    /**
     * actionListLayout, addPropertyLayout, layoutSeller, profileActionBlocks and profileTopLayout
     * are bindings, not views, so the views they cover are reached through them.
     */
    @NonNull
    public final LayoutProfileActionListBinding actionListLayout;

    @NonNull
    public final AddPropertyCardViewBinding addPropertyLayout;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView drawerToggle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEndForShadow;

    @NonNull
    public final Guideline guidelineStarForShadow;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final LayoutSellerSwitchBinding layoutSeller;

    @NonNull
    public final FrameLayout lytAddProperty;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final ProfileActionBlocksBinding profileActionBlocks;

    @NonNull
    public final ProfileTopInfoBinding profileTopLayout;

    @NonNull
    public final View sepListTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final LinearLayout viewRevealed;

    /**
     * Twenty views follow _localFieldCount in alphabetical field order. Four Guidelines share a
     * type with each other, as do the two plain Views, so a reordered argument would compile and
     * attach the wrong view.
     */
    protected FragmentProfileRevisionOneBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, LayoutProfileActionListBinding actionListLayout,
                                                AddPropertyCardViewBinding addPropertyLayout, AppBarLayout appbar,
                                                CollapsingToolbarLayout collapsingToolbar, ImageView drawerToggle,
                                                Guideline guidelineEnd, Guideline guidelineEndForShadow, Guideline guidelineStarForShadow,
                                                Guideline guidelineStart, LayoutSellerSwitchBinding layoutSeller,
                                                FrameLayout lytAddProperty, CoordinatorLayout mainContent, NestedScrollView nestedScroll,
                                                ProfileActionBlocksBinding profileActionBlocks, ProfileTopInfoBinding profileTopLayout,
                                                View sepListTop, Toolbar toolbar, View topSpace, TextView tvLogin,
                                                LinearLayout viewRevealed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionListLayout = actionListLayout;
        this.addPropertyLayout = addPropertyLayout;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.drawerToggle = drawerToggle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndForShadow = guidelineEndForShadow;
        this.guidelineStarForShadow = guidelineStarForShadow;
        this.guidelineStart = guidelineStart;
        this.layoutSeller = layoutSeller;
        this.lytAddProperty = lytAddProperty;
        this.mainContent = mainContent;
        this.nestedScroll = nestedScroll;
        this.profileActionBlocks = profileActionBlocks;
        this.profileTopLayout = profileTopLayout;
        this.sepListTop = sepListTop;
        this.toolbar = toolbar;
        this.topSpace = topSpace;
        this.tvLogin = tvLogin;
        this.viewRevealed = viewRevealed;
    }

    @NonNull
    public static FragmentProfileRevisionOneBinding bind(@NonNull View view) {
        // This uses the default binding component, so any binding adapters that need a component
        // work only if DataBindingUtil.setDefaultComponent was called beforehand.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileRevisionOneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to an existing view instead of inflating. The cast expects the binding type for
        // this layout id, so the view should come from this same layout.
        return (FragmentProfileRevisionOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile_revision_one);
    }

    @NonNull
    @Deprecated
    public static FragmentProfileRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_revision_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileRevisionOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and does not attach, so the root view is returned detached and the
        // caller must add getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_revision_one, null, false, component);
    }

    @Nullable
    public String getAppVersion() {
        return mAppVersion;
    }

    @Nullable
    public SingleClickListener getCallbackListener() {
        return mCallbackListener;
    }

    @Nullable
    public Context getContext() {
        // Returns the stored Context variable, not a Context taken from the root view, and is null
        // until setContext has been called.
        return mContext;
    }

    public int getPropertyStatusUpdateCount() {
        return mPropertyStatusUpdateCount;
    }

    @Nullable
    public String getSelectedLanguageStr() {
        return mSelectedLanguageStr;
    }

    public int getToolbarSideButtonMargin() {
        return mToolbarSideButtonMargin;
    }

    @Nullable
    public Profile getUserProfile() {
        return mUserProfile;
    }

    /**
     * Accepts null, in which case getAppVersion returns null until another value is set.
     */
    public abstract void setAppVersion(@Nullable String appVersion);

    public abstract void setCallbackListener(@Nullable SingleClickListener callbackListener);

    public abstract void setContext(@Nullable Context context);

    /**
     * The signature accepts any int, including zero and negatives, and no range check appears
     * here.
     */
    public abstract void setPropertyStatusUpdateCount(int propertyStatusUpdateCount);

    public abstract void setSelectedLanguageStr(@Nullable String selectedLanguageStr);

    public abstract void setToolbarSideButtonMargin(int toolbarSideButtonMargin);

    public abstract void setUserProfile(@Nullable Profile userProfile);
}
