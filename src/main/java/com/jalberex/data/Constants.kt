/*
 * Defines the database name, schema version, table names, and the fixed query values and relative
 * URL paths the Retrofit endpoint interfaces use. They are const val, so Retrofit's @GET
 * annotations can take the paths directly, because annotation arguments must be compile-time
 * constants.
 */
package com.jalberex.data

const val DATABASE_NAME = "pinaspanahon_db"
const val DATABASE_VERSION = 9

const val TABLE_NAME_WEATHER_ENTITY = "weather_entity"
const val TABLE_NAME_LOCATION_ENTITY = "location_entity"
const val TABLE_NAME_FORECAST_ENTITY = "forecast_entity"
const val TABLE_NAME_WEATHER_CONDITION = "weather_condition"
const val TABLE_NAME_SETTING = "settings"
const val TABLE_NAME_ALERT_ENTITY = "alert_entity"
const val TABLE_NAME_HOURLY_FORECAST_ENTITY = "hourly_forecast_entity"
const val TABLE_NAME_DAILY_FORECAST_ENTITY = "daily_forecast_entity"
const val TABLE_NAME_USER_LOCATION_ENTITY = "user_location_entity"
const val TABLE_NAME_ASTRONOMY_ENTITY = "astronomy_entity"
const val TABLE_NAME_KEY_CITY = "key_cities"
const val TABLE_NAME_KEY_CITY_WEATHER = "key_city_weather"

/**
 * Sent unchanged as the "in" query parameter of the HERE place autosuggest calls.
 */
const val HERE_MAP_BOUNDING_BOX_PH = "117.17427453,5.58100332277,126.537423944,18.5052273625"
const val HERE_MAP_RESULT_TYPES = "address"
const val HERE_MAP_COUNTRY_CODE_PH = "PHL"

const val LOCATIONIQ_COUNTRY_CODE_PH = "ph"
/**
 * Holds two comma-joined values in one string, so they reach the server as a single query
 * parameter.
 */
const val LOCATIONIQ_TAG = "place:city,place:town"

/**
 * One path serves all three report calls in HereWeatherApi; their product argument selects the
 * report.
 */
const val HERE_PATH_WEATHER = "weather/1.0/report.json"
const val HERE_PATH_PLACE_AUTO_SUGGEST = "places/v1/autosuggest"
const val LOCATIONIQ_PATH_AUTOCOMPLETE = "v1/autocomplete.php"

const val GOOGLE_PATH_GEOCODE = "maps/api/geocode/json"
const val OPEN_WEATHER_MAP_PATH_ONE_CALL = "data/2.5/onecall"

const val UNIT_METRIC = "metric"
