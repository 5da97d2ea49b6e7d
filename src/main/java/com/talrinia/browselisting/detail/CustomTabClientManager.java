/*
 * Finds an installed browser that offers a Custom Tabs service, pre-warms it for a list of URLs,
 * and later opens a URL in a Custom Tab inside that same browser. The constructor runs
 * preLoadChromeTabs, which takes the first capable package from getCustomTabsPackages and binds
 * one service connection per URL. Each connection, once connected, warms up the browser and hints
 * its URL. openActivityCustomTabClient reuses the chosen package name. unBindCustomTabsService
 * releases the connections recorded in chromeConnectionList, so it belongs after the tabs are no
 * longer needed.
 */
package com.talrinia.browselisting.detail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.talrinia.browselisting.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomTabClientManager {
    /**
     * Passed to startActivityForResult so the launching Activity can tell the Custom Tab's result
     * apart from its other results.
     */
    private static final int CUSTOM_TAB_INTENT_REQUEST_CODE = 999;
    /**
     * Set once by getDefaultBrowser during construction; it stays null when no Custom Tabs browser
     * is installed, and openActivityCustomTabClient then launches nothing.
     */
    private String defaultPackageBrowswer = null;
    /**
     * Held weakly so this manager does not keep the Activity alive; get() returns null once the
     * Activity has been collected.
     */
    WeakReference<Context> context;
    /**
     * Every connection made by getChromeConnectionUrl is appended here so that
     * unBindCustomTabsService can release them all together.
     */
    List<CustomTabsServiceConnection> chromeConnectionList;

    public CustomTabClientManager(Context context, List<String> listChromeTabUrl) {
        this.context = new WeakReference<Context>(context);
        chromeConnectionList = new ArrayList<>();
        // Binding starts inside the constructor, so creating a manager already triggers service
        // connections.
        preLoadChromeTabs(listChromeTabUrl, context);
    }

    /**
     * Creates the connection for one URL and records it in chromeConnectionList before returning,
     * so it is recorded whether or not the later bind succeeds.
     */
    private CustomTabsServiceConnection getChromeConnectionUrl(final String url){
        CustomTabsServiceConnection customTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {

                // Asks the browser process to initialise ahead of the launch; 0L is the flags
                // argument.
                client.warmup(0L);

                CustomTabsSession session = client.newSession(new CustomTabsCallback());
                // newSession may return null, and in that case no prefetch hint is sent for this
                // URL.
                if (session == null) {
                    return;
                }

                // Tells the browser this URL is likely to be opened so it can start loading it
                // early.
                session.mayLaunchUrl(Uri.parse(url), null, null);
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {}
        };
        chromeConnectionList.add(customTabsServiceConnection);
        return customTabsServiceConnection;
    }

    public static ArrayList getCustomTabsPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(browserIntent, 0);
        ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage( info.activityInfo.packageName );
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add( info );
            }
        }

        return packagesSupportingCustomTabs;
    }

    private String getDefaultBrowser(Context context){
        String defaultPackage = null;
        ArrayList listDefault = getCustomTabsPackages(context);
        if((listDefault != null) && (listDefault.size() > 0)){
            // Takes the first matching entry: with two capable browsers, the one listed first by
            // the package manager is used.
            ResolveInfo resolveInfo = (ResolveInfo) listDefault.get(0);
            defaultPackage = resolveInfo.activityInfo.packageName;
        }

        return defaultPackage;
    }

    private void preLoadChromeTabs(List<String> listChromeTabUrl, Context context){
        defaultPackageBrowswer = getDefaultBrowser(context);
        // With no capable browser, nothing is bound and chromeConnectionList stays empty.
        if (defaultPackageBrowswer == null) {
            return;
        }
        for (String chromeTabUrl : listChromeTabUrl){
            // Makes one bind per URL, all to the same package; three URLs give three connections,
            // and an empty list binds nothing.
            CustomTabsClient.bindCustomTabsService(context, defaultPackageBrowswer, getChromeConnectionUrl(chromeTabUrl));
        }
    }

    public void openActivityCustomTabClient(String title,
                                            String url,
                                            boolean isAnimation,
                                            boolean openFromRightAnimation) {
        if (context != null) {
            // Builds the tab with the app's primary colour as the toolbar colour and the page
            // title shown.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            //Options
            builder.setToolbarColor(ContextCompat.getColor(context.get(), R.color.colorPrimary));
            builder.setShowTitle(true);

            //Animation
            if (isAnimation) {
                // The two branches swap the slide directions: when true, the tab enters with
                // slide_in_from_left and exits with slide_in_from_right, and the other branch does
                // the reverse.
                if (openFromRightAnimation) {
                    builder.setStartAnimations(context.get(), R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    builder.setExitAnimations(context.get(), R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                } else {
                    builder.setStartAnimations(context.get(), R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    builder.setExitAnimations(context.get(), R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                }
            }

            CustomTabsIntent customTabsIntent = builder.build();
            // The tab launches only when a package was chosen; otherwise the call returns without
            // doing anything.
            if ((defaultPackageBrowswer != null) && (!defaultPackageBrowswer.isEmpty())) {
                // Pinning the package opens the URL in the browser that was warmed up, not in
                // whichever app would otherwise handle the view intent.
                customTabsIntent.intent.setPackage(defaultPackageBrowswer);
                customTabsIntent.intent.setData(Uri.parse(url));
                ((Activity) context.get()).startActivityForResult(customTabsIntent.intent, CUSTOM_TAB_INTENT_REQUEST_CODE);
            }
        }
    }

    /**
     * Unbinds each recorded connection, then clears the list so that a second call has nothing
     * left to unbind.
     */
    public void unBindCustomTabsService() {
        if((chromeConnectionList != null) && (context != null))
        {
            for(CustomTabsServiceConnection customTabsServiceConnection : chromeConnectionList)
                context.get().unbindService(customTabsServiceConnection);
            chromeConnectionList.clear();
        }
    }
}
