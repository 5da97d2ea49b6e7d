/*
 * Declares the one view field, the fragment container, that screens reach through this binding. A
 * subclass supplies that view and the count of observed fields to the constructor.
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
import com.talrinia.locations.R;

/**
 * The views and variables of the layout that FragmentContainerBinding2 binds, as its screens see them.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    /**
     * The container arrives already found, so this class does no lookup of its own, and the field
     * is fixed from construction.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
