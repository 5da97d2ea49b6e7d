/*
 * Binds the row_zonefactor_item layout, exposing its ConstraintLayout parent, a Guideline and two
 * TextViews. It also carries a QuotaBreakdown item and an int position as bindable inputs. Setters
 * for both inputs are abstract, so a subclass decides how they reach the views, and the getters
 * return whatever sits in the protected fields. Instances come from the static inflate and bind
 * factories, which resolve R.layout.row_zonefactor_item through ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.api6.QuotaBreakdown;
import com.lamudi.gamoraid.R;

public abstract class RowZonefactorItemBinding extends ViewDataBinding {
    public final ConstraintLayout drawerItemParent;
    /**
     * A Guideline is a ConstraintLayout helper that is not drawn itself, so changing it moves only
     * the views constrained to it.
     */
    public final Guideline guideline;
    public final TextView txtUsedQuota;
    public final TextView txtZone;
    protected QuotaBreakdown mQuotaItem;
    /**
     * Defaults to 0, so getPosition cannot tell an unassigned position from a stored 0.
     */
    protected int mPosition;

    protected RowZonefactorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout drawerItemParent, Guideline guideline, TextView txtUsedQuota,
            TextView txtZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerItemParent = drawerItemParent;
        this.guideline = guideline;
        this.txtUsedQuota = txtUsedQuota;
        this.txtZone = txtZone;
    }

    public abstract void setQuotaItem(QuotaBreakdown quotaItem);

    public QuotaBreakdown getQuotaItem() {
        return mQuotaItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public static RowZonefactorItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowZonefactorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowZonefactorItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((RowZonefactorItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_zonefactor_item, root, attachToRoot, component));
    }

    @Deprecated
    public static RowZonefactorItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((RowZonefactorItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_zonefactor_item, null, false, component));
    }

    public static RowZonefactorItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowZonefactorItemBinding bind(View view, Object component) {
        // The layout id passed along names row_zonefactor_item, and the cast narrows the generic
        // ViewDataBinding result to this type.
        return (RowZonefactorItemBinding)bind(component, view, R.layout.row_zonefactor_item);
    }
}
