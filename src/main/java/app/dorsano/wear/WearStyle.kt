/*
 * Defines the instrument font family from two bundled weights and a bold numeric style.
 */
package app.dorsano.wear

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The instrument's typeface. */
val instrument = FontFamily(
    Font(R.font.barlow_sc_semibold, FontWeight.SemiBold),
    Font(R.font.barlow_sc_bold, FontWeight.Bold),
)

/**
 * tnum requests tabular figures, so changing digits keep equal width.
 */
val numeric = TextStyle(fontWeight = FontWeight.Bold, fontFamily = instrument, fontFeatureSettings = "tnum")
