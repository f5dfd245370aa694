/*
 * Receives the phone's messages on the /dorsano paths and hands them to LiveRepository: a live
 * frame (a WearPayload as JSON) on WearPaths.LIVE, the answer to a command (text) on
 * WearPaths.CMD_RESULT.
 */
package app.dorsano.wear

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import kotlinx.serialization.json.Json

class LiveListenerService : WearableListenerService() {
    override fun onMessageReceived(event: MessageEvent) {
        val text = event.data.toString(Charsets.UTF_8)
        when (event.path) {
            // Fields the frame lacks take WearPayload's defaults; a frame that does not decode is
            // dropped.
            WearPaths.LIVE -> runCatching { json.decodeFromString<WearPayload>(text) }
                .onSuccess { LiveRepository.onFrame(it) }
            // Replaces PhoneLink's pending "Sent…", so no timeout error follows.
            WearPaths.CMD_RESULT -> LiveRepository.setCmd(CmdStatus(text))
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
