/*
 * Assigns the repository field of an existing AreaUnitConstraints, either from a provider through
 * injectMembers or directly through the static method, which AreaUnitConstraints_Factory.get()
 * also calls.
 */
package com.talrinia.common.util.constrainsts;

import com.talrinia.common.util.constrainsts.repositories.AreaUnitConstraintRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaUnitConstraints_MembersInjector implements MembersInjector<AreaUnitConstraints> {
  private final Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider;

  public AreaUnitConstraints_MembersInjector(
      Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider) {
    this.areaUnitConstraintRepositoryProvider = areaUnitConstraintRepositoryProvider;
  }

  public static MembersInjector<AreaUnitConstraints> create(
      Provider<AreaUnitConstraintRepository> areaUnitConstraintRepositoryProvider) {
    return new AreaUnitConstraints_MembersInjector(areaUnitConstraintRepositoryProvider);
  }

  @Override
  public void injectMembers(AreaUnitConstraints instance) {
    // Requests a repository from the provider on each call and overwrites any repository already
    // set.
    injectAreaUnitConstraintRepository(instance, areaUnitConstraintRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the package with
   * AreaUnitConstraints.
   */
  public static void injectAreaUnitConstraintRepository(AreaUnitConstraints instance,
      AreaUnitConstraintRepository areaUnitConstraintRepository) {
    instance.areaUnitConstraintRepository = areaUnitConstraintRepository;
  }
}
