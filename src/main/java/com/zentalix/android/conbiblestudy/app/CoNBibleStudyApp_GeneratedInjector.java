/*
 * Declares the single injection method for the application object.
 */
package com.zentalix.android.conbiblestudy.app;

public interface CoNBibleStudyApp_GeneratedInjector {
  void injectCoNBibleStudyApp(CoNBibleStudyApp coNBibleStudyApp);
}
