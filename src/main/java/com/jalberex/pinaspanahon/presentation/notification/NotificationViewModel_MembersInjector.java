/*
 * Sets the useCases field on a NotificationViewModel instance that already exists. The value comes
 * from a Provider that is resolved only when injectMembers runs.
 */
package com.jalberex.pinaspanahon.presentation.notification;

import com.jalberex.data.UseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<UseCases> useCasesProvider;

  public NotificationViewModel_MembersInjector(Provider<UseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  public static MembersInjector<NotificationViewModel> create(Provider<UseCases> useCasesProvider) {
    return new NotificationViewModel_MembersInjector(useCasesProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // A new get call is made for each injection, so this class keeps no UseCases reference between
    // calls.
    injectUseCases(instance, useCasesProvider.get());
  }

  public static void injectUseCases(NotificationViewModel instance, UseCases useCases) {
    // This direct assignment requires useCases to be reachable from this package, and it accepts
    // whatever value it is given, null included.
    instance.useCases = useCases;
  }
}
