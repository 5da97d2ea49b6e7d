/*
 * Passes the system connectivity broadcast on to one static listener. registerReceiver registers a
 * single instance on the application context. On each broadcast, onReceive asks NetworkUtils
 * whether the device is online and passes the answer to the listener set most recently. Listener
 * and instance are static and shared by the whole process, so setting a new listener replaces the
 * old one, and with null nothing is delivered.
 */
package com.talrinia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.talrinia.common.util.NetworkUtils;

/**
 * Tells the registered listener when the device goes on or off line.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /** Told of each change of the connection. */
    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    private static ConnectivityReceiverListener connectivityReceiverListener;
    private static ConnectivityReceiver registered;

    public ConnectivityReceiver() {
        super();
    }

    public static void setConnectivityReceiverListener(ConnectivityReceiverListener listener) {
        connectivityReceiverListener = listener;
    }

    /** Listens for connectivity changes for the life of the application (once). */
    @SuppressWarnings("deprecation")
    public static synchronized void registerReceiver(Context context) {
        // The static instance stops a second registration, and synchronized keeps two callers from
        // both passing this check.
        if (registered != null || context == null) {
            return;
        }
        registered = new ConnectivityReceiver();
        // Registering on the application context ties the receiver to the application rather than
        // to the caller's lifetime.
        context.getApplicationContext().registerReceiver(registered, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkUtils.isConnected(context));
        }
    }
}
