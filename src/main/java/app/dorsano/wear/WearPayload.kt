package app.dorsano.wear

import kotlinx.serialization.Serializable

/**
 * Serialisierbarer Payload für die Anzeige auf der Uhr.
 * Fehlende Felder werden beim Dekodieren mit den Standardwerten belegt.
 */
@Serializable
data class WearPayload(
    val mode: String = "IDLE",
    val alt: Double? = null,
    val agl: Double? = null,
    val vario: Double = 0.0,
    val vario30s: Double = 0.0,
    val speed: Double = 0.0,
    val glide: Double? = null,
    val flightSec: Long? = null,
    val landingName: String? = null,
    val landingArrival: Double? = null,
    val landingReachable: Boolean? = null,
    val taskNext: String? = null,
    val taskDist: Double? = null,
    val airspaceMsg: String? = null,
    val airspaceLevel: String? = null,
    val muted: Boolean? = null,
    val units: WearUnits = WearUnits(),
    val ts: Long = 0L,
)
