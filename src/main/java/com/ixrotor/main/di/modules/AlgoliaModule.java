/*
 * Builds a new AlgoliaPropertyManager around the given PreferenceHandler each time it is called.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.common.preference.PreferenceHandler;

public class AlgoliaModule {

    public AlgoliaPropertyManager getAlgoliaClient(PreferenceHandler preferenceHandler) {
        return new AlgoliaPropertyManager(preferenceHandler);
    }

}
