/*
 * Holds the watch controls pieces: a helper that launches a command path to the phone on a
 * coroutine, and a circular tappable button whose fill, rim, label colour and tap handling all
 * switch on its enabled flag.
 */
package app.dorsano.wear

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches in the receiver scope, so the caller returns at once and the scope decides how long the
 * send can run.
 */
private fun CoroutineScope.controlsPageSend(context: Context, path: String) {
    launch {
        PhoneLink.command(context, path)
    }
}

/**
 * A round watch-style button: fully circular fill + border + content
 * centred, tappable.
 */
@Composable
private fun RoundAction(
    text: String,
    color: Color,
    enabled: Boolean,
    diameter: Dp,
    s: Float,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .size(diameter)
            .clip(CircleShape)
            .background(if (enabled) color.copy(alpha = 0.18f) else WColors.panel)
            .drawBehind {
                val rim = if (enabled) color else WColors.panel2
                // The stroke is centred on the circle's path, so half its width is taken off the
                // radius to keep it inside the clip; a 48dp button with a 2dp stroke gets a 23dp
                // radius, reaching exactly 24dp.
                val strokePx = 2.dp.toPx()
                drawCircle(
                    color = rim,
                    radius = size.minDimension / 2f - strokePx / 2f,
                    style = Stroke(strokePx),
                )
            }
            .pointerInput(enabled) {
                // Keying on enabled restarts this block when the flag changes; when disabled no
                // detector runs, so taps are ignored.
                if (enabled) detectTapGestures(onTap = {
                    tick(context)
                    onClick()
                })
            },
        contentAlignment = Alignment.Center,
    ) {
        // Label size scales with s: 12sp at s = 1, 18sp at s = 1.5.
        Text(
            text,
            fontSize = (12 * s).sp,
            color = if (enabled) color else WColors.dim,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}
