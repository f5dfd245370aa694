/*
 * Watch-side Compose helpers that show a short-lived command status banner, keep the display
 * awake, and give haptic feedback. The banner hides itself by comparing the caller's elapsed clock
 * with the status time, so it disappears only when recomposed with a newer value. The climb haptic
 * reruns on each new payload or enabled change and keeps its arming state across recompositions.
 * Both haptic paths share one vibrator lookup.
 */
package app.dorsano.wear

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text

/**
 * WearApp.kt — Jetpack Compose per Wear OS.
 */
@Composable
private fun CmdToast(status: CmdStatus?, elapsed: Long) {
    // Hidden once more than 4000 ms have passed: with atElapsed 10000, elapsed 14000 still shows
    // it and 14001 hides it.
    if (status == null || elapsed - status.atElapsed > 4000L) return
    Box(Modifier.fillMaxSize().padding(bottom = 18.dp), contentAlignment = Alignment.BottomCenter) {
        Text(status.text,
            Modifier.widthIn(max = 150.dp).clip(RoundedCornerShape(10.dp))
                .background(if (status.error) WColors.sink else WColors.sky)
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = if (status.error) WColors.text else WColors.night,
            fontSize = 11.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 2)
    }
}
@Composable
private fun KeepScreenOn(keepOn: Boolean) {
    // Without an Activity there is no window flag to set, so nothing happens.
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(keepOn) {
        if (keepOn) activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clearing on dispose stops the flag from outliving this composable or a change of keepOn.
        onDispose { activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/** Doppia vibrazione quando il vario raggiunge 2 m/s; si riarma sotto 1 m/s. Pausa minima 15 s. */
@Composable
private fun StrongClimbHaptic(payload: WearPayload?, enabled: Boolean) {
    val context = LocalContext.current
    // Remembered so lastAt and armed survive recompositions.
    val state = remember { object { var lastAt = 0L; var armed = true } }
    LaunchedEffect(payload, enabled) {
        if (payload == null || !enabled) return@LaunchedEffect
        val v = payload.vario
        val now = SystemClock.elapsedRealtime()
        // Values between 1.0 and 2.0 change nothing. For example, 2.3 buzzes, 1.5 leaves it
        // disarmed, 0.8 re-arms, and the next 2.0 buzzes only after 15000 ms.
        if (state.armed && v >= 2.0 && now - state.lastAt > 15000L) {
            // The pattern is 0 ms delay, 40 ms on, 80 ms off, 40 ms on, and -1 plays it once.
            state.armed = false; state.lastAt = now; vibrator(context)?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 40, 80, 40), -1))
        } else if (v < 1.0) state.armed = true
    }
}

/**
 * API 31 and newer use VibratorManager's default vibrator. Either lookup may return null, which
 * callers skip.
 */
private fun vibrator(ctx: Context): Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    ctx.getSystemService(VibratorManager::class.java)?.defaultVibrator
else @Suppress("DEPRECATION") ctx.getSystemService(Vibrator::class.java)

/**
 * Any exception is swallowed, so a failed click never reaches the caller.
 */
private fun tick(ctx: Context, strong: Boolean = false) { try { vibrator(ctx)?.vibrate(
    android.os.VibrationEffect.createPredefined(if (strong) android.os.VibrationEffect.EFFECT_HEAVY_CLICK else android.os.VibrationEffect.EFFECT_CLICK)) } catch (_: Exception) {} }
