/*
 * Dagger module that builds the TobleroneService by pointing a Retrofit client at
 * Configuration.BASE_URL_TOBLERONE, with Gson conversion.
 */
package com.talrinia.locations.di.modules

import com.talrinia.common.util.Configuration
import com.talrinia.locations.TobleroneService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LocationNetworkModule {

    /**
     * This method has no scope annotation, so Dagger runs it again, building a new Retrofit, for
     * each injection that asks for the service.
     */
    @Provides
    fun provideTobleroneService(): TobleroneService {
        val retrofit = Retrofit.Builder()
            .baseUrl(Configuration.BASE_URL_TOBLERONE)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(TobleroneService::class.java)
    }

}
