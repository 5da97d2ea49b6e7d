/*
 * Receives a broadcast, reads a retry count from its extras, adds one, and starts the upload
 * service with the new count. On Android O and later the service is started as a foreground
 * service; earlier versions use a plain start. Subclasses choose the service class by overriding
 * the class getter.
 */
package com.talrinia.pm.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talrinia.common.util.Logger;
import com.talrinia.pm.service.PropertyUploadServiceBase;

public class PropertyUploadReceiver extends BroadcastReceiver {

    public static final int PROPERTY_UPLOAD_REQUEST_CODE = 10;

    public static final String EXTRA_PROPERTY_UPLOAD_RETRY_COUNT = "extra_property_upload_retry_count";

    private static final String TAG = PropertyUploadReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent and a missing extra both leave the count at 1, so the service gets 2; an
        // incoming extra of 3 gives 4.
        long propertyUploadRetryCount = 1;

        if (intent != null) {
            propertyUploadRetryCount = intent.getLongExtra(EXTRA_PROPERTY_UPLOAD_RETRY_COUNT, 1);
        }

        propertyUploadRetryCount++;

        Logger.e(TAG, String.valueOf(propertyUploadRetryCount));
        // startForegroundService exists only from API 26, which is why the version is checked
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            context.startForegroundService(PropertyUploadServiceBase.newIntent(context, propertyUploadRetryCount, getPropertyUploadServiceClass()));
        } else {
            context.startService(PropertyUploadServiceBase.newIntent(context, propertyUploadRetryCount, getPropertyUploadServiceClass()));
        }
    }

    /**
     * The default returns the base class; a subclass overrides this so both start branches launch
     * its own service.
     */
    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadServiceBase.class;
    }
}
