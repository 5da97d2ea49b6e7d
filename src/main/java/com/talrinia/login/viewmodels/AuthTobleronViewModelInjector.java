/*
 * Assigns LoginViewModel's authTobleronRepository field directly, replacing any earlier value; a
 * null r throws NullPointerException.
 */
package com.talrinia.login.viewmodels;

import com.talrinia.login.repositories.AuthTobleronRepositoryBase;

public final class AuthTobleronViewModelInjector {
  public static void injectAuthTobleronRepository(LoginViewModel r,
      AuthTobleronRepositoryBase authTobleronRepository) {
    r.authTobleronRepository = authTobleronRepository;
  }
}
