/*
 * Assigns RegisterViewModel's authTobleronRepository field directly, replacing any earlier value;
 * a null r throws NullPointerException.
 */
package com.talrinia.login.viewmodels;

import com.talrinia.login.repositories.AuthTobleronRepositoryBase;

public final class TobleronViewModelInjector {
  public static void injectAuthTobleronRepository(RegisterViewModel r,
      AuthTobleronRepositoryBase authTobleronRepository) {
    r.authTobleronRepository = authTobleronRepository;
  }
}
