/*
 * Fills progress linearly to 1 over 1.2 s, and only on completion calls tick, then onConfirmed.
 */
package app.dorsano.wear

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun runHoldProgress(
    progress: Animatable<Float, AnimationVector1D>,
    ctx: Context,
    onConfirmed: () -> Unit,
) {
    // Animation only commits when held the full duration; release → CancellationException
    progress.animateTo(1f, tween(HOLD_MS, easing = LinearEasing))
    tick(ctx, true)
    onConfirmed()
    // Snaps to empty at once so the next hold starts at zero.
    progress.snapTo(0f)
}
