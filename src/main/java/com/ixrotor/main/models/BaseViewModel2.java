/*
 * View model built on AppViewModel that adds a UserSessionManager field, which is set from outside
 * rather than by the constructor.
 */
package com.ixrotor.main.models;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.managers.UserSessionManager;

public class BaseViewModel2 extends AppViewModel {

    protected UserSessionManager appUserManager;

    public BaseViewModel2(Application application) {
        super(application);
    }
}
