/*
 * Binds the layout_error layout, an error screen with an image, three detail text views and a
 * search-again button. It holds three bindable variables: an int named for visibility, a retry
 * OnClickListener and a BaseViewModel. After the static factories inflate or attach, the caller
 * feeds the variables through the abstract setters, whose implementation stores them in the
 * protected fields that the getters read.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.locations.R;

/**
 * The layout id below comes from the com.talrinia.locations R class imported above, not from this
 * app's R. Changing that import changes which layout is bound.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
    /**
     * This is an int, so getErrorViewVisibility returns 0 until setErrorViewVisibility stores
     * another value.
     */
    @Bindable
    protected int mErrorViewVisibility;

    /**
     * The listener is stored as a variable only. Nothing in this class sets it on searchAgainBtn,
     * so any wiring to a view comes from the subclass.
     */
    @Bindable
    protected OnClickListener mRetryListener;

    /**
     * This is typed as the common BaseViewModel, so any subclass of it can be passed to setVm.
     */
    @Bindable
    protected BaseViewModel mVm;

    @NonNull
    public final ConstraintLayout constraintError;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Button searchAgainBtn;

    @NonNull
    public final TextView searchResultErrorDetail;

    @NonNull
    public final TextView searchResultErrorDetail2;

    @NonNull
    public final TextView searchResultErrorDetail3;

    @NonNull
    public final ImageView searchResultErrorIv;

    /**
     * Seven views follow _localFieldCount in alphabetical order. The three detail TextViews are
     * adjacent and share a type, so their order must match the fields searchResultErrorDetail,
     * searchResultErrorDetail2 and searchResultErrorDetail3.
     */
    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout constraintError, Guideline guideline13, Button searchAgainBtn,
                                 TextView searchResultErrorDetail, TextView searchResultErrorDetail2,
                                 TextView searchResultErrorDetail3, ImageView searchResultErrorIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintError = constraintError;
        this.guideline13 = guideline13;
        this.searchAgainBtn = searchAgainBtn;
        this.searchResultErrorDetail = searchResultErrorDetail;
        this.searchResultErrorDetail2 = searchResultErrorDetail2;
        this.searchResultErrorDetail3 = searchResultErrorDetail3;
        this.searchResultErrorIv = searchResultErrorIv;
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds when ViewDataBinding.bind builds the binding that layout_error maps
        // to.
        return (LayoutErrorBinding)ViewDataBinding.bind(component, view, R.layout.layout_error);
    }

    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout_error id from the imported com.talrinia.locations R class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and returns the hierarchy unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error, null, false, component);
    }

    public int getErrorViewVisibility() {
        return mErrorViewVisibility;
    }

    @Nullable
    public OnClickListener getRetryListener() {
        return mRetryListener;
    }

    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }

    /**
     * Takes any int, and no range check is made here.
     */
    public abstract void setErrorViewVisibility(int errorViewVisibility);

    /**
     * A null listener is allowed, for example to clear a retry action.
     */
    public abstract void setRetryListener(@Nullable OnClickListener retryListener);

    public abstract void setVm(@Nullable BaseViewModel vm);
}
