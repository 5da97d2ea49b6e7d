/*
 * Gives typed access to the activity_container layout, whose one exposed view, fragmentContainer,
 * is fixed in the constructor. The static inflate and bind factories build the binding either from
 * a LayoutInflater or from an existing View. The overloads without a component fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_container.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it refers to the same FrameLayout for the life of
     * the binding.
     */
    public final FrameLayout fragmentContainer;

    protected ActivityContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last registered with
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast narrows the generic ViewDataBinding result, so it relies on this layout id
        // producing an ActivityContainerBinding.
        return ((ActivityContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component));
    }

    @Deprecated
    public static ActivityContainerBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((ActivityContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_container, null, false, component));
    }

    public static ActivityContainerBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainerBinding bind(View view, Object component) {
        return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
    }
}
