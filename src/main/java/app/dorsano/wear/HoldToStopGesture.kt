/*
 * Ties the hold animation to a press. The fill runs in the caller's scope while the gesture waits
 * for release, so releasing early can stop it.
 */
package app.dorsano.wear

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press-and-hold for 1.2 s. If released before that, the progress ring resets and
 * `onConfirmed` never fires.
 */
suspend fun PressGestureScope.holdToStop(
    offset: Offset,
    scope: CoroutineScope,
    progress: Animatable<Float, AnimationVector1D>,
    ctx: Context,
    onConfirmed: () -> Unit,
) {
    val hold = scope.launch { runHoldProgress(progress, ctx, onConfirmed) }
    tryAwaitRelease()
    // Released: cancel the fill and reverse it down.
    if (hold.isActive) {
        hold.cancel()
        scope.launch { resetProgress(progress) }
    }
}
