/*
 * Passes the Application straight to AppViewModel's constructor and adds no fields or behavior of
 * its own.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;

public class SimpleApplicationViewModel extends AppViewModel {
    public SimpleApplicationViewModel(Application application) {
        super(application);

    }
}
