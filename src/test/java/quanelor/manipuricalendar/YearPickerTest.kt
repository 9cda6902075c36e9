/*
 * For each year screen, opens the year dialog from its Home button once for every year and taps
 * each entry in turn. It follows the screen that was started and checks its class and its
 * current-month page.
 */
package quanelor.manipuricalendar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: every year screen's Home button picks a year and opens its screen. */
@RunWith(RobolectricTestRunner::class)
class YearPickerTest {
    @Test
    fun eachYearOpensItsScreen() {
        val years = listOf(Calendar1::class.java, Calendar2::class.java, Calendar21::class.java, Calendar22::class.java)
        // Calendar1 names its Home button btnHome; the other screens use btnHome2.
        val homes = listOf(R.id.btnHome, R.id.btnHome2, R.id.btnHome2, R.id.btnHome2)
        for ((screen, home) in years.zip(homes)) {
            val activity = open(screen)
            for (i in years.indices) {
                activity.click(home)
                assertEquals("SELECT YEAR", latestDialog().title())
                latestDialog().listView.performItemClick(null, i, i.toLong())
                val picked = next(activity)
                assertEquals("picked on " + screen.simpleName, years[i], picked.javaClass)
                // Position i must open year 2019 + i; for example, 3 gives the Bengali page of the
                // current month ending in "2022".
                assertEquals(MONTHS[thisMonth] + (2019 + i), picked.page())
            }
        }
    }
}
