package app.dorsano.wear

import kotlinx.serialization.Serializable

// Display unit labels and the factors that convert metric values (m, m/s) into them.
// Defaults are metric.
@Serializable
data class WearUnits(
    val altLabel: String = "m",
    val altFactor: Double = 1.0,
    val speedLabel: String = "km/h",
    val speedFactor: Double = 3.6,
    val varioLabel: String = "m/s",
    val varioFactor: Double = 1.0,
    val distLabel: String = "km",
    val distFactor: Double = 0.001
)
