package com.jalberex.phweather.network.ext

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.network.mapper.toNetworkErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Catch network errors and emit them as a Resource.Error
 * with their network-error type
 */
fun <T> Flow<Resource<T>>.handleNetworkError() = catch {
  // Emit as error
  emit(Resource.Error(errorType = it.toNetworkErrorType(), message = it.message))
}
