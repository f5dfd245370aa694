/*
 * Defines the watch's fixed color palette and maps vertical speed and flight mode strings to
 * display colors.
 */
package app.dorsano.wear

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/** Palette: sky blue primary, warm amber secondary, dark night backgrounds. */
object WColors {
    val black = Color(0xFF000000)
    val night = Color(0xFF0B1220)
    val panel = Color(0xFF121A2B)
    val panel2 = Color(0xFF1A2438)

    val sky = Color(0xFF38BDF8)
    val text = Color(0xFFF8FAFC)
    val dim = Color(0xFF94A3B8)

    val climb = Color(0xFF22C55E)
    val sink = Color(0xFFEF4444)
    val amber = Color(0xFFFBBF24)

    val neutral = Color(0xFF94A3B8)

    /**
     * Bands: below -3 is deep red; -3 to 0 blends Neutral toward Sink, so -1.5 is halfway; 0 to 1
     * blends toward Climb; 1 to 4 blends Climb to yellow; 4 and above is orange.
     */
    fun vario(v: Double): Color = when {
        v < -3.0 -> Color(0xFFB91C1C)
        v < 0.0 -> lerp(neutral, sink, (-v / 3.0).toFloat())
        v < 1.0 -> lerp(neutral, climb, v.toFloat())
        v < 4.0 -> lerp(climb, Color(0xFFFACC15), ((v - 1.0) / 3.0).toFloat())
        else -> Color(0xFFF97316)
    }

    /**
     * Unknown modes fall back to Dim.
     */
    fun mode(mode: String) = when (mode) {
        "FLYING" -> climb
        "VARIO" -> sky
        "ARMED" -> amber
        else -> dim
    }
}
