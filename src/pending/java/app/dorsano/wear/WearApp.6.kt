/*
 * Builds the watch screens for a flight logger: a control page, speed and altitude data pages, a
 * title label and a relative-time formatter. ControlsPage maps the current mode string onto which
 * round buttons are active and sends command paths through send with a remembered coroutine scope
 * and the current context. DataPage picks a card by page index and hands both cards the same size
 * and scale, so they match. Every size is scaled from the smaller screen side against a 200dp
 * reference.
 */
package app.dorsano.wear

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Big card background used by the data pages (speed / altitude). */
private val CardBg = Color(0xFF0F141B)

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
private fun ControlsPage(mode: String, muted: Boolean?, haptics: Boolean, onHaptics: (Boolean) -> Unit) {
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
                    send(scope, ctx, "/dorsano/cmd/arm") }
                RoundAction("VARIO", WColors.climb, !flying && mode != "VARIO", dot, s) {
                    send(scope, ctx, "/dorsano/cmd/vario") }
            }
            Spacer(Modifier.height(off))
            Row(horizontalArrangement = Arrangement.spacedBy(off)) {
                // The three-state muted value picks the label, and null shows a neutral "SOUND".
                // Every label sends the same mute path.
                RoundAction(when (muted) { true -> "UNMUTE"; false -> "MUTE"; null -> "SOUND" },
                    WColors.amber, !idle, dot, s) {
                    send(scope, ctx, "/dorsano/cmd/mute") }
                // Stop and mute are both active in every mode except IDLE.
                HoldToStop(!idle, dot, s) {
                    send(scope, ctx, "/dorsano/cmd/stop") }
            }
            Spacer(Modifier.height((6 * s).dp))
            Text(if (haptics) "Climb haptic: ON" else "Climb haptic: OFF",
                color = if (haptics) WColors.text else WColors.dim, fontSize = (10 * s).sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clip(RoundedCornerShape(50)).background(WColors.panel)
                    .pointerInput(haptics) { detectTapGestures { onHaptics(!haptics) } }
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
