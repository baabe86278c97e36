/*
 * Declares the MainActivity subcomponent and binds its factory into a map of AndroidInjector
 * factories keyed by MainActivity.class. The application component's dispatcher consults that map
 * when a MainActivity is injected.
 */
package com.welberen;

import com.welberen.core.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScreenBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ScreenBindingModule_MainActivity {
  /**
   * Private constructor: the module is only read for its declarations and is never instantiated.
   */
  private ScreenBindingModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent()
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
