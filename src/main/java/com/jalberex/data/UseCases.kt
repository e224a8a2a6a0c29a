/*
 * Bundles eight domain use cases into one value, so a caller can take them as a single dependency
 * and reach each through its property.
 */
package com.jalberex.data

import com.jalberex.domain.usecases.GetOneForecast
import com.jalberex.domain.usecases.GetReverseGeocode
import com.jalberex.domain.usecases.GetUserActivityFlag
import com.jalberex.domain.usecases.GetUserLocation
import com.jalberex.domain.usecases.SaveOneForecast
import com.jalberex.domain.usecases.SaveUserActivityFlag
import com.jalberex.domain.usecases.SaveUserLocation
import com.jalberex.domain.usecases.SearchLocation

/**
 * Being a data class, copy can replace one use case while keeping the other seven.
 */
data class UseCases(
    val getOneForecast: GetOneForecast,
    val getReverseGeocode: GetReverseGeocode,
    val saveOneForecast: SaveOneForecast,
    val searchLocation: SearchLocation,
    val getUserLocation: GetUserLocation,
    val saveUserLocation: SaveUserLocation,
    val getUserActivityFlag: GetUserActivityFlag,
    val saveUserActivityFlag: SaveUserActivityFlag
)
