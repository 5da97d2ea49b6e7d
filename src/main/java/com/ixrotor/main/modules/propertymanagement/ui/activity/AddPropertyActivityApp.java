/*
 * App-specific screen for adding or editing a property listing, built on the shared
 * AddPropertyActivity. It supplies the fragment, activity, service and city-picker classes the
 * base uses, and forwards quota, city and analytics calls to its view model. onCreate gets a
 * second view model of type a from the same factory and hands it to viewModel; requestAgencyCities
 * later uses it to load city restrictions. Between onResume and onPause the activity is the
 * application's connectivity listener, so network changes reach it only in the foreground. The
 * static open methods build the launch intents and their extras.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.a0.d;
import com.ixrotor.main.h.a;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.talrinia.pm.extended.services.PropertyUploadService;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.b;
import com.ixrotor.main.views.activities.StaticInfoPaidPackagesActivity;
import com.ixrotor.main.views.activities.StaticInformationPageActivity;
import com.ixrotor.main.z.e;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnRemoveFocusFromViewListener;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.ui.dialog.DialogBottomMessage;
import com.talrinia.locations.R;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.pm.event.AddPropertyApiEvent;
import com.talrinia.pm.ui.activity.AddPropertyActivity;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;
import com.talrinia.pm.ui.dialog.PriceCheckDialogBase;
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase;

import java.util.ArrayList;

public class AddPropertyActivityApp extends AddPropertyActivity<d> implements OnRemoveFocusFromViewListener, ConnectivityReceiver.ConnectivityReceiverListener {
    public static final String TAG = AddPropertyActivityApp.class.getSimpleName();
    private a appBaseViewModel;


    /**
     * Launches for a result without an is_primary_info_updatable extra, so the receiver sees that
     * key as absent. Because the flag is a Boolean object, Java overload resolution stores it as a
     * Serializable extra, and a null is not unboxed here.
     */
    public static void open(Activity activity,
                            PropertyInfoApi6 property,
                            Boolean isPropertyEditMode,
                            int requestCode) {
        Intent i = new Intent(activity, AddPropertyActivityApp.class);
        i.putExtra("PropertyInfoApi6", property);
        i.putExtra("is_property_edit_mode", isPropertyEditMode);
        activity.startActivityForResult(i, requestCode);
    }

    public static void open(Activity activity,
                            PropertyInfoApi6 property,
                            Boolean isPropertyEditMode,
                            int requestCode,
                            boolean isPrimaryInfoUpdatable) {
        Intent i = new Intent(activity, AddPropertyActivityApp.class);
        i.putExtra("PropertyInfoApi6", property);
        i.putExtra("is_property_edit_mode", isPropertyEditMode);
        i.putExtra("is_primary_info_updatable", isPrimaryInfoUpdatable);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * The fragment must be attached, since its context builds the intent. The result goes to the
     * fragment's onActivityResult.
     */
    public static void open(Fragment fragment,
                            PropertyInfoApi6 property,
                            Boolean isPropertyEditMode,
                            int requestCode,
                            boolean isPrimaryInfoUpdatable) {
        Intent i = new Intent(fragment.getContext(), AddPropertyActivityApp.class);
        i.putExtra("PropertyInfoApi6", property);
        i.putExtra("is_property_edit_mode", isPropertyEditMode);
        i.putExtra("is_primary_info_updatable", isPrimaryInfoUpdatable);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * Starts without a result and clears any activities above an existing instance in the task.
     * GoBackToHome is put only when isOpenHome is true; false leaves the extra absent rather than
     * false.
     */
    public static void openActivityWithClearFlag(Activity activity, boolean isOpenHome) {
        Intent i = new Intent(activity, AddPropertyActivityApp.class);
        if (isOpenHome)
            i.putExtra("GoBackToHome", true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
    }

    @Override
    protected Fragment getAddImagesFragmentClass() {
        fragmentBase = new b();
        return fragmentBase;
    }

    @Override
    public Class<? extends AddLocationActivity> getAddLocationActivityClassName() {
        return AddLocationActivity.class;
    }

    @Override
    public Class<? extends AddPropertyFeaturesActivity> getAddPropertyFeaturesActivityClass() {
        return AddPropertyFeaturesActivity.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_VIEW_ADD_PROPERTY.getValue();
    }

    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.activity_add_property;
    }

    @Override
    public LiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(PropertyInfoApi6 propertyInfoApi6, int agencyID, int cityID) {
        return viewModel.getPremiumListingQuotaMessage(propertyInfoApi6, agencyID, cityID);
    }

    @Override
    public Class<? extends PropertyUploadService> getPropertyUploadServiceClass() {
        return PropertyUploadService.class;
    }

    /**
     * Not an override; openCityActivity hands this class to the city picker.
     */
    public Class<? extends SelectCityActivity> getSelectCityClassName() {
        return SelectCityActivity.class;
    }

    @Override
    public LiveData<LocationInfo> getUserSelectedCity() {
        return viewModel.getUserSelectedCity();
    }

    @Override
    public Class<d> getViewModel() {
        return d.class;
    }

    @Override
    public boolean isUserLoggedIn() {
        return viewModel.getAppUserManager().isUserLoggedIn();
    }

    @Override
    public void loadUserQuotaInfo() {

        // Observation is bound to this activity's lifecycle. Each non-null emission replaces the
        // stored quota, and a null user detail leaves the previous quota in place.
        viewModel.getUserQuotaInfo().observe(this, new Observer<UserDetail>() {
            @Override
            public void onChanged(UserDetail userDetail) {
                if (userDetail != null) {
                    QuotaInfo quotaInfo = userDetail.getQuotaInfo();
                    viewModel.setUserQuota(quotaInfo);
                }
            }
        });

    }

    @Override
    public void navigateToHome() {
        e.openWithClearStack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because the next lines use viewModel and viewModelFactory. The
        // add-property event is published on every create, including a recreation after a
        // configuration change.
        super.onCreate(savedInstanceState);
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(a.class);
        viewModel.setAppBaseViewModel(appBaseViewModel);
        publishAddPropertyEvent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Passes the negated state, so a lost connection gives true; the bar is anchored at the
        // top over the scroll view.
        showInternetErrorSnackbar(!isConnected, Gravity.TOP, scrollview);
    }

    @Override
    protected void onPause() {
        // Dropping the listener here, paired with registering it in onResume, keeps network
        // callbacks from reaching a paused activity. The slide-out transition applies only when
        // the activity is finishing, not when it is merely covered.
        super.onPause();
        // clear the connectivity listener
        AppApplication.getInstance().setConnectivityListener(null);
        if (isFinishing())
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppApplication.getInstance().setConnectivityListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void openBuyQuotaPage() {
        Intent staticInfoPageIntent = new Intent(this, StaticInfoPaidPackagesActivity.class);
        staticInfoPageIntent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(), "add_property");
        // Request code 222 marks this launch when the result comes back. The begin-checkout event
        // is tagged "quota" and carries the current property info.
        startActivityForResult(staticInfoPageIntent, 222);
        viewModel.publishBeginCheckoutEvent(FirebaseEventsEnums.BEGIN_CHECKOUT, "quota", null, viewModel.getPropertyInfo());
    }

    @Override
    public void openCityActivity(View source) {
            // Request code 303. The picker receives the current cross-city model, this class's
            // canonical name and the class from getSelectCityClassName.
            com.talrinia.locations.ui.activity.SelectCityActivity.open(this, true, viewModel.getCrossCityModel(),
                    303, AddPropertyActivityApp.class.getCanonicalName(), getSelectCityClassName());
    }

    @Override
    protected void openFeaturesSelectionActivity(ArrayList<Features> propertyFeatures, int propertyID) {
        // The list comes from the view model. The id is boxed to Integer for the base open method,
        // and request code 1000 brings the selection back.
        ArrayList<Features> features = viewModel.getPropertyFeatures();
        Integer pID = propertyID;
        AddPropertyFeaturesActivityBase.open(this, features, pID,
                1000, getAddPropertyFeaturesActivityClass(), AddPropertyViewModelBase.featuresWithGroups);
    }

    @Override
    public void openLowQuotaDialog() {
        String title = getString(com.lamudi.gamoraid.R.string.add_property_lbl_listing_quota_not_available);
        String message = getString(com.lamudi.gamoraid.R.string.add_property_msg_listing_quota_not_available);
        // Bottom dialog showing the no-quota title and message. Its positive button leads to
        // openBuyQuotaPage, which also logs the checkout start.
        com.ixrotor.main.v.a.b.b.a lowQuotaDialog = new com.ixrotor.main.v.a.b.b.a(this, true, title, message
                , getResources().getString(R.string.get_more_quota_cta), DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_2, new DialogBottomMessage.OnClickListener() {
            @Override
            public void onPositiveButtonClick(View v) {
                openBuyQuotaPage();
            }
        });
        lowQuotaDialog.show();
    }

    protected void openNeighbourHoodActivty() {

    }

    @Override
    public void openPriceCheckDialog(AddPropertyApiEvent addPropertyApiEvent) {
        // A null event shows nothing. Otherwise the dialog gets the event's listing and review
        // status, and Continue closes this activity through closeActivityWithDelay(false).
        if (addPropertyApiEvent != null) {
            com.ixrotor.main.v.a.b.b.b priceCheckDialog = new com.ixrotor.main.v.a.b.b.b(this, addPropertyApiEvent.getListingStatus(), addPropertyApiEvent.getReviewListing(), new PriceCheckDialogBase.PriceCheckDialogCallBack() {
                @Override
                public void onDialogContinueButton() {
                    closeActivityWithDelay(false);
                }

                @Override
                public void onDialogEditButton() {

                }
            }, false);
            priceCheckDialog.show();
        }
    }

    @Override
    protected void openProductDetailsPage() {
        // Request code 22 marks the static information page result.
        StaticInformationPageActivity.openForResult(this, 22);
    }

    @Override
    public void publishAddPropertyEvent() {
        viewModel.publishAddPropertyEvent(getFirebaseScreenName());
    }

    @Override
    public void publishOnBoardingEvent() {
        viewModel.publishOnBoardingEvent();
    }

    @Override
    public void requestAgencyCities() {
        // Both the build resource and the remote-config value must be on before any request is
        // made. The auth key is read through getLoginUser().getProfile(), so a logged-in user with
        // a profile must exist. A result is applied only when its cross-city flag equals 1;
        // otherwise the existing cross-city model stays.
        if (getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_zone_factor_enable)) {
            if (viewModel.firebaseRemoteConfig().e("is_zone_factor_enable")) {
                appBaseViewModel.getAgencyCityRestrictionList(viewModel.getAppUserManager().getLoginUser().getProfile().getAuthKey()).observe(this, new Observer<CrossCityModel>() {
                    @Override
                    public void onChanged(CrossCityModel crossCityModels) {
                        if (crossCityModels != null && crossCityModels.getCrossCityFlag() == 1) {
                            viewModel.setCrossCityModel(crossCityModels);
                        }
                    }
                });
            }
        }
    }

}
