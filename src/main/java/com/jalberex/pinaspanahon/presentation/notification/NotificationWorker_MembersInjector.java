/*
 * Sets the useCases field on a NotificationWorker instance that already exists. The value is
 * resolved from a Provider only at the moment injectMembers is called.
 */
package com.jalberex.pinaspanahon.presentation.notification;

import com.jalberex.data.UseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationWorker_MembersInjector implements MembersInjector<NotificationWorker> {
  private final Provider<UseCases> useCasesProvider;

  public NotificationWorker_MembersInjector(Provider<UseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  public static MembersInjector<NotificationWorker> create(Provider<UseCases> useCasesProvider) {
    return new NotificationWorker_MembersInjector(useCasesProvider);
  }

  @Override
  public void injectMembers(NotificationWorker instance) {
    // The provider is resolved on every call, and any value already in the worker's field is
    // overwritten.
    injectUseCases(instance, useCasesProvider.get());
  }

  public static void injectUseCases(NotificationWorker instance, UseCases useCases) {
    // This direct write needs useCases to be non-private and visible from this package, and it is
    // done without a null check.
    instance.useCases = useCases;
  }
}
