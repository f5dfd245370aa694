/*
 * Checks WFmt's text formatting for a default WearUnits and for one built from four unit names
 * with their factors, plus the unit-free duration helper.
 */
package app.dorsano.wear

import org.junit.Assert.assertEquals
import org.junit.Test

class WFmtTest {
    private val metric = WFmt(WearUnits())
    private val imperial = WFmt(WearUnits("ft", 3.28084, "mph", 2.23694, "ft/min", 196.85, "mi", 0.000621371))

    @Test
    fun convertsIntoThePayloadsUnits() {
        assertEquals("1235", metric.alt(1234.6))
        assertEquals("36", metric.speed(10.0))
        assertEquals("12.3", metric.dist(12_345.0))
        // 1000.0 × 3.28084 = 3280.84, rounded to 3281; 10.0 × 2.23694 = 22.4, shown as 22.
        assertEquals("3281", imperial.alt(1000.0))
        assertEquals("22", imperial.speed(10.0))
        assertEquals("ft" to "mph", imperial.altUnit to imperial.speedUnit)
    }

    @Test
    fun varioAlwaysSignedWithDecimalOnlyInMetresPerSecond() {
        assertEquals("+1.5", metric.vario(1.5))
        assertEquals("-0.3", metric.vario(-0.3))
        assertEquals("+0.0", metric.vario(0.0))
        // 1.5 × 196.85 = 295.3 shows as +295 and −0.3 × 196.85 = −59.055 as −59: whole numbers,
        // sign kept.
        assertEquals("+295", imperial.vario(1.5))
        assertEquals("-59", imperial.vario(-0.3))
    }

    @Test
    fun nullAndNaNShowADash() {
        assertEquals("—", metric.alt(null))
        assertEquals("—", metric.speed(Double.NaN))
        assertEquals("—", metric.vario(null))
        assertEquals("—", metric.dist(Double.NaN))
    }

    @Test
    fun durationShowsHoursOnlyFromOneHour() {
        // 125 s is 2 min 5 s, with the seconds padded to two digits.
        assertEquals("2:05", WFmt.duration(125))
        assertEquals("59:59", WFmt.duration(3599))
        assertEquals("1:00:00", WFmt.duration(3600))
        assertEquals("1:02:05", WFmt.duration(3725))
    }
}
