/*
 * Catches any exception thrown upstream in a Resource flow and emits it as a single
 * Resource.Error, labelled by toDatabaseErrorType, instead of letting it reach the collector.
 */
package com.jalberex.phweather.database.ext

import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.domain.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> Flow<Resource<T>>.handleDatabaseError(): Flow<Resource<T>> {
    // The catch operator only handles failures from upstream operators, and the flow completes
    // after the error is emitted.
    return catch { throwable ->
        emit(
            Resource.Error(
                errorType = throwable.toDatabaseErrorType(),
                message = throwable.message
            )
        )
    }
}
