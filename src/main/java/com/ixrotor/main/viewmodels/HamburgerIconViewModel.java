/*
 * Keeps an observable data-binding flag, initially true, for showing the hamburger icon; the
 * getter returns that same object, so bound views see later changes.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.ixrotor.main.base.AppViewModel;

public class HamburgerIconViewModel extends AppViewModel {

    ObservableBoolean isToShowHamburgerIcon = new ObservableBoolean(true);

    HamburgerIconViewModel(Application application) {
        super(application);
    }

    public ObservableBoolean getIsToShowHamburgerIcon() {
        return isToShowHamburgerIcon;
    }
}
