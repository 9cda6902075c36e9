/*
 * Wraps one private SharedPreferences file, so every screen reads and writes the same string
 * settings by key.
 */
package quanelor.manipuricalendar

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings (the "script" choice), in one private preferences file that lasts
 * across screens and restarts.
 */
class SharedPreference(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("quanelor.manipuricalendar", Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        // apply updates memory at once and writes to disk later, so a read right after sees the
        // new value.
        prefs.edit().putString(key, value).apply()
    }

    /** The saved value, or null when nothing was saved under the key. */
    fun getValueString(key: String): String? = prefs.getString(key, null)
}
