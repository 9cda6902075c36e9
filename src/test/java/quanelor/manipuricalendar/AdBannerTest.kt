/*
 * Checks that the banner of the 2022 screen starts hidden and becomes visible once queued
 * main-thread work has run.
 */
package quanelor.manipuricalendar

import android.os.Looper
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: the banner stays hidden until the ad stand-in reports a loaded ad. */
@RunWith(RobolectricTestRunner::class)
class AdBannerTest {
    @Test
    fun bannerShowsOnceAdLoads() {
        val activity = Robolectric.buildActivity(Calendar22::class.java).create().get()
        val adView = activity.findViewById<View>(R.id.adView)
        assertEquals(View.GONE, adView.visibility)
        // Runs the posted load callback, which makes the banner visible through its listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, adView.visibility)
    }
}
