/*
 * Dagger factory for ListingContactManager: create returns one shared factory, while get and
 * newInstance each build a new instance through the no-argument constructor.
 */
package com.talrinia.browselisting.communication;

import dagger.internal.Factory;

public final class ListingContactManager_Factory implements Factory<ListingContactManager> {
  @Override
  public ListingContactManager get() {
    return newInstance();
  }

  public static ListingContactManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingContactManager newInstance() {
    return new ListingContactManager();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ListingContactManager_Factory INSTANCE = new ListingContactManager_Factory();
  }
}
