/*
 * Qualifier marking where the IO dispatcher is provided and injected.
 */
package com.talrinia.common.di.modules

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
)
annotation class IoDispatcher
