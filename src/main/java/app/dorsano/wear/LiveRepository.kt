/*
 * The watch's one store of what the phone sent: the newest live frame, when it arrived, and the
 * status of the last command. The receiving service and PhoneLink write it; the UI collects it.
 */
package app.dorsano.wear

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Status of a command sent to the phone, shown by the toast for 4 s after [atElapsed]. */
class CmdStatus(
    val message: String,
    val isError: Boolean = false,
    val atElapsed: Long = SystemClock.elapsedRealtime(),
)

object LiveRepository {
    private val _payload = MutableStateFlow<WearPayload?>(null)
    val payload: StateFlow<WearPayload?> = _payload.asStateFlow()

    /** elapsedRealtime of the last frame; 0 before any. */
    private val _lastRx = MutableStateFlow(0L)
    val lastRx: StateFlow<Long> = _lastRx.asStateFlow()

    private val _cmd = MutableStateFlow<CmdStatus?>(null)
    val cmd: StateFlow<CmdStatus?> = _cmd.asStateFlow()

    fun setCmd(status: CmdStatus) {
        _cmd.value = status
    }

    /** Hands in a live frame received at [atElapsed]. */
    fun onFrame(payload: WearPayload, atElapsed: Long = SystemClock.elapsedRealtime()) {
        _payload.value = payload
        _lastRx.value = atElapsed
    }
}
