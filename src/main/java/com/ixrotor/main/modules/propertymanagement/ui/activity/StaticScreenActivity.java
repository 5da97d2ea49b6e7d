/*
 * Hosts one of several screens (about us, contact us, quota, my properties or drafts), chosen by a
 * string extra that the static open* launchers put in the intent. onCreate reads that type and the
 * optional search query model, then places the matching fragment in the binding's fragment
 * container. It then checks the intent's data URI for a deep link. onNewIntent repeats that check
 * on the replacing intent. The deep-link path writes the tab, screen type and URI into the current
 * intent's extras, so initMyProperties, and a rebuild after login, read them as if the activity
 * had been launched normally. Results from the login started by navigateToLogin come back to
 * onActivityResult: on success it rebuilds my properties when that is the screen type, and on
 * cancel it finishes.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.viewmodels.MyPropertiesViewModel;
import com.ixrotor.main.views.fragments.AboutUsFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.AdManagement_PAGE_TYPE;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.R;

import layout.binding.ActivityStaticViewBinding;

public class StaticScreenActivity extends BaseActivity<MyPropertiesViewModel, ActivityStaticViewBinding> {

    /**
     * Also compared with the string that viewModel.getScreenTypeFromDeeplink returns, so that
     * method must return exactly this value for a deep link to open my properties.
     */
    public static String SCREEN_TYPE_MY_PROPERTY = "screen_my_property";

    /**
     * Passed to LoginLauncher in navigateToLogin and matched in onActivityResult. Results with any
     * other request code are ignored there.
     */
    private static int REQUEST_CODE_LOGIN = 12323;
    private static String SCREEN_TYPE_ABOUT_US = "screen_about_us";
    private static String SCREEN_TYPE_CONTACT_US = "screen_contact_us";
    private static String SCREEN_TYPE_QUOTA = "screen_quota";
    private static String SCREEN_TYPE_DRAFT = "screen_draft";
    public static String DEEP_LINK_URI = "deeplink_uri";

    /**
     * Extra keys read back in onCreate, initMyProperties and onActivityResult. A launcher and its
     * reader must use the same key.
     */
    private static String SCREEN_TYPE = "openScreenType";
    private static String EXTRA_PROPERTY_QUERY_MODEL = "property_query_model";
    private static String DEFAULT_PROPERTY_TYPES_TO_LOAD = "default_property_types_to_load";
    private static String INTERACTED_FROM = "INTERACTED_FROM";
    /**
     * Set in onCreate only when the extra is present. It stays null for about-us, contact-us and
     * quota launches and is passed to the view model as it is.
     */
    PropertySearchQueryModel propertySearchQueryModel;

    public static void openAboutUs(Context context) {
        Intent i = new Intent(context, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_ABOUT_US);
        context.startActivity(i);
    }

    public static void openContactUs(Context context) {
        Intent i = new Intent(context, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_CONTACT_US);
        context.startActivity(i);
    }

    /**
     * The result comes back to the calling activity under its own requestCode, not
     * REQUEST_CODE_LOGIN.
     */
    public static void openContactUsForResult(int requestCode, Activity activity) {
        Intent i = new Intent(activity, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_CONTACT_US);
        activity.startActivityForResult(i, requestCode);
    }

    public static void openDraft(Context context, PropertySearchQueryModel propertySearchQueryModel) {
        Intent i = new Intent(context, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_DRAFT);
        i.putExtra(EXTRA_PROPERTY_QUERY_MODEL, propertySearchQueryModel);
        context.startActivity(i);
    }

    /**
     * Puts no INTERACTED_FROM extra, so initMyProperties passes null for it on this path.
     */
    public static void openMyProperty(Activity activity, PropertySearchQueryModel propertySearchQueryModel, String defaultTabToOpen) {
        Intent i = new Intent(activity, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_MY_PROPERTY);
        i.putExtra(DEFAULT_PROPERTY_TYPES_TO_LOAD, defaultTabToOpen);
        i.putExtra(EXTRA_PROPERTY_QUERY_MODEL, propertySearchQueryModel);
        activity.startActivity(i);
    }

    public static void openMyPropertyForResult(Activity activity, PropertySearchQueryModel propertySearchQueryModel, String defaultTabToOpen, int requestCode,
                                               String interactedFrom) {
        Intent i = new Intent(activity, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_MY_PROPERTY);
        i.putExtra(DEFAULT_PROPERTY_TYPES_TO_LOAD, defaultTabToOpen);
        i.putExtra(EXTRA_PROPERTY_QUERY_MODEL, propertySearchQueryModel);
        i.putExtra(INTERACTED_FROM, interactedFrom);
        activity.startActivityForResult(i, requestCode);
    }

    public static void openQuota(Context context) {
        Intent i = new Intent(context, StaticScreenActivity.class);
        i.putExtra(SCREEN_TYPE, SCREEN_TYPE_QUOTA);
        context.startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only login results are handled. super runs first for every request code.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == RESULT_OK) {
                // Runs before initMyProperties, so the new fragment is built after the user state
                // has been updated.
                viewModel.getAppUserManager().onUserStateChanged();
                // Read from the current intent, which handleDeepLinkIfNeeded may have rewritten to
                // the my-property type, so a deep-linked launch is also rebuilt after login.
                String screenType = getIntent().getStringExtra(SCREEN_TYPE);
                if (SCREEN_TYPE_MY_PROPERTY.equals(screenType)) {
                    initMyProperties();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Any result code other than OK or CANCELED does nothing.
                onLoginRequestDismissed();
            }
        }
    }

    @Override
    public void onLoginRequestDismissed() {
        // Cancelling login closes this activity and returns to the caller.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screenType = getIntent().getStringExtra(SCREEN_TYPE);
        if (getIntent().getParcelableExtra(EXTRA_PROPERTY_QUERY_MODEL) != null)
            propertySearchQueryModel = getIntent().getParcelableExtra(EXTRA_PROPERTY_QUERY_MODEL);

        // A missing or unknown screen type adds no fragment here. Only the deep-link check below
        // can still add one.
        if (SCREEN_TYPE_ABOUT_US.equals(screenType)) {
            AboutUsFragment aboutUsFragment = new AboutUsFragment();
            initiateFragmentView(aboutUsFragment, AboutUsFragment.class.getCanonicalName(), true, binding.fragmentContainer.getId());
        } else if (SCREEN_TYPE_CONTACT_US.equals(screenType)) {
            ContactUsFragment contactUsFragment = new ContactUsFragment();
            initiateFragmentView(contactUsFragment, ContactUsFragment.class.getCanonicalName(), true, binding.fragmentContainer.getId());
        } else if (SCREEN_TYPE_QUOTA.equals(screenType)) {
            // The quota fragment comes from the view model, and its tag is a fixed string rather
            // than a class name.
            Fragment quotaFragment = viewModel.getQuotaFragment();
            initiateFragmentView(quotaFragment, "QuotaFragment", true, binding.fragmentContainer.getId());
        } else if (SCREEN_TYPE_MY_PROPERTY.equals(screenType)) {
            initMyProperties();
        } else if (SCREEN_TYPE_DRAFT.equals(screenType)) {
            // The drafts screen opens on the draft tab.
            Fragment draftsFragment = viewModel.getMyPropertiesFragment(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, "Drafts", propertySearchQueryModel, AdManagement_PAGE_TYPE.DRAFT_PROPERTIES, null, null);
            // A null fragment from the view model leaves the container empty.
            if (draftsFragment != null)
                initiateFragmentView(draftsFragment, "Drafts", true, binding.fragmentContainer.getId());
        }
        // Runs after the type-based setup, so a my-properties deep link calls initMyProperties
        // even when the switch above has already called it.
        handleDeepLinkIfNeeded();
    }

    private void initMyProperties() {
        // Each value is null when its extra is absent. For example, a launch from openMyProperty
        // has neither an interacted-from value nor a deep-link URI.
        String defaultTabToOpen = getIntent().getStringExtra(DEFAULT_PROPERTY_TYPES_TO_LOAD) != null ? getIntent().getStringExtra(DEFAULT_PROPERTY_TYPES_TO_LOAD) : null;
        String intractedFrom = getIntent().getStringExtra(INTERACTED_FROM) != null ? getIntent().getStringExtra(INTERACTED_FROM) : null;
        // Despite its name, screenType holds the deep-link Uri stored by handleDeepLinkIfNeeded.
        Uri screenType = getIntent().getParcelableExtra(DEEP_LINK_URI) != null ? getIntent().getParcelableExtra(DEEP_LINK_URI) : null;
        // Unlike the drafts screen, which always uses PROPERTY_STATUS_DRAFT, the tab here comes
        // from the intent extra.
        Fragment myPropertiesFragment = viewModel.getMyPropertiesFragment(defaultTabToOpen, "Properties", propertySearchQueryModel, AdManagement_PAGE_TYPE.MY_PROPERTIES, screenType, intractedFrom);
        if (myPropertiesFragment != null)
            initiateFragmentView(myPropertiesFragment, "MyProperties", true, binding.fragmentContainer.getId());
    }

    @Override
    public int getLayoutRes() {
        // The layout comes from the com.talrinia.locations R class, while the transition
        // animations use com.talrinia.networking.R.
        return com.talrinia.locations.R.layout.activity_static_view;
    }

    @Override
    public Class<MyPropertiesViewModel> getViewModel() {
        return MyPropertiesViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        // The same empty name is returned whichever screen type is hosted.
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before handleDeepLinkIfNeeded, which reads getIntent(). Without it, the old
        // intent's data would be checked again.
        setIntent(intent);
        handleDeepLinkIfNeeded();
    }

    private void handleDeepLinkIfNeeded() {
        // Only a data URI starts deep-link handling. Extras on their own do not.
        if (getIntent().getData() != null) {
            String screenTypeFromDeeplink = viewModel.getScreenTypeFromDeeplink(getIntent().getData());
            // Deep links that map to any other screen type are ignored.
            if (SCREEN_TYPE_MY_PROPERTY.equals(screenTypeFromDeeplink)) {
                Uri intent = getIntent().getData();
                // Writing these into the current intent lets initMyProperties read them like
                // normal launch extras. onActivityResult also sees the my-property type later,
                // after a login.
                getIntent().putExtra(DEFAULT_PROPERTY_TYPES_TO_LOAD, viewModel.getMyPropertiesTabName(intent));
                getIntent().putExtra(SCREEN_TYPE, SCREEN_TYPE_MY_PROPERTY);
                getIntent().putExtra(DEEP_LINK_URI, intent);
                initMyProperties();
            }
        }
    }

    @Override
    public void navigateToLogin() {
        // Always passes PAGE_MY_PROPERTIES, whichever screen is hosted.
        LoginLauncher.openLoginActivityForResult(StaticScreenActivity.this, REQUEST_CODE_LOGIN, PageNamesEnum.PAGE_MY_PROPERTIES, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the exit animations on every pause, for example when another activity starts over
        // this one or this one finishes.
        exitTransition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, this screen slides in from the right while the previous one slides out
        // to the left.
        openingTransition();
    }

    public void openingTransition() {

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


}
