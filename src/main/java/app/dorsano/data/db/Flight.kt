/*
 * Holds one logged flight as an immutable serializable record of times, positions, altitude and
 * climb statistics, scoring, user notes and sync flags. Every field except id and startTime has a
 * default, so a record can be built or decoded from partial data.
 */
package app.dorsano.data.db

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The transient flags are never encoded, so decoding always gives them their defaults: every
 * flight read back starts with dirty true and trackSynced false. A missing updatedAt takes the
 * time of construction, and a missing endTime equals startTime.
 */
@Serializable
data class Flight(
    val id: String,
    val startTime: Long,
    val endTime: Long = startTime,
    val durationSec: Long = 0,
    val takeoffLat: Double = 0.0,
    val takeoffLon: Double = 0.0,
    val takeoffAlt: Double = 0.0,
    val landingLat: Double = 0.0,
    val landingLon: Double = 0.0,
    val landingAlt: Double = 0.0,
    val siteId: String? = null,
    val gliderId: String? = null,
    val maxAlt: Double = 0.0,
    val minAlt: Double = 0.0,
    val altGain: Double = 0.0,
    val maxClimb: Double = 0.0,
    val maxSink: Double = 0.0,
    val maxSpeed: Double = 0.0,
    val trackDistanceM: Double = 0.0,
    val freeDistanceM: Double = 0.0,
    val maxDistFromTakeoffM: Double = 0.0,
    val thermalCount: Int = 0,
    val avgThermalClimb: Double = 0.0,
    val thermalingPct: Double = 0.0,
    val avgGlideRatio: Double = 0.0,
    val maxG: Double = 0.0,
    val title: String = "",
    val notes: String = "",
    val rating: Int = 0,
    val radar: Map<String, Float> = emptyMap(),
    val tags: List<String> = emptyList(),
    val conditions: String = "",
    val hasBaro: Boolean = false,
    val hasTrack: Boolean = true,
    val preview: String = "",
    val scoreType: String = "",
    val scoreDistanceM: Double = 0.0,
    val scorePoints: Double = 0.0,
    val inProgress: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
    val deleted: Boolean = false,
    // Local sync state, never serialized.
    @Transient val dirty: Boolean = true,
    @Transient val trackSynced: Boolean = false,
)
