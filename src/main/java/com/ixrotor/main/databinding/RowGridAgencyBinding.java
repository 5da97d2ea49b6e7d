/*
 * Binds the row_grid_agency layout, exposing a TextView, an ImageButton and a LinearLayout as
 * final fields, together with two bindable inputs: an Agency and a disable-editing flag. The
 * abstract setters leave it to a subclass how those inputs drive the views, and the getters only
 * read the protected fields back. The factories resolve R.layout.row_grid_agency through
 * ViewDataBinding, either inflating a new view tree or binding one that already exists.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Agency;
import com.lamudi.gamoraid.R;

public abstract class RowGridAgencyBinding extends ViewDataBinding {
    public final TextView agecnyNameTv;
    public final ImageButton closeIb;
    public final LinearLayout linear;
    protected Agency mAgency;
    /**
     * False by default as a boolean field, so getDisableEditing reports false until a subclass
     * assigns it.
     */
    protected boolean mDisableEditing;

    protected RowGridAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agecnyNameTv, ImageButton closeIb, LinearLayout linear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agecnyNameTv = agecnyNameTv;
        this.closeIb = closeIb;
        this.linear = linear;
    }

    public abstract void setAgency(Agency agency);

    public Agency getAgency() {
        return mAgency;
    }

    public abstract void setDisableEditing(boolean disableEditing);

    public boolean getDisableEditing() {
        return mDisableEditing;
    }

    public static RowGridAgencyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowGridAgencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGridAgencyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((RowGridAgencyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_grid_agency, root, attachToRoot, component));
    }

    @Deprecated
    public static RowGridAgencyBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((RowGridAgencyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_grid_agency, null, false, component));
    }

    public static RowGridAgencyBinding bind(View view) {
        // bind wraps an existing view instead of inflating one, so the view passed in is expected
        // to be the root of a tree inflated from row_grid_agency, the layout id passed along.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGridAgencyBinding bind(View view, Object component) {
        return (RowGridAgencyBinding)bind(component, view, R.layout.row_grid_agency);
    }
}
