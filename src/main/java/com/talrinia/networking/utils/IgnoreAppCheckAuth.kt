package com.talrinia.networking.utils

/**
 * Marks a Retrofit method that AppCheckHeaderInterceptor sends without an App Check token and that
 * AppCheckRetryInterceptor never retries. Read at run time from the request's Invocation tag.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAppCheckAuth
