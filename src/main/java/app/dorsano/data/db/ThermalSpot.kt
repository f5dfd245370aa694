package app.dorsano.data.db

/** A climb found in a flight. */
data class ThermalSpot(
    val flightId: String,
    val idx: Int,
    val siteId: String? = null,
    val lat: Double,
    val lon: Double,
    val baseAlt: Double,
    val topAlt: Double,
    val climb: Double,
    val startTime: Long,
    val durationSec: Double,
)
