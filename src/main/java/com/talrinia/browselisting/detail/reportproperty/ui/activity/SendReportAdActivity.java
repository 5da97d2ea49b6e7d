/*
 * Hosts the ad-report flow. The static launcher puts the property, the result source and the web
 * flag into an Intent. onCreate copies them into SendReportAdViewModel fields, the same fields the
 * report fragments read, for example propertyInfo's id when sending. On a fresh start only, a
 * boolean resource decides which of two report fragments goes into the container. Fragments are
 * added on a back stack, but Back closes the whole activity.
 */
package com.talrinia.browselisting.detail.reportproperty.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.ActivitySendReportAdsBinding;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragmentV1;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

public class SendReportAdActivity extends BaseActivity<SendReportAdViewModel, ActivitySendReportAdsBinding> {


    private void initUI() {

        try {
            // The boolean can differ between resource qualifiers. When it is true, the V1 fragment
            // is tagged with its class name; otherwise the older fragment is tagged with the
            // report-property string.
            if (getResources().getBoolean(R.bool.is_report_ads_v1)) {
                replaceFragment(getSendReportAdsFragmentV1(), "SendReportAdsFragmentV1");
            } else {
                replaceFragment(new SendReportAdsFragment(), getString(R.string.STR_REPORT_PROPERTY));
            }
        } catch (Exception exception) {

        }
    }

    /**
     *
     * @param context        Launch context
     * @param propertyInfo   Property info to display
     * @param sendReportAdActivityClass Activity class to launch
     */
    public static void openSendReportActivity(Context context, PropertyInfo propertyInfo, Class<SendReportAdActivity> sendReportAdActivityClass, String resultSource,String isFromWEb) {
        // The target class comes from the caller, so this same method can also start a subclass of
        // this activity.
        Intent intent = new Intent(context, sendReportAdActivityClass);
        // The extra keys written here must match the ones onCreate reads back.
        intent.putExtra(PropertyInfo.TAG, propertyInfo);
        intent.putExtra("result_source_key", resultSource);
        // The web flag travels as a String, not a boolean, and is read back with getStringExtra.
        intent.putExtra("is_from_web", isFromWEb);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are set on every creation, including recreation, because the launching
        // Intent is kept. An extra that was never put yields null.
        viewModel.propertyInfo = (PropertyInfo) getIntent().getParcelableExtra(PropertyInfo.TAG);
        viewModel.resultSource=   getIntent().getStringExtra("result_source_key");
        viewModel.isFromWeb=   getIntent().getStringExtra("is_from_web");
        // On a restore the fragment manager re-adds the fragments it saved, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            initUI();
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_report_ads;
    }

    @Override
    public Class<SendReportAdViewModel> getViewModel() {
        return SendReportAdViewModel.class;
    }

    /** this method shows the passed fragment in the container and adds it to the back stack
     *
     * @param fragment fragment to show
     * @param tag      fragment tag
     */
    public void replaceFragment(Fragment fragment,
                                String tag) {

        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_up,R.anim.slide_no_change,
                    R.anim.slide_no_change, R.anim.slide_out_down);
            // Uses add, so any fragment already in the container stays beneath the new one.
            ft.add(binding.fragmentContainer.getId(), fragment, tag);
            ft.addToBackStack(null);
            // If the state is already saved, the state-loss variant is used instead.
            if (getSupportFragmentManager().isStateSaved()) {
                // A plain commit after the state is saved would throw IllegalStateException. This
                // variant instead risks losing the transaction if the activity is later restored.
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }

        } catch (Exception e) {
        }

    }

    /**
     * The public void (View) signature is the form a layout android:onClick attribute requires.
     */
    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes outright instead of calling super, so the fragments on the back stack are never
        // popped one at a time.
        finish();
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_AD_REPORT.getValue();
    }

    /**
     * Protected factory, so a subclass can supply a different fragment for the V1 path without
     * changing initUI.
     */
    protected Fragment getSendReportAdsFragmentV1() {
        return new SendReportAdsFragmentV1();
    }
}
