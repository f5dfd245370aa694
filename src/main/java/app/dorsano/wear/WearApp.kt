/*
 * Builds the root watch UI. It collects the payload, last-receive time and command state from
 * LiveRepository. From those and a clock that ticks every half second, it derives the flight mode
 * and whether the data is stale, which in turn drive keep-screen-on and climb haptics. A two-page
 * pager shows Page1 and Page2, with a page indicator and a command toast layered above. The
 * haptics switch lives in Compose state, seeded from the "wear" SharedPreferences and updated
 * through Page2's callback.
 */
package app.dorsano.wear

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.wear.compose.foundation.CurvedDirection
import androidx.wear.compose.foundation.CurvedLayout
import androidx.wear.compose.foundation.CurvedTextStyle
import androidx.wear.compose.material.Colors
import androidx.wear.compose.material.HorizontalPageIndicator
import androidx.wear.compose.material.MaterialTheme
import androidx.wear.compose.material.Text
import androidx.wear.compose.material.curvedText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    val payload = LiveRepository.payload.collectAsStateWithLifecycle()
    val p by payload
    val lastRx = LiveRepository.lastRx.collectAsStateWithLifecycle()
    val rx by lastRx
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
    val hapticsState = remember { mutableStateOf(prefs.getBoolean("haptics", true)) }
    val haptics by hapticsState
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
                DorsaNoPage(page, stale, staleMs, mode, prefs, payload, lastRx, hapticsState)
            }
            // One page indicator shared across both pages; hidden on the flight page while flying.
            val indicator = remember(pager) {
                // The getters read pager state live, so remember(pager) only needs a new object
                // when the pager itself changes.
                PagerIndicatorState(pager)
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

/*
 * Holds the watch controls pieces: a helper that launches a command path to the phone on a
 * coroutine, and a circular tappable button whose fill, rim, label colour and tap handling all
 * switch on its enabled flag.
 */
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

/*
 * Draws a circular stop control that confirms only after a full press-and-hold. One Animatable,
 * fill, runs from 0 to 1 and is shared by the drawing code and the gesture code. A press launches
 * a linear fill animation in the composition's coroutine scope while the gesture handler waits for
 * release. If the animation finishes, the watch vibrates and onConfirmed runs. If the finger lifts
 * first, the job is cancelled and the ring runs back to empty.
 */
/** How long STOP must be held before it fires. */
internal const val HOLD_MS = 1_200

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
                detectTapGestures(onPress = { holdToStop(it, scope, fill, ctx, onConfirmed) })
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

@Composable
internal fun InstrumentPage(p: WearPayload?, everReceived: Boolean, stale: Boolean, staleSec: Long) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize().background(WColors.black),
        contentAlignment = Alignment.Center,
    ) {
        // Everything is laid out relative to the shorter side of the watch face.
        val side = min(maxWidth, maxHeight)
        // A 200 dp side gives scale 1, and a 240 dp side gives 1.2, so the 12 sp label becomes
        // 14.4 sp.
        val scale = side.value / 200f
        // The ring is 5% of the side, for example 10 dp on a 200 dp face.
        val ring = side * 0.05f
        val active = p != null && p.mode != "IDLE"

        // Moves toward each new value over 900 ms, linearly, instead of jumping.
        val vario by animateFloatAsState(
            (p?.vario ?: 0.0).toFloat(),
            animationSpec = tween(900, easing = LinearEasing),
            label = "vario",
        )
        val avg by animateFloatAsState(
            (p?.vario30s ?: 0.0).toFloat(),
            animationSpec = tween(900, easing = LinearEasing),
            label = "avg",
        )

        // When inactive, the needle sits at 0 and no average is passed. The gauge is dimmed to 35%
        // when the data is stale or inactive.
        VarioGauge(
            if (active) vario.toDouble() else 0.0,
            if (active) avg.toDouble() else null,
            ring,
            Modifier.fillMaxSize().alpha(if (!stale && active) 1f else 0.35f),
        )

        // The first matching branch wins. Stale comes first, so even an ARMED payload reads "NO
        // DATA" once stale.
        val (label, color) = when {
            stale -> "NO DATA · ${staleSec}s" to WColors.amber
            // With no payload, the label separates a watch that has never received data from one
            // that has.
            p == null -> (if (!everReceived) "WAITING FOR PHONE" else "IDLE") to WColors.dim
            p.mode == "ARMED" -> "ARMED · AWAITING TAKEOFF" to WColors.amber
            p.mode == "IDLE" -> "DORSANO" to WColors.sky
            else -> (if (p.muted == true) "${p.mode} · MUTED" else p.mode) to WColors.mode(p.mode)
        }

        // Status label along the top edge.
        CurvedLayout(
            modifier = Modifier.fillMaxSize().padding(ring + 4.dp),
            anchor = 270f,
        ) {
            curvedText(
                label,
                style = CurvedTextStyle(
                    color = color,
                    fontSize = (12 * scale).sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        // Flight time along the bottom edge, only while flying.
        val flightTime = p?.flightSec?.takeIf { p.mode == "FLYING" }?.let { WFmt.duration(it) }
        // Non-null only in FLYING mode with a flightSec value present.
        if (flightTime != null) {
            // Anchored at 90° (the bottom) and run counter-clockwise, so the text reads upright
            // along the lower edge.
            CurvedLayout(
                modifier = Modifier.fillMaxSize().padding(2.dp),
                anchor = 90f,
                angularDirection = CurvedDirection.Angular.CounterClockwise,
            ) {
                curvedText(
                    flightTime,
                    style = CurvedTextStyle(
                        color = WColors.text,
                        fontSize = (15 * scale).sp,
                        fontFamily = instrument,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }

        // active implies p is non-null, so the assertion holds here.
        if (active) {
            FlightReadout(
                p!!, scale, stale,
                Modifier.padding(horizontal = side * 0.12f, vertical = side * 0.11f),
            )
        } else {
            // Shown for a null payload and for IDLE mode.
            IdleReadout(everReceived, scale)
        }
    }
}

/*
 * Renders one watch flight screen from a WearPayload. WFmt, built from the payload's units, turns
 * each number into text and supplies the unit labels. WColors picks the colours. Nearly every font
 * size, line height and spacing is multiplied by fScale. Optional sections appear only when their
 * payload fields are non-null, and dim switches the main values and the vario number to the dim
 * colour.
 */
// Flight readout: airspace alert, vario, altitude and AGL, speed and glide
// ratio, then the landing and task lines. Sizes scale with fScale.
@Composable
private fun FlightReadout(payload: WearPayload, fScale: Float, dim: Boolean, modifier: Modifier) {
    val f = WFmt(payload.units)
    val main = if (dim) WColors.dim else WColors.text
    Column(
        modifier            = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val alertLevel = payload.airspaceLevel
        // The alert badge appears only when airspaceLevel is non-null. A non-null level also hides
        // the task line at the bottom.
        if (alertLevel != null) {
            // Only the exact string "INSIDE" gives the sink-coloured badge with text-coloured
            // letters. Any other level gets the amber badge with black letters.
            val isInside = alertLevel == "INSIDE"
            // Example: with level "INSIDE" and airspaceMsg null, the label is "INSIDE Airspace".
            val label = (if (isInside) "INSIDE " else "") + (payload.airspaceMsg ?: "Airspace")
            // The badge is capped at 130 * fScale dp wide and two lines, with an ellipsis after
            // that. With fScale 1.2 the cap is 156 dp.
            Text(
                text       = label,
                modifier   = Modifier
                    .widthIn(max = (130 * fScale).dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isInside) WColors.sink else WColors.amber)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color      = if (isInside) WColors.text else WColors.black,
                fontSize   = (11 * fScale).sp, fontWeight = FontWeight.Bold,
                textAlign  = TextAlign.Center, lineHeight = (12 * fScale).sp, overflow = TextOverflow.Ellipsis,
                maxLines   = 2,
            )
            Spacer(Modifier.height(2.dp))
        }

        // Unless dimmed, the vario number takes its colour from its own value through
        // WColors.vario.
        Text(f.vario(payload.vario), fontSize = (56 * fScale).sp, lineHeight = (54 * fScale).sp, color = if (dim) WColors.dim else WColors.vario(payload.vario), maxLines = 1, style = numeric)
        // After the vario unit comes the vario30s value, formatted the same way as the main vario.
        Text(
            f.varioUnit + "  ·  ⌀ " + f.vario(payload.vario30s),
            color = WColors.dim,
            fontSize = (10 * fScale).sp,
            lineHeight = (11 * fScale).sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        Spacer(Modifier.height((3 * fScale).dp))

        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
            ValueUnit(f.alt(payload.alt), f.altUnit, (28 * fScale).sp, main)
            // The AGL column is drawn only when agl is non-null. Its bottom padding lifts it
            // against the bottom-aligned altitude.
            if (payload.agl != null) {
                Spacer(Modifier.width((6 * fScale).dp))
                Column(modifier = Modifier.padding(bottom = (3 * fScale).dp), horizontalAlignment = Alignment.Start) {
                    Text("AGL", color = WColors.sky, fontSize = (8 * fScale).sp, fontWeight = FontWeight.Bold, lineHeight = (8 * fScale).sp)
                    Text(f.alt(payload.agl), color = WColors.sky, fontSize = (15 * fScale).sp, lineHeight = (15 * fScale).sp, style = numeric)
                }
            }
        }

        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
            ValueUnit(f.speed(payload.speed), f.speedUnit, (17 * fScale).sp, main)
            Spacer(Modifier.width((10 * fScale).dp))
            Text(
                "L/D ",
                fontSize   = (9 * fScale).sp,
                fontWeight = FontWeight.Bold,
                color      = WColors.dim,
                modifier   = Modifier.padding(bottom = (2 * fScale).dp),
            )
            // Glide is shown with one decimal only when it is finite and within 0 to 99. Null,
            // NaN, infinite, negative or larger values show a dash, so 12.34 gives "12.3" and
            // 150.0 gives "—".
            val ldStr =
                payload.glide?.takeIf { it.isFinite() && it in 0.0..99.0 }?.let { "%.1f".format(it) } ?: "—"
            Text(ldStr, fontSize = (17 * fScale).sp, lineHeight = (17 * fScale).sp, color = main, style = numeric)
        }

        // The landing line needs a name. It is climb-coloured only when landingReachable is
        // exactly true; false or null gives the sink colour.
        payload.landingName?.let { lname ->
            val reachable = payload.landingReachable == true
            // A non-negative arrival height gets a "+" prefix, so 0 shows as "+0". A missing
            // arrival leaves the right-hand text empty.
            val arrival = payload.landingArrival?.let { "${if (it >= 0) "+" else ""}${f.alt(it)} ${f.altUnit}" } ?: ""
            InfoLine("▼", lname, arrival, if (reachable) WColors.climb else WColors.sink, fScale)
        }
        val taskName = payload.taskNext
        // The task line needs a next-task name and no active airspace alert.
        if (taskName != null && alertLevel == null) {
            val td = payload.taskDist
            // When taskDist is null, the distance text is empty.
            val dStr = if (td == null) "" else "${f.dist(td)} ${f.distUnit}"
            InfoLine("➤", taskName, dStr, WColors.sky, fScale)
        }
    }
}

/*
 * Builds small text blocks for a Wear OS screen: a large value with a smaller trailing unit, a
 * one-line label, value and unit row, and an idle message shown when nothing is recording. Every
 * size in the latter two is multiplied by the scale factor s, so a caller can grow or shrink the
 * whole layout together. Colors come from the WColors palette.
 */
/**
 * The unit is drawn at 42% of the value's font size and bottom-aligned, with 2 dp of bottom
 * padding so it sits near the digits rather than the box edge. For example, a 40 sp value gets a
 * 16.8 sp unit.
 */
@Composable
private fun ValueUnit(
    value: String,
    unit: String,
    size: TextUnit,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = value,
            style = numeric,
            fontSize = size,
            color = color,
            maxLines = 1,
            // line height equal to the font size keeps the box tight around the digits
            lineHeight = size,
        )
        Text(
            text = " $unit",
            modifier = Modifier.padding(bottom = 2.dp),
            fontSize = size * 0.42f,
            color = WColors.dim,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/**
 * The row is capped at 140 dp times s, so it is 126 dp when s is 0.9. Only the value text can
 * shrink, so a long value is ellipsized while the label and unit keep their full width.
 */
@Composable
private fun InfoLine(label: String, value: String, unit: String, labelColor: Color, s: Float) {
    Row(
        modifier = Modifier.widthIn(max = (140f * s).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "$label ",
            fontSize = (10f * s).sp,
            color = labelColor,
        )
        // weight(fill=false): smallest width that wraps the content, capped by the row's max width
        Text(
            text = value,
            modifier = Modifier.weight(1f, fill = false),
            fontSize = (11f * s).sp,
            color = WColors.text,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            lineHeight = (12f * s).sp,
        )
        // An empty unit adds no text at all, so no trailing space is left after the value.
        if (unit.isNotEmpty()) {
            Text(
                text = " $unit",
                style = numeric,
                fontSize = (12f * s).sp,
                color = labelColor,
                maxLines = 1,
                lineHeight = (12f * s).sp,
            )
        }
    }
}

/**
 * Shows the idle screen. The connected flag only switches the middle message between a
 * not-recording note and a two-line prompt to open the phone app.
 */
@Composable
private fun IdleReadout(connected: Boolean, s: Float) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "DORSANO",
            style = numeric,
            fontSize = (30f * s).sp,
            color = WColors.sky,
        )
        Spacer(Modifier.height((4f * s).dp))
        Text(
            text = if (connected) "Not recording" else "Open DorsaNo\non the phone",
            fontSize = (13f * s).sp,
            color = WColors.text,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height((6f * s).dp))
        Text(
            text = "Swipe \u2190 for controls",
            fontSize = (10f * s).sp,
            color = WColors.dim,
        )
    }
}

/*
 * Draws a circular vertical-speed gauge on a Canvas: a background arc, a fill coloured by value
 * and built from small segments, eleven tick marks, an optional triangle for an average value, and
 * a round knob at the current value. Both helpers turn a value into a position through angle, so
 * the fill, ticks, marker and knob all share one value-to-angle mapping and one centre.
 */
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
        drawArc(WColors.panel2, -240f, trackSweep, false, topLeft, arcSize, style = Stroke(st, cap = StrokeCap.Round))
        val capped = vario.coerceIn(-GAUGE_MAX, GAUGE_MAX)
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
            drawArc(WColors.vario((seg0 + seg1) / 2), start, sweep, false, topLeft, arcSize, style = Stroke(st, cap = StrokeCap.Butt))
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
            val capped2 = avgVario.coerceIn(-GAUGE_MAX, GAUGE_MAX)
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

/** Gauge angle of a vario value: 0 at the top (-90°), DEG_PER_MS per m/s, clamped to ±GAUGE_MAX. */
private fun angle(v: Double): Float = -90f + v.coerceIn(-GAUGE_MAX, GAUGE_MAX).toFloat() * DEG_PER_MS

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

/*
 * Builds the watch screens for a flight logger: a control page, speed and altitude data pages, a
 * title label and a relative-time formatter. ControlsPage maps the current mode string onto which
 * round buttons are active and sends command paths through send with a remembered coroutine scope
 * and the current context. DataPage picks a card by page index and hands both cards the same size
 * and scale, so they match. Every size is scaled from the smaller screen side against a 200dp
 * reference.
 */
/** Big card background used by the data pages (speed / altitude). */
private val CardBg = Color(0xFF0F141B)

/** Data-page colours, from the palette: speed number, unit label, climb and sink tints. */
private val SPEED_COLOR = WColors.sky
private val METRIC_UNIT = WColors.dim
private val CLIMB_COLOR = WColors.climb
private val SINK_COLOR = WColors.sink

/** Speed in km/h with one decimal; null shows a dash. */
private fun fmtSpeed(km: Float?) = fmtNum(km, 1)

/** A number with [decimals] decimals; null shows a dash. */
private fun fmtNum(v: Float?, decimals: Int) = if (v == null) "—" else "%.${decimals}f".format(v)

/** Altitude in whole metres, or in feet when [metres] is false; null shows a dash. */
private fun fmtAlt(altM: Float?, metres: Boolean) = fmtNum(if (metres || altM == null) altM else altM * 3.28084f, 0)

/** Climb/sink glyph with the same ±0.3 dead band as the card's colour; null shows none. */
private fun arrow(climb: Float?) = when {
    climb == null -> ""
    climb > 0.3f -> "▲"
    climb < -0.3f -> "▼"
    else -> "–"
}

/**
 * Format a past timestamp as a compact day-grouped moment: time-of-day for today ("14:32"), "Yesterday HH:MM" for
 * yesterday, "Day HH:MM" for the last week, else "d/M HH:MM". [null] → "", so missing times show blank.
 */
fun relTime(epochMs: Long?): String {
    // A null timestamp returns the empty string before any Calendar work is done.
    epochMs ?: return ""
    val tf = SimpleDateFormat("HH:mm", Locale.getDefault())
    val cal = Calendar.getInstance().apply { timeInMillis = epochMs }
    val now = Calendar.getInstance()
    fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    // The checks run from the narrowest window to the widest, so the first match wins. With now on
    // a Wednesday at 10:00, a Tuesday time gives "Yesterday 09:00", a Monday time gives the
    // weekday name plus time, and the previous Wednesday at 09:00 falls through to "d/M".
    if (sameDay(cal, now)) return tf.format(cal.time)
    val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
    if (sameDay(cal, yesterday)) return "Yesterday ${tf.format(cal.time)}"
    val weekAgo = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -7) }
    // Only the lower bound is compared here, so any later time that did not match today or
    // yesterday also takes the weekday form.
    if (cal.after(weekAgo)) return "${SimpleDateFormat("EEE", Locale.getDefault()).format(cal.time)} ${tf.format(cal.time)}"
    // Calendar months start at zero, hence the +1.
    return "${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.MONTH) + 1} ${tf.format(cal.time)}"
}

