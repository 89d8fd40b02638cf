/*
 * Checks that DateUtil round-trips a full timestamp, reads a date-only string as that day's
 * midnight, maps an empty string to 0, and formats 0 as an empty string.
 */
package app.common2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilTest {
    @Test
    fun parsesAndFormatsWithNoTimeAsEmpty() {
        val time = DateUtil.parseDate("2024-03-05 08:09:10")
        assertEquals("2024-03-05 08:09", DateUtil.formatDate(time, "yyyy-MM-dd HH:mm"))
        assertEquals(DateUtil.parseDate("2024-03-05", "yyyy-MM-dd"), DateUtil.parseDate("2024-03-05 00:00:00"))
        assertEquals(0L, DateUtil.parseDate(""))
        assertEquals("", DateUtil.formatDate(0L, "yyyy-MM-dd"))
    }
}
