/*
 * Taps buttons on year screens and reads the latest AlertDialog through the helpers in Screens. It
 * also drives BACK presses while advancing the clock of Robolectric's main looper, to step past
 * the two-second window.
 */
package quanelor.manipuricalendar

import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** Jobs 7 (2019), 8 and 9: the full-screen dialogs and back twice to exit. */
@RunWith(RobolectricTestRunner::class)
class DialogsAndBackTest {
    @Test
    fun holidayList2019() {
        val activity = open(Calendar1::class.java)
        activity.click(R.id.btnHoliday)
        assertEquals("HOLIDAY LIST", latestDialog().title())
        // The 2019 screen shows R.string.holiday, while Calendar21 shows holiday2021.
        assertEquals(activity.getString(R.string.holiday), latestDialog().message())
    }

    @Test
    fun about() {
        val activity = open(Calendar21::class.java)
        activity.click(R.id.btnAbout2)
        assertEquals("ABOUT", latestDialog().title())
        assertEquals(activity.getString(R.string.about), latestDialog().message())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = open(Calendar22::class.java)
        activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // 2001 ms passes the 2000 ms reset, so the flag clears; the next press only warns again,
        // and the press after it finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
