/*
 * Animates a progress value back to zero over 200 ms after an interrupted hold.
 */
package app.dorsano.wear

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun resetProgress(progress: Animatable<Float, AnimationVector1D>) {
    progress.animateTo(0f, tween(200))
}
