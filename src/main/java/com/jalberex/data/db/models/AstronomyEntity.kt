/*
 * Room row for the sunrise and sunset times, plus optional moon times, of one location, converted
 * to and from the domain Astronomy.
 */
package com.jalberex.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalberex.domain.models.Astronomy

@Entity
data class AstronomyEntity(
    val astronomyLocationId: Long,
    val sunrise: String,
    val sunset: String,
    val moonrise: String? = null,
    val moonset: String? = null
) {
    /**
     * Zero lets Room generate the key on insert; neither conversion reads or sets it.
     */
    @PrimaryKey(autoGenerate = true)
    var astronomyId = 0L

    fun toAstronomy(): Astronomy = Astronomy(
        sunrise, sunset, moonrise, moonset
    )

    companion object {
        // astronomy.id is stored as astronomyLocationId, the join column; toAstronomy passes on
        // neither id.
        fun fromAstronomy(astronomy: Astronomy): AstronomyEntity = AstronomyEntity(
            astronomy.id, astronomy.sunrise, astronomy.sunset, astronomy.moonrise, astronomy.moonset
        )
    }

}
