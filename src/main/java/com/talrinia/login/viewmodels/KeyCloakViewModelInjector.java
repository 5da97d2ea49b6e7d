/*
 * Two setters write the authTobleronRepository and keyCloakRepository fields of
 * ProfileSettingsViewModel2 by direct assignment, each replacing any earlier value. A null view
 * model throws NullPointerException.
 */
package com.talrinia.login.viewmodels;

import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.repositories.KeyCloakRepository;

public final class KeyCloakViewModelInjector {
  public static void injectAuthTobleronRepository(ProfileSettingsViewModel2 r,
      AuthTobleronRepositoryBase authTobleronRepository) {
    r.authTobleronRepository = authTobleronRepository;
  }

  public static void injectKeyCloakRepository(ProfileSettingsViewModel2 r,
      KeyCloakRepository keyCloakRepository) {
    r.keyCloakRepository = keyCloakRepository;
  }
}
