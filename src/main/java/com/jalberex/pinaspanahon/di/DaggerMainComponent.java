/*
 * Wires the app's object graph and gives one shared UseCases object to the forecast screen model,
 * the place suggestion model and the notification worker. The Builder collects four modules and
 * fills in default instances for all of them except AppModule. The constructor then chains every
 * factory together in initialize. Each link is wrapped in DoubleCheck, so building the component
 * creates nothing. The first inject call builds UseCases and everything beneath it, and the
 * component reuses those objects for its lifetime. They are shared per component object, so two
 * built components hold separate graphs.
 */
package com.jalberex.pinaspanahon.di;

import android.content.Context;

import com.jalberex.data.UseCases;
import com.jalberex.data.api.endpoints.GoogleMapsApi;
import com.jalberex.data.api.endpoints.HerePlacesApi;
import com.jalberex.data.api.endpoints.HereWeatherApi;
import com.jalberex.data.api.endpoints.LocationIqApi;
import com.jalberex.data.api.endpoints.OpenWeatherMapApi;
import com.jalberex.domain.repositories.ForecastRepository;
import com.jalberex.domain.repositories.LocationRepository;
import com.jalberex.domain.repositories.UserActivityFlagRepository;
import com.jalberex.pinaspanahon.presentation.forecasttoday.ForecastTodayViewModel;
import com.jalberex.pinaspanahon.presentation.forecasttoday.ForecastTodayViewModel_MembersInjector;
import com.jalberex.pinaspanahon.presentation.notification.NotificationWorker;
import com.jalberex.pinaspanahon.presentation.notification.NotificationWorker_MembersInjector;
import com.jalberex.pinaspanahon.presentation.placeautosuggest.PlaceAutoSuggestViewModel;
import com.jalberex.pinaspanahon.presentation.placeautosuggest.PlaceAutoSuggestViewModel_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMainComponent implements MainComponent {
  /**
   * One OkHttpClient, handed to all five Retrofit providers, so every API client ends up on the
   * same HTTP client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Moshi, passed alongside the OkHttpClient to each of the five Retrofit providers.
   */
  private Provider<Moshi> provideMoshiProvider;

  private Provider<Retrofit> provideOpenWeatherRetrofitProvider;

  private Provider<OpenWeatherMapApi> provideOpenWeatherApiProvider;

  private Provider<Retrofit> provideHereWeatherRetrofitProvider;

  private Provider<HereWeatherApi> provideHereWeatherApiProvider;

  /**
   * Context from the mandatory AppModule; all three repository providers read it.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<ForecastRepository> providesForecastRepositoryProvider;

  private Provider<Retrofit> provideGoogleMapsRetrofitProvider;

  private Provider<GoogleMapsApi> provideGoogleMapsApiProvider;

  private Provider<Retrofit> provideHerePlacesRetrofitProvider;

  private Provider<HerePlacesApi> provideHerePlacesApiProvider;

  private Provider<Retrofit> provideLocationIqRetrofitProvider;

  private Provider<LocationIqApi> provideLocationIqApiProvider;

  private Provider<LocationRepository> providesLocationRepositoryProvider;

  private Provider<UserActivityFlagRepository> providesUserActivityFlagRepositoryProvider;

  /**
   * Root of the graph: it depends on all three repositories, and every inject method reads from
   * it.
   */
  private Provider<UseCases> getUseCasesProvider;

  /**
   * Only reachable through Builder.build, which ensures all four module fields are non-null before
   * initialize reads them.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order. Each create call stores the provider fields as they are
   * at that moment, so a provider must be assigned before any line that passes it on. Moving the
   * OkHttpClient line below the Retrofit lines would leave those factories holding null, and they
   * would fail on first use. DoubleCheck.provider makes each link compute once under a lock and
   * return the cached object after that.
   */
  private void initialize(final Builder builder) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    this.provideMoshiProvider =
        DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(builder.networkModule));
    // Each Retrofit link gets the same OkHttpClient and Moshi providers. After the first request,
    // all five Retrofit instances share those two objects.
    this.provideOpenWeatherRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideOpenWeatherRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideOpenWeatherApiProvider = DoubleCheck.provider(NetworkModule_ProvideOpenWeatherApiFactory.create(builder.networkModule, provideOpenWeatherRetrofitProvider));
    this.provideHereWeatherRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideHereWeatherRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideHereWeatherApiProvider = DoubleCheck.provider(NetworkModule_ProvideHereWeatherApiFactory.create(builder.networkModule, provideHereWeatherRetrofitProvider));
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    // Resolving this repository pulls in both weather API chains and the Context.
    this.providesForecastRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesForecastRepositoryFactory.create(builder.repositoryModule, provideOpenWeatherApiProvider, provideHereWeatherApiProvider, provideAppContextProvider));
    this.provideGoogleMapsRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideGoogleMapsRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideGoogleMapsApiProvider = DoubleCheck.provider(NetworkModule_ProvideGoogleMapsApiFactory.create(builder.networkModule, provideGoogleMapsRetrofitProvider));
    this.provideHerePlacesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideHerePlacesRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideHerePlacesApiProvider = DoubleCheck.provider(NetworkModule_ProvideHerePlacesApiFactory.create(builder.networkModule, provideHerePlacesRetrofitProvider));
    this.provideLocationIqRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideLocationIqRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideMoshiProvider));
    this.provideLocationIqApiProvider = DoubleCheck.provider(NetworkModule_ProvideLocationIqApiFactory.create(builder.networkModule, provideLocationIqRetrofitProvider));
    // Resolving this repository pulls in the Google Maps, HERE places and LocationIQ chains plus
    // the Context.
    this.providesLocationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocationRepositoryFactory.create(builder.repositoryModule, provideGoogleMapsApiProvider, provideHerePlacesApiProvider, provideLocationIqApiProvider, provideAppContextProvider));
    this.providesUserActivityFlagRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesUserActivityFlagRepositoryFactory.create(builder.repositoryModule, provideAppContextProvider));
    // UseCases needs all three repositories, so its first get() ends up building every object held
    // by this component.
    this.getUseCasesProvider = DoubleCheck.provider(UseCasesModule_GetUseCasesFactory.create(builder.useCasesModule, providesForecastRepositoryProvider, providesLocationRepositoryProvider, providesUserActivityFlagRepositoryProvider));
  }

  @Override
  public void inject(ForecastTodayViewModel model) {
    injectForecastTodayViewModel(model);
  }

  @Override
  public void inject(PlaceAutoSuggestViewModel model) {
    injectPlaceAutoSuggestViewModel(model);
  }

  @Override
  public void inject(NotificationWorker worker) {
    injectNotificationWorker(worker);
  }

  /**
   * The first call through any of the three inject overloads builds the whole graph. Later calls
   * get the cached UseCases, so the two view models and the worker all receive the same instance.
   * The target is changed in place and returned, and the public inject ignores the return value.
   */
  private ForecastTodayViewModel injectForecastTodayViewModel(
      ForecastTodayViewModel instance) {
    ForecastTodayViewModel_MembersInjector.injectUseCases(instance, getUseCasesProvider.get());
    return instance;
  }

  private PlaceAutoSuggestViewModel injectPlaceAutoSuggestViewModel(
      PlaceAutoSuggestViewModel instance) {
    PlaceAutoSuggestViewModel_MembersInjector.injectUseCases(instance, getUseCasesProvider.get());
    return instance;
  }

  private NotificationWorker injectNotificationWorker(NotificationWorker instance) {
    NotificationWorker_MembersInjector.injectUseCases(instance, getUseCasesProvider.get());
    return instance;
  }

  /**
   * Collects module instances; each setter returns this for chaining, and calling a setter twice
   * keeps the last module.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private UseCasesModule useCasesModule;

    private Builder() {
    }

    /**
     * Only AppModule is required, because it supplies the Context and has no default here; if it
     * is missing, this throws IllegalStateException naming its canonical class name. The other
     * three modules are created with no-arg constructors when unset. For example,
     * builder().appModule(m).build() gets a fresh NetworkModule, RepositoryModule and
     * UseCasesModule. The Builder keeps its references, so calling build again yields a separate
     * component that shares the same module objects.
     */
    public MainComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      return new DaggerMainComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module field can
      // never be set back to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }
  }
}
