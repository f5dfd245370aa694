/*
 * Builds small text blocks for a Wear OS screen: a large value with a smaller trailing unit, a
 * one-line label, value and unit row, and an idle message shown when nothing is recording. Every
 * size in the latter two is multiplied by the scale factor s, so a caller can grow or shrink the
 * whole layout together. Colors come from the WColors palette.
 */
package app.dorsano.wear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.Text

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
