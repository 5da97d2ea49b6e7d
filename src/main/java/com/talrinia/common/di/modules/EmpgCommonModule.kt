/*
 * Supplies coroutine plumbing tagged by qualifier annotations: the IO dispatcher and a scope built
 * on it.
 */
package com.talrinia.common.di.modules

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object EmpgCommonModule {

    /**
     * The ApplicationScopeIO scope receives this dispatcher through its IoDispatcher parameter.
     */
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The scope joins a SupervisorJob with the injected IO dispatcher.
     */
    @ApplicationScopeIO
    fun providesCoroutineScopeWithIo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

}
