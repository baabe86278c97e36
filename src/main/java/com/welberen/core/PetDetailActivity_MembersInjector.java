/*
 * Sets PetDetailActivity's injected view model factory by writing its field directly.
 */
package com.welberen.core;

public final class PetDetailActivity_MembersInjector {
  private PetDetailActivity_MembersInjector() {}

  public static void injectVmFactory(PetDetailActivity instance, PetDetailActivityViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
