/*
 * Writes a DispatchingAndroidInjector into MainApplication's dispatchingAndroidInjector field. The
 * instance form resolves the injector from a Provider when injectMembers runs. The static form
 * takes a ready injector, and the application component calls that form directly.
 */
package com.welberen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MainApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The provider is queried on each call, so each injection installs whatever injector the
    // provider returns at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      MainApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field assignment requires the field to be non-private and visible from this package.
    // No null check is made.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
