/*
 * Supplies a PetDao by asking DatabaseModule.petDao for one from a ShelterDatabase. The instance
 * path pulls the database from its Provider on every get(). The application component calls the
 * static petDao directly with a database it has already resolved. A null result throws
 * NullPointerException.
 */
package com.welberen;

import com.welberen.db.ShelterDatabase;
import com.welberen.db.daos.PetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_PetDaoFactory implements Factory<PetDao> {
  private final Provider<ShelterDatabase> dbProvider;

  public DatabaseModule_PetDaoFactory(Provider<ShelterDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PetDao get() {
    return petDao(dbProvider.get());
  }

  public static DatabaseModule_PetDaoFactory create(Provider<ShelterDatabase> dbProvider) {
    return new DatabaseModule_PetDaoFactory(dbProvider);
  }

  public static PetDao petDao(ShelterDatabase db) {
    return Preconditions.checkNotNull(
        DatabaseModule.petDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