/** The four control tiles (Arm / Vario / Mute / Stop) plus the climb-haptics toggle. */
@Composable
internal fun ControlsPage(mode: String, muted: Boolean?, haptics: Boolean, onHaptics: (Boolean) -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only these exact mode strings set the flags; any other string counts as neither flying nor
    // idle.
    val flying = mode == "FLYING"
    val idle = mode == "IDLE"
    BoxWithConstraints(Modifier.fillMaxSize().background(WColors.black), contentAlignment = Alignment.Center) {
        val d = minOf(maxWidth, maxHeight)
        // On a 300dp screen s is 1.5, so the 12sp label becomes 18sp.
        val s = d.value / 200f         // scale factor vs. a 200dp reference screen
        // On a 200dp screen each button is 60dp, and a row is 60 + 8 + 60 = 128dp wide.
        val dot = d * 0.30f            // diameter of one round control button
        val off = (8 * s).dp           // gap between the round controls
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(when(mode){"ARMED"->"Armed";"FLYING"->"Flying";"VARIO"->"Vario only";else->"Idle"},
                color = WColors.mode(mode), fontSize = (12 * s).sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height((6 * s).dp))
            // 2x2 round controls (Arm / Vario / mute / stop) in two rows.
            Row(horizontalArrangement = Arrangement.spacedBy(off)) {
                // The flag passed is true only when not flying and not already in the mode the
                // button selects. Vario below follows the same rule.
                RoundAction("ARM", WColors.sky, !flying && mode != "ARMED", dot, s) {
                    scope.controlsPageSend(ctx, WearPaths.CMD_ARM) }
                RoundAction("VARIO", WColors.climb, !flying && mode != "VARIO", dot, s) {
                    scope.controlsPageSend(ctx, WearPaths.CMD_VARIO) }
            }
            Spacer(Modifier.height(off))
            Row(horizontalArrangement = Arrangement.spacedBy(off)) {
                // The three-state muted value picks the label, and null shows a neutral "SOUND".
                // Every label sends the same mute path.
                RoundAction(when (muted) { true -> "UNMUTE"; false -> "MUTE"; null -> "SOUND" },
                    WColors.amber, !idle, dot, s) {
                    scope.controlsPageSend(ctx, WearPaths.CMD_MUTE) }
                // Stop and mute are both active in every mode except IDLE.
                HoldToStop(!idle, dot, s) {
                    scope.controlsPageSend(ctx, WearPaths.CMD_STOP) }
            }
            Spacer(Modifier.height((6 * s).dp))
            Text(if (haptics) "Climb haptic: ON" else "Climb haptic: OFF",
                color = if (haptics) WColors.text else WColors.dim, fontSize = (10 * s).sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clip(RoundedCornerShape(50)).background(WColors.panel)
                    .pointerInput(haptics) { detectTapToToggle(onHaptics, haptics) }
                    .padding(horizontal = 10.dp, vertical = 4.dp))
        }
    }
}

