/*
 * Shows the live watch dashboard. LiveWatchUI takes status payloads from two sources: Wearable
 * Data Layer changes on the status path, and a Bluetooth callback. It keeps the newest payload in
 * Compose state along with its arrival time, and writes each accepted one to shared preferences. A
 * one-second ticker drives the stale check and the seconds-since count. The chosen transport mode
 * is saved and passed to WearBtClient whenever it changes. InstrumentPage draws the gauge, curved
 * labels and readout, and a saveable flag swaps in the FLARM compass screen, which back closes.
 */
package app.dorsano.wear

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.CurvedDirection
import androidx.wear.compose.foundation.CurvedLayout
import androidx.wear.compose.foundation.CurvedTextStyle
import androidx.wear.compose.material.curvedText
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.delay

/**
 * Read once at initialisation; a value such as "CLASSIC" that names a WearTransportMode constant
 * overrides the saved transport, while an unknown name falls through to the stored preference.
 */
val transportOverride = System.getProperty("dorsano.wear.transport")

@Composable
internal fun LiveWatchUI(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on context, so the preferences object is fetched again only if the context changes.
    val prefs = remember(context) { context.getSharedPreferences("dorsano_wear", Context.MODE_PRIVATE) }

    // Saveable, so the open detail screen survives activity recreation; the other state here
    // starts over.
    var detailOpen by rememberSaveable { mutableStateOf(false) }
    var payload by remember { mutableStateOf<WearPayload?>(null) }
    var lastSeen by remember { mutableLongStateOf(0L) }
    var ticker by remember { mutableLongStateOf(0L) }
    // Re-derived on every recomposition, and the ticker changes each second, so the flag updates
    // even when no new payload arrives.
    val stale = payloadIsStale(lastSeen, ticker)
    // Seeded from the stored "lastSeenT" value, so "WAITING FOR PHONE" appears only when nothing
    // has been stored under that key.
    var everReceived by remember { mutableStateOf(prefs.getLong("lastSeenT", 0L) > 0L) }

    var bleState by remember { mutableStateOf(ConnState.IDLE) }
    var classicState by remember { mutableStateOf(ConnState.IDLE) }
    var lastVia by remember { mutableStateOf("—") }
    var mode by remember {
        mutableStateOf(
            transportOverride
                ?.let { runCatching { WearTransportMode.valueOf(it) }.getOrNull() }
                ?: WearPrefs.getTransport(prefs)
        )
    }

    // Remembered so that the same listener instance is both added and removed by the effect below.
    val syncListener = remember { DataClient.OnDataChangedListener { events ->
        for (e in events) {
            // Deletions and items on other paths are ignored.
            if (e.type != com.google.android.gms.wearable.DataEvent.TYPE_CHANGED) continue
            if (e.dataItem.uri.path != WearContract.PATH_STATUS) continue
            // A null result from fromDataMap leaves every piece of state and every preference
            // unchanged.
            WearPayload.fromDataMap(
                DataMapItem.fromDataItem(e.dataItem).dataMap,
                System.currentTimeMillis(),
            )?.let {
                payload = it
                // The local receive time, not a time carried in the payload, feeds the stale
                // check, so staleness measures gaps between arrivals.
                lastSeen = System.currentTimeMillis()
                everReceived = true
                lastVia = "Data Layer"
                prefs.edit()
                    .putLong(WearDashboard.KEY_LAST_SEEN, lastSeen)
                    .putLong(WearDashboard.KEY_LAST_VIA, lastSeen)
                    .putString(WearDashboard.KEY_LAST_VIA_MODE, "Data Layer")
                    .putString(WearDashboard.KEY_LAST_PAYLOAD, e.dataItem.data?.toString(Charsets.UTF_8))
                    .apply()
            }
        }
    } }

    // A single remembered instance, so attach, detach and setTransport all refer to the same
    // object across recompositions.
    val bleCallback = remember { object : WearBtCallback {
        override fun onState(connState: ConnState) { bleState = connState }
        override fun onPayload(raw: String) {
            WearPayload.parse(raw, System.currentTimeMillis())?.let {
                payload = it
                lastSeen = System.currentTimeMillis()
                everReceived = true
                lastVia = "Classic BT"
                prefs.edit()
                    .putLong(WearDashboard.KEY_LAST_SEEN, lastSeen)
                    .putLong(WearDashboard.KEY_LAST_VIA, lastSeen)
                    .putString(WearDashboard.KEY_LAST_VIA_MODE, "Classic BT")
                    .putString(WearDashboard.KEY_LAST_PAYLOAD, raw)
                    .apply()
            }
        }
    } }

    // Removing the listener on dispose stops callbacks into state that has left composition.
    DisposableEffect(context) {
        Wearable.getDataClient(context).addListener(syncListener)
        onDispose { Wearable.getDataClient(context).removeListener(syncListener) }
    }

    // WearBtClient gets the callback only while this UI is composed.
    DisposableEffect(bleCallback) {
        WearBtClient.attach(bleCallback)
        onDispose { WearBtClient.detach(bleCallback) }
    }

    // Reruns whenever mode changes; AUTO is driven as GATT.
    LaunchedEffect(mode) {
        WearPrefs.setTransport(prefs, mode)
        when (mode) {
            WearTransportMode.AUTO, WearTransportMode.GATT -> WearBtClient.setTransport(bleCallback, WearTransport.GATT)
            WearTransportMode.CLASSIC -> WearBtClient.setTransport(bleCallback, WearTransport.CLASSIC)
        }
    }

    // The loop ends when this composable leaves composition, because the coroutine is cancelled.
    LaunchedEffect(Unit) {
        while (true) {
            ticker = System.currentTimeMillis()
            prefs.edit().putLong(WearDashboard.KEY_STALE_THRESHOLD_MS, WearPayload.STALE_MS).apply()
            delay(1_000)
        }
    }

    BackHandler(enabled = detailOpen) { detailOpen = false }

    if (detailOpen) {
        // peakM is clamped at zero, and a null payload gives 0.
        FlarmCompassScreen(
            payload, stale, bleState,
            role = ThreatRole.OPENING,
            peakM = remember(payload) { maxOf(payload?.flarmRel ?: 0, 0) },
            demoQuadrant = null, onDismiss = { detailOpen = false },
        )
    } else {
        // Integer division truncates: a gap of 4 500 ms shows as 4 s.
        InstrumentPage(payload, everReceived, stale, (ticker - lastSeen) / 1000L)
    }
}
