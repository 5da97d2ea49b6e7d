/*
 * Declares what a concrete binding for this layout must provide: one LinearLayout view and two
 * bindable variables, an AdInfo and a language string. The subclass supplies the view through the
 * constructor and implements both setters. The getters here return whatever was last stored.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talrinia.common.model.ui.AdInfo;

/**
 * The views and variables of the layout that AdInfoBinding binds, as its screens see them.
 */
public abstract class AdInfoBindingBase extends ViewDataBinding {
    public final LinearLayout linear;

    /**
     * Protected so the subclass's setter can write it. The getter reads it back and returns null
     * until a value is set.
     */
    @Bindable
    protected AdInfo mAdInfo;

    @Bindable
    protected java.lang.String mLanguage;

    protected AdInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linear = linear;
    }

    public abstract void setAdInfo(@Nullable AdInfo AdInfo);

    @Nullable
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    public abstract void setLanguage(@Nullable java.lang.String Language);

    @Nullable
    public java.lang.String getLanguage() {
        return mLanguage;
    }

}
