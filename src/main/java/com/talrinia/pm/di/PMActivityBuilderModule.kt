/*
 * Has Dagger-Android generate an injector subcomponent for each of the two story-ad activities, so
 * their @Inject members get filled in.
 */
package com.talrinia.pm.di

import com.talrinia.pm.adstories.ui.activity.PostStoryAdActivity
import com.talrinia.pm.adstories.ui.activity.StoryAdPostedActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PMActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributePostStoryActivity(): PostStoryAdActivity

    @ContributesAndroidInjector
    abstract fun contributeStoryPostedActivity(): StoryAdPostedActivity


}
