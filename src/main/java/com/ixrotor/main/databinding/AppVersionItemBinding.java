package com.ixrotor.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that DrawerItemBindingImpl binds, as its screens see them.
 */
public abstract class AppVersionItemBinding extends ViewDataBinding {
    protected AppVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
