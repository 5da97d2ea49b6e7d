package com.talrinia.common.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.talrinia.common.base.BaseViewModel;

/**
 * View model of the web content screens (news, guides, projects, mortgage, subscriptions): the
 * shared {@link BaseViewModel} services; screens with a JS bridge extend it.
 */
public class BaseWebViewViewModel extends BaseViewModel {

    public BaseWebViewViewModel(Application application) {
        super(application);
    }

    /** Whether the toolbar shows the drawer (hamburger) icon; starts true. */
    private final ObservableBoolean isToShowHamburgerIcon = new ObservableBoolean(true);

    public ObservableBoolean getIsToShowHamburgerIcon() {
        return isToShowHamburgerIcon;
    }
}
