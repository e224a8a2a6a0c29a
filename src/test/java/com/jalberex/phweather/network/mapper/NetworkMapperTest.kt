/*
 * Plain JVM tests of the network-to-domain mappers for a One Call forecast response and for two
 * kinds of location response. API models are built by position with distinct values, so each
 * asserted domain field can be traced back to the input slot it came from.
 */
package com.jalberex.phweather.network.mapper

import com.jalberex.phweather.domain.model.alert.Alert
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.network.mapper.forecast.toDomainModel
import com.jalberex.phweather.network.mapper.location.toDomainModel
import com.jalberex.phweather.network.model.alert.AlertApiModel
import com.jalberex.phweather.network.model.forecast.CurrentApiModel
import com.jalberex.phweather.network.model.forecast.DailyApiModel
import com.jalberex.phweather.network.model.forecast.OneCallApiModel
import com.jalberex.phweather.network.model.forecast.TemperatureApiModel
import com.jalberex.phweather.network.model.forecast.WeatherApiModel
import com.jalberex.phweather.network.model.location.AddressApiModel
import com.jalberex.phweather.network.model.location.AutocompleteApiModel
import com.jalberex.phweather.network.model.location.ReverseGeocodeApiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkMapperTest {

    /**
     * One weather entry shared by the current, hourly and daily data; its description and icon
     * show up in the current weather.
     */
    private val rain = listOf(WeatherApiModel(500, "Rain", "light rain", "10d"))

    @Test
    fun oneCallMapsToFullForecastWithDomainNames() {
        // Built by position. The assertions show 1000 mapped to dateTime, 30 and 35 to temperature
        // and feels-like. Sunrise and sunset come out as 900 and 2000, which current and daily
        // both carry.
        val hour = CurrentApiModel(1000, 900, 2000, 30f, 35f, 1010f, 80, 25f, 7f, 40f, 10000f, 3f, 90f, null, rain)
        val temp = TemperatureApiModel(day = 31f, min = 25f, max = 33f, night = 26f, eve = 29f, morn = 27f)
        // The same temperature model is passed twice. The assertions show day (31) as temperature,
        // max (33) as high, min (25) as low, and 9 as the UV index.
        val day = DailyApiModel(1200, 900, 2000, temp, temp, 1010f, 70, 24f, 9f, 50f, null, 4f, 100f, null, rain)
        val alert = AlertApiModel("PAGASA", "Strong Wind Advisory", 1000, 5000, "Winds")
        val location = Location(1, "Philippines", "Cebu", "Cebu City", 10.3f, 123.9f, null)

        // The 28800 offset is expected back unchanged as timezoneOffset, and the alert is expected
        // to map field for field into a domain Alert.
        val full = OneCallApiModel(10.3f, 123.9f, 28800, hour, listOf(hour), listOf(day), listOf(alert))
            .toDomainModel(location)

        val current = full.currentForecast.weather
        // Current weather has no high, so highTemperature must stay null.
        assertEquals(listOf("light rain", 30f, 35f, null, "10d", 1000L),
            listOf(current.description, current.temperature, current.feelsLikeTemperature, current.highTemperature, current.icon, current.dateTime))
        assertEquals(900L to 2000L, full.astronomy.sunrise to full.astronomy.sunset)
        assertEquals(35f, full.hourlyForecast.single().weather.feelsLikeTemperature)
        val daily = full.dailyForecast.single().weather
        assertEquals(listOf(31f, 33f, 25f, 9f), listOf(daily.temperature, daily.highTemperature, daily.lowTemperature, daily.uvIndex))
        assertEquals(listOf(Alert("PAGASA", "Strong Wind Advisory", 1000, 5000, "Winds")), full.alerts)
        assertEquals(location to 28800, full.location to full.timezoneOffset)
    }

    @Test
    fun locationMappersFillCityAndStateFromFallbacks() {
        // The latitude and longitude strings must parse to floats. The id "1" must not carry over:
        // the domain id comes out as 0.
        val autocomplete = AutocompleteApiModel("1", "10.3157", "123.8854", listOf(), "city", "Cebu City, Cebu", "Cebu City",
            "Cebu", AddressApiModel(name = "Cebu City", state = "Cebu", country = "Philippines"))
        assertEquals(Location(0, "Philippines", "Cebu", "Cebu City", 10.3157f, 123.8854f, null), autocomplete.toDomainModel())

        val reverse = ReverseGeocodeApiModel("14.5995", "120.9842", AddressApiModel(city = "Manila", country = "Philippines"))
        // With no state in the address, the region becomes Unknown.
        assertEquals(Location(0, "Philippines", "Unknown", "Manila", 14.5995f, 120.9842f, null), reverse.toDomainModel())
    }
}
