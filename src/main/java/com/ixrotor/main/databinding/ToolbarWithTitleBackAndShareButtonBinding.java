/*
 * Binds the toolbar_with_title_back_and_share_button layout and carries four variables that its
 * expressions read: an icon drawable, a menu visibility flag, a share button visibility int and a
 * title string. After inflate or bind, callers set each one through its setter. The concrete
 * binding stores the value in the matching protected field and schedules a refresh of the views,
 * and each getter returns that stored value. None of the four variables is observable, so a change
 * reaches the views only through another setter call.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ToolbarWithTitleBackAndShareButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibMenu;

    @NonNull
    public final ImageButton ibShare;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Until the setters run, mIcon and mTitle are null, mMenuVisibility is false and
     * mShareBtnVisibility is 0, as for any Java field.
     */
    protected Drawable mIcon;

    protected boolean mMenuVisibility;

    protected int mShareBtnVisibility;

    protected String mTitle;

    protected ToolbarWithTitleBackAndShareButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount,  ImageButton ibBack,  ImageButton ibMenu,
             ImageButton ibShare,  Toolbar toolbar,  AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.ibMenu = ibMenu;
        this.ibShare = ibShare;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted. The concrete binding stores the drawable in mIcon and requests a rebind.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Stored in mMenuVisibility. The views change on the next binding pass, not during this call.
     */
    public abstract void setMenuVisibility(boolean menuVisibility);

    public boolean getMenuVisibility() {
        return mMenuVisibility;
    }

    /**
     * The int is stored in mShareBtnVisibility as given, and getShareBtnVisibility returns the
     * same number.
     */
    public abstract void setShareBtnVisibility(int shareBtnVisibility);

    public int getShareBtnVisibility() {
        return mShareBtnVisibility;
    }

    /**
     * Like the other setters, this only schedules the update for the next frame; call
     * executePendingBindings to apply it at once, for example before measuring the toolbar.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * root supplies layout parameters for the toolbar, and attachToRoot decides whether it is
     * added to root now.
     */
    @NonNull
    public static ToolbarWithTitleBackAndShareButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWithTitleBackAndShareButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithTitleBackAndShareButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithTitleBackAndShareButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_title_back_and_share_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ToolbarWithTitleBackAndShareButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithTitleBackAndShareButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_title_back_and_share_button, null, false, component);
    }

    /**
     * The view must be the root of a toolbar_with_title_back_and_share_button tree, and all four
     * variables start unset until their setters are called.
     */
    public static ToolbarWithTitleBackAndShareButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWithTitleBackAndShareButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ToolbarWithTitleBackAndShareButtonBinding)bind(component, view, R.layout.toolbar_with_title_back_and_share_button);
    }
}
