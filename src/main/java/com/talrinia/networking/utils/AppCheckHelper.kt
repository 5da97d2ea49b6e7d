/*
 * Singleton that installs the Play Integrity App Check provider on first use, then hands out App
 * Check token strings while blocking the caller. Callers that arrive while a token request is
 * still pending share that same task instead of starting another. Failures return an empty string
 * instead of throwing.
 */
package com.talrinia.networking.utils

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

object AppCheckHelper {
    private var appCheckTask : Task<AppCheckToken>? = null

    /**
     * Guards reads and writes of appCheckTask, so the check for a pending task and the replacement
     * of that task happen together.
     */
    private val APP_CHECK_LOCK = Any()
    private val TAG : String = "APP_CHECK_HELPER"
    private var firebaseAppCheck : FirebaseAppCheck? = null

    init {
        // Runs once, on first access to the object, so the provider is installed before any token
        // is requested.
        var firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        this.firebaseAppCheck = firebaseAppCheck
    }

    fun fetchAppCheckToken(forceRefresh: Boolean = false): String{
        // Reuse the pending token task unless a refresh is forced
        synchronized(APP_CHECK_LOCK) {
            // A finished task is not kept, so later calls ask for a current token again.
            if(appCheckTask != null && !appCheckTask!!.isComplete && !forceRefresh) {
                Log.d(TAG, "Using existing task...")
                appCheckTask = appCheckTask
            } else {
                Log.d(TAG, "Creating new task...")
                appCheckTask = firebaseAppCheck?.getAppCheckToken(forceRefresh)
            }
        }
        try {
            // Tasks.await blocks the calling thread. Calling it on the main thread throws, which
            // the catch below turns into an empty string.
            val tokenResult = Tasks.await(appCheckTask!!)
            val appCheckToken = tokenResult.token
            Log.d(TAG, "Token received")
            return appCheckToken
        } catch (e: Exception) {
            Log.d(TAG, "Exception: ${e.message}")
            return ""
        }
    }
}
