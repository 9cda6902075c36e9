/*
 * Flips the script toggle on one year screen and checks the saved value, the toast and the toggle
 * colour. It then opens another year screen to see the choice restored from the same preference.
 * The first-start test relies on each test beginning with empty preferences.
 */
package quanelor.manipuricalendar

import android.graphics.Color
import android.widget.ToggleButton

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 3: the script toggle and the saved choice. */
@RunWith(RobolectricTestRunner::class)
class ScriptChoiceTest {
    @Test
    fun choiceLastsIntoAnotherYearScreen() {
        val calendar2 = open(Calendar2::class.java)
        calendar2.click(R.id.toggleButton2)
        assertEquals("m", savedScript())
        assertEquals("Meitei Mayek", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.RED, calendar2.text(R.id.toggleButton2).currentTextColor)

        // With "m" already saved, opening Calendar1 shows the Meitei Mayek page for the current
        // month and a checked, red toggle.
        val calendar1 = open(Calendar1::class.java)
        assertEquals("m" + MONTHS[thisMonth] + "2019", calendar1.page())
        assertTrue(calendar1.findViewById<ToggleButton>(R.id.toggleButton2).isChecked)
        assertEquals(Color.RED, calendar1.text(R.id.toggleButton2).currentTextColor)

        calendar1.click(R.id.toggleButton2)
        assertEquals("b", savedScript())
        assertEquals("Bangali", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.BLACK, calendar1.text(R.id.toggleButton2).currentTextColor)
    }

    @Test
    fun firstStartSavesBengali() {
        // Passes only because each Robolectric test starts with cleared preferences.
        assertNull(savedScript())
        val activity = open(Calendar22::class.java)
        assertEquals("b", savedScript())
        // No "m" prefix: this is the Bengali page, for example "jul2022".
        assertEquals(MONTHS[thisMonth] + "2022", activity.page())
        assertFalse(activity.findViewById<ToggleButton>(R.id.toggleButton2).isChecked)
    }
}
