package com.talrinia.pm.adstories.providers

import com.talrinia.pm.utils.ErrorHelpers
import dagger.Module
import dagger.Provides

/** Provides the helper that turns the story-ad API's error bodies into messages. */
@Module
class ErrorHelperModuleApi8 {

    @Provides
    fun errorHelper(): ErrorHelpers = ErrorHelpers()
}
