package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variables of the layout that ToolbarBinding2 binds, as its screens see them.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /** Binds a toolbar_layout view that is already inflated, as an include of another layout. */
    public static ToolbarBindingBase bind(@NonNull View view) {
        return (ToolbarBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.ixrotor.main.R.layout.toolbar_layout);
    }

}
