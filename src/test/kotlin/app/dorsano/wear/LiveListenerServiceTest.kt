/*
 * Drives LiveListenerService with hand-built MessageEvents and checks both LiveRepository and the
 * texts WearMainActivity renders from it. The Compose rule keeps the activity running, so each
 * message reaches the screen once the rule is idle. LiveRepository is emptied before each test
 * because its state outlives a test.
 */
package app.dorsano.wear

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.dorsano.Screens
import com.google.android.gms.wearable.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The phone's messages, handed to the service as the host hands them, reach the watch's screen. */
@RunWith(RobolectricTestRunner::class)
class LiveListenerServiceTest {
    @get:Rule
    val rule = createAndroidComposeRule<WearMainActivity>()

    /**
     * setupService creates the service and runs its onCreate, so onMessageReceived is called on a
     * started service.
     */
    private val service = Robolectric.setupService(LiveListenerService::class.java)

    private fun receive(path: String, text: String) {
        service.onMessageReceived(object : MessageEvent {
            override fun getData() = text.toByteArray()
            override fun getPath() = path
            override fun getRequestId() = 1
            override fun getSourceNodeId() = "phone"
        })
        // Waits for recomposition, so the assertions see the screen as it is after the message.
        rule.waitForIdle()
    }

    @Before
    fun reset() {
        resetLiveRepository()
        rule.waitForIdle()
    }

    @Test
    fun aLiveFrameShowsOnTheInstrumentPage() {
        receive(WearPaths.LIVE, """{"mode":"FLYING","vario":2.4,"alt":1500.0,"muted":true,"ts":7}""")
        // Mode FLYING with muted true renders as one combined label, vario 2.4 as +2.4 and alt
        // 1500.0 as 1500.
        assertTrue(Screens.texts(rule).containsAll(listOf("FLYING · MUTED", "+2.4", "1500")))
        // A frame that does not decode changes nothing.
        receive(WearPaths.LIVE, "{not json")
        assertEquals(7L, LiveRepository.payload.value!!.ts)
    }

    @Test
    fun aFrameThatLacksFieldsTakesTheDefaults() {
        receive(WearPaths.LIVE, """{"mode":"ARMED"}""")
        // Equality with a payload built from mode alone shows that each missing field took its
        // constructor default.
        assertEquals(WearPayload(mode = "ARMED"), LiveRepository.payload.value)
        assertTrue(LiveRepository.lastRx.value != 0L)
    }

    @Test
    fun aCommandResultReplacesThePendingStatus() {
        val pending = CmdStatus("Sent…")
        LiveRepository.setCmd(pending)
        receive(WearPaths.CMD_RESULT, "Armed")
        val result = LiveRepository.cmd.value!!
        // Checks identity, so the status must be a new object rather than the pending one changed
        // in place.
        assertTrue(result !== pending)
        assertEquals("Armed" to false, result.message to result.isError)
        assertTrue("Armed" in Screens.texts(rule))
        assertFalse("Sent…" in Screens.texts(rule))
    }
}