/** The live-data pages (speed + altitude). */
@Composable
fun DataPage(page: Int, km: Float?, altM: Float?, climb: Float?, alt2: Boolean) {
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val d = minOf(maxWidth, maxHeight)
        val s = d.value / 200f
        // Each card sized in absolute dp so the numbers fill the round screen. ~72% of a 200dp reference.
        val w = (d.value * 0.72f).dp
        val h = (d.value * 0.70f).dp
        if (page == 0) {
            // alt2 set 2 gives 2 when alt2 is true and 0 otherwise. The speed card uses that as
            // its decimals, and the altitude card gets the negation as its metres flag.
            SpeedCard(km, alt2 set 2, w, h, s)
    } else {
        AltCard(altM, climb, !alt2, w, h, s)
    }
}
}

/**
 * Infix helper that maps true to n and false to 0.
 */
@Composable private infix fun Boolean.set(n: Int): Int = if (this) n else 0

/** Wide card with a big centered speed number and its km/h unit beside it. */
@Composable
private fun SpeedCard(km: Float?, decimals: Int, w: Dp, h: Dp, s: Float) {
    // Any positive decimals value selects fmtSpeed, and zero rounds to a whole number with fmtNum.
    val value = if (decimals>0) fmtSpeed(km) else fmtNum(km,0)
    Box(Modifier.size(w, h).clip(RoundedCornerShape((28*s).dp)).background(CardBg),
        contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.Bottom) { // bottom-align number + unit
            Text(value, color=SPEED_COLOR, fontSize = (48*s).sp, fontWeight = FontWeight.Bold)
            // The bottom padding lifts the small unit so it lines up with the base of the large
            // number.
            Text(" km/h", color=METRIC_UNIT, fontSize = (14*s).sp, modifier=Modifier.padding(bottom = (12*s).dp))
        }
    }
}

