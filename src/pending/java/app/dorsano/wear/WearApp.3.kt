/*
 * Renders one watch flight screen from a WearPayload. WFmt, built from the payload's units, turns
 * each number into text and supplies the unit labels. WColors picks the colours. Nearly every font
 * size, line height and spacing is multiplied by fScale. Optional sections appear only when their
 * payload fields are non-null, and dim switches the main values and the vario number to the dim
 * colour.
 */
package app.dorsano.wear

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text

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
            val areachable = payload.landingReachable == true
            // A non-negative arrival height gets a "+" prefix, so 0 shows as "+0". A missing
            // arrival leaves the right-hand text empty.
            val arrival = payload.landingArrival?.let { "${if (it >= 0) "+" else ""}${f.alt(it)} ${f.altUnit}" } ?: ""
            InfoLine("▼", lname, arrival, if (areachable) WColors.climb else WColors.sink, fScale)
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
