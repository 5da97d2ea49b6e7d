/*
 * Builds OkHttp clients for api7 calls that share one disk cache, use fixed 40-second timeouts and
 * run a chain of application interceptors. The chain handles cookies, the user agent and response
 * codes, then one of two auth schemes chosen by a resource flag, optional App Check headers and
 * retries, and body logging in debug builds. The constructor must run first because it creates the
 * cache, and getHTTPClient may then be called repeatedly.
 */
package com.talrinia.networking.api7;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.talrinia.common.UserManager;
import com.talrinia.common.api.UserAgentInterceptor;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.R;
import com.talrinia.networking.api7.interceptors.AddCookiesInterceptor;
import com.talrinia.networking.api7.interceptors.AppCheckHeaderInterceptor;
import com.talrinia.networking.api7.interceptors.AppCheckRetryInterceptor;
import com.talrinia.networking.api7.interceptors.KeyCloakAuthInterceptor;
import com.talrinia.networking.api7.interceptors.KeyCloakRetryInterceptor;
import com.talrinia.networking.api7.interceptors.ReceivedCookieInterceptor;
import com.talrinia.networking.api7.interceptors.ResponseCodeInterceptor;
import com.talrinia.networking.api7.interceptors.StratAuthorizationInterceptor;
import com.talrinia.networking.utils.KeyCloakAuthHelper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class StratHttpClient {

    private PreferenceHandler preferenceHandler;
    private Cache cache;
    /**
     * 10 * 1024 * 1024 is 10,485,760 bytes, the disk limit passed to the Cache. It is read only
     * once, in the constructor.
     */
    private int cacheSize = 10 * 1024 * 1024;
    private final Context mContext;

    private final NetworkUtils networkUtils;

    public StratHttpClient(PreferenceHandler preferenceHandler, Context context, NetworkUtils networkUtils) {
        this.preferenceHandler = preferenceHandler;
        this.mContext = context;
        this.networkUtils = networkUtils;
        // One Cache is created per instance and shared by every client getHTTPClient builds;
        // OkHttp expects a single Cache per directory, so it has its own subfolder of cacheDir.
        cache = new Cache(new File(context.getCacheDir(), "api7_http"), cacheSize);
    }

    public OkHttpClient getHTTPClient(Map<String, String> headers, UserManager userManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same 40-second limit applies to connecting, reading and writing.
        builder.connectTimeout(40, TimeUnit.SECONDS).readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS);
        builder.cache(cache);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors see the request in the order they were added and the response
        // in reverse order. So the cookie interceptors see each request first and each response
        // last. interceptors().add and addInterceptor fill the same list.
        builder.interceptors().add(new AddCookiesInterceptor(preferenceHandler));
        builder.interceptors().add(new ReceivedCookieInterceptor(preferenceHandler));
        builder.addInterceptor(new UserAgentInterceptor(Configuration.FLAVOR_app, Configuration.VERSION_NAME));
        builder.addInterceptor(new ResponseCodeInterceptor(mContext));
        // Each client gets exactly one auth scheme. For KeyCloak, the helper singleton is
        // re-initialised with this user manager on every build, before its interceptors are added.
        if (mContext.getResources().getBoolean(R.bool.is_keycloak_auth_enabled)) {
            KeyCloakAuthHelper.INSTANCE.init(userManager, preferenceHandler);
            builder.addInterceptor(new KeyCloakAuthInterceptor());
            builder.addInterceptor(new KeyCloakRetryInterceptor());
        } else {
            builder.addInterceptor(new StratAuthorizationInterceptor(userManager));
        }
        // The flag is read from Remote Config when the client is built, so an existing client
        // keeps the chain it was built with.
        if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("is_app_check_enabled")) {
            builder.addInterceptor(new AppCheckHeaderInterceptor());
            builder.addInterceptor(new AppCheckRetryInterceptor());
        }

        // Added last, so logging shows requests after every other interceptor has changed them.
        if (Configuration.DEBUG) {
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }
}
