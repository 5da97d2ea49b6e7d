/*
 * Dagger module with no bindings, so installing it adds nothing to the graph.
 */
package com.talrinia.pm.di

import dagger.Module

@Module
abstract class PMFragmentBuilderModule {

}
