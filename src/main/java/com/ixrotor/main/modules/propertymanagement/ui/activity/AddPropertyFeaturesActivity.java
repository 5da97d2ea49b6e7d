/*
 * Feature checklist screen on top of the shared features base. On create it takes an AppViewModel
 * from the same factory and passes it into its own view model. After the base handles each
 * checkbox change, it logs an analytics event for that change.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyFeaturesViewModel;
import com.talrinia.common.model.Features;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;

import java.util.Locale;

public class AddPropertyFeaturesActivity extends AddPropertyFeaturesActivityBase<AddPropertyFeaturesViewModel> {

    private AppViewModel appBaseViewModel;

    @Override
    public Class<AddPropertyFeaturesViewModel> getViewModel() {
        return AddPropertyFeaturesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppViewModel.class);
        viewModel.setAppBaseViewModel(appBaseViewModel);
    }

    @Override
    public void onCheckedChange(Features feature, boolean isChecked) {
        super.onCheckedChange(feature, isChecked);
        // The label is the feature title lower-cased with Locale.ROOT, so it does not vary with
        // device locale, with spaces replaced by underscores. For example, "Sea View" checked
        // gives "sea_view:yes".
        viewModel.logFeatureSelectedEvent(String.format("%s:%s", feature.getFeatureTitle1().toLowerCase(Locale.ROOT).replace(" ", "_"), (isChecked ? "yes" : "no")));
    }

}
