/*
 * Hands the UpgradeViewModel key string to Dagger through a stateless Factory, where get and the
 * static provide both read KeyModule.provide and checkNotNullFromProvides turns a null into a
 * NullPointerException.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpgradeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded when create first runs, so the single shared factory is built
   * lazily once.
   */
  private static final class InstanceHolder {
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
