/*
 * Maps a DataStore failure to a domain error: I/O failures become read/write errors, anything else
 * Unknown.
 */
package com.jalberex.phweather.datastore.mapper

import com.jalberex.phweather.domain.model.ErrorType
import java.io.IOException

internal fun Throwable.toDataStoreErrorType(): ErrorType =
    when (this) {
        is IOException -> ErrorType.Database.ReadWrite
        else -> ErrorType.Unknown
    }
