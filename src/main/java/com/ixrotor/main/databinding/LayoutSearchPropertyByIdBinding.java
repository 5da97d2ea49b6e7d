/*
 * Exposes the views of the search-by-id bar: a LinearLayout container, an EditText for the id and
 * a TextView named btnSearchById. It declares no variables, so it only gives typed view access.
 * Every factory method ends in a library call on layout_search_property_by_id, with the short
 * forms supplying the default binding component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutSearchPropertyByIdBinding extends ViewDataBinding {
    public final TextView btnSearchById;
    /**
     * This class neither reads nor listens to the field's text.
     */
    public final EditText etSearchById;
    public final LinearLayout searchByIdViewContainer;

    protected LayoutSearchPropertyByIdBinding(Object bindingComponent, View view, int localFieldCount, TextView btnSearchById, EditText etSearchById, LinearLayout searchByIdViewContainer) {
        super(bindingComponent, view, localFieldCount);
        this.btnSearchById = btnSearchById;
        this.etSearchById = etSearchById;
        this.searchByIdViewContainer = searchByIdViewContainer;
    }

    public static LayoutSearchPropertyByIdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass attachToParent false when the parent adds children itself, as a RecyclerView or a
     * fragment container does, or the view ends up added twice.
     */
    public static LayoutSearchPropertyByIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchPropertyByIdBinding bind(View view, Object bindingComponent) {
        return (LayoutSearchPropertyByIdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_search_property_by_id);
    }

    @Deprecated
    public static LayoutSearchPropertyByIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (LayoutSearchPropertyByIdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_search_property_by_id, viewGroup, attachToParent, bindingComponent);
    }

    public static LayoutSearchPropertyByIdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchPropertyByIdBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflated without a parent, so root layout_ attributes in the layout file are dropped
        // until the view is added to a container with its own parameters.
        return (LayoutSearchPropertyByIdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_search_property_by_id, null, false, bindingComponent);
    }
}
