/*
 * Holds the email alerts screen's views as final public fields and keeps the screen's
 * EmailAlertViewModel. The constructor sets each field once from the values a subclass passes in.
 * The subclass supplies setVm, and getVm returns whatever mVm currently holds, which is null until
 * a value is stored. The toolbar is exposed as its own SearchToolbarBinding rather than as a view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.locations.R;
import layout.binding.SearchToolbarBinding;
import layout.binding.ProgressBarBinding;

/**
 * The views and variables of the layout that EmailAlertsBinding binds, as its screens see them.
 */
public abstract class FragmentEmailAlertsBinding extends ViewDataBinding {
    public final CoordinatorLayout clEmailAlertsError;

    public final Button goBackBtn;

    public final Guideline guideline13;

    public final ImageView imageView7;

    /**
     * A nested binding for the included toolbar, so callers reach its views through it.
     */
    public final SearchToolbarBinding layoutToolbar;

    public final RecyclerView recyclerEmailAlerts;

    public final TextView tvDescriptionEmailAlerts;

    public final TextView tvTitleEmailAlerts;

    @Bindable
    protected EmailAlertViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will track. The
     * views arrive already found and cast, so this class does no lookup of its own.
     */
    protected FragmentEmailAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout clEmailAlertsError, Button goBackBtn, Guideline guideline13, ImageView imageView7, SearchToolbarBinding layoutToolbar, RecyclerView recyclerEmailAlerts, TextView tvDescriptionEmailAlerts, TextView tvTitleEmailAlerts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmailAlertsError = clEmailAlertsError;
        this.goBackBtn = goBackBtn;
        this.guideline13 = guideline13;
        this.imageView7 = imageView7;
        this.layoutToolbar = layoutToolbar;
        this.recyclerEmailAlerts = recyclerEmailAlerts;
        this.tvDescriptionEmailAlerts = tvDescriptionEmailAlerts;
        this.tvTitleEmailAlerts = tvTitleEmailAlerts;
    }

    /**
     * Implementations decide whether setting the view model triggers a rebind.
     */
    public abstract void setVm(@Nullable EmailAlertViewModel vm);

    @Nullable
    public EmailAlertViewModel getVm() {
        // Null until setVm, or a subclass, stores a model.
        return mVm;
    }

}
