/*
 * Holds a serializable flying-site record; dirty is transient, so it is never serialized and reads
 * back as true when decoded.
 */
package app.dorsano.data.db

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A known place: a launch, a landing or both, with its position, detection radius and wind limits.
 */
@Serializable
data class Site(
    val id: String,
    val name: String,
    val lat: Double,
    val lon: Double,
    val alt: Double = 0.0,
    val radiusM: Double = 600.0,
    val country: String = "",
    val notes: String = "",
    val kind: String = "launch",   // launch | landing | both
    val windDirs: Int = 0,
    val maxWindKmh: Double = 25.0,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
    @Transient val dirty: Boolean = true,
) {
    /**
     * True only when kind is "landing" or "both".
     */
    val isLanding: Boolean get() = kind == "landing" || kind == "both"
    /**
     * Any kind except "landing" counts as a launch, including "both" or an unrecognised string.
     */
    val isLaunch: Boolean get() = kind != "landing"
}
