/*
 * Models one timestamped position sample of a flight track, with GPS and optional barometric
 * readings plus motion values.
 */
package app.dorsano.data.db

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding needs only t, lat, lon and gpsAlt; any other absent field takes its default, so g reads
 * as 1.
 */
@Serializable
data class TrackPoint(
    /** Not part of the serialized form. */
    @Transient val flightId: String = "",
    val t: Long,
    val lat: Double,
    val lon: Double,
    val gpsAlt: Double,
    val baroAlt: Double? = null,
    val pressure: Double? = null,
    val speed: Float = 0f,
    val bearing: Float = 0f,
    val acc: Float = 0f,
    val vario: Float = 0f,
    val g: Float = 1f,
) {
    // Barometric altitude when present, otherwise GPS altitude.
    val alt: Double get() = baroAlt ?: gpsAlt
}
