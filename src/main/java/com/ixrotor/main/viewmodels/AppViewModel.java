/*
 * Subclass of the base AppViewModel whose package-private constructor only forwards the
 * Application.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

public class AppViewModel  extends  com.ixrotor.main.base.AppViewModel
{
    AppViewModel(Application application) {
        super(application);
    }
}
