/*
 * Builds DefaultAreaUnitConstraints instances in the Dagger Factory style. The area unit
 * constraint repository is injected through AreaUnitConstraints_MembersInjector rather than
 * through the constructor.
 */
package com.ixrotor.main.utils;

import com.talrinia.common.util.constrainsts.AreaUnitConstraints_MembersInjector;
import com.talrinia.common.util.constrainsts.repositories.AreaUnitConstraintRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AreaUnitConstraintsFactory implements Factory<DefaultAreaUnitConstraints> {
    private final Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider;

    public AreaUnitConstraintsFactory(Provider<AreaUnitConstraintRepository>
                                          areaUnitConstraintRepositoryProvider
                                     ) {
        this.areaUnitConstraintRepositoryProvider = areaUnitConstraintRepositoryProvider;
    }

    @Override
    public DefaultAreaUnitConstraints get() {
        // Each get() call makes a new instance. It then pulls a repository from the provider for
        // that instance, so two calls never share a constraints object.
        DefaultAreaUnitConstraints instance = newInstance();
        AreaUnitConstraints_MembersInjector.injectAreaUnitConstraintRepository(instance,
                areaUnitConstraintRepositoryProvider.get());
        return instance;
    }

    public static AreaUnitConstraintsFactory create(
            Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider) {
        return new AreaUnitConstraintsFactory(areaUnitConstraintRepositoryProvider);
    }

    /**
     * Returns a bare instance without its repository injected. Callers that need a usable object
     * should go through get().
     */
    public static DefaultAreaUnitConstraints newInstance() {
        return new DefaultAreaUnitConstraints();
    }
}
