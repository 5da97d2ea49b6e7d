/*
 * Holds one PropertyInfo for an AppViewModel-based screen; the value is null until setPropertyInfo
 * is called, and the getter returns the stored reference as is.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.model.PropertyInfo;

public class PropertyViewModel extends AppViewModel {

    private PropertyInfo propertyInfo;

    public PropertyViewModel(Application application) {
        super(application);
    }


    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }
}
