/*
 * Binds the row_quota_widget_my_ads layout, whose two exposed members are themselves
 * QuotaWidgetBinding objects rather than plain views. Callers reach the nested views through
 * llCredit and llQuota, both fixed by the constructor. No bindable inputs are declared, so there
 * are no setters. The static factories only inflate or bind R.layout.row_quota_widget_my_ads
 * through ViewDataBinding, and the short forms use DataBindingUtil.getDefaultComponent().
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowQuotaWidgetMyAdsBinding extends ViewDataBinding {
    /**
     * Both nested bindings share the type QuotaWidgetBinding, so the same code can fill either
     * one; only the field chosen decides which part of the row changes.
     */
    public final QuotaWidgetBinding llCredit;
    public final QuotaWidgetBinding llQuota;

    protected RowQuotaWidgetMyAdsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QuotaWidgetBinding llCredit, QuotaWidgetBinding llQuota) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCredit = llCredit;
        this.llQuota = llQuota;
    }

    public static RowQuotaWidgetMyAdsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RowQuotaWidgetMyAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowQuotaWidgetMyAdsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((RowQuotaWidgetMyAdsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_quota_widget_my_ads, root, attachToRoot, component));
    }

    @Deprecated
    public static RowQuotaWidgetMyAdsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((RowQuotaWidgetMyAdsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_quota_widget_my_ads, null, false, component));
    }

    public static RowQuotaWidgetMyAdsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowQuotaWidgetMyAdsBinding bind(View view, Object component) {
        return (RowQuotaWidgetMyAdsBinding)bind(component, view, R.layout.row_quota_widget_my_ads);
    }
}
