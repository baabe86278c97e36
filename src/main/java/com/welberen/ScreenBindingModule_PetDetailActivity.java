/*
 * Declares the PetDetailActivity subcomponent and binds its factory under the
 * PetDetailActivity.class key in the AndroidInjector factory map. Unlike the MainActivity
 * subcomponent, this one installs PetDetailActivityModule, whose id binding reads from the
 * activity given to the factory.
 */
package com.welberen;

import com.welberen.core.PetDetailActivity;
import com.welberen.core.PetDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScreenBindingModule_PetDetailActivity.PetDetailActivitySubcomponent.class)
public abstract class ScreenBindingModule_PetDetailActivity {
  private ScreenBindingModule_PetDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PetDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PetDetailActivitySubcomponent.Factory builder);

  /**
   * The factory receives the activity instance, which makes it available to the
   * PetDetailActivityModule bindings.
   */
  @Subcomponent(modules = PetDetailActivityModule.class)
  public interface PetDetailActivitySubcomponent
      extends AndroidInjector<PetDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PetDetailActivity> {}
  }
}
