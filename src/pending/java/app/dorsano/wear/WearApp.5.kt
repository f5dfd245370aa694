/*
 * Draws a circular vertical-speed gauge on a Canvas: a background arc, a fill coloured by value
 * and built from small segments, eleven tick marks, an optional triangle for an average value, and
 * a round knob at the current value. Both helpers turn a value into a position through angle, so
 * the fill, ticks, marker and knob all share one value-to-angle mapping and one centre.
 */
package app.dorsano.wear

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
private fun VarioGauge(vario: Double, avgVario: Double?, stroke: Dp, modifier: Modifier) {
    Canvas(modifier) {
        // Track starts at the lower left and sweeps 300° clockwise; values are clamped to ±5 m/s.
        val st = stroke.toPx()
        // Half the stroke plus a 2 dp margin keeps the round-capped stroke inside the canvas, and
        // the square arc box is centred on the shorter side.
        val pad = st / 2f + 2.dp.toPx()
        val dia = size.minDimension - pad * 2f
        val topLeft = Offset((size.width - dia) / 2f, (size.height - dia) / 2f)
        val arcSize = Size(dia, dia)
        val r = dia / 2f
        val trackSweep = 300f
        drawArc(WColors.panel2, -240f, trackSweep, false, topLeft, arcSize, style = androidx.compose.ui.graphics.drawscope.Stroke(st, cap = StrokeCap.Round))
        val capped = vario.coerceIn(-5.0, 5.0)
        val sign = if (capped < 0) -1.0 else 1.0
        // cur steps through magnitudes and sign restores the direction, so capped = -0.25 gives
        // segments 0 to -0.1, -0.1 to -0.2 and -0.2 to -0.25.
        var cur = 0.0
        // Fill the arc from zero to the current value in 0.1 m/s segments, each tinted by its own value.
        while (cur < abs(capped)) {
            val seg0 = cur * sign
            cur += 0.1
            val seg1 = min(cur, abs(capped)) * sign
            val a0 = angle(seg0)
            val a1 = angle(seg1)
            val start = min(a0, a1)
            // The extra 0.6° overlaps neighbouring butt-capped segments so no gaps show between
            // them.
            val sweep = abs(a1 - a0) + 0.6f
            drawArc(WColors.vario((seg0 + seg1) / 2), start, sweep, false, topLeft, arcSize, style = androidx.compose.ui.graphics.drawscope.Stroke(st, cap = StrokeCap.Butt))
        }
        for (i in -5..5) {
            // The centre tick is longest, even values are medium and odd values are short; every
            // tick starts 2 dp inside the track and runs inward.
            val len = when { i == 0 -> 9.dp.toPx(); i % 2 == 0 -> 6.dp.toPx(); else -> 3.5.dp.toPx() }
            val o = point(i.toDouble(), r - st / 2f - 2.dp.toPx())
            val inDp = point(i.toDouble(), r - st / 2f - 2.dp.toPx() - len)
            val isCentre = i == 0
            drawLine(if (isCentre) WColors.text else WColors.dim, o, inDp, strokeWidth = (if (isCentre) 2.5f else 1.5f).dp.toPx(), cap = StrokeCap.Round)
        }
        if (avgVario != null) {
            val capped2 = avgVario.coerceIn(-5.0, 5.0)
            val oa = angle(capped2)
            // The marker sits 11 dp further in than where the ticks start, which is past the inner
            // end of even the longest tick.
            val pa = point(capped2, r - st / 2f - 2.dp.toPx() - 11.dp.toPx())
            drawAvgMarker(pa, oa)
        }
        // The knob sits on the track's centreline at the clamped value. It is drawn as a
        // translucent halo, then a coloured disc, then a black hub, each painted over the last.
        val pk = point(capped, r)
        drawCircle(WColors.vario(capped).copy(alpha = 0.25f), st * 1.25f, pk)
        drawCircle(WColors.vario(capped), st * 0.7f, pk)
        drawCircle(WColors.black, st * 0.28f, pk)
    }
}

/**
 * Angles are in degrees about the canvas centre, and because screen y grows downward, a larger
 * angle turns clockwise.
 */
private fun DrawScope.point(v: Double, rad: Float): Offset {
    val a = Math.toRadians(angle(v).toDouble())
    return Offset(center.x + rad * cos(a).toFloat(), center.y + rad * sin(a).toFloat())
}

// Small triangle pointing along the given angle, centred on p.
private fun DrawScope.drawAvgMarker(p: Offset, angle: Float) {
    val a = Math.toRadians(angle.toDouble())
    val dir = Offset(cos(a).toFloat(), sin(a).toFloat())
    // perp is dir turned 90° and gives the direction of the base. The tip lies s ahead of p, and
    // the base lies s behind it and is 2s wide.
    val perp = Offset(-dir.y, dir.x)
    val s = 4.dp.toPx()
    val path = Path().apply {
        val tip = p + dir * s
        moveTo(tip.x, tip.y)
        val b1 = p - dir * s + perp * s
        val b2 = p - dir * s - perp * s
        lineTo(b1.x, b1.y)
        lineTo(b2.x, b2.y)
        close()
    }
    drawPath(path, WColors.text)
}
