/*
 * Builds the application object graph and hands out injectors for each activity. A Builder takes
 * the application Context, and construction wires the providers. inject(MainApplication) then
 * stores a DispatchingAndroidInjector whose class-keyed map points MainActivity and
 * PetDetailActivity at factories for their subcomponents. Each factory call creates a subcomponent
 * that injects a view-model factory, built from a PetDao and/or a PetsService. The database
 * provider is memoized, so every PetDao lookup in one component draws on the same ShelterDatabase.
 */
package com.welberen;

import android.content.Context;

import com.welberen.ScreenBindingModule_PetDetailActivity.PetDetailActivitySubcomponent;
import com.welberen.ScreenBindingModule_MainActivity.MainActivitySubcomponent;
import com.welberen.core.MainActivity;
import com.welberen.core.MainActivityViewModelFactory;
import com.welberen.core.MainActivity_MembersInjector;
import com.welberen.core.PetDetailActivity;
import com.welberen.core.PetDetailActivityModule;
import com.welberen.core.PetDetailActivityViewModelFactory;
import com.welberen.core.PetDetailActivity_MembersInjector;
import com.welberen.db.ShelterDatabase;
import com.welberen.db.daos.PetDao;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Each get() returns a new factory; this provider is the map value stored under
   * MainActivity.class.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PetDetailActivitySubcomponent.Factory> petDetailActivitySubcomponentFactoryProvider;

  private Provider<Context> appProvider;

  /**
   * Wrapped in DoubleCheck, so the database is built on first use and reused for the life of this
   * component.
   */
  private Provider<ShelterDatabase> databaseProvider;

  private DaggerMainApplicationComponent(Context appParam) {

    initialize(appParam);
  }

  public static MainApplicationComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw Provider casts are needed because Java generics are invariant, so
    // Provider<Sub.Factory> is not a Provider<AndroidInjector.Factory<?>>. The map is sized 2 for
    // its two entries.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider))
        .put(
            PetDetailActivity.class,
            ((Provider) petDetailActivitySubcomponentFactoryProvider))
        .build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so dispatch uses only the class-keyed entries. A new
    // dispatcher and map are built on every call.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private PetDao getPetDao() {
    // Reads the memoized database, so the PetDao for every MainActivity injection comes from the
    // same ShelterDatabase.
    return DatabaseModule_PetDaoFactory.petDao(databaseProvider.get());
  }

  /**
   * appProvider must be assigned before databaseProvider, which captures it. Only wrappers are
   * created here; the database itself is built lazily.
   */
  private void initialize(final Context appParam) {
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivitySubcomponent.Factory>() {
          @Override
          public MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.petDetailActivitySubcomponentFactoryProvider =
        new Provider<PetDetailActivitySubcomponent.Factory>() {
          @Override
          public PetDetailActivitySubcomponent.Factory get() {
            return new PetDetailActivitySubcomponentFactory();
          }
        };
    // InstanceFactory rejects a null context, though the builder has already checked it.
    this.appProvider = InstanceFactory.create(appParam);
    this.databaseProvider =
        DoubleCheck.provider(DatabaseModule_DatabaseFactory.create(appProvider));
  }

  @Override
  public void inject(MainApplication app) {
    injectMainApplication(app);
  }

  /**
   * The application receives a freshly built dispatcher, which later picks an activity's injector
   * by its runtime class.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private static final class Builder implements MainApplicationComponent.Builder {
    private Context app;

    @Override
    public Builder app(Context app) {
      // Rejects null at once with NullPointerException; calling app again replaces the earlier
      // context.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public MainApplicationComponent build() {
      // Throws IllegalStateException if app(...) was never called, so no component exists without
      // a context.
      Preconditions.checkBuilderRequirement(app, Context.class);
      return new DaggerMainApplicationComponent(app);
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ScreenBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each create call yields a new subcomponent, one per activity instance passed in.
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ScreenBindingModule_MainActivity.MainActivitySubcomponent {

    private MainActivitySubcomponentImpl(MainActivity activityParam) {
 }

    /**
     * Unscoped: each call makes a new view-model factory from a PetDao and the result of a fresh
     * ApiModule.petsService() call.
     */
    private MainActivityViewModelFactory getMainActivityViewModelFactory() {
      return new MainActivityViewModelFactory(DaggerMainApplicationComponent.this.getPetDao(), ApiModule_PetsServiceFactory.petsService());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectVmFactory(instance, getMainActivityViewModelFactory());
      return instance;
    }
  }

  private final class PetDetailActivitySubcomponentFactory
      implements ScreenBindingModule_PetDetailActivity.PetDetailActivitySubcomponent.Factory {
    @Override
    public PetDetailActivitySubcomponent create(PetDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PetDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PetDetailActivitySubcomponentImpl
      implements ScreenBindingModule_PetDetailActivity.PetDetailActivitySubcomponent {
    /**
     * Kept so the id binding is read from the same activity that is being injected.
     */
    private final PetDetailActivity activity;

    private PetDetailActivitySubcomponentImpl(PetDetailActivity activityParam) {

      this.activity = activityParam;
    }

    private long getIdLong() {
      // PetDetailActivityModule.provideId derives the pet id from the activity; that long is
      // passed to the view-model factory.
      return PetDetailActivityModule.provideId(activity);
    }

    private PetDetailActivityViewModelFactory getPetDetailActivityViewModelFactory() {
      return new PetDetailActivityViewModelFactory(ApiModule_PetsServiceFactory.petsService(), getIdLong());
    }

    @Override
    public void inject(PetDetailActivity activity) {
      injectPetDetailActivity(activity);
    }

    private PetDetailActivity injectPetDetailActivity(PetDetailActivity instance) {
      PetDetailActivity_MembersInjector.injectVmFactory(instance, getPetDetailActivityViewModelFactory());
      return instance;
    }
  }
}
