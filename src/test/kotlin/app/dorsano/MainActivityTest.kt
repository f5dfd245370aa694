/*
 * Starts MainActivity under Robolectric on the database that DorsaNoApp's container opens, then
 * reads the screen with Screens.texts. Two tests check the logbook, one with seeded flights and
 * one with none. A third stores a language tag, fakes SDK_INT and reads the first locale of the
 * activity's configuration. SDK_INT and the default locale are saved when the test class is
 * constructed and restored after each test, because both are global to the process.
 */
package app.dorsano

import android.content.Context
import android.os.Build
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dorsano.data.db.Flight
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

/** The phone app as MainActivity starts it, on the database that DorsaNoApp hands out. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * An empty compose rule starts no activity of its own; ActivityScenario launches MainActivity
     * and the rule reads that activity's compose tree.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The same Application, and therefore the same lazily built database, that MainActivity reads.
     */
    private val app = ApplicationProvider.getApplicationContext<DorsaNoApp>()
    private val sdk = Build.VERSION.SDK_INT
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        Locale.setDefault(locale)
    }

    @Test
    fun logbookShowsTheFinishedFlights() {
        // Blocks until all four rows are written, before the activity starts observing them.
        runBlocking {
            val flights = app.container().db.flights()
            // Flight c is soft-deleted and flight d is still in progress, so only a and b should
            // reach the logbook; 3725 s shows as "1:02:05" and 125 s as "2:05".
            flights.upsert(Flight("a", 1_000_000, title = "Morning XC", durationSec = 3725))
            flights.upsert(Flight("b", 2_000_000, durationSec = 125))
            flights.upsert(Flight("c", 3_000_000, title = "Binned", deleted = true))
            flights.upsert(Flight("d", 4_000_000, title = "Still flying", inProgress = true))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The rows arrive through a Flow after the first frame, which shows the empty list, so
            // the test waits for them.
            rule.waitUntil(10_000) { "Morning XC" in Screens.texts(rule) }
            val texts = Screens.texts(rule)
            // Newest first; an untitled flight shows its start time.
            assertEquals(4, texts.size)
            // Only the shape of the time is checked, because its digits depend on the default time
            // zone.
            assertTrue(texts[0], texts[0].matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
            // Flight b starts at 2_000_000 and flight a at 1_000_000, so b comes first.
            assertEquals(listOf("2:05", "Morning XC", "1:02:05"), texts.drop(1))
        }
    }

    @Test
    fun emptyLogbookSaysSo() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            assertEquals(listOf("No flights yet"), Screens.texts(rule))
        }
    }

    /**
     * commit writes the tag synchronously, so the preference is already stored when the activity
     * reads it on launch.
     */
    private fun startWithTag(tag: String, sdk: Int): Locale {
        app.getSharedPreferences(LOCALE_PREFS, Context.MODE_PRIVATE).edit().putString("tag", tag).commit()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        var shown: Locale? = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { shown = it.resources.configuration.locales[0] }
        }
        return shown!!
    }

    @Test
    fun storedLanguageAppliesBeforeAndroid13() {
        assertEquals("de", startWithTag("de", Build.VERSION_CODES.S_V2).language)
        // Puts the starting default back, in case the launch changed it, so the empty tag is
        // compared with the original locale.
        Locale.setDefault(locale)
        assertEquals(locale.language, startWithTag("", Build.VERSION_CODES.S_V2).language)
        // On Android 13 the stored tag does not take effect through this path.
        assertFalse(startWithTag("de", Build.VERSION_CODES.TIRAMISU).language == "de")
    }
}
