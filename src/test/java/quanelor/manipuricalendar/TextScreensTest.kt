/*
 * Taps a text button on a year screen, follows the screen it started along with its intent, and
 * checks the class, both extras, the text shown and the font file of its typeface. The toggle is
 * tapped between button taps, so the same button then sends the Meitei Mayek text and font.
 */
package quanelor.manipuricalendar

import android.app.Activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 5, 6 and 2022's holiday list: the text screens, started from a year screen's button. */
@RunWith(RobolectricTestRunner::class)
class TextScreensTest {
    // Taps the button, opens the screen it started and checks its text and the font file of its typeface.
    private fun opens(from: Activity, button: Int, screen: Class<*>, text: Int, textKey: String, font: String, fontKey: String) {
        from.click(button)
        val shown = next(from)
        // Compares the exact class, so OtherActivity does not pass where Tatnaba is expected.
        assertEquals(screen, shown.javaClass)
        assertEquals(font, shown.intent.getStringExtra(fontKey))
        assertEquals(from.getString(text), shown.intent.getStringExtra(textKey))
        assertEquals(from.getString(text), shown.text(R.id.textView).text.toString())
        // Robolectric's shadow typeface keeps the asset path given to createFromAsset as its
        // family name.
        assertEquals(font, shadowOf(shown.text(R.id.textView).typeface).fontDescription.familyName)
    }

    @Test
    fun tatnabaInEachScript() {
        val activity = open(Calendar1::class.java)
        // A fresh start saves "b", so the first tap sends the Bengali text.
        opens(activity, R.id.btnTatnaba, Tatnaba::class.java, R.string.tatnaba, "tatnaba", "bman03.TTF", "fonts")
        activity.click(R.id.toggleButton2)
        opens(activity, R.id.btnTatnaba, Tatnaba::class.java, R.string.tatnaba_m, "tatnaba", "BMEI01.TTF", "fonts")
    }

    @Test
    fun rashiphalOpensOtherActivity() {
        val activity = open(Calendar21::class.java)
        activity.click(R.id.toggleButton2)
        opens(activity, R.id.btnRashi2, OtherActivity::class.java, R.string.mrashi2021, "data1", "BMEI01.TTF", "data2")
    }

    @Test
    fun holidayList2022OpensTatnaba() {
        // On the 2022 screen the holiday list opens Tatnaba rather than a dialog, with
        // calibrii.ttf as its font.
        opens(open(Calendar22::class.java), R.id.btnHoliday, Tatnaba::class.java, R.string.holiday2022, "tatnaba",
            "calibrii.ttf", "fonts")
    }
}
