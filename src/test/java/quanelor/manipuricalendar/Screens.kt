/*
 * Gives the tests shared month lookups and short helpers that open a screen through its whole
 * lifecycle, follow the screen it started, tap views, and read the page, the saved script and the
 * latest dialog. Pages are compared by drawable resource name, so both the month and the script
 * are checked through names such as "mmar2021".
 */
package quanelor.manipuricalendar

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.util.Calendar

// Test helpers: open screens as the app joins them and read what they show.

val MONTHS = listOf("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec")
/**
 * Index i pairs with MONTHS[i] and with Calendar.MONTH value i.
 */
val MONTH_BUTTONS = intArrayOf(R.id.btnJan, R.id.btnFeb, R.id.btnMar, R.id.btnApr, R.id.btnMay, R.id.btnJun,
    R.id.btnJul, R.id.btnAug, R.id.btnSep, R.id.btnOct, R.id.btnNov, R.id.btnDec)
/**
 * Read fresh at each use rather than once.
 */
val thisMonth: Int get() = Calendar.getInstance().get(Calendar.MONTH)

fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

/** Opens the screen that [from] last started, with the intent it was started with. */
fun next(from: Activity): Activity {
    // Takes the oldest started intent off Robolectric's queue, so each call sees the next one; the
    // intent is passed to the new screen, so its extras reach it.
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(screen, intent).setup().get()
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
fun Activity.text(id: Int): TextView = findViewById(id)
/**
 * Gives the name of the resource the image was built from, for example "jan2021"; the image must
 * have been set by resource id.
 */
fun Activity.page(): String =
    resources.getResourceEntryName(shadowOf(findViewById<ImageView>(R.id.imageView).drawable).createdFromResId)

fun savedScript() = SharedPreference(RuntimeEnvironment.getApplication()).getValueString("script")
/**
 * Throws if the newest dialog is not an appcompat AlertDialog.
 */
fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()
