/*
 * Defines the Room table row for one media item, holding its uri, kind, source, caption, optional
 * latitude, longitude and other readings, and an optional link to a flight.
 */
package app.dorsano.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The flightId index lets queries that filter media by flight avoid a full table scan; flightId
 * may be null, so an item need not belong to any flight.
 */
@Entity(tableName = "media", indices = [Index("flightId")])
data class Media(
    @PrimaryKey val id: String,
    val flightId: String? = null,
    val kind: String = "photo",
    val uri: String,
    val t: Long,
    val lat: Double? = null,
    val lon: Double? = null,
    val alt: Double? = null,
    val agl: Double? = null,
    val speed: Double? = null,
    val bearing: Double? = null,
    val vario: Double? = null,
    val durationMs: Long = 0L,
    val source: String = "camera",
    val caption: String = ""
)
