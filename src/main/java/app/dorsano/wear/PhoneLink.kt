/*
 * Sends a command path to the paired phone over the Wearable message API, then reports the outcome
 * through LiveRepository. Node lookup and sends block on the IO dispatcher, each wait capped at
 * five seconds. If nothing is delivered, an error status is set at once. Otherwise a pending
 * "Sent…" status is set, and it becomes an error if nothing has replaced it once the timeout ends.
 */
package app.dorsano.wear

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object PhoneLink {
    private const val REPLY_TIMEOUT_MS = 5_000L

    /** Send a control command to the paired phone and report its status via LiveRepository. */
    suspend fun command(context: Context, path: String) {
        val app = context.applicationContext
        val sent = withContext(Dispatchers.IO) {
            try {
                val nodes = Tasks.await(
                    Wearable.getNodeClient(app).connectedNodes, 5, TimeUnit.SECONDS
                )
                if (nodes.isEmpty()) return@withContext false
                val client = Wearable.getMessageClient(app)
                // Nearby nodes are preferred; if none is nearby, every connected node is tried.
                val targets = nodes.filter { it.isNearby }.ifEmpty { nodes }
                var ok = false
                for (node in targets) {
                    // A failed send to one node is swallowed, so a single success is enough to
                    // report the command as sent.
                    runCatching {
                        Tasks.await(client.sendMessage(node.id, path, ByteArray(0)), 5, TimeUnit.SECONDS)
                        ok = true
                    }
                }
                ok
            } catch (e: Exception) {
                false
            }
        }

        if (!sent) {
            LiveRepository.setCmd(
                CmdStatus(message = "Phone not connected", isError = true)
            )
            return
        }

        val pending = CmdStatus(message = "Sent…")
        LiveRepository.setCmd(pending)
        delay(REPLY_TIMEOUT_MS)
        // still the same pending status after the timeout → phone didn't answer
        if (LiveRepository.cmd.value === pending) {
            LiveRepository.setCmd(
                CmdStatus(message = "No reply from phone", isError = true)
            )
        }
    }
}
