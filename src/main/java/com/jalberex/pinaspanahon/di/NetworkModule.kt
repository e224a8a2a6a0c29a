/*
 * Dagger module for the HTTP stack: one OkHttpClient and one Moshi with Kotlin reflection support
 * are singletons. Each host's Retrofit carries a @Named qualifier, and each API interface is built
 * from the Retrofit with the matching name.
 */
package com.jalberex.pinaspanahon.di

import com.jalberex.data.api.endpoints.GoogleMapsApi
import com.jalberex.data.api.endpoints.HerePlacesApi
import com.jalberex.data.api.endpoints.HereWeatherApi
import com.jalberex.data.api.endpoints.LocationIqApi
import com.jalberex.data.api.endpoints.OpenWeatherMapApi
import com.jalberex.pinaspanahon.utils.GOOGLE_MAPS_BASE_URL
import com.jalberex.pinaspanahon.utils.HERE_PLACES_BASE_URL
import com.jalberex.pinaspanahon.utils.HERE_WEATHER_BASE_URL
import com.jalberex.pinaspanahon.utils.LOCATIONIQ_BASE_URL
import com.jalberex.pinaspanahon.utils.OPEN_WEATHER_MAP_BASE_URL
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One Retrofit per API host, all sharing one OkHttpClient and one Moshi.
 */
@Module
class NetworkModule {

    /**
     * Plain builder defaults: no interceptors, and OkHttp's own timeouts.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * KotlinJsonAdapterFactory lets Moshi decode Kotlin classes through reflection, so they need
     * no hand-written adapters.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    @Named("openWeather")
    fun provideOpenWeatherRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(OPEN_WEATHER_MAP_BASE_URL, okHttpClient, moshi)

    @Provides
    @Singleton
    @Named("hereWeather")
    fun provideHereWeatherRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(HERE_WEATHER_BASE_URL, okHttpClient, moshi)

    @Provides
    @Singleton
    @Named("googleMaps")
    fun provideGoogleMapsRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(GOOGLE_MAPS_BASE_URL, okHttpClient, moshi)

    @Provides
    @Singleton
    @Named("herePlaces")
    fun provideHerePlacesRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(HERE_PLACES_BASE_URL, okHttpClient, moshi)

    @Provides
    @Singleton
    @Named("locationIq")
    fun provideLocationIqRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        retrofit(LOCATIONIQ_BASE_URL, okHttpClient, moshi)

    /**
     * Retrofit.create returns a proxy that implements the interface's annotated methods; as a
     * singleton it is built once per component.
     */
    @Provides
    @Singleton
    fun provideOpenWeatherApi(@Named("openWeather") retrofit: Retrofit): OpenWeatherMapApi =
        retrofit.create(OpenWeatherMapApi::class.java)

    @Provides
    @Singleton
    fun provideHereWeatherApi(@Named("hereWeather") retrofit: Retrofit): HereWeatherApi =
        retrofit.create(HereWeatherApi::class.java)

    @Provides
    @Singleton
    fun provideGoogleMapsApi(@Named("googleMaps") retrofit: Retrofit): GoogleMapsApi =
        retrofit.create(GoogleMapsApi::class.java)

    @Provides
    @Singleton
    fun provideHerePlacesApi(@Named("herePlaces") retrofit: Retrofit): HerePlacesApi =
        retrofit.create(HerePlacesApi::class.java)

    @Provides
    @Singleton
    fun provideLocationIqApi(@Named("locationIq") retrofit: Retrofit): LocationIqApi =
        retrofit.create(LocationIqApi::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, throwing
     * IllegalArgumentException when the provider runs.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
