/*
 * Copies id, name and checked unchanged between ChecklistEntity and the domain Checklist, one
 * function per direction, so a round trip keeps every field.
 */
package com.jalberex.phweather.database.mapper

import com.jalberex.phweather.database.ChecklistEntity
import com.jalberex.phweather.domain.model.checklist.Checklist

fun ChecklistEntity.toDomainModel(): Checklist {
    return Checklist(
        id = id,
        name = name,
        checked = checked
    )
}

fun Checklist.toEntityModel(): ChecklistEntity {
    return ChecklistEntity(
        id = id,
        name = name,
        checked = checked
    )
}
