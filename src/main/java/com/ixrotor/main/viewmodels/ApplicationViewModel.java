/*
 * Exposes AppViewModel through a package-private constructor that hands the Application straight
 * to it.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;

public class ApplicationViewModel extends AppViewModel {
    ApplicationViewModel(Application application) {
        super(application);
    }
}
