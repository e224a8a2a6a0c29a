/*
 * Searches places and reverse-geocodes coordinates against three HTTP clients. searchLocation asks
 * LocationIQ autocomplete for cities and towns. An HTTP 404 becomes an empty success, any other
 * HTTP error falls back to HERE auto-suggest, and other exceptions become an error Resource. The
 * fallback treats 404 the same way but reports every other failure as an error.
 */
package com.jalberex.data.repositories.datasources.remote

import com.jalberex.data.api.endpoints.GoogleMapsApi
import com.jalberex.data.api.endpoints.HerePlacesApi
import com.jalberex.data.api.endpoints.LocationIqApi
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource
import retrofit2.HttpException

class LocationDataSourceRemoteImpl(
    private val googleMapsApi: GoogleMapsApi,
    private val herePlacesApi: HerePlacesApi,
    private val locationIqApi: LocationIqApi
) : LocationDataSourceRemote {
    override suspend fun searchLocation(query: String): Resource<List<Location>> = try {
        val response = locationIqApi.searchAutocomplete(
            key = "YOUR_LOCATIONIQ_API_KEY",
            query = query,
            countryCodes = "ph",
            tag = "place:city,place:town"
        )
        Resource.success(response.map { it.toLocation() })
    } catch (e: HttpException) {
        when (e.code()) {
            // A 404 is read as no matches, so the caller gets an empty list instead of an error.
            404 -> {
                Resource.success(listOf())
            }
            else -> {
                // fall back to the HERE places search
                retrySearchLocation(query)
            }
        }
    } catch (ex: Exception) {
        // Covers network and parsing failures; a null message is replaced so the error text is
        // never null.
        Resource.error(null, ex.message?: "Unknown error occurred")
    }

    private suspend fun retrySearchLocation(query: String): Resource<List<Location>> = try {
        val response = herePlacesApi.searchPlaceAutoSuggest(
            boundingBox = "117.17427453,5.58100332277,126.537423944,18.5052273625",
            query = query,
            appId = "YOUR_HERE_APP_ID",
            appCode = "YOUR_HERE_APP_CODE",
            resultTypes = "address",
            addressFilter = "countryCode=PHL"
        )

        Resource.success(response.toLocationList())
    } catch (e: HttpException) {
        when (e.code()) {
            404 -> {
                Resource.success(listOf())
            }
            else -> {
                // Unlike the primary search, a non-404 HTTP error here ends the search with an
                // error and tries nothing further.
                Resource.error(null, e.message?: "Unknown error occurred")
            }
        }
    } catch (ex: Exception) {
        Resource.error(null, ex.message?: "Unknown error occurred")
    }

    override suspend fun getReverseGeocode(latitude: String, longitude: String): Location {
        // Coordinates are joined into one string, e.g. "14.5" and "121.0" become "14.5,121.0".
        // Errors are not caught and reach the caller.
        return googleMapsApi.getGeocode(
            latLng = "$latitude,$longitude",
            key = "YOUR_GOOGLE_MAPS_API_KEY"
        ).toLocation()
    }
}
