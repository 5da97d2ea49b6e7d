/*
 * Builds AreaUnitConstraints instances: get() creates one with the no-argument constructor, then
 * assigns the repository through AreaUnitConstraints_MembersInjector. Every get() call produces a
 * new instance and asks the provider for a repository.
 */
package com.talrinia.common.util.constrainsts;

import com.talrinia.common.util.constrainsts.repositories.AreaUnitConstraintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaUnitConstraints_Factory implements Factory<AreaUnitConstraints> {
  /**
   * Asked once on each get() call, not when the factory is built.
   */
  private final Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider;

  public AreaUnitConstraints_Factory(
      Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider) {
    this.areaUnitConstraintRepositoryProvider = areaUnitConstraintRepositoryProvider;
  }

  @Override
  public AreaUnitConstraints get() {
    AreaUnitConstraints instance = newInstance();
    // Assignment must come before any use, since every lookup on the instance reads the
    // repository.
    AreaUnitConstraints_MembersInjector.injectAreaUnitConstraintRepository(instance, areaUnitConstraintRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the provider; no instance is created until get() runs.
   */
  public static AreaUnitConstraints_Factory create(
      Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider) {
    return new AreaUnitConstraints_Factory(areaUnitConstraintRepositoryProvider);
  }

  /**
   * The returned object has a null repository until one is injected.
   */
  public static AreaUnitConstraints newInstance() {
    return new AreaUnitConstraints();
  }
}
