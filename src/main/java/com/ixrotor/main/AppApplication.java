package com.ixrotor.main;

import android.app.Application;

import com.ixrotor.main.di.AppApplicationInjector;
import com.ixrotor.main.di.AppComponent;
import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.common.ConnectivityReceiver;
import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The program's Application: creates the object graph, is injected by it, and serves the Android
 * injector that activities, fragments, services, receivers and workers are injected through.
 */
public class AppApplication extends Application implements HasAndroidInjector {

    private static AppApplication instance;

    public DispatchingAndroidInjector<Object> androidInjector;
    public UserSessionManager appUserManager;
    private AppComponent appComponent;

    /**
     * The running Application; set in onCreate, before any activity starts.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Firebase's own start-up provider is not merged into this manifest, so the options from
        // the resources are applied here, before any screen asks for messaging or remote config.
        FirebaseApp.initializeApp(this);
        appComponent = new AppComponent(this);
        AppApplicationInjector.injectMembers(appComponent, this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public UserSessionManager getAppUserManager() {
        return appUserManager;
    }

    /**
     * The screen that is told about connectivity changes; null when none listens.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.setConnectivityReceiverListener(listener);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
