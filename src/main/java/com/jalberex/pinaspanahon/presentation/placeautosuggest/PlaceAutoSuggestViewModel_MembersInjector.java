/*
 * Sets the useCases field on a PlaceAutoSuggestViewModel instance that already exists. The value
 * is pulled from a Provider each time injection runs, not when the injector is built.
 */
package com.jalberex.pinaspanahon.presentation.placeautosuggest;

import com.jalberex.data.UseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceAutoSuggestViewModel_MembersInjector implements MembersInjector<PlaceAutoSuggestViewModel> {
  private final Provider<UseCases> useCasesProvider;

  public PlaceAutoSuggestViewModel_MembersInjector(Provider<UseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  public static MembersInjector<PlaceAutoSuggestViewModel> create(
      Provider<UseCases> useCasesProvider) {
    return new PlaceAutoSuggestViewModel_MembersInjector(useCasesProvider);
  }

  @Override
  public void injectMembers(PlaceAutoSuggestViewModel instance) {
    // Each call asks the provider again, so a second injection can swap in a different UseCases.
    injectUseCases(instance, useCasesProvider.get());
  }

  public static void injectUseCases(PlaceAutoSuggestViewModel instance, UseCases useCases) {
    // This plain assignment needs useCases to be reachable from this package, and it passes any
    // value through, null included.
    instance.useCases = useCases;
  }
}
