/*
 * Provides the PetsService binding through one shared, stateless factory. Every get() or static
 * petsService() call delegates to ApiModule.petsService() and throws NullPointerException if that
 * returns null.
 */
package com.welberen;

import com.welberen.core.api.PetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_PetsServiceFactory implements Factory<PetsService> {
  private static final ApiModule_PetsServiceFactory INSTANCE = new ApiModule_PetsServiceFactory();

  @Override
  public PetsService get() {
    return petsService();
  }

  public static ApiModule_PetsServiceFactory create() {
    return INSTANCE;
  }

  public static PetsService petsService() {
    return Preconditions.checkNotNull(
        ApiModule.petsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
