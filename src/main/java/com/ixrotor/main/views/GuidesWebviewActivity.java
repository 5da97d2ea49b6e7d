/*
 * Hosts the area, building and school guides in a web view that comes from the shared web-view
 * base activity, and works out which of the three guide kinds it shows. The kind comes from the
 * path of a deep link or from an int extra set by open, and it is kept in mItemType. mItemType
 * then drives the URLs built when a drawer item is chosen. When the screen was started from a deep
 * link, back first walks the web history and then falls through to the home screen instead of
 * simply closing.
 */
package com.ixrotor.main.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.views.fragments.GuidesWebViewFragment;
import com.ixrotor.main.views.fragments.NavigationDrawerFragmentRevision2;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;

public class GuidesWebviewActivity extends BaseWebViewActivity
        implements NavigationDrawerFragmentRevision2.NavigationDrawerCallbacks {

    /**
     * Path segment names matched against deep-link paths; AREA_GUIDES is also searched for as a
     * substring of the URL to load.
     */
    public static String AREA_GUIDES= "area-guides" ;
    public static String BUILDINGS= "buildings";
    public static String SCHOOLS= "schools";

    public static final String ITEM_TYPE = "item_type";
    /**
     * Guide kind: 0 when nothing sets it, 1, 2 or 3 from a deep link, or whatever int a caller put
     * under ITEM_TYPE.
     */
    private int mItemType;
    boolean isFromDeeplink = false;

    private AppViewModel appBaseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before super.onCreate, so the view model already exists while the base class
        // sets itself up.
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppViewModel.class);
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        // Any non-null action sends the intent down the deep-link path, even one without data, and
        // the extras branch is then skipped.
        if (getIntent() != null && getIntent().getAction() != null) {
            getDataFromDeeplink(getIntent());
        } else if (intent.getExtras() != null) {
            try {
                Bundle bundle = intent.getExtras();
                // A launch that carries extras but no ITEM_TYPE resets the kind to 0; if reading
                // the bundle throws, the error is logged and the kind stays as it was.
                if (bundle.containsKey(ITEM_TYPE))
                    mItemType = bundle.getInt(ITEM_TYPE);
                else
                    mItemType = 0;
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        // Locking the drawer closed stops the user from swiping it open, while code can still
        // close it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_WEB_CONTENT.getValue();
    }

    private void addNavDrawerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);

        if (fragment == null) {

            fragment = new NavigationDrawerFragmentRevision2();

            Bundle args = new Bundle();
            args.putInt(ITEM_TYPE, mItemType);

            fragment.setArguments(args);

            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    public static void open(final Activity activity, String title, String urlToLoad, int itemType) {
        // A request code of -1 means Android delivers no result back to the caller.
        open(activity, title, urlToLoad, itemType, -1);
    }

    public static void open(final Activity activity, String title, String urlToLoad, int itemType, int requestCode) {

        Intent intent = new Intent(activity, GuidesWebviewActivity.class);
        intent.putExtra(WEBPAGE_TITLE, title);
        intent.putExtra(URL_TO_LOAD, urlToLoad);
        intent.putExtra(ITEM_TYPE, itemType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected GuidesWebViewFragment getWebContentHolderFragment(String urlToLoad, String title) {
        if (title == null) {
            title = getResources().getString(com.lamudi.gamoraid.R.string.home_nav_guides_view);
            if (urlToLoad.contains(AREA_GUIDES)) {
                urlToLoad = urlToLoad.split("\\?")[0];
                return GuidesWebViewFragment.getInstance(urlToLoad, title);
            }
        }
        return GuidesWebViewFragment.getInstance(urlToLoad, title);
    }

    @Override
    public void onBackPressed() {
        if(isFromDeeplink) {
            // For deep-linked pages, back first steps through the web view's history. Once there
            // is none left, it opens home and finishes, so the user does not leave the app.
            if (baseWebViewFragment.webViewCanGoBack()) {
                baseWebViewFragment.webViewGoBack();
            } else {
                HomeActivityIntents.open(this, false);
                finish();
            }
        }
        else{
            super.onBackPressed();
        }

    }

    @Override
    public void onNavigationDrawerItemSelected(@StringRes int titleResource, String link) {

        // The URL is rebuilt from the selected item's title text and the current guide kind, then
        // loaded in place, and the drawer on the end edge is closed.
        String urlToLoad = AppConstants.getGuidesUrl(this, getString(titleResource), mItemType);
        loadWebPage(urlToLoad);
        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }
    private void getDataFromDeeplink(Intent intent) {
        Uri data = intent.getData();

        // isFromDeeplink becomes true only when the intent carries a URI, even if no segment below
        // matches.
        if (data != null && data.getPathSegments()!=null) {

            isFromDeeplink = true;
            // item type follows the guide category named in the link path
            if (data.getPathSegments().contains(AREA_GUIDES)) {
                mItemType= 1;
            }
            else if (data.getPathSegments().contains(BUILDINGS)) {
                mItemType= 2;
            }
            else if (data.getPathSegments().contains(SCHOOLS)) {
                mItemType= 3;
            }
        }
    }
}
