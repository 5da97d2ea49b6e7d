/*
 * Binds one custom drawer menu row, exposing its checkable containers and checked text view and
 * holding five variables that the layout's expressions can read: the host activity, the row's
 * position, the menu item, a logged-in flag and a selected position. The setters are abstract, so
 * a concrete subclass stores each value into the protected fields read back by the getters.
 * Binding or inflating layout_drawer_custom_item yields that subclass.
 */
package com.ixrotor.main.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableInt;

import com.ixrotor.main.models.MenuItem2;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.lamudi.gamoraid.R;

public abstract class LayoutDrawerCustomItemBinding extends ViewDataBinding {
    public final CheckableLinearLayout drawerItemParent;
    public final CheckedTextView itemText;
    public final CheckableLinearLayout itemTextLayout;
    protected Activity mContext;
    /**
     * Boxed Integer, so it is null until setCurrentPosition runs and getCurrentPosition can return
     * null.
     */
    protected Integer mCurrentPosition;
    protected MenuItem2 mDrawerItem;
    protected boolean mIsUserLoggedIn;
    /**
     * Being an ObservableInt, a change to its value can reach the binding without calling
     * setSelectedPosition again, and one instance can be passed to several rows.
     */
    protected ObservableInt mSelectedPosition;

    public abstract void setContext(Activity activity);

    public abstract void setCurrentPosition(Integer currentPosition);

    public abstract void setDrawerItem(MenuItem2 drawerItem);

    public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

    public abstract void setSelectedPosition(ObservableInt selectedPosition);

    protected LayoutDrawerCustomItemBinding(Object bindingComponent, View view, int localFieldCount, CheckableLinearLayout drawerItemParent, CheckedTextView itemText, CheckableLinearLayout itemTextLayout) {
        super(bindingComponent, view, localFieldCount);
        this.drawerItemParent = drawerItemParent;
        this.itemText = itemText;
        this.itemTextLayout = itemTextLayout;
    }

    public static LayoutDrawerCustomItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDrawerCustomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDrawerCustomItemBinding bind(View view, Object bindingComponent) {
        return (LayoutDrawerCustomItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_drawer_custom_item);
    }

    @Deprecated
    public static LayoutDrawerCustomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (LayoutDrawerCustomItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_drawer_custom_item, viewGroup, attachToParent, bindingComponent);
    }

    public static LayoutDrawerCustomItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDrawerCustomItemBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (LayoutDrawerCustomItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_drawer_custom_item, null, false, bindingComponent);
    }

    /**
     * Returns the activity last set, or null before setContext runs; the field is named mContext
     * but is typed Activity.
     */
    public Activity getContext() {
        return this.mContext;
    }

    public Integer getCurrentPosition() {
        return this.mCurrentPosition;
    }

    public MenuItem2 getDrawerItem() {
        return this.mDrawerItem;
    }

    /**
     * Returns false until setIsUserLoggedIn runs, because the field is a primitive boolean with no
     * initializer.
     */
    public boolean getIsUserLoggedIn() {
        return this.mIsUserLoggedIn;
    }

    /**
     * Returns the held object itself, so setting a value on it changes the selection for every
     * holder of the same instance.
     */
    public ObservableInt getSelectedPosition() {
        return this.mSelectedPosition;
    }
}
