/*
 * Registers BibleStudyViewModel with Dagger through two modules: BindsModule puts the injected
 * instance into a string-keyed map of ViewModel, and KeyModule adds that same key string to a set
 * of strings.
 */
package com.zentalix.android.conbiblestudy.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BibleStudyViewModel_HiltModules {
  private BibleStudyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel")
    public abstract ViewModel binds(BibleStudyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the text used as the map key in BindsModule, so editing one string without
     * the other puts them out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel";
    }
  }
}
