/*
 * Sets the User-Agent header on each request passing through the OkHttp chain, replacing any
 * earlier value; the two-argument constructor builds it from app name, version and device OS.
 */
package com.talrinia.common.api;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import java.util.Locale;

/**
 * This interceptor sets the user agent on all API calls; URLs containing "humbucker" get an empty one
 */
public class UserAgentInterceptor implements Interceptor {

    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    public UserAgentInterceptor(String appName, String appVersion) {
        // For "shop", "4.2", SDK 33 and release 13 this gives "Shop/4.2 (build:33; Android 13)";
        // an empty appName throws.
        this(String.format(Locale.US, "%s/%s (build:%s; Android %s)", appName.substring(0, 1).toUpperCase() + appName.substring(1), appVersion, Build.VERSION.SDK_INT, Build.VERSION.RELEASE));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Matches anywhere in the full URL string.
        if (chain.request().url().toString().contains("humbucker")) {
            return chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", "").build());
        }
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent).build());

    }
}
