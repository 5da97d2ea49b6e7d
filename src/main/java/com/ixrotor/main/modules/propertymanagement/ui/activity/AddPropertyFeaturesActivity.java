package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.h.a;
import com.ixrotor.main.v.a.c.c;
import com.talrinia.common.model.Features;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;

import java.util.Locale;

public class AddPropertyFeaturesActivity extends AddPropertyFeaturesActivityBase<c> {

    private a appBaseViewModel;

    @Override
    public Class<c> getViewModel() {
        return c.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).a(a.class);
        viewModel.setAppBaseViewModel(appBaseViewModel);
    }

    @Override
    protected void onFeatureCheckChanged(Features feature, boolean isChecked) {
        super.onFeatureCheckChanged(feature, isChecked);
        // Locale.ROOT keeps the event name independent of the device language, and only spaces are
        // replaced. For example, checking "Swimming Pool" logs "swimming_pool:yes".
        viewModel.logFeatureSelectedEvent(String.format("%s:%s", feature.getFeatureTitle1().toLowerCase(Locale.ROOT).replace(" ", "_"), (isChecked ? "yes" : "no")));
    }

}
