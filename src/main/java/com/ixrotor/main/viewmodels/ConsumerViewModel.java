/*
 * A BaseViewModel subclass that only passes the Application to the base constructor, adds no
 * state, and leaves the cleanup in onCleared to the base class.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talrinia.common.base.BaseViewModel;

public class ConsumerViewModel extends BaseViewModel {

    public ConsumerViewModel(@NonNull Application application) {
        super(application);

    }



    @Override
    protected void onCleared() {
        super.onCleared();

    }
}
