/*
 * Injects a WorkManager Worker's members with the Dagger AndroidInjector that its application
 * context supplies. The context must implement HasAndroidInjector, or a RuntimeException is
 * thrown.
 */
package com.talrinia.common.di;

import android.content.Context;

import androidx.work.Worker;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import dagger.internal.Preconditions;

public class AndroidWorkerInjection {

    public static void inject(Worker worker) {
        Preconditions.checkNotNull(worker, "worker");
        Context application = worker.getApplicationContext();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(),
                    HasWorkerInjector.class.getCanonicalName()));
        }

        // Find the worker injector using the application.
        AndroidInjector<Object> workerInjector =
                ((HasAndroidInjector) application).androidInjector();
        // A null injector is rejected here with the application's class named in the message,
        // before injection is attempted.
        Preconditions.checkNotNull(workerInjector,
                "%s.workerInjector() returned null",
                application.getClass());

        workerInjector.inject(worker);
    }
}
