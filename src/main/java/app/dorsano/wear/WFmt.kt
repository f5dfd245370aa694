/*
 * Turns metric values into display strings scaled by the selected WearUnits, and shows null or NaN
 * as a dash.
 */
package app.dorsano.wear

/** Formatting helpers that convert values to the selected units. */
class WFmt(private val u: WearUnits) {
    fun alt(m: Double?) = if (m == null || m.isNaN()) "—" else "%.0f".format(m * u.altFactor)
    val altUnit get() = u.altLabel

    fun speed(ms: Double?) = if (ms == null || ms.isNaN()) "—" else "%.0f".format(ms * u.speedFactor)
    val speedUnit get() = u.speedLabel

    /**
     * Values always carry a sign, with one decimal only when the label is "m/s" and whole numbers
     * otherwise.
     */
    fun vario(ms: Double?) = if (ms == null || ms.isNaN()) "—"
    else if (u.varioLabel == "m/s") "%+.1f".format(ms * u.varioFactor) else "%+.0f".format(ms * u.varioFactor)
    val varioUnit get() = u.varioLabel

    fun dist(m: Double?) = if (m == null || m.isNaN()) "—" else "%.1f".format(m * u.distFactor)
    val distUnit get() = u.distLabel

    companion object {
        /**
         * Hours appear only from 3600 seconds up, so 3725 gives "1:02:05" and 125 gives "2:05".
         */
        fun duration(sec: Long) = if (sec / 3600 > 0) "%d:%02d:%02d".format(
            sec / 3600, (sec % 3600) / 60, sec % 60
        ) else "%d:%02d".format((sec % 3600) / 60, sec % 60)
    }
}