/** Wide card with the altitude number beside a climb/sink arrow (colour + glyph follow the vertical speed). */
@Composable
private fun AltCard(altM: Float?, climb: Float?, metres: Boolean, w: Dp, h: Dp, s: Float) {
    val up = climb ?: 0f
    val col = when {
        climb==null -> WColors.text
        // The ±0.3 dead band keeps small changes neutral: 0.5 picks the climb colour, 0.2 stays
        // neutral, and -0.5 picks the sink colour.
        up>0.3f -> CLIMB_COLOR
        up< -0.3f -> SINK_COLOR
        else -> WColors.text
    }
    Box(Modifier.size(w, h).clip(RoundedCornerShape((28*s).dp)).background(CardBg),
        contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The number and the arrow share one colour, so the glyph and the tint always agree.
            Text(fmtAlt(altM,metres), color=col, fontSize = (44*s).sp, fontWeight = FontWeight.Bold)
            Text(arrow(climb), color=col, fontSize = (30*s).sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** App title shown in each page's top-left corner (faint, small). */
@Composable
fun AppTitle() {
    // Unlike the pages, this uses a fixed 11sp that is not scaled by screen size.
    Text("DorsaNo", color = WColors.dim, fontSize = 11.sp, fontWeight = FontWeight.Bold)
}

/*
 * Watch-side Compose helpers that show a short-lived command status banner, keep the display
 * awake, and give haptic feedback. The banner hides itself by comparing the caller's elapsed clock
 * with the status time, so it disappears only when recomposed with a newer value. The climb haptic
 * reruns on each new payload or enabled change and keeps its arming state across recompositions.
 * Both haptic paths share one vibrator lookup.
 */
@Composable
private fun CmdToast(status: CmdStatus?, elapsed: Long) {
    // Hidden once more than 4000 ms have passed: with atElapsed 10000, elapsed 14000 still shows
    // it and 14001 hides it.
    if (status == null || elapsed - status.atElapsed > 4000L) return
    Box(Modifier.fillMaxSize().padding(bottom = 18.dp), contentAlignment = Alignment.BottomCenter) {
        Text(status.message,
            Modifier.widthIn(max = 150.dp).clip(RoundedCornerShape(10.dp))
                .background(if (status.isError) WColors.sink else WColors.sky)
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = if (status.isError) WColors.text else WColors.night,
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
        KeepScreenOnDisposable(activity)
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
        if (state.armed && v >= STRONG_CLIMB && now - state.lastAt > HAPTIC_COOLDOWN_MS) {
            // The pattern is 0 ms delay, 40 ms on, 80 ms off, 40 ms on, and -1 plays it once.
            state.armed = false; state.lastAt = now; vibrator(context)?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 40, 80, 40), -1))
        } else if (v < STRONG_REARM) state.armed = true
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
internal fun tick(ctx: Context, strong: Boolean = false) { try { vibrator(ctx)?.vibrate(
    VibrationEffect.createPredefined(if (strong) VibrationEffect.EFFECT_HEAVY_CLICK else VibrationEffect.EFFECT_CLICK)) } catch (_: Exception) {} }
