/*
 * Draws a circular stop control that confirms only after a full press-and-hold. One Animatable,
 * fill, runs from 0 to 1 and is shared by the drawing code and the gesture code. A press launches
 * a linear fill animation in the composition's coroutine scope while the gesture handler waits for
 * release. If the animation finishes, the watch vibrates and onConfirmed runs. If the finger lifts
 * first, the job is cancelled and the ring snaps back to empty.
 */
package app.dorsano.wear

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text
import kotlinx.coroutines.launch

// The hold-to-stop button: a circular control that fills a ring while pressed
// and confirms when held long enough.
@Composable
private fun HoldToStop(
    enabled: Boolean,
    diameter: Dp,
    scale: Float,
    onConfirmed: () -> Unit,
) {
    // Press-and-hold stop. Holding fills a ring over HOLD_MS; only a completed
    // hold fires onConfirmed. Releasing early does nothing, and starting a
    // press resets the ring — accidental taps can't stop.
    val ctx = LocalContext.current
    // drawBehind reads fill.value, so the ring redraws on every animation frame without
    // recomposing the button.
    val fill = remember { Animatable(0f) }
    // This scope lives as long as the composable, so the hold job is not tied to the gesture
    // detector's own coroutine.
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .size(diameter)
            .clip(CircleShape)
            .background(if (enabled) WColors.sink.copy(alpha = 0.18f) else WColors.panel)
            .drawBehind {
                // The stroke width in pixels also sets the half-stroke inset for both rings, which
                // keeps them inside the circle clip.
                val stroke = 3.dp.toPx()
                // Faint static ring so the button reads as "hold me" even idle.
                drawCircle(
                    color = if (enabled) WColors.sink.copy(alpha = 0.5f) else WColors.panel2,
                    radius = size.minDimension / 2f - stroke / 2f,
                    style = Stroke(width = 1.5.dp.toPx()),
                )
                // The arc is skipped while fill is zero, so an idle button shows only the faint
                // ring.
                if (fill.value > 0f) {
                    // The arc starts at the top (-90°) and sweeps clockwise in proportion to fill;
                    // for example, a fill of 0.25 gives 90°.
                    drawArc(
                        color = WColors.sink,
                        startAngle = -90f,
                        sweepAngle = fill.value * 360f,
                        useCenter = false,
                        topLeft = Offset(stroke / 2f, stroke / 2f),
                        size = Size(size.width - stroke, size.height - stroke),
                        style = Stroke(width = stroke, cap = StrokeCap.Round),
                    )
                }
            }
            .pointerInput(enabled) {
                // pointerInput is keyed on enabled, so the detector restarts when enabled changes,
                // and no detector runs while disabled.
                if (!enabled) return@pointerInput
                detectTapGestures(onPress = {
                    val hold = scope.launch {
                        fill.snapTo(0f)
                        // Cancelling the job ends this suspended call, so the vibration and
                        // onConfirmed never run for a short hold.
                        fill.animateTo(1f, tween(durationMillis = HOLD_MS, easing = LinearEasing))
                        // If no Vibrator service is available, the haptic is skipped but the stop
                        // is still confirmed.
                        ctx.getSystemService(Vibrator::class.java)
                            ?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
                        onConfirmed()
                    }
                    tryAwaitRelease()
                    // Released before the ring completed: drop the hold without confirming.
                    if (hold.isActive) {
                        hold.cancel()
                        // The reset runs in a new launch because the cancelled job cannot snap the
                        // ring back itself.
                        scope.launch { fill.snapTo(0f) }
                    }
                })
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // scale multiplies both label sizes; for example, a scale of 1.5 gives 18sp for STOP
            // and 12sp for hold.
            Text("STOP", color = if (enabled) WColors.sink else WColors.dim,
                fontSize = (12 * scale).sp, fontWeight = FontWeight.Bold)
            if (enabled) Text("hold", color = WColors.dim, fontSize = (8 * scale).sp)
        }
    }
}
