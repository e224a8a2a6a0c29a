/*
 * Provider for the user activity flag repository, whose only input is a Context fetched from
 * contextProvider on each get().
 */
package com.jalberex.pinaspanahon.di;

import android.content.Context;

import com.jalberex.domain.repositories.UserActivityFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserActivityFlagRepositoryFactory implements Factory<UserActivityFlagRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesUserActivityFlagRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserActivityFlagRepository get() {
    // Every call builds a new repository through the module; in the component this factory sits
    // behind DoubleCheck, so it runs only once there. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesUserActivityFlagRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesUserActivityFlagRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesUserActivityFlagRepositoryFactory(module, contextProvider);
  }

  /**
   * Direct variant that takes a Context instead of a provider, with the same null check.
   */
  public static UserActivityFlagRepository proxyProvidesUserActivityFlagRepository(
      RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesUserActivityFlagRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
