/*
 * Shows one month page of 2021 at a time, as an image picked by the month and by the script saved
 * under the "script" preference, and keeps that choice in step with a toggle button. onCreate
 * builds everything. It opens on the current month, wires the toggle to save "m" or "b", restores
 * the toggle from the saved value, and gives each month button a listener that recolours the
 * buttons and swaps the page. Every listener reads the saved preference when it is clicked, so a
 * choice made on another year screen takes effect here too. The other buttons open the year
 * picker, open text screens through showText or show full-screen dialogs, and BACK uses a
 * two-press flag that a delayed task clears.
 */
package quanelor.manipuricalendar

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.util.Calendar

/** The 2021 screen. It shares the 2020 screen's layout, which has every view it needs. */
class Calendar21 : AppCompatActivity() {
    /**
     * Set by the first BACK press and cleared two seconds later by a posted task; while it is
     * true, BACK closes the task.
     */
    private var doubleBackToExitPressedOnce = false

    // January to December, in Calendar.MONTH order
    private val monthButtons = intArrayOf(R.id.btnJan, R.id.btnFeb, R.id.btnMar, R.id.btnApr, R.id.btnMay, R.id.btnJun,
        R.id.btnJul, R.id.btnAug, R.id.btnSep, R.id.btnOct, R.id.btnNov, R.id.btnDec)
    private val monthNames = arrayOf("january", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December")
    /**
     * Indexed by month like monthButtons, so all three arrays must keep twelve entries in the same
     * order, with January at index 0.
     */
    private val bengaliPages = intArrayOf(R.drawable.jan2021, R.drawable.feb2021, R.drawable.mar2021,
        R.drawable.apr2021, R.drawable.may2021, R.drawable.jun2021, R.drawable.jul2021, R.drawable.aug2021,
        R.drawable.sep2021, R.drawable.oct2021, R.drawable.nov2021, R.drawable.dec2021)
    /**
     * Meitei Mayek pages, paired index for index with bengaliPages.
     */
    private val meiteiPages = intArrayOf(R.drawable.mjan2021, R.drawable.mfeb2021, R.drawable.mmar2021,
        R.drawable.mapr2021, R.drawable.mmay2021, R.drawable.mjun2021, R.drawable.mjul2021, R.drawable.maug2021,
        R.drawable.msep2021, R.drawable.moct2021, R.drawable.mnov2021, R.drawable.mdec2021)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar2)
        // Read once at creation, so the highlighted month stays the one that was current when the
        // screen opened.
        val c21 = Calendar.getInstance()
        val sharedPreference = SharedPreference(this)
        MobileAds.initialize(this, getString(R.string.admob_app_id))
        val mAdView = findViewById<AdView>(R.id.adView)
        mAdView.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .addTestDevice("A37FD0924C959F477EF70E5C517CC59F").build())
        // Banner stays hidden until an ad has actually loaded
        mAdView.visibility = View.GONE
        // Set after loadAd is called; it still hears the result because the load reports back
        // later rather than inside loadAd.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                super.onAdLoaded()
            }
        }
        // Calendar.MONTH runs from 0 to 11, matching the array indices; for example, March gives
        // 2, which selects mar2021 or mmar2021.
        val month21 = c21.get(Calendar.MONTH)
        Toast.makeText(this, "Date: " + c21.get(Calendar.DAY_OF_MONTH), Toast.LENGTH_LONG).show()

        // Show the current month's page in the saved script and highlight its button
        val imgview = findViewById<ImageView>(R.id.imageView)
        // Any value other than "m", including null on a first start, shows the Bengali page.
        if (sharedPreference.getValueString("script") == "m") {
            imgview.setImageResource(meiteiPages[month21])
        } else {
            imgview.setImageResource(bengaliPages[month21])
        }
        // Only this button starts red; txtColor later resets all twelve before a new one is
        // marked.
        findViewById<Button>(monthButtons[month21]).setTextColor(Color.RED)

        // Checked selects the Meitei Mayek script, unchecked the Bengali one
        val toggle = findViewById<ToggleButton>(R.id.toggleButton2)
        // Registered before the saved value is applied below, so restoring "m" runs this listener
        // too: it saves "m" again, shows the toast and turns the toggle red.
        toggle.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    Toast.makeText(this@Calendar21, "Meitei Mayek", Toast.LENGTH_SHORT).show()
                    toggle.setTextColor(Color.RED)
                    // Only the preference changes here; the page already on screen keeps its
                    // script until a month button is tapped.
                    sharedPreference.save("script", "m")
                } else {
                    Toast.makeText(this@Calendar21, "Bangali", Toast.LENGTH_SHORT).show()
                    toggle.setTextColor(Color.BLACK)
                    sharedPreference.save("script", "b")
                }
            }
        })
        // As on the other year screens: a saved "m" flips the toggle through its listener, and a
        // first start saves "b".
        if (sharedPreference.getValueString("script") == "m") {
            toggle.isChecked = !toggle.isChecked
        }
        // Written only when nothing is saved, so an existing "m" or "b" is never overwritten here.
        if (sharedPreference.getValueString("script") == null) {
            sharedPreference.save("script", "b")
        }

        // Each pass has its own i, so every listener keeps the index of its own button.
        for (i in monthButtons.indices) {
            findViewById<Button>(monthButtons[i]).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Toast.makeText(this@Calendar21, monthNames[i], Toast.LENGTH_SHORT).show()
                    // Turns all month buttons black first, so after the next line only the tapped
                    // one is red.
                    txtColor()
                    findViewById<Button>(monthButtons[i]).setTextColor(Color.RED)
                    // Read at click time, so a toggle change made since creation applies to the
                    // next tap.
                    val script = sharedPreference.getValueString("script")
                    // January also shows the Meitei Mayek page for an empty value.
                    if (script == "m" || (script == "" && i == 0)) {
                        imgview.setImageResource(meiteiPages[i])
                    }
                    // Any value other than "m", "b" or the empty January case changes no page,
                    // though the tapped button still turns red.
                    if (script == "b") {
                        imgview.setImageResource(bengaliPages[i])
                    }
                }
            })
        }

        findViewById<Button>(R.id.btnHome2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val yearlist = arrayOf("2019", "2020", "2021", "2022")
                // Parallel to yearlist: the picked position indexes this array, so position 2
                // starts Calendar21 again.
                val screens = arrayOf(Calendar1::class.java, Calendar2::class.java, Calendar21::class.java, Calendar22::class.java)
                AlertDialog.Builder(this@Calendar21).setTitle("SELECT YEAR")
                    .setItems(yearlist, DialogInterface.OnClickListener { dialog, which ->
                        startActivity(Intent(baseContext, screens[which]))
                    }).show()
            }
        })
        findViewById<Button>(R.id.btnTatnaba2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes the keys that Tatnaba reads by default.
                showText(sharedPreference.getValueString("script"), Tatnaba::class.java, "tatnaba", "fonts",
                    R.string.tatnaba_m, R.string.tatnaba)
            }
        })
        findViewById<Button>(R.id.btnRashi2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Uses the keys OtherActivity hands to Tatnaba, so the text arrives under "data1"
                // and the font name under "data2".
                showText(sharedPreference.getValueString("script"), OtherActivity::class.java, "data1", "data2",
                    R.string.mrashi2021, R.string.rashi2021)
            }
        })
        findViewById<Button>(R.id.btnHoliday).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fullScreenDialog("HOLIDAY LIST", getString(R.string.holiday2021))
            }
        })
        findViewById<Button>(R.id.btnAbout2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fullScreenDialog("ABOUT", getString(R.string.about))
            }
        })
    }

    /**
     * Opens [screen] with the text of the saved script and its font: "m" pairs with BMEI01.TTF,
     * "b" with bman03.TTF; any other value starts nothing.
     */
    private fun showText(script: String?, screen: Class<*>, textKey: String, fontKey: String, meitei: Int, bengali: Int) {
        // A null script, which is what a missing preference gives, starts no screen.
        if (script == "m" || script == "b") {
            val intent = Intent(this, screen)
            // For example, script "m" on the rashiphal button sends the text of mrashi2021 with
            // "BMEI01.TTF".
            intent.putExtra(textKey, getString(if (script == "m") meitei else bengali))
            intent.putExtra(fontKey, if (script == "m") "BMEI01.TTF" else "bman03.TTF")
            startActivity(intent)
        }
    }

    /**
     * The device-default full-screen light theme makes the dialog cover the whole screen; the
     * dialog has no buttons, so it is dismissed with BACK.
     */
    private fun fullScreenDialog(title: String, message: String) {
        AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
            .setTitle(title).setMessage(message).show()
    }

    // Resets every month button to the default text color
    private fun txtColor() {
        for (id in monthButtons) {
            findViewById<Button>(id).setTextColor(Color.BLACK)
        }
    }

    // A second BACK press within two seconds closes the task
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Finishes this screen and the screens below it in the task that share its affinity,
            // such as the year screens opened from the picker.
            ActivityCompat.finishAffinity(this)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
        // Handler() binds to the looper of the calling thread, which is the main thread here;
        // after 2000 ms the flag clears and the next press only warns again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
}
