/*
 * Sets the useCases field on a ForecastTodayViewModel instance that already exists. The value is
 * taken from a Provider when injection happens, not when this injector is created.
 */
package com.jalberex.pinaspanahon.presentation.forecasttoday;

import com.jalberex.data.UseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastTodayViewModel_MembersInjector implements MembersInjector<ForecastTodayViewModel> {
  private final Provider<UseCases> useCasesProvider;

  public ForecastTodayViewModel_MembersInjector(Provider<UseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  public static MembersInjector<ForecastTodayViewModel> create(
      Provider<UseCases> useCasesProvider) {
    return new ForecastTodayViewModel_MembersInjector(useCasesProvider);
  }

  @Override
  public void injectMembers(ForecastTodayViewModel instance) {
    // The provider is asked again on each injectMembers call, so injecting the same view model
    // twice can replace its field.
    injectUseCases(instance, useCasesProvider.get());
  }

  public static void injectUseCases(ForecastTodayViewModel instance, UseCases useCases) {
    // This plain field write needs useCases to be non-private and visible from this package, and
    // it does no null check.
    instance.useCases = useCases;
  }
}
