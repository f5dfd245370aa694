/*
 * Launches WearMainActivity twice, first without and then with POST_NOTIFICATIONS granted, and
 * records which permissions each launch asked for. Both launches must also reach the waiting
 * screen.
 */
package app.dorsano.wear

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dorsano.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification permission is asked for only when missing, and the UI shows either way. */
@RunWith(RobolectricTestRunner::class)
class WearStartPermissionTest {
    /**
     * An empty rule is used because each start launches its own activity through ActivityScenario.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Each call gets a fresh activity, closed by use, and returns null when no permission request
     * was recorded.
     */
    private fun start(): List<String>? {
        resetLiveRepository()
        var asked: List<String>? = null
        ActivityScenario.launch(WearMainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            assertTrue("WAITING FOR PHONE" in Screens.texts(rule))
            scenario.onActivity { asked = shadowOf(it).lastRequestedPermission?.requestedPermissions?.toList() }
        }
        return asked
    }

    @Test
    fun asksOnlyWhenMissing() {
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), start())
        // Granting on the application's shadow makes the second launch find the permission already
        // present.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNull(start())
    }
}
