package com.ixrotor.main.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.AppVersionModel;

/**
 * The views of the layout that DrawerItemBindingImpl binds, as its screens see them.
 */
public abstract class AppVersionItemBinding extends ViewDataBinding {
    /** Shows the app version of the drawer's version row. */
    @NonNull
    public final TextView appVersionText;

    protected Activity mContext;

    protected AppVersionModel mDrawerItem;

    protected AppVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appVersionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionText = appVersionText;
    }

    public abstract void setContext(@Nullable Activity context);

    public abstract void setDrawerItem(@Nullable AppVersionModel drawerItem);
}
