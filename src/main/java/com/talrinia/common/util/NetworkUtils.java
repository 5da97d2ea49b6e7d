/*
 * The static isConnected does all the work; each instance only keeps a context for
 * isConnectedToInternet. On API 23 and up it reads the capabilities of the active network. Before
 * that, or when there are none, it falls back to the older NetworkInfo state.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkUtils {

    private final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnectedToInternet() {
        return isConnected(context);
    }

    /** True when the active network is connected (validated capabilities on API 23+). */
    public static boolean isConnected(Context context) {
        // A null context, or no connectivity service, counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                // Any one of the four transports is enough, and so is the internet capability
                // alone.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        // This is reached before API 23, or when the active network has no capabilities. No active
        // network info means false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
