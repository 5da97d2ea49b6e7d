/*
 * Maps the post-story subcomponent factory to an AndroidInjector.Factory; the nested interfaces
 * expose inject and create on raw Object types.
 */
package com.talrinia.pm.di;

import dagger.android.AndroidInjector;

public abstract class PMActivityBuilderModule_ContributePostStoryActivity {
    /**
     * The private constructor stops anyone from instantiating this holder.
     */
    private PMActivityBuilderModule_ContributePostStoryActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostStoryAdActivitySubcomponent.Factory builder);

    public interface PostStoryAdActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
