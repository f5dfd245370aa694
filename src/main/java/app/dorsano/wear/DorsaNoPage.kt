/*
 * Page 0 shows the instrument readout, and every other page shows the controls, whose haptics
 * callback updates state and persists it.
 */
package app.dorsano.wear

import android.content.SharedPreferences
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@Composable
fun PagerScope.DorsaNoPage(
    page: Int,
    stale: Boolean,
    staleMs: Long,
    mode: String,
    prefs: SharedPreferences,
    payload: State<WearPayload?>,
    lastRx: State<Long>,
    haptics: MutableState<Boolean>,
) {
    when (page) {
        // A lastRx of zero means nothing has been received yet, and staleMs is passed in whole
        // seconds, so 4500 becomes 4.
        0 ->
            InstrumentPage(
                payload.value,
                lastRx.value != 0L,
                stale,
                staleMs / 1000,
            )
        else -> {
            val muted = payload.value?.muted
            val hapticsOn = haptics.value
            // Keyed on prefs so recompositions reuse the same callback.
            val onHaptics = remember(prefs) {
                { on: Boolean ->
                    haptics.value = on
                    // apply saves in the background.
                    prefs.edit().putBoolean("haptics", on).apply()
                }
            }
            ControlsPage(mode, muted, hapticsOn, onHaptics)
        }
    }
}
