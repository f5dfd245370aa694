/*
 * Runs WearMainActivity on a round watch screen, feeds it frames through LiveRepository.onFrame,
 * then reads the rendered texts, the shadowed vibrator, the "wear" shared preferences and the
 * window flags. Each test starts from an empty LiveRepository, reset by reflection because its
 * state outlives a test, and from a cleared vibrator record. The pager's second page, reached by a
 * left swipe, holds the controls. A tap there counts as enabled when it vibrates.
 */
package app.dorsano.wear

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.dorsano.Screens
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration

/** Empties LiveRepository, which outlives a test: no frame, no command. */
fun resetLiveRepository() {
    // The names are the private backing flows behind LiveRepository's public state; _lastRx goes
    // back to 0L, the other two to null.
    for (name in listOf("_payload", "_lastRx", "_cmd")) {
        val field = LiveRepository::class.java.getDeclaredField(name).apply { isAccessible = true }
        // The cast is unchecked because the flow's type parameter is erased, so any value is
        // accepted here.
        @Suppress("UNCHECKED_CAST")
        (field.get(LiveRepository) as MutableStateFlow<Any?>).value = if (name == "_lastRx") 0L else null
    }
}

/** The watch app as WearMainActivity starts it, fed through LiveRepository as the phone feeds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class WearAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<WearMainActivity>()

    @Before
    fun reset() {
        resetLiveRepository()
        // Clears what the vibrator shadow recorded, so any later pattern comes only from this
        // test.
        ShadowVibrator.reset()
        rule.waitForIdle()
    }

    private fun texts() = Screens.texts(rule)

    /**
     * An earlier at makes the frame look that old to the stale check, which the seven-second case
     * below relies on.
     */
    private fun show(p: WearPayload, at: Long = SystemClock.elapsedRealtime()) {
        LiveRepository.onFrame(p, at)
        rule.waitForIdle()
    }

    private fun toControls() {
        rule.onRoot().performTouchInput { swipeLeft() }
        rule.waitForIdle()
    }

    /**
     * pattern stays null until something vibrates after the last ShadowVibrator.reset.
     */
    private val vibrator get() = shadowOf(rule.activity.getSystemService(android.os.VibratorManager::class.java)!!.defaultVibrator)

    @Test
    fun statusLabelFollowsModeAndStaleness() {
        // With no frame at all, the first page asks for the phone.
        assertTrue(texts().containsAll(listOf("WAITING FOR PHONE", "Open DorsaNo\non the phone")))
        show(WearPayload(mode = "IDLE", ts = 1))
        assertTrue(texts().containsAll(listOf("DORSANO", "Not recording")))
        show(WearPayload(mode = "ARMED", ts = 2))
        assertTrue("ARMED · AWAITING TAKEOFF" in texts())
        show(WearPayload(mode = "FLYING", muted = true, ts = 3))
        assertTrue("FLYING · MUTED" in texts())
        show(WearPayload(mode = "FLYING", muted = false, ts = 4))
        assertTrue("FLYING" in texts())
        // Seven seconds without a frame while flying; the screen's clock ticks every half second.
        show(WearPayload(mode = "FLYING", ts = 5), SystemClock.elapsedRealtime() - 7_000)
        // The failure message lists every text on screen; either 6 s or 7 s is accepted.
        assertTrue(texts().toString(), texts().any { it.matches(Regex("NO DATA · [67]s")) })
        // An IDLE phone is never stale.
        show(WearPayload(mode = "IDLE", ts = 6), SystemClock.elapsedRealtime() - 7_000)
        assertFalse(texts().any { it.startsWith("NO DATA") })
    }

    @Test
    fun readoutShowsTheOptionalLinesOnlyWhenTheirFieldsAreSet() {
        show(WearPayload(mode = "FLYING", vario = 1.5, vario30s = 0.8, alt = 1234.0, speed = 10.0, ts = 1))
        val bare = texts()
        // vario30s 0.8 is drawn on the unit line as ⌀ +0.8, speed 10.0 as 36, and a dash stands in
        // for an unset field.
        assertTrue(bare.toString(), bare.containsAll(listOf("+1.5", "m/s  ·  ⌀ +0.8", "1234", "36", "—")))
        assertFalse(bare.any { it == "AGL" || it.startsWith("▼") || it.startsWith("➤") || it.contains("Airspace") })

        show(WearPayload(mode = "FLYING", alt = 1234.0, agl = 321.0, glide = 8.0, flightSec = 3725,
            landingName = "Field", landingArrival = 150.0, landingReachable = true,
            taskNext = "TP2", taskDist = 12_345.0, ts = 2))
        val full = texts()
        // flightSec 3725 shows as 1:02:05, taskDist 12 345.0 as 12.3 km and landingArrival 150.0
        // as +150 m.
        assertTrue(full.toString(), full.containsAll(listOf("AGL", "321", "8.0", "1:02:05", "Field", " +150 m", "TP2", " 12.3 km")))

        // An airspace alert shows its badge and hides the task line.
        show(WearPayload(mode = "FLYING", taskNext = "TP2", airspaceLevel = "INSIDE", ts = 3))
        assertTrue("INSIDE Airspace" in texts())
        assertFalse("TP2" in texts())
    }

    @Test
    fun controlsAreEnabledByModeAndMuteHasThreeLabels() {
        toControls()
        // A label counts as enabled when tapping it vibrates; the reset keeps an earlier tap's
        // pattern from counting.
        fun tapClicks(label: String): Boolean {
            ShadowVibrator.reset()
            rule.onNodeWithText(label).performClick()
            rule.waitForIdle()
            return vibrator.pattern != null
        }
        show(WearPayload(mode = "FLYING", muted = true, ts = 1))
        assertTrue("Flying" in texts())
        // The mute control reads UNMUTE when muted, MUTE when IDLE and not muted, and SOUND in
        // ARMED; while flying, ARM and VARIO do not respond.
        assertEquals(listOf(false, false, true), listOf("ARM", "VARIO", "UNMUTE").map(::tapClicks))
        show(WearPayload(mode = "IDLE", muted = false, ts = 2))
        assertEquals(listOf(true, true, false), listOf("ARM", "VARIO", "MUTE").map(::tapClicks))
        show(WearPayload(mode = "ARMED", ts = 3))
        assertEquals(listOf(false, true, true), listOf("ARM", "VARIO", "SOUND").map(::tapClicks))
    }

    @Test
    fun aCommandWithNoPhoneEndsInTheErrorToast() {
        toControls()
        rule.onNodeWithText("ARM").performClick()
        // The command result arrives later, so the test waits up to 10 s; with no phone it ends as
        // an error.
        rule.waitUntil(10_000) { LiveRepository.cmd.value != null }
        rule.waitForIdle()
        assertTrue(LiveRepository.cmd.value!!.isError)
        assertTrue("Phone not connected" in texts())
        // The toast is gone 4 s after its status.
        LiveRepository.setCmd(CmdStatus("Old", atElapsed = SystemClock.elapsedRealtime() - 6_000))
        rule.waitForIdle()
        assertFalse("Old" in texts())
    }

    @Test
    fun stopFiresOnlyAfterAFullHold() {
        show(WearPayload(mode = "FLYING", ts = 1))
        toControls()
        // With the clock held, only advanceTimeBy moves time, so each press lasts exactly as long
        // as stated.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("STOP").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(HOLD_MS / 2L)
        rule.onNodeWithText("STOP").performTouchInput { up() }
        rule.mainClock.advanceTimeBy(1_000)
        // Holding for half of HOLD_MS sends no command and gives no vibration.
        assertNull(LiveRepository.cmd.value)
        assertNull(vibrator.pattern)

        rule.onNodeWithText("STOP").performTouchInput { down(center) }
        // 100 ms past HOLD_MS counts as a full hold.
        rule.mainClock.advanceTimeBy(HOLD_MS + 100L)
        rule.onNodeWithText("STOP").performTouchInput { up() }
        rule.mainClock.autoAdvance = true
        assertEquals(listOf(-1L), vibrator.pattern?.toList())
        rule.waitUntil(10_000) { LiveRepository.cmd.value != null }
    }

    @Test
    fun climbHapticChipFlipsAndIsStored() {
        toControls()
        val prefs = rule.activity.getSharedPreferences("wear", Context.MODE_PRIVATE)
        rule.onNodeWithText("Climb haptic: ON").performClick()
        rule.waitForIdle()
        assertTrue("Climb haptic: OFF" in texts())
        // The read default is true, so false here can only come from a stored value; the second
        // read below uses false the same way.
        assertFalse(prefs.getBoolean("haptics", true))
        rule.onNodeWithText("Climb haptic: OFF").performClick()
        rule.waitForIdle()
        assertTrue(prefs.getBoolean("haptics", false))
    }

    @Test
    fun strongClimbBuzzesOnceThenAgainOnlyAfterRearmAndPause() {
        var ts = 0L
        fun buzzes(vario: Double, mode: String = "FLYING"): Boolean {
            ShadowVibrator.reset()
            show(WearPayload(mode = mode, vario = vario, ts = ++ts))
            // Only the climb buzz pattern 0, 40, 80, 40 counts; ts rises so that every frame is
            // new.
            return vibrator.pattern?.contentEquals(longArrayOf(0, 40, 80, 40)) == true
        }
        // The pause counts from the watch's start too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // ARMED does not buzz, even above the climb values.
        assertFalse(buzzes(2.5, mode = "ARMED"))
        // 2.3 while FLYING buzzes because the 16 s idle has passed the pause.
        assertTrue(buzzes(2.3))
        assertFalse(buzzes(2.6))   // still disarmed
        assertFalse(buzzes(0.8))   // re-arms
        assertFalse(buzzes(2.2))   // within 15 s of the last buzz
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(buzzes(2.2))
        // Switched off on the controls page: no buzz.
        assertFalse(buzzes(0.5))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        toControls()
        rule.onNodeWithText("Climb haptic: ON").performClick()
        rule.waitForIdle()
        assertFalse(buzzes(3.0))
    }

    @Test
    fun screenStaysOnWhileFlying() {
        // Tests the keep-screen-on bit of the window's flags.
        fun keptOn() = rule.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertFalse(keptOn())
        show(WearPayload(mode = "FLYING", ts = 1))
        assertTrue(keptOn())
        show(WearPayload(mode = "IDLE", ts = 2))
        assertFalse(keptOn())
    }
}
