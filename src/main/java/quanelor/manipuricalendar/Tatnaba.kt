/*
 * Displays a string from the starting intent in a typeface loaded from assets. The extra keys are
 * fixed at construction, so a subclass can read other keys: the defaults match the Tatnaba button
 * of the year screens, and OtherActivity passes "data1" and "data2".
 */
package quanelor.manipuricalendar

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the text handed in [textKey] ("tatnaba") in the font file named by [fontKey] ("fonts"),
 * from the app's assets.
 */
open class Tatnaba(private val textKey: String = "tatnaba", private val fontKey: String = "fonts") : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tatnaba)
        val textView = findViewById<TextView>(R.id.textView)
        textView.text = intent.getStringExtra(textKey)
        // The font extra is an asset path such as "bman03.TTF" or "BMEI01.TTF", so it must name a
        // file present in assets.
        textView.typeface = Typeface.createFromAsset(assets, intent.getStringExtra(fontKey))
    }
}
