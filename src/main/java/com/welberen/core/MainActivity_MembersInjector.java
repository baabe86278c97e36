/*
 * Sets MainActivity's injected view model factory by writing its field directly.
 */
package com.welberen.core;

public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {}

  public static void injectVmFactory(MainActivity instance, MainActivityViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
