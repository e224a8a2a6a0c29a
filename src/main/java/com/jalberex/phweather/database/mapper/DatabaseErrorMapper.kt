/*
 * Maps a Throwable to an ErrorType.Database category by its runtime type, or to ErrorType.Unknown;
 * handleDatabaseError uses it to label caught flow failures.
 */
package com.jalberex.phweather.database.mapper

import android.database.CursorIndexOutOfBoundsException
import android.database.sqlite.SQLiteException
import com.jalberex.phweather.domain.model.ErrorType
import java.io.IOException
import java.sql.SQLException

fun Throwable.toDatabaseErrorType(): ErrorType {
    // Branches are tried top to bottom and the first type match wins; for example, an IOException
    // yields ReadWrite, while a plain RuntimeException falls through to Unknown.
    return when (this) {
        is IOException -> ErrorType.Database.ReadWrite
        is SQLiteException -> ErrorType.Database.Query
        is SQLException -> ErrorType.Database.Connection
        is IllegalStateException -> ErrorType.Database.InvalidState
        is NullPointerException -> ErrorType.Database.NotFound
        is CursorIndexOutOfBoundsException -> ErrorType.Database.Cursor
        else -> ErrorType.Unknown
    }
}
