package com.talrinia.common.di.modules

/** Qualifies the application-wide coroutine scope that runs on the IO dispatcher. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
)
annotation class ApplicationScopeIO
