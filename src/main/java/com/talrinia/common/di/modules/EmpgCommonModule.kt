package com.talrinia.common.di.modules

import kotlinx.coroutines.Dispatchers as d1_2
import kotlinx.coroutines.CoroutineDispatcher as i0_2
import kotlinx.coroutines.CoroutineScope as n0_2
import kotlinx.coroutines.CoroutineScope as o0_2
import kotlinx.coroutines.SupervisorJob as x2_2

object EmpgCommonModule {

    @IoDispatcher
    fun providesIoDispatcher(): i0_2 = d1_2.IO

    /**
     * The scope joins x2_2.b(...) with the injected IO dispatcher through i1.
     */
    @ApplicationScopeIO
    fun providesCoroutineScopeWithIo(
        @IoDispatcher dispatcher: i0_2
    ): n0_2 = o0_2(x2_2() + dispatcher)

}
