/*
 * Supplies `AreaUnitConstraintRepository` instances to Dagger by pulling the DAO from a provider
 * and passing it to the repository constructor.
 */
package com.talrinia.common.util.constrainsts.repositories;

import com.talrinia.common.util.constrainsts.dao.AreaUnitConstraintDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaUnitConstraintRepository_Factory implements Factory<AreaUnitConstraintRepository> {
  private final Provider<AreaUnitConstraintDao> areaUnitConstraintDaoProvider;

  public AreaUnitConstraintRepository_Factory(
      Provider<AreaUnitConstraintDao> areaUnitConstraintDaoProvider) {
    this.areaUnitConstraintDaoProvider = areaUnitConstraintDaoProvider;
  }

  @Override
  public AreaUnitConstraintRepository get() {
    // The DAO is fetched and a new repository is built on every call, since this factory does no
    // caching of its own.
    return newInstance(areaUnitConstraintDaoProvider.get());
  }

  public static AreaUnitConstraintRepository_Factory create(
      Provider<AreaUnitConstraintDao> areaUnitConstraintDaoProvider) {
    return new AreaUnitConstraintRepository_Factory(areaUnitConstraintDaoProvider);
  }

  /**
   * Builds a repository straight from a DAO the caller already has, without going through a
   * provider.
   */
  public static AreaUnitConstraintRepository newInstance(
      AreaUnitConstraintDao areaUnitConstraintDao) {
    return new AreaUnitConstraintRepository(areaUnitConstraintDao);
  }
}
