package com.talrinia.common.interfaces

/**
 * Marks a Retrofit method whose response cookies are stored by ReceivedCookieInterceptor (read
 * from the call's Invocation at run time).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowStratCookieCache
