/*
 * Binds the fragment_home layout, exposing its buttons, last-search text views, logo, snackbar
 * container and two nested bindings. It declares four bindable variables: a session manager, an
 * intro message, an observable last-search string and a UserViewModel. Callers create it through
 * the static inflate or bind factories, then supply the variables through the abstract setters; a
 * concrete subclass implements these by writing the protected fields that the getters return.
 * Until a setter runs, its getter returns null.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.networking.models.api6.IntroMessage;
import com.lamudi.gamoraid.R;

import layout.binding.SearchToolbarBindingBase;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @Bindable
    protected UserSessionManager mAppUserManager;

    @Bindable
    protected IntroMessage mIntroMessage;

    /**
     * This is typed as ObservableField rather than String, so once setLastSearch has been called,
     * the value can change through set on that same object without calling the setter again.
     */
    @Bindable
    protected ObservableField<String> mLastSearch;

    @Bindable
    protected UserViewModel mVm;

    @NonNull
    public final LinearLayout addPropertyBtn;

    @NonNull
    public final ConstraintLayout cLayout;

    @NonNull
    public final ConstraintLayout clSnackbar;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView homeLogo;

    @NonNull
    public final LinearLayout lastSearchLinear;

    @NonNull
    public final TextView lastSearchTextTv;

    @NonNull
    public final TextView lastSearchTv;

    /**
     * layoutToolbar and lytSearchPropertyById hold binding objects rather than views, so the views
     * inside those parts are reached through them.
     */
    @NonNull
    public final SearchToolbarBindingBase layoutToolbar;

    @NonNull
    public final LinearLayout letssearchBtn;

    @NonNull
    public final LayoutSearchPropertyByIdBinding lytSearchPropertyById;

    @NonNull
    public final TextView textView;

    /**
     * The twelve views come in the same alphabetical order as the fields. Three LinearLayouts,
     * three TextViews and two ConstraintLayouts share types, so a swapped argument would compile
     * and bind the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout addPropertyBtn, ConstraintLayout cLayout, ConstraintLayout clSnackbar,
                                  Guideline guideline, ImageView homeLogo, LinearLayout lastSearchLinear, TextView lastSearchTextTv,
                                  TextView lastSearchTv, SearchToolbarBindingBase layoutToolbar, LinearLayout letssearchBtn,
                                  LayoutSearchPropertyByIdBinding lytSearchPropertyById, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPropertyBtn = addPropertyBtn;
        this.cLayout = cLayout;
        this.clSnackbar = clSnackbar;
        this.guideline = guideline;
        this.homeLogo = homeLogo;
        this.lastSearchLinear = lastSearchLinear;
        this.lastSearchTextTv = lastSearchTextTv;
        this.lastSearchTv = lastSearchTv;
        this.layoutToolbar = layoutToolbar;
        this.letssearchBtn = letssearchBtn;
        this.lytSearchPropertyById = lytSearchPropertyById;
        this.textView = textView;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters. When attachToRoot is true, root is also the parent that
        // the inflated hierarchy is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Nullable
    public UserSessionManager getAppUserManager() {
        return mAppUserManager;
    }

    @Nullable
    public IntroMessage getIntroMessage() {
        return mIntroMessage;
    }

    @Nullable
    public ObservableField<String> getLastSearch() {
        return mLastSearch;
    }

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    /**
     * The getters above read only the m-prefixed fields, so getAppUserManager reflects a value
     * only once the implementing subclass has written it to mAppUserManager. The same holds for
     * the other three setters.
     */
    public abstract void setAppUserManager(@Nullable UserSessionManager appUserManager);

    public abstract void setIntroMessage(@Nullable IntroMessage introMessage);

    public abstract void setLastSearch(@Nullable ObservableField<String> lastSearch);

    public abstract void setVm(@Nullable UserViewModel vm);
}
