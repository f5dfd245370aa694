package app.dorsano.wear

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Tap anywhere toggles haptics. */
suspend fun PointerInputScope.detectTapToToggle(onHaptics: (Boolean) -> Unit, haptics: Boolean) =
    detectTapGestures(onTap = { onHaptics(!haptics) })
