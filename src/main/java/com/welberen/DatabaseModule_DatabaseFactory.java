/*
 * Creates the ShelterDatabase from a Context supplied through a Provider. get() pulls the context
 * and calls DatabaseModule.database every time. A single instance comes only from the caller's
 * wrapping, as DoubleCheck provides in the application component. A null result throws
 * NullPointerException.
 */
package com.welberen;

import android.content.Context;

import com.welberen.db.ShelterDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DatabaseFactory implements Factory<ShelterDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShelterDatabase get() {
    return database(contextProvider.get());
  }

  public static DatabaseModule_DatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_DatabaseFactory(contextProvider);
  }

  public static ShelterDatabase database(Context context) {
    return Preconditions.checkNotNull(
        DatabaseModule.database(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
