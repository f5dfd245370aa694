/*
 * Fixed path strings, where each command path is the prefix plus a name, so CMD_STOP is
 * /dorsano/cmd/stop.
 */
package app.dorsano.wear

/** DataLayer paths. */
object WearPaths {
    /** Live data. */
    const val LIVE = "/dorsano/live"

    /** Prefix of the command paths; the last segment names the command. */
    const val CMD_PREFIX = "/dorsano/cmd/"
    const val CMD_MUTE = CMD_PREFIX + "mute"
    const val CMD_ARM = CMD_PREFIX + "arm"
    const val CMD_STOP = CMD_PREFIX + "stop"

    /** Result of a command. */
    const val CMD_RESULT = "/dorsano/cmd-result"

    /**
     * Also under the command prefix: /dorsano/cmd/vario.
     */
    const val CMD_VARIO = CMD_PREFIX + "vario"
}
