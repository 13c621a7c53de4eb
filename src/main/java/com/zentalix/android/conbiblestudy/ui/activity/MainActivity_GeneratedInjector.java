/*
 * Declares the single method through which a MainActivity instance has its members injected.
 */
package com.zentalix.android.conbiblestudy.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
