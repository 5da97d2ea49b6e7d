/*
 * Supplies PropertySearchQueryRepository instances from two DAO providers, one for property search
 * queries and one for activity-log search queries. The factory stores both providers. get reads
 * them per call and builds through newInstance. ListingRepository's factory takes both of the same
 * DAO types directly as well.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySearchQueryRepository_Factory implements Factory<PropertySearchQueryRepository> {
  /**
   * The two DAO providers are distinct types, so their order in the constructor signatures is
   * enforced by the compiler.
   */
  private final Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider;

  private final Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider;

  public PropertySearchQueryRepository_Factory(
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider) {
    this.propertySearchQueryDaoProvider = propertySearchQueryDaoProvider;
    this.activityLogSearchQueryDaoProvider = activityLogSearchQueryDaoProvider;
  }

  @Override
  public PropertySearchQueryRepository get() {
    // The property search query DAO is read first, then the activity-log one, and a failure in the
    // second leaves no repository built.
    return newInstance(propertySearchQueryDaoProvider.get(), activityLogSearchQueryDaoProvider.get());
  }

  public static PropertySearchQueryRepository_Factory create(
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider) {
    return new PropertySearchQueryRepository_Factory(propertySearchQueryDaoProvider, activityLogSearchQueryDaoProvider);
  }

  public static PropertySearchQueryRepository newInstance(
      PropertySearchQueryDao propertySearchQueryDao,
      ActivityLogSearchQueryDao activityLogSearchQueryDao) {
    // Direct callers can pass DAOs they already hold and bypass the providers entirely.
    return new PropertySearchQueryRepository(propertySearchQueryDao, activityLogSearchQueryDao);
  }
}
