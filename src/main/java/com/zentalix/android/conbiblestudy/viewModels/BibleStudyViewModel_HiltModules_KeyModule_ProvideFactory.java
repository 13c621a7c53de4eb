/*
 * Hands the BibleStudyViewModel key string to Dagger through a stateless Factory, where get and
 * the static provide both read KeyModule.provide and checkNotNullFromProvides turns a null into a
 * NullPointerException.
 */
package com.zentalix.android.conbiblestudy.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BibleStudyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BibleStudyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BibleStudyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded when create first runs, so the single shared factory is built
   * lazily once.
   */
  private static final class InstanceHolder {
    private static final BibleStudyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BibleStudyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
