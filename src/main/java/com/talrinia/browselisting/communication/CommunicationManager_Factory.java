/*
 * Dagger factory for CommunicationManager: get and newInstance each build a new manager through
 * its no-argument constructor.
 */
package com.talrinia.browselisting.communication;

import dagger.internal.Factory;

public final class CommunicationManager_Factory implements Factory<CommunicationManager> {
  @Override
  public CommunicationManager get() {
    return newInstance();
  }

  public static CommunicationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunicationManager newInstance() {
    return new CommunicationManager();
  }

  /**
   * The holder class creates the single shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CommunicationManager_Factory INSTANCE = new CommunicationManager_Factory();
  }
}
