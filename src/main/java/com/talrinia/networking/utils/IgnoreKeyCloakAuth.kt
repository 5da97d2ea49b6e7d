package com.talrinia.networking.utils

/**
 * Marks a Retrofit method that KeyCloakAuthInterceptor sends without a bearer token and that
 * KeyCloakRetryInterceptor never retries. Read at run time from the request's Invocation tag.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreKeyCloakAuth
