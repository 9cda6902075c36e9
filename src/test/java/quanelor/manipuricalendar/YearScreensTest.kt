/*
 * Runs every year screen through the same month and script checks. Each screen must open on
 * today's month with a red button and a date toast, and a tap on another month must move both the
 * page and the colour. After the switch to Meitei Mayek, the same tap must show the "m" page.
 * Calendar1 also checks the empty-string January case, and Calendar22 also checks its secure
 * window flag, date line, event text and bold month button.
 */
package quanelor.manipuricalendar

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.WindowManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Jobs 1 and 2: each year screen opens on the current month and its month buttons show their pages. */
@RunWith(RobolectricTestRunner::class)
class YearScreensTest {
    /**
     * The next month, wrapping round: December (11) gives January (0), so it never equals
     * thisMonth.
     */
    private val other = (thisMonth + 1) % 12

    // Opens the screen, then taps another month in the Bengali script and again in Meitei Mayek.
    private fun tapMonthInEachScript(screen: Class<out Activity>, year: Int): Activity {
        val activity = open(screen)
        assertEquals("Date: " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH), ShadowToast.getTextOfLatestToast())
        assertEquals(MONTHS[thisMonth] + year, activity.page())
        assertEquals(Color.RED, activity.text(MONTH_BUTTONS[thisMonth]).currentTextColor)

        activity.click(MONTH_BUTTONS[other])
        assertEquals(MONTHS[other] + year, activity.page())
        assertEquals(Color.RED, activity.text(MONTH_BUTTONS[other]).currentTextColor)
        assertEquals(Color.BLACK, activity.text(MONTH_BUTTONS[thisMonth]).currentTextColor)

        // In Calendar21 the toggle only saves the choice, so the month is tapped again to load the
        // "m" page.
        activity.click(R.id.toggleButton2)
        activity.click(MONTH_BUTTONS[other])
        assertEquals("m" + MONTHS[other] + year, activity.page())
        return activity
    }

    @Test
    fun calendar1() {
        val activity = tapMonthInEachScript(Calendar1::class.java, 2019)
        // An empty saved value shows January's Meitei Mayek page.
        SharedPreference(activity).save("script", "")
        activity.click(R.id.btnJan)
        assertEquals("mjan2019", activity.page())
    }

    @Test
    fun calendar2() {
        tapMonthInEachScript(Calendar2::class.java, 2020)
    }

    @Test
    fun calendar21() {
        tapMonthInEachScript(Calendar21::class.java, 2021)
    }

    @Test
    fun calendar22ShowsTodayAndEventsBoldAndSecure() {
        val events = arrayOf(R.string.jan_event, R.string.feb_event, R.string.mar_event, R.string.apr_event,
            R.string.may_event, R.string.jun_event, R.string.jul_event, R.string.aug_event, R.string.sep_event,
            R.string.oct_event, R.string.nov_event, R.string.dec_event)
        val activity = open(Calendar22::class.java)
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The quoted 'Today: ' is literal text; the rest gives the short weekday, a two-digit day,
        // the full month name and the year in the default locale.
        assertEquals(SimpleDateFormat("'Today: 'EEE, dd MMMM yyyy").format(Date()), activity.text(R.id.textView_date).text)
        assertEquals(activity.getString(events[thisMonth]), activity.text(R.id.textView_event).text)

        // run makes the returned activity the receiver, so getString and text act on the second
        // Calendar22 instance, not on activity.
        tapMonthInEachScript(Calendar22::class.java, 2022).run {
            assertEquals(getString(events[other]), text(R.id.textView_event).text)
            // Compares typeface references, so the tapped button must be set to the shared
            // DEFAULT_BOLD object.
            assertEquals(Typeface.DEFAULT_BOLD, text(MONTH_BUTTONS[other]).typeface)
            assertEquals(Typeface.DEFAULT, text(MONTH_BUTTONS[thisMonth]).typeface)
        }
    }
}
