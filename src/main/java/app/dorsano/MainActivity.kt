/*
 * Applies a stored language choice before the activity attaches on Android versions before 13,
 * then draws edge-to-edge and hands the application's container to the Compose root. The locale
 * has to be set in attachBaseContext, ahead of onCreate, so that resources load in the chosen
 * language.
 */
package app.dorsano

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import java.util.Locale

class MainActivity : ComponentActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Before Android 13 there is no per-app language, so apply the user's chosen
        // language via a corrected configuration before the attach. Empty tag = follow the system.
        val context = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // A missing key and a stored null both fall back to the empty tag.
            val tag = newBase.getSharedPreferences(LOCALE_PREFS, MODE_PRIVATE).getString("tag", "") ?: ""
            if (tag.isNotEmpty()) {
                val locale = Locale.forLanguageTag(tag)
                // This also changes the process-wide default locale, which affects later
                // locale-sensitive formatting.
                Locale.setDefault(locale)
                // Copying the current configuration keeps every other setting and changes only the
                // locale.
                val config = Configuration(newBase.resources.configuration).apply { setLocale(locale) }
                newBase.createConfigurationContext(config)
            } else newBase
        } else newBase
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw behind the system bars with a transparent status bar.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        // The cast throws ClassCastException unless the manifest's application class is DorsaNoApp.
        val app = application as DorsaNoApp
        setContent {
            DorsaNoApp(container = app.container())
        }
    }
}

/** SharedPreferences file that holds the chosen app language tag. */
const val LOCALE_PREFS = "app_locale"
