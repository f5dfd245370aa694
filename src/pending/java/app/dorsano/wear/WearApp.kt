/*
 * Builds the root watch UI. It collects the payload, last-receive time and command state from
 * LiveRepository. From those and a clock that ticks every half second, it derives the flight mode
 * and whether the data is stale, which in turn drive keep-screen-on and climb haptics. A two-page
 * pager shows Page1 and Page2, with a page indicator and a command toast layered above. The
 * haptics switch lives in Compose state, seeded from the "wear" SharedPreferences and updated
 * through Page2's callback.
 */
package app.dorsano.wear

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.wear.compose.material.Colors
import androidx.wear.compose.material.HorizontalPageIndicator
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.PageIndicatorState
import kotlinx.coroutines.delay

private const val DEG_PER_MS = 30f
private const val STRONG_CLIMB = 2.0             // strong climb threshold
private const val STRONG_REARM = 1.0
/**
 * Frames older than this count as stale, but only outside IDLE mode.
 */
private const val STALE_MS = 5_000L
private const val HAPTIC_COOLDOWN_MS = 15_000L   // rate-limit ≤ 1 / 15 s
private const val GAUGE_MAX = 5.0                // fixed ±m/s full-scale gauge

/**
 * Maps the app palette onto Wear Material slots: the text color sits on background and surface,
 * and the night color sits on primary and secondary.
 */
private val WearColors = Colors(
    primary = WColors.sky,
    primaryVariant = WColors.sky,
    secondary = WColors.climb,
    background = WColors.black,
    surface = WColors.panel,
    error = WColors.sink,
    onPrimary = WColors.night,
    onSecondary = WColors.night,
    onBackground = WColors.text,
    onSurface = WColors.text,
    onSurfaceVariant = WColors.dim,
    onError = WColors.text
)

@Composable
fun DorsaNoWearApp() {
    val p by LiveRepository.payload.collectAsStateWithLifecycle()
    val rx by LiveRepository.lastRx.collectAsStateWithLifecycle()
    val cmd by LiveRepository.cmd.collectAsStateWithLifecycle()
    // [now] ticks so the stale treatment kicks in even when no frame arrives.
    val now by produceState(SystemClock.elapsedRealtime()) {
        // produceState cancels this loop when the composable leaves composition, so the endless
        // loop stops with it.
        while (true) { delay(500); value = SystemClock.elapsedRealtime() }
    }
    val ctx = LocalContext.current
    // remember keeps one preferences handle across recompositions.
    val prefs = remember { ctx.getSharedPreferences("wear", Context.MODE_PRIVATE) }
    // Read from prefs once and defaults to true; later changes arrive only through Page2's
    // callback.
    var haptics by remember { mutableStateOf(prefs.getBoolean("haptics", true)) }
    // With no payload yet, mode falls back to IDLE, so flying is false.
    val mode = p?.mode ?: "IDLE"
    val flying = mode == "FLYING"
    // Time since the last received frame; no frame yet counts as infinitely old.
    val staleMs = if (rx == 0L) Long.MAX_VALUE else now - rx
    // For example, rx=10_000 and now=16_000 give staleMs 6000 > 5000, so the data is stale while
    // FLYING. With rx==0 it is never stale, despite staleMs being MAX_VALUE.
    val stale = (rx != 0L) && staleMs > STALE_MS && mode != "IDLE"

    KeepScreenOn(flying)
    // Buzzes only when the user enabled it, the mode is FLYING and the data is fresh.
    StrongClimbHaptic(p, haptics && flying && !stale)

    MaterialTheme(colors = WearColors) {
        val pager = rememberPagerState(pageCount = { 2 })
        Box(Modifier.fillMaxSize().background(WColors.black), contentAlignment = Alignment.TopStart) {
            HorizontalPager(state = pager, modifier = Modifier.fillMaxSize()) { page ->
                if (page == 0) Page1(p, rx, stale, staleMs, mode) else Page2(p, stale, haptics, prefs) { haptics = it }
            }
            // One page indicator shared across both pages; hidden on the flight page while flying.
            val indicator = remember(pager) {
                // The getters read pager state live, so remember(pager) only needs a new object
                // when the pager itself changes.
                object : PageIndicatorState {
                    override val pageCount get() = pager.pageCount
                    override val pageOffset get() = pager.currentPageOffsetFraction
                    override val selectedPage get() = pager.currentPage
                }
            }
            if (!flying || pager.currentPage != 0) {
                HorizontalPageIndicator(
                    pageIndicatorState = indicator,
                    selectedColor = WColors.sky,
                    unselectedColor = WColors.panel2,
                )
            }
            // Placed last in the Box so it draws above the pager and the indicator.
            CmdToast(cmd, now)
        }
    }
}
