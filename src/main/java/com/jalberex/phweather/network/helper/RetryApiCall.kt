package com.jalberex.phweather.network.helper

import com.jalberex.phweather.network.model.RetryConfig
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.delay

/**
 * Calls the api with each api key in turn.
 * If a ResponseException occurs, it waits and then tries the next api key
 * if it has remaining api keys. If no more api keys, throws the exception.
 * @return Requested Value
 */
internal suspend inline fun <T> retryApiCall(
  retryConfig: RetryConfig,
  apiCall: suspend (keyIndex: Int) -> T
): T {
  // Try each api key in turn
  repeat(retryConfig.apiKeys.size) { keyIndex ->
    try {
      return apiCall(keyIndex)
    } catch (t: ResponseException) {
      // The final key rethrows without waiting, so the caller gets the last failure.
      if (keyIndex == retryConfig.apiKeys.size - 1) throw t else {
        delay(retryConfig.initialDelay)
      }
    }
  }

  // Reached only with an empty apiKeys list, because every other path returns or throws.
  error("Unreachable code")
}
