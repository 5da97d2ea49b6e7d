/*
 * Contract for something that supplies a Dagger injector for Worker instances.
 */
package com.talrinia.common.di;

import androidx.work.Worker;

import dagger.android.AndroidInjector;

public interface HasWorkerInjector {
    AndroidInjector<Worker> workerInjector();
}
